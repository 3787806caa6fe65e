package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.widget.TextView;

import com.syvofen.module.ble.OpenBrakeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** The barrier gate from the app's start; the console's ble and notify play the gate. */
@RunWith(RobolectricTestRunner.class)
public class BarrierGateJobTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @BeforeClass
    public static void backendAnswers() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"mobile\":\"13800000000\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        // isAllAuth is 1 with an empty authList.
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        backend.answer("getCarList", "[{\"id\":1,\"plateNum\":\"京A12345\",\"type\":1,\"punitId\":\"12\"},"
                + "{\"id\":2,\"plateNum\":\"沪B54321\",\"type\":1,\"punitId\":\"12\"}]");
    }

    /** The app keeps its database between tests: end logged out, as the other job tests start. */
    @After
    public void forgetTheUser() {
        App.getInstance().clearLoginInfo(RuntimeEnvironment.getApplication());
    }

    /** 更多 → 车辆开闸 → permissions → the gates in range show their names; a chosen car's plate is written, the gate's answer opens it. */
    @Test
    public void gateOpensForTheChosenCar() {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("container#8"); // 更多
        driver.tap("车辆开闸");
        driver.tap("llContainer");
        // The system permission prompt is granted between the rows of the permission screen.
        driver.allow();
        driver.tap("llContainer#2");
        driver.tap("llContainer#3");
        driver.tap("tvConfirm");
        assertTrue(driver.describe(), driver.current() instanceof OpenBrakeActivity);

        // The first gate's address; later the written bytes are read from this device.
        driver.ble("TBLE-01", "AA:BB:CC:DD:EE:10");
        driver.notify("E4B89CE997A8"); // the gate's name, 东门
        assertEquals("东门", ((TextView) driver.find("device_name_tv")).getText().toString());
        // the scan goes on after a name: a second gate lists and is named
        driver.ble("TBLE-01", "AA:BB:CC:DD:EE:11");
        driver.notify("E8A5BFE997A8"); // 西门
        assertEquals("西门", ((TextView) driver.find("device_name_tv#2")).getText().toString());
        driver.tap("brake_open_tv");
        driver.tap("沪B54321");
        // The last GATT opened on the first gate carries the write for the car chosen there.
        List<BluetoothGatt> gatts = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:10")).getBluetoothGatts();
        byte[] written = shadowOf(gatts.get(gatts.size() - 1)).getLatestWrittenBytes();
        byte[] plate = "沪B54321".getBytes(StandardCharsets.UTF_8);
        // The plate starts at byte 4, and the first four bytes are not checked. "沪B54321" is 9
        // bytes in UTF-8 (3 + 6), so bytes 4 to 12 must match. The length check comes first;
        // copyOfRange pads a short array with zeros, so a short write fails the comparison instead
        // of throwing.
        assertTrue(Arrays.toString(written), written != null && written.length > 4
                && Arrays.equals(plate, Arrays.copyOfRange(written, 4, 4 + plate.length)));

        // The gate's answer to the write.
        driver.notify("7F2050020000");
        assertTrue(driver.describe(), driver.find("开闸成功") != null);
    }
}
