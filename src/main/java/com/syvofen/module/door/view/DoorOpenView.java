/*
 * Screen operations for the door list: showing doors, the loading state, errors and each stage of
 * a remote open. DoorListPresenter calls these only while it still holds a view.
 */
package com.syvofen.module.door.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.door.AuthDoor;

import java.util.List;

public interface DoorOpenView extends BaseView {

    void showAuthDoors(List<AuthDoor> authDoors);

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showOpening(String doorName, String scName);

    void showOpenSuccess(String doorName, String scName, String message);

    void showOpenFailure(String doorName, String scName, String message);

}
