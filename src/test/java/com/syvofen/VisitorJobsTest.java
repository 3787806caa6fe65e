/*
 * Runs the visitor jobs end to end from a logged-in start: approving and refusing reservations,
 * retrying a failed list page, inviting a visitor and inviting again, and enrolling a face from
 * the camera and then from the album. A class-level TestBackend is primed before each test with
 * login, house and door-channel answers, and each test adds its own answers before logIn. The
 * static helpers settle the driver in rounds of up to 20 until a screen or a text appears, and
 * loadMore pulls the reservation list for its next page. Tests check results two ways: on screen,
 * and through the request bodies the backend recorded.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.syvofen.module.intoFace.activity.IntoFaceResultActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.visitor.activity.AddVisitorActivity;
import com.syvofen.module.visitor.activity.VisitorRecordResultActivity;
import com.syvofen.module.visitor.activity.VisitorRecreateActivity;
import com.syvofen.module.visitor.activity.VisitorReservationItemDetailActivity;
import com.syvofen.module.visitor.activity.VisitorReservationListActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** Visitor invitation, reservations and face enrolment, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class VisitorJobsTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /** The stand-in prints each request it answers; the test reads them back. */
    @Before
    public void recordRequests() throws Exception {
        // forget drops recorded requests but keeps answers, as faceTakenByCameraThenFromAlbum
        // shows by answering first and forgetting after; calling it first here means no requests
        // carry over from an earlier test.
        backend.forget();
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        // Both houses are in unit 12; the tests pick the first by its hinfo text, and its burId 41
        // is the value later requests must carry.
        backend.answer("getHouseList", "[{\"buId\":\"31\",\"burId\":\"41\",\"hinfo\":\"1号楼1单元101\",\"punitId\":\"12\",\"type\":\"1\"},"
                + "{\"buId\":\"32\",\"burId\":\"42\",\"hinfo\":\"2号楼1单元202\",\"punitId\":\"12\",\"type\":\"1\"}]");
        // Two door channels. In the invite test the door chooser is opened, 东门 is tapped and
        // confirmed, and the sent request must then hold 602 but not 601.
        backend.answer("getAuthDoorChannelByPunitId", "[{\"dcName\":\"东门\",\"dchId\":601,\"fnum\":\"\"},{\"dcName\":\"1号楼大堂\",\"dchId\":602,\"fnum\":\"3\"}]");
    }

    static String text(ScreenDriver driver, String id) {
        // The cast is unchecked, so an id whose view is not a TextView fails here with a
        // ClassCastException.
        return ((TextView) driver.find(id)).getText().toString();
    }

    private static String toast() {
        // The latest toast's text may be null before any toast has shown, which is why
        // failedReservationPageAskedForAgain checks for null before calling this.
        return ShadowToast.getTextOfLatestToast().toString();
    }

    /** Settles until the screen of this type is on top (the backend may answer slowly on a busy machine). */
    static void waitFor(ScreenDriver driver, Class<?> screen) {
        // At most 20 settle rounds; the assertion afterwards names both the screen on top and the
        // one expected when waiting runs out.
        for (int i = 0; i < 20 && !screen.isInstance(driver.current()); i++) {
            driver.settle();
        }
        assertTrue(driver.current() + " is not " + screen.getSimpleName(), screen.isInstance(driver.current()));
    }

    /** Settles until the view shows this text. */
    static void waitForText(ScreenDriver driver, String id, String expected) {
        // The instanceof check comes first, so a view that is missing or not yet a TextView keeps
        // the loop settling instead of throwing; the assertEquals afterwards still fails if the
        // text never arrives.
        for (int i = 0; i < 20 && !(driver.find(id) instanceof TextView && expected.equals(text(driver, id))); i++) {
            driver.settle();
        }
        assertEquals(expected, text(driver, id));
    }

    static ScreenDriver logIn() {
        // Waiting for MainActivity means every test begins from the main screen, whatever the
        // login path is in between.
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        waitFor(driver, MainActivity.class);
        return driver;
    }

    private static String reservation(int id, String name, int state, String stateStr) {
        // The mobile number ends in the id's last digit: 701 gives "13900000011" and 702 gives
        // "13900000012". The other fields are fixed, so two reservations differ only in id, name
        // and state.
        return "{\"id\":" + id + ",\"vname\":\"" + name + "\",\"vmobile\":\"1390000001" + id % 10 + "\",\"peopleNum\":2,\"punitId\":12,"
                + "\"state\":" + state + ",\"stateStr\":\"" + stateStr + "\",\"vtimeBegin\":1797100000,\"vtype\":\"亲友\","
                + "\"hinfo\":\"1号楼1单元101\",\"createDate\":1797000000}";
    }

    /** 我的 → 访客记录: a waiting reservation is approved through the check form (its count picked), another refused. */
    @Test
    public void reservationsApprovedAndRefused() throws Exception {
        // Both reservations are waiting; 陈静 comes first, so she is the first tvTitle found and the
        // first llContainer tapped.
        backend.answer("getVisitorReservationList", "[" + reservation(701, "陈静", 0, "待审核") + "," + reservation(702, "刘洋", 0, "待审核") + "]");
        backend.answer("getVisitorReservationById", reservation(701, "陈静", 0, "待审核"));
        backend.answer("getVisitorConfig", "{\"vcountLimit\":3,\"vdayLimit\":7,\"ruShowOutConfirm\":1}");
        // The code 771234 must appear on the result screen as "*771234#", and qrcodeMsg is what
        // ends up drawn into ivQRCode.
        backend.answer("checkReservationNew", "{\"code\":\"771234\",\"qrcodeMsg\":\"RES-771234\",\"beginDate\":\"2026-12-14 10:00\",\"validDate\":\"2026-12-14 11:00\"}");
        ScreenDriver driver = logIn();
        driver.tap("我的");
        driver.tap("访客记录");
        waitFor(driver, VisitorReservationListActivity.class);
        assertEquals("陈静", text(driver, "tvTitle"));

        driver.tap("llContainer");
        waitFor(driver, VisitorReservationItemDetailActivity.class);
        // The detail screen asks for the reservation by its list id, which it sends as vrId.
        assertTrue(backend.request("getVisitorReservationById").contains("\"vrId\":701"));
        assertEquals("待审核", text(driver, "tvState"));
        driver.tap("同意");
        driver.tap("1号楼1单元101");
        // The use count starts at vcountLimit 3 from getVisitorConfig; picking 使用2次 from the list
        // lowers it to 2, the validCount later checked in the request.
        assertEquals("使用3次", text(driver, "tvUseCount"));
        driver.tap("llUseCount");
        driver.tap("使用2次");
        assertEquals("使用2次", text(driver, "tvUseCount"));
        assertEquals("已选中授权通道", text(driver, "tvChannel"));
        // the backend's list holds the new state from now on
        backend.answer("getVisitorReservationList", "[" + reservation(701, "陈静", 1, "已同意") + "," + reservation(702, "刘洋", 0, "待审核") + "]");
        driver.tap("commit");
        waitFor(driver, VisitorRecordResultActivity.class);
        String check = backend.request("checkReservationNew");
        // result 1 marks an approval, and result 2 at the refusal below marks a refusal; burId 41
        // comes from the house tapped above.
        assertTrue(check, check.contains("\"vrId\":701") && check.contains("\"result\":1") && check.contains("\"burId\":41")
                && check.contains("\"validCount\":2"));
        assertEquals("*771234#", text(driver, "tvCode"));
        assertNotNull(((ImageView) driver.find("ivQRCode")).getDrawable());

        driver.back();
        waitFor(driver, VisitorReservationListActivity.class);
        // The list reloads after back, so the state text is waited for rather than read at once.
        waitForText(driver, "tvState", "已同意");
        // only the waiting one still offers 拒绝
        driver.tap("拒绝");
        driver.tap("确定");
        // Settles until the recorded check request is the one for 702, since the request from 701
        // is still on record until then.
        for (int i = 0; i < 20 && !backend.request("checkReservationNew").contains("702"); i++) {
            driver.settle();
        }
        check = backend.request("checkReservationNew");
        assertTrue(check, check.contains("\"vrId\":702") && check.contains("\"result\":2"));
    }

    /** 访客记录: a further page that fails to load is asked for again on the next pull, not skipped. */
    @Test
    public void failedReservationPageAskedForAgain() throws Exception {
        backend.answer("getVisitorReservationList", "[" + reservation(701, "陈静", 0, "待审核") + "," + reservation(702, "刘洋", 0, "待审核") + "]");
        ScreenDriver driver = logIn();
        driver.tap("我的");
        driver.tap("访客记录");
        waitFor(driver, VisitorReservationListActivity.class);
        assertEquals("陈静", text(driver, "tvTitle"));

        // An error body with ecode "1"; its msg is expected to come up as the toast that the loop
        // below waits for.
        backend.answer("getVisitorReservationList", "{\"ecode\":\"1\",\"msg\":\"网络繁忙\"}");
        String failed = loadMore(driver);
        // The failed pull asked for page 2, the page after the first.
        assertTrue(failed, failed.contains("\"page\":2"));
        for (int i = 0; i < 20 && !(ShadowToast.getTextOfLatestToast() != null && "网络繁忙".equals(toast())); i++) {
            driver.settle();
        }
        backend.answer("getVisitorReservationList", "[" + reservation(703, "王芳", 0, "待审核") + "]");
        String again = loadMore(driver);
        // page is still 2 after the failure, so the list did not move its page number forward for
        // a page that never loaded.
        assertTrue(again, again.contains("\"page\":2"));
    }

    /** Pulls the list up for its next page; the request that it sent, once answered. */
    private static String loadMore(ScreenDriver driver) {
        // Forgetting first means the request read afterwards can only be the one this pull sent.
        backend.forget();
        ((RefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        for (int i = 0; i < 20 && backend.request("getVisitorReservationList") == null; i++) {
            driver.settle();
        }
        // One more round after the request shows up, so the answer has been handled before the
        // caller acts on it.
        driver.settle();
        String sent = backend.request("getVisitorReservationList");
        // Returns empty rather than null, so a caller's contains check fails with the request text
        // as its message instead of a NullPointerException.
        return sent == null ? "" : sent;
    }

    /**
     * 邀请访客 with a count limit of 3: empty fields are refused with their message, the visitor, house,
     * type, uses and doors are chosen, the pass shows; then 访客记录 → 再次邀请 submits again.
     */
    @Test
    public void visitorInvitedAndInvitedAgain() throws Exception {
        backend.answer("getVisitorConfig", "{\"vcountLimit\":3,\"vdayLimit\":7,\"ruShowOutConfirm\":1}");
        backend.answer("getVisitorType", "[{\"id\":\"1\",\"name\":\"亲友\"},{\"id\":\"2\",\"name\":\"快递\"}]");
        backend.answer("addVisitor", "{\"code\":\"482913\",\"qrcodeMsg\":\"VISITOR-482913\",\"beginDate\":\"2026-12-13 21:00\",\"validDate\":\"2026-12-13 22:00\"}");
        backend.answer("getRegUserAuthLogList", "[{\"id\":901,\"vname\":\"王芳\",\"vmobile\":\"13900000001\",\"vtId\":1,\"vtName\":\"亲友\",\"peopleNum\":2,"
                + "\"beginDate\":1797000000,\"validDate\":1797003600,\"validCount\":3,\"valid\":1,\"buName\":\"1号楼\",\"burName\":\"101\","
                + "\"punitId\":12,\"buId\":31,\"burId\":41}]");
        ScreenDriver driver = logIn();
        driver.tap("container#3");
        waitFor(driver, AddVisitorActivity.class);
        // The form opens with vcountLimit 3 as its use count.
        assertEquals("使用3次", text(driver, "tvUseCount"));
        driver.tap("llUseCount");
        driver.tap("llContainer#2");
        assertEquals("使用2次", text(driver, "tvUseCount"));
        driver.tap("commit");
        // Each missing field is refused in turn: no visitor info at all, then an empty name in the
        // opened form, and later the people count.
        assertEquals("请填写访客信息", toast());

        driver.tap("llVisitorInfo");
        driver.tap("commit");
        assertEquals("请输入访客姓名", toast());
        driver.type("etName", "王芳");
        driver.type("etMobile", "13900000001");
        driver.tap("llHouse");
        driver.tap("1号楼1单元101");
        driver.tap("llVisitorType");
        driver.tap("亲友");
        driver.tap("commit");
        waitFor(driver, AddVisitorActivity.class);
        waitForText(driver, "tvChannel", "已选中授权通道");
        assertEquals("王芳", text(driver, "tvVisitorInfo"));
        // Door channels are requested for the chosen house, with burId sent as the string "41".
        assertTrue(backend.request("getAuthDoorChannelByPunitId").contains("\"burId\":\"41\""));
        driver.tap("llChannel");
        driver.tap("东门");
        driver.tap("btnCommit");
        driver.tap("commit");
        assertEquals("请输入访客人数", toast());
        driver.type("etPersonCount", "2");
        driver.tap("commit");
        waitFor(driver, VisitorRecordResultActivity.class);
        String sent = backend.request("addVisitor");
        // The invite carries the typed name, the house's burId, the count of 2 picked earlier, and
        // dchIds as a list of objects holding 602 and not 601.
        assertTrue(sent, sent.contains("\"vname\":\"王芳\"") && sent.contains("\"burId\":\"41\"") && sent.contains("\"validCount\":2")
                && sent.contains("\"dchIds\":[{") && sent.contains("602") && !sent.contains("601"));
        assertEquals("*482913#", text(driver, "tvCode"));
        assertNotNull(((ImageView) driver.find("ivQRCode")).getDrawable());

        // Cleared so the addVisitor checked at the end can only come from the 再次邀请 flow, which
        // resends the earlier visitor's name.
        backend.forget();
        driver.tap("btnRecordList");
        driver.tap("btnCreate");
        driver.tap("1号楼1单元101");
        waitFor(driver, VisitorRecreateActivity.class);
        driver.tap("commit");
        waitFor(driver, VisitorRecordResultActivity.class);
        assertTrue(backend.request("addVisitor").contains("\"vname\":\"王芳\""));
    }

    /**
     * 我的 → 人脸管家 (avatar mode): the camera's picture and then an album picture are uploaded with
     * updateRegUserInfo, and the screen shows the state the backend gives.
     */
    @Test
    public void faceTakenByCameraThenFromAlbum() throws Exception {
        File picture = File.createTempFile("face", ".png");
        // The bytes decoded from this Base64 text make up the picture file handed to both the
        // camera and album pickers.
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        // A picState of 1 is expected to show 人脸信息合格; the -1 answered later is expected to show
        // 人脸信息不合格.
        backend.answer("updateRegUserInfo", "{\"picState\":1}");
        ScreenDriver driver = logIn();
        driver.tap("我的");
        driver.tap("人脸管家");
        waitFor(driver, IntoFaceResultActivity.class);
        // Before any upload the status reads 未采集人脸信息.
        assertEquals("未采集人脸信息", text(driver, "status"));
        driver.tap("拍照录入");
        // Both checklist rows are granted before tvConfirm, since confirm is enabled only once
        // every row is on.
        driver.tap("llContainer");
        driver.allow();
        driver.tap("llContainer#2");
        driver.allow();
        driver.tap("tvConfirm");
        driver.allow(); // the camera view's own request
        driver.pick(picture.getPath());
        driver.tap("录入");
        waitFor(driver, IntoFaceResultActivity.class);
        waitForText(driver, "status", "人脸信息合格");
        assertNotNull(backend.request("updateRegUserInfo"));

        // The new answer applies to the next upload, and forget makes the assertNotNull below
        // prove that the album path sent its own request.
        backend.answer("updateRegUserInfo", "{\"picState\":-1}");
        backend.forget();
        driver.tap("拍照录入");
        driver.tap("相册");
        driver.pick(picture.getPath());
        waitFor(driver, IntoFaceResultActivity.class);
        waitForText(driver, "status", "人脸信息不合格");
        assertNotNull(backend.request("updateRegUserInfo"));
    }
}
