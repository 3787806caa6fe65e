/*
 * Mutable holder of one person's registration details, with one private field and a plain getter
 * and setter pair per attribute. No method validates, converts or cross-checks values, so each
 * getter returns exactly what its setter last received. String fields start as null and int fields
 * start as 0.
 */
package com.syvofen.bean;

public class MemberInfoEditResult {
    private  String birthPlace;
    /**
     * Time and date values are kept as raw Strings. No format is enforced here, so any parsing has
     * to happen where they are read.
     */
    private  String checkInTime;
    private  String comeTime;
    private  String dateOfBirth;
    /**
     * The English last name and English name are separate fields that are set independently.
     * Setting one never fills in the other.
     */
    private  String engLastName;
    private  String engName;
    private  String houseSepState;
    /**
     * houseType is an int, so it reads 0 until set, and a stored 0 cannot be told apart from a
     * value that was never set.
     */
    private  int houseType;
    private  String nationCode;
    private  String nationalityCode;
    /**
     * PeopleAttr defines PEOPLE_CATEGORY_CITY_POPULATION = 1 and
     * PEOPLE_CATEGORY_FOREIGN_POPULATION = 2. Nothing in this class limits peopleCategory to those
     * values.
     */
    private  int peopleCategory;
    private  String visaValidPeriod;

    public String getBirthPlace() {
        return this.birthPlace;
    }

    public String getCheckInTime() {
        return this.checkInTime;
    }

    public String getComeTime() {
        return this.comeTime;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getEngLastName() {
        return this.engLastName;
    }

    public String getEngName() {
        return this.engName;
    }

    public String getHouseSepState() {
        return this.houseSepState;
    }

    public int getHouseType() {
        return this.houseType;
    }

    public String getNationCode() {
        return this.nationCode;
    }

    public String getNationalityCode() {
        return this.nationalityCode;
    }

    public int getPeopleCategory() {
        return this.peopleCategory;
    }

    public String getVisaValidPeriod() {
        return this.visaValidPeriod;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setHouseSepState(String houseSepState) {
        this.houseSepState = houseSepState;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    /**
     * Accepts any int, including 0 and negatives, with no range check.
     */
    public void setPeopleCategory(int peopleCategory) {
        this.peopleCategory = peopleCategory;
    }

    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }
}
