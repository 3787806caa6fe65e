/*
 * Sends the house, household-member, registration-application and property-information requests of
 * one server API, each as a call that returns nothing. Every method except sortHouseMembers fills
 * a HashMap and turns it into one JSON string with the inherited toJsonString. sortHouseMembers
 * takes an already serialized string instead. Each method passes that string twice to
 * HttpClientHolder's postForm: once through buildUrl with the endpoint name, and once as the form
 * body, along with null and the caller's callback unchanged. Several methods leave out optional
 * fields, which are ints equal to -1 and strings that StringUtils2.isEmpty reports empty. Apart
 * from the singleton field this class declares no state, so its calls need no particular order.
 */
package com.syvofen.api2;

import android.content.Context;

import com.meltevel.community.common.util.StringUtils2;
import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;

import java.util.HashMap;
import java.util.Map;

public class HouseApi extends RequestSigner {

    /**
     * Shared instance, null until the first getInstance call.
     */
    private static HouseApi instance;

    /**
     * The check outside the lock skips locking once the instance exists. The second check inside
     * the lock stops a thread that waited on it from replacing an instance another thread has just
     * built.
     */
    public static HouseApi getInstance() {
        if (instance == null) {
            synchronized (HouseApi.class) {
                if (instance == null) {
                    instance = new HouseApi();
                }
            }
        }
        return instance;
    }

    /**
     * Only ruid is sent, to the getUnpaidFee endpoint, and the outcome reaches the caller only
     * through callback.
     */
    public void fetchUnpaidFee(String ruid, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getUnpaidFee", data), data, null, callback);
    }

    /**
     * Unlike the other methods, data must already be the serialized request. It is used unchanged
     * both for buildUrl and as the body, so the caller controls its exact format.
     */
    public void sortHouseMembers(String data, ResponseCallback callback) {
        HttpClientHolder.getInstance().postForm(buildUrl("sortHouseMember", data), data, null, callback);
    }

    public void updateHouseMember(String peopleId, String ruid,
                                  String punitId,
                                  String buId,
                                  String burId,
                                  String name,
                                  int type,
                                  String mobile,
                                  boolean openDoorPush,
                                  ResponseCallback callback) {
        // Every field is put in the map with no empty check, unlike the optional fields of
        // addHouseMember.
        Map<String, Object> values = new HashMap<>();
        values.put("peopleId", peopleId);
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("buId", buId);
        values.put("burId", burId);
        values.put("name", name);
        // The boolean is sent as a number: true becomes 1 and false becomes 0.
        values.put("openDoorPush", openDoorPush ? 1 : 0);
        values.put("type", type);
        values.put("mobile", mobile);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("updateHouseMember", data), data, null, callback);
    }

    /**
     * ruid, punitId, buId, burId, pname, type, idCard and cardType are always put in the map.
     * Every other field is added only when it is set.
     */
    public void addPeopleRegApplication(String ruid, String punitId,
                                        String buId,
                                        String burId,
                                        String mobile,
                                        String pname,
                                        int type,
                                        String idCard,
                                        int cardType, //证件类型
                                        int gender,//性别
                                        String nationCode,//民族编码
                                        String nationalityCode,//国籍编码
                                        String birthPlace,//出生地
                                        String dateOfBirth,//出生日期
                                        int houseType,//房屋类型
                                        String checkInTime,//入住时间
                                        int pcategory,//人口类型
                                        String houseSepState,//房屋属性
                                        String comeTime,//来的时间
                                        String engLastName,//英文姓氏
                                        String engName,//英文名字
                                        String visaValidPeriod,//签证有效期
                                        ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("buId", buId);
        values.put("burId", burId);
        // mobile is optional here, so an empty value leaves the key out entirely.
        // updatePeopleRegApplication and addHouseMember instead always put it.
        if (!StringUtils2.isEmpty(mobile))
            values.put("mobile", mobile);
        values.put("pname", pname);
        values.put("type", type);
        values.put("idCard", idCard);
        values.put("cardType", cardType);
        // -1 marks an unset int: gender=-1 omits the key, while gender=0 is sent as 0. Callers
        // must therefore pass -1, not 0, to mean not chosen. The same rule covers houseType and
        // pcategory below.
        if (gender != -1)
            values.put("gender", gender);
        if(houseType!=-1)
            values.put("houseType", houseType);
        if(pcategory!=-1)
            values.put("pcategory", pcategory);
        // Each optional string below is added only when StringUtils2.isEmpty reports it non-empty.
        // For example, engName="" with engLastName="A" yields only the engLastName key.
        if (!StringUtils2.isEmpty(nationCode))
            values.put("nationCode", nationCode);
        if (!StringUtils2.isEmpty(nationalityCode))
            values.put("nationalityCode", nationalityCode);
        if (!StringUtils2.isEmpty(birthPlace))
            values.put("birthPlace", birthPlace);
        if (!StringUtils2.isEmpty(dateOfBirth))
            values.put("dateOfBirth", dateOfBirth);
        if (!StringUtils2.isEmpty(checkInTime))
            values.put("checkInTime", checkInTime);
        if (!StringUtils2.isEmpty(houseSepState))
            values.put("houseSepState", houseSepState);
        if (!StringUtils2.isEmpty(comeTime))
            values.put("comeTime", comeTime);
        if (!StringUtils2.isEmpty(engLastName))
            values.put("engLastName", engLastName);
        if (!StringUtils2.isEmpty(engName))
            values.put("engName", engName);
        if (!StringUtils2.isEmpty(visaValidPeriod))
            values.put("visaValidPeriod", visaValidPeriod);
        // The one JSON string feeds both buildUrl and the form body, so it must be built after
        // every optional key has been added.
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("addPeopleRegApplication", data), data, null, callback);
    }

    /**
     * Sends the int appId with ruid and punitId to remindCheckRegApplication, with no checks on
     * any value.
     */
    public void remindCheckRegApplication(String ruid, String punitId, int appId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("appId", appId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("remindCheckRegApplication", data), data, null, callback);
    }

    /**
     * Posts ruid and punitId to updateCurPunit. The method changes no local state itself.
     */
    public void updateCurPunit(String ruid, String punitId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("updateCurPunit", data), data, null, callback);
    }

    /**
     * Edits an existing application selected by id and posts it to updatePeopleRegApplicationById.
     * Unlike addPeopleRegApplication, it sends no punitId or buId.
     */
    public void updatePeopleRegApplication(int id, String ruid,
                                           String burId,
                                           String pname,
                                           int type,
                                           String mobile,
                                           String idCard,
                                           int cardType, //证件类型
                                           int gender,//性别
                                           String nationCode,//民族编码
                                           String nationalityCode,//国籍编码
                                           String birthPlace,//出生地
                                           String dateOfBirth,//出生日期
                                           int houseType,//房屋类型
                                           String checkInTime,//入住时间
                                           int pcategory,//人口类型
                                           String houseSepState,//房屋属性
                                           String comeTime,//来的时间
                                           String engLastName,//英文姓氏
                                           String engName,//英文名字
                                           String visaValidPeriod,//签证有效期
                                           ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("id", id);
        values.put("burId", burId);
        values.put("type", type);
        values.put("pname", pname);
        // mobile is always put in the map here, with no empty check.
        values.put("mobile", mobile);
        values.put("idCard", idCard);
        values.put("cardType", cardType);
        // Same -1 rule as in addPeopleRegApplication: -1 leaves gender, houseType or pcategory
        // out.
        if (gender != -1)
            values.put("gender", gender);
        if(houseType!=-1)
            values.put("houseType", houseType);
        if(pcategory!=-1)
            values.put("pcategory", pcategory);

        if (!StringUtils2.isEmpty(nationCode))
            values.put("nationCode", nationCode);
        if (!StringUtils2.isEmpty(nationalityCode))
            values.put("nationalityCode", nationalityCode);
        if (!StringUtils2.isEmpty(birthPlace))
            values.put("birthPlace", birthPlace);
        if (!StringUtils2.isEmpty(dateOfBirth))
            values.put("dateOfBirth", dateOfBirth);
        if (!StringUtils2.isEmpty(checkInTime))
            values.put("checkInTime", checkInTime);
        if (!StringUtils2.isEmpty(houseSepState))
            values.put("houseSepState", houseSepState);
        if (!StringUtils2.isEmpty(comeTime))
            values.put("comeTime", comeTime);
        if (!StringUtils2.isEmpty(engLastName))
            values.put("engLastName", engLastName);
        if (!StringUtils2.isEmpty(engName))
            values.put("engName", engName);
        if (!StringUtils2.isEmpty(visaValidPeriod))
            values.put("visaValidPeriod", visaValidPeriod);

        String data = toJsonString(values);
        // The endpoint name ends in ById, matching the id key that selects the record.
        HttpClientHolder.getInstance().postForm(buildUrl("updatePeopleRegApplicationById", data), data, null, callback);
    }

    /**
     * Combines the member fields of updateHouseMember with the identity fields of
     * addPeopleRegApplication and posts them to addHouseMember.
     */
    public void addHouseMember(String ruid, String punitId, String buId, String burId, String name, int type,
                               String mobile, boolean openDoorPush,
                               String idCard,
                               int cardType, //证件类型
                               int gender,//性别
                               String nationCode,//民族编码
                               String nationalityCode,//国籍编码
                               String birthPlace,//出生地
                               String dateOfBirth,//出生日期
                               int houseType,//房屋类型
                               String checkInTime,//入住时间
                               int pcategory,//人口类型
                               String houseSepState,//房屋属性
                               String comeTime,//来的时间
                               String engLastName,//英文姓氏
                               String engName,//英文名字
                               String visaValidPeriod,//签证有效期
                               ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("buId", buId);
        values.put("burId", burId);
        values.put("name", name);
        // name and mobile are always put in the map, with no empty check.
        values.put("mobile", mobile);
        values.put("type", type);
        // openDoorPush is sent as 1 for true and 0 for false.
        values.put("openDoorPush", openDoorPush ? 1 : 0);
        values.put("idCard", idCard);
        values.put("cardType", cardType);
        // -1 skips gender, houseType and pcategory, as in the registration methods. 0 is a real
        // value and is sent.
        if (gender != -1)
            values.put("gender", gender);
        if(houseType!=-1)
            values.put("houseType", houseType);
        if(pcategory!=-1)
            values.put("pcategory", pcategory);
        // Optional strings follow the StringUtils2.isEmpty rule, so empty ones leave no key.
        if (!StringUtils2.isEmpty(nationCode))
            values.put("nationCode", nationCode);
        if (!StringUtils2.isEmpty(nationalityCode))
            values.put("nationalityCode", nationalityCode);
        if (!StringUtils2.isEmpty(birthPlace))
            values.put("birthPlace", birthPlace);
        if (!StringUtils2.isEmpty(dateOfBirth))
            values.put("dateOfBirth", dateOfBirth);
        if (!StringUtils2.isEmpty(checkInTime))
            values.put("checkInTime", checkInTime);
        if (!StringUtils2.isEmpty(houseSepState))
            values.put("houseSepState", houseSepState);
        if (!StringUtils2.isEmpty(comeTime))
            values.put("comeTime", comeTime);
        if (!StringUtils2.isEmpty(engLastName))
            values.put("engLastName", engLastName);
        if (!StringUtils2.isEmpty(engName))
            values.put("engName", engName);
        if (!StringUtils2.isEmpty(visaValidPeriod))
            values.put("visaValidPeriod", visaValidPeriod);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("addHouseMember", data), data, null, callback);
    }

    /**
     * Uses the same field set as remindCheckRegApplication; only the endpoint,
     * cancelRegApplication, differs.
     */
    public void cancelRegApplication(String ruid, String punitId, int appId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("appId", appId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("cancelRegApplication", data), data, null, callback);
    }

    /**
     * checkResult is sent as the given int, and checkMsg is put with no empty check. Unlike
     * cancelRegApplication, no punitId is included.
     */
    public void checkRegApplication(String ruid, int appId, int checkResult, String checkMsg, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("appId", appId);
        values.put("checkResult", checkResult);
        values.put("checkMsg", checkMsg);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("checkRegApplication", data), data, null, callback);
    }

    /**
     * Identifies the house by burId within punitId for ruid, and posts to delHouse.
     */
    public void delHouse(String ruid, String punitId, String burId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("burId", burId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("delHouse", data), data, null, callback);
    }

    /**
     * Adds peopleId to the delHouse field set to target one member of the house burId.
     */
    public void delHouseMember(String peopleId, String ruid, String punitId, String burId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("peopleId", peopleId);
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("burId", burId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("delHouseMember", data), data, null, callback);
    }

    /**
     * Keyed only by punitId; no user id is sent.
     */
    public void fetchAuthMenuList(String punitId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getAuthMenuList", data), data, null, callback);
    }

    /**
     * Keyed only by punitId and posted to getPContactList, whose name differs from the method's.
     */
    public void fetchPropertyContacts(String punitId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPContactList", data), data, null, callback);
    }

    /**
     * page is sent as given, with no range check here.
     */
    public void fetchDoorOpenLogs(String ruid, String punitId, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getDoorOpenLogList", data), data, null, callback);
    }

    /**
     * buId is sent as an int, and bueName only when StringUtils2.isEmpty reports it non-empty. So
     * null or "" produces a request to getBUnitEntranceList without the bueName key.
     */
    public void fetchBuildingEntrances(Context context, String punitId, int buId, String bueName, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("punitId", punitId);
        values.put("buId", buId);
        if (!StringUtils2.isEmpty(bueName))
            values.put("bueName", bueName);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getBUnitEntranceList", data), data, null, callback);
    }

    /**
     * Paged list posted to getPunitActList with ruid, punitId and page.
     */
    public void fetchPropertyActs(String ruid, String punitId, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPunitActList", data), data, null, callback);
    }

    /**
     * Same field set as fetchPropertyActs; only the endpoint, getPunitShowList, differs.
     */
    public void fetchPropertyShows(String ruid, String punitId, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPunitShowList", data), data, null, callback);
    }

    /**
     * Sends ruid and punitId, with no page, to getPunitCommonInfo.
     */
    public void fetchPropertyCommonInfo(String ruid, String punitId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPunitCommonInfo", data), data, null, callback);
    }

    /**
     * Same fields as fetchPropertyCommonInfo, posted to getPunitIndexInfo.
     */
    public void fetchPropertyIndexInfo(String ruid, String punitId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPunitIndexInfo", data), data, null, callback);
    }

    /**
     * punitId is optional: punitId="" with ruid="u1" puts just the ruid key in the request.
     */
    public void fetchHouseList(String punitId, String ruid, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        if (!StringUtils2.isEmpty(punitId))
            values.put("punitId", punitId);
        values.put("ruid", ruid);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getHouseList", data), data, null, callback);
    }

    /**
     * burId selects the house within punitId; posted to getHouseMemberList.
     */
    public void fetchHouseMembers(String ruid, String punitId, String burId, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("burId", burId);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getHouseMemberList", data), data, null, callback);
    }

    /**
     * An int id is sent besides page, and the request is posted to getPLifeList.
     */
    public void fetchLifeList(String ruid, String punitId, int id, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("id", id);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPLifeList", data), data, null, callback);
    }

    /**
     * Posted to findMyHouseRegApplicationList and scoped by burId as well as ruid and punitId.
     */
    public void fetchMyHouseRegApplications(String ruid, String punitId, String burId, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("burId", burId);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("findMyHouseRegApplicationList", data), data, null, callback);
    }

    /**
     * Only ruid and page are sent; neither punitId nor burId is included.
     */
    public void fetchPeopleRegApplications(String ruid, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("findPeopleRegApplicationList", data), data, null, callback);
    }

    /**
     * Paged list posted to getPunitNewsList with ruid, punitId and page.
     */
    public void fetchPropertyNews(String ruid, String punitId, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPunitNewsList", data), data, null, callback);
    }

    /**
     * Posted to getPunitRecomList, whose name is shorter than the method's.
     */
    public void fetchPropertyRecommendations(String ruid, String punitId, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPunitRecomList", data), data, null, callback);
    }

    /**
     * Paged list posted to getPunitTeamList, with the same fields as the other property lists.
     */
    public void fetchPropertyTeams(String ruid, String punitId, int page, ResponseCallback callback) {
        Map<String, Object> values = new HashMap<>();
        values.put("ruid", ruid);
        values.put("punitId", punitId);
        values.put("page", page);
        String data = toJsonString(values);
        HttpClientHolder.getInstance().postForm(buildUrl("getPunitTeamList", data), data, null, callback);
    }
}
