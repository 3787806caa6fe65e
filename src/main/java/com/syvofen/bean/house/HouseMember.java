/*
 * Holds one member of a property unit: identity, contact details, document id, role, validity and
 * face-photo state. Lombok generates the accessors, and a few hand-written helpers turn numeric
 * codes into boolean flags.
 */
package com.syvofen.bean.house;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Description: 楼盘用户
 *
 */
@Getter
@Setter
public class HouseMember implements Serializable {

    public static String TAG = HouseMember.class.getName();
    private long ruid;

    private long buId;

    private long punitId;

    private String hinfo;

    private String pname;

    private String url;

    private String realName;

    private String id;

    private int idType;

    private String mobile;

    private String address;

    private String typeStr;

    private String punitName;

    private byte type;

    public byte getType() {
        return type;
    }

    /**
     * Only a type of 1 counts as master; any other value, including the default 0, gives false.
     */
    public boolean isMaster(){
        return type == 1;
    }

    private long burId;

    private int sort;

    private int openDoorPush;

    private long validDate;

    /**
     *照片状态,-1表示失效，1表示录入成功，0表示未录入，-2表示过期
     */
    private long picState;

    private boolean imageTempEmpty;

    private String faceImg;

    /**
     * Each face check compares the generated picState getter with one code from the comment above.
     * A picState outside -2..1 makes all four checks return false.
     */
    public boolean isFaceInvalid(){
        return getPicState()==-1;
    }

    public boolean isFaceSuccess(){
        return getPicState()==1;
    }

    public boolean isFaceNoEntry(){
        return getPicState()==0;
    }

    public boolean isFaceOverdue(){
       return getPicState()==-2;
    }

    /**
     * Only 1 means push is on; 0 or any other value means off.
     */
    public boolean isOpenDoorPush() {
        return openDoorPush == 1;
    }

    @Override
    public String toString() {
        // idType, typeStr, openDoorPush and imageTempEmpty are left out of this text.
        return "HouseMember{" +
                "punitId=" + punitId +
                ", buId=" + buId +
                ", ruid=" + ruid +
                ", realName='" + realName + '\'' +
                ", pname='" + pname + '\'' +
                ", id='" + id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", punitName='" + punitName + '\'' +
                ", hinfo='" + hinfo + '\'' +
                ", burId=" + burId +
                ", type=" + type +
                ", sort=" + sort +
                ", url='" + url + '\'' +
                ", validDate=" + validDate +
                ", picState=" + picState +
                ", faceImg=" + faceImg +
                '}';
    }
}
