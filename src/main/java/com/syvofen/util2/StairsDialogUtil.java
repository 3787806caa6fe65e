/*
 * Builds and shows the elevator dialogs: a bottom countdown dialog for a ride or a scan, a
 * centered floor grid, and a centered take-floor input with a delayed keyboard. Each show call
 * inflates a layout, sizes it from AppUrls screen dimensions, creates a new CustomDialog through
 * showBottomDialog or showCenterDialog, stores it in the single dialog field, then wires close and
 * item listeners. The close listeners in this package call back into dismissDialog, stopLoading
 * and the package-private loadingView field. The floors list is shared between showFloors, which
 * fills it, and the grid item listeners, which index it by position.
 */
package com.syvofen.util2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvofen.api.AppUrls;
import com.syvofen.base.adapter.BaseListAdapter;
import com.syvofen.base.adapter.ViewHolder;
import com.syvofen.bean.StairsResponseFloorBean;
import com.syvofen.bean.StairsResponseUnitBean;
import com.syvofen.module.stairs.StairsView;
import com.syvofen.tenet.R;
import com.meltevel.door.view.CountDownView;
import com.syvofen.view.CustomDialog;
import com.meltevel.door.view.DoorLoadingView;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StairsDialogUtil {
    /**
     * Created lazily by getInstance; later calls return the same object.
     */
    private static StairsDialogUtil instance;
    /**
     * Holds only the latest dialog; each show call overwrites it without dismissing the previous
     * one, so dismissDialog and release affect the newest dialog.
     */
    public CustomDialog dialog;
    /**
     * Package-private so the close listeners can null it; while it is null, showCountDownLoading
     * and stopLoading do nothing.
     */
    DoorLoadingView loadingView;
    public BaseListAdapter floorAdapter = null;
    /**
     * Never reassigned, only cleared and refilled, so every grid adapter built here shares this
     * one list.
     */
    private List<StairsResponseFloorBean> floors = new ArrayList<>();

    private StairsDialogUtil() {
    }

    /**
     * 单例
     */
    public static StairsDialogUtil getInstance() {
        if (instance == null) {
            instance = new StairsDialogUtil();
        }
        return instance;
    }


    /**
     * 隐藏对话框
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 释放
     */
    public void release() {
        // If no dialog was ever shown, the session is not released either, and Bluetooth links are
        // left untouched.
        if (dialog != null) {
            loadingView = null;
            StairsSessionManager.getInstance().release();
            dialog.dismiss();
        }
    }


    /**
     * hide the soft keyboard for the window of the given view
     *
     * @return the result of hideSoftInputFromWindow, false if there is no input method manager
     */
    public Boolean hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the given view's window token, so the view must be attached to the window whose
            // keyboard should close.
            return inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * 设置电梯点击界面
     */
    public void showFloors(GridView gridview, List<StairsResponseFloorBean> floorBeenList) {

        // floors is never null; the check only skips clearing an already empty list.
        if (floors != null && floors.size() > 0) {
            floors.clear();
        }
        // floorBeenList must be non-null. Entries with an empty dname are skipped, so grid
        // positions index the filtered list: for names "3", "", "5" floors holds two beans and
        // position 1 is the "5" floor.
        for (StairsResponseFloorBean floorBean : floorBeenList) {
            if (!TextUtils.isEmpty(floorBean.getDname())) {
                floors.add(floorBean);
            }
        }
        floorAdapter = new BaseListAdapter<StairsResponseFloorBean>(Utils.getApp(), floors,
                R.layout.item_stairs_floor, false) {

            @Override
            public void bindView(ViewHolder holder, StairsResponseFloorBean bean) {
                holder.setText3(R.id.item_gride_name, bean.getDname());
            }

        };
        gridview.setAdapter(floorAdapter);
    }


    public void showCountDownLoading(String title, boolean showProgress, int smallLoading, int successIcon,
                                     String smallLoadingTitle, String smallLoadingTitle1, boolean showTimeOut,
                                     String timeOutTitle, int timeOutSec, final boolean autoClose, View.OnClickListener
                                             mainClose, View.OnClickListener successClose) {
        // Does nothing when no loading view is set, so the loading dialogs must assign loadingView
        // before calling this.
        if (loadingView != null) {
            loadingView.configure(title, showProgress, smallLoading, successIcon, smallLoadingTitle, smallLoadingTitle1,
                    mainClose, successClose);
            loadingView.setCountDown(showTimeOut, timeOutSec, timeOutTitle, new CountDownView.TimeFinishListener() {
                @Override
                public void onFinish() {
                    // The animation always stops at the end of the countdown; without autoClose
                    // the dialog and loadingView stay in place.
                    stopLoading();
                    //if autoClose ,LoadingView is null
                    if (autoClose) {
                        loadingView = null;
                        dismissDialog();
                    }
                }
            });
        }
    }

    //显示乘梯倒计时弹框
    public void showStairsLoading(Context context, boolean isOpen, StairsResponseFloorBean floorBean, String type, final
    boolean auoClose) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_stairs_loading, null);
        // A 1080 by 1920 screen gives a 972 by 1536 body; the int cast drops any fraction.
        final int width = (int) (AppUrls.screenWidth * 0.9);
        final int hieght = (int) (AppUrls.screenHeight * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(width, hieght);
        showBottomDialog(context, view, false, params);
        View closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(new CloseLoadingClickListener(this));

        // The title becomes type followed by the floor name in brackets, e.g. type "T" and dname
        // "12" give "T(12)"; the timeout is fixed at 15 seconds and shown only when isOpen is
        // true.
        String desc = floorBean.getDname();
        // Must be set before showCountDownLoading, which ignores a null loading view.
        loadingView = view.findViewById(R.id.loading_view);
        //显示倒计时 loading
        showCountDownLoading(type + "(" + desc + ")", true, R.mipmap.stairs_open_loading, R.mipmap.stairs_success, "乘梯中...",
                "正在努力为你设置", isOpen, "S后弹出提示", 15, auoClose, null, null);
    }

    //显示扫描乘梯倒计时弹框
    public void showScanLoading(Context context, boolean showTimeOut, int timeout, final boolean auoClose) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_stairs_loading, null);
        final int width = (int) (AppUrls.screenWidth * 0.9);
        final int hieght = (int) (AppUrls.screenHeight * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(width, hieght);
        showBottomDialog(context, view, false, params);
        View closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(new CancelScanClickListener(this));

        // The scan dialog has an empty title; the timeout length and whether it is shown come from
        // the caller.
        String desc = "";
        loadingView = view.findViewById(R.id.loading_view);
        //显示倒计时 loading
        showCountDownLoading(desc, true, R.mipmap.stairs_open_loading, R.mipmap.stairs_success, "扫描中...",
                "正搜索乘梯", showTimeOut, "S后关闭", timeout, auoClose, null, null);
    }

    /**
     * 底部弹框
     */
    public void showBottomDialog(Context context, View view, boolean touchOutFinish, ViewGroup.LayoutParams
            params) {
        // Each call creates a fresh CustomDialog and overwrites the dialog field; bottom gravity
        // is the only difference from showCenterDialog.
        dialog = new CustomDialog(context, R.style.dialog);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.BOTTOM);
        dialog.initView(context, view, touchOutFinish, params);
    }

    /**
     * 居中弹框
     */
    public void showCenterDialog(Context context, View view, boolean touchOutFinish, ViewGroup.LayoutParams params) {
        dialog = new CustomDialog(context, R.style.dialog);
        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        dialog.initView(context, view, touchOutFinish, params);
    }

    //显示楼层选择弹框
    public void showFloorDialog(StairsView stairsView, Context context, final StairsResponseUnitBean unitBean, final
    String type) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_floor, null);
        TextView title = view.findViewById(R.id.floor_name);
        title.setText(unitBean.getDchName());
        final int width = (int) (AppUrls.screenWidth * 0.9);
        final int hieght = (int) (AppUrls.screenHeight * 0.5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, hieght);
        showCenterDialog(context, view, false, params);
        View closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(new FloorDialogCloseListener(this));
        GridView gridView = view.findViewById(R.id.gride_view);
        // Item clicks dismiss the dialog and pass floors.get(position), so they rely on floors
        // matching the adapter built by showFloors below.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissDialog();
                stairsView.showFloorUpdate(floors.get(position), unitBean.getDchName(), type);
            }
        });

        showFloors(gridView, unitBean.getDlist());
    }

    //显示指定楼层列表的选择弹框
    public void showFloorListDialog(StairsView stairsView, Context context, final StairsResponseUnitBean unitBean, List<StairsResponseFloorBean> list, final
    String type) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_floor, null);
        TextView title = view.findViewById(R.id.floor_name);
        title.setText(unitBean.getDchName());
        final int width = (int) (AppUrls.screenWidth * 0.9);
        final int hieght = (int) (AppUrls.screenHeight * 0.5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, hieght);
        showCenterDialog(context, view, false, params);
        View closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(new FloorListCloseListener(this));
        GridView gridView = view.findViewById(R.id.gride_view);
        // Indexes the shared floors list, which showFloors below fills from list rather than from
        // unitBean.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissDialog();
                stairsView.showFloorUpdate(floors.get(position), unitBean.getDchName(), type);
            }
        });
        // Logs the BLE MAC of every unit floor, so getDlist must be non-null even though the grid
        // shows list.
        for (int i = 0; i < unitBean.getDlist().size(); i++) {
            Logger.debug("Presenter", " DialogUtil = " + unitBean.getDlist().get(i).getBleMac());
        }
        showFloors(gridView, list);
    }

    // 将焦点移到弹框的输入框上
    public void focusAndShowKeyboard(final EditText editText) {
        if (editText != null) {
            // Focusability is forced on first so requestFocus can succeed before the keyboard is
            // requested.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    public void showTakeFloorDialog(final Context context, final FloorInputCallback callback) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_take, null);
        final TextView floorBtn = rootView.findViewById(R.id.stairs_floor_bt);
        final EditText editText = rootView.findViewById(R.id.edit_text);
        final int width = (int) (AppUrls.screenWidth * 0.9);
        final int hieght = (int) (AppUrls.screenHeight * 0.6);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(width, hieght);
        showCenterDialog(context, rootView, false, params);
        View closeView = rootView.findViewById(R.id.close);
        // The close listener gets the context so it can hide the keyboard before dismissing.
        closeView.setOnClickListener(new TakeDialogCloseListener(this, context));
        // Submission goes to the caller's callback; this util does not close the dialog on submit.
        floorBtn.setOnClickListener(new FloorInputClickListener(this, editText, callback));

        // 延迟 300 毫秒后弹出软键盘
        new Handler().postDelayed(new Runnable() {
            // Runs 300 ms later on the thread that created the Handler, after the dialog has been
            // shown; the no-argument Handler needs a Looper on the calling thread.
            public void run() {
                focusAndShowKeyboard(editText);
            }
        }, 300);
    }

    public void stopLoading() {
        // A no-op when no loading view is held, as after the close listeners clear it.
        if (loadingView != null) {
            loadingView.stopLoading();
        }
    }

    /**
     * Receives submit results from the take-floor dialog: onInputError gets a fixed prompt for
     * empty input, and onFloorEntered gets the raw typed text.
     */
    public interface FloorInputCallback {
        void onInputError(String msg);

        void onFloorEntered(String desc);

    }
}
