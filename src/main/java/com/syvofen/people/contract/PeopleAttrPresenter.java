/*
 * Declares the presenter side of a registration form. It covers loading the attribute choices of
 * one PeopleAttrType, creating a record through two submit calls that take different field sets,
 * updating a record, deleting one by pucid and type, and a release hook for onDestroy.
 */
package com.syvofen.people.contract;

import com.syvofen.bean.PeopleAttrType;

/**
 * 住户登记：属性字典、新增/修改/提交/删除住户
 */
public interface PeopleAttrPresenter {

    void loadAttrs(PeopleAttrType type);

    void deletePeople(String pucid, int type);

    void onDestroy();

    void updatePeople(String punitname, String name, String phone, String idnumber, int idtype, String picturepath, int type, int sex, String conditionrent, String contractnum, String remark, String doorpower, int isnational, String mail, int share_cycle, String country, String province, String city, String area, String imei);

    /**
     * Positional order differs from updatePeople: here idtype comes before idnumber and phone
     * follows isowner, so check the order when calling either method.
     */
    void submitPeopleInfo(int state, String punitname, String name, int idtype, String idnumber, int type, int isowner, String phone, String mail, String conditionrent, String contractnum, int sex, String doorpower, int share_cycle, String imei, String province, String city, String country, String area);

    void submitPeople(String punitid, String name, String mphone, String idno, int idtype, String imgUrl, String mail, int sex, int type, String share_condition, String doplace, String province, String city, int ischarge, String auto_door_service, int isnational, String conditionrent, String contractnum, String remark, String doorpower_start, String doorpower_end);
}
