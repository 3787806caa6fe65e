package com.syvofen.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class PunitUnit implements Serializable {

    private static final long serialVersionUID = 42L;

    @Id
    private long punitId;
    private String punitName;
    private long burId;
    private String hinfo;
    private long buId;
    private String addr;
    private String num;
    private String houseCode;
    private boolean isSee;
    private int isOpenHouseCode;
    private int type;//0 自然楼栋  1 园区单位 其中1 房屋详情不在单元信息栏

    public PunitUnit(long punitId, String punitName, long burId, String hinfo, long buId, String addr, String num, String houseCode, boolean isSee, int isOpenHouseCode, int type) {
        this.punitId = punitId;
        this.punitName = punitName;
        this.burId = burId;
        this.hinfo = hinfo;
        this.buId = buId;
        this.addr = addr;
        this.num = num;
        this.houseCode = houseCode;
        this.isSee = isSee;
        this.isOpenHouseCode = isOpenHouseCode;
        this.type = type;
    }

    public String getAddr() {
        return this.addr;
    }

    public long getBuId() {
        return this.buId;
    }

    public long getBurId() {
        return this.burId;
    }

    public String getHinfo() {
        return this.hinfo;
    }

    public String getHouseCode() {
        return this.houseCode;
    }

    public int getIsOpenHouseCode() {
        return this.isOpenHouseCode;
    }

    public boolean getIsSee() {
        return this.isSee;
    }

    public String getNum() {
        return this.num;
    }

    public long getPunitId() {
        return this.punitId;
    }

    public String getPunitName() {
        return this.punitName;
    }

    public int getType() {
        return this.type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setIsOpenHouseCode(int isOpenHouseCode) {
        this.isOpenHouseCode = isOpenHouseCode;
    }

    public void setIsSee(boolean isSee) {
        this.isSee = isSee;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Generated(hash = 1396758347)
    public PunitUnit() {
    }

}
