/*
 * Shows a dialog that lists the modules of a PermissionInfo, each checked according to its
 * PermissionStrategy, and runs the group's handler once the user confirms. show() builds the items
 * first; when a handler is set and every module is already enabled, it runs the handler at once
 * and shows nothing. Otherwise it creates the dialog, and the bind callback builds the ViewHolder,
 * wires the list and sets the confirm button. Tapping an unchecked row asks that module's strategy
 * to enable it. Bluetooth and location changes reported by SystemStateMonitor re-check the
 * matching rows while the dialog is up. Close and confirm clicks reach OnClickAspect.throttleClick
 * through the closure classes before any dismiss happens.
 */
package com.meltevel.community.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.aspect.OnClickAspect;
import com.meltevel.community.R;
import com.meltevel.community.device.monitor.BluetoothStateListener;
import com.meltevel.community.device.monitor.LocationStateListener;
import com.meltevel.community.device.monitor.SystemStateMonitor;
import com.meltevel.community.permission.callback.PermissionCallback;
import com.meltevel.community.permission.strategy.BluetoothPermissionStrategy;
import com.meltevel.community.permission.strategy.LocationPermissionStrategy;
import com.meltevel.community.permission.strategy.PermissionStrategy;
import com.meltevel.community.app.dialog.ToastUtils;
import com.meltevel.community.app.dialog.listener.DialogDismissListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CommonDialog;
import com.meltevel.community.common.permission.adapter.PermissionItemAdapter;
import com.meltevel.community.common.permission.bean.PermissionInfo;
import com.meltevel.community.common.permission.bean.PermissionItem;
import com.meltevel.community.common.permission.bean.PermissionModule;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.syvofen.view.RecycleViewDivider;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

public class PermissionDialog {

    /**
     * Assigned in the dialog's bind callback; initView and refreshConfirmButton both read it, so
     * they only work after that assignment.
     */
    private ViewHolder viewHolder;
    private PermissionItemAdapter adapter;
    /**
     * Package-visible so the nested click listeners can dismiss it through their owner reference.
     */
    CommonDialog dialog;
    /**
     * Rebuilt on each show(); the same list is handed to the adapter and walked by the state
     * listeners and refreshConfirmButton.
     */
    private List<PermissionItem> items;

    /**
     * The PermissionInfo from the latest show(); it supplies the texts, the required flag and the
     * handler run on confirm.
     */
    PermissionInfo group;

    /**
     * Acts only while the dialog is showing. It ignores the on flag and re-reads the first
     * BluetoothPermissionStrategy row through isEnabled, then redraws and re-evaluates the confirm
     * button. With no such row, nothing is refreshed.
     */
    private BluetoothStateListener bluetoothListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(final boolean on) {
            if (dialog != null && dialog.isShowing) {
                boolean hasChange = false;
                for (PermissionItem item : items) {
                    PermissionStrategy strategy = item.getModule().getPermissions();
                    if (strategy instanceof BluetoothPermissionStrategy) {
                        item.setChecked(strategy.isEnabled(getActivity()));
                        hasChange = true;
                        break;
                    }
                }
                if (hasChange) {
                    adapter.notifyDataSetChanged();
                    refreshConfirmButton();
                }
            }
        }
    };

    /**
     * Same pattern as the Bluetooth listener for the first LocationPermissionStrategy row; its
     * state comes back from isEnabled, which checks the GPS provider.
     */
    private LocationStateListener locationListener = new LocationStateListener() {
        @Override
        public void onLocationStateChanged(final boolean on) {
            if (dialog != null && dialog.isShowing) {
                boolean hasChange = false;
                for (PermissionItem item : items) {
                    PermissionStrategy strategy = item.getModule().getPermissions();
                    if (strategy instanceof LocationPermissionStrategy) {
                        item.setChecked(strategy.isEnabled(getActivity()));
                        hasChange = true;
                        break;
                    }
                }
                if (hasChange) {
                    adapter.notifyDataSetChanged();
                    refreshConfirmButton();
                }
            }
        }
    };
    private AppCompatActivity activity;

    public PermissionDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs inside the bind callback. It fills the texts from group, attaches the close and confirm
     * listeners, and sets up the list over items, with taps handled per row.
     */
    private void initView() {
        viewHolder.titleView.setText(group.getName());
        viewHolder.infoView.setText(group.getDescription());

        viewHolder.closeView.setOnClickListener(new DismissClickListener(this));
        viewHolder.confirmView.setOnClickListener(new ConfirmClickListener(this));
        ViewUtils.expandClickArea(viewHolder.closeView);

        viewHolder.permissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewHolder.permissionList.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_permission_item));
        adapter = new PermissionItemAdapter(items);
        adapter.bindToRecyclerView(viewHolder.permissionList);  //bindToRecyclerView在setOnItemChildClickListener之前
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.llContainer) {
                    PermissionItem item = (PermissionItem) adapter.getItem(position);
                    // Rows that are already checked need no request, so the tap is dropped.
                    if (item.isChecked()) {
                        return;
                    }
                    final PermissionModule module = item.getModule();
                    // RuntimePermissionStrategy routes its result into this callback, but the
                    // Bluetooth and location strategies here never call it, so those rows are
                    // updated by the state listeners instead.
                    module.getPermissions().requestEnable(getActivity(), new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions) {
                            // Finds the row again by its module through the adapter rather than
                            // using the captured position.
                            int index = PermissionDialog.this.adapter == null ? -1 : PermissionDialog.this.adapter.indexOfModule(module);
                            PermissionItem item = PermissionDialog.this.adapter.getItem(index);
                            item.setChecked(true);
                            PermissionDialog.this.adapter.setData(index, item);//会找到对应位置，然后刷新。
                            refreshConfirmButton();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }

                        @Override
                        public void onPermanentlyDenied(List<String> permissions) {
                            // A permanently denied permission cannot be asked for again from here,
                            // so the user is pointed to the system settings instead.
                            ToastUtils.show(getActivity(), R.string.please_to_setting_open_permission);
                        }
                    });
                }
            }
        });
    }

    /**
     * Example: with three items and one unchecked, allChecked is false, so a required group
     * disables confirm while a non-required one keeps it enabled. The label shows the hint only
     * when a hint exists and every item is checked; otherwise it shows the detail. An empty items
     * list counts as all checked.
     */
    private void refreshConfirmButton() {
        // 必需时，只有全部开启后才能确认
        boolean allChecked = true;
        for (PermissionItem item : items) {
            if (!item.isChecked()) {
                allChecked = false;
                break;
            }
        }
        viewHolder.confirmView.setEnabled(group.isRequired() ? allChecked : true);
        if (!StringUtils2.isEmpty(group.getHint())) {
            viewHolder.confirmView.setText(allChecked ? group.getHint() : (group.getDetail()));
        } else {
            viewHolder.confirmView.setText(group.getDetail());
        }
    }

    /**
     * A null info returns with no effect. Each call replaces group and items.
     */
    public void show(PermissionInfo info) {
        if (info == null) {
            return;
        }
        this.group = info;
        items = new ArrayList<>();
        boolean unEnable = false;
        List<PermissionModule> list = info.getModules();
        for (PermissionModule module : list) {
            PermissionItem item = new PermissionItem(module);
            boolean enable = module.getPermissions().isEnabled(getActivity());
            item.setChecked(enable);
            // unEnable becomes true at the first disabled module. For example, Bluetooth on and
            // location off gives true, so the dialog is shown even when a handler exists.
            if (!unEnable && !enable) unEnable = true;
            items.add(item);
        }
        // No dialog is created and no listener is registered on this path.
        if (group.getHandler() != null && !unEnable) {
            group.getHandler().onAction();
            return;
        }
        // The ViewHolder must be assigned before initView and refreshConfirmButton, since both
        // read it.
        CommonDialog dialog = CommonDialog.create(getActivity(), R.layout.permission_layout, new CommonDialog.DialogBindListener() {
            @Override
            public void onBind(CommonDialog dialog, View view) {
                viewHolder = new ViewHolder(view);
                initView();
                refreshConfirmButton();
            }
        });
        dialog.setAlign(BaseDialog.ALIGN.DEFAULT);
        dialog.setCancelable(true);
        this.dialog = dialog;

        // Removes the two listeners registered after show(), so they stay attached only while this
        // dialog is open.
        dialog.setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                SystemStateMonitor.getInstance().removeBluetoothListener(bluetoothListener);
                SystemStateMonitor.getInstance().removeLocationListener(locationListener);
            }
        });
        dialog.show();

        // Changes before this point are not reported, but the items already reflect isEnabled as
        // read at the start of show().
        SystemStateMonitor.getInstance().addBluetoothListener(bluetoothListener);
        SystemStateMonitor.getInstance().addLocationListener(locationListener);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Looks up the dialog's views by id once per bind.
     */
    static class ViewHolder {
        TextView titleView;
        ImageView closeView;
        RecyclerView permissionList;
        TextView infoView;
        TextView confirmView;

        ViewHolder(View view) {
            titleView = view.findViewById(R.id.tvTitle);
            closeView = view.findViewById(R.id.ivClose);
            permissionList = view.findViewById(R.id.recyPermission);
            infoView = view.findViewById(R.id.tvInfo);
            confirmView = view.findViewById(R.id.tvConfirm);
        }
    }

    /**
     * Close-button listener. onClick does not dismiss itself; it packs itself, the view and a join
     * point into a DismissClickClosure for OnClickAspect.throttleClick. The dismiss happens only
     * when that closure's run() calls dismissDialog.
     */
    static class DismissClickListener implements View.OnClickListener {

        /**
         * Shared by every instance; it is built once in the static initializer and reused by each
         * makeJP call.
         */
        private static JoinPoint.StaticPart staticPart = null;

        private final PermissionDialog owner;

        DismissClickListener(PermissionDialog owner) {
            this.owner = owner;
        }

        static {
            initStaticPart();
        }

        /**
         * Static so the closure can call it with the listener taken from its state array.
         */
        static final void dismissDialog(DismissClickListener listener, View v, JoinPoint jPoint) {
            // Guards against a click before a dialog has been created.
            if (listener.owner.dialog != null) {
                listener.owner.dialog.dismiss();
            }
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect.aspectOf().throttleClick(new DismissClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static void initStaticPart() {
            Factory factory = new Factory("PermissionAs.java", DismissClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.community.common.permission.PermissionAs$3", "android.view.View", "v", "", "void"), 114);
        }

        // 原样抛出切面中的异常
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            // The unchecked cast lets a checked Throwable from throttleClick leave onClick
            // unwrapped; the RuntimeException return type only lets callers write throw
            // rethrow(...).
            throw (T) throwable;
        }
    }

    /**
     * Confirm-button listener, using the same throttled path as DismissClickListener but through
     * ConfirmClickClosure.
     */
    static class ConfirmClickListener implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart = null;

        private final PermissionDialog owner;

        ConfirmClickListener(PermissionDialog owner) {
            this.owner = owner;
        }

        static {
            initStaticPart();
        }

        /**
         * Dismisses first, then runs the handler of the owner's current group, the PermissionInfo
         * from the latest show(). A group without a handler only closes the dialog.
         */
        static final void confirmAndDismiss(ConfirmClickListener listener, View v, JoinPoint jPoint) {
            if (listener.owner.dialog != null) {
                listener.owner.dialog.dismiss();
            }
            if (listener.owner.group.getHandler() != null) {
                listener.owner.group.getHandler().onAction();
            }
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect.aspectOf().throttleClick(new ConfirmClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static void initStaticPart() {
            Factory factory = new Factory("PermissionAs.java", ConfirmClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.community.common.permission.PermissionAs$4", "android.view.View", "v", "", "void"), 122);
        }

        // 原样抛出切面中的异常
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
