/*
 * Robolectric tests for DoorBluetooth and PacketWriter. They drive the shadow LE scanner and GATT
 * callbacks by hand and advance the main looper clock to reach timeouts. The recording listener
 * logs each callback as a short string in events, so each test asserts the exact sequence and
 * count of callbacks. The cases cover scan filtering and the scan timeout, service discovery with
 * notifications turned on, the connect timeout, reconnecting after a dropped link unless
 * disconnect was called, the fixed handshake frame, and a new command leaving nothing of the
 * previous one to write.
 */
package com.meltevel.door.ble.gatt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;

import com.meltevel.community.common.util.Utils;
import com.meltevel.door.ble.BleUuids;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Finding the door lock by name, connecting to it, its timeouts and reconnects, and the handshake. */
@RunWith(RobolectricTestRunner.class)
public class DoorBluetoothTest {

    private static final String LOCK = "00:11:22:33:44:55";

    private final List<String> events = new ArrayList<>();
    /**
     * Characteristics handed to onDescriptorWritten, kept so a test can check which one the
     * callback carries.
     */
    private final List<BluetoothGattCharacteristic> written = new ArrayList<>();

    /**
     * Each callback appends one word to events; order and count in that list are what the tests
     * assert.
     */
    private final DoorBluetooth.DoorListener listener = new DoorBluetooth.DoorListener() {
        @Override
        public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
            events.add("found " + device.getName());
        }

        @Override
        public void onFailure() {
            events.add("failure");
        }

        @Override
        public void onTimeout() {
            events.add("timeout");
        }

        @Override
        public void onWriteResult(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            events.add("write");
        }

        @Override
        public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            events.add("notify on");
            written.add(characteristic);
        }

        @Override
        public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                   BluetoothGattCharacteristic writeCharacteristic) {
            events.add("data");
        }
    };

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * idleFor moves the fake clock forward and runs every task due by then, which is how the
     * delayed scan and connect timeouts fire in these tests.
     */
    private static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sends one result for the lock address under the given name, with a minimal parsed scan
     * record and RSSI -60, to every callback registered on the shadow LE scanner.
     */
    private static void scanResult(String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(LOCK);
        shadowOf(device).setName(name);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(new byte[] {2, 1, 6}), -60, 0L);
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * The newest connection to the lock, since a reconnect adds another one to the list.
     */
    private static BluetoothGatt lastGatt() {
        List<BluetoothGatt> gatts = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(LOCK)).getBluetoothGatts();
        return gatts.get(gatts.size() - 1);
    }

    @Test
    public void scanReportsOnlyDevicesWhoseNameHoldsAFilterAndThenNoTimeout() {
        // A 1 s scan timeout; waiting 1.5 s then shows that, after a match, the timeout adds no
        // "failure".
        DoorBluetooth door = new DoorBluetooth().setScanTimeout(1000);
        // Four name filters and no further flag; "Headphones" holds none of them, "DELY-1234"
        // holds "DELY".
        door.start2("DELY", "HOBOT", "GATE", "LOCK", false, listener);
        scanResult("Headphones");
        scanResult("DELY-1234");
        waitMillis(1500);
        assertEquals(List.of("found DELY-1234"), events);
    }

    @Test
    public void scanWithoutAMatchFailsOnTimeout() {
        DoorBluetooth door = new DoorBluetooth().setScanTimeout(1000);
        door.start2("DELY", "HOBOT", "GATE", "LOCK", false, listener);
        scanResult("Headphones");
        // 900 ms is still inside the 1 s timeout, so nothing has been reported yet.
        waitMillis(900);
        assertEquals(List.of(), events);
        // By 1200 ms the timeout has passed and exactly one "failure" was reported.
        waitMillis(300);
        assertEquals(List.of("failure"), events);
    }

    @Test
    public void connectingFindsTheDoorServiceAndTurnsOnNotifications() {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BleUuids.SERVICE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.NOTIFY_UUID),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        BluetoothGattDescriptor config = new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE);
        notify.addDescriptor(config);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);

        // The listener is set directly and connectDevice skips scanning, so only the connect path
        // is exercised.
        DoorBluetooth door = new DoorBluetooth().setConnectTimeout(3000);
        door.listener = listener;
        door.connectDevice(LOCK);
        BluetoothGatt gatt = lastGatt();
        // The service is added after connectGatt but before the connected callback, so discovery
        // triggered by that callback finds it.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        shadowOf(gatt).getGattCallback()
                .onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // Waiting past the 3 s connect timeout shows it did not fire once connected: events stay
        // at "notify on" alone.
        waitMillis(3500);
        // The client configuration descriptor must now hold the standard enable-notification
        // value.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, config.getValue());

        assertEquals(List.of("notify on"), events);
        // onDescriptorWritten is handed the write characteristic, not the notify one whose
        // descriptor was written.
        assertSame(write, written.get(0));
    }

    @Test
    public void connectWithoutAnAnswerTimesOut() {
        DoorBluetooth door = new DoorBluetooth().setConnectTimeout(3000);
        door.listener = listener;
        door.connectDevice(LOCK);
        // No connection state callback ever arrives, so the 3 s timeout reports exactly one
        // "timeout".
        waitMillis(3500);
        assertEquals(List.of("timeout"), events);
    }

    @Test
    public void droppedLinkReconnectsUnlessDisconnectedOnPurpose() {
        DoorBluetooth door = new DoorBluetooth();
        door.connectDevice(LOCK);
        BluetoothGatt first = lastGatt();
        BluetoothGattCallback callback = shadowOf(first).getGattCallback();
        // Count of connections before the drop, so each assertion checks how many new ones were
        // added.
        int before = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(LOCK)).getBluetoothGatts().size();

        // An unplanned disconnect opens exactly one new connection at once, without advancing the
        // clock.
        callback.onConnectionStateChange(first, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        BluetoothGatt second = lastGatt();
        assertNotSame(first, second);
        assertEquals(before + 1, shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(LOCK)).getBluetoothGatts().size());

        // After disconnect, a disconnected callback, delivered through the first connection's
        // callback object, must open no further connection.
        door.disconnect();
        callback.onConnectionStateChange(second, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        assertEquals(before + 1, shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(LOCK)).getBluetoothGatts().size());
    }

    @Test
    public void handshakeWritesItsFixedFrame() {
        // A plain connection with an empty callback suffices, since only the bytes put on the
        // characteristic are checked.
        BluetoothGatt gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(LOCK)
                .connectGatt(RuntimeEnvironment.getApplication(), false, new BluetoothGattCallback() { });
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(BleUuids.WRITE_UUID), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        PacketWriter.init(gatt, characteristic).sendHandshake();
        // The handshake is always the same 6 bytes, beginning with the 0x7F lead byte the other
        // frames here also use.
        assertArrayEquals(new byte[] {0x7F, 0x40, 0x6F, 0x01, 0x01, 0x50}, characteristic.getValue());
    }

    @Test
    public void newCommandDropsPacketsLeftFromTheLastOne() {
        BluetoothGatt gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(LOCK)
                .connectGatt(RuntimeEnvironment.getApplication(), false, new BluetoothGattCallback() { });
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(BleUuids.WRITE_UUID), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        // as on a connected lock, the characteristic belongs to a service, so the stack accepts the write
        new BluetoothGattService(UUID.fromString(BleUuids.SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(characteristic);
        PacketWriter writer = PacketWriter.init(gatt, characteristic);
        // A 30-character command is built first and its returned list is not checked.
        writer.buildCommand("0123456789ABCDEFGHIJ0123456789", (byte) 0x31, (byte) 1);
        // The new command's returned list is empty, and the characteristic holds only its single
        // 8-byte frame, so nothing from the first command was written after it.
        assertEquals(0, writer.buildCommand("12", (byte) 0x32, (byte) 2).size());
        // Expected frame: 0x7F, 0x20, 2 (the third argument), 3, the text "12", the command 0x32,
        // then the XOR of the seven bytes before it; 0x5f there is 0x7F ^ 0x20.
        assertArrayEquals(new byte[] {0x7F, 0x20, 2, 3, '1', '2', 0x32, (byte) (2 ^ 0x5f ^ 3 ^ '1' ^ '2' ^ 0x32)},
                characteristic.getValue());
    }
}
