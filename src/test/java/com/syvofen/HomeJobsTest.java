package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.menu.ChannelMenu;
import com.syvofen.module.house.HouseAddActivity;
import com.syvofen.module.house.SwitchCMUActivity;
import com.syvofen.module.house2.activity.House2AddResultActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.menu.activity.ChannelMenuActivity;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.syvofen.module.property.activity.life.LifeActivity;
import com.syvofen.module.property.activity.life.LifeDetailActivity;
import com.syvofen.tenet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home, community, house and property-tab jobs, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Before
    public void mainScreenData() throws Exception {
        // The unitName here is the title text that switchCommunityByTappingTheTitle taps.
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"花园小区\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getCarList", "[]");
        backend.answer("getUnpaidFee", "{\"punitFee\":[]}");
        backend.answer("getDoorLcFnum", "{\"dchList\":[]}");
        backend.answer("getUnreadMsgCount", "0");
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        backend.answer("getPunitFeedBackConfig", "{\"detailUrl\":\"\",\"id\":1,\"title\":\"服务评价\"}");
        // Notice 10 has no title and gets no row. At two rows to a page, page 1 holds 11 and 12
        // and page 2 holds 13 (消防演练).
        backend.answer("getPunitIndexInfo", "{\"banner\":[],\"notice\":[{\"id\":10,\"title\":\"\",\"detailUrl\":\"u\"},{\"id\":11,\"title\":\"停水通知\",\"detailUrl\":\"u\",\"createDate\":1797000000,\"isImportant\":1},"
                + "{\"id\":12,\"title\":\"电梯年检\",\"detailUrl\":\"u\"},{\"id\":13,\"title\":\"消防演练\",\"detailUrl\":\"u\"}],"
                + "\"recomList\":[{\"id\":21,\"link\":\"\",\"title\":\"春季大扫除\",\"typeText\":\"活动\"}],"
                + "\"activitys\":[{\"id\":31,\"title\":\"亲子运动会\",\"addr\":\"广场\",\"endDate\":1799000000,\"stateText\":\"报名中\",\"link\":\"\"}],\"adList\":[]}");
        // There are eight life items so the home shows seven plus 更多. 花艺, the eighth, appears only
        // in the full list.
        backend.answer("getPunitCommonInfo", "{\"about\":{\"name\":\"示例物业\"},"
                + "\"show\":{\"id\":51,\"title\":\"服务之星\",\"userList\":[{\"name\":\"王师傅\",\"title\":\"维修工\"},{\"name\":\"李阿姨\",\"title\":\"保洁员\"}]},"
                + "\"life\":{\"lifes\":[{\"id\":61,\"name\":\"家政\"},{\"id\":62,\"name\":\"洗衣\"},{\"id\":63,\"name\":\"维修\"},{\"id\":64,\"name\":\"搬家\"},"
                + "{\"id\":65,\"name\":\"送水\"},{\"id\":66,\"name\":\"开锁\"},{\"id\":67,\"name\":\"宠物\"},{\"id\":68,\"name\":\"花艺\"}],\"adverts\":[]},"
                + "\"news\":[{\"id\":81,\"link\":\"\",\"title\":\"绿化改造完成\",\"readCount\":5},{\"id\":82,\"link\":\"\",\"title\":\"消防演练通知\",\"readCount\":9}]}");
    }

    /** The app keeps its database between tests: end logged out, as the other job tests start. */
    @After
    public void forgetTheUser() {
        App.getInstance().clearLoginInfo(RuntimeEnvironment.getApplication());
    }

    /** Waits, as the screen does, until a request of that name has reached the stand-in. */
    private static String awaitRequest(ScreenDriver driver, String name) {
        // This gives up to ten rounds of settle(), then returns null if the request never came.
        for (int i = 0; i < 10 && backend.request(name) == null; i++) {
            driver.settle();
        }
        return backend.request(name);
    }

    /**
     * This is the y of the view's top-left corner in screen coordinates. left() gives the x.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    @Test
    public void switchCommunityByTappingTheTitle() throws Exception {
        backend.answer("getPunitListByRuid", "[{\"punitId\":12,\"punitName\":\"花园小区\",\"addr\":\"1栋101\"},{\"punitId\":13,\"punitName\":\"湖畔小区\",\"addr\":\"3栋202\"}]");
        backend.answer("updateCurPunit", "{\"unitKey\":\"3\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("花园小区");
        assertTrue(driver.current() instanceof SwitchCMUActivity);
        driver.tap("湖畔小区");
        // The punitId goes out as the string "13", though the list gave the number 13.
        assertTrue(backend.request("updateCurPunit").contains("\"punitId\":\"13\""));
        assertTrue(driver.current() instanceof MainActivity);
        assertEquals("湖畔小区", ((TextView) driver.find("current_punit")).getText().toString());
    }

    /** The pay tip over 首页: a unit's row opens its unpaid bills, that unit made the current one. */
    @Test
    public void payTipRowOpensTheUnitsUnpaidBills() throws Exception {
        backend.answer("getUnpaidFee", "{\"punitFee\":[{\"punitId\":\"12\",\"unitName\":\"花园小区 1-101\",\"money\":\"320.50\"},"
                + "{\"punitId\":\"13\",\"unitName\":\"湖畔小区 3-202\",\"money\":\"150.00\"}]}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("湖畔小区 3-202");
        assertTrue(driver.current() instanceof PropFeeBillUnPaidActivity);
        // Tapping a unit's row makes it the current unit: 13, not the login's 12.
        assertEquals("13", App.getInstance().getUser().getPunitId());
    }

    @Test
    public void propertyTabShowsEveryHonourAndOpensLifeAndNews() throws Exception {
        backend.answer("getPLifeList", "[{\"id\":111,\"name\":\"金牌家政\",\"addr\":\"东门\",\"link\":\"\"}]");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("物业");
        View second = driver.find("李阿姨");
        // The second honour must have a width and end within the window's width.
        assertTrue("the second honour shows inside the screen", second.getWidth() > 0
                && left(second) + second.getWidth() <= driver.current().getWindow().getDecorView().getWidth());
        assertTrue(driver.find("消防演练通知").getHeight() > 0);
        driver.tap("家政");
        assertTrue(driver.current() instanceof LifeDetailActivity);
        // The life list is asked for with the tapped item's id, 61 for 家政.
        assertTrue(backend.request("getPLifeList").contains("\"id\":61"));
        assertTrue(driver.find("金牌家政").getHeight() > 0);
        driver.back();
        // Eight life items: seven show, the eighth place is 更多, which opens the whole list.
        driver.tap(nthInside(driver, "更多", driver.find("life_menu_recycler")));
        assertTrue(driver.current() instanceof LifeActivity);
        assertTrue(driver.find("花艺").getHeight() > 0);
    }

    private static List<String> names(List<ChannelMenu> menus) {
        List<String> names = new ArrayList<>();
        for (ChannelMenu menu : menus) {
            names.add(menu.getName());
        }
        return names;
    }

    @Test
    public void menuEditRemovesAddsAndShowsOnHome() throws Exception {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        // The last place of the home menu, after the seven default items, is 更多 (the notice
        // block's 更多 comes before it).
        driver.tap("更多#2");
        assertTrue(driver.current() instanceof ChannelMenuActivity);
        driver.tap("编辑");
        // In edit mode a tap on a selected item removes it and a tap on an unselected one adds it
        // at the end.
        driver.tap("一键开门");
        driver.tap("联系物业");
        // 联系物业, now the last of my items, is dragged to the first place.
        driver.drag("联系物业", "乘坐电梯");
        driver.tap("完成");
        List<String> saved = names(ChannelMenu.selectedList());
        // Seven items: 一键开门 is gone, and 联系物业 moves from last to first.
        assertEquals(Arrays.asList("联系物业", "乘坐电梯", "邀请访客", "物业报修", "缴物业费", "物品放行", "缴停车费"), saved);
        driver.back();
        assertTrue(driver.current() instanceof MainActivity);
        RecyclerView menu = (RecyclerView) driver.find("menu_recycler");
        // Children 0 and 6 are the first and the last of the seven items shown.
        assertEquals("联系物业", ((TextView) menu.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("缴停车费", ((TextView) menu.getChildAt(6).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void addAHouseFromTheHouseAuthPrompt() throws Exception {
        // An empty punitId and isHasHouse "0" make the house-only items ask for a house first.
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"\",\"isHasHouse\":\"0\",\"ryToken\":\"t7\"}");
        backend.answer("getPunitLocalList", "[{\"punitId\":13,\"punitName\":\"湖畔小区\",\"addr\":\"湖滨路1号\"}]");
        backend.answer("getBUnitList", "[{\"buId\":201,\"buName\":\"1栋\"}]");
        backend.answer("getBUnitEntranceList", "[{\"id\":301,\"bueName\":\"1单元\"}]");
        backend.answer("getBURoomList", "[{\"burId\":401,\"burName\":\"101室\"}]");
        // Code 94 is no failure here: it leads to the result screen, not a toast.
        backend.answer("addHouse", "{\"ecode\":\"94\",\"msg\":\"已提交，等待户主审核\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.locate(30.27, 120.15, "杭州市");
        // A house-only menu item, for a user with no house, asks to verify one first.
        driver.tap("一键开门");
        driver.tap("认证信息");
        assertTrue(driver.current() instanceof HouseAddActivity);
        // The located city "杭州市" shows without its trailing 市.
        assertEquals("杭州", ((TextView) driver.find("city")).getText().toString());
        driver.tap("提交");
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast().toString());
        // The located city lists the communities near the device's position.
        driver.tap("residentialLayout");
        String near = backend.request("getPunitLocalList");
        // The coordinates from locate() are sent as strings.
        assertTrue(near, near.contains("\"lng\":\"120.15\"") && near.contains("\"lat\":\"30.27\""));
        driver.tap("湖畔小区");
        driver.tap("buildingLayout");
        driver.tap("1栋");
        driver.tap("entranceLayout");
        driver.tap("1单元");
        driver.tap("roomNoLayout");
        driver.tap("101室");
        driver.tap("提交");
        String sent = awaitRequest(driver, "addHouse");
        assertTrue(sent, sent.contains("\"punitId\":\"13\"") && sent.contains("\"buId\":\"201\"") && sent.contains("\"burId\":\"401\""));
        // Code 94: the request waits for the owner, as the result screen says.
        assertTrue(driver.current() instanceof House2AddResultActivity);
        // The owner agrees: a push gives the user the house, and the home page takes its name.
        driver.custom("{\"custom\":\"{\\\"cmd\\\":\\\"hasNewHouse\\\",\\\"data\\\":{\\\"punitId\\\":13,\\\"unitName\\\":\\\"湖畔小区\\\"}}\"}");
        while (!(driver.current() instanceof MainActivity)) {
            driver.back();
        }
        assertEquals("湖畔小区", ((TextView) driver.find("current_punit")).getText().toString());
    }

    /** "TEXT#N" for the view with that text that lies inside the given list. */
    private static String nthInside(ScreenDriver driver, String text, View list) {
        // Matches are numbered from 1 and end at the first number that finds nothing.
        for (int n = 1; driver.find(text + "#" + n) != null; n++) {
            // The walk goes up through the parents until it leaves the view tree.
            for (View v = driver.find(text + "#" + n); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == list) {
                    return text + "#" + n;
                }
            }
        }
        throw new AssertionError("no " + text + " in the list");
    }

    @Test
    public void homeDashboardInOrderAndServiceRatingSent() throws Exception {
        backend.answer("addPunitFeedBack", "{\"ecode\":\"0\",\"msg\":\"提交成功\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        // The community title lies over the top of the banner; the other blocks follow it downwards.
        View[] blocks = {driver.find("current_punit"), driver.find("notice_marquee"), driver.find("menu_recycler"),
                driver.find("event_banner_view"), driver.find("recommend_recycler")};
        // The title overlaps the banner, so the banner's top is at or above the title's.
        assertTrue(top(driver.find("main_banner_view")) <= top(blocks[0]));
        // Each block must have a height and start no higher than the one before it.
        int last = 0;
        for (View block : blocks) {
            assertTrue(block.getHeight() > 0);
            assertTrue(top(block) >= last);
            last = top(block);
        }
        assertTrue(driver.find("春季大扫除").getHeight() > 0);
        // The marquee shows the titled notices, two to a page, and turns: page 2's first row opens its own
        // notice, though an untitled one, which gets no row, comes first in the list.
        driver.until(() -> driver.find("消防演练") != null);
        driver.tap("消防演练");
        // Id 13 is the notice tapped on page 2, though it is fourth in the list.
        assertTrue(awaitRequest(driver, "addContentReadLog").contains("\"id\":13"));
        driver.back();
        // A pull on the page asks for the index again; the new answer shows.
        backend.forget();
        backend.answer("getPunitIndexInfo", "{\"banner\":[],\"notice\":[],\"recomList\":[{\"id\":22,\"link\":\"\",\"title\":\"社区义诊\",\"typeText\":\"服务\"}],"
                + "\"activitys\":[],\"adList\":[]}");
        driver.pull("refreshLayout");
        assertTrue(backend.request("getPunitIndexInfo") != null && driver.find("社区义诊").getHeight() > 0);

        driver.tap("评价");
        // A touch at 0.95 of the bar's width falls in its last fifth, giving level "5".
        driver.tap("score@0.95");
        driver.type("content", "很满意");
        // A voice note: the recorder asks for the microphone, runs while the clock moves, and
        // the submit ends it.
        driver.tap("record");
        driver.allow();
        // The clock moves while the recorder runs, so the submitted voiceTime is at least 1.
        driver.settle();
        driver.tap("提交");
        String sent = awaitRequest(driver, "addPunitFeedBack");
        assertTrue(sent, sent.contains("\"level\":\"5\"") && sent.contains("\"content\":\"很满意\"")
                && sent.contains("\"fbId\":\"1\"") && sent.matches(".*\"voiceTime\":\"[1-9][0-9]*\".*"));
    }
}
