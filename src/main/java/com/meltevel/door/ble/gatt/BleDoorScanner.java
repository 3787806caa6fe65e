/*
 * Scans for BLE door controllers, matches the devices it finds against the guards held by the
 * DoorController, and then either posts an event to open one door or shows a chooser of doors.
 * start() resets the state, loads a JSON cache of earlier matches from preferences and begins a
 * filtered scan. The first new named device starts a short timer, and when it finishes it stops
 * the scan and sends a message to messageHandler, which does the matching, merges the matches into
 * the cache and saves it. When no guards are stored locally and the network is up, the matching
 * instead runs on the server list in the callback set by requestGuardList. After the descriptor
 * write, writeCommand sends a handshake or a numbered command depending on openType, and
 * onWriteResult or onDataReceived turn the device's reply into EventBus events.
 */
package com.meltevel.door.ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltevel.community.app.dialog.ToastUtils;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.PrefUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.door.DoorController;
import com.meltevel.door.OpenDoorDialog;
import com.meltevel.door.R;
import com.meltevel.door.ble.GuardChooser;
import com.meltevel.door.bean.GuardMac;
import com.meltevel.door.bean.OpenDoorResult;
import com.meltevel.door.bean.OpenDoorStatus;
import com.meltevel.door.event.OpenDoorByBleEvent;
import com.meltevel.door.event.OpenDoorEvent;
import com.meltevel.door.event.OpenDoorType;
import com.meltevel.door.event.OpenDoorTypeByBle;
import com.meltevel.door.support.BleHexUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton listener for DoorBluetooth callbacks; its lists and flags are shared by the scan
 * callbacks, the timers and the handler, so start() has to run before any scan result is
 * processed.
 */
public class BleDoorScanner implements DoorBluetooth.DoorListener {
    public static BleDoorScanner instance;

    private DoorController controller;
    private GuardChooser doorBluetooth;
    /**
     * "5" switches writeCommand to the handshake path and makes a successful write count as an
     * opened door in onWriteResult; any other value, including this default "0", sends the
     * numbered command.
     */
    private String openType = "0"; // 默认蓝牙开门

    /**
     * CacheClearTimer runs this long after start() and then deletes the saved cache from
     * preferences; its 2000 ms tick does nothing because onTick is empty.
     */
    private long cacheClearMillis = 25 * 1000;
    private int scanResultMillis = 2 * 1000;
    /**
     * Built once at field initialisation from the value scanResultMillis had at that moment: it
     * runs 2000 ms with 200 ms ticks that onTick ignores, and its finish triggers the matching in
     * messageHandler.
     */
    private ScanResultTimer scanResultTimer = new ScanResultTimer(scanResultMillis, 200L);
    private CacheClearTimer cacheClearTimer = new CacheClearTimer(cacheClearMillis, 2000L);

    /**
     * Passed one by one to DoorBluetooth.start2 in start(); the "DELY" entry is also the text
     * messageHandler checks when it matches a device by name.
     */
    private static final String[] SCAN_NAME_FILTERS = {
            "TbleAccess01", "TBLE-01", "TBLE-03", "DELY"};

    /**
     * Read from controller.getGuardMacs() on each start(); when the list is empty, messageHandler
     * takes the network path instead of matching.
     */
    private List<GuardMac> dbGuards;
    /**
     * Keyed by each stored guard's sn, so when two guards share an sn, the later one in dbGuards
     * wins.
     */
    private Map<String, GuardMac> guardMacMap;
    /**
     * Taken from hasCommonCache() in start() after the cache is loaded, and handed to start2.
     */
    public boolean haveCommonCache = false;
    /**
     * Guards matched in earlier scans, kept as JSON under the preference key "commonGuard"; it
     * stays null until a cache is loaded or the first match creates it.
     */
    private List<GuardMac> commonGuards; // 曾经有公共的缓存
    /**
     * Set true by start() and set false by the first onFailure.
     */
    private boolean firstScan = true;
    private Context context;
    /**
     * Stays true until the first new device reaches onDeviceFound, so scanResultTimer is started
     * once per start().
     */
    private boolean resultTimerPending = true;
    /**
     * Distinct devices seen in this scan, in the order they were found; BluetoothDevice.equals,
     * which compares addresses, decides what counts as a duplicate.
     */
    private List<BluetoothDevice> scannedDevices;
    /**
     * Guards matched in the latest pass; messageHandler and the network callback each rebuild it
     * from empty.
     */
    private List<GuardMac> matchedGuards;
    private List<BluetoothDevice> pendingDevices;

    /**
     * Compared with receive[2] in onDataReceived; as a signed byte, -45 equals a raw byte of 0xD3
     * (211 unsigned).
     */
    private byte expectedHeader = -45;      // 蓝牙返回数据的第三个字节，用于判断是否开门成功

    /**
     * Set by onDescriptorWritten only when placeholderTimer exists.
     */
    private BluetoothGattCharacteristic pendingCharacteristic;
    private PlaceholderTimer placeholderTimer;

    /**
     * Private so that instances come only from getInstance; the three lists start empty so start()
     * and onDeviceFound can clear them and add to them without null checks.
     */
    private BleDoorScanner(DoorController controller) {
        this.controller = controller;
        scannedDevices = new ArrayList<>();
        matchedGuards = new ArrayList<>();
        pendingDevices = new ArrayList<>();
    }

    /**
     * Handler() with no Looper binds to the thread that builds this object, so handleMessage runs
     * on that thread; every message, whatever its what value, runs the same matching.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Cleared first so that matches from an earlier pass never mix with this one; dbGuards
            // below must already have been set by start().
            matchedGuards.clear();

            if (dbGuards.size() > 0) {

                // For each scanned device, the inner loop stops at the first stored guard it
                // matches, so each device adds at most one entry to matchedGuards.
                for (int i = 0; i < scannedDevices.size(); i++) {
                    String deviceName = scannedDevices.get(i).getName();

                    for (GuardMac g : dbGuards) {
                        // The colons are removed so that the address compares directly with the
                        // guard's sn format.
                        String optMac = scannedDevices.get(i).getAddress().replace(":", "");
                        if (g.getSn().equals(optMac)) { // 新到旧对比

                            // The stored guard itself is added here, not a copy, so the new device
                            // name is also written into the object held in dbGuards.
                            g.setDeviceName(deviceName);
                            matchedGuards.add(g);
                            String scanMatchLocalCacheLog = " 扫描设备在本地平台缓存中发现" + " mCacheServerGuardList-------------------" + optMac;
                            break;
                        }

                        // 地平线 蓝牙名称 有时候是 DELY-099061419553446131, 有时候是DELY-099061390167830575
                        if (TextUtils.isEmpty(deviceName)) {
                            // A device with no name cannot match by name, so the loop moves on to
                            // the next stored guard.
                            continue;
                        }

                        if (deviceName.contains("DELY") && deviceName.split("-").length > 1) {
                            // Splits on '-' and takes index 1; a name containing "DELY" with no
                            // part after a hyphen is not matched by name. The part after the
                            // hyphen is matched against the guard's sn, while the BLE address is
                            // kept separately, because this device's name and address can change
                            // between scans.
                            String deviceID = deviceName.split("-")[1];

                            if (deviceID.equals(g.getSn())) {
                                // isExit marks a copy already made in this pass for the same
                                // deviceID, for example when the same controller is seen again
                                // under another address; that copy's sn and name are refreshed
                                // rather than adding a second entry.
                                boolean isExit = false;
                                if (matchedGuards != null && matchedGuards.size() > 0) {

                                    // 更新 本地公共 列表数据
                                    for (int j = 0; j < matchedGuards.size(); j++) {
                                        if (matchedGuards.get(j).getHobotType() == 1 && matchedGuards.get(j).getDeviceId().equals(deviceID)) {
                                            isExit = true;
                                            matchedGuards.get(j).setSn(optMac); // 更新
                                            matchedGuards.get(j).setDeviceName(deviceName);

                                            String scanLog = " 地平线 ,匹配的公共缓存中已经发现 更新其蓝牙地址" + optMac;
                                            break;
                                        }
                                    }

                                    if (isExit) {// 已经存在公共缓存中，就不用添加了
                                        break;
                                    } else { // 否则就添加到公共列表中
                                        // The copy keeps the stored guard's fields but moves its
                                        // sn into deviceId and puts the current address, without
                                        // colons, into sn; hobotType 1 marks it as name-matched,
                                        // so later code can find it by deviceId even after the
                                        // address changes.
                                        GuardMac tmp = new GuardMac();
                                        tmp.setDtype(g.getDtype());
                                        tmp.setBuName(g.getBuName());
                                        tmp.setDcn(g.getDcn());
                                        tmp.setDname(g.getDname());
                                        tmp.setDcName(g.getDcName());
                                        tmp.setDeviceId(g.getSn());
                                        tmp.setHobotType(1);
                                        tmp.setYzxUserId(g.getYzxUserId());
                                        tmp.setId(g.getId());
                                        tmp.setSn(scannedDevices.get(i).getAddress().replace(":", ""));
                                        tmp.setDeviceName(deviceName);
                                        tmp.setMun(g.getMun());

                                        matchedGuards.add(tmp);

                                        String scanLog = " 地平线" + " 扫描设备在本地平台已经注册,匹配的公共缓存中还没发现 添加" + optMac;
                                    }
                                } else {
                                    // The same copy as above, made when matchedGuards is still
                                    // empty.
                                    GuardMac tmp = new GuardMac();
                                    tmp.setDtype(g.getDtype());
                                    tmp.setBuName(g.getBuName());
                                    tmp.setDcn(g.getDcn());
                                    tmp.setDname(g.getDname());
                                    tmp.setDcName(g.getDcName());
                                    tmp.setDeviceId(g.getSn());
                                    tmp.setHobotType(1);
                                    tmp.setYzxUserId(g.getYzxUserId());
                                    tmp.setId(g.getId());
                                    tmp.setSn(scannedDevices.get(i).getAddress().replace(":", ""));
                                    tmp.setMun(g.getMun());
                                    tmp.setDeviceName(deviceName);

                                    matchedGuards.add(tmp);

                                    String scanLog = " 地平线" + " 扫描设备在本地平台已经注册首次 添加匹到配的公共缓存中" + optMac;

                                }
                                // Stops searching the stored guards for this device once its id
                                // has matched.
                                break;
                            }
                        }
                    }
                }

                // With no earlier cache, every match from this pass becomes the cache and is saved
                // at once.
                if (commonGuards == null && matchedGuards.size() > 0) {
                    commonGuards = new ArrayList<>();

                    String commonLocalLog = " 当前扫描到的设备与平台对比公共部分大小 mCommonGuardList -------------------" + matchedGuards.size();
                    commonGuards.addAll(matchedGuards);

                    saveCommonCache(commonGuards);
                } else if (commonGuards != null && matchedGuards.size() > 0) {// 曾经 创建过公共缓存
                    // 先把 本地历史公共缓存展示出来
                    String commonCacheLocalLog = " 曾经 创建过公共缓存-------------------size = " + commonGuards.size();

                    // 查询 匹配的缓存设备与本地公共缓存是否有重复的 有就更新，没有就添加
                    String commonMatchLocalLog = " 当前扫描与平台对比公共部分 mCommonGuardList -------------------" + matchedGuards.size();
                    // When merging, a match whose sn is already cached only updates that entry's
                    // name, and a name-matched match (hobotType 1) whose deviceId is cached
                    // updates that entry's address; anything else is appended, and the list is
                    // saved once every match has been merged.
                    for (int j = 0; j < matchedGuards.size(); j++) {
                        String optMacTag = matchedGuards.get(j).getSn();
                        String deviceName = matchedGuards.get(j).getDeviceName();
                        int hobotType = matchedGuards.get(j).getHobotType();
                        // 展示出 需要添加或更新的 对象
                        String matchCommonGuard = " 匹配的公共缓存 mac =  " + optMacTag + " 匹配的公共缓存 deviceId = " + matchedGuards.get(j).getDeviceId() + " 匹配的公共缓存 hobotType = " + hobotType;
                        boolean isCacheTag = false;
                        // 对比 公共缓存中 mac是否已经存在
                        for (GuardMac g : commonGuards) {
                            // 展示出 对比的 对象
                            String localCacheTag = " 公共缓存 mac =  " + g.getSn() + " 公共缓存 deviceId = " + g.getDeviceId() + " 公共缓存 hobotType = " + g.getDeviceId();
                            if (g.getSn().equals(optMacTag)) { // 新到旧对比 有了就更新蓝牙名称

                                g.setDeviceName(deviceName);
                                isCacheTag = true;
                                String updateCacheLog = " 在本地公共缓存中发现不添加 mCacheCommonGuardList mac = " + optMacTag;
                                // 在本地公共缓存中发现，不添加
                                break;
                            }
                            // 地平线 蓝牙名称 有时候是 DELY-099061419553446131, 有时候是DELY-099061390167830575
                            if (hobotType == 1) {

                                // Comparing by deviceId lets a controller that came back under a
                                // new address replace the stale sn instead of adding a duplicate.
                                if (!TextUtils.isEmpty(g.getDeviceId()) && g.getDeviceId().equals(matchedGuards.get(j).getDeviceId())) {
                                    g.setDeviceName(deviceName);
                                    g.setSn(optMacTag); // 更新到旧 Mac
                                    isCacheTag = true;
                                    String updateCacheLog = " 在本地公共缓存中发现不添加 mCacheCommonGuardList mac = " + optMacTag + "但是更新蓝牙地址";
                                    break;
                                }
                            }
                        }

                        if (!isCacheTag) { // 本地公共缓存中没有发现这个
                            String addLocalCommonLog = " 未在公共缓存中发现,添加到本地公共缓存中 mCacheCommonGuardList  mac = " + optMacTag;
                            commonGuards.add(matchedGuards.get(j));
                        }
                    }
                    saveCommonCache(commonGuards);
                }

                // Example: one device matched now and three guards are cached from earlier scans;
                // with the chooser created, DOOR_LIST is posted, duplicates are dropped, and the
                // dialog lists the cached guards, so earlier doors stay selectable.
                if (matchedGuards.size() == 1) {// 扫描到的只有一个 且 数据库对比之后扫描到的也只有一个，不管曾经 创建有几个
                    String singleDevice = " 本次扫描到可用门禁大小 size = " + matchedGuards.size();

                    if (commonGuards != null && commonGuards.size() > 1) {// 以前 创建过公共缓存
                        // When doorBluetooth is null, neither the dialog nor openDoor runs in this
                        // branch.
                        if (doorBluetooth != null) {// 蓝牙也支持 调起选择门禁，否则 直接走 普通流程
                            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
                            removeDuplicates(commonGuards);

                            // 过滤重复的门禁
                            if (commonGuards.size() == 1) {
                                openDoor(matchedGuards.get(0));
                            } else {
                                OpenDoorDialog.getInstance().showDoorList(context, commonGuards);
                            }
                        }
                    } else {
                        openDoor(matchedGuards.get(0));
                        String singleGuardLog = " 扫描设备与本地平台缓存对比 size = 1,并且本地无公共缓存或者公共缓存数据为1，直接连接开门 mac = " + matchedGuards.get(0).getSn();
                    }
                } else if (matchedGuards.size() > 1) {
                    String singleDevice = " 当前扫描到可用门禁大小 size = " + matchedGuards.size();
                    if (doorBluetooth != null) {// 蓝牙也支持 调起选择门禁，否则 直接走 普通流程
                        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));

                        removeDuplicates(commonGuards);

                        // 过滤重复的门禁
                        if (commonGuards.size() == 1) {
                            openDoor(matchedGuards.get(0));
                        } else {
                            OpenDoorDialog.getInstance().showDoorList(context, commonGuards);
                        }
                    }
                } else {
                    // Devices were seen, but none of them matched a stored guard.
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_AVALID));
                }
            } else {
                // With no stored guards, the matching is retried on the server's list in
                // requestGuardList's callback, or NO_PUNITE is posted when the phone is offline.
                pendingDevices.clear();

                if (NetworkUtils.isConnected()) {
                    requestGuardList();
                } else {
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_PUNITE));
                }
            }
        }
    };

    /**
     * 过滤多条数据 地平线同一小区多个单元下会查询多条数据出来
     */
    private void removeDuplicates(List<GuardMac> commonGuards) {
        // Removes an entry with an empty sn when another entry has a non-empty sn and the same
        // non-empty dcn, dname and buName. Example: with A{sn "X", dcn "1", dname "D", buName "B"}
        // and B{sn "", same three}, B is removed while i points at A. At most one entry is removed
        // per outer index, and the list changes in place, so callers read its size afterwards.
        if (commonGuards != null && commonGuards.size() > 0) {
            for (int i = 0; i < commonGuards.size(); i++) {
                GuardMac thisGuard = commonGuards.get(i);

                String d1Sn = thisGuard.getSn();
                String d1Dcn = thisGuard.getDcn();
                String d1Dname = thisGuard.getDname();
                String d1BuName = thisGuard.getBuName();
                for (int j = 0; j < commonGuards.size(); j++) {
                    GuardMac otherGuard = commonGuards.get(j);

                    String d2Sn = otherGuard.getSn();
                    String d2Dcn = otherGuard.getDcn();
                    String d2Dname = otherGuard.getDname();
                    String d2BuName = otherGuard.getBuName();

                    if (!TextUtils.isEmpty(d1Dcn) && !TextUtils.isEmpty(d2Dcn) && d1Dcn.equals(d2Dcn)
                            && !TextUtils.isEmpty(d1Dname) && !TextUtils.isEmpty(d2Dname) && d1Dname.equals(d2Dname)
                            && !TextUtils.isEmpty(d1BuName) && !TextUtils.isEmpty(d2BuName) && d1BuName.equals(d2BuName)
                            && !TextUtils.isEmpty(d1Sn) && TextUtils.isEmpty(d2Sn) && !d1Sn.equals(d2Sn)) {
                        commonGuards.remove(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 从本地加载公共缓存
     */
    private void loadCommonCache() {
        // Empties the in-memory list first; if the key is missing or holds the "dld" default,
        // commonGuards stays as that empty list (or null), and otherwise Gson replaces it with a
        // new list parsed from the stored JSON.
        if (commonGuards != null && commonGuards.size() > 0) {
            commonGuards.clear();
        }

        if (PrefUtils.contains("commonGuard")) {
            String cache = PrefUtils.getString("commonGuard", "dld");
            if (!cache.equals("dld")) {
                Type type = new TypeToken<List<GuardMac>>() {
                }.getType();
                commonGuards = new Gson().fromJson(cache, type);
            }
        }
    }

    /**
     * Double-checked creation: the controller is used only on the first call, and later calls
     * return the existing instance and ignore the argument.
     */
    public static BleDoorScanner getInstance(DoorController controller) {
        if (instance == null) {
            synchronized (BleDoorScanner.class) {
                if (instance == null) {
                    instance = new BleDoorScanner(controller);
                }
            }
        }
        return instance;
    }

    /**
     * A GuardChooser is made only when none exists; start() clears the old one first, so each
     * start gets a chooser tied to its own context.
     */
    private void initDoorBluetooth() {
        if (doorBluetooth == null) {
            doorBluetooth = new GuardChooser(context);
            doorBluetooth.setTitle(R.string.choice_guard);
        }
        if (Build.VERSION.SDK_INT < 21) {
            scanResultMillis = 3000;
        }
    }

    class ScanResultTimer extends CountDownTimer {
        public ScanResultTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Runs once per start(), after the first device has been found; the scan is stopped before
         * the matching is queued to messageHandler.
         */
        @Override
        public void onFinish() {
            DoorBluetooth.getInstance().stopScanSafely();
            messageHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Deletes only the preference copy; the in-memory commonGuards keeps its entries until the
     * next start() reloads it.
     */
    class CacheClearTimer extends CountDownTimer {

        public CacheClearTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            clearCommonCache();
        }
    }

    // 本地有公共部分缓存
    private boolean hasCommonCache() {
        // Returns true only when the list is non-null and non-empty.
        if (commonGuards != null && commonGuards.size() > 0) {
            String logCache = " 展示出曾经缓存中的设备 mCacheCommonGuardList = " + commonGuards.size();

            return true;
        } else {
            return false;
        }
    }

    // 发起请求
    private void requestGuardList() {
        // Registers the callback on the controller; the server's guard list comes back through
        // onSuccess and failures through onFailure.
        controller.setCallback(new DoorController.DoorCallback() {
            @Override
            public void onSuccess(Object object) {
                // The unchecked cast depends on the controller delivering a List<GuardMac>.
                List<GuardMac> guards = (List<GuardMac>) object;

                if (guards != null && guards.size() != 0) {

                    // 判断 从服务端返回的数据和本地的数据 哪个包含哪个不包含
                    if (matchedGuards == null) {
                        matchedGuards = new ArrayList<>();
                    }

                    matchedGuards.clear();
                    // The matching and the open-or-choose decision run only when more than one
                    // device was scanned; with one device or none, only the onMacChosen loop below
                    // runs.
                    if (scannedDevices.size() > 1) {
                        for (int i = 0; i < scannedDevices.size(); i++) {
                            for (GuardMac g : guards) {// 从服务器拉取

                                String optMac = scannedDevices.get(i).getAddress().replace(":", "");

                                // Server guards match by address only; the DELY name matching used
                                // in messageHandler is not applied here.
                                if (g.getSn().equals(optMac)) { // 新-旧对比 只有一个相同就退出循环
                                    matchedGuards.add(g);
                                    break;
                                }
                            }
                        }

                        if (commonGuards == null && matchedGuards.size() > 0) {
                            commonGuards = new ArrayList<>();

                            commonGuards.addAll(matchedGuards);

                            saveCommonCache(commonGuards);
                        } else if (commonGuards != null && matchedGuards.size() > 0) {// 曾经 创建过公共缓存

                            // This merge compares sn only, so a cached entry with the same sn is
                            // kept unchanged rather than updated.
                            for (int j = 0; j < matchedGuards.size(); j++) {
                                boolean isCacheTag = false;
                                String optMacTag = matchedGuards.get(j).getSn();

                                // 对比 公共缓存中 mac是否已经存在
                                for (GuardMac g : commonGuards) {
                                    if (g.getSn().equals(optMacTag)) { // 新到旧对比
                                        isCacheTag = true;
                                        String updateCacheLog = " 在本地公共缓存中发现 mCacheCommonGuardList mac = " + optMacTag;
                                        // 在本地公共缓存中发现，不添加
                                        break;
                                    }
                                }

                                if (!isCacheTag) { // 本地公共缓存中没有发现这个
                                    String addCacheLog = " 在本地公开缓存中没有发现，添加到本地公共缓存中 mCacheCommonGuardList mac = " + optMacTag;
                                    commonGuards.add(matchedGuards.get(j));
                                }
                            }
                            saveCommonCache(commonGuards);
                        }

                        String multiplyGuardLog = " --->> sucGuard 本地没有缓存，扫描到多个设备，有网络，去请求门禁设备名称 ----> 过滤后的设备名称大小 size = " + matchedGuards.size();
                        if (matchedGuards.size() > 0) {
                            // With several matches, DOOR_LIST is posted and the deduplicated cache
                            // is shown; if deduplication leaves one cached guard, the first match
                            // is opened instead.
                            if (matchedGuards.size() > 1) {
                                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));

                                removeDuplicates(commonGuards);

                                // 过滤重复的门禁
                                if (commonGuards.size() == 1) {
                                    openDoor(matchedGuards.get(0));
                                } else {
                                    OpenDoorDialog.getInstance().showDoorList(context, commonGuards);
                                }
                            } else {
                                // One match but a larger cache from earlier: the same choice as
                                // above, so cached doors stay selectable.
                                if (commonGuards != null && commonGuards.size() > 1) {

                                    removeDuplicates(commonGuards);

                                    // 过滤重复的门禁
                                    if (commonGuards.size() == 1) {
                                        openDoor(matchedGuards.get(0));
                                    } else {
                                        OpenDoorDialog.getInstance().showDoorList(context, commonGuards);
                                    }
                                } else {
                                    openDoor(matchedGuards.get(0));
                                }
                            }
                        } else {
                            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_AVALID));
                        }
                    }

                    // Every server guard is passed to controller.onMacChosen, whether or not it
                    // matched a scanned device.
                    for (GuardMac g : guards) {
                        controller.onMacChosen(g);
                    }
                } else {
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_PUNITE));
                }

            }

            @Override
            public void onFailure(Object object) {

                // A request failure only shows a toast; no OpenDoorEvent is posted.
                ToastUtils.show(context, "请求门禁网络出错,请重试 ..！");

            }
        });
    }

    /**
     * Serialises the whole list with Gson and overwrites the "commonGuard" key, which
     * loadCommonCache reads back.
     */
    private void saveCommonCache(List<GuardMac> commonCache) {
        String mCacheCommonGuardListLog = " 要写入到公共缓存大小 mCacheCommonGuardList size = " + commonCache.size();

        Gson gson = new Gson();
        String cache = gson.toJson(commonCache);
        PrefUtils.putString("commonGuard", cache);
    }

    /**
     * Clears the lists and flags from the previous scan so that the result timer can start again,
     * then scans with a 5000 ms timeout and starts the 25 s cache-clear timer.
     */
    public void start(Context context) {
        this.context = context;

        matchedGuards.clear();
        scannedDevices.clear();
        pendingDevices.clear();
        firstScan = true;
        resultTimerPending = true;

        if (doorBluetooth != null) {
            doorBluetooth = null;
        }

        initDoorBluetooth();
        // Must be read before guardMacMap is built, because the loop below iterates over it.
        dbGuards = controller.getGuardMacs();


        guardMacMap = new HashMap<>();
        for (GuardMac g : dbGuards) {
            guardMacMap.put(g.getSn(), g);
        }

        // 加载本地公共缓存
        loadCommonCache();
        // Runs after loadCommonCache so the flag reflects the cache that was just loaded.
        haveCommonCache = hasCommonCache();


        String comCacheLog = " haveComCache = " + haveCommonCache;

        DoorBluetooth bluetooth = DoorBluetooth.getInstance();
        bluetooth.setScanTimeout(5000L);

        // This object is registered as the listener, so the scan and GATT callbacks below all
        // arrive here.
        bluetooth.start2(SCAN_NAME_FILTERS[0], SCAN_NAME_FILTERS[1], SCAN_NAME_FILTERS[2], SCAN_NAME_FILTERS[3], haveCommonCache, this);

        cacheClearTimer.start();
    }

    private int sendStatus = 0;
    private boolean receivedOpenData = false;

    /**
     * Clears the send state before the next open attempt and stops placeholderTimer if one was
     * set.
     */
    public void reset() {
        sendStatus = 0;
        receivedOpenData = false;
        if (placeholderTimer != null) {
            placeholderTimer.cancel();
        }
    }

    /**
     * Does nothing; the scan result is handled by scanResultTimer or onFailure instead.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onTimeout() {
    }

    /**
     * 当前设备 不支持 监听 返回数据，用 onCharacteristicWrite，判定
     */
    @Override
    public void onWriteResult(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        // Only successful writes are handled; with openType "5", the write alone posts DOOR_OK and
        // DOOR_DATA with the device address, while other types only build a log string here.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            String bleWriteLogs = "onCharacteristicWrite--->> 写数据回调：" + BleHexUtil.bytesToHex(characteristic.getValue())
                    + ", Result: " + BleHexUtil.bytesToString(characteristic.getValue());

            if (openType != null && openType.equals("5")) {
                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_OK));
                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_DATA, gatt.getDevice().getAddress(), true));

                String bluetoothLog = "蓝牙,手机道闸控制器指令发送成功--（开门成功）," + "addr：" + gatt.getDevice().getAddress() + ",命令：" + BleHexUtil.bytesToHex(characteristic.getValue());
            } else {
                String bluetoothLog = "蓝牙,写入数据后回调," + "addr：" + gatt.getDevice().getAddress() + ",序列号:" + PrefUtils.getInt("NumByte", 0) + ",命令：" + BleHexUtil.bytesToHex(characteristic.getValue());
            }
        }
    }


    // 收到蓝牙模块返回的开门数据
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDataReceived(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristicWrite, BluetoothGattCharacteristic characteristicRead) {

        // Records that a reply arrived; reset() clears the flag.
        receivedOpenData = true;

        String recvDatalLog = " --->> 向蓝牙模块收到开门数据 --------> " + receivedOpenData;


        String macStr = gatt.getDevice().getAddress();
        String bluetoothNumLog = "蓝牙,写入数据后通知回复," + "addr：" + macStr + ",序列号:" + PrefUtils.getInt("NumByte", 0) + ",命令：" + BleHexUtil.bytesToHex(characteristicWrite.getValue());


        // The reply is read from the characteristic passed as characteristicWrite, not from
        // characteristicRead.
        byte[] receive = characteristicWrite.getValue();

        String logCache = " --->> 数据长度: " + receive.length;
        // A short reply falls into the catch: the log reads index 3, so 4 bytes are needed to get
        // that far, and the status branch reads index 5, so 6 bytes are needed to post an open
        // result.
        try {
            String receiveInfo = "";
            for (int i = 0; i < receive.length; i++) {
                receiveInfo = receiveInfo + receive[i] + "  ";

                String receiveStr = " --->>  receive[i] = " + i + " " + receive[i];
            }

            String receiveDats = " --->> 原始数据: " + receiveInfo;
            String receiveDataLen = " --->> 数据长度: " + toUnsigned(receive[3]);

            // Example: a reply of {x, x, 0xD3, 0x06, 0x01, 0x07} matches expectedHeader and has
            // status 1, so DOOR_OK with value 7 and OpenDoorSuccess are posted; a status of 0
            // posts NO_HPONE and Other instead.
            if (expectedHeader == receive[2]) { // 第三个字节与期望值一致时，第五个字节为开门状态
                byte openStatus = receive[4];

                // toUnsigned maps 0 to 0, so this test is the same as receive[4] == 0; any other
                // byte counts as the door opened.
                if (toUnsigned(openStatus) == 0) {
                    EventBus.getDefault().post(new OpenDoorByBleEvent(OpenDoorTypeByBle.NO_HPONE, "BLE", toUnsigned(receive[5])));

                    EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));
                } else {
                    String tag = "BLE req = " + toUnsigned(receive[5]);
                    EventBus.getDefault().post(new OpenDoorByBleEvent(OpenDoorTypeByBle.DOOR_OK, "BLE", toUnsigned(receive[5])));
                    EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.OpenDoorSuccess));
                }
            } else {
                // A different third byte is treated as a failed open and shows the error hint.
                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.OPEN_DOOR_ERROR_HINT));
                EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));
            }
        } catch (Exception e) {
            Log.e("OpenDoor", e.toString());
            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.OPEN_DOOR_ERROR_HINT));
            EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));
        }

        String testlg = " --->> MAC: " + gatt.getDevice().getAddress();

        // Runs after every outcome handled in the try, whether success or error.
        DoorBluetooth.getInstance().reset();
    }

    /**
     * When DoorBluetooth reports failure, the cached guards are used instead: a single cached
     * guard is opened directly, several go through the chooser, and none at all resets
     * DoorBluetooth and posts NO_DEVICE.
     */
    @Override
    public void onFailure() {
        if (firstScan) {
            firstScan = false;

        }

        if (commonGuards != null && commonGuards.size() > 0) {// 缓存判定 公共部分缓存（曾经找到可用的蓝牙门禁人数大于1）

            if (commonGuards.size() > 1) {
                // When doorBluetooth is null, nothing is posted for several cached guards.
                if (doorBluetooth != null) {// 蓝牙也支持 调起选择门禁   // 调起 选择门禁 列表
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));

                    removeDuplicates(commonGuards);
                    // 过滤重复的门禁
                    if (commonGuards.size() == 1) {
                        openDoor(matchedGuards.get(0));// 我只有一把门禁
                    } else {

                        OpenDoorDialog.getInstance().showDoorList(context, commonGuards);
                    }
                }
            } else {
                openDoor(commonGuards.get(0));// 我只有一把门禁
            }
        } else {
            DoorBluetooth.getInstance().reset();

            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_DEVICE));
        }
    }

    /**
     * Devices without a name are dropped here, so such a device never reaches the matching.
     */
    @Override
    public void onDeviceFound(BluetoothDevice device, int state, byte[] data) {

        if (device == null || StringUtils2.isEmpty(device.getName())) {
            return;
        }

        if (!scannedDevices.contains(device)) {
            String deviceAddLog = "ScanDeviceList add [" + device.getName() + ", " + device.getAddress() + "]";

            scannedDevices.add(device);

            // 首个设备出现时启动扫描结果定时器
            if (resultTimerPending) {
                // Only the first new device starts the timer; devices found later are added to
                // scannedDevices until the timer finishes.
                resultTimerPending = false;
                scanResultTimer.start();
            }
        }
    }

    /**
     * 无符号转换
     */
    private static int toUnsigned(byte b) {
        // Example: the byte -45 gives 211, and 0x07 stays 7.
        return b & 0xff;
    }

    // 蓝牙连接成功后发送开门命令
    @Override
    public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // 向蓝牙发 开门 或 开门状态
        writeCommand(gatt, characteristic);

        String sendOpenLog = " --->> 首次 向蓝牙模块写数据 --------------" + receivedOpenData;
        // 发完后 开启定时器
        if (placeholderTimer != null) {
            // The command is written before the timer starts; pendingCharacteristic is kept only
            // when placeholderTimer exists.
            pendingCharacteristic = characteristic;
            placeholderTimer.start();
        }

        String terminalMacLog = " 蓝牙连接成功发送命令 addr：" + gatt.getDevice().getAddress() + ",序列号:" + PrefUtils.getInt("NumByte", 0);
    }


    // 根据开门类型向蓝牙模块写入指令
    private void writeCommand(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The stored mobile number, or "" when none is stored.
        String cmdMobile = String.valueOf(PrefUtils.getString("mobile", ""));

        // openType "5" sends a handshake through PacketWriter; any other value, null included,
        // passes the mobile number, the stored "NumByte" counter and the constant 0x53 to
        // buildCommand.
        if (openType != null && openType.equals("5")) {
            PacketWriter packetWriter = PacketWriter.init(gatt, characteristic);
            packetWriter.sendHandshake();
            String logText = " --->> 向蓝牙模块发送开闸数据 -----------------status " + sendStatus;
        } else {
            int num = PrefUtils.getInt("NumByte", 0);

            String numByteLog = " tec ---> ac network iiiiii " + num;

            PacketWriter packetWriter = PacketWriter.init(gatt, characteristic);

            // The cast keeps only the low 8 bits of the counter; for example, 300 becomes 44 and
            // 255 becomes -1.
            packetWriter.buildCommand(cmdMobile, (byte) num, (byte) 0x53);
            String logText = " --->> 向蓝牙模块发送开门数据 ----status " + sendStatus;
        }

    }

    /**
     * 清除SP中的公共部分缓存
     */
    private void clearCommonCache() {
        // Removes only the stored copy; commonGuards in memory is left as it is.
        if (PrefUtils.contains("commonGuard")) {
            PrefUtils.remove("commonGuard");
        }
    }

    /**
     * Records the chosen guard's sn under "openDoorMac", then posts DOOR_CHOICE carrying the guard
     * itself.
     */
    private void openDoor(GuardMac mac) {
        PrefUtils.putString("openDoorMac", mac.getSn());

        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_CHOICE, mac));
    }

    // 设置开门类型，"5" 时发送开闸数据
    public void setOpenType(String openType) {
        // Takes effect on the next writeCommand and onWriteResult; the value is not checked, so
        // anything other than "5", null included, selects the numbered-command path.
        this.openType = openType;
    }

    /**
     * A zero-length timer with empty callbacks, so starting or cancelling it runs no code of this
     * class.
     */
    class PlaceholderTimer extends CountDownTimer {

        protected PlaceholderTimer() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    }
}
