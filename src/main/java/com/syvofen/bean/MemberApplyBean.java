/*
 * Holds one member application: identity, contact and document details, the building, room and
 * unit it concerns, and state codes paired with display text. Fields are private, with one plain
 * getter and setter each; the only derived value is isMaster, which tests type. The class is
 * Serializable and has no toString. Each numeric code and its matching Str text are separate
 * fields that the setters never keep in step.
 */
package com.syvofen.bean;

import java.io.Serializable;

public class MemberApplyBean implements Serializable {

    /**
     * Fully qualified class name, fixed when the class loads.
     */
    public static String TAG = MemberApplyBean.class.getName();

    private long id;
    private String name;
    private String pname;
    private String comeTime;
    /**
     * type, status, gender, pcategory and cardType default to 0 until set, so a fresh instance
     * reports isMaster() as false.
     */
    private int type;
    private int status;
    /**
     * statusStr is independent of status; setting one leaves the other as it was, so callers that
     * change a state must set both to keep them matching.
     */
    private String statusStr;
    private String remark;
    /**
     * createDate is a long, while comeTime, checkInTime, dateOfBirth and visaValidPeriod are
     * strings kept exactly as given.
     */
    private long createDate;
    private int gender;
    private int pcategory;
    private long buId;
    private String buName;
    private String bueName;
    private long burId;
    private String burName;
    /**
     * punitId is a String even though buId and burId are longs, so it is compared as text.
     */
    private String punitId;
    private String unitName;
    private String mobile;
    private String idCard;
    private String visaValidPeriod;
    private String nationality;
    private String birthPlace;
    private String typeStr;
    private String pcategoryStr;
    private String cardTypeStr;
    private String genderStr;
    private String faceImg;
    private int cardType;
    private String houseTypeStr;
    /**
     * houseType is an int but houseSepState is a String, so the two are read and compared
     * differently.
     */
    private int houseType;
    private String houseSepState;
    private String houseSepStateStr;
    /**
     * picState defaults to 0 and takes any int, since setPicState does no range check.
     */
    private int picState;
    /**
     * engName and engLastName are stored separately; nothing here joins them.
     */
    private String engName;
    private String engLastName;
    private String nation;
    private String nationCode;
    private String dateOfBirth;
    private String checkInTime;
    private String nationalityCode;

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getEngLastName() {
        return engLastName;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public int getPicState() {
        return picState;
    }

    public void setPicState(int picState) {
        this.picState = picState;
    }

    public int getHouseType() {
        return houseType;
    }

    /**
     * Only houseType changes; houseTypeStr is set on its own.
     */
    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public String getHouseSepState() {
        return houseSepState;
    }

    public void setHouseSepState(String houseSepState) {
        this.houseSepState = houseSepState;
    }

    public String getHouseSepStateStr() {
        return houseSepStateStr;
    }

    public void setHouseSepStateStr(String houseSepStateStr) {
        this.houseSepStateStr = houseSepStateStr;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * Changes only cardType; cardTypeStr keeps its old text until setCardTypeStr is called.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getComeTime() {
        return comeTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public int getType() {
        return type;
    }

    /**
     * Setting type also changes isMaster(), which reads type directly: setType(1) makes it true,
     * and any other value makes it false.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Only the int changes; genderStr keeps its old text.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPcategory() {
        return pcategory;
    }

    /**
     * Only pcategory changes; pcategoryStr is set separately.
     */
    public void setPcategory(int pcategory) {
        this.pcategory = pcategory;
    }

    public long getBuId() {
        return buId;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public String getBueName() {
        return bueName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public long getBurId() {
        return burId;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public String getBurName() {
        return burName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public String getPunitId() {
        return punitId;
    }

    /**
     * Stores the id text without parsing it.
     */
    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * idCard is kept as plain text with no format check.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getVisaValidPeriod() {
        return visaValidPeriod;
    }

    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Display text only; isMaster() reads type, not typeStr, so changing this never changes that
     * result.
     */
    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getPcategoryStr() {
        return pcategoryStr;
    }

    public void setPcategoryStr(String pcategoryStr) {
        this.pcategoryStr = pcategoryStr;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public String getFaceImg() {
        return faceImg;
    }

    /**
     * faceImg is stored as whatever string the caller sets; nothing here loads or checks it.
     */
    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    /**
     * True only when type equals 1, so type 0 (the default) or 2 gives false. No other field, such
     * as status or houseType, affects the result.
     */
    public boolean isMaster() {
        return type == 1;
    }
}
