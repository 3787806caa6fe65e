/*
 * Enumerates permission groups. Each constant carries a numeric id, a display title and a
 * PermissionStrategy object. The strategy is either a RuntimePermissionStrategy over manifest
 * permission names or a Bluetooth or location strategy.
 */
package com.meltevel.community.common.permission.bean;

import android.Manifest;

import com.meltevel.community.permission.strategy.BluetoothPermissionStrategy;
import com.meltevel.community.permission.strategy.LocationPermissionStrategy;
import com.meltevel.community.permission.strategy.PermissionStrategy;
import com.meltevel.community.permission.strategy.RuntimePermissionStrategy;

/**
 * 权限模块
 */
public enum PermissionModule {
    Camera(1, "允许拍摄照片", new RuntimePermissionStrategy(new String[]{Manifest.permission.CAMERA})),
    RecordAudio(2, "允许录制音频", new RuntimePermissionStrategy(new String[]{Manifest.permission.RECORD_AUDIO})),
    FileStorage(3, "允许读取文件目录", new RuntimePermissionStrategy(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})),
    OpenBlueTooth(4, "打开蓝牙", new BluetoothPermissionStrategy()),
    /**
     * Fine and coarse location share one module, so they sit under a single strategy and a single
     * checked row.
     */
    GetLocation(5, "允许获取地理位置", new RuntimePermissionStrategy(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})),
    OpenGPS(6, "开启定位", new LocationPermissionStrategy()),
    ReadContact(7, "读取通讯录", new RuntimePermissionStrategy(new String[]{Manifest.permission.READ_CONTACTS})),
    ReadPhoneState(8, "获取手机标识", new RuntimePermissionStrategy(new String[]{Manifest.permission.READ_PHONE_STATE})),
    ;

    /**
     * Ids run from 1 to 8 in declaration order. PermissionItemAdapter.indexOfModule compares
     * modules by this id, so ids must stay distinct.
     */
    private int id;
    private String title;
    /**
     * Each strategy instance is created once with its constant and shared by every use of that
     * constant.
     */
    private PermissionStrategy permissions;

    PermissionModule(int id, String title, PermissionStrategy permissions) {
        this.id = id;
        this.title = title;
        this.permissions = permissions;
    }

    public int getId() {
        return id;
    }

    public PermissionStrategy getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }
}
