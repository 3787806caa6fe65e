/*
 * Presenter contract for house operations: editing, adding members, deleting, transferring, and
 * submitting a house with its address, area and charge settings, plus teardown.
 */
package com.syvofen.house.view;

public interface HouseMemberPresenter {
    void editHouse(String userId, String roomId, String phone, boolean isLive);

    void addHouseMember(String userId, String jsons);

    void deleteHouse(String houseId);

    void transferHouse(String userId, String houseId);

    void submitHouse(String houseAddress, String housePart, String roomName, String houseArea, String roomNumber, int electricCharge,
                     String userName, boolean isRent, int isCharge);

    void onDestroy();
}
