/*
 * Lets the user find a parking lot either by current location or by a province, city and area
 * chosen in a region picker plus a typed name. It then stores the chosen lot and opens
 * LockCarActivity. On start, a location client runs behind a loading dialog, and the first usable
 * fix sends lng and lat to the presenter. The pickerLevel field decides which of the three codes a
 * picker selection fills, and the Handler updates the matching TextView. Results arrive in
 * showParkingList, which refills the list shared with ParkingAdapter.
 */
package com.syvofen.module.lockcar;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.ResidentialBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.PrefUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import common.region.model.RegionItem;
import common.region.model.RegionParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkingActivity extends BaseActivity implements ResidentialView {
    @BindView(R.id.province_tv)
    TextView mProvinceTv;
    @BindView(R.id.city)
    TextView mCityTv;
    @BindView(R.id.area_tv)
    TextView mAreaTv;
    @BindView(R.id.parking_name)
    EditText mParkingName;
    @BindView(R.id.parking_recyclerView)
    RecyclerView mParkingRecyclerView;
    private RecycleViewDivider divider;
    private List<ResidentialBean> residentials;
    private RegionPickerDialog regionDialog;
    private List<RegionItem> regionItems;
    private int pickerLevel = 1;
    private ParkingPresenter presenter;
    private ParkingAdapter adapter;
    private ButtonTitleBar titleBar;

    private String proCode, cityCode, areaCode;
    private String provinceName, cityName, areaName;

    private LocationHelper locationHelper;
    /**
     * Callbacks with a null location or location type 167 post message 4, the failure toast.
     * Either way the loading dialog is closed.
     */
    private com.baidu.location.BDLocationListener locationListener = new com.baidu.location.BDLocationListener() {
        @Override
        public void onReceiveLocation( final com.baidu.location.BDLocation location) {
            if (location != null && location.getLocType() != 167) {
                // Work is moved to the UI thread before firstLocate is read and the presenter is
                // called.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first good fix triggers a search; later fixes from the running
                        // client are dropped.
                        if (firstLocate) {
                            firstLocate = false;

                            Logger.log("good", "定位信息" + location.getLongitude() + "/" + location.getLatitude());

                            HashMap<String, String> params = new HashMap<>();
                            params.put("lng", location.getLongitude() + "");
                            params.put("lat", location.getLatitude() + "");
                            presenter.requestParkingSearch(params);
                        }
                    }
                });
                dismissLoading2();
            } else {
                handler.obtainMessage(4).sendToTarget();
                dismissLoading2();
            }
        }
    };
    /**
     * Declared after the listener but read only when a callback runs, by which time it has been
     * initialised.
     */
    private boolean firstLocate = true;

    /**
     * Message codes 1, 2 and 3 copy the chosen province, city or area name into its TextView after
     * onCityChosen stores it. Code 4 shows the location-failure toast, and other codes are
     * ignored.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mProvinceTv.setText(provinceName);
                    break;
                case 2:
                    mCityTv.setText(cityName);
                    break;
                case 3:
                    mAreaTv.setText(areaName);
                    break;
                case 4:
                    showToast6("定位失败！");
                    break;
            }
        }
    };

    /**
     * Replaces the picker's items with the children of parentCode followed by one blank
     * RegionItem. If parsing throws, the dialog still receives whatever was added before the
     * failure.
     */
    private void loadRegions(String parentCode) {
        regionItems.clear();
        try {
            for (RegionItem region : RegionParser.getSubRegions(parentCode)) {
                regionItems.add(region);
            }
            regionItems.add(new RegionItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
        regionDialog.updateCities(regionItems);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_parking);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.text_car_parking);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View button) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        locationHelper = new LocationHelper(this);
        locationHelper.addLocationListener(locationListener);
        // The listener is attached before the client restarts, and onDestroy removes it again.
        locationHelper.restartClient(locationHelper.getClientOption());
        showLoadingDialog("正在定位中...");
    }

    @Override
    public void showParkingList(final List<ResidentialBean> residentials) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears and refills the list object the adapter was built with rather than
                // replacing it, so notifyDataSetChanged shows the new rows. A null result leaves
                // the list empty.
                ParkingActivity.this.residentials.clear();
                if (residentials != null) {
                    ParkingActivity.this.residentials.addAll(residentials);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.removeLocationListener(locationListener);
        }
    }

    @OnClick({R.id.province_tv, R.id.city, R.id.area_tv, R.id.searche_parking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.province_tv:
                // The province level loads the children of code "1". The city and area levels load
                // the children of the stored proCode and cityCode, so choosing them before their
                // parent passes a null code.
                pickerLevel = 1;
                loadRegions("1");
                regionDialog.show();
                break;
            case R.id.city:
                loadRegions(proCode);
                pickerLevel = 2;
                regionDialog.show();
                break;
            case R.id.area_tv:
                loadRegions(cityCode);
                pickerLevel = 3;
                regionDialog.show();
                break;
            case R.id.searche_parking:
                try {
                    String parkingName = mParkingName.getText().toString();
                    // Codes not yet chosen go into the map as null, and the typed name may be
                    // empty.
                    HashMap<String, String> parkingParams = new HashMap<String, String>();
                    parkingParams.put("proCode", proCode);
                    parkingParams.put("cityCode", cityCode);
                    parkingParams.put("areaCode", areaCode);
                    parkingParams.put("punitName", parkingName);
                    presenter.requestParkingList(parkingParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void initListeners() {
        // These lists are created before the adapter and dialog that are built on them;
        // showParkingList and loadRegions refill these same instances.
        residentials = new ArrayList<>();
        regionItems = new ArrayList<>();
        presenter = new ParkingPresenterImpl(this, this);
        divider = new RecycleViewDivider(this, 0, com.meltevel.web.R.drawable.divider);
        mParkingRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mParkingRecyclerView.addItemDecoration(divider);
        adapter = new ParkingAdapter(residentials, this);
        mParkingRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Stores the chosen lot's id and name in preferences before starting
                // LockCarActivity. The + "" turns a null value into the text "null".
                PrefUtils.putString("punitId", residentials.get(position).getPunitId() + "");
                PrefUtils.putString("punitName", residentials.get(position).getPunitName() + "");
                LockCarActivity.start(ParkingActivity.this,residentials.get(position).getPunitId()+ "");
                finish();
            }
        });
        regionDialog = new RegionPickerDialog(this, regionItems, new RegionPickerDialog.OnRegionSelectedListener() {
            @Override
            public void onCityChosen(RegionItem region) {
                // pickerLevel was set by onViewClicked for the field being picked. For example,
                // after the city field is tapped, a choice stores cityCode and cityName and posts
                // message 2; any other level is ignored.
                switch (pickerLevel) {
                    case 1:
                        provinceName = region.getName();
                        regionDialog.dismiss();
                        proCode = region.getCode();
                        handler.obtainMessage(1).sendToTarget();
                        break;
                    case 2:
                        cityCode = region.getCode();
                        cityName = region.getName();
                        regionDialog.dismiss();
                        handler.obtainMessage(2).sendToTarget();
                        break;
                    case 3:
                        areaCode = region.getCode();
                        areaName = region.getName();
                        regionDialog.dismiss();
                        handler.obtainMessage(3).sendToTarget();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
