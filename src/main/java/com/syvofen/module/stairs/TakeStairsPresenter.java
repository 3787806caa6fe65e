/*
 * Drives the elevator-ride screen: it loads a unit's elevator controllers from the server, lists
 * them, and sends a ride request for a chosen floor over HTTP and Bluetooth at once. A tap goes
 * through an arrears check in openWithPayCheck, then to building selection in openByFloor, which
 * uses the devices collected by startScan. openFloor, called with the chosen controller, scans for
 * it, calls connectAndOpen and starts a 15-second timer. connectAndOpen parses the controller's
 * reply and reports it through EventBus; a bad reply goes through messageHandler to the retry
 * dialog, and an expired timer goes to TimeoutCallback. selectedFloor, unitId, floorNum and
 * countDownTimer are shared with the package's click listeners so that a retry can resend the same
 * request.
 */
package com.syvofen.module.stairs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syvofen.App;
import com.syvofen.api.ApiUrls;
import com.syvofen.base.presenter.BasePresenter;
import com.syvofen.bean.EventStairs.EventOpenLadder;
import com.syvofen.bean.EventStairs.OpenLadderType;
import com.syvofen.bean.OpenLadderState;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.StairsResponseBean;
import com.syvofen.bean.StairsResponseFloorBean;
import com.syvofen.bean.StairsResponseUnitBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.arrears.ArrearsDialog;
import com.syvofen.module.ble.k.BrakeController;
import com.syvofen.module.ble.k.StairsBluetooth;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.syvofen.module.stairs.holder.MyRecycleAdapter;
import com.syvofen.module.stairs.holder.StairsItemListener;
import com.syvofen.tenet.R;
import com.syvofen.util2.CacheUtils;
import com.syvofen.util2.ClipboardUtils;
import com.meltevel.door.support.BleHexUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;
import com.syvofen.util2.StairsDialogUtil;
import com.syvofen.util2.PrefUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.app.dialog.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

public class TakeStairsPresenter extends BasePresenter<StairsView> {


    /**
     * Last data passed to setStairsBean. Only its arrears flag and reminder text are read here,
     * and while it is null every arrears check is skipped.
     */
    private StairsResponseBean stairsBean;
    /**
     * Holds the reminder dialog shown most recently; each arrears check creates a new one.
     */
    private ArrearsDialog arrearsDialog;
    // 梯控回复中的命令码
    private byte commandCode = (byte) 0xD3;
    /**
     * startScan fills this with each distinct device it sees, and openByFloor reads it to work out
     * which building's controller is nearby. It stays null until startScan runs.
     */
    private List<BluetoothDevice> bleDevices;
    /**
     * Created in setupList; showUnits uses it, so setupList must run first.
     */
    private MyRecycleAdapter adapter;

    //蓝牙开关是否开启
    private boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // A null adapter also yields true. Callers therefore show their "enable Bluetooth or
        // network" toast only when an adapter exists and is off and there is also no network.
        return (bluetoothAdapter == null || bluetoothAdapter.isEnabled());
    }



    /**
     * Asks for a floor number in a dialog. Input errors reported by the dialog are shown as
     * toasts; a valid entry closes the dialog and continues to openWithPayCheck when Bluetooth or
     * network is available.
     */
    private void prepareOpen(StairsResponseUnitBean unit) {
        //输入楼层弹框
        StairsDialogUtil.getInstance().showTakeFloorDialog(activity, new StairsDialogUtil.FloorInputCallback() {
            @Override
            public void onInputError(String msg) {
                value.showToast6(msg);
            }

            @Override
            public void onFloorEntered(String floorNum) {
                StairsDialogUtil.getInstance().dismissDialog();
                if (!isBluetoothEnabled() && !NetworkUtils.isNetworkConnected(activity)) {
                    ToastUtils.show(activity, "请开启蓝牙或者网络");

                } else {
                    openWithPayCheck(unit, floorNum);
                }

            }
        });

    }

    /**
     * Chooses which building's controller to use for a unit and floor. With one building it goes
     * straight to the detail view; otherwise it matches devices from startScan against the unit's
     * building list and shows detail for a single match, a pick list for several matches, or the
     * full building list.
     */
    private void openByFloor(StairsResponseUnitBean unit, String floorNum) {

        if (unit.getDlist().size() == 1) {
            value.showFloorDetail(unit.getDlist().get(0), unit.getDchName(), floorNum);  //只有一栋楼
        } else {  //多栋楼
            // 检测楼栋里是否只有一个扫描到的蓝牙设备
            if (bleDevices != null && bleDevices.size() > 0) {
                List<StairsResponseFloorBean> deviceMatched = new ArrayList<>();
                for (int i = 0; i < bleDevices.size(); i++) {
                    BluetoothDevice b = bleDevices.get(i);
                    String mac = b.getAddress();
                    // The address with colons removed, in its scanned case; the equals check below
                    // is case-sensitive, so a building MAC must use the same case to match.
                    String bleName = mac.replace(":", "");

                    if (!StringUtils2.isEmpty(b.getName()) && b.getName().contains("DELY-") && b.getName().split("-").length > 1) {
                        String[] macArr = b.getName().split("-");
                        // For names containing "DELY-" the part after the first dash replaces the
                        // MAC; a name ending in the dash keeps the MAC.
                        bleName = macArr[1];
                    }
                    Logger.info("Presenter", "扫描到设备名称：" + bleDevices.get(i).getName() + " mac = " + bleName);
                    // Each scanned device adds at most one building, the first whose MAC equals
                    // its key. Two devices that map to the same building add it twice, and that
                    // counts as a multi-match.
                    for (StairsResponseFloorBean item : unit.getDlist()) {
                        if (item.getBleMac().equals(bleName)) {
                            deviceMatched.add(item);
                            Logger.debug("Presenter 扫描设备属于该楼层的梯控 " + bleName);
                            break;
                        }
                    }
                }
                // Example: a unit with three buildings where only the second matches a scanned
                // device gives size 1, so that building's detail opens; with no matches the full
                // building dialog shows, the same as when nothing was scanned.
                if (deviceMatched.size() == 1) {
                    value.showFloorDetail(deviceMatched.get(0), unit.getDchName(), floorNum); //只扫描到一栋楼的设备,且楼栋有多栋
                } else if (deviceMatched.size() > 1) {
                    StairsDialogUtil.getInstance().showFloorListDialog(value,activity, unit, deviceMatched, floorNum);  //有扫描到多个设备属于多栋楼
                } else {
                    StairsDialogUtil.getInstance().showFloorDialog(value,activity, unit, floorNum);  //未匹配到扫描到的设备
                }
            } else {
                StairsDialogUtil.getInstance().showFloorDialog(value,activity, unit, floorNum);
            }
        }
    }

    /**
     * Fetches the elevator data for the user's unit and the given mac. A missing unit ID or a unit
     * ID of "0" means there is no unit, and nothing is sent.
     */
    public void loadStairsInfo(User user, String mac) {
        if (StringUtils2.isEmpty(user.getPunitId()) || user.getPunitId().equals("0")) {
            return;
        }

        // The error area doubles as a status line: it shows the in-progress text until a reply
        // arrives.
        value.showStairsError("请求中...");
        Map<String, String> params = new HashMap<>();
        params.put("punitId", user.getPunitId());
        params.put("mobile", user.getMobile());
        params.put("bleMac", mac);

        // The signed string is passed to initGetDoorLcFnum before ApiUrls.getDoorLcFnum is read
        // for the post, and the same string is also sent as the form body.
        String data = SignUtil.sign(params).toString();
        ApiUrls.initGetDoorLcFnum(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getDoorLcFnum, data, null, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Logger.debug("PresenterPresenter---> RepairRecord onResponse: " + result);
                    ResponseBean responseBean = ResponseParser.parseResponse(result);

                    // Status 0 is success. The bean is tagged with the unit ID and cached under
                    // "STAIRS_BEAN" plus that ID, for example "STAIRS_BEAN12" for unit 12, before
                    // the view shows it.
                    if (responseBean.getStatusCode() == 0) {
                        Gson gson = new Gson();
                        StairsResponseBean stairsResponseBean = gson.fromJson(responseBean.getData(), StairsResponseBean.class);
                        if (stairsResponseBean != null && user != null && !TextUtils.isEmpty(user.getPunitId())) {
                            stairsResponseBean.setPunitId(user.getPunitId());
                            CacheUtils.saveObject(activity, "STAIRS_BEAN" + user.getPunitId(), stairsResponseBean);
                            // The fetched bean is not stored in stairsBean; arrears checks use
                            // only what setStairsBean supplied.
                            value.showStairs(stairsResponseBean);
                            value.clearStairs();
                        }

                    } else {
                        value.onFailure(responseBean.getMessage());
                        value.clearStairs();
                    }
                } catch (Exception e) {
                    Logger.debug("Presenter " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Request call, Exception ex) {
                value.onFailure(activity.getString(R.string.net_unavailable));
                value.clearStairs();
            }
        });

    }

    /**
     * Replaces the list data; adapter is null until setupList has run.
     */
    public void showUnits(List<StairsResponseUnitBean> units) {
        adapter.setUnits(units);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the vertical list and its item listener. A unit tap asks for a floor number, a grid
     * tap already carries the floor, and a refresh reloads the data with an empty mac.
     */
    public void setupList(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyRecycleAdapter(activity,
                new StairsItemListener() {
                    @Override
                    public void onFloorClick(StairsResponseUnitBean unit) {
                        // 检查是否欠费
                        if (stairsBean != null && stairsBean.isTipPayFee()) {
                            // When arrears are flagged, the reminder shows first. Its confirm
                            // opens the unpaid-bill screen, and its dismiss callback continues to
                            // prepareOpen, where openWithPayCheck checks arrears again.
                            ArrearsDialog.ArrearsConfig arrearsConfig = new ArrearsDialog.ArrearsConfig();
                            arrearsConfig.setTitle("缴费提醒");
                            arrearsConfig.setInfo(stairsBean.getRemindMsg());
                            arrearsConfig.setConfirmText("去缴费");
                            arrearsConfig.setConfirmCallback(new ActionCallback() {
                                @Override
                                public void onAction() {
                                    Intent intent = new Intent(getActivity(), PropFeeBillUnPaidActivity.class);
                                    getActivity().startActivity(intent);
                                }
                            });
                            arrearsConfig.setDismissCallback(new ActionCallback() {
                                @Override
                                public void onAction() {
                                    prepareOpen(unit);
                                }
                            });
                            arrearsConfig.setType(ArrearsDialog.ArrearsType.Normal);
                            arrearsDialog = new ArrearsDialog(getActivity());
                            arrearsDialog.show(arrearsConfig);
                        } else {
                            prepareOpen(unit);
                        }
                    }

                    @Override
                    public void onGridItemClick(String floorNum, StairsResponseUnitBean unit) {
                        // The grid tap skips the floor-number dialog, so the Bluetooth-or-network
                        // check runs here instead of in prepareOpen.
                        if (!isBluetoothEnabled() && !NetworkUtils.isNetworkConnected(activity)) {
                            ToastUtils.show(activity, "请开启蓝牙或者网络");

                        } else {
                            openWithPayCheck(unit, floorNum);
                        }
                    }

                    @Override
                    public void onRefresh() {
                        // On refresh, an empty mac is sent as bleMac.
                        loadStairsInfo(App.getInstance().getUser(), "");
                    }
                }
        );
        recyclerView.setAdapter(adapter);
        recyclerView.smoothScrollToPosition(0);
    }


    /**
     * Devices already examined in the current openFloor scan. It is reset on each attempt so that
     * each device is checked once.
     */
    private Set<BluetoothDevice> foundDevices;
    /**
     * Set once a connection starts, either from a name match or from the scan timeout, so only one
     * connectAndOpen runs per attempt.
     */
    private boolean connecting; // 是否正在连接蓝牙
    /**
     * Set by stopScan. It makes both scan callbacks return early until the next openFloor resets
     * it.
     */
    private boolean scanStopped; // 是否已停止扫描

    /**
     * 停止扫描蓝牙设备
     */
    public void stopScan() {
        // The flag is set before the scan stops, so scan callbacks delivered after this call are
        // ignored.
        scanStopped = true;
        StairsBluetooth.getInstance().stopScan();
    }

    /**
     * 同时通过网络和蓝牙发起乘梯请求
     */
    public void openFloor(User user, StairsResponseFloorBean floor, String unitId, String floorNum, int openPlan) {
        // A null floor sends nothing and starts no scan or timer. floorNum must parse as an int,
        // because both connection paths call Integer.parseInt on it.
        if (floor == null) {
            return;
        }

        // The request names the controller by floor.getBleMac() and the target floor as fnum.
        // Signing and the initOpenDoorLcFnum call follow the same order as in loadStairsInfo.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", user.getMobile());
        params.put("bleMac", floor.getBleMac());
        params.put("fnum", floorNum);
        params.put("seq", "" + openPlan);
        String data = SignUtil.sign(params).toString();

        Logger.debug("Presenter httpOpenmsg data == " + data);
        ApiUrls.initOpenDoorLcFnum(data);
        Logger.debug("Presenter ---> httpOpen url: " + ApiUrls.openDoorLcFnum);
        HttpClientHolder.getInstance().postForm(ApiUrls.openDoorLcFnum, data, null, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.debug("PresenterhttpOpen--网络通信成功--Presenter---> RepairRecord onResponse:" + result);
                ResponseBean responseBean = ResponseParser.parseResponse(result);
                // Success is only logged; the Bluetooth reply and the timer drive what appears on
                // screen, and only a non-zero status is shown to the user.
                if (responseBean.getStatusCode() == 0) {
                    Logger.debug("PresentergetStatusCode():" + responseBean.getStatusCode());
                } else {
                    value.showMessage(responseBean.getMessage());
                }

            }

            // A network failure posts nothing, so the outcome then rests on the Bluetooth path and
            // the 15-second timer.
            @Override
            public void onFailure(Request call, Exception ex) {
            }
        });

        // Reset for each attempt. The Bluetooth scan starts right after the HTTP request is
        // queued, without waiting for its reply.
        connecting = false;
        scanStopped = false;
        foundDevices = new HashSet<>();
        // Scans for 5000 ms. The first device that yields a deviceBleMac wins; if none does, the
        // timeout callback connects to the floor's configured MAC anyway.
        BrakeController.getInstance().scanDevices(5000, new BrakeController.BrakeScanListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {


                // Skips devices once the scan has been stopped, a connection has begun, or the
                // device has already been examined.
                if (scanStopped || connecting || foundDevices.contains(device)) {
                    return;
                }
                foundDevices.add(device);
                String deviceName = device.getName();
                // Candidate connect address, upper-cased with colons removed. It is stored when
                // the part of the name after the dash equals the configured MAC.
                String bleName = device.getAddress().toUpperCase().replaceAll(":", "");
                if (!StringUtils2.isEmpty(deviceName) && deviceName.contains("DELY") && deviceName.split("-").length > 1) {
                    String[] macArr = deviceName.split("-");
                    // Unlike openByFloor, this matches any name containing "DELY" without the
                    // dash; a name with no part after a dash is not matched by name.
                    if (macArr[1].equals(floor.getBleMac())) {
                        floor.setDeviceBleMac(bleName);
                    }
                } else {
                    // For names without a DELY part, the raw address, colons included, is compared
                    // with the configured MAC, and on a match the configured value is stored.
                    if (device.getAddress().equals(floor.getBleMac())) {
                        floor.setDeviceBleMac(floor.getBleMac());
                    }
                }
                // Any non-empty deviceBleMac on the floor, whether set just now or by an earlier
                // attempt, ends the scan here and starts the connection.
                if (StringUtils2.isEmpty(floor.getDeviceBleMac())) {
                    return;
                }
                // Set before the scan stops, so a late onDeviceFound or the timeout cannot start a
                // second connection.
                connecting = true;

                foundDevices.clear();
                BrakeController.getInstance().stopScan();
                // Stored on the presenter so RetryClickListener can resend the same floor after a
                // bad reply.
                selectedFloor = floor;
                TakeStairsPresenter.this.unitId = unitId;
                TakeStairsPresenter.this.floorNum = floorNum;
                connectAndOpen(floor.getDeviceBleMac(), Integer.parseInt(floorNum));
            }

            @Override
            public void onScanTimeout() {

                if (scanStopped || connecting) {
                    return;
                }
                // A MAC that is already set means onDeviceFound has handled this attempt, so the
                // timeout does nothing.
                if (!StringUtils2.isEmpty(floor.getDeviceBleMac())) {
                    return;
                }
                connecting = true;
                foundDevices.clear();
                // Falls back to the configured MAC as the connect address, so a controller that
                // never advertised a matching name is still tried.
                floor.setDeviceBleMac(floor.getBleMac());
                selectedFloor = floor;
                TakeStairsPresenter.this.unitId = unitId;
                TakeStairsPresenter.this.floorNum = floorNum;
                connectAndOpen(floor.getDeviceBleMac(), Integer.parseInt(floorNum));


            }
        });
        // This 15-second ride timer replaces any running one. If nothing cancels it,
        // TimeoutCallback shows the timeout dialog with this floor, unit and number.
        startTimer(15, new TimeoutCallback(this, floor, unitId, floorNum));
    }


    /**
     * Starts a fresh device list and adds each newly seen device. openByFloor reads the list
     * later, so its matches cover only devices seen before that call.
     */
    public void startScan() {
        bleDevices = new ArrayList<>();
        BrakeController.getInstance().scanForDevice(new StairsBluetooth.DeviceFoundListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device, int rssi, byte[] bytes) {
                // contains relies on BluetoothDevice equality, which compares addresses, so a
                // device seen repeatedly is stored once.
                if (!bleDevices.contains(device)) {
                    bleDevices.add(device);
                    Logger.debug("Presenter梯控名称 --------------------> " + device.getName() + "/n梯控地址：" + device.getAddress());

                }
            }
        });
    }

    /**
     * Supplies the data whose arrears flag and reminder text gate every open request.
     */
    public void setStairsBean(StairsResponseBean stairsBean) {
        this.stairsBean = stairsBean;
    }

    /**
     * Called when the countdown timer finishes; openFloor passes a TimeoutCallback as the
     * implementation.
     */
    public interface TimeoutListener {
        void onTimeout();
    }

    /**
     * These three are package-visible so RetryClickListener can read them, and only openFloor's
     * scan callbacks set them when a connection starts.
     */
    StairsResponseFloorBean selectedFloor; // 用户正在操作的梯控
    String unitId; // 用户正在操作的梯控所属的单元ID
    String floorNum; // 用户正在操作的梯控位于的楼层
    boolean connectFailed = false;

    /**
     * Retry dialog shown by messageHandler after a wrong or unreadable controller reply. Its
     * buttons show help or resend the stored floor, and it is given a 10-second countdown.
     */
    public void showTimeoutDialog() {
        StairsDialogUtil.getInstance().showCountDownLoading(
                "", false,
                R.mipmap.stairs_open_loading,
                R.mipmap.stairs_failur,
                "乘梯超时",
                "主人,不要灰心,再试一次", false,
                "S后自动关闭",
                10, false,
                new HelpClickListener(this),
                new RetryClickListener(this));
    }

    /**
     * Cancels and clears any running timer first. createTimer reuses a non-null timer, so without
     * this step the old listener and duration would be kept.
     */
    public void startTimer(long sec, TimeoutListener listener) {
        cancelTimer();
        countDownTimer = createTimer(sec, listener);
        countDownTimer.start();
    }

    /**
     * The same arrears gate as a unit tap, except that the dismiss callback continues to
     * openByFloor. Without arrears, it goes to openByFloor directly.
     */
    public void openWithPayCheck(StairsResponseUnitBean unit, String floorNum){
        // 检查是否欠费
        if (stairsBean != null && stairsBean.isTipPayFee()) {
            ArrearsDialog.ArrearsConfig arrearsConfig = new ArrearsDialog.ArrearsConfig();
            arrearsConfig.setTitle("缴费提醒");
            arrearsConfig.setInfo(stairsBean.getRemindMsg());
            arrearsConfig.setConfirmText("去缴费");
            arrearsConfig.setConfirmCallback(new ActionCallback() {
                @Override
                public void onAction() {
                    Intent intent = new Intent(getActivity(), PropFeeBillUnPaidActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            arrearsConfig.setDismissCallback(new ActionCallback() {
                @Override
                public void onAction() {
                    openByFloor(unit,floorNum);
                }
            });
            arrearsConfig.setType(ArrearsDialog.ArrearsType.Normal);
            arrearsDialog = new ArrearsDialog(getActivity());
            arrearsDialog.show(arrearsConfig);
        } else {
            openByFloor(unit,floorNum);
        }
    }


    /**
     * Connects to the address as formatted by formatMacAddress with a 5000 ms timeout, sends the
     * floor command once notifications are ready, and turns the controller's reply into EventBus
     * events or the retry dialog.
     */
    public void connectAndOpen(String deviceAddress,int floorNum) {
        BrakeController.getInstance().connect(ResponseParser.formatMacAddress(deviceAddress),
                5000,
                new BrakeController.BrakeGattListener() {

                    // A connect timeout does nothing here; the ride timer, if one was started, is
                    // what ends the attempt.
                    @Override
                    public void onConnectTimeout() {
                    }

                    @Override
                    public void onNotificationReady(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                        Logger.debug("Presenter 蓝牙连接成功,执行开门操作 ");
                        BrakeController.getInstance().sendCommand(gatt,characteristic,floorNum);
                    }

                    @Override
                    public void onDisconnected() {
                        Logger.debug("Presenter 蓝牙连接失败 ");

                        if (connectFailed) {
                        } else {
                        }

                    }

                    @Override
                    public void onDataChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCharacteristic discoveredCharacteristic) {
                        // Built only for the log: each byte becomes a signed decimal followed by
                        // two spaces, so bytes 0x01 and 0xFF give "1  -1  ".
                        String data = "";

                        Logger.debug("PresenteronCharacteristicChanged ---->> 写入数据回调：" + BleHexUtil.toHexString(characteristic.getValue()));
                        Logger.log("elevator","蓝牙,写入数据后回复,addr："+gatt.getDevice().getAddress()+",楼层"+floorNum+",序列号:"+
                                PrefUtils.getInt("NumByte", 0)+",命令："+BleHexUtil.toHexString(characteristic.getValue()));
                        byte[] data2 = characteristic.getValue();
                        try {


                            for (int i = 0; i < data2.length; i++) {

                                data = data + data2[i] + "  ";
                            }
                            Logger.debug("Presenter --->> 原始数据: " + data);


                            // The reply needs at least six bytes. A shorter or null value throws
                            // inside the try and takes the same path as a wrong command code.
                            if (commandCode == data2[2]) { // 目标返回命令
                                // Byte 4 equal to zero takes the no-permission branch, and any
                                // other value takes the success branch; byte 5 is posted as the
                                // reply sequence number in both.
                                if (ClipboardUtils.toUnsignedInt(data2[4]) == 0) {

                                    StairsBluetooth.getInstance().disconnectAll();
                                    // This branch posts LADDER_JURISDICTION and an OpenLadderState
                                    // whose third value is 0; the success branch posts LADDER_OK
                                    // and 1.
                                    EventBus.getDefault().post(new EventOpenLadder(OpenLadderType.LADDER_JURISDICTION, "BLE", ClipboardUtils.toUnsignedInt(data2[5])));
                                    EventBus.getDefault().post(new OpenLadderState(1, 1, 0, gatt.getDevice().getAddress()));
                                    Logger.log("elevator","蓝牙,乘梯没权限,addr："+gatt.getDevice().getAddress()+",楼层"+floorNum+",回复序列号:"+ClipboardUtils.toUnsignedInt(data2[5]));
                                    Logger.debug("Presenter --->> 乘梯没权限+++++++++++++++++++++++++++++++++++");

                                } else {
                                    Logger.debug("Presenter --->> 乘梯成功+++++++++++++++++++++++++++++++++++++");
                                    Logger.log("elevator","蓝牙,乘梯成功,addr："+gatt.getDevice().getAddress()+",楼层"+floorNum+",回复序列号:"+ClipboardUtils.toUnsignedInt(data2[5]));
                                    StairsBluetooth.getInstance().disconnectAll();
                                    EventBus.getDefault().post(new EventOpenLadder(OpenLadderType.LADDER_OK, "BLE", ClipboardUtils.toUnsignedInt(data2[5])));
                                    EventBus.getDefault().post(new OpenLadderState(1, 1, 1, gatt.getDevice().getAddress()));
                                }
                            } else {
                                Logger.log("elevator","蓝牙,回复指令不对,addr："+gatt.getDevice().getAddress()+",楼层"+floorNum+",序列号:"+PrefUtils.getInt("NumByte", 0));
                                // The bad-reply cleanup goes through messageHandler, and state 4
                                // marks the bad reply for listeners.
                                messageHandler.obtainMessage(1).sendToTarget();
                                EventBus.getDefault().post(new OpenLadderState(1, 1, 4, gatt.getDevice().getAddress()));
                            }
                        } catch (Exception ex) {
                            Logger.log("elevator","蓝牙,解析回复指令异常,addr："+gatt.getDevice().getAddress()+",楼层"+floorNum+",序列号:"+
                                    PrefUtils.getInt("NumByte", 0));
                            Logger.debug("Presenter " + ex.toString());

                            messageHandler.obtainMessage(1).sendToTarget();
                            EventBus.getDefault().post(new OpenLadderState(1, 1, 4, gatt.getDevice().getAddress()));
                        } finally {
                            Logger.debug("Presenter --->> MAC: " + gatt.getDevice().getAddress());
                        }


                    }
                });
    }


    /**
     * Does nothing when no timer is set. Nulling the field lets createTimer build a new timer next
     * time.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Package-visible so TimeoutRetryClickListener can cancel it. It is null when no timer has
     * been set and after cancelTimer.
     */
    CountDownTimer countDownTimer;

    /**
     * Returns the existing timer when one is set. Otherwise it counts down sec seconds in 1-second
     * ticks, for example 15 gives 15000 ms, and calls the listener once at the end, skipping a
     * null listener.
     */
    private CountDownTimer createTimer(long sec, TimeoutListener listener) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(sec * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (listener != null) {
                        listener.onTimeout();
                    }
                }
            };
        }
        return countDownTimer;
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the presenter. Any message, whatever its what, stops loading, drops all Bluetooth
     * links, cancels the ride timer and shows the retry dialog.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            StairsDialogUtil.getInstance().stopLoading();

            StairsBluetooth.getInstance().disconnectAll();
            // Cancelling the timer keeps TimeoutCallback from showing its own timeout dialog on
            // top of this one.
            cancelTimer();
            showTimeoutDialog();


        }
    };

}
