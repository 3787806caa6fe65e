package com.syvofen.module.ble.j;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.syvofen.util2.Logger;
import com.syvofen.util2.PrefUtils;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 向道闸蓝牙写数据
 */
public class BrakeBleWriter {
    // The tree names no command bytes for these two requests; these values are chosen here.
    private static final byte CMD_NAME_REQUEST = 0x4E;
    private static final byte CMD_PLATE = 0x50;

    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    public static BrakeBleWriter instance;
    private String logTag = "BrakeBleWrite";

    private Queue<byte[]> pending = new LinkedList<>();

    /**
     * One shared writer; each call replaces the static gatt and characteristic that every later
     * write goes to.
     */
    public static BrakeBleWriter of(BluetoothGatt _gatt, BluetoothGattCharacteristic _characteristic) {
        if (instance == null)
            instance = new BrakeBleWriter();
        gatt = _gatt;
        characteristic = _characteristic;
        return instance;
    }

    /**
     * 获取道闸名称
     */
    public void writeNameRequest() {
        writeCommand(CMD_NAME_REQUEST, new byte[0]);
    }

    /**
     * 车牌验证
     */
    public void writePlate(String plate) {
        writeCommand(CMD_PLATE, plate.getBytes());
    }

    /**
     * 写队列的下一个包，BrakeBluetooth.next 调用
     */
    void writeNext() {
        // poll gives null once the queue is empty and writeChunk ignores null, so a call after the
        // last packet does nothing.
        writeChunk(pending.poll());
    }

    void clear() {
        pending.clear();
    }

    /**
     * 把数据拆分为若干个20个字节的包
     */
    private Queue<byte[]> splitIntoPackets(byte[] data) {
        Queue<byte[]> packets = new LinkedList<>();
        int off = 0;
        // A 45-byte frame gives packets of 20, 20 and 5. Frames from writeCommand are never
        // shorter than 6 bytes.
        do {
            int len = Math.min(20, data.length - off); // limit MTU to 20
            byte[] slice = new byte[len];
            System.arraycopy(data, off, slice, 0, len);
            off += len;
            packets.offer(slice);
        } while (off < data.length);
        return packets;
    }

    /**
     * 一次写一个20字节的包
     */
    private void writeChunk(byte[] data) {
        // A packet skipped here has already been taken off the queue.
        if (data == null || gatt == null || characteristic == null) return;

        characteristic.setValue(data);
        boolean isSuc = gatt.writeCharacteristic(characteristic);
        Logger.log(logTag + "  --->> 开始向蓝牙写数据-------------------------------------  " + isSuc);
    }

    /**
     * Frame: 0x7f, 0x20, cmd, length, payload, serial, checksum (as StairsWriter, without its data byte).
     */
    private void writeCommand(byte cmd, byte[] payload) {
        // Serial byte read from "NumByte", 0 when unset; only its low 8 bits are sent.
        int num = PrefUtils.getInt("NumByte", 0);
        // Six fixed bytes around the payload; the name request, with no payload, is 6 bytes with
        // length byte 1.
        byte[] buffer = new byte[payload.length + 6];
        buffer[0] = (byte) 0x7f;
        buffer[1] = (byte) 0x20;
        buffer[2] = cmd;
        // The length byte counts the payload plus the serial byte.
        buffer[3] = (byte) (1 + payload.length);
        // Checksum is length ^ cmd ^ 0x5f, then each payload byte and the serial; the two header
        // bytes are not in it.
        byte checksum = (byte) (buffer[3] ^ (byte) (cmd ^ 0x5f));
        for (int i = 0; i < payload.length; i++) {
            buffer[4 + i] = payload[i];
            checksum ^= payload[i];
        }
        buffer[4 + payload.length] = (byte) num;
        checksum ^= num;
        buffer[5 + payload.length] = checksum;

        // Only the first packet is written here; the rest follow on write-complete through BrakeBluetooth.next.
        pending.clear();
        pending.addAll(splitIntoPackets(buffer));
        writeChunk(pending.poll());
    }
}
