/*
 * Drives one door-opening attempt and turns its outcome into dialogs and callback results. A
 * DOOR_CHOICE event stores the door and calls connectAndOpen, which advances the sequence number
 * kept in the NumByte preference, shows the loading dialog, starts a 10 s timeout and connects
 * over Bluetooth. Replies arrive as EventBus events from the Bluetooth and network channels;
 * replies with a stale sequence are dropped, and a per-sequence record in the key-value store
 * reconciles the two channels. showOpenResult maps a numeric code to a dialog. Because the
 * constructors register on EventBus, unregister must be called when the host goes away.
 */
package com.meltevel.door;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.syvofen.util2.ResponseParser;
import com.meltevel.community.app.dialog.ToastUtils;
import com.meltevel.community.common.util.ActivityStackUtils;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.PrefUtils;
import com.meltevel.community.common.util.Utils;
import com.meltevel.door.ble.BleServiceController;
import com.meltevel.door.ble.gatt.BleDoorScanner;
import com.meltevel.door.ble.gatt.DoorBluetooth;
import com.meltevel.door.bean.GuardMac;
import com.meltevel.door.bean.OpenDoorMessage;
import com.meltevel.door.bean.OpenDoorResult;
import com.meltevel.door.bean.OpenDoorStatus;
import com.meltevel.door.bean.OpenResult;
import com.meltevel.door.event.OpenDoorByBleEvent;
import com.meltevel.door.event.OpenDoorByNetEvent;
import com.meltevel.door.event.OpenDoorEvent;
import com.meltevel.door.event.OpenDoorType;
import com.meltevel.door.event.OpenDoorTypeByBle;
import com.meltevel.door.event.OpenDoorTypeByNet;
import com.meltevel.door.support.DoorOpener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开门控制器
 *
 */
public class OpenDoorAs {

    public static boolean sOpenInProgress;
    /**
     * Receives results, errors and chosen doors. It is also the key passed to
     * BleDoorScanner.getInstance, so the scanner reports to this same callback.
     */
    private DoorController resultCallback;
    /**
     * Only one of activity and fragment is set, depending on the constructor used. getActivity and
     * getContext prefer the activity.
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * The running open timeout, or null when none runs. Only startTimer creates it and only
     * stopTimer clears it.
     */
    private OpenDoorTimeout countDownTimer;
    /**
     * Gate for the success and no-permission dialogs in showOpenResult; it starts false.
     * startBleScan sets it at once, and each showOpenResult call with code 1, 2 or 3 sets it 4 s
     * later. For example, a success at 0 s with the flag false shows nothing but arms the flag for
     * a success after 4 s.
     */
    private boolean resultReady;
    /**
     * Door being opened, set by setGuardMac. It is package-visible so the retry listeners can read
     * it. connectAndOpen's callback and the dialogs read this field rather than a parameter.
     */
    GuardMac guardMac;

    /**
     * Delivers the deferred no-permission result. A message with what 1 becomes showOpenResult(2),
     * and any other what is ignored. The no-argument Handler binds to the looper of the thread
     * that builds this object.
     */
    private Handler noAuthResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String text = "mShowNoAuthResultHandler handleMessage what: " + msg.what;
            switch (msg.what) {
                case 1:
                    showOpenResult(2);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Updates the loading view of the existing OpenDoorDialog instance, with every argument passed
     * through unchanged. Nothing happens when there is no host activity or it is finishing.
     */
    private void showOpenDialog(final String doorName, final boolean isTransition, final int loadingIcon, final int loadedIcon, final String title, final String desp, final boolean hasSuccessTips, final String successTips, final int delay, final boolean autoFinish, final View.OnClickListener successListener, final View.OnClickListener timeoutListener) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Utils.runAsync(new Runnable() {
                @Override
                public void run() {
                    OpenDoorDialog.getInstance().updateLoadingView(doorName, isTransition, loadingIcon, loadedIcon, title, desp, hasSuccessTips, successTips, delay, autoFinish, successListener, timeoutListener);
                }
            });
        }
    }

    /**
     * Unlike showOpenDialog, this shows a fresh loading dialog on the top activity from
     * ActivityStackUtils, without checking the host's state.
     */
    private void showScanDialog(final boolean isTransition, final int loadingIcon, final int loadedIcon, final String doorName, final String title, final String desp, final boolean open, final String custom, final int delay, final boolean dis, final View.OnClickListener okListener, final View.OnClickListener cancelListener) {
        Utils.runAsync(new Runnable() {
            @Override
            public void run() {
                OpenDoorDialog.getInstance().showLoadingDialog(ActivityStackUtils.getTopActivity(), isTransition, loadingIcon, loadedIcon, doorName, title, desp, open, custom, delay, dis, okListener, cancelListener);
            }
        });
    }

    /**
     * Decides whether a reply for seq should be shown. isExitOpenDoorResult says whether the other
     * channel already stored a record under "RESEQ-"+seq. openType must be non-null; any value
     * besides "NET" and "BLE" stores a record without flags.
     */
    private boolean checkOpenResult(int seq, String openType, int isOk, boolean isExitOpenDoorResult) {
        boolean isShow = false;
        // On the first reply for a sequence, a success is shown and a Bluetooth failure is shown.
        // A network failure is deferred 1 s so a success arriving first can cancel it.
        if (!isExitOpenDoorResult) {
            OpenResult openDoorResult = new OpenResult();
            openDoorResult.setSeq(seq + "");
            if (openType.equals("NET")) {
                openDoorResult.setNetOpen("NET");
                openDoorResult.setNetFlag(isOk);
            } else if (openType.equals("BLE")) {
                openDoorResult.setBleOpen("BLE");
                openDoorResult.setBleFlag(isOk);
            }
            Log.e("OpenDoor", " save begin ");
            ResponseParser.getKvStore().putString(buildSeqKey(seq), JSON.toJSONString(openDoorResult));
            Log.e("OpenDoor", " save end ");
            if (isOk == 1) {
                isShow = true;
            } else if (openType.equals("NET") || openType.equals("BLE")) {
                if (openType.equals("NET")) {
                    // a failed network result is shown after a delay, unless a success arrives first
                    noAuthResultHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    isShow = true;
                }
            }
        } else {
            // A null parse result is replaced with a fresh OpenResult, so the flag checks below
            // always have an object.
            OpenResult openResult = JSON.parseObject(ResponseParser.getKvStore().getString(buildSeqKey(seq), ""), OpenResult.class);
            if (openResult == null) {
                openResult = new OpenResult();
            }
            // If either channel already succeeded for this sequence, its success was already
            // shown, so nothing more is shown.
            if (openResult.getBleFlag() != 1 && openResult.getNetFlag() != 1) {
                if (isOk == 1) {
                    isShow = true;
                } else if (isOk == 0) {
                    // Later checks override earlier ones. A "BLE" failure shows only if the stored
                    // netFlag is 0. A "NET" failure shows only if netFlag is not 0 and bleFlag is
                    // 0. For example, a stored network failure followed by a Bluetooth failure
                    // shows.
                    if (openResult.getBleFlag() == 0 && openType.equals("BLE")) {
                        isShow = false;
                    }
                    if (openResult.getBleFlag() == 0 && openType.equals("NET")) {
                        isShow = true;
                    }
                    if (openResult.getNetFlag() == 0 && openType.equals("NET")) {
                        isShow = false;
                    }
                    if (openResult.getNetFlag() == 0 && openType.equals("BLE")) {
                        isShow = true;
                    }
                }
            }
            // A network success on a second reply cancels a deferred network failure still queued
            // from the first reply.
            if (isShow && openType.equals("NET") && isOk == 1) {
                noAuthResultHandler.removeMessages(1);
            }
        }
        return isShow;
    }

    /**
     * Each call posts its own runnable, and nothing cancels one. Repeated results therefore keep
     * re-arming the gate 4 s after each call.
     */
    private void enableResultAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                resultReady = true;
            }
        }, 4000);
    }

    /**
     * Routes the request through whichever host was given. With neither host, the request is
     * silently dropped.
     */
    private void startForResult(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Sets the gate at once, so the first result after a scan can show. It opens a new scan dialog
     * and restarts the scanner with open type "0".
     */
    private void startBleScan() {
        resultReady = true;
        showScanDialog(true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "", "扫描中...", "正在努力搜索门禁设备", false, "", 0, false, null, null);
        BleDoorScanner.getInstance(resultCallback).setOpenType("0");
        BleDoorScanner.getInstance(resultCallback).start(getActivity());
    }

    /**
     * Cancels any previous timer first, so at most one runs. The timer lasts 10000 ms; its 1000 ms
     * ticks do nothing.
     */
    private void startTimer() {
        stopTimer();
        countDownTimer = new OpenDoorTimeout(10000, 1000);
        countDownTimer.start();
    }

    /**
     * The DoorBluetooth reset happens only when a timer was running.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            DoorBluetooth.getInstance().reset();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void reportBluetoothDisabled() {
        BluetoothManager manager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            try {
                resultCallback.onResult(new OpenDoorResult(PrefUtils.getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void vibrateDevice() {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
    }

    /**
     * When the fragment is not attached, fragment.getActivity() is null and so is the result.
     */
    private Activity getActivity() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * Same lookup as getActivity, returning the Activity as the Context.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * The mobile is saved to preferences, and this instance is registered on the default EventBus.
     */
    public OpenDoorAs(Activity activity, DoorController callback, String mobile) {
        this.activity = activity;
        resultCallback = callback;
        saveMobileAndRegister(mobile);
    }

    public OpenDoorAs(Fragment fragment, DoorController callback, String mobile) {
        this.fragment = fragment;
        resultCallback = callback;
        saveMobileAndRegister(mobile);
    }

    private void saveMobileAndRegister(String mobile) {
        PrefUtils.putString("mobile", mobile);
        EventBus.getDefault().register(this);
    }

    /**
     * True if either channel has already recorded a reply for this sequence.
     */
    private boolean hasOpenResult(int seq) {
        return ResponseParser.getKvStore().contains(buildSeqKey(seq));
    }

    /**
     * For example, sequence 12 gives "RESEQ-12". nextSeq, hasOpenResult and checkOpenResult all
     * depend on this same key.
     */
    private static String buildSeqKey(int seq) {
        return "RESEQ-" + seq;
    }

    /**
     * Converts a server push into EventBus events for every registered instance. Only the
     * "noticeDoorState" command is handled; others are ignored. DOOR_PUSH_REPLY is posted first,
     * and every OpenDoorResult posted here reaches upLoadOpenDoorLogEventBus.
     */
    public static void handleDoorPush(OpenDoorMessage httpOpenmsg) {
        String mac = "";
        String actionType = httpOpenmsg.getCmd();
        if (!actionType.isEmpty()) {
            switch (actionType) {
                case "noticeDoorState":
                    EventBus.getDefault().post(new OpenDoorByNetEvent(OpenDoorTypeByNet.DOOR_PUSH_REPLY));
                    try {
                        mac = PrefUtils.getString("openDoorMac", "");
                    } catch (Exception e) {
                    }
                    int num = PrefUtils.getInt("NumByte", 0);
                    String msg = httpOpenmsg.getData() == null ? "message.getData() == null num == " + num : "message.getData().getSeq() == " + httpOpenmsg.getData().getSeq() + " num == " + num + " state == " + httpOpenmsg.getData().getState();
                    // getData() may be absent; a push without data is reported as a failure
                    // without a sequence event.
                    if (httpOpenmsg.getData() != null && httpOpenmsg.getData().getState() == 1) {
                        // A success for a sequence other than the current NumByte posts nothing
                        // further, so a stale push cannot report success.
                        if (num == httpOpenmsg.getData().getSeq()) {
                            EventBus.getDefault().post(new OpenDoorByNetEvent(OpenDoorTypeByNet.DOOR_OK, "NET", httpOpenmsg.getData().getSeq()));
                            EventBus.getDefault().post(new OpenDoorResult(mac, OpenDoorStatus.OpenDoorSuccess));
                        }
                    } else {
                        if (httpOpenmsg.getData() != null) EventBus.getDefault().post(new OpenDoorByNetEvent(OpenDoorTypeByNet.NO_HPONE, "NET", httpOpenmsg.getData().getSeq()));
                        EventBus.getDefault().post(new OpenDoorResult(mac, OpenDoorStatus.Other));
                        Log.e("OpenDoor", "httpOpenmsg.text=-推送开门失败(没权限)----");
                    }
                    break;

            }
        }
    }

    /**
     * Cycles NumByte through 1..255: stored 254 gives 255, 255 gives 255%255+1 = 1, and an unset
     * value (0) gives 1. Any stored record for the new number is cleared first, so a reused
     * sequence starts with no record.
     */
    public static int nextSeq() {
        int num = PrefUtils.getInt("NumByte", 0);
        num %= 255;
        num += 1;
        removeOpenResult(num);
        PrefUtils.putInt("NumByte", num);
        String msg = " current Seq = " + num;
        return num;
    }

    private static void removeOpenResult(int seq) {
        String key = buildSeqKey(seq);
        String msg = "removeOpenDoorResult SEQ-Key: " + key;
        ResponseParser.getKvStore().remove(key);
    }

    /*******************************开门流程控制*********************************/

    private void connectAndOpen(GuardMac type) {
        // The DoorOpener callback runs the whole attempt. nextSeq runs before any connection, so
        // replies are compared with the new number. The timeout starts before connecting, so every
        // path ends in a result or the timeout.
        DoorOpener.sendOpenDoor(type, new DoorOpener.DoorOpenCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onOpenRequest(String mac, String errMsg, boolean isYzxOnly) {
                nextSeq();
                // The loading dialog is built inside runOnUiThread on the host activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OpenDoorDialog.getInstance().showLoadingContent(getContext(), true, R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, type.getDcName(), "开门中...", "正在努力开门", false, "", 0, false, null, null);
                    }
                });
                reportBluetoothDisabled();
                // The scanner takes the door's dtype as its open type, in place of the "0" used
                // when scanning.
                BleDoorScanner.getInstance(resultCallback).setOpenType(type.getDtype());
                startTimer();
                if (NetworkUtils.isConnected()) {
                    Log.e("OpenDoor", "网络,开启网络,addr：" + mac + ",序列号:" + PrefUtils.getInt("NumByte", 0));
                    //有网络
                    if (!isYzxOnly) {
                        DoorBluetooth bluetooth = DoorBluetooth.getInstance();
                        // The connect timeout is set on the shared DoorBluetooth instance before
                        // each connect.
                        bluetooth.setConnectTimeout(7000);
                        bluetooth.connectDevice(mac);
                    }
                    // This check reads the guardMac field rather than the door passed in. A door
                    // with a non-empty yzxUserId and a dtype other than "5" passes errMsg to
                    // onError.
                    if (!TextUtils.isEmpty(guardMac.getYzxUserId()) && !guardMac.getDtype().equals("5")) {
                        resultCallback.onError(errMsg);
                        Log.e("OpenDoor", " 网络正在连接门禁 -------------------------> ");
                    }
                }
                //没网络
                else {
                    // Offline with isYzxOnly set, nothing connects, and only the timeout can end
                    // the attempt.
                    if (!isYzxOnly) {
                        Log.e("OpenDoor", "蓝牙,开启连接蓝牙,addr：" + mac + ",序列号:" + PrefUtils.getInt("NumByte", 0));
                        DoorBluetooth bluetooth = DoorBluetooth.getInstance();
                        bluetooth.setConnectTimeout(7000);
                        bluetooth.connectDevice(mac);
                        Log.e("OpenDoor", " 蓝牙正在连接门禁 -------------------------> ");
                    }
                }
            }
        });
    }

    /**
     * Maps a result code to feedback. Code 1 is success: vibrate, stop the timer and auto-close
     * after 5. Code 2 is no permission, and code 3 only clears the gate. 5 shows a toast, 6 is no
     * device with a scan retry, 10 and 11 are missing authorization, and 12 is an error with an
     * open retry. Codes 7, 9 and any others match no case and do nothing. Cases 1 to 3 arm the
     * gate 4 s ahead before testing it, so a second success within 4 s of a shown one is dropped.
     */
    private void showOpenResult(int isOk) {
        String msg = "isOk=" + isOk;
        try {
            switch (isOk) {
                case 1:
                    try {
                        enableResultAfterDelay();
                        if (resultReady) {
                            stopTimer();
                            resultReady = false;
                            vibrateDevice();
                            showOpenDialog(guardMac.getDcName(), false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "开门成功", "主人,门开了,欢迎回家", true, "S后自动关闭", 5, true, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        enableResultAfterDelay();
                        if (resultReady) {
                            stopTimer();
                            resultReady = false;
                            showOpenDialog(guardMac.getDcName(), false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_right, "暂无开门权限...", "主人，不要着急，请联系物业授权", false, "", 0, false, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        enableResultAfterDelay();
                        if (resultReady) {
                            resultReady = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    try {
                        ToastUtils.show(getActivity(), "开闸成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:
                    try {
                        // NoDeviceListener reruns scanForDevice when the dialog's retry is
                        // pressed.
                        showOpenDialog("", false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_device, "未搜索到设备", "建议靠近门禁控制机再试试", false, "", 0, false, null, new NoDeviceListener(this));
                        resultCallback.onResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:
                    try {
                        showOpenDialog("", false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_right, "暂未配置授权限门禁...", "主人,不要着急，请联系物业授权", false, "", 0, false, null, null);
                        resultCallback.onResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 11:
                    try {
                        showOpenDialog("", false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_right, "暂未搜索到已授权门禁...", "主人,不要着急，请重试或联系物业授权", false, "", 0, false, null, null);
                        resultCallback.onResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 12:
                    try {
                        stopTimer();
                        // Unlike success, this error dialog is not gated by resultReady.
                        // RetryOpenListener reopens the door held in guardMac.
                        showOpenDialog(guardMac.getDcName(), false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_open_failure, "开门异常,请稍后重试...", "", false, "", 0, false, null, new RetryOpenListener(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The host must forward its onActivityResult here. Request code 105 matches the Bluetooth
     * enable request from checkBluetoothAndScan. On approval, the scan starts after 500 ms; on
     * refusal, an Other result is reported.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.show(getActivity(), "正在开启系统蓝牙,请稍候..");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("OpenDoor", "sleep  蓝牙  -----------> ");
                        startBleScan();
                    }
                }, 500);
            } else {
                ToastUtils.show(getActivity(), "请开启蓝牙");
                resultCallback.onResult(new OpenDoorResult("", OpenDoorStatus.Other));
            }
        }
    }

    /**
     * 关闭事件
     */
    public void unregister() {
        // After this the instance receives no EventBus events, so pending replies and the timer's
        // result path no longer reach the UI through events.
        if (PrefUtils.contains("commonGuard")) {
            PrefUtils.remove("commonGuard");
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reruns the full open for the given door with a new sequence and a restarted timeout. method
     * and dialogView are not used.
     */
    public void retryOpen(GuardMac guardMac, String method, String dialogView) {
        connectAndOpen(guardMac);
    }

    /**
     * The arguments are not used. Unlike startBleScan, this updates the existing dialog and does
     * not set the resultReady gate.
     */
    public void scanForDevice(GuardMac mac, String str, String str2) {
        showOpenDialog("", true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "扫描中...", "正在努力搜索门禁设备", false, "", 0, false, null, null);
        BleDoorScanner.getInstance(resultCallback).setOpenType("0");
        BleDoorScanner.getInstance(resultCallback).start(getActivity());
    }

    @SuppressLint("MissingPermission")
    public String checkBluetoothAndScan() {
        BluetoothManager manager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                Intent bluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startForResult(bluetoothIntent, 105);
            } else {
                startBleScan();
            }
        } else {
            return "抱歉,手机蓝牙不可用,请关闭系统蓝牙,再重新打开!";
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadOpenDoorLogEventBus(OpenDoorResult openDoorResult) {
        resultCallback.onResult(openDoorResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(OpenDoorEvent event) {
        if (OpenDoorType.DOOR_OK == event.getOpenDoorType()) {
            String msg = " " + event.toString();
            showOpenResult(1);
            BleServiceController.stopBleService(getContext());
            DoorBluetooth.getInstance().reset();
            BleDoorScanner.getInstance(resultCallback).reset();
        }
        if (OpenDoorType.OPEN_TIMEOUT == event.getOpenDoorType()) {
            showOpenResult(3);
            BleServiceController.stopBleService(getContext());
            DoorBluetooth.getInstance().reset();
            BleDoorScanner.getInstance(resultCallback).reset();
        }
        if (OpenDoorType.NO_DEVICE == event.getOpenDoorType()) {
            showOpenResult(6);
            BleServiceController.stopBleService(getContext());
        }
        if (OpenDoorType.CLOSE_SCAN_PROGRESS == event.getOpenDoorType()) {
            showOpenResult(7);
        }

        if (OpenDoorType.DOOR_CHOICE == event.getOpenDoorType()) {
            // The event's result must be a GuardMac. Storing it then starts the open.
            GuardMac guardMac = (GuardMac) event.getResult();
            setGuardMac(guardMac);
        }


        if (OpenDoorType.GUARD_CHANNEL == event.getOpenDoorType()) {
            resultCallback.setCallback(new DoorController.DoorCallback() {
                @Override
                public void onSuccess(Object data) {
                    // For a non-empty door list, onStart is called once, then onMacChosen is
                    // called for each door in list order.
                    List list = (List) data;
                    if (list != null && list.size() > 0) {
                        resultCallback.onStart();
                    }
                    for (GuardMac guardMac : (List<GuardMac>) list) {
                        resultCallback.onMacChosen(guardMac);
                    }
                }

                @Override
                public void onFailure(Object data) {

                }
            });
        }


        if (OpenDoorType.DOOR_DATA == event.getOpenDoorType()) {
            // getResult2 must hold a Boolean; true maps to success. getResult1 is the mac.
            OpenDoorStatus status = (boolean) event.getResult2() ? OpenDoorStatus.OpenDoorSuccess : OpenDoorStatus.Other;
            resultCallback.onResult(new OpenDoorResult((String) event.getResult1(), status));
        }
        if (OpenDoorType.NO_PUNITE == event.getOpenDoorType()) {
            showOpenResult(10);
        }
        if (OpenDoorType.NO_AVALID == event.getOpenDoorType()) {
            showOpenResult(11);
        }
        if (OpenDoorType.OPEN_DOOR_ERROR_HINT == event.getOpenDoorType()) {
            showOpenResult(12);
            BleServiceController.stopBleService(getContext());
            DoorBluetooth.getInstance().reset();
            BleDoorScanner.getInstance(resultCallback).reset();
        }
    }

    /**
     * The field must be set before connectAndOpen, because its callback reads guardMac.
     */
    private void setGuardMac(GuardMac mac) {
        guardMac = mac;
        connectAndOpen(guardMac);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorByBleEvent(OpenDoorByBleEvent event) {
        String msg = "EventOpenDoorByBle onOpenDoorByBleEvent: " + event.toString();
        if (OpenDoorTypeByBle.DOOR_OK == event.getOpenDoorTypeByBle()) {
            String msg2 = " Ble DOOR_OK " + event.toString();
            int num = PrefUtils.getInt("NumByte", 0);
            String msg3 = " Ble NUM_BYTE = " + num;
            String msg4 = " Ble ReSeq = " + event.getReSeq();
            if (num == event.getReSeq()) {
                boolean isExitOpenDoorResult = hasOpenResult(event.getReSeq());
                String msg5 = " Ble isExitOpenDoorResult == " + isExitOpenDoorResult;
                boolean isShow = checkOpenResult(event.getReSeq(), event.getOpenWay(), 1, isExitOpenDoorResult);
                if (isShow) {
                    showOpenResult(1);
                }
            }
            BleServiceController.stopBleService(getContext());
            DoorBluetooth.getInstance().reset();
            BleDoorScanner.getInstance(resultCallback).reset();
        }
        if (OpenDoorTypeByBle.NO_HPONE == event.getOpenDoorTypeByBle()) {
            String msg2 = " Ble NO_HPONE " + event.toString();
            int num = PrefUtils.getInt("NumByte", 0);
            String msg3 = " Ble NUM_BYTE = " + num;
            String msg4 = " Ble ReSeq = " + event.getReSeq();
            // A no-permission reply for sequence 8 is ignored, like a stale one.
            if (num == event.getReSeq() && event.getReSeq() != 8) {
                boolean isExitOpenDoorResult = hasOpenResult(event.getReSeq());
                String msg5 = " Ble isExitOpenDoorResult == " + isExitOpenDoorResult;
                boolean isShow = checkOpenResult(event.getReSeq(), event.getOpenWay(), 0, isExitOpenDoorResult);
                if (isShow) showOpenResult(2);
            }
            BleServiceController.stopBleService(getContext());
            DoorBluetooth.getInstance().reset();
            BleDoorScanner.getInstance(resultCallback).reset();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorByNetEvent(OpenDoorByNetEvent event) {
        String msg = "EventOpenDoorByNet onOpenDoorByNetEvent: " + event.toString();
        if (OpenDoorTypeByNet.DOOR_OK == event.getOpenDoorTypeByNet()) {
            int num = PrefUtils.getInt("NumByte", 0);
            String msg2 = "EventOpenDoorByNet DOOR_OK Cache-SEQ: " + num + ", Return-SEQ: " + event.getReSeq();
            if (num == event.getReSeq()) {
                boolean isExitOpenDoorResult = hasOpenResult(event.getReSeq());
                String msg3 = "EventOpenDoorByNet DOOR_OK Return-SEQ Exists For SP: " + isExitOpenDoorResult;
                String msg4 = "EventOpenDoorByNet DOOR_OK isShow Params: [ reSeq: " + event.getReSeq() + ", openWay: " + event.getOpenWay() + ", flag: 1" + ", isExit: " + isExitOpenDoorResult + " ]";
                boolean isShow = checkOpenResult(event.getReSeq(), event.getOpenWay(), 1, isExitOpenDoorResult);
                if (isShow) showOpenResult(1);
            }
            BleServiceController.stopBleService(getContext());
            DoorBluetooth.getInstance().reset();
            BleDoorScanner.getInstance(resultCallback).reset();
        }
        if (OpenDoorTypeByNet.NO_HPONE == event.getOpenDoorTypeByNet()) {
            int num = PrefUtils.getInt("NumByte", 0);
            String msg5 = "EventOpenDoorByNet NO_HPONE Cache-SEQ: " + num + ", Return-SEQ: " + event.getReSeq();
            if (num == event.getReSeq()) {
                boolean isExitOpenDoorResult = hasOpenResult(event.getReSeq());
                String msg6 = "EventOpenDoorByNet NO_HPONE Return-SEQ Exists For SP: " + isExitOpenDoorResult;
                String msg7 = "EventOpenDoorByNet NO_HPONE isShow Params: [ reSeq: " + event.getReSeq() + ", openWay: " + event.getOpenWay() + ", flag: 0" + ", isExit: " + isExitOpenDoorResult + " ]";
                boolean isShow = checkOpenResult(event.getReSeq(), event.getOpenWay(), 0, isExitOpenDoorResult);
                String msg8 = "EventOpenDoorByNet NO_HPONE isShow Result: " + isShow;
                if (isShow) showOpenResult(2);
            }
            BleServiceController.stopBleService(getContext());
            DoorBluetooth.getInstance().reset();
            BleDoorScanner.getInstance(resultCallback).reset();
        }
        if (OpenDoorTypeByNet.DOOR_PUSH_REPLY == event.getOpenDoorTypeByNet()) {
            showOpenResult(9);
        }
    }

    /**
     * Fires once after 10 s unless stopTimer cancels it first. It is an inner class so it can
     * reach the controller's dialogs, door and callback.
     */
    class OpenDoorTimeout extends CountDownTimer {
        // outer controller, used by the retry listener of the timeout dialog
        final OpenDoorAs owner = OpenDoorAs.this;

        public OpenDoorTimeout(long millisInFuture, long countDownInterval) {//总时长，时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Without a chosen door, no timeout dialog is shown, but the Other result below is
            // still reported with the last stored mac.
            if (guardMac != null) {
                showOpenDialog(guardMac.getDcName(), false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_failur, "开门超时", "", false, "", 0, false, null, new TimeoutRetryListener(this));
            }
            try {
                resultCallback.onResult(new OpenDoorResult(PrefUtils.getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {
            }
        }
    }
}
