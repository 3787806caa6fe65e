/*
 * Guides the user from the phone's position to the parked car on a floor plan. initData reads the
 * car-park data from the extras, shows the car's place name, has BleNaviPresenter load the car's
 * floor plan and starts a Bluetooth LE scan. Each result whose address matches a known beacon is
 * added to scanned, and a round is posted to the presenter when the list was empty. showDevice,
 * called back with a beacon, first switches the plan to that beacon's floor if needed, then marks
 * the phone and calls planRoute with that floor's passages and whether the car is on another
 * floor. drawRoute draws the result on the UI thread, and onDestroy stops the scan and any pending
 * round.
 */
package com.syvofen.module.querycar;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.DeviceListBeanNew;
import com.syvofen.bean.PlateListBeanNew;
import com.syvofen.bean.PlateLot;
import com.syvofen.bean.PlatePassable;
import com.syvofen.bean.PlatePlace;
import com.syvofen.module.querycar.astarnew.MapManager;
import com.syvofen.module.querycar.astarnew.PathNode;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityBleNaviBinding;
import com.syvofen.view.ButtonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 寻车导航: the floor plan with the route from the phone (the car park's beacon that a Bluetooth LE
 * scan hears most) to the car's lot, drawn by BleNaviPresenter. Extras from FindCarActivity:
 * "punitId", "data" (the PlateListBeanNew found), "lot" (its index in data.lots) and "devices"
 * (the car park's beacons).
 */
public class BleNaviActivity extends BaseActivity2<ActivityBleNaviBinding> implements FindCarView {
    private BleNaviPresenter presenter;
    /**
     * The car park's id from the extras, 0 if absent; it is only passed on to planRoute.
     */
    private long punitId;
    private PlateListBeanNew.Data data;
    private PlateLot lot;
    private List<DeviceListBeanNew> devices;
    /**
     * The floor plan on screen and its place.
     */
    private Bitmap floorPlan;
    private PlatePlace shownPlace;
    /**
     * The beacons heard in this round of scan results, handed on together.
     */
    private final List<DeviceListBeanNew> scanned = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;

    /**
     * Posted on the main looper when the first beacon arrives in an empty list, so results
     * delivered before it runs reach the presenter in the same list.
     */
    private final Runnable handRound = new Runnable() {
        @Override
        public void run() {
            presenter.handleScannedDevices(scanned);
        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Only the device address is passed on; matching against the known beacons happens in
            // onBeacon.
            onBeacon(result.getDevice().getAddress());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onBeacon(result.getDevice().getAddress());
            }
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void initData(Bundle savedInstanceState) {
        ButtonTitleBar titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("寻车导航");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        punitId = getIntent().getLongExtra("punitId", 0);
        // The "data" extra must be present, because the cast result is dereferenced at once.
        data = ((PlateListBeanNew) getIntent().getSerializableExtra("data")).data;
        // The "lot" index defaults to 0, the first entry of data.lots.
        lot = data.lots.get(getIntent().getIntExtra("lot", 0));
        devices = (List<DeviceListBeanNew>) getIntent().getSerializableExtra("devices");
        binding.des.setText("车辆位于" + PlatePlace.getPlatePlace(lot.getPlaceId(), data.places).getName());

        presenter = new BleNaviPresenter(this, this);
        // Starts with the car's floor; showPlaceImage then records that plan as floorPlan and
        // shownPlace.
        presenter.loadFloorPlan(lot.getPlaceId(), data.places);

        // getBluetoothLeScanner returns null when Bluetooth is off; then no scan starts and
        // onBeacon is never reached.
        scanner = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(scanCallback);
        }
    }

    /**
     * A scan result from one of the car park's beacons joins this round.
     */
    private void onBeacon(String mac) {
        // Matching is by MAC address and ignores case; if several entries share an address, each
        // of them is added.
        for (DeviceListBeanNew device : devices) {
            if (device.getMac().equalsIgnoreCase(mac)) {
                // Only the step from empty to non-empty posts handRound, so a burst of results
                // costs a single post.
                if (scanned.isEmpty()) {
                    handler.post(handRound);
                }
                scanned.add(device);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a round still queued, so the presenter is not called after release below.
        handler.removeCallbacks(handRound);
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        presenter.release();
    }

    @Override
    public void showDevice(DeviceListBeanNew device) {
        // Compared by place id: while another floor is shown, the beacon's floor is loaded instead
        // and nothing is drawn this time.
        if (shownPlace == null || shownPlace.getPlaceId() != device.getPlaceId()) {
            // The phone is on a floor not on screen: that floor's plan comes first.
            presenter.loadFloorPlan(device.getPlaceId(), data.places);
            return;
        }
        // Route planning needs the floor's map data in MapManager; until it is there only a status
        // text is shown.
        if (!MapManager.getInstance().hasPref(shownPlace.getMap(), this)) {
            binding.buttomTv.setText("正在加载楼层地图…");
            return;
        }
        // Marks the phone at the beacon's coordinates on the plan now on screen.
        presenter.drawMarker(0, device.getX(), device.getY(), floorPlan);
        // Example: a beacon on place 2 with the lot on place 3 gives otherFloor true, and only the
        // passables of place 2 are collected below.
        boolean otherFloor = device.getPlaceId() != lot.getPlaceId();
        List<PlatePassable> passables = new ArrayList<>();
        // A null data.passables list yields an empty list, not an error.
        if (data.passables != null) {
            for (PlatePassable passable : data.passables) {
                if (passable.getPlaceId() == device.getPlaceId()) {
                    passables.add(passable);
                }
            }
        }
        binding.buttomTv.setText(otherFloor ? "请先前往标记的通道换层" : "已规划到车位的路线");
        presenter.planRoute(shownPlace.getMap(), device.getX(), device.getY(), lot.getX(), lot.getY(), otherFloor,
                passables, devices, punitId);
    }

    @Override
    public void drawRoute(final List<PathNode> path, int x, int y) {
        // The callback may arrive off the UI thread, so the empty check and the drawing both run
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty path shows a text and leaves the plan as it is.
                if (path == null || path.isEmpty()) {
                    binding.buttomTv.setText("未找到到车位的路线");
                    return;
                }
                presenter.drawRoute(floorPlan, path);
            }
        });
    }

    @Override
    public void showPlateImage(Bitmap bitmap) {
        binding.blemapview.setBitmap(bitmap);
    }

    @Override
    public void showLoading() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.buttomTv.setText("楼层地图加载失败");
    }

    @Override
    public void showPlaceImage(Bitmap bitmap, PlatePlace place) {
        // Kept so that showDevice can compare floors and later drawings use the same bitmap;
        // clearing marks removes those left from the previous floor.
        floorPlan = bitmap;
        shownPlace = place;
        binding.emptyView.setVisibility(View.GONE);
        binding.blemapview.clearMarks();
        binding.blemapview.setBitmap(bitmap);
    }

    @Override
    public void showPlateLot(NaviMarker marker) {
        // Clears first, so only this one marker stays on the map.
        binding.blemapview.clearMarks();
        binding.blemapview.addMark(marker);
    }
}
