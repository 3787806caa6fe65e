/*
 * Lists nearby brake gates found over BLE and opens one by verifying a car plate. initView
 * registers for EventBus and starts the device scan and a 6-second timer that only dismisses the
 * loading dialog. RE_BRAKE_LIST events add gates, and names are fetched one gate at a time, with
 * each BRAKE_NAME reply requesting the next unnamed gate. A what-1 message on uiHandler, which is
 * also passed to the list adapter, carries a gate address. With exactly one stored car its plate
 * is verified at once; otherwise a choice dialog leads to a CHOICE_CAR event that runs the
 * verification.
 */
package com.syvofen.module.ble;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.EventBrake.EventOpenBrake;
import com.syvofen.bean.EventBrake.OpenBrakeType;
import com.syvofen.bean.MyDevice;
import com.syvofen.db.bean.MyCar;
import com.syvofen.module.ble.k.StairsBluetooth;
import com.syvofen.module.ble.j.BrakeBleHandler;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开闸（扫描附近道闸，根据用户拥有车辆数量不同作出不同操作）
 */
public class OpenBrakeActivity extends BaseActivity{
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_view)
    TextView mEmptyView;
    private ButtonTitleBar titleBar;
    private RecycleViewDivider itemDivider;
    BrakeListAdapter adapter;
    private ChoiceCarDialog.Builder carChoiceDialog;
    private List<MyCar> cars;//用户拥有车辆集合
    private String deviceAddress;
    private String selectedCarNumber;




    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled, and obj must be the gate address string; it is kept for a
            // later CHOICE_CAR event.
            if(1 == msg.what){
                deviceAddress = (String) msg.obj;
                // Restarts the 6-second timer, which dismisses the loading dialog if no
                // verification result arrives.
                timeoutTimer.start();
                // A null list or any count other than one lets the user pick the plate.
                if(null == cars || cars.size() != 1) {
                    showCarChoiceDialog();
                }else{
                    showLoadingDialog(getString(R.string.brake_openning));
                    BrakeBleHandler.getInstance().verifyPlate(deviceAddress,cars.get(0).carNumber);
                }
            }
        }
    };



    /**
     * 非单车时弹出车辆选择对话框
     */
    private void showCarChoiceDialog() {
        carChoiceDialog.create(cars).show();
    }



    @Override
    protected void initData() {
        setContentView(R.layout.activity_open_brake);
    }

    @Override
    protected void initView() {

        EventBus.getDefault().register(this);

        titleBar = new ButtonTitleBar(OpenBrakeActivity.this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.brake_list);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        showLoadingDialog("正在获取车闸...");

        itemDivider = new RecycleViewDivider(this, 0, R.drawable.divider_1dp);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.addItemDecoration(itemDivider);
        // Results come back as RE_BRAKE_LIST events, so the EventBus registration above must
        // happen first.
        BrakeBleHandler.getInstance().startDeviceScan();
        timeoutTimer.start();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        StairsBluetooth.getInstance().stopScan();//停止广播扫描
        StairsBluetooth.getInstance().disconnectAll();//结束持久化连接

        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts true so that the first gate added does not request its name twice; a BRAKE_NAME reply
     * sets it to false.
     */
    private boolean scanning = true;



    private ArrayList<MyDevice> devices = new ArrayList<>();
    private synchronized void addBrakeDevice(MyDevice device){
        // 列表中尚无该地址时为true
        boolean isExist = true;
        // A gate whose address is already listed is ignored.
        for(MyDevice device1 : devices){
            if(device1.getDeviceAdress().equals(device.getDeviceAdress())){
                isExist = false;
                break;
            }
        }
        if(isExist){
            devices.add(device);
            adapter.setDevices(devices);
            // The first gate starts the name-request chain, and later gates get their names
            // through that chain in onUserEvent.
            if(devices.size() ==1){
                BrakeBleHandler.getInstance().requestBrakeName(device.getDeviceAdress());
            }
            // After a name reply has set the flag to false, a newly added gate requests its own
            // name and sets the flag back to true.
            if(!scanning){
                scanning = true;
                BrakeBleHandler.getInstance().requestBrakeName(device.getDeviceAdress());
            }
            adapter.notifyDataSetChanged();
        }
        if(devices.size() > 0){
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }

    }

    /**
     * 处理开闸相关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventOpenBrake event) {

        if (OpenBrakeType.RE_BRAKE_LIST == event.getEvent()) {
            final MyDevice device = (MyDevice) event.getResult();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addBrakeDevice(device);
                    dismissLoading2();
                }
            });

        }

        // Calling onFinish directly dismisses the loading dialog without stopping the countdown,
        // which calls it again when it ends.
        if(OpenBrakeType.VERIFICATION_OK == event.getEvent()){
            timeoutTimer.onFinish();
            showErrorRes(R.string.brake_ok);

        }

        if(OpenBrakeType.VERIFICATION_OFAIL == event.getEvent()){
            timeoutTimer.onFinish();
            showLoadingRes(R.string.brake_fail);
        }

        if(OpenBrakeType.CHOICE_CAR == event.getEvent()){
            selectedCarNumber = (String) event.getResult();
            showLoadingDialog(getString(R.string.brake_openning));
            // The chosen plate is verified against the address saved by the last what-1 message.
            BrakeBleHandler.getInstance().verifyPlate(deviceAddress,selectedCarNumber);

        }

        if(OpenBrakeType.BRAKE_NAME == event.getEvent()){
            scanning = false;
            String brakeName = (String) event.getResult1();
            // This local is the gate that replied, not the selected gate.
            String deviceAddress = (String) event.getResult2();
            for(MyDevice device : devices){
                if(device.getDeviceAdress().equals(deviceAddress)){
                    device.setBrakeName(brakeName);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            // 继续请求下一个尚无名称的道闸
           for(MyDevice device : devices){
              if(StringTimeUtils.isBlank(device.getBrakeName())){
                    BrakeBleHandler.getInstance().requestBrakeName(device.getDeviceAdress());
                    break;
                }
            }
        }
    }

    /**
     * Field initialisers run at construction, so the timer exists before initView starts it.
     */
    private BrakeTimeoutTimer timeoutTimer = new BrakeTimeoutTimer(6000,1000);

    @Override
    protected void initListeners() {
        carChoiceDialog = new ChoiceCarDialog.Builder(this);
        carChoiceDialog.setTitle(R.string.brake_choice_car);
        adapter = new BrakeListAdapter(this,uiHandler);
        mRecyclerView.setAdapter(adapter);
        // All stored cars are read once, and their count decides between direct verification and
        // the choice dialog.
        cars = App.getInstance().getDbManager().getDaoSession().getMyCarDao().queryBuilder().list();


    }

    /**
     * 蓝牙连接超时计时器
     */
    class BrakeTimeoutTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public BrakeTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // This is the timer's only effect; it does not report a failure.
            dismissLoading2();
        }

    }


}
