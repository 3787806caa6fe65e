/*
 * Selectable attribute value made of an int id, a display name and an optional string code. Static
 * factories build preset values for card type, gender, nation, nationality and people type. toList
 * extracts the display names of a list in order.
 */
package com.syvofen.bean;

import java.util.ArrayList;
import java.util.List;

public class PeopleAttr {
    public static final int PEOPLE_CATEGORY_CITY_POPULATION = 1; // 本市人口
    public static final int PEOPLE_CATEGORY_FOREIGN_POPULATION = 2; // 外籍人口

    private int id;
    private String name;
    private String code;

    /**
     * Each factory returns a new instance, so a caller may modify the result without affecting
     * later calls.
     */
    public static PeopleAttr defaultOfCardType() {
        PeopleAttr cardType = new PeopleAttr();
        cardType.setId(1);
        // The name means ID card. This preset sets only id and name, so code stays null.
        cardType.setName("身份证");
        return cardType;
    }

    public static PeopleAttr defaultOfGender() {
        PeopleAttr gender = new PeopleAttr();
        gender.setId(1);
        gender.setName("男");
        return gender;
    }

    /**
     * The nation and nationality presets also set a code ('01' and 'CHN'); the other presets leave
     * code null.
     */
    public static PeopleAttr defaultOfNation() {
        PeopleAttr nation = new PeopleAttr();
        nation.setId(1);
        nation.setName("汉族");
        nation.setCode("01");
        return nation;
    }

    public static PeopleAttr defaultOfNationality() {
        PeopleAttr nationality = new PeopleAttr();
        nationality.setId(1);
        nationality.setName("中国");
        nationality.setCode("CHN");
        return nationality;
    }

    public static PeopleAttr defaultOfPeopleType() {
        PeopleAttr peopleType = new PeopleAttr();
        // The people type preset uses id 2, while the other four presets use id 1.
        peopleType.setId(2);
        peopleType.setName("家人");
        return peopleType;
    }

    /**
     * Returns a new mutable list in input order, and null or empty input gives an empty list. A
     * null element throws NullPointerException at attr.getName(). For example, a list holding
     * (1,'男') and (2,'女') yields ['男','女'].
     */
    public static List<String> toList(List<PeopleAttr> data) {
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> nameList = new ArrayList<>();

        for (PeopleAttr attr : data) {
            nameList.add(attr.getName());
        }

        return nameList;
    }

    public PeopleAttr() {
    }

    /**
     * The two-argument constructors differ only in whether the first argument is an int or a
     * String, so the argument type decides whether id or code is set. The other one stays 0 or
     * null.
     */
    public PeopleAttr(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public PeopleAttr(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
