package com.syvofen.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
/**
 * 用户信息表
 */
public class User {
    /** hxuser 环信账号，由服务器生成作为环信流程账号密码通用的账号
     ruid 业主和租户的标识，1-业主 2-租户，
     realName 真实姓名，
     punitId 房屋Id，业主则是其房屋，租户则是其所在的户，
     punitName 房屋xx号，
     burId  楼栋id，在申请界面有使用
     hinfo 楼栋信息，eg.西区1号1单元101
     addr 小区信息
     yzxLoginToken yzx token,
     yzxUserId yzx 用户id
     alias 用于用户绑定设备用
     aliasType  格式化 字符串形如  “1 yjtc”
     head 头像地址 */
    @Id
    private Long id;
    private String mobile; // 手机号
    private String nickName; // 昵称
    private String realName; // 真实姓名
    private String gender;// 性别
    private String head; // 头像地址
    private String hxuser;
    private String hxpass; // 密码
    private String isHasHouse; // 0：无房屋的用户，1：有房屋的状态
    private String ruid; // 1-业主 2-租户
    private String punitId; // houseId:房屋id
    private String unitKey; // 单元
    private String punitName; // 房屋名
    private String burId; // 楼栋Id
    private String hinfo; // 楼栋信息，eg.西区1号1单元101
    private String addr; //小区信息
    private String yzxLoginToken; // yzx token
    private String yzxUserId; // yzx 用户id
    private String alias; //用于用户绑定设备用
    private String aliasType; // 格式化 字符串形如  “1 yjtc”
    private String faceImg; // 人脸识别url
    private long picState; // 0：无人脸，1：人脸成功，-2：人脸过期，-1：图片无效
    private String ryToken; //融云模块用到的token

    @Transient
    private boolean imageTempEmpty;

    public String getAddr() {
        return addr;
    }

    public String getAlias() {
        return alias;
    }

    public String getAliasType() {
        return aliasType;
    }

    public String getBurId() {
        return burId;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderStr() {
        if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        } else {
            return "保密";
        }
    }

    public String getHead() {
        return head;
    }

    public String getHinfo() {
        return hinfo;
    }


    public String getHxpass() {
        return hxpass;
    }

    public String getHxuser() {
        return hxuser;
    }

    public Long getId() {
        return id;
    }

    public String getIsHasHouse() {
        return isHasHouse;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPicState() {
        return picState;
    }

    public String getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }


    public String getRealName() {
        return realName;
    }

    public String getRuid() {
        return ruid;
    }

    public String getRyToken() {
        return ryToken;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public String getYzxLoginToken() {
        return yzxLoginToken;
    }

    public String getYzxUserId() {
        return yzxUserId;
    }

    public boolean isFaceInvalid() {
        return getPicState() == -1;
    }

    public boolean isFaceNoEntry() {
        return getPicState() == 0;
    }

    public boolean isFaceOverdue() {
        return getPicState() == -2;
    }

    public boolean isFaceSuccess() {
        return getPicState() == 1;
    }

    public boolean isHasHouse() {
        return "1".equals(isHasHouse);
    }

    public boolean isImageTempEmpty() {
        return imageTempEmpty;

    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setBurId(String burId) {
        this.burId = burId;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setHxpass(String hxpass) {
        this.hxpass = hxpass;
    }

    public void setHxuser(String hxuser) {
        this.hxuser = hxuser;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageTempEmpty(boolean imageTempEmpty) {
        this.imageTempEmpty = imageTempEmpty;
    }

    public void setIsHasHouse(String isHasHouse) {
        this.isHasHouse = isHasHouse;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicState(long picState) {
        this.picState = picState;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public void setYzxLoginToken(String yzxLoginToken) {
        this.yzxLoginToken = yzxLoginToken;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }

    @Generated(hash = 586692638)
    public User() {
    }

    @Generated(hash = 1157305137)
    public User(Long id, String mobile, String nickName, String realName,
            String gender, String head, String hxuser, String hxpass,
            String isHasHouse, String ruid, String punitId, String unitKey,
            String punitName, String burId, String hinfo, String addr,
            String yzxLoginToken, String yzxUserId, String alias,
            String aliasType, String faceImg, long picState, String ryToken) {
        this.id = id;
        this.mobile = mobile;
        this.nickName = nickName;
        this.realName = realName;
        this.gender = gender;
        this.head = head;
        this.hxuser = hxuser;
        this.hxpass = hxpass;
        this.isHasHouse = isHasHouse;
        this.ruid = ruid;
        this.punitId = punitId;
        this.unitKey = unitKey;
        this.punitName = punitName;
        this.burId = burId;
        this.hinfo = hinfo;
        this.addr = addr;
        this.yzxLoginToken = yzxLoginToken;
        this.yzxUserId = yzxUserId;
        this.alias = alias;
        this.aliasType = aliasType;
        this.faceImg = faceImg;
        this.picState = picState;
        this.ryToken = ryToken;
    }
}
