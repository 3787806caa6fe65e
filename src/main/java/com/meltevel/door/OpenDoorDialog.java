/*
 * Holds one shared door-opening dialog and switches its content between a loading/result view and
 * a list of doors to choose from. showDialog creates or reuses the DoorDialog, and
 * showLoadingDialog builds on it. showLoadingContent and showDoorList only swap the content of an
 * existing dialog and return early when none exists. The close listeners and the countdown end an
 * attempt by nulling dialog and loadingView and clearing OpenDoorAs.sOpenInProgress, so the next
 * showDialog builds a new dialog.
 */
package com.meltevel.door;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.util2.PrefUtils;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.door.bean.GuardMac;
import com.meltevel.door.ble.ChoiceGuardAdapter;
import com.meltevel.door.event.OpenDoorEvent;
import com.meltevel.door.event.OpenDoorType;
import com.meltevel.door.view.CountDownView;
import com.meltevel.door.view.DoorDialog;
import com.meltevel.door.view.DoorLoadingView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OpenDoorDialog {


    /**
     * Created on the first getInstance call; the private constructor keeps every caller on this
     * one instance.
     */
    private static OpenDoorDialog instance;

    private OpenDoorDialog() {

    }

    public static OpenDoorDialog getInstance() {
        if (instance == null) instance = new OpenDoorDialog();
        return instance;
    }

    /**
     * More than five doors caps the list at 300 dp; otherwise it gets 60 dp per door, so three
     * doors give 180 dp and an empty list gives 0.
     */
    private void setListHeight(Context context, RecyclerView rvList, List<GuardMac> macTypeList) {
        ViewGroup.LayoutParams layoutParams = rvList.getLayoutParams();
        if (macTypeList.size() > 5) {
            layoutParams.height = AutoSizeUtils.dp2px(context, 300);
        } else layoutParams.height = AutoSizeUtils.dp2px(context, macTypeList.size() * 60);
        rvList.setLayoutParams(layoutParams);
    }

    /**
     * Null until showDialog runs and again after an attempt ends; public because the close
     * listeners null it.
     */
    public DoorDialog dialog;
    /**
     * Context the current dialog was built with; a different context makes showDialog replace the
     * dialog.
     */
    private Context dialogContext;
    /**
     * Package-visible so the close listeners and the countdown can clear it.
     */
    DoorLoadingView loadingView;
    ImageView helpView;

    /**
     * Only hides a showing dialog and keeps the field, so code that ends an attempt nulls dialog
     * itself.
     */
    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * With no loading view set, only the help icon and the dialog's visibility are updated.
     * errorTip must be non-null while helpView is set, since equals is called on it.
     */
    public void updateLoadingView(String title, boolean doorOpenState, int btState, int lockState, final String errorTip,  String openResultTip, boolean timeEnable, String timeTips, final int seconds, final boolean isDismiss, View.OnClickListener repeatClickListener, View.OnClickListener helpClickListener) {
        if (loadingView != null) {
            loadingView.configure(title, doorOpenState, btState, lockState, errorTip,  openResultTip, repeatClickListener, helpClickListener);
            //倒计时结束后停止加载，并按需关闭弹窗
            loadingView.setCountDown(timeEnable, seconds, timeTips, new CountDownView.TimeFinishListener() {
                @Override
                public void onFinish() {
                    resetLoading();
                    // With isDismiss the countdown ends the attempt the way the close listeners
                    // do; without it the dialog stays open with loading stopped.
                    if (isDismiss) {
                        loadingView = null;
                        dismissDialog();
                        if (dialog != null) {
                            dialog = null;
                        }
                        OpenDoorAs.sOpenInProgress = false;
                    }
                }
            });

        }
        if (helpView != null) {
            // The help icon appears only for this exact error text.
            if (errorTip.equals("暂无开门权限...")) {
                helpView.setVisibility(View.VISIBLE);
                helpView.setOnClickListener(new HelpClickListener(this));
            } else {
                helpView.setVisibility(View.GONE);
            }
        }
        // Shows an existing hidden dialog, so the first update after showDialog makes it visible.
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Needs a dialog from showDialog; without one it returns before posting any event.
     */
    public void showDoorList(Context context, List<GuardMac> macTypeList) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.m_dialog_door_normal_layout, null);
        int width = (int) (ScreenUtil.getScreenWidth() * 0.9);
        if (null == dialog) return;
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // DOOR_LIST is posted once the content is set, before the list is filled.
        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
        RecyclerView rvDoorList = view.findViewById(R.id.rv_doorlist);
        //默认为垂直列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDoorList.setLayoutManager(layoutManager);
        final ChoiceGuardAdapter adapter = new ChoiceGuardAdapter(macTypeList, R.layout.m_item_dialog_choice_guard);
        // The list height comes from the door count and is set before the adapter is bound.
        setListHeight(context, rvDoorList, macTypeList);
        adapter.bindToRecyclerView(rvDoorList);
        //关闭弹窗
        view.findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
        //对adapter设置事件的回调监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the chosen door's serial under the openDoorMac preference and posts
                // DOOR_CHOICE with it; any exception, such as a position outside the list, is
                // swallowed.
                try {
                    GuardMac guardMac = macTypeList.get(position);
                    PrefUtils.putString("openDoorMac", guardMac.getSn());
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_CHOICE, guardMac));
                } catch (Exception e) {
                }
            }
        });
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Creates a new DoorDialog when there is none or the context changed, dismissing the old one
     * first; otherwise it reuses the dialog and only replaces its content.
     */
    public void showDialog(Context context, View view, boolean isClose, ViewGroup.LayoutParams params) {
        if (dialog == null || dialogContext != context) {
            dismissDialog();
            dialog = new DoorDialog(context, R.style.OpenDoorDialog);
            dialogContext = context;
            Log.e("OpenDoor", "dialog null null null ");
        }
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setDialogContent(context, view, isClose, params);
    }

    /**
     * Uses 90% of screen width and 80% of height. loadingView and helpView are assigned before
     * updateLoadingView, which reads them. The help icon starts hidden, and updateLoadingView
     * decides whether it shows.
     */
    public void showLoadingDialog(Context context, boolean doorOpenState, int btState, int lockState, final String title, String errorTip, String openResultTip, boolean timeEnable, String timeTips, final int seconds, final boolean autoDismiss, View.OnClickListener repeatClickListener, View.OnClickListener helpClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.m_dialog_door_loading, null);
        int width = (int) (ScreenUtil.getScreenWidth() * 0.9);
        int height = (int) (ScreenUtil.getScreenHeight() * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        showDialog(context, view, false, params);
        view.findViewById(R.id.close).setOnClickListener(new ResetClickListener(this));
        loadingView = view.findViewById(R.id.loading_view);
        ImageView closeView = view.findViewById(R.id.close);
        helpView = view.findViewById(R.id.help);
        helpView.setVisibility(View.GONE);
        updateLoadingView(title, doorOpenState, btState, lockState, errorTip, openResultTip, timeEnable, timeTips, seconds, autoDismiss, repeatClickListener, helpClickListener);
    }

    /**
     * Swaps the loading layout into the existing dialog and returns without effect if none exists;
     * here the close button ends the attempt through CancelClickListener.
     */
    public void showLoadingContent(Context context, boolean doorOpenState, int btState, int lockState, final String title, String errorTip, String openResultTip, boolean timeEnable, String timeTips, final int seconds, final boolean autoDismiss, View.OnClickListener repeatClickListener, View.OnClickListener helpClickListener) {
        LayoutInflater inflater = null;
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.m_dialog_door_loading, null);
        int width = (int) (ScreenUtil.getScreenWidth() * 0.9);
        int height = (int) (ScreenUtil.getScreenHeight() * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        if (null == dialog) return;
        dialog.setContentView(view, params);
        view.findViewById(R.id.close).setOnClickListener(new CancelClickListener(this));
        helpView = view.findViewById(R.id.help);
        if (helpView != null) {
            if (errorTip.equals("暂无开门权限...")) {
                helpView.setVisibility(View.VISIBLE);
                // For the same error text, updateLoadingView below then sets a HelpClickListener
                // on this icon, replacing this listener.
                helpView.setOnClickListener(new NoPermissionTipListener(this, context));
            } else {
                helpView.setVisibility(View.GONE);
            }
        }
        loadingView = view.findViewById(R.id.loading_view);
        updateLoadingView(title, doorOpenState, btState, lockState, errorTip, openResultTip, timeEnable, timeTips, seconds, autoDismiss, repeatClickListener, helpClickListener);
    }


    /**
     * Stops the current loading view; does nothing when loadingView is null.
     */
    public void resetLoading() {
        if (loadingView != null) {
            loadingView.stopLoading();
        }
    }
}
