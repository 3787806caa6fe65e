/*
 * Builds signed request URLs for the API under baseUrl and stores each in its own public static
 * field. Every init method first calls updateSignature with the caller's encoded payload, which
 * refreshes the shared timestamp, sign and query fields, then joins baseUrl, an endpoint path and
 * that query into the matching URL field. All state is static and shared, so the query used by one
 * init call is overwritten by the next, while the URL already stored keeps its own copy because
 * strings are immutable.
 */
package com.syvofen.api;

import com.meltevel.community.common.util.HashUtils;

public class ApiUrls {
    /**
     * Common prefix of every endpoint URL; it is public and non-final, so a change only affects
     * URLs built by init calls made after it.
     */
    public static String baseUrl = "https://api.example/personal";
    /**
     * Seconds since the epoch, refreshed each time a signature is computed so every signature
     * carries the current time.
     */
    public static String timestamp = System.currentTimeMillis() / 1000 + "";

    /**
     * These fields hold the last URL built by the init method for the same endpoint and stay null
     * until that method has run once.
     */
    public static String addCar;
    public static String delCar;
    public static String getHouseList;
    public static String getVisitorType;
    public static String getPunitList;
    public static String getPunitLocalList;
    public static String getBUnitList;
    public static String getBURoomList;
    public static String addHouse;
    public static String lockCar;
    public static String getPUnitNoticeList;
    public static String addNoticeReader;
    public static String updateCurPunit;
    public static String verUpgrade;
    public static String getPUnitRepairLogListNew;
    public static String getPayUrl; // 获取支付URL
    public static String getPayOrderList; // 获取订单列表
    public static String updateHouseCode;
    public static String getDoorChannel;
    public static String getPayCarMonthList; // 支付停车费
    public static String getCardType; // 获取卡类型
    public static String getPayCarTempList;
    public static String getPunitBillListNew;
    public static String getCarByPunitAndPlateNew;
    public static String getDeviceListByPunit;
    public static String getCardPools;
    public static String getCardPoolPlate;
    public static String getCardPoolCarNum;
    public static String addCardPoolPlate;
    public static String delCardPoolPlate;
    public static String getItemsRelease;
    public static String getItemsReleaseList;
    public static String addItemsReleaseNew;
    public static String parkingLockControler;
    /**
     * Set by initGetPunitListByRuidFull; this field and getPunitListByRuidBrief both point at the
     * /getPunitListByRuid path, each with the signature that was current when its own init ran.
     */
    public static String getPunitListByRuidFull;
    public static String feedBackWithVoice;
    public static String getRepairDetail;
    public static String sendRepairMsg;
    public static String finishRepair;
    public static String evaluationRepair;
    public static String reservedUrl;
    public static String getDoorLcFnum; // 获取通道通行权限
    public static String openDoorLcFnum; // 开门
    public static String uploadOpenDoorLog;
    public static String getPunitListByRuidBrief; // 获取物业集合
    public static String getUnpaidFee; // 查询待缴费列表

    public static String uploadFacePic;
    public static String login; // 登陆
    /**
     * Filled by initGetJobListByRuidBrief2 with the same /getJobListByRuid path that
     * initGetJobListByRuidFull writes into getJobListByRuidFull; the two values differ only in
     * when they were signed.
     */
    public static String getJobListByRuidBrief;
    public static String register;
    public static String getJobDetailById; // 获取报修详情
    public static String cancelJob;
    public static String resetPassword;
    public static String evaluateJob;
    public static String updatePassword;
    public static String getPunitFeedBackConfig;
    public static String getCarList;
    public  static String addPunitFeedBack;
    public static String getLockCarList;
    public static String checkItemsRelease;
    public static String getItemsReleaseById;
    public static String getJobFeeDetails; // 获取账单费用明细
    public static String getJobListByRuidFull;
    public static String getPunitBillGroupByBurId;
    public static String changeMobile;
    public static String sendVCode;
    /**
     * Suffix from the latest updateSignature call, starting with "?" so it can be appended
     * straight after an endpoint path; null until the first init call.
     */
    public static String query;
    /**
     * Lower-cased hash from the latest updateSignature call; it is also embedded in query, and
     * being public it can be read from outside the class.
     */
    public static String sign;

    /**
     * 停车类型，获取支付URL
     *
     * @param encodeData
     */
    public static void initGetPayUrl(String encodeData) {
        // Signing has to come first: the next line reads query, which otherwise still holds the
        // previous call's signature, or is null on the very first call and would add the text
        // "null".
        updateSignature(encodeData);
        // Result has the form baseUrl + "/getPayUrl?version=...&key=...&timestamp=T&sign=S";
        // encodeData itself does not appear in the URL and only influences S.
        getPayUrl = baseUrl + "/getPayUrl" + query;
    }

    /**
     * 获取支付订单列表
     *
     * @param encodeData
     */
    public static void initGetPayOrderList(String encodeData) {
        updateSignature(encodeData);
        // Replaces any earlier getPayOrderList value, so calling again swaps in a fresh timestamp
        // and sign.
        getPayOrderList = baseUrl + "/getPayOrderList" + query;
    }

    /**
     * 上传人脸照片
     *
     * @param encodeData
     */
    public static void initUploadFacePic(String encodeData) {
        // The timestamp is part of the signed text, so the same encodeData gives the same sign
        // only when both calls fall in the same second.
        updateSignature(encodeData);
        uploadFacePic = baseUrl + "/uploadFacePic" + query;
    }

    /**
     * 开门上报
     *
     * @param encodeData
     */
    public static void initUploadOpenDoorLog(String encodeData) {
        updateSignature(encodeData);
        uploadOpenDoorLog = baseUrl + "/uploadOpenDoorLog" + query;
    }

    /**
     * 检查物品放行
     *
     * @param encodeData
     */
    public static void initCheckItemsRelease(String encodeData) {
        updateSignature(encodeData);
        checkItemsRelease = baseUrl + "/checkItemsRelease" + query;
    }

    /**
     * 入住住户车辆
     *
     * @param encodeData
     */
    public static void initAddCar(String encodeData) {
        updateSignature(encodeData);
        // A null encodeData still produces a URL, because string concatenation writes it as
        // "data=null" into the signed text.
        addCar = baseUrl + "/addCar" + query;
    }

    /**
     * 入住住户房屋
     *
     * @param encodeData
     */
    public static void initAddHouse(String encodeData) {
        updateSignature(encodeData);
        addHouse = baseUrl + "/addHouse" + query;
    }

    /**
     * 新增公告浏览量
     *
     * @param encodeData
     */
    public static void initAddNoticeReader(String encodeData) {
        updateSignature(encodeData);
        addNoticeReader = baseUrl + "/addNoticeReader" + query;
    }

    /**
     * 小区用户的车辆
     *
     * @param encodeData
     */
    public static void initGetCarList(String encodeData) {
        updateSignature(encodeData);
        getCarList = baseUrl + "/getCarList" + query;
    }

    /**
     * 删除车辆信息
     *
     * @param encodeData
     */
    public static void initDelCar(String encodeData) {
        updateSignature(encodeData);
        delCar = baseUrl + "/delCar" + query;
    }

    /**
     * 删除车牌
     *
     * @param encodeData
     */
    public static void initDelCardPoolPlate(String encodeData) {
        updateSignature(encodeData);
        delCardPoolPlate = baseUrl + "/delCardPoolPlate" + query;
    }

    /**
     * 重置密码
     *
     * @param encodeData
     */
    public static void initResetPassword(String encodeData) {
        updateSignature(encodeData);
        resetPassword = baseUrl + "/resetPassword" + query;
    }

    /**
     * 添加车牌
     *
     * @param encodeData
     */
    public static void initAddCardPoolPlate(String encodeData) {
        updateSignature(encodeData);
        addCardPoolPlate = baseUrl + "/addCardPoolPlate" + query;
    }

    /**
     * 通过物业获取设备列表
     *
     * @param encodeData
     */
    public static void initGetDeviceListByPunit(String encodeData) {
        updateSignature(encodeData);
        getDeviceListByPunit = baseUrl + "/getDeviceListByPunit" + query;
    }

    /**
     * 获取栋单元房间列表
     *
     * @param encodeData
     */
    public static void initGetBuRoomList(String encodeData) {
        updateSignature(encodeData);
        getBURoomList = baseUrl + "/getBURoomList" + query;
    }

    /**
     * 获取栋单元列表
     *
     * @param encodeData
     */
    public static void initGetBuUnitList(String encodeData) {
        updateSignature(encodeData);
        getBUnitList = baseUrl + "/getBUnitList" + query;
    }

    /**
     * 获取车牌池名称
     *
     * @param encodeData
     */
    public static void initGetCardPools(String encodeData) {
        updateSignature(encodeData);
        getCardPools = baseUrl + "/getCardPools" + query;
    }

    /**
     * 获取车牌池车牌
     *
     * @param encodeData
     */
    public static void initGetCardPoolPlate(String encodeData) {
        updateSignature(encodeData);
        getCardPoolPlate = baseUrl + "/getCardPoolPlate" + query;
    }

    /**
     * 获取车牌池车位
     *
     * @param encodeData
     */
    public static void initGetCardPoolCarNum(String encodeData) {
        updateSignature(encodeData);
        getCardPoolCarNum = baseUrl + "/getCardPoolCarNum" + query;
    }

    /**
     * 根据物业和车牌获取车辆
     *
     * @param encodeData
     */
    public static void initGetCarByPunitAndPlateNew(String encodeData) {
        updateSignature(encodeData);
        getCarByPunitAndPlateNew = baseUrl + "/getCarByPunitAndPlateNew" + query;
    }

    /**
     * 获取卡类型
     *
     * @param encodeData
     */
    public static void initGetCardType(String encodeData) {
        updateSignature(encodeData);
        getCardType = baseUrl + "/getCardType" + query;
    }

    /**
     * 住户房屋列表
     *
     * @param encodeData
     */
    public static void initGetHouseList(String encodeData) {
        updateSignature(encodeData);
        getHouseList = baseUrl + "/getHouseList" + query;
    }

    /**
     * 获取公告列表
     *
     * @param encodeData
     */
    public static void initGetPUnitNoticeList(String encodeData) {
        updateSignature(encodeData);
        getPUnitNoticeList = baseUrl + "/getPUnitNoticeList" + query;
    }

    /**
     * 获取车位缴费列表
     *
     * @param encodeData
     */
    public static void initGetPayCarMonthList(String encodeData) {
        updateSignature(encodeData);
        getPayCarMonthList = baseUrl + "/getPayCarMonthList" + query;
    }

    /**
     * 获取临时车缴费列表
     *
     * @param encodeData
     */
    public static void initGetPayCarTempList(String encodeData) {
        updateSignature(encodeData);
        getPayCarTempList = baseUrl + "/getPayCarTempList" + query;
    }

    /**
     * 获取物业列表
     *
     * @param encodeData
     */
    public static void initGetPunitList(String encodeData) {
        updateSignature(encodeData);
        getPunitList = baseUrl + "/getPunitList" + query;
    }

    /**
     * 新增服务评价
     *
     * @param encodeData
     */
    public static void initAddPunitFeedBack(String encodeData) {
        updateSignature(encodeData);
        addPunitFeedBack = baseUrl + "/addPunitFeedBack" + query;
    }

    /**
     * 获取物业列表
     *
     * @param encodeData
     */
    public static void initGetPunitLocalList(String encodeData) {
        updateSignature(encodeData);
        // Carries the same javadoc as initGetPunitList but targets the /getPunitLocalList path and
        // fills a separate field.
        getPunitLocalList = baseUrl + "/getPunitLocalList" + query;
    }

    /**
     * 获取物品放行记录
     *
     * @param encodeData
     */
    public static void initGetItemsReleaseById(String encodeData) {
        updateSignature(encodeData);
        getItemsReleaseById = baseUrl + "/getItemsReleaseById" + query;
    }

    /**
     * 获取访客类型列表
     *
     * @param encodeData
     */
    public static void initGetVisitorType(String encodeData) {
        updateSignature(encodeData);
        getVisitorType = baseUrl + "/getVisitorType" + query;
    }

    /**
     * 物品放行
     *
     * @param encodeData
     */
    public static void initAddItemsReleaseNew(String encodeData) {
        updateSignature(encodeData);
        addItemsReleaseNew = baseUrl + "/addItemsReleaseNew" + query;
    }

    /**
     * 锁车
     *
     * @param encodeData
     */
    public static void initLockCar(String encodeData) {
        updateSignature(encodeData);
        lockCar = baseUrl + "/lockCar" + query;
    }

    /**
     * 取消工单
     *
     * @param encodeData
     */
    public static void initCancelJob(String encodeData) {
        updateSignature(encodeData);
        cancelJob = baseUrl + "/cancelJob" + query;
    }

    /**
     * 获取锁车列表
     *
     * @param encodeData
     */
    public static void initGetLockCarList(String encodeData) {
        updateSignature(encodeData);
        getLockCarList = baseUrl + "/getLockCarList" + query;
    }

    /**
     * 停车锁状态更新
     *
     * @param encodeData
     */
    public static void initParkingLockControler(String encodeData) {
        updateSignature(encodeData);
        parkingLockControler = baseUrl + "/parkingLockControler" + query;
    }

    /**
     * 登陆
     *
     * @param encodeData
     */
    public static void initLogin(String encodeData) {
        updateSignature(encodeData);
        login = baseUrl + "/login" + query;
    }

    /**
     * 更改手机号码
     *
     * @param encodeData
     */
    public static void initChangeMobile(String encodeData) {
        updateSignature(encodeData);
        changeMobile = baseUrl + "/changeMobile" + query;
    }

    /**
     * 修改密码
     *
     * @param encodeData
     */
    public static void initUpdatePassword(String encodeData) {
        updateSignature(encodeData);
        updatePassword = baseUrl + "/updatePassword" + query;
    }

    /**
     * 评价报修信息
     *
     * @param encodeData
     */
    public static void initEvaluateJob(String encodeData) {
        updateSignature(encodeData);
        evaluateJob = baseUrl + "/evaluateJob" + query;
    }

    /**
     * 获取物业账单列表
     *
     * @param encodeData
     */
    public static void initGetPunitBillListNew(String encodeData) {
        updateSignature(encodeData);
        getPunitBillListNew = baseUrl + "/getPunitBillListNew" + query;
    }

    /**
     * 评价报修信息
     *
     * @param encodeData
     */
    public static void initEvaluationRepair(String encodeData) {
        updateSignature(encodeData);
        // evaluationRepair and evaluateJob share a javadoc description but are built from
        // different paths, /evaluationRepair and /evaluateJob.
        evaluationRepair = baseUrl + "/evaluationRepair" + query;
    }

    /**
     * 注册
     *
     * @param encodeData
     */
    public static void initRegister(String encodeData) {
        updateSignature(encodeData);
        register = baseUrl + "/register" + query;
    }

    /**
     * 完工报修信息
     *
     * @param encodeData
     */
    public static void initFinishRepair(String encodeData) {
        updateSignature(encodeData);
        finishRepair = baseUrl + "/finishRepair" + query;
    }

    /**
     * 获取报修记录列表
     *
     * @param encodeData
     */
    public static void initGetPUnitRepairLogListNew(String encodeData) {
        updateSignature(encodeData);
        getPUnitRepairLogListNew = baseUrl + "/getPUnitRepairLogListNew" + query;
    }

    /**
     * 获取账单费用详情
     *
     * @param encodeData
     */
    public static void initGetJobFeeDetails(String encodeData) {
        updateSignature(encodeData);
        getJobFeeDetails = baseUrl + "/getJobFeeDetails" + query;
    }

    /**
     * 报修语音
     *
     * @param encodeData
     */
    public static void initFeedBackWithVoice(String encodeData) {
        updateSignature(encodeData);
        feedBackWithVoice = baseUrl + "/feedBackWithVoice" + query;
    }

    /**
     * 获取工单列表
     *
     * @param encodeData
     */
    public static void initGetJobListByRuidFull(String encodeData) {
        updateSignature(encodeData);
        // The path is /getJobListByRuid, without the Full of the field name;
        // initGetJobListByRuidBrief2 signs this same path into getJobListByRuidBrief.
        getJobListByRuidFull = baseUrl + "/getJobListByRuid" + query;
    }

    /**
     * 更新当前住户物业单元
     *
     * @param encodeData
     */
    public static void initUpdateCurPunit(String encodeData) {
        updateSignature(encodeData);
        updateCurPunit = baseUrl + "/updateCurPunit" + query;
    }

    /**
     * 按房屋分组获取物业账单
     *
     * @param encodeData
     */
    public static void initGetPunitBillGroupByBurId(String encodeData) {
        updateSignature(encodeData);
        getPunitBillGroupByBurId = baseUrl + "/getPunitBillGroupByBurId" + query;
    }

    /**
     * 更新房屋编码
     *
     * @param encodeData
     */
    public static void initUpdateHouseCode(String encodeData) {
        updateSignature(encodeData);
        updateHouseCode = baseUrl + "/updateHouseCode" + query;
    }

    /**
     * 获取通道通行权限
     *
     * @param encodeData
     */
    public static void initGetDoorLcFnum(String encodeData) {
        updateSignature(encodeData);
        getDoorLcFnum = baseUrl + "/getDoorLcFnum" + query;
    }

    /**
     * 检查版本更新
     *
     * @param encodeData
     */
    public static void initVerUpgrade(String encodeData) {
        updateSignature(encodeData);
        verUpgrade = baseUrl + "/verUpgrade" + query;
    }

    /**
     * 获取报修详情
     *
     * @param encodeData
     */
    public static void initGetJobDetailById(String encodeData) {
        updateSignature(encodeData);
        getJobDetailById = baseUrl + "/getJobDetailById" + query;
    }

    /**
     * 更新签名
     */
    private static void updateSignature(String encodeData) {
        // Reads the clock once so the signed text and the query below carry the same second;
        // separate clock reads could give a sign that doesn't match the timestamp sent.
        timestamp = System.currentTimeMillis() / 1000 + "";
        // The signed text lists data, key, timestamp, version and secret in that order, which
        // differs from the query order; e.g. encodeData "abc" at timestamp 1234 begins
        // "&data=abc&key=..." and contains "&timestamp=1234". Changing the order or the leading
        // "&" changes every sign.
        String str = "&data=" + encodeData + "&key=YOUR_APP_KEY&timestamp=" + timestamp + "&version=2016-12-01&secret=YOUR_APP_SECRET";
        // Lower-casing fixes the letter case of the hash text, so the sign placed in the query is
        // the same whatever case HashUtils.hash returns.
        sign = HashUtils.hash(str).toLowerCase();
        // The query carries version, key, timestamp and sign, but neither the secret nor the data;
        // the secret only shows up through its effect on the sign.
        query = "?version=2016-12-01&key=YOUR_APP_KEY&timestamp=" + timestamp + "&sign=" + sign;
    }

    /**
     * 获取工单列表
     *
     * @param encodeData
     */
    public static void initGetJobListByRuidBrief2(String encodeData) {
        updateSignature(encodeData);
        // Shares the /getJobListByRuid path with initGetJobListByRuidFull; only the target field
        // and the moment of signing differ.
        getJobListByRuidBrief = baseUrl + "/getJobListByRuid" + query;
    }

    /**
     * 获取物业投诉配置
     *
     * @param encodeData
     */
    public static void initGetPunitFeedBackConfig(String encodeData) {
        updateSignature(encodeData);
        getPunitFeedBackConfig = baseUrl + "/getPunitFeedBackConfig" + query;
    }

    /**
     * 获取物业列表
     *
     * @param encodeData
     */
    public static void initGetPunitListByRuidBrief(String encodeData) {
        updateSignature(encodeData);
        // One of two methods signing /getPunitListByRuid; initGetPunitListByRuidFull writes the
        // same path into getPunitListByRuidFull.
        getPunitListByRuidBrief = baseUrl + "/getPunitListByRuid" + query;
    }

    /**
     * 获取报修详情
     *
     * @param encodeData
     */
    public static void initGetRepairDetail2(String encodeData) {
        updateSignature(encodeData);
        // getRepairDetail and getJobDetailById share a javadoc description but are built from
        // different paths.
        getRepairDetail = baseUrl + "/getRepairDetail" + query;
    }

    /**
     * 查询待缴费列表
     *
     * @param encodeData
     */
    public static void initGetUnpaidFee(String encodeData) {
        updateSignature(encodeData);
        getUnpaidFee = baseUrl + "/getUnpaidFee" + query;
    }

    /**
     * 获取门禁通道
     *
     * @param encodeData
     */
    public static void initGetDoorChannel(String encodeData) {
        updateSignature(encodeData);
        getDoorChannel = baseUrl + "/getDoorChannel" + query;
    }

    /**
     * 获取物品放行
     *
     * @param encodeData
     */
    public static void initGetItemsRelease(String encodeData) {
        updateSignature(encodeData);
        getItemsRelease = baseUrl + "/getItemsRelease" + query;
    }

    /**
     * 获取物品放行列表
     *
     * @param encodeData
     */
    public static void initGetItemsReleaseList(String encodeData) {
        updateSignature(encodeData);
        getItemsReleaseList = baseUrl + "/getItemsReleaseList" + query;
    }

    /**
     * 开门
     *
     * @param encodeData
     */
    public static void initOpenDoorLcFnum(String encodeData) {
        updateSignature(encodeData);
        openDoorLcFnum = baseUrl + "/openDoorLcFnum" + query;
    }

    /**
     * 获取物业列表
     *
     * @param encodeData
     */
    public static void initGetPunitListByRuidFull(String encodeData) {
        updateSignature(encodeData);
        // Gives the same path as initGetPunitListByRuidBrief, but it fills a different field and
        // gets its own timestamp and sign.
        getPunitListByRuidFull = baseUrl + "/getPunitListByRuid" + query;
    }

    /**
     * 发送维修消息
     *
     * @param encodeData
     */
    public static void initSendRepairMsg(String encodeData) {
        updateSignature(encodeData);
        sendRepairMsg = baseUrl + "/sendRepairMsg" + query;
    }

    /**
     * 发送验证码验证
     *
     * @param encodeData
     */
    public static void initSendVCode(String encodeData) {
        updateSignature(encodeData);
        sendVCode = baseUrl + "/sendVCode" + query;
    }

}
