package com.syvofen.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MyCar {

    @Id
    public Long gId;
    public String id; //标识号 是传平台进出场数据变化的标识
    public String type; //车辆类型 是0免费车（黑名单）1占地车 2 月位车 3 储位车（每月缴费）
    public String isIn; //0 在场 1 离场
    public String punitName; //房屋名称
    public String punitId;
    public String carNumber;

    public MyCar(Long gId, String id, String type, String isIn, String punitName, String punitId, String carNumber) {
        this.gId = gId;
        this.id = id;
        this.type = type;
        this.isIn = isIn;
        this.punitName = punitName;
        this.punitId = punitId;
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public Long getGId() {
        return this.gId;
    }

    public String getId() {
        return this.id;
    }

    public String getIsIn() {
        return this.isIn;
    }

    public String getPunitId() {
        return this.punitId;
    }

    public String getPunitName() {
        return this.punitName;
    }

    public String getType() {
        return this.type;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setGId(Long gId) {
        this.gId = gId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsIn(String isIn) {
        this.isIn = isIn;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Generated(hash = 1797899164)
    public MyCar() {
    }

}
