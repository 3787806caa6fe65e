/*
 * Fills VisitorEditInfoActivity's nine view fields by id and attaches debouncing click listeners
 * to four views that are targets only: address book, house, visitor type and commit. The
 * constructor runs once per binding, and unbind clears the fields and listeners. unbind may run
 * only once: target doubles as the already-cleared flag.
 */
package com.syvofen.module.visitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;
import com.syvofen.view.progress.DotProgressBar;
import com.parkingwang.keyboard.view.InputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds VisitorEditInfoActivity's views into its fields and sends clicks on the address book,
 * house, visitor type and commit views to onViewClicked. unbind undoes both.
 */
public class VisitorEditInfoActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which is the check against a second unbind.
     */
    private VisitorEditInfoActivity target;

    /**
     * Kept only to detach listeners in unbind, since the activity has no fields for these views.
     */
    private View ivAddressBookView;
    private View llHouseView;
    private View llVisitorTypeView;
    private View commitView;

    @UiThread
    public VisitorEditInfoActivity_ViewBinding(final VisitorEditInfoActivity target, View source) {
        this.target = target;

        // Required lookups: an id missing from the layout makes the ButterKnife utilities throw
        // here, naming the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.inputView = Utils.findRequiredViewAsType(source, R.id.inputView, "field 'inputView'", InputView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
        target.tvVisitorType = Utils.findRequiredViewAsType(source, R.id.tvVisitorType, "field 'tvVisitorType'", TextView.class);
        target.llOutConfirm = Utils.findRequiredViewAsType(source, R.id.llOutConfirm, "field 'llOutConfirm'", LinearLayout.class);
        target.switchOutConfirm = Utils.findRequiredViewAsType(source, R.id.outConfirm, "field 'switchOutConfirm'", SwitchView.class);

        // Click-only view: the description names just the method, and no activity field is set.
        View view = Utils.findRequiredView(source, R.id.ivAddressBook, "method 'onViewClicked'");
        ivAddressBookView = view;
        // Debouncing drops a second tap that arrives before the first has been posted through the
        // main loop, so commit cannot return twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llHouse, "method 'onViewClicked'");
        llHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llVisitorType, "method 'onViewClicked'");
        llVisitorTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorEditInfoActivity target = this.target;
        // A repeated unbind throws IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity stops holding its views once unbound.
        target.mRefreshLayout = null;
        target.progressMain = null;
        target.etName = null;
        target.etMobile = null;
        target.inputView = null;
        target.tvHouse = null;
        target.tvVisitorType = null;
        target.llOutConfirm = null;
        target.switchOutConfirm = null;

        // Listeners are detached before the references go, so a lingering view cannot call back
        // into the activity.
        ivAddressBookView.setOnClickListener(null);
        ivAddressBookView = null;
        llHouseView.setOnClickListener(null);
        llHouseView = null;
        llVisitorTypeView.setOnClickListener(null);
        llVisitorTypeView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }

}
