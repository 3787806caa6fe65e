package com.syvofen.bean;

/**
 * Event kinds carried by EventBle. The order of constants matters only if ordinal() is used, so
 * new ones go at the end.
 */
public enum BleEventType {
    // 扫描蓝牙门禁
    SCAN,
    // 蓝牙开门时，初始化蓝牙完成
    RUN,
    // 扫描蓝牙门禁后，蓝牙后台广播，通知界面蓝牙可用，可以点击
    ENABLE,
    // 取消开门
    STOP_BLE,
    // 开门成功
    OPEN_OK,
    // 设备连上后 发送特征码--查询门禁是否需要校验
    DOOR_OK,
    // 第一次特征码收到回复之后 发送 手机码
    DOOR_DATA,
    // 停止远程开门流程
    STOP_PHONE,
    // 远程开门 发送APP数据后，后台发出来的广播，在界面告诉用户，发送开门请求了，需要等待
    PHONE_RUN,
    // 远程开门2次请求无响应
    NO_HPONE,
    NO_SIMPLE_OPEN,// 反复使用
    NO_SURPORT,//门禁不支持远程开门
    NO_DEVICE,//无可用设备
    NO_AVALID,//没有找到当前可用的门禁
    NO_PUNITE,//没有物业的用户
    NO_LINK,//未登录
    /**
     * HEARH and RE_HEART are two separate constants and not aliases of each other.
     */
    HEARH,//心跳包
    RE_HEART,//在心跳包有回调后等两秒再发心跳包
    ON_OPEN_DOOR,//开始开门
    OFF_OPEN_DOOR,//停止开启
    PHONE,//蓝牙开门返回的手机ID
    OK_OPEN_DOOR,//蓝牙开门成功返回的 准备开门的数据
    CANCEL_OPEN_DOOR,//蓝牙开门成功后取消开门的数据

    //抬闸
    OPEN_BRAKE,//开始抬闸
    OPEN_BRAKE_OK,//抬闸指令发送成功
    RE_BRAKE_LIST,//获取车牌
    CLOSE_BRAKE,//关闭抬闸
    BRAKE,//抬闸

    VERIFICATION_OK,//验证通过
    VERIFICATION_OFAIL,//验证未通过

    CHOICE_CAR,//选择的车牌

    DOOR_LIST, //门禁列表
    DOOR_CHOICE_SECONDARY,//二级门禁选择

    DOOR_CHOICE, //门禁选择
    BRAKE_NAME,// 车位名称
    GUARD_CHANNEL,//选择的警卫岛
    CLOSE_SCAN_PROGRESS,//使用完门禁。关闭扫描蓝牙的进度
    OPEN_DOOR_ERROR_HINT,//设备出错了，弹框告诉用户
    DOOR_CHANNEL_CHANGE,//放弃一个门禁，去换了另一个门禁
    DOOR_PUSH_REPLY,//告诉主界面的其他门禁，当前门禁已经被换做了空设备
    SCAN_LADDER,// 扫描蓝牙梯控
    NO_LADDER_DEVICE,// 无梯控
    STOP_SCAN_LADDER,// 停止
    LADDER_OK,//开梯控成功
    LADDER_MAC_ADDR,//梯控MAC地址
    LADDER_OFF,//离开梯控位置
    LADDER_JURISDICTION,//判断梯控权限
    LADDER_PUSH_REPLY,//梯控权限2
    HASNEWHOUSE,//有新房子
    DELETEHOUSE,//删除房子
}
