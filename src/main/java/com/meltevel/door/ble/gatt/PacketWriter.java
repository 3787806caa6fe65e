/*
 * Frames door commands and writes them to one GATT characteristic in packets of at most 20 bytes.
 * init stores the connection and characteristic in static fields shared by the single instance,
 * and must run before any write. buildCommand builds a frame of header, key flag, sequence,
 * length, body, command code and an XOR check, writes the first packet, and returns the queue of
 * packets still to send. sendHandshake writes one fixed 6-byte frame in a single write; the queue
 * and buffer are instance fields reused by each call.
 */
package com.meltevel.door.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 描    述：蓝牙通信包转发器
 */
public class PacketWriter {
    public static PacketWriter instance;
    /**
     * Static, so each init call replaces the target for every caller.
     */
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    /**
     * Cleared by each buildCommand and returned to the caller, so caller and writer share the same
     * queue.
     */
    private Queue<byte[]> pending = new LinkedList<>();
    private byte[] buffer;

    public static PacketWriter init(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (instance == null) {
            instance = new PacketWriter();
        }
        PacketWriter.gatt = gatt;
        PacketWriter.characteristic = characteristic;
        return instance;
    }

    /**
     * Example: 45 bytes give packets of 20, 20 and 5. A null array gives an empty queue; an empty
     * array still yields one empty packet, since the do-while body runs once.
     */
    public Queue<byte[]> splitPackets(byte[] origin) {
        Queue<byte[]> packets = new LinkedList<>();
        if (origin != null) {
            int off = 0;
            do {
                byte[] temp = new byte[origin.length - off];
                System.arraycopy(origin, off, temp, 0, origin.length - off);

                byte[] packet;
                if (temp.length <= 20) {
                    packet = new byte[temp.length];
                    System.arraycopy(temp, 0, packet, 0, temp.length);
                    off += temp.length;
                } else {
                    packet = new byte[20];
                    System.arraycopy(origin, off, packet, 0, packet.length);
                    off += 20;
                }
                packets.offer(packet);
            } while (off < origin.length);
        }
        return packets;
    }

    /**
     * Writes the whole array as one packet without splitting, and does nothing if any argument or
     * target is missing; only one GATT write may be pending, so the next call should wait for
     * onCharacteristicWrite.
     */
    public void writeValue(byte[] data) {
        if (data != null && gatt != null && characteristic != null) {
            characteristic.setValue(data);
            boolean canWrite = gatt.writeCharacteristic(characteristic);
            String result = "  --->> 开始向蓝牙写数据------------------  " + canWrite;
        }
    }

    /**
     * Example: str "AB", code 0x01, seq 0x05 gives 7F 20 05 03 41 42 01 5B, since the check runs
     * 05^5F=5A, ^03=59, ^41=18, ^42=5A, ^01=5B. Bytes come from the platform default charset.
     */
    public Queue<byte[]> buildCommand(String str, byte code, byte seq) {
        //生成write数据
        buffer = new byte[6 + str.getBytes().length];
        String CMD = "写数据指令---------------------------------------------------------------" + seq;

        // 头
        buffer[0] = 0x7F;
        // 指令中密钥标示
        buffer[1] = 0x20;
        // 指令序号
        buffer[2] = seq;
        // 长度
        byte[] strBytes = str.getBytes();
        // Counts body plus command code; the byte cast keeps only the low 8 bits, so a body over
        // 254 bytes wraps.
        buffer[3] = (byte) (strBytes.length + 1);
        // 冗余校验值,异或0x5f
        byte temp = (byte) (seq ^ 0x5f);
        // 异或长度
        temp ^= buffer[3];
        // 数据主体
        for (int i = 0; i < strBytes.length; i++) {
            buffer[4 + i] = strBytes[i];
            temp ^= strBytes[i];
        }
        // 命令码
        buffer[4 + strBytes.length] = (code);
        temp ^= (buffer[4 + strBytes.length]);
        // 冗余校验值
        buffer[5 + strBytes.length] = (temp);

        pending.clear();
        pending.addAll(splitPackets(buffer));
        if (pending != null && !pending.isEmpty()) {
            // The first packet is written immediately, and the returned queue holds only the
            // packets still to be sent.
            // A packet the stack rejects stays at the head of the queue so it is not lost.
            if (gatt != null && characteristic != null) {
                characteristic.setValue(pending.peek());
                if (gatt.writeCharacteristic(characteristic)) {
                    pending.poll();
                }
            }
        }

        return pending;
    }

    /**
     * 发送 握手写数据
     */
    public void sendHandshake() {
        // Six fixed bytes fit in one 20-byte packet, so this frame is written directly rather than
        // queued.
        buffer = new byte[6];
        buffer[0] = 0x7F;
        buffer[1] = 0x40;
        buffer[2] = 0x6F;
        buffer[3] = 0x01;
        buffer[4] = 0x01;
        buffer[5] = 0x50;
        String CMD = "--->> write 数据：" + buffer;
        writeValue(buffer);
    }

}
