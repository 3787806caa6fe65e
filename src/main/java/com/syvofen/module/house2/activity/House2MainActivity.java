/*
 * Shows the user's houses as a swipeable card pager and, for the selected house, a member list
 * with the signed-in user's own entry split out into a header panel. Start-up calls
 * presenter.editHouse with blank ids, and house lists arrive through showHouseList, which picks a
 * selected house, syncs the pager and, when isSubmit is true, stores that house on the current
 * User. Member loads go through presenter.addHouseMember with the selected house's punitId and
 * burId, and results arrive in showMembers. selectedHouse and currentMember are shared by every
 * click handler, and most of them do nothing while no house is selected. EventBus refresh events
 * restart either load.
 */
package com.syvofen.module.house2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.BleEventType;
import com.syvofen.bean.EventBle;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.User;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.house.view.HouseMemberPresenter;
import com.syvofen.house.view.HouseView;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.house.HouseAddActivity;
import com.syvofen.module.house2.adapter.House2MemberAdapter;
import com.syvofen.module.house2.adapter.HouseCardFragmentPagerAdapter;
import com.syvofen.module.memberCheck.activity.MemberCheckListActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.roomCard.ShadowTransformer;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.util.StringUtils2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the HouseView for its presenter, so house lists, members, toggle results and messages
 * all come back through the overridden show* and dismissLoading callbacks below.
 */
public class House2MainActivity extends BaseActivity implements HouseView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.userMemberLayout)
    LinearLayout mUserMemberLayout;
    @BindView(com.meltevel.web.R.id.image)
    CircleImageView mFaceImage;
    @BindView(R.id.name)
    TextView mNameText;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.memberCount)
    TextView mMemberCountText;
    @BindView(R.id.sort)
    TextView mSortText;
    @BindView(R.id.faceStatusImage)
    ImageView mFaceStatusImage;
    @BindView(R.id.faceStatusLabel)
    TextView mFaceStatusLabel;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.addMember)
    TextView mAddMemberText;
    @BindView(R.id.checkMember)
    TextView mCheckMemberText;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    @BindView(R.id.llMemberListContainer)
    View llMemberContainer;

    private HouseCardFragmentPagerAdapter pagerAdapter;
    private ButtonTitleBar titleBar;
    private ShadowTransformer shadowTransformer;
    /**
     * Last list given to showHouseList, which may be null. Its indexes are the pager positions,
     * and onPageSelected and updateHouseCode rely on that.
     */
    private List<HouseBean> houseList;

    /**
     * Holds the members other than the signed-in user. showMembers replaces the whole reference
     * and hands it to the adapter with setNewData, so row positions index this list.
     */
    private List<HouseMember> memberList = new ArrayList<>();
    private House2MemberAdapter memberAdapter;
    private HouseMemberPresenter presenter;

    /**
     * The house whose members are shown. It is null until the first non-empty list arrives, and
     * showHouseAddress resets it to null so the next list selects the first house again.
     */
    private HouseBean selectedHouse;
    /**
     * The signed-in user's own entry for selectedHouse, matched by mobile number, or null when
     * that user is not a member. Its isMaster flag gates the management controls and the
     * modifyPermission extra.
     */
    private HouseMember currentMember;

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("住所列表");
        titleBar.setRightTextRes(R.string.add_home);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(House2MainActivity.this, HouseAddActivity.class));
            }
        });
        titleBar.bindClickListeners();

        // Paired with the unregister in onDestroy. From here on, onBaseEvent receives refresh
        // events on the main thread.
        EventBus.getDefault().register(this);

        // The record button goes through MemberRegClickListener, which throttles repeated taps
        // before opening MemberRegListActivity.
        findViewById(R.id.applyForRecord).setOnClickListener(new MemberRegClickListener(this));
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_house2_main);
    }

    @Override
    protected void initListeners() {
        // Receives this activity as its HouseView. It is created before any presenter call in this
        // method.
        presenter = new com.syvofen.house.presenter.HouseMemberPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, com.meltevel.web.R.drawable.divider));
        // With nested scrolling off and the list not focusable, the list scrolls as part of its
        // enclosing layout instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        // Starts over the initial empty list. showMembers later swaps in real data via setNewData.
        memberAdapter = new House2MemberAdapter(R.layout.item_house2_member, memberList);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row clicks need a selected house. A position past memberList is dropped, which
                // can happen while showMembers has replaced memberList but the adapter has not yet
                // been refreshed.
                if ((selectedHouse == null))
                    return;

                if (memberList == null || position >= memberList.size())
                    return;

                HouseMember houseMember = memberList.get(position);
                switch (view.getId()) {
                    case com.meltevel.web.R.id.image:
                        // Members without a face image URL get no preview.
                        if (StringTimeUtils.isBlank(houseMember.getFaceImg()))
                            return;

                        // The preview screen takes a one-element URL list opened at position 0,
                        // with fileModel false.
                        List<String> urls = new ArrayList<>();
                        urls.add(houseMember.getFaceImg());

                        Intent intent = new Intent(House2MainActivity.this, PhotoPreviewActivity.class);
                        intent.putExtra("url", (Serializable) urls);
                        intent.putExtra("position", 0);
                        intent.putExtra("fileModel", false);
                        startActivity(intent);
                        break;
                    case com.meltevel.web.R.id.llContainer:
                        getContext2();
                        // modifyPermission is true only when the signed-in user is a member of
                        // this house and is its master.
                        Intent intent1 = new Intent(House2MainActivity.this, House2MemberUpdateFaceActivity.class);
                        intent1.putExtra("data", houseMember);
                        intent1.putExtra("modifyPermission", currentMember != null && currentMember.isMaster());
                        startActivity(intent1);
                        break;
                    case R.id.llFollow:
                        // Toggles door-access push for this member by sending the negation of
                        // isOpenDoorPush. The row position is passed along, and showHouseStatus
                        // uses a position to update that row.
                        String punitId = String.valueOf(houseMember.getPunitId());
                        String buId = String.valueOf(houseMember.getBuId());
                        String burId = String.valueOf(houseMember.getBurId());
                        presenter.submitHouse(houseMember.getId(), punitId, buId, burId, houseMember.getPname(), houseMember.getType(), houseMember.getMobile(), !houseMember.isOpenDoorPush(), position);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(memberAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Ignores positions outside houseList, such as a page change with no list yet. On
                // a valid page it switches the selected house and reloads its members.
                if (houseList != null && !houseList.isEmpty() && position < houseList.size()) {
                    selectedHouse = houseList.get(position);
                    presenter.addHouseMember(String.valueOf(selectedHouse.getPunitId()), String.valueOf(selectedHouse.getBurId()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Blank ids and false are the same request that HOUSE_LIST_REFRESH sends when no house is
        // named.
        presenter.editHouse("", "", "", false);
    }

    @OnClick({R.id.addMember, R.id.checkMember, R.id.sort, R.id.userMemberLayout, com.meltevel.web.R.id.image})
    public void onViewClicked(View view) {
        // Every button here acts on selectedHouse, so none of them respond before a house is
        // chosen.
        if (selectedHouse == null)
            return;

        Intent intent;
        switch (view.getId()) {
            case R.id.addMember:
                intent = new Intent(this, House2MemberAddActivity.class);
                // The house's numeric ids are sent as strings through String.valueOf.
                intent.putExtra("punitId", String.valueOf(selectedHouse.getPunitId()));
                intent.putExtra("buId", String.valueOf(selectedHouse.getBuId()));
                intent.putExtra("burId", String.valueOf(selectedHouse.getBurId()));
                startActivity(intent);
                break;
            case R.id.checkMember:
                intent = new Intent(this, MemberCheckListActivity.class);
                intent.putExtra("punitId", String.valueOf(selectedHouse.getPunitId()));
                intent.putExtra("burId", String.valueOf(selectedHouse.getBurId()));
                startActivity(intent);
                break;
            case R.id.sort:
                intent = new Intent(this, House2MemberSortActivity.class);
                intent.putExtra("punitId", String.valueOf(selectedHouse.getPunitId()));
                intent.putExtra("burId", String.valueOf(selectedHouse.getBurId()));
                startActivity(intent);
                break;
            case R.id.userMemberLayout:
                // The header belongs to the signed-in user's own entry, which opens the same edit
                // screen with modifyMyInfo instead of modifyPermission.
                if (currentMember == null)
                    return;

                getContext2();
                intent = new Intent(this, House2MemberUpdateFaceActivity.class);
                intent.putExtra("data", currentMember);
                intent.putExtra("modifyMyInfo", true);
                startActivity(intent);
                break;
            case com.meltevel.web.R.id.image:
                // Previews the header avatar the same way a row avatar is previewed. Nothing
                // happens without a member entry or a face image.
                if (currentMember == null)
                    return;

                if (StringTimeUtils.isBlank(currentMember.getFaceImg()))
                    return;

                List<String> urls = new ArrayList<>();
                urls.add(currentMember.getFaceImg());

                intent = new Intent(House2MainActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("url", (Serializable) urls);
                intent.putExtra("position", 0);
                intent.putExtra("fileModel", false);
                startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Other event types are ignored.
        switch (event.getType()) {
            case HOUSE_MEMBER_LIST_REFRESH:
                if (selectedHouse == null)
                    return;
                presenter.addHouseMember(String.valueOf(selectedHouse.getPunitId()), String.valueOf(selectedHouse.getBurId()));
                break;
            case HOUSE_LIST_REFRESH:
                // When the event carries a HouseBean, its three ids are passed on, so
                // showHouseList can move the pager to that house and reload its members.
                if (event.getData() != null && event.getData() instanceof HouseBean) {
                    HouseBean house = (HouseBean) event.getData();
                    presenter.editHouse(String.valueOf(house.getPunitId()), String.valueOf(house.getBurId()), String.valueOf(house.getBuId()), false);
                } else {
                    presenter.editHouse("", "", "", false);
                }
                break;
        }
    }

    @Override
    public void showHouseList(List<HouseBean> list, String punitId, String burId, String buId, boolean isSubmit) {
        this.houseList = list;
        boolean hasHouse = false;
        if (houseList != null && houseList.size() > 0) {
            hasHouse = true;
        }
        // The title shows the count only for a non-empty list. For example, three houses give
        // 住所列表（3）, while an empty or null list leaves the bare title.
        titleBar.setTitle("住所列表" + (hasHouse ? ("（" + houseList.size() + "）") : ""));

        // The first non-empty list, or the first after showHouseAddress cleared the selection,
        // selects the house on page 0 and loads its members. Otherwise the loading indicator is
        // dismissed here, though the isAdd branch below may still start a member load.
        if (hasHouse && selectedHouse == null) {
            selectedHouse = houseList.get(0);
            presenter.addHouseMember(String.valueOf(selectedHouse.getPunitId()), String.valueOf(selectedHouse.getBurId()));
        } else {
            dismissLoading2();
        }

        // The adapter and transformer are rebuilt on every call, so the pager always reflects this
        // list. Up to three pages on each side of the current one are kept alive.
        pagerAdapter = new HouseCardFragmentPagerAdapter(this, getSupportFragmentManager(), houseList);
        shadowTransformer = new ShadowTransformer(mViewPager, pagerAdapter);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setPageTransformer(false, shadowTransformer);
        mViewPager.setOffscreenPageLimit(3);
        mNoDataLayout.setVisibility(hasHouse ? View.GONE : View.VISIBLE);

        // Members are only reloaded below when the caller named a specific house
        boolean isAdd = false;
        if (!StringTimeUtils.isBlank(punitId) && !StringTimeUtils.isBlank(burId) && !StringTimeUtils.isBlank(buId)) {
            isAdd = true;
        }

        // When no ids are given, the current selection's ids are used instead, so the pager is
        // moved back to the selected house. Because isAdd stays false, members are not reloaded in
        // that case.
        if (selectedHouse != null && StringTimeUtils.isBlank(punitId) && StringTimeUtils.isBlank(burId) && StringTimeUtils.isBlank(buId)) {
            punitId = String.valueOf(selectedHouse.getPunitId());
            burId = String.valueOf(selectedHouse.getBurId());
            buId = String.valueOf(selectedHouse.getBuId());
        }
        if (hasHouse && !StringTimeUtils.isBlank(punitId) && !StringTimeUtils.isBlank(burId) && !StringTimeUtils.isBlank(buId)) {
            for (int i = 0; i < houseList.size(); i++) {
                HouseBean bean = houseList.get(i);
                // A house matches only when all three ids are equal. For example, an event naming
                // punitId 5, burId 7 and buId 9 moves the pager to that house and reloads its
                // members. Long.parseLong throws NumberFormatException on a non-numeric id. If
                // nothing matches, selectedHouse keeps its earlier value.
                if (bean.getPunitId() == Long.parseLong(punitId) && bean.getBurId() == Long.parseLong(burId) && bean.getBuId() == Long.parseLong(buId)) {
                    selectedHouse = bean;
                    mViewPager.setCurrentItem(i);
                    if (isAdd) {
                        presenter.addHouseMember(punitId, burId);
                    }
                    break;
                }
            }
        }

        if (hasHouse) {
            // The shadow transformer is switched on only when there are cards to decorate.
            shadowTransformer.setActive(true);
        }

        // Within this activity, only showHouseAddress passes true to editHouse, so the User update
        // below follows that path.
        if (!isSubmit)
            return;

        User user = App.getInstance().getCurrentUser();
        if (user == null)
            return;

        // Stores the selected house as the user's current house. With no house, all house fields
        // are blanked and isHasHouse is set to 0.
        if (hasHouse && selectedHouse != null) {
            user.setIsHasHouse("1");
            user.setPunitId(String.valueOf(selectedHouse.getPunitId()));
            user.setPunitName(selectedHouse.getPunitName());
            user.setBurId(String.valueOf(selectedHouse.getBurId()));
            user.setHinfo(selectedHouse.getHinfo());
            user.setAddr(selectedHouse.getAddr());
            presenter.deleteHouse(String.valueOf(selectedHouse.getPunitId()));
        } else {
            user.setIsHasHouse("0");
            user.setPunitId("");
            user.setPunitName("");
            user.setBurId("");
            user.setHinfo("");
            user.setAddr("");
        }
        // Persists the changed User, then notifies EventBus subscribers with GUARD_CHANNEL and
        // EventBetaExtra.
        UserManager.getInstance(this).updateUser(user);
        EventBus.getDefault().post(new EventBle(BleEventType.GUARD_CHANNEL));
        EventBus.getDefault().post(new EventBetaExtra());
    }

    @Override
    public void showMembers(List<HouseMember> list) {
        // users.get(0) is treated as the signed-in user. With no stored user, only the loading
        // indicator is dismissed and the member list is left unchanged.
        final List<User> users = UserManager.getInstance(this).loadUsers();
        if (users == null || users.size() == 0) {
            dismissLoading2();
            return;
        }

        this.memberList = list;
        // A null result becomes an empty list, so the count shows (0人).
        if (list == null)
            memberList = new ArrayList<>();

        // Copies the selected house's ids onto each member, and the row follow toggle later reads
        // them for submitHouse. selectedHouse must be non-null here.
        for (int i = 0; i < memberList.size(); i++) {
            HouseMember houseMember = memberList.get(i);
            houseMember.setPunitId(selectedHouse.getPunitId());
            houseMember.setBurId(selectedHouse.getBurId());
            houseMember.setBuId(selectedHouse.getBuId());
            memberList.set(i, houseMember);
        }

        // The signed-in user's own entry is shown separately, matched by mobile number
        String mobile = users.get(0).getMobile();
        int index = -1;
        for (int i = 0; i < memberList.size(); i++) {
            HouseMember houseMember = memberList.get(i);
            if (StringUtils2.isEqual(mobile, houseMember.getMobile())) {
                index = i;
                break;
            }
        }

        // Only the first member with a matching mobile is taken out. For example, members [A, me,
        // B] leave [A, B] in the list with me as currentMember, and the count shows (2人).
        if (index != -1) {
            currentMember = memberList.get(index);
            memberList.remove(index);
        } else {
            currentMember = null;
        }

        // The member list container is shown only when the signed-in user is the master of this
        // house.
        llMemberContainer.setVisibility((currentMember != null && currentMember.isMaster()) ? View.VISIBLE : View.GONE);
        updateMemberPanel();
        mMemberCountText.setText(String.format("(%d人)", memberList.size()));

        // The adapter update and the loading dismissal are posted 300 ms later on this thread's
        // Looper. The isDestroyed check skips them if the activity has finished in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed())
                    return;

                memberAdapter.setNewData(memberList);
                dismissLoading2();
            }
        }, 300);
    }

    private void updateMemberPanel() {
        // INVISIBLE rather than GONE keeps the header's space in the layout when the user is not a
        // member.
        if (currentMember == null) {
            mUserMemberLayout.setVisibility(View.INVISIBLE);
            return;
        }

        mUserMemberLayout.setVisibility(View.VISIBLE);
        mSortText.setVisibility(View.VISIBLE);

        // Loads the face as a bitmap without animation, and shows the default face while loading
        // or on error.
        com.bumptech.glide.BitmapRequestBuilder requestBuilder = Glide.with(this)
                .load(currentMember.getFaceImg())
                .asBitmap();
        requestBuilder.placeholder(R.mipmap.ic_house_default_face);
        requestBuilder.error(R.mipmap.ic_house_default_face);
        requestBuilder.dontAnimate();
        requestBuilder.into(mFaceImage);
        mNameText.setText(currentMember.getPname());
        mTypeText.setText(currentMember.getTypeStr());
        mTypeText.setBackgroundResource(currentMember.isMaster() ? R.drawable.bg_house_member_master : R.drawable.bg_house_member_normal);
        // The face checks run in this order and stop at the first true flag. If none is true, the
        // icon and label keep whatever they showed before.
        if (currentMember.isFaceNoEntry()) {
            mFaceStatusImage.setImageResource(R.mipmap.face_icon_1);
            mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_no));
            mFaceStatusLabel.setText("未采集人脸信息");
        } else if (currentMember.isFaceSuccess()) {
            mFaceStatusImage.setImageResource(R.mipmap.face_icon_3);
            mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_success));
            mFaceStatusLabel.setText("人脸采集正常");
        } else if (currentMember.isFaceInvalid()) {
            mFaceStatusImage.setImageResource(R.mipmap.face_icon_2);
            mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_failure));
            mFaceStatusLabel.setText("人脸不合格");
        } else if (currentMember.isFaceOverdue()) {
            mFaceStatusImage.setImageResource(R.mipmap.face_icon_2);
            mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_failure));
            mFaceStatusLabel.setText("人脸已过期");
        }

        if (selectedHouse != null) {
            // isCanAddPeople 0 enables adding and shows review to the master, 1 disables adding,
            // and 2 enables adding without review. Any other value leaves the button states
            // unchanged.
            switch (selectedHouse.getIsCanAddPeople()) {
                case 0:
                    mAddMemberText.setEnabled(true);
                    mCheckMemberText.setVisibility(currentMember.isMaster() ? View.VISIBLE : View.GONE);
                    if (currentMember.isMaster()) {
                        tvLabel.setText("当前小区支持在线添加和审核成员");
                    } else {
                        tvLabel.setText("当前添加信息需要物业审核");
                    }
                    break;
                case 1:
                    mAddMemberText.setEnabled(false);
                    mCheckMemberText.setVisibility(View.GONE);
                    if (currentMember.isMaster()) {
                        tvLabel.setText("当前小区不支持户主添加成员");
                    } else {
                        tvLabel.setText("当前小区不支持在线添加成员");
                    }
                    break;
                case 2:
                    mAddMemberText.setEnabled(true);
                    mCheckMemberText.setVisibility(View.GONE);
                    if (currentMember.isMaster()) {
                        tvLabel.setText("当前小区不支持在线审核成员");
                    } else {
                        tvLabel.setText("当前添加信息需要物业审核");
                    }
                    break;
            }
        } else {
            mAddMemberText.setEnabled(false);
            mCheckMemberText.setVisibility(View.GONE);
            tvLabel.setText("当前小区不支持在线添加成员");
        }
    }

    @Override
    public void showHouseAddress(String addr) {
        // Clears the selection and reloads with isSubmit true. The next showHouseList then selects
        // the first house again and stores it on the User.
        selectedHouse = null;
        presenter.editHouse("", "", "", true);
    }

    @Override
    public void showHouseId(String houseId) {
        showToast6(houseId);

    }

    @Override
    public void showRoomName(String roomName) {
        showToast6(roomName);

    }

    @Override
    public void showOwnerName(String ownerName) {
        showToast6(ownerName);

    }

    @Override
    public void showToast(String msg) {
        // Despite the HouseView name, this opens the loading dialog with msg. dismissLoading
        // closes it.
        showLoadingDialog(msg);

    }

    @Override
    public void showError(String msg) {
        showToast6(msg);
    }

    @Override
    public void dismissLoading() {
        dismissLoading2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the presenter and stops EventBus delivery, matching the register in initView.
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void confirmDeleteHouse(final HouseBean lsh) {
        getAppCompatActivity();
        // The confirmation names the house by hinfo. On confirm, that house's punitId and burId
        // are passed to presenter.transferHouse.
        DialogUtils.showConfirmDialog(this, AppConfig.AppName,
                String.format("确定要删除%s？", lsh.getHinfo()), getString(R.string.text_confirm), getString(R.string.text_cancel))
                .setOnConfirmListener(new ConfirmListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View v) {
                        presenter.transferHouse(String.valueOf(lsh.getPunitId()), String.valueOf(lsh.getBurId()));
                        return false;
                    }
                });

    }

    public void updateHouseCode(int pos, String code) {
        // A missing list or an index at or past the end is ignored. The HouseBean is changed in
        // place.
        if (houseList == null || houseList.isEmpty() || pos >= houseList.size())
            return;

        HouseBean lsh = houseList.get(pos);
        lsh.setHouseCode(code);
        houseList.set(pos, lsh);
    }

    @Override
    public void showHouseStatus(String text, boolean open, int position) {
        // position indexes memberList, which excludes the signed-in user, matching the row that
        // started submitHouse. Positions out of range are ignored.
        if (memberList == null || memberList.size() <= position)
            return;

        if (open) {
            showToast6(String.format("您将收到%s进出门禁/通道闸的推送提醒", memberList.get(position).getPname()));
        } else {
            showToast6(String.format("您已取消%s进出门禁/通道闸的推送提醒", memberList.get(position).getPname()));
        }
        // Stores the new state as 1 or 0 and redraws the whole list, so the row's toggle matches
        // the result.
        memberList.get(position).setOpenDoorPush(open ? 1 : 0);
        memberAdapter.notifyDataSetChanged();
    }
}
