/*
 * Mutable, serializable holder for one visitor record: identity and contact strings, a car plate,
 * a numeric type and a confirmation flag, with a getter and setter per field and no validation.
 */
package com.syvofen.bo.visitor;

import java.io.Serializable;

public class VisitorInfoBO implements Serializable {
    /**
     * 	访客车牌号
     */
    private String carPlate;
    /**
     * A primitive flag, so it reads false until set; visitorTypeId likewise starts at 0, while the
     * string fields start as null.
     */
    private boolean outConfirm;
    /**
     * 	访客类型
     */
    private int visitorTypeId;
    /**
     * 	用户登录ID
     */
    private String burId;
    /**
     * 	访客手机号
     */
    private String mobile;
    /**
     *  访客姓名
     */
    private String name;
    /**
     * 	房号ID
     */
    private String buId;

    public String getBuId() {
        return buId;
    }

    public String getBurId() {
        return burId;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from an explicitly set type 0.
     */
    public int getVisitorTypeId() {
        return visitorTypeId;
    }

    public boolean isOutConfirm() {
        return outConfirm;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public void setBurId(String burId) {
        this.burId = burId;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutConfirm(boolean outConfirm) {
        this.outConfirm = outConfirm;
    }

    public void setVisitorTypeId(int visitorTypeId) {
        this.visitorTypeId = visitorTypeId;
    }
}
