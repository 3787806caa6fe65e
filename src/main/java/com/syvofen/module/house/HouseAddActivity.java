/*
 * Lets the user add a house by picking a city, a residential unit, a building, an entrance and a
 * room in turn, each in its own picker screen whose choice comes back here as an EventHome over
 * EventBus. The first location fix fills in the city and asks the presenter for its id, and a
 * choice at one level clears every level below it. Submitting builds a HouseBean from the stored
 * ids and labels and hands it to HouseAddPresenter, which answers through ActionCallback. onError,
 * directly or through a confirm dialog, leads to onHouseBound, which updates the cached user,
 * broadcasts refresh events and closes the screen. onCodeError opens a result screen or shows a
 * toast.
 */
package com.syvofen.module.house;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.meltevel.door.event.OpenDoorEvent;
import com.meltevel.door.event.OpenDoorType;
import com.syvofen.bean.EventHome;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.RegionInfo;
import com.syvofen.db.bean.User;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.module.house.callbacks.ActionCallback;
import com.syvofen.module.house.presenter.HouseAddPresenter;
import com.syvofen.module.house2.activity.House2AddResultActivity;
import com.syvofen.module.querycar.LocationHelper;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CommonDialog2;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseAddActivity extends BaseActivity implements ActionCallback, LocationHelper.LocationCallback
{
    /**
     * Static, so the latest fix outlives this screen; every onLocation call overwrites it.
     */
    public static BDLocation lastLocation;
    @BindView(R.id.city)
    TextView mCityText;
    @BindView(R.id.residential)
    TextView mResidentialText;
    @BindView(R.id.building)
    TextView mBuildingText;
    @BindView(R.id.entrance)
    TextView mEntranceText;
    @BindView(R.id.roomNo)
    TextView mRoomNoText;
    private ButtonTitleBar titleBar;
    
    /**
     * Holds the located city name and coordinates plus the city id, and is passed whole to the
     * city selector.
     */
    private RegionInfo regionInfo = new RegionInfo();
    
    private HouseAddPresenter presenter;
    /**
     * Ids for the chosen residential unit, building, room and entrance, set from picker events. An
     * empty string means the level was cleared by a choice higher up.
     */
    private String punitId;
    private String buId;
    private String burId;
    private String bueId;
    private String cityId;
    /**
     * Address of the chosen residential unit, taken from its picker event and copied into the
     * HouseBean.
     */
    private String addr;
    /**
     * Built only by submitHouse; onHouseBound does nothing while it is null.
     */
    private HouseBean houseBean;
    
    private void submitHouse()
    {
        String s1 = mCityText.getText().toString().trim();
        String s2 = mResidentialText.getText().toString().trim();
        String s3 = mBuildingText.getText().toString().trim();
        String s4 = mRoomNoText.getText().toString().trim();
        
        // Checks run in the order city, residential unit, building, room, and only the first blank
        // one is reported; the entrance is not checked.
        if(StringTimeUtils.isBlank(s1))
        {
            showToast6(getString(R.string.my_home_choice_city_note));
        } else if(StringTimeUtils.isBlank(s2))
        {
            showToast6(getString(R.string.my_home_choice_residential_note));
        } else if(StringTimeUtils.isBlank(s3))
        {
            showToast6(getString(R.string.my_home_choice_build_note));
        } else if(StringTimeUtils.isBlank(s4))
        {
            showToast6(getString(R.string.my_home_choice_room_note));
        } else
        {
            // punitId, buId and burId must hold numeric text here, because Long.valueOf throws
            // NumberFormatException on empty or null input.
            houseBean = new HouseBean();
            houseBean.setPunitId(Long.valueOf(punitId));
            houseBean.setBuId(Long.valueOf(buId));
            houseBean.setBurId(Long.valueOf(burId));
            houseBean.setPunitName(s2);
            // Building and room labels are joined with no separator, so B3 and 501 give B3501; the
            // entrance label is left out.
            houseBean.setHinfo(s3 + s4);
            houseBean.setAddr(addr);
            
            // The loading dialog stays up until a presenter callback calls dismissLoading2.
            showLoadingDialog(getString(R.string.committing));
            presenter.addHouse(houseBean);
        }
    }
    
    private boolean hasBoundHouse()
    {
        final User user = App.getInstance().getCurrentUser();
        // A user counts as having a house when the cached user has a non-empty residential unit
        // name.
        return user != null && !StringUtils2.isEmptyText(user.getPunitName());
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        
        // Pairs with startLocation and register in initView.
        LocationHelper.getInstance(this).release();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    protected void initData()
    {
        setContentView(R.layout.activity_house_add);
    }
    
    @Override
    protected void initListeners()
    {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.add_home_title);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        titleBar.bindClickListeners();
    }
    
    public boolean isCityLocated()
    {
        // True when the located city name contains the shown city, for example located Hangzhou
        // and shown Hangzhou. A blank city would also match, since every string contains the empty
        // string, but the only caller runs after the blank-city check.
        return regionInfo.getName().contains(mCityText.getText().toString().trim());
    }
    
    public void onHouseBound()
    {
        if(houseBean == null)return;
        User user = App.getInstance().getCurrentUser();
        
        // The upload is sent even when there is no cached user.
        presenter.uploadCurrentCmu(String.valueOf(houseBean.getPunitId()));
        if(user != null)
        {
            user.setPunitId(String.valueOf(houseBean.getPunitId()));
            user.setPunitName(houseBean.getPunitName());
            user.setBurId(String.valueOf(houseBean.getBurId()));
            user.setHinfo(houseBean.getHinfo());
            user.setAddr(houseBean.getAddr());
            // With punitName set above, hasBoundHouse returns true for this user from now on.
            user.setIsHasHouse("1");
            UserManager.getInstance(this).updateUser(user);
        }
        
        // Three broadcasts go out: a house list refresh carrying the new house, an OpenDoorEvent
        // of type GUARD_CHANNEL, and an EventBetaExtra.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH, houseBean));
        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.GUARD_CHANNEL));
        EventBus.getDefault().post(new EventBetaExtra());
        
        Intent intent = new Intent();
        intent.putExtra("punitId", "" + houseBean.getPunitId());
        // Result code 0 equals Activity.RESULT_CANCELED, so callers must read the punitId extra
        // rather than test for RESULT_OK. It also replaces the 100 set by onError.
        setResult(0, intent);
        finish();
    }
    
    @Override
    public void onLocation(final BDLocation bdLocation)
    {
        // Only a fix that arrives while no city is shown fills in the city; later fixes only
        // update lastLocation.
        if(mCityText.getText().toString().isEmpty())
        {
            // Drops the last character of the located city name, so a name of length 4 keeps
            // characters 0 to 2.
            final String cityName = bdLocation.getCity().substring(0, bdLocation.getCity()
                    .length() - 1);
            presenter.selectCityByName(cityName);
            // The label is set on the main thread whatever thread delivers this callback; the
            // regionInfo updates below run on the calling thread.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    mCityText.setText(cityName);
                }
            });
            regionInfo.setName(cityName);
            regionInfo.setLng(bdLocation.getLongitude());
            regionInfo.setLat(bdLocation.getLatitude());
        }
        
        lastLocation = bdLocation;
    }
    
    @Override
    public void onError(String message)
    {
        dismissLoading2();
        // Result 100 stands only when no binding follows, because onHouseBound replaces it with 0.
        setResult(100);
        
        showToast6(message);
        
        // A user with no house yet gets this house bound directly, with no dialog.
        if(!hasBoundHouse())
        {
            onHouseBound();
            return;
        }
        
        KeyboardUtils.hideSoftInput(this);
        CommonDialog2 dialog = DialogUtils.showConfirmDialog(this, AppConfig.AppName,
                getString(R.string.set_curr_property), getString(R.string.text_confirm),
                getString(R.string.text_cancel));
        // Confirm makes this house the current one by going through onHouseBound.
        dialog.setOnConfirmListener(new ConfirmListener()
        {
            @Override
            public boolean onClick(BaseDialog dialog, View v)
            {
                onHouseBound();
                return false;
            }
        });
        // Cancel keeps the current house: the same three broadcasts go out, with the list refresh
        // carrying no house, and the screen closes without binding.
        dialog.setNegativeListener(new ConfirmListener()
        {
            @Override
            public boolean onClick(BaseDialog dialog, View v)
            {
                EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.GUARD_CHANNEL));
                EventBus.getDefault().post(new EventBetaExtra());
                finish();
                return false;
            }
        });
    }
    
    @Override
    public void onSuccess(String cityId)
    {
        // Kept in both places because the field feeds the residential picker and regionInfo goes
        // to the city selector.
        this.cityId = cityId;
        regionInfo.setCityId(cityId);
    }
    
    @Override
    protected void initView()
    {
        // The activity is its own location callback; onDestroy releases the helper.
        LocationHelper.getInstance(this).startLocation(this);
        EventBus.getDefault().register(this);
        
        // The activity is also the presenter's ActionCallback, so results come back in onSuccess,
        // onError and onCodeError.
        presenter = new HouseAddPresenter(this, this);
    }
    
    @Override
    public void onCodeError(int code, String message)
    {
        dismissLoading2();
        switch(code)
        {
            // These two codes open the result screen with the code as status, plus the chosen
            // residential unit, building and room ids; any other code is shown as a toast.
            case 94:
            case 95:
                Intent intent = new Intent(this, House2AddResultActivity.class);
                intent.putExtra("status", code);
                intent.putExtra("punitId", punitId);
                intent.putExtra("buId", buId);
                intent.putExtra("burId", burId);
                startActivity(intent);
                break;
            default:
                showToast6(message);
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventHome event)
    {
        //选择城市
        if(event.getEvent() == EventHome.EventHomeType.CITY)
        {
            // A new city clears every lower label and id, including punitId. addr is kept until a
            // residential choice replaces it.
            mCityText.setText(event.getResult());
            mResidentialText.setText("");
            mBuildingText.setText("");
            mEntranceText.setText("");
            mRoomNoText.setText("");
            cityId = event.getId();
            punitId = "";
            buId = "";
            bueId = "";
            burId = "";
        }
        //选择小区
        if(event.getEvent() == EventHome.EventHomeType.RESIDENTIAL)
        {
            // A new residential unit sets punitId and addr and clears the building, entrance and
            // room.
            mResidentialText.setText(event.getResult());
            mBuildingText.setText("");
            mEntranceText.setText("");
            mRoomNoText.setText("");
            addr = event.getAddr();
            punitId = event.getId();
            buId = "";
            bueId = "";
            burId = "";
        }
        //选择楼栋
        if(event.getEvent() == EventHome.EventHomeType.BUILD)
        {
            // A new building keeps the residential unit but clears the entrance and room. Choosing
            // B3 after room 501 was set leaves the room label blank, so submit stops at the room
            // check.
            mBuildingText.setText(event.getResult());
            mEntranceText.setText("");
            mRoomNoText.setText("");
            buId = event.getId();
            bueId = "";
            burId = "";
        }
        
        //选择单元
        if(event.getEvent() == EventHome.EventHomeType.ENTRANCE)
        {
            mEntranceText.setText(event.getResult());
            mRoomNoText.setText("");
            bueId = event.getId();
            burId = "";
        }
        //选择房间
        if(event.getEvent() == EventHome.EventHomeType.ROOM)
        {
            // The room is the last level, so nothing below it is cleared.
            mRoomNoText.setText(event.getResult());
            burId = event.getId();
        }
        
    }
    
    @OnClick({R.id.cityLayout, R.id.residentialLayout, R.id.buildingLayout, R.id.entranceLayout, R.id.roomNoLayout, R.id.commit})
    public void onViewClicked(View view)
    {
        Intent intent;
        // Each picker needs the levels above it filled, checked from the top down so the first
        // missing one is reported.
        switch(view.getId())
        {
            case R.id.cityLayout:
                intent = new Intent(HouseAddActivity.this, MyHouseCitySelectorActivity.class);
                intent.putExtra("RegionInfo", regionInfo);
                startActivity(intent);
                break;
            case R.id.residentialLayout:
                if(StringTimeUtils.isBlank(mCityText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_city_note));
                    return;
                }
                
                intent = new Intent(HouseAddActivity.this, MyHouseChoiceResidentialActivity.class);
                intent.putExtra("cityId", cityId);
                // Tells the residential picker whether the shown city is the located one.
                intent.putExtra("isLocationOK", isCityLocated());
                startActivity(intent);
                break;
            case R.id.buildingLayout:
                if(StringTimeUtils.isBlank(mCityText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_city_note));
                    return;
                }
                if(StringTimeUtils.isBlank(mResidentialText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_residential_note));
                    return;
                }
                
                intent = new Intent(HouseAddActivity.this, MyHouseChoiceBuildingActivity.class);
                intent.putExtra("punitId", punitId);
                startActivity(intent);
                break;
            case R.id.entranceLayout:
                if(StringTimeUtils.isBlank(mCityText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_city_note));
                    return;
                }
                if(StringTimeUtils.isBlank(mResidentialText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_residential_note));
                    return;
                }
                if(StringTimeUtils.isBlank(mBuildingText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_build_note));
                    return;
                }
                
                intent = new Intent(HouseAddActivity.this, MyHouseChoiceEntranceActivity.class);
                intent.putExtra("punitId", punitId);
                intent.putExtra("buId", buId);
                startActivity(intent);
                break;
            case R.id.roomNoLayout:
                if(StringTimeUtils.isBlank(mCityText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_city_note));
                    return;
                }
                if(StringTimeUtils.isBlank(mResidentialText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_residential_note));
                    return;
                }
                if(StringTimeUtils.isBlank(mBuildingText.getText().toString().trim()))
                {
                    showToast6(getString(R.string.my_home_choice_build_note));
                    return;
                }
                
                // The room picker needs the city, residential unit and building but not the
                // entrance, so bueId may be empty or null here.
                intent = new Intent(HouseAddActivity.this, MyHouseChoiceRoomActivity.class);
                intent.putExtra("punitId", punitId);
                intent.putExtra("buId", buId);
                intent.putExtra("bueId", bueId);
                startActivity(intent);
                break;
            case R.id.commit:
                submitHouse();
                break;
            default:
                break;
        }
    }
}
