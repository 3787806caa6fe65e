/*
 * Builds a framed command packet, cuts it into chunks of at most 20 bytes and writes the first
 * chunk to a characteristic. of() stores the connection and characteristic in static fields behind
 * one shared instance, so each call to of redirects every later write. writeCommand writes only
 * the first chunk and returns the queue holding the rest, and the caller must send those.
 */
package com.syvofen.module.ble.k;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.syvofen.util2.Logger;
import com.syvofen.util2.PrefUtils;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 向蓝牙写数据
 */
public class StairsWriter {
    /**
     * Static and overwritten by every of() call, so all users of the shared instance write to the
     * most recently given target.
     */
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    public static StairsWriter instance;
    private String logTag = "StairsBleWrite";

    /**
     * Holds the last frame built by writeCommand.
     */
    private byte[] buffer;
    /**
     * Cleared at the start of each command, so chunks left from an earlier command are dropped.
     */
    private Queue<byte[]> pending;

    public StairsWriter() {
        pending = new LinkedList<>();
    }

    public static StairsWriter of(BluetoothGatt _gatt, BluetoothGattCharacteristic _characteristic) {
        if (instance == null)
            instance = new StairsWriter();
        gatt = _gatt;
        characteristic = _characteristic;
        return instance;
    }

    /**
     * 把数据拆分为若干个20个字节的包
     */
    public Queue<byte[]> splitIntoPackets(byte[] data) {
        Queue<byte[]> packets = new LinkedList<>();
        int off = 0;
        if (data != null) {
            do {
                byte[] raw = new byte[data.length - off];
                System.arraycopy(data, off, raw, 0, data.length - off);

                byte[] slice;
                if (raw.length <= 20) {
                    slice = new byte[raw.length];
                    System.arraycopy(raw, 0, slice, 0, raw.length);
                    off += raw.length;
                } else {
                    slice = new byte[20]; // limit MTU to 20
                    System.arraycopy(data, off, slice, 0, 20);
                    off += 20;
                }
                packets.offer(slice);
            } while (off < data.length);
        }

        return packets;
    }

    /**
     * 一次写一个20字节的包
     */
    // write single segment
    public void writeChunk(byte[] data) {
        // Does nothing if of() has not supplied a target or if there is no data.
        if (data == null || gatt == null || characteristic == null) return;

        characteristic.setValue(data);
        // The boolean result is only logged; a false result is not retried.
        boolean isSuc = gatt.writeCharacteristic(characteristic);
        Logger.log(logTag + "  "
                + "--->> 开始向蓝牙写数据"
                + "-------------------------------------  " + isSuc);
    }

    /**
     * Frame layout: 0x7f, 0x20, cmd, a length byte equal to 2 plus the phone length, the phone
     * bytes, the serial byte from "NumByte" (default 0), the data byte and a checksum. An 11-byte
     * phone therefore gives an 18-byte frame with length byte 13, which fits in one chunk.
     */
    public Queue<byte[]> writeCommand(String _phone, byte cmd, byte data) {
        int num = PrefUtils.getInt("NumByte", 0);
        Logger.log(logTag + "  " +
                "writeStairs -- data=" + "  " + _phone + " cmd=" + " " + cmd + " floor="
                + "  " + data + "  " + "num=" + " " + num);

        // Uses the platform default charset, so the frame length follows the encoded byte count
        // and not the character count.
        byte[] phoneBytes = _phone.getBytes();

        int dataPacketLen = phoneBytes.length + 7;
        buffer = new byte[dataPacketLen];
        Logger.log(logTag + " 写数据指令------------------------------------------------------------- " + cmd);


        // filled head
        buffer[0] = (byte) 0x7f;
        buffer[1] = (byte) 0x20;
        buffer[2] = cmd;
        buffer[3] = (byte) (2 + phoneBytes.length);
        // 0x5f equals 0x7f ^ 0x20, so the finished checksum is the XOR of every byte from
        // buffer[0] through the data byte.
        byte checksum = (byte) (buffer[3] ^ (byte) (cmd ^ 0x5f));
        // filled phone bytes
        for (int i = 0; i < phoneBytes.length; i++) {
            buffer[4 + i] = phoneBytes[i];
            checksum ^= phoneBytes[i];
        }


        // filled serial & command data
        buffer[4 + phoneBytes.length] = (byte) num;
        buffer[4 + phoneBytes.length + 1] = data;
        // The compound XOR narrows the int back to a byte, so only the low 8 bits of num count,
        // the same bits stored in the frame.
        checksum ^= num;
        checksum ^= data;
        buffer[4 + phoneBytes.length + 2] = checksum;


        pending.clear();
        pending.addAll(splitIntoPackets(buffer));
        // The first chunk is removed from the queue before writing, so the returned queue holds
        // only the chunks still to be sent.
        if (pending != null && !pending.isEmpty()) {
            writeChunk(pending.poll());
        }
        return pending;
    }

}
