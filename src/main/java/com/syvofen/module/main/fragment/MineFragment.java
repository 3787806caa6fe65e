/*
 * Builds a profile screen with a user header, two four-column icon grids and a set of action
 * views. initData2 wires everything up and shows the first locally stored user straight away.
 * onResume calls presenter.fetchUserInfo, and onUserLoaded merges a loaded user into the local
 * store and redraws the header. Grid taps launch activities chosen by enum constant, and record
 * entries whose isVisible is true first require the stored user to own a house. Each other action
 * view gets a throttled listener that holds this fragment.
 */
package com.syvofen.module.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.App;
import com.syvofen.base.BaseFragment2;
import com.syvofen.bean.VerInfoBean;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.RefreshConfig;
import com.syvofen.db.bean.User;
import com.syvofen.em.main.MineManageEm;
import com.syvofen.em.main.MineRecordEm;
import com.syvofen.house.auth.HouseAuthDialog;
import com.syvofen.module.article.ArticleListActivity;
import com.syvofen.module.car.LikeCarActivity;
import com.syvofen.module.door.activity.OpenDoorRecordListActivity;
import com.syvofen.module.house.SwitchCMUActivity;
import com.syvofen.module.house2.activity.House2MainActivity;
import com.syvofen.module.intoFace.activity.IntoFaceResultActivity;
import com.syvofen.module.memberReg.activity.MemberRegListActivity;
import com.syvofen.module.pay.park.activity.PFRecordActivity;
import com.syvofen.module.pay.propfee.activity.PropFeeBillHistoryActivity;
import com.syvofen.module.visitor.activity.VisitorReservationListActivity;
import com.syvofen.module.worklist.CmpRepRecordActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.MainMineFragmentBinding;
import com.syvofen.tenet.presenter.ProfilePresenter;
import com.syvofen.tenet.update.AppUpdater;
import com.syvofen.tenet.update.UpdateInfo;
import com.syvofen.tenet.view.UserVersionView;
import com.syvofen.util2.CallUiHelper;
import com.syvofen.util2.PrefUtils;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class MineFragment extends BaseFragment2<MainMineFragmentBinding> implements UserVersionView {

    /**
     * Package-visible so PresenterClickListener can call checkVersion on it; null until initData2
     * assigns it, and onResume dereferences it, so it relies on initData2 having run first.
     */
    ProfilePresenter presenter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initData2() {
        CallUiHelper.fitStatusBar(getActivity(), binding.titleLayout);

        RefreshConfig.initOfScroll(getActivity(), binding.refreshLayout);
        initManageGrid();
        initRecordGrid();
        bindClickListeners();
        // The presenter receives this fragment as its UserVersionView.
        presenter = new ProfilePresenter(getActivity(), this);
        List<User> users = UserManager.getInstance(getContext()).loadUsers();
        // A null or empty list shows the placeholder header; otherwise only the first stored user
        // is shown.
        updateUserView(users == null || users.size() <= 0 ? null : users.get(0));
        initData();
        // The refresh layout is revealed only after the grids, listeners and header are filled in.
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchUserInfo();
    }

    private void initData() {
        // E.g. a version name of 2.3.1 is shown as (v2.3.1).
        binding.versionName.setText(String.format("(v%s)", AppUtils.getVersionName()));
    }

    private void bindClickListeners() {
        // Each listener keeps a reference to this fragment, to launch its screen or to reach
        // presenter.
        binding.setting.setOnClickListener(new SettingClickListener(this));
        binding.headUrl.setOnClickListener(new UserInfoClickListener(this));
        binding.modifyPassword.setOnClickListener(new ModifyPasswordClickListener(this));
        binding.feedback.setOnClickListener(new FeedbackClickListener(this));
        binding.share.setOnClickListener(new ShareClickListener(this));
        binding.processAlive.setOnClickListener(new SystemSettingClickListener(this));
        binding.appUpdate.setOnClickListener(new PresenterClickListener(this));
        binding.about.setOnClickListener(new AboutUsClickListener(this));
    }

    private void initManageGrid() {
        // The grid shows every MineManageEm constant in declaration order, so a tapped position is
        // also the index into this list.
        final List<MineManageEm> manageEms = Arrays.asList(MineManageEm.values());
        // Four columns, so e.g. five constants fill one row and one cell of the next.
        binding.manageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.manageRecyclerView.setItemAnimator(null);
        final BaseQuickAdapter<MineManageEm, BaseViewHolder> adapter = new BaseQuickAdapter<MineManageEm, BaseViewHolder>(R.layout.main_mine_menu_manage_item, manageEms) {

            @Override
            protected void convert(BaseViewHolder helper, final MineManageEm item) {
                helper.setText(R.id.title, item.getTitleRes());
                helper.setImageResource(R.id.image, item.getIconRes());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final MineManageEm em = manageEms.get(position);
                // Constants without a case here do nothing when tapped.
                switch (em) {
                    // Face needs the logged-in user from App, and without one the tap does
                    // nothing. The user's picture state and face image are copied into a new
                    // HouseMember passed as the data extra.
                    case Face: {
                        final User user = App
                                .getInstance().getUser();
                        if (user == null) {
                            return;
                        }
                        final Intent intent6 = new Intent(getContext(), IntoFaceResultActivity.class);
                        intent6.putExtra("title", getString(em.getTitleRes()));
                        final HouseMember houseMember = new HouseMember();
                        houseMember.setPicState(user.getPicState());
                        houseMember.setFaceImg(user.getFaceImg());
                        intent6.putExtra("data", houseMember);
                        intent6.putExtra("mode", 2);
                        startActivity(intent6);
                    }
                    break;
                    case Car:
                        startActivity(new Intent(getContext(), LikeCarActivity.class));
                        break;
                    case Member:
                        startActivity(new Intent(getContext(), House2MainActivity.class));
                        break;
                    case House:
                    {
                        final Intent intent6 = new Intent(getContext(), SwitchCMUActivity.class);
                        intent6.putExtra("title", getString(em.getTitleRes()));
                        intent6.putExtra("switchEnable", false);
                        startActivity(intent6);
                    }
                    break;
                }
            }
        });

        binding.manageRecyclerView.setAdapter(adapter);
    }

    private void initRecordGrid() {
        // Same layout as the manage grid, listing every MineRecordEm constant in declaration
        // order.
        final List<MineRecordEm> manageEms = Arrays.asList(MineRecordEm.values());
        binding.recordRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recordRecyclerView.setItemAnimator(null);
        final BaseQuickAdapter<MineRecordEm, BaseViewHolder> adapter = new BaseQuickAdapter<MineRecordEm, BaseViewHolder>(R.layout.main_mine_menu_record_item, manageEms) {

            @Override
            protected void convert(BaseViewHolder helper, final MineRecordEm item) {
                helper.setText(R.id.title, item.getTitleRes());
                helper.setImageResource(R.id.image, item.getIconRes());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final MineRecordEm em = manageEms.get(position);
                // Entries whose isVisible is true are gated on house ownership. If there is no
                // stored user, or the first one reports isHasHouse false, the auth dialog is shown
                // and no activity starts. Entries with isVisible false skip the check.
                if (em.isVisible()) {
                    final List<User> users = UserManager.getInstance(getContext()).loadUsers();
                    if (users == null || users.size() == 0 || !users.get(0).isHasHouse()) {
                        new HouseAuthDialog()
                                .showAuthDialog(getAppCompatActivity());
                        return;
                    }
                }
                // Only after passing the gate is the tapped entry mapped to its record list
                // activity; constants without a case do nothing.
                switch (em) {
                    case HouseApply:
                        startActivity(new Intent(getContext(), MemberRegListActivity.class));
                        break;
                    case Release:
                        startActivity(new Intent(getContext(), ArticleListActivity.class));
                        break;
                    case Visitor:
                        startActivity(new Intent(getContext(), VisitorReservationListActivity.class));
                        break;
                    case Repair:
                        startActivity(new Intent(getContext(),
                                CmpRepRecordActivity.class));
                        break;
                    case PropertyFee:
                        startActivity(new Intent(getContext(),
                                PropFeeBillHistoryActivity.class));
                        break;
                    case ParkingFee:
                        startActivity(new Intent(getContext(),
                                PFRecordActivity.class));
                        break;
                    case Door: {
                        final Intent intent5 = new Intent(getContext(), OpenDoorRecordListActivity.class);
                        intent5.putExtra("title", getString(em.getTitleRes()));
                        startActivity(intent5);
                    }
                    break;
                }
            }
        });
        binding.recordRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onUserLoaded(User user) {
        List<User> users = UserManager.getInstance(getActivity()).loadUsers();
        if (user != null && users != null && users.size() > 0) {
            // Copies the listed profile fields onto the first stored user instead of replacing it.
            // Stored fields not listed here, such as the house flag read by the record grid, are
            // kept.
            User u = users.get(0);
            u.setHead(user.getHead());
            u.setFaceImg(user.getFaceImg());
            u.setPicState(user.getPicState());
            u.setRealName(user.getRealName());
            u.setNickName(user.getNickName());
            u.setGender(user.getGender());
            PrefUtils.putString("mobile", user.getMobile());
            u.setMobile(user.getMobile());
            UserManager.getInstance(getActivity()).updateUser(u);
            // The header is drawn from the loaded user, not the merged stored copy.
            updateUserView(user);
        }
    }

    @Override
    public void onVersionLoaded(VerInfoBean verInfoBean) {
        // A missing response, a missing body or an empty download url all lead to the
        // txt_new_version toast, and no updater is built.
        if (verInfoBean == null || verInfoBean.data == null || TextUtils.isEmpty(verInfoBean.data.url)) {
            showToastRes(R.string.txt_new_version);
        } else {
            // 显示新版本
            VerInfoBean.Body remoteVersionInfo = verInfoBean.data;
            // The last UpdateInfo argument is true only when upgradeMethod equals 1; e.g. 2 gives
            // false.
            UpdateInfo updateInfo = new UpdateInfo(remoteVersionInfo.ver,
                    remoteVersionInfo.content, remoteVersionInfo.url, remoteVersionInfo.upgradeMethod == 1);

            AppUpdater.AppUpdaterBuilder builder = new AppUpdater.AppUpdaterBuilder(getAppCompatActivity());
            builder.setUpdateInfo(updateInfo);
            builder.build();
        }
    }

    private void updateUserView(User user) {
        if (user != null) {
            // The name is replaced only when both real name and mobile are non-blank; otherwise
            // the text already on screen stays.
            if (!StringTimeUtils.isBlank(user.getRealName()) && !StringTimeUtils.isBlank(user.getMobile())) {
                binding.userName.setText(user.getRealName());
            }
            // Loads the head image URL as a center-cropped bitmap, using the default head both
            // while loading and on failure.
            com.bumptech.glide.BitmapRequestBuilder request = Glide.with(getActivity()).load(user.getHead()).asBitmap();
            request.centerCrop();
            request.error(R.mipmap.ic_default_head);
            request.placeholder(R.mipmap.ic_default_head);
            request.into(binding.headUrl);
        } else {
            // With no user, a fixed prompt text and the default head are shown.
            binding.userName.setText("请完善信息");
            binding.headUrl.setImageResource(R.mipmap.ic_default_head);
        }
    }
}
