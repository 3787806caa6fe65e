package com.syvofen.db.bean;

import com.meltevel.door.bean.GuardMac;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.ArrayList;
import java.util.List;

@Entity
public class GuardMacBean {
    @Id
    private Long id;
    private String dcName;
    private String dcn;
    private String dname = "";
    private String buName;
    private String sn;
    private String dtype; //设备类型
    private String yzxUserId;
    private int HobotType; //0-普通门禁(默认) 1 刷第三方二维码
    private int mun; //费用
    private String deviceId;

    public GuardMacBean(Long id, String dcName, String dcn, String dname, String buName, String sn, String dtype, String yzxUserId, int HobotType, String deviceId) {
        this.id = id;
        this.dcName = dcName;
        this.dcn = dcn;
        this.dname = dname;
        this.buName = buName;
        this.sn = sn;
        this.dtype = dtype;
        this.yzxUserId = yzxUserId;
        this.HobotType = HobotType;
        this.deviceId = deviceId;
    }

    /**
     * 格式化列表of{@link GuardMacBean}
     */
    public static List<GuardMac> formatGuardMacList(List<GuardMacBean> list) {

        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }

        final List<GuardMac> guardMacList = new ArrayList<>();
        for (GuardMacBean bean : list) {
            GuardMac formatGm = new GuardMac();
            formatGm.setId(bean.getId());
            formatGm.setBuName(bean.getBuName());
            formatGm.setDcn(bean.getDcn());
            formatGm.setDcName(bean.getDcName());
            formatGm.setDeviceId(bean.getDeviceId());
            formatGm.setDeviceName(bean.getDeviceName());
            formatGm.setDname(bean.getDname());
            formatGm.setSn(bean.getSn());
            formatGm.setDtype(bean.getDtype());
            formatGm.setYzxUserId(bean.getYzxUserId());
            formatGm.setHobotType(bean.getHobotType());
            formatGm.setMun(bean.getMun());

            guardMacList.add(formatGm);
        }

        return guardMacList;
    }

    public String getBuName() {
        return this.buName;
    }

    public String getDcName() {
        return this.dcName;
    }

    public String getDcn() {
        return this.dcn;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDname() {
        return this.dname;
    }

    public String getDtype() {
        return this.dtype;
    }

    public int getHobotType() {
        return this.HobotType;
    }

    public Long getId() {
        return this.id;
    }

    public int getMun() {
        return mun;
    }

    public String getSn() {
        return this.sn;
    }

    public String getYzxUserId() {
        return this.yzxUserId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDcn(String dcn) {
        this.dcn = dcn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setHobotType(int HobotType) {
        this.HobotType = HobotType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMun(int mun) {
        this.mun = mun;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }

    @Override
    public String toString() {
        return "GuardMacBean{" +
                "id=" + id +
                ", dcName='" + dcName + '\'' +
                ", dcn='" + dcn + '\'' +
                ", dname='" + dname + '\'' +
                ", buName='" + buName + '\'' +
                ", sn='" + sn + '\'' +
                ", dtype='" + dtype + '\'' +
                ", yzxUserId='" + yzxUserId + '\'' +
                ", mun=" + mun +
                ", deviceName=" + deviceName +
                '}';
    }

    @Generated(hash = 207571446)
    public GuardMacBean() {
    }

    @Transient
    private String deviceName;
}
