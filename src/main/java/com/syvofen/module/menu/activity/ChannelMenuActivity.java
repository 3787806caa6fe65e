/*
 * Shows the channel menus as a four-column preview grid below a strip of selected-menu icons. When
 * the user has a house, the screen can switch to a drag-sortable edit grid. initListeners loads
 * the selected and full menu lists and sets each menu's permission flag. The preview adapter, the
 * head strip and the edit adapter all read these shared lists. A tap in the preview checks house
 * authentication, then the community permission, then opens the menu's activity or runs an action
 * chosen by its index. The title bar's finish button saves through the edit adapter, whose
 * listener returns the screen to preview mode.
 */
package com.syvofen.module.menu.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.api.AppUrls;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.menu.ChannelMenu;
import com.syvofen.db.bean.User;
import com.syvofen.em.common.CommonWebEm;
import com.syvofen.feedback.callback.OpenBrakePermission;
import com.syvofen.feedback.callback.OpenDoorPermission;
import com.syvofen.feedback.callback.TakeElevatorPermission;
import com.syvofen.module.ble.OpenBrakeActivity;
import com.syvofen.module.door.DoorHelper;
import com.syvofen.module.menu.ItemDragHelperCallback;
import com.syvofen.module.menu.adapter.ChannelMenuEditAdapter;
import com.syvofen.module.menu.adapter.ChannelMenuPreviewAdapter;
import com.syvofen.module.stairs.TakeStairsActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.house.auth.HouseAuthDialog;
import com.syvofen.event.beta.EventBeta;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.permission.PermissionDialog;
import com.meltevel.door.OpenDoorAs;
import com.meltevel.web.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 频道菜单
 */
public class ChannelMenuActivity extends BaseActivity {
    private ButtonTitleBar titleBar;
    private RecyclerView editRecyclerView;
    private LinearLayout previewLayout;
    private LinearLayout headMenuLayout;
    private TextView editText;
    private RecyclerView previewRecyclerView;
    private List<ChannelMenu> selectedMenus;//已选中的菜单列表
    private List<ChannelMenu> allMenus;//所有菜单列表
    /**
     * Null until edit mode is first entered, and replaced by a new adapter each time edit mode is
     * entered.
     */
    private ChannelMenuEditAdapter editAdapter;
    /**
     * Runs the door Bluetooth flow, so it gets activity results forwarded to it and is
     * unregistered on destroy.
     */
    private OpenDoorAs doorController;
    /**
     * Shows a permission check before a gated menu action runs.
     */
    private PermissionDialog communityPresenter;
    @Override
    protected void initData() {
        setContentView(com.syvofen.tenet.R.layout.activity_channel);
    }

    @Override
    protected void initView() {
        titleBar=new ButtonTitleBar(this);
        titleBar.setLeftIcon(com.syvofen.tenet.R.mipmap.back);
        titleBar.setTitle("全部");
        titleBar.setRightTextRes(com.syvofen.tenet.R.string.finish);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // The finish button is shown only in edit mode, and the adapter is null until edit
                // mode has been entered at least once.
                if(editAdapter==null){
                    return;
                }
                //保存菜单
                editAdapter.save();
                // After saving, an EventBeta is posted on the default EventBus so that its
                // subscribers are notified.
                EventBus.getDefault().post(new EventBeta());
            }
        });
        titleBar.bindClickListeners();
        // The finish button starts hidden, and setEditMode shows it only while editing.
        titleBar.setRightVisible(false);
        editRecyclerView = findViewById(com.syvofen.tenet.R.id.editRecyclerView);
        previewLayout = findViewById(com.syvofen.tenet.R.id.previewLayout);
        headMenuLayout = findViewById(com.syvofen.tenet.R.id.headMenuLayout);
        editText = findViewById(R.id.editText);
        previewRecyclerView = findViewById(com.syvofen.tenet.R.id.previewRecyclerView);
        // The edit label is shown in the active colour only for users with a house, which matches
        // ClickThrottleListener entering edit mode only for them.
        editText.setTextColor(ContextCompat.getColor(getContext2(),
                App.getInstance().getUser().isHasHouse()?
                        com.meltevel.door.R.color.btn_blue_normal: com.syvofen.tenet.R.color.item_label));
        editText.setOnClickListener(new ClickThrottleListener(this));
        // The door controller is bound to the current user's mobile number when it is created.
        doorController = new OpenDoorAs(this, new DoorHelper(),
                App.getInstance().getUser().getMobile());
        communityPresenter = new PermissionDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the door controller can finish flows it started, such as a Bluetooth
        // prompt.
        doorController.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doorController.unregister();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListeners() {
        //已选中的菜单
        selectedMenus = ChannelMenu.selectedList();
        //全部菜单
        allMenus = ChannelMenu.allList();
        //如果有房产 则格式化菜单权限
        if(App.getInstance().getUser().isHasHouse()){
            // With a house, formatPermission sets the permissions per menu, and the lists it
            // returns replace the ones just loaded.
            selectedMenus =ChannelMenu.formatPermission(selectedMenus);
            allMenus =ChannelMenu.formatPermission(allMenus);
        }else{
            //反之 全部可操作
            for(ChannelMenu selectedMenu : selectedMenus){
                // Without a house, every menu is marked as permitted, so only the
                // house-authentication check can block a tap.
                selectedMenu.setHasPermission(true);
            }
            for(ChannelMenu menu : allMenus){
                menu.setHasPermission(true);
            }
        }
        // Preview is the starting mode; the edit list is not built until edit mode is entered.
        setupPreviewList();
    }

    /**
     * 设置编辑状态
     */
    final void setEditMode(boolean isEditMode) {
        // Entering edit mode builds a new edit adapter and drag helper from the current lists.
        // Leaving it redraws the head strip from the current selectedMenus.
        if (isEditMode) {
            // 编辑状态
            previewLayout.setVisibility(View.GONE);
            setupEditList();
            editRecyclerView.setVisibility(View.VISIBLE);
            titleBar.setRightVisible(true);
        } else {
            // 非编辑状态
            editRecyclerView.setVisibility(View.GONE);
            fillHeadMenu();
            previewLayout.setVisibility(View.VISIBLE);
            titleBar.setRightVisible(false);
        }
    }

    /**
     * 设置菜单栏预览列表
     */
    private void setupPreviewList() {
        // setEditMode(false) runs first, so the head strip is filled before the preview grid is
        // bound.
        setEditMode(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        previewRecyclerView.setLayoutManager(layoutManager);
        // The preview lists allMenus, so its items carry the permission flags set in
        // initListeners.
        ChannelMenuPreviewAdapter previewAdapter = new ChannelMenuPreviewAdapter(allMenus);
        previewAdapter.bindToRecyclerView(previewRecyclerView);
        previewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                User user = App.getInstance().getUser();
                ChannelMenu channelMenu = (ChannelMenu) adapter.getItem(position);
                switch (view.getId()) {
                    // The checks run in order: house authentication, then the permission flag,
                    // then navigation, and any failing check ends the tap. needHouseAuth is true
                    // only when the menu requires house authentication and the user is missing or
                    // has no house. For example, a menu without house authentication skips this
                    // check even when there is no user.
                    case R.id.container://item点击事件
                        //判断是否有房产权限
                        boolean needHouseAuth = channelMenu
                                .isHouseAuth() ? (user == null
                                || !user.isHasHouse()) : false;
                        //需要房产认证信息
                        if(needHouseAuth){
                            HouseAuthDialog houseAuthDialog =
                                    new HouseAuthDialog();
                            houseAuthDialog.showAuthDialog(getAppCompatActivity());
                            return;
                        }
                        //判断是否有小区权限
                        if(!channelMenu.isHasPermission()){
                            // This point is reached only when house authentication passed or was
                            // not needed.
                            showToast6("请联系物业开通");
                            return;
                        }
                        //如果菜单上有固定Activity,直接跳转
                        if(channelMenu.getCls()!=null) {
                            // A menu with its own activity class opens directly, and its index is
                            // ignored.
                            startActivity(new Intent(getActivity(), channelMenu.getCls()));
                            //如果没有Activity,判断菜单Index
                        }else{
                            // Menus without a class are dispatched on their index, and an index
                            // not listed below does nothing.
                            switch (channelMenu.getIndex()) {
                                // The door, stairs and brake actions run only inside the
                                // permission dialog's callback, never straight from the tap.
                                case ChannelMenu._OpenDoor:
                                    //点击门禁
                                        communityPresenter.show(new OpenDoorPermission
                                                ((new ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                doorController.checkBluetoothAndScan();
                                            }
                                        })));
                                        break;
                                case ChannelMenu._TakeStairs:
                                    //点击楼梯
                                    communityPresenter.show(new TakeElevatorPermission(new ActionCallback() {
                                        @Override
                                        public void onAction() {
                                            startActivity(new Intent(getActivity(), TakeStairsActivity.class));}
                                    }));
                                    break;
                                // The mall opens a titled web page at AppUrls.haveCommonCache.
                                case ChannelMenu._XerenoMall:
                                    //点击商城
                                    startActivity(WebViewExActivity.createTitledIntent(getActivity(),
                                            "优品购物", AppUrls.haveCommonCache, true, true));
                                    break;
                                case ChannelMenu._TakeBrake://点击道闸
                                    communityPresenter.show(new OpenBrakePermission(new ActionCallback() {
                                        @Override
                                        public void onAction() {
                                            openBluetoothBrake();
                                        }
                                    }));
                                    break;
                                // The financial service opens the URL stored on its CommonWebEm
                                // constant.
                                case ChannelMenu._FinancialService://点击金融服务
                                    startActivity(WebViewExActivity.createIntent(getActivity(),
                                            CommonWebEm.FinancialService.url, true));
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 设置编辑列表
     */
    private void setupEditList() {
        // 4列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        editRecyclerView.setLayoutManager(layoutManager);
        // 设置拖拽
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        // This same helper is also passed to the adapter; because long-press dragging is off in
        // the callback, drags can start only through this helper's startDrag.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(editRecyclerView);
        // The save listener switches the screen back to preview mode.
        editAdapter = new ChannelMenuEditAdapter(this, itemTouchHelper, selectedMenus, allMenus,
                new ChannelMenuEditAdapter.OnMenuSavedListener() {
                    @Override
                    public void onMenuSaved() {
                        setEditMode(false);
                    }
                });
        // Item types 1 and 3 take one of the four columns, and any other type spans the whole row.
        // For example, four type-1 items fill one line, and a single item of another type fills
        // the next line alone.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = editAdapter.getItemViewType(position);
                return itemType == 1
                || itemType == 3 ? 1 : 4;
            }
        });
        editRecyclerView.setAdapter(editAdapter);
    }

    /**
     * 填充头部菜单（默认5个）
     */
    private void fillHeadMenu() {
        // The strip is rebuilt from scratch on each call, so repeated switches between modes do
        // not stack views.
        headMenuLayout.removeAllViews();
        // expanded starts true only for a non-empty list. showMore adds a sixth "more" slot when
        // at least five menus are selected.
        boolean expanded = selectedMenus != null && selectedMenus.size() > 0;
        boolean showMore = selectedMenus != null && selectedMenus.size() >= 5;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER;
        // Five slots are always added, and they share the same weighted params, so they split the
        // width equally. With three selected menus, slots 0 to 2 show their icons; at slot 3
        // expanded turns false, and the slots after it hide their icon.
        for (int i = 0; i < 5; i++) {
            View headMenuView = getLayoutInflater().inflate(com.syvofen.tenet.R.layout.item_channel_head_menu, null);
            headMenuView.setLayoutParams(params);
            ImageView iconView = headMenuView.findViewById(R.id.image);
            if (expanded) {
                iconView.setVisibility(View.VISIBLE);
                if (i < selectedMenus.size()) {
                    iconView.setImageResource(selectedMenus.get(i).getIcon());
                } else {
                    expanded = false;
                }
            } else {
                // With no selected menus, every slot is an empty placeholder that keeps the row's
                // spacing.
                iconView.setVisibility(View.GONE);
            }
            headMenuLayout.addView(headMenuView);
        }
        // The "more" slot always shows the fixed more icon and is not tied to any menu.
        if(showMore){
            View headMenuView = getLayoutInflater().inflate(com.syvofen.tenet.R.layout.item_channel_head_menu, null);
            headMenuView.setLayoutParams(params);
            ImageView iconView = headMenuView.findViewById(R.id.image);
            iconView.setImageResource(com.syvofen.tenet.R.mipmap.ic_label_more);
            headMenuLayout.addView(headMenuView);
        }
    }
    /**
     * Called from the brake permission callback.
     */
    public void openBluetoothBrake() {
        // Below JELLY_BEAN_MR2 (API 18), only a notice is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            showToast6(getString(com.syvofen.tenet.R.string.no_use_note));
            return;
        }
        BluetoothManager bluetoothManager = ((BluetoothManager)getSystemService("bluetooth"));
        // If there is no Bluetooth manager or adapter, nothing happens.
        if (bluetoothManager != null) {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                // If Bluetooth is off, it is switched on and the method returns without opening
                // the brake screen on this call. If Bluetooth is already on, OpenBrakeActivity
                // opens.
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                } else {
                    startActivity(new Intent(this, OpenBrakeActivity.class));
                }
                return;
            }
        }
    }
}
