/*
 * Declares loading one record by id and releasing the presenter from onDestroy.
 */
package com.syvofen.people.contract;

/**
 * 取住户信息的必填项
 */
public interface PeoplePresenter {

    void loadPeople(String id);

    void onDestroy();
}
