/*
 * Exercises the message features in Robolectric: edit mode on the 消息 tab, push notifications
 * routed by the "cmd" inside their custom payload, and the notice list. A class-wide TestBackend
 * gives each named request a fixed answer and logs the data sent. The request and requests helpers
 * parse that log, and request waits through the ScreenDriver until the Nth matching entry exists.
 * Push messages are built as UMessage objects and handed straight to the PushAgent's message
 * handler or click handler, then the driver settles so any screen they start is in place. The log
 * is cleared before every test and again before each step whose requests are counted from index 0.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvofen.module.article.ArticleDetailActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.repairs.RepairCommentActivity;
import com.syvofen.module.repairs.RepairDetailsActivity1;
import com.syvofen.module.visitor.activity.VisitorReservationItemDetailActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.NoticeActivity;
import com.syvofen.tenet.R;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The messages jobs from the app's start: edit mode of the 消息 tab, push routing, notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Shared by all three tests; the answers below are set once, so every test sees the same lists
     * and counts.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @BeforeClass
    public static void backendAnswers() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        // Three messages with ids 11, 12 and 13, in that order; their row positions decide which
        // ids the edit-mode selections send.
        backend.answer("getMsgList", "[{\"id\":11,\"title\":\"停水通知\",\"content\":\"周五停水\",\"isRead\":0,\"punitId\":\"12\"},"
                + "{\"id\":12,\"title\":\"工单受理\",\"content\":\"已受理\",\"isRead\":0,\"msgTypeId\":3,\"detailId\":101,\"punitId\":\"12\"},"
                + "{\"id\":13,\"title\":\"物品放行\",\"content\":\"已通过\",\"isRead\":1,\"msgTypeId\":10,\"detailId\":201,\"punitId\":\"12\"}]");
        backend.answer("deleteMsgLogs", "{\"ecode\":\"0\",\"msg\":\"删除成功\"}");
        backend.answer("updateMsgLogsToRead", "{\"ecode\":\"0\",\"msg\":\"已标记\"}");
        // An unread count of 3 is the number the test later waits to see on the 消息 tab's badge.
        backend.answer("getUnreadMsgCount", "3");
        backend.answer("getItemsReleaseById", "{\"baseMap\":{\"id\":201,\"regName\":\"李明\"},\"checkList\":[],\"itemMap\":{\"items\":[]}}");
        backend.answer("getDoorLcFnum", "{\"dchList\":[],\"punitId\":\"12\",\"opState\":1}");
        backend.answer("getPUnitNoticeList", "[{\"id\":1,\"title\":\"电梯检修通知\",\"detailUrl\":\"\",\"createDate\":1797100000,\"readCount\":12,\"isImportant\":1},"
                + "{\"id\":2,\"title\":\"小区消杀通知\",\"detailUrl\":\"\",\"createDate\":1797000000,\"readCount\":3,\"isImportant\":0}]");
        backend.answer("addNoticeReader", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        backend.answer("getRepairDetail", "{\"repairId\":55,\"repairState\":3,\"pmName\":\"张师傅\",\"pmMobile\":\"13700000001\",\"msgs\":[],\"imgs\":[]}");
        // An ecode of "1" makes the comment submit a refusal, and its msg is the text the test
        // expects on screen.
        backend.answer("evaluationRepair", "{\"ecode\":\"1\",\"msg\":\"评价已关闭\"}");
    }

    @Before
    public void forget() {
        // Clearing the log before each test keeps request indexes counted from 0 within that test,
        // whatever ran before it.
        backend.forget();
    }

    /** The data of the Nth request (from 0) by this name since the last reset, once it has reached the backend. */
    private static JSONObject request(ScreenDriver driver, String name, int n) {
        // Waits through the driver until more than n matching entries are logged, so the get below
        // stays in range; for n = 1 it waits for a second entry.
        driver.until(() -> requests(name).size() > n);
        return requests(name).get(n);
    }

    /** The data of each request by this name that reached the backend since the last reset. */
    private static List<JSONObject> requests(String name) {
        List<JSONObject> found = new ArrayList<>();
        // Each log line stands for one request; lines for other names, or with other prefixes, are
        // skipped.
        for (String line : backend.requests().split("\n")) {
            if (line.startsWith("[backend] " + name + " data=")) {
                // The text after the prefix is parsed as JSON, so the line [backend] deleteMsgLogs
                // data={"ids":"11,13"} yields {"ids":"11,13"}. The match runs up to " data=", so a
                // name that is a prefix of another name does not collect its entries.
                found.add(JSON.parseObject(line.substring(("[backend] " + name + " data=").length())));
            }
        }
        return found;
    }

    /** A push message (Umeng's "body" JSON) arrives and shows its notification. */
    private static void arrive(ScreenDriver driver, String body) throws Exception {
        // Goes to the message handler as if the push had just been received, which is the path
        // that shows a notification.
        PushAgent.getInstance(driver.current()).getMessageHandler().handleMessage(driver.current(), message(body));
        driver.settle();
    }

    /** The user taps the notification of this push message. */
    private static void click(ScreenDriver driver, String body) throws Exception {
        // Goes to the notification click handler, which acts on after_open and the custom payload.
        PushAgent.getInstance(driver.current()).getNotificationClickHandler().handleMessage(driver.current(), message(body));
        driver.settle();
    }

    /** A custom (silent) push message arrives. */
    private static void arriveCustom(ScreenDriver driver, String body) throws Exception {
        UMessage message = message(body);
        // The custom display type sends the message down the silent branch, with no notification
        // shown.
        message.display_type = UMessage.DISPLAY_TYPE_CUSTOM;
        PushAgent.getInstance(driver.current()).getMessageHandler().handleMessage(driver.current(), message);
        driver.settle();
    }

    private static UMessage message(String body) throws Exception {
        // The body JSON is wrapped under a "body" key, the layout that the UMessage constructor
        // takes.
        return new UMessage(new org.json.JSONObject().put("body", new org.json.JSONObject(body)));
    }

    @Test
    public void editModeSendsTheSelectedMessages() {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("消息");
        // The footer with the edit actions stays hidden until 编辑 is tapped.
        assertEquals(View.GONE, driver.current().findViewById(R.id.rlFooter).getVisibility());
        // opening a message marks it read, then the count is asked for again
        backend.forget();
        driver.tap("停水通知");
        // Message 11 is the one opened, so it alone is sent in ids.
        assertEquals("11", request(driver, "updateMsgLogsToRead", 0).getString("ids"));
        assertNotNull(request(driver, "getUnreadMsgCount", 0));
        driver.back();
        backend.forget();
        driver.tap("编辑");
        // The footer is found as a view and must now be shown, since edit mode is on.
        assertTrue(driver.find("rlFooter").isShown());
        assertNotNull(driver.find("全选"));

        // Rows are counted from 1, so #1 and #3 select messages 11 and 13, which the delete sends
        // comma-joined as "11,13" with isAll 0.
        driver.tap("llContainer#1");
        driver.tap("llContainer#3");
        driver.tap("删除");
        JSONObject delete = request(driver, "deleteMsgLogs", 0);
        assertEquals("11,13", delete.getString("ids"));
        assertEquals(0, delete.getIntValue("isAll"));
        // a done delete leaves edit mode and loads the list again
        driver.until(() -> driver.find("编辑") != null);
        assertEquals(View.GONE, driver.current().findViewById(R.id.rlFooter).getVisibility());
        assertNotNull(driver.find("编辑"));

        // with nothing selected the code sends what it has: no ids
        driver.tap("编辑");
        driver.tap("标为已读");
        assertEquals("", request(driver, "updateMsgLogsToRead", 0).getString("ids"));

        driver.tap("编辑");
        // After 全选 the test finds a second view reading 取消, the sign that select-all took effect.
        driver.tap("全选");
        assertNotNull(driver.find("取消#2"));
        driver.tap("标为已读");
        // The index is 1 because the empty mark-read request above was logged first and the log
        // was not cleared in between; select-all sends every id, "11,12,13", with isAll 1.
        JSONObject all = request(driver, "updateMsgLogsToRead", 1);
        assertEquals("11,12,13", all.getString("ids"));
        assertEquals(1, all.getIntValue("isAll"));
    }

    @Test
    public void pushesOpenWhatTheirCommandsSayAndRefreshTheCount() throws Exception {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        MainActivity main = (MainActivity) driver.current();
        // the count shows on the 消息 tab as the main screen starts
        BottomNavigationView tabs = main.findViewById(R.id.tab_navigation);
        // The third menu item (index 2) is the 消息 tab, whose badge carries the unread count.
        int messageTab = tabs.getMenu().getItem(2).getItemId();
        // The badge appears only after the count answer arrives, so the test waits for both a
        // badge and the number 3.
        driver.until(() -> tabs.getBadge(messageTab) != null && tabs.getBadge(messageTab).getNumber() == 3);
        assertEquals(3, tabs.getBadge(messageTab).getNumber());

        // a notification arrives: the unread count is asked for again
        backend.forget();
        // The custom field is itself a JSON string: its cmd names the target and its data the
        // record, here release 201 in unit 12.
        arrive(driver, "{\"title\":\"物品放行\",\"text\":\"您的放行已通过\",\"after_open\":\"go_custom\","
                + "\"custom\":\"{\\\"cmd\\\":\\\"itemsReleaseDetail\\\",\\\"data\\\":{\\\"id\\\":\\\"201\\\",\\\"punitId\\\":\\\"12\\\"}}\"}");
        assertNotNull(request(driver, "getUnreadMsgCount", 0));

        click(driver, "{\"after_open\":\"go_custom\",\"custom\":\"{\\\"cmd\\\":\\\"itemsReleaseDetail\\\",\\\"data\\\":{\\\"id\\\":\\\"201\\\",\\\"punitId\\\":\\\"12\\\"}}\"}");
        driver.until(() -> driver.current() instanceof ArticleDetailActivity);
        assertTrue(driver.current() instanceof ArticleDetailActivity);
        // The detail screen fetches the release whose id came from the push data.
        assertEquals("201", request(driver, "getItemsReleaseById", 0).getString("id"));
        driver.back();

        click(driver, "{\"after_open\":\"go_custom\",\"custom\":\"{\\\"cmd\\\":\\\"acceptRepairWork\\\",\\\"data\\\":{\\\"repairId\\\":\\\"55\\\"}}\"}");
        driver.until(() -> driver.current() instanceof RepairDetailsActivity1);
        assertTrue(driver.current() instanceof RepairDetailsActivity1);
        // The repair id arrives as the string "55" in the payload and is read here as a long extra
        // of the started screen.
        assertEquals(55L, driver.current().getIntent().getLongExtra("repairId", 0));
        // a repair to comment on opens the comment screen; a refused comment ends the loading tip and shows the refusal
        driver.tap("bt_home_commit");
        driver.until(() -> driver.current() instanceof RepairCommentActivity);
        driver.tap("bt_home_commit");
        driver.until(() -> driver.describe().contains("评价已关闭"));
        assertTrue(driver.describe().contains("评价已关闭"));
        // Only dialogs that are still showing are counted, so a loading dialog left open beside
        // the refusal would make this 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // Lets pending work finish before the two backs return to the main screen.
        driver.settle();
        driver.back();
        driver.back();

        // custom payloads: a changed door channel, a deleted house: the stairs are fetched again
        backend.forget();
        // Each silent command is checked only through the getDoorLcFnum request it causes; the log
        // is cleared between the two, so index 0 belongs to each in turn.
        arriveCustom(driver, "{\"custom\":\"{\\\"cmd\\\":\\\"doorChannelChange\\\"}\"}");
        assertNotNull(request(driver, "getDoorLcFnum", 0));
        backend.forget();
        arriveCustom(driver, "{\"custom\":\"{\\\"cmd\\\":\\\"deleteHouse\\\",\\\"data\\\":{\\\"unitName\\\":\\\"Garden\\\"}}\"}");
        assertNotNull(request(driver, "getDoorLcFnum", 0));

        click(driver, "{\"after_open\":\"go_custom\",\"custom\":\"{\\\"cmd\\\":\\\"visitorCheck\\\",\\\"data\\\":{\\\"id\\\":301,\\\"punitId\\\":\\\"12\\\"}}\"}");
        driver.until(() -> driver.current() instanceof VisitorReservationItemDetailActivity);
        assertTrue(driver.current() instanceof VisitorReservationItemDetailActivity);
        // Here the id is a number in the payload and is passed on as an int extra, unlike the
        // string repair id above.
        assertEquals(301, driver.current().getIntent().getIntExtra("id", 0));
        driver.back();
    }

    @Test
    public void noticesListAndOpeningOneCountsTheReader() {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        // notice_more opens the notice list, which asks for the notices of the logged-in unit:
        // punitId 12 from the login answer.
        driver.tap("notice_more");
        driver.until(() -> driver.current() instanceof NoticeActivity);
        assertTrue(driver.current() instanceof NoticeActivity);
        assertEquals("12", request(driver, "getPUnitNoticeList", 0).getString("punitId"));
        // Rows appear only after the list answer arrives, so the test waits for the second
        // notice's title.
        driver.until(() -> driver.find("小区消杀通知") != null);
        assertTrue(driver.find("小区消杀通知").isShown());

        driver.tap("电梯检修通知");
        // Opening a notice reports the reader with that notice's id, 1, and the web view screen
        // then opens.
        assertEquals("1", request(driver, "addNoticeReader", 0).getString("id"));
        driver.until(() -> driver.current() instanceof WebViewExActivity);
        assertTrue(driver.current() instanceof WebViewExActivity);
    }
}
