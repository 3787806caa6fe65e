/*
 * ButterKnife binding for WorkDetailActivity. The constructor looks up every work-order view in
 * source and writes it into the matching activity field. It also hooks cost_detail and
 * cost_detail2 to onViewClicked through debouncing listeners, and keeps those two views so unbind
 * can detach them. unbind nulls every field, then removes both listeners, and it can run only
 * once.
 */
package com.syvofen.module.worklist;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

/**
 * Binds the work-order detail views into WorkDetailActivity's fields and sends clicks on the two
 * cost details to onViewClicked. A missing view or a view of another type throws here.
 */
public class WorkDetailActivity_ViewBinding implements Unbinder {
    private WorkDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners after the fields are cleared.
     */
    private View costDetailView;
    private View costDetail2View;

    @UiThread
    public WorkDetailActivity_ViewBinding(WorkDetailActivity target, View source) {
        this.target = target;

        // Holds each clickable view from its lookup through its cast to its listener setup.
        View view;
        // Every field is assigned directly, so none of the bound fields in the activity may be
        // private.
        target.jobnum_tv = Utils.findRequiredViewAsType(source, R.id.jobnum_tv, "field 'jobnum_tv'", TextView.class);
        target.writeperson_tv = Utils.findRequiredViewAsType(source, R.id.writeperson_tv, "field 'writeperson_tv'", TextView.class);
        target.writetime_tv = Utils.findRequiredViewAsType(source, R.id.writetime_tv, "field 'writetime_tv'", TextView.class);
        target.unit_tv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unit_tv'", TextView.class);
        target.pay_state = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'pay_state'", TextView.class);
        target.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
        // Clickable views are fetched with findRequiredView, which takes no class, and then cast,
        // because the same view becomes both the field and the click source; the description names
        // the method too, so an error for a missing view mentions both.
        view = Utils.findRequiredView(source, R.id.cost_detail, "field 'cost_detail' and method 'onViewClicked'");
        target.cost_detail = Utils.castView(view, R.id.cost_detail, "field 'cost_detail'", TextView.class);
        costDetailView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after
        // an accepted click has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so a single onViewClicked serves both cost views
                // and gets the view that was tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cost_detail2, "field 'cost_detail2' and method 'onViewClicked'");
        target.cost_detail2 = Utils.castView(view, R.id.cost_detail2, "field 'cost_detail2'", TextView.class);
        costDetail2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.addr_tv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addr_tv'", TextView.class);
        target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
        target.indoor_tv = Utils.findRequiredViewAsType(source, R.id.indoor_tv, "field 'indoor_tv'", TextView.class);
        target.photoCount_tv = Utils.findRequiredViewAsType(source, R.id.photoCount_tv, "field 'photoCount_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
        target.jobdetail_rcv = Utils.findRequiredViewAsType(source, R.id.jobdetail_rcv, "field 'jobdetail_rcv'", RecyclerView.class);
        target.bt_op = Utils.findRequiredViewAsType(source, R.id.bt_op, "field 'bt_op'", TextView.class);
        // These views are bound with exactly the classes given here (TextView, ImageView or
        // LinearLayout); changing one in the layout means changing the class here and the field
        // type in the activity.
        target.iea_tv_voicetime1 = Utils.findRequiredViewAsType(source, R.id.iea_tv_voicetime1, "field 'iea_tv_voicetime1'", TextView.class);
        target.iea_iv_voiceLine = Utils.findRequiredViewAsType(source, R.id.iea_iv_voiceLine, "field 'iea_iv_voiceLine'", ImageView.class);
        target.iea_ll_singer = Utils.findRequiredViewAsType(source, R.id.iea_ll_singer, "field 'iea_ll_singer'", LinearLayout.class);
        target.ll_wav = Utils.findRequiredViewAsType(source, R.id.ll_wav, "field 'll_wav'", LinearLayout.class);
        target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
        target.ll_faultType = Utils.findRequiredViewAsType(source, R.id.ll_faultType, "field 'll_faultType'", LinearLayout.class);
        target.faultType_tv = Utils.findRequiredViewAsType(source, R.id.faultType_tv, "field 'faultType_tv'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_emergency = Utils.findRequiredViewAsType(source, R.id.ll_emergency, "field 'll_emergency'", LinearLayout.class);
        target.ll_indoor = Utils.findRequiredViewAsType(source, R.id.ll_indoor, "field 'll_indoor'", LinearLayout.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        // The field name gridView differs from its id R.id.grid; the description and unbind both
        // use the field name.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView'", GridView.class);
        target.ll_paystate = Utils.findRequiredViewAsType(source, R.id.ll_paystate, "field 'll_paystate'", LinearLayout.class);
        target.ll_cost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'll_cost'", LinearLayout.class);
        target.emergencyLevel_tv = Utils.findRequiredViewAsType(source, R.id.emergencyLevel_tv, "field 'emergencyLevel_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkDetailActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jobnum_tv = null;
        target.writeperson_tv = null;
        target.writetime_tv = null;
        target.unit_tv = null;
        target.pay_state = null;
        target.total_cost = null;
        target.cost_detail = null;
        target.cost_detail2 = null;
        target.addr_tv = null;
        target.content_tv = null;
        target.indoor_tv = null;
        target.photoCount_tv = null;
        target.type_tv = null;
        target.img_iv = null;
        target.jobdetail_rcv = null;
        target.bt_op = null;
        target.iea_tv_voicetime1 = null;
        target.iea_iv_voiceLine = null;
        target.iea_ll_singer = null;
        target.ll_wav = null;
        target.ll_img = null;
        target.ll_faultType = null;
        target.faultType_tv = null;
        target.ll_content = null;
        target.ll_emergency = null;
        target.ll_indoor = null;
        target.ll_address = null;
        target.gridView = null;
        target.ll_paystate = null;
        target.ll_cost = null;
        target.emergencyLevel_tv = null;

        // The listeners captured the constructor's target, not this.target, so nulling the field
        // above does not stop them; only removing them here keeps clicks on views that outlive the
        // binding from reaching onViewClicked.
        costDetailView.setOnClickListener(null);
        costDetailView = null;
        costDetail2View.setOnClickListener(null);
        costDetail2View = null;
    }
}
