package com.syvofen.db.bean;

import com.syvofen.bean.door.AuthDoor;
import com.meltevel.community.common.util.StringUtils2;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 常用的授权门禁
 */
@Entity
public class CommonUseAuthDoor {

    @Id
    private Long id;
    @Unique
    private String sn;
    private String dname;
    private String dcName;
    private int ruid;
    private int punitId;

    public CommonUseAuthDoor(Long id, String sn, String dname, String dcName, int ruid, int punitId) {
        this.id = id;
        this.sn = sn;
        this.dname = dname;
        this.dcName = dcName;
        this.ruid = ruid;
        this.punitId = punitId;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AuthDoor) {
            return StringUtils2.isEqual(this.sn, ((AuthDoor) obj).getSn());
        } else if(obj instanceof CommonUseAuthDoor) {
            return StringUtils2.isEqual(this.sn, ((CommonUseAuthDoor) obj).getSn());
        } else {
            return super.equals(obj);
        }
    }

    public String getDcName() {
        return dcName;
    }

    public String getDname() {
        return dname;
    }

    public Long getId() {
        return this.id;
    }

    public int getPunitId() {
        return punitId;
    }

    public int getRuid() {
        return ruid;
    }

    public String getSn() {
        return sn;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPunitId(int punitId) {
        this.punitId = punitId;
    }

    public void setRuid(int ruid) {
        this.ruid = ruid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Generated(hash = 1166789944)
    public CommonUseAuthDoor() {
    }
}
