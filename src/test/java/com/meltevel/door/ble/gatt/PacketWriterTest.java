/*
 * Checks how PacketWriter frames a command and splits it into packets. buildCommand writes the
 * first packet to the characteristic through a GATT connection made under Robolectric, and returns
 * the remaining packets in order. splitPackets does the splitting alone.
 */
package com.meltevel.door.ble.gatt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Queue;
import java.util.UUID;

/** The door's command frame: written to the lock in packets of at most 20 bytes. */
@RunWith(RobolectricTestRunner.class)
public class PacketWriterTest {

    @Test
    public void buildCommandWritesFirstPacketAndQueuesTheRest() {
        // Under Robolectric connectGatt yields a GATT object with no radio behind it, and the
        // empty callback ignores every event.
        BluetoothGatt gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
                .connectGatt(RuntimeEnvironment.getApplication(), false, new BluetoothGattCallback() { });
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        // as on a connected lock, the characteristic belongs to a service, so the stack accepts the write
        new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(characteristic);
        PacketWriter writer = PacketWriter.init(gatt, characteristic);

        String payload = "0123456789ABCDEFGHIJ"; // 20 bytes: a 26-byte frame
        Queue<byte[]> rest = writer.buildCommand(payload, (byte) 0x31, (byte) 5);

        // The first packet is read back from the characteristic, so buildCommand has set its value
        // there before returning.
        byte[] first = characteristic.getValue();
        assertEquals(20, first.length);
        // The header is 0x7F, 0x20, the third argument 5, then 21, which is the 20 payload bytes
        // plus one.
        assertArrayEquals(new byte[] {0x7F, 0x20, 5, 21}, java.util.Arrays.copyOf(first, 4));
        assertEquals(1, rest.size());
        byte[] last = rest.poll();
        assertEquals(6, last.length);
        // 0x5f is 0x7F ^ 0x20, so the expected check is the XOR of the whole header, every payload
        // byte and the command 0x31. The command sits at frame index 24 and the check at index 25,
        // which are indexes 4 and 5 of the 6-byte last packet.
        byte check = (byte) (5 ^ 0x5f ^ 21);
        for (byte b : payload.getBytes()) {
            check ^= b;
        }
        check ^= 0x31;
        assertEquals(0x31, last[4]);
        assertEquals(check, last[5]);
    }

    @Test
    public void splitPacketsKeepsOrderAndSizes() {
        // 45 bytes split into 20, 20 and 5: full packets first, the remainder last.
        Queue<byte[]> packets = new PacketWriter().splitPackets(new byte[45]);
        assertEquals(3, packets.size());
        assertEquals(20, packets.poll().length);
        assertEquals(20, packets.poll().length);
        assertEquals(5, packets.poll().length);
    }
}
