package com.syvofen;

import static com.syvofen.VisitorJobsTest.logIn;
import static com.syvofen.VisitorJobsTest.text;
import static com.syvofen.VisitorJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltevel.community.device.monitor.SystemStateMonitor;
import com.syvofen.module.ble.j.BrakeBleHandler;
import com.syvofen.module.ble.j.BrakeBluetooth;
import com.syvofen.module.ble.k.BrakeController;
import com.syvofen.module.ble.k.StairsBluetooth;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.syvofen.module.stairs.TakeStairsActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The elevator from the app's start; the console's ble and notify
 * play the devices, through Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class ElevatorJobTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Before
    public void recordRequests() throws Exception {
        // The request log starts empty for each test, so request() and the "" check in
        // arrearsNoticeBeforeTheFloor see only this test's traffic.
        backend.forget();
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"mobile\":\"13800000000\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        backend.answer("openDoorLcFnum", "{\"ok\":1}");
        // a new process: the Bluetooth singletons hold the adapter of the app they were made in
        StairsBluetooth.instance = null;
        BrakeBluetooth.instance = null;
        BrakeBleHandler.instance = null;
        BrakeController.instance = null;
        // SystemStateMonitor keeps its singleton in a private field, so it is cleared through
        // reflection, for the same reason as the Bluetooth singletons above.
        Field monitor = SystemStateMonitor.class.getDeclaredField("instance");
        monitor.setAccessible(true);
        monitor.set(null, null);
    }

    /**
     * A request that never came reads as "", so a contains() check fails as an assertion rather
     * than with a null, and the arrears test can compare it with "".
     */
    private String request(String name) {
        String line = backend.request(name);
        return line == null ? "" : line;
    }

    /**
     * Floors "8" and "5" are tapped on the first unit, whose list 1,2,3,5,8,10 holds both. The
     * second unit has two elevators to choose from. remindMsg goes into the JSON unescaped, so it
     * must hold no quote or backslash.
     */
    private static String stairs(int opState, String remindMsg) {
        return "{\"dchList\":[{\"buId\":101,\"fnum\":\"1,2,3,5,8,10\",\"dlist\":[{\"bleMac\":\"AABBCCDDEE01\",\"dname\":\"1号楼A梯\",\"id\":11}],"
                + "\"dchName\":\"1号楼1单元\",\"id\":1,\"dchId\":501,\"type\":4},"
                + "{\"buId\":102,\"fnum\":\"1,2,3\",\"dlist\":[{\"bleMac\":\"AABBCCDDEE02\",\"dname\":\"2号楼A梯\",\"id\":21},"
                + "{\"bleMac\":\"AABBCCDDEE03\",\"dname\":\"2号楼B梯\",\"id\":22}],\"dchName\":\"2号楼1单元\",\"id\":2,\"dchId\":502,\"type\":5}],"
                + "\"isAdmin\":0,\"punitId\":\"12\",\"opState\":" + opState + ",\"remindMsg\":\"" + remindMsg + "\"}";
    }

    /** 乘坐电梯 → the permission checklist → a floor of the grid unit → the elevator answers. */
    private ScreenDriver openStairs() {
        ScreenDriver driver = logIn();
        driver.tap("乘坐电梯");
        driver.tap("llContainer");
        driver.allow();
        driver.tap("llContainer#2");
        driver.tap("llContainer#3");
        driver.tap("tvConfirm");
        waitFor(driver, TakeStairsActivity.class);
        return driver;
    }

    /**
     * A grid floor: the request and the Bluetooth write reach the elevator, whose reply gives 乘梯成功.
     * The button unit: an empty floor is refused; with no elevator in range the attempt times out.
     */
    @Test
    public void elevatorTakenByGridAndByButton() throws Exception {
        backend.answer("getDoorLcFnum", stairs(0, ""));
        ScreenDriver driver = openStairs();
        assertEquals("1号楼1单元", text(driver, "floor_name"));
        driver.tap("8");
        String sent = request("openDoorLcFnum");
        assertTrue(sent, sent.contains("\"fnum\":\"8\"") && sent.contains("\"bleMac\":\"AABBCCDDEE01\"")
                && sent.contains("\"mobile\":\"13800000000\"") && sent.contains("\"seq\""));
        // The advertised address is the first unit's bleMac in colon form: AABBCCDDEE01 becomes
        // AA:BB:CC:DD:EE:01. Only then does the write reach a device.
        driver.ble("DELY-AABBCCDDEE01", "AA:BB:CC:DD:EE:01");
        driver.notify("7F20D3010100");
        assertEquals("乘梯成功", ShadowToast.getTextOfLatestToast().toString());

        driver.tap("输入楼层");
        driver.tap("确定");
        assertEquals("请输入楼层", ShadowToast.getTextOfLatestToast().toString());
        driver.type("edit_text", "3");
        driver.tap("确定");
        driver.tap("2号楼B梯");
        sent = request("openDoorLcFnum");
        assertTrue(sent, sent.contains("\"fnum\":\"3\"") && sent.contains("\"bleMac\":\"AABBCCDDEE03\""));
        // No device is advertised for AABBCCDDEE03, so the attempt can only end by timeout. That
        // takes several rounds of settle(), capped at ten.
        for (int i = 0; i < 10 && driver.find("乘梯超时") == null; i++) {
            driver.settle();
        }
        assertTrue(driver.describe(), driver.find("乘梯超时") != null);
    }

    /** A unit in arrears: the notice shows; closing it goes on to the floor, 去缴费 opens the unpaid bills. */
    @Test
    public void arrearsNoticeBeforeTheFloor() throws Exception {
        backend.answer("getDoorLcFnum", stairs(1, "您有2笔物业费未缴"));
        ScreenDriver driver = openStairs();
        driver.tap("8");
        assertEquals("您有2笔物业费未缴", text(driver, "tvInfo"));
        // While the notice shows, no request is sent for the tapped floor.
        assertEquals("", request("openDoorLcFnum"));
        driver.tap("ivClose");
        assertTrue(request("openDoorLcFnum").contains("\"fnum\":\"8\""));
        driver.back();
        driver.tap("5");
        driver.tap("去缴费");
        waitFor(driver, PropFeeBillUnPaidActivity.class);
    }
}
