/*
 * Robolectric tests for MyBleService started with a "type" extra. Each test turns on BLE in the
 * shadow adapter, stores a mobile number, feeds fake LE scan results and a fake GATT connection,
 * then reads back what the service wrote to the lock's write characteristic. In phone mode the
 * service must connect only to a device named "TbleAccess01", stop scanning and write a 16-byte
 * init frame; in station mode it must keep scanning and never connect. A last test covers
 * hexToUtf8.
 */
package com.meltevel.door.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.meltevel.community.common.util.Utils;
import com.syvofen.util2.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.UUID;

/**
 * The background door service: in phone mode it connects to the lock named "TbleAccess01" and,
 * once notifications are on, sends the init frame with the stored mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBleServiceTest {

    private static final String LOCK = "00:11:22:33:44:66";
    /**
     * Write characteristic created by lockOffersItsService; tests read the frame the service wrote
     * from its value.
     */
    private BluetoothGattCharacteristic tx;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Declaring the BLE feature and enabling the shadow adapter lets the service see Bluetooth
        // as available and on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Default number for every test; one test overwrites it with a prefixed form.
        PrefUtils.putString("mobile", "13800000000");
    }

    /**
     * Names the device, delivers it to the single legacy LE scan callback the service registered,
     * then idles the main looper so any work the service posted runs.
     */
    private static void found(String name, String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(device, -50, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every GATT connection opened to that address; an empty list means the service never
     * connected.
     */
    private static List<BluetoothGatt> gatts(String address) {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)).getBluetoothGatts();
    }

    /**
     * Gives the fake GATT a service with a write characteristic and a notify characteristic
     * carrying the 0x2902 client configuration descriptor, and lets notifications be enabled on
     * it, so service discovery and the notification step can succeed after the connect callback.
     */
    private void lockOffersItsService(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BleUuids.SERVICE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        tx = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.NOTIFY_UUID),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        rx.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(tx);
        service.addCharacteristic(rx);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(rx);
    }

    private static ServiceController<MyBleService> start(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBleService.class).putExtra("type", type);
        // create then startCommand with flags 0 and start id 1 runs onStartCommand with the
        // intent, as a real start would.
        return Robolectric.buildService(MyBleService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void phoneModeConnectsToTheLockAndSendsTheInitFrameWithTheMobile() {
        start(MyBleService.phoneType);
        found("Speaker", "00:11:22:33:44:77");
        found("TbleAccess01", LOCK);
        // The device named "Speaker" was seen first but got no connection.
        assertTrue(gatts("00:11:22:33:44:77").isEmpty());
        assertEquals(1, gatts(LOCK).size());
        // An empty callback list shows scanning stopped once the lock was found.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());

        BluetoothGatt gatt = gatts(LOCK).get(0);
        lockOffersItsService(gatt);
        // Reporting the link as connected lets the service discover the service, enable
        // notifications and write; idling runs those posted steps.
        shadowOf(gatt).getGattCallback()
                .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        // Expected frame: 0x7F, 0x20, 'S', 11 (the number's digit count), the 11 ASCII digits in
        // bytes 4 to 14, and in byte 15 the XOR of bytes 0 to 14, built header first and then
        // digit by digit.
        byte[] frame = new byte[16];
        frame[0] = 0x7F;
        frame[1] = 0x20;
        frame[2] = 'S';
        frame[3] = 11;
        byte check = (byte) (0x7F ^ 0x20 ^ 'S' ^ 11);
        byte[] mobile = "13800000000".getBytes();
        for (int i = 0; i < mobile.length; i++) {
            frame[4 + i] = mobile[i];
            check ^= mobile[i];
        }
        frame[15] = check;
        assertArrayEquals(frame, tx.getValue());
    }

    @Test
    public void aMobileWithACountryPrefixSendsTheNumberWithoutIt() {
        // With "+86" in front, the frame must still hold the same 11 digits, length byte and check
        // byte as the plain number.
        PrefUtils.putString("mobile", "+8613800000000");
        start(MyBleService.phoneType);
        found("TbleAccess01", LOCK);
        BluetoothGatt gatt = gatts(LOCK).get(0);
        lockOffersItsService(gatt);
        shadowOf(gatt).getGattCallback()
                .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        byte[] frame = tx.getValue();
        assertEquals(11, frame[3]);
        assertEquals("13800000000", new String(frame, 4, 11));
        byte check = (byte) (0x7F ^ 0x20 ^ 'S' ^ 11);
        for (byte b : "13800000000".getBytes()) {
            check ^= b;
        }
        assertEquals(check, frame[15]);
    }

    @Test
    public void stationModeOnlyScans() {
        start(MyBleService.stationType);
        found("TbleAccess01", LOCK);
        assertTrue(gatts(LOCK).isEmpty());
        // Exactly one scan callback is still registered and no GATT exists, so station mode keeps
        // scanning and never connects.
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().size());
    }

    @Test
    public void hexTextTurnsBackIntoUtf8() {
        // The expected "AB门" covers the first ten hex digits; the trailing lone "3" must add
        // nothing to the result.
        assertEquals("AB门", MyBleService.hexToUtf8("4142E997A8" + "3"));
    }
}
