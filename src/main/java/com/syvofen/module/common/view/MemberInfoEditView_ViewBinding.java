/*
 * Looks up the child views of a MemberInfoEditView's layout, stores them in that view's own
 * fields, and sends clicks on ten row containers to the view's single onViewClicked handler. The
 * constructor must run with the inflated layout as source before the target reads any bound field.
 * unbind later clears those fields and detaches every click listener. The clickable rows are kept
 * in this binding's own fields, not in the target, so that unbind can still reach them to remove
 * their listeners.
 */
package com.syvofen.module.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class MemberInfoEditView_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind, which sets it to null first; a null value here is how a
     * second unbind is detected.
     */
    private MemberInfoEditView target;

    /**
     * Only the ten rows that get click listeners are kept here, since the target has no fields for
     * them; unbind needs these references to clear the listeners and then drops them.
     */
    private View llInfoContainerVisibleView;
    private View llNationalityView;
    private View llNationView;
    private View llBirthdayView;
    private View llHouseTypeView;
    private View llCheckInTimeView;
    private View llPeopleCategoryView;
    private View llHouseSepStateView;
    private View llComeTimeView;
    private View llVisaValidPeriodView;

    /**
     * Needs every listed id to exist under source, or construction throws before the remaining
     * fields are set. It must run on the UI thread because it attaches listeners to live views.
     */
    @UiThread
    public MemberInfoEditView_ViewBinding(MemberInfoEditView target, View source) {
        this.target = target;

        // Searches source for the id and casts the result to the given class. The quoted text only
        // feeds the error message thrown when the view is missing or has the wrong type.
        target.tvInfoContainerVisible = Utils.findRequiredViewAsType(source, R.id.tvInfoContainerVisible, "field 'tvInfoContainerVisible'", TextView.class);
        target.ivInfoContainerVisible = Utils.findRequiredViewAsType(source, R.id.ivInfoContainerVisible, "field 'ivInfoContainerVisible'", ImageView.class);
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tvNationality, "field 'tvNationality'", TextView.class);
        target.tvNation = Utils.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
        target.etBirthPlace = Utils.findRequiredViewAsType(source, R.id.etBirthPlace, "field 'etBirthPlace'", EditText.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tvHouseType, "field 'tvHouseType'", TextView.class);
        target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tvCheckInTime, "field 'tvCheckInTime'", TextView.class);
        target.tvPeopleCategory = Utils.findRequiredViewAsType(source, R.id.tvPeopleCategory, "field 'tvPeopleCategory'", TextView.class);
        target.tvHouseSepState = Utils.findRequiredViewAsType(source, R.id.tvHouseSepState, "field 'tvHouseSepState'", TextView.class);
        // The three container rows bound here and below are typed as LinearLayout so the target
        // can handle each row as a whole, apart from the clickable rows bound further down.
        target.llHouseSepStateContainer = Utils.findRequiredViewAsType(source, R.id.llHouseSepStateContainer, "field 'llHouseSepStateContainer'", LinearLayout.class);
        target.tvComeTime = Utils.findRequiredViewAsType(source, R.id.tvComeTime, "field 'tvComeTime'", TextView.class);
        target.llComeTimeContainer = Utils.findRequiredViewAsType(source, R.id.llComeTimeContainer, "field 'llComeTimeContainer'", LinearLayout.class);
        target.tvVisaValidPeriod = Utils.findRequiredViewAsType(source, R.id.tvVisaValidPeriod, "field 'tvVisaValidPeriod'", TextView.class);
        target.llVisaValidPeriodContainer = Utils.findRequiredViewAsType(source, R.id.llVisaValidPeriodContainer, "field 'llVisaValidPeriodContainer'", LinearLayout.class);
        target.etEngName = Utils.findRequiredViewAsType(source, R.id.etEngName, "field 'etEngName'", EditText.class);
        target.etEngLastName = Utils.findRequiredViewAsType(source, R.id.etEngLastName, "field 'etEngLastName'", EditText.class);
        target.llEngNameContainer = Utils.findRequiredViewAsType(source, R.id.llEngNameContainer, "field 'llEngNameContainer'", LinearLayout.class);
        // One label ImageView is bound per selectable row, from nationality through visa period,
        // matching the ten clickable rows except the top toggle row.
        target.ivNationalityLabel = Utils.findRequiredViewAsType(source, R.id.ivNationalityLabel, "field 'ivNationalityLabel'", ImageView.class);
        target.ivNationLabel = Utils.findRequiredViewAsType(source, R.id.ivNationLabel, "field 'ivNationLabel'", ImageView.class);
        target.ivBirthdayLabel = Utils.findRequiredViewAsType(source, R.id.ivBirthdayLabel, "field 'ivBirthdayLabel'", ImageView.class);
        target.ivHouseTypeLabel = Utils.findRequiredViewAsType(source, R.id.ivHouseTypeLabel, "field 'ivHouseTypeLabel'", ImageView.class);
        target.ivCheckInTimeLabel = Utils.findRequiredViewAsType(source, R.id.ivCheckInTimeLabel, "field 'ivCheckInTimeLabel'", ImageView.class);
        target.ivPeopleCategoryLabel = Utils.findRequiredViewAsType(source, R.id.ivPeopleCategoryLabel, "field 'ivPeopleCategoryLabel'", ImageView.class);
        target.ivHouseSepStateLabel = Utils.findRequiredViewAsType(source, R.id.ivHouseSepStateLabel, "field 'ivHouseSepStateLabel'", ImageView.class);
        target.ivComeTimeLabel = Utils.findRequiredViewAsType(source, R.id.ivComeTimeLabel, "field 'ivComeTimeLabel'", ImageView.class);
        target.ivVisaValidPeriodLabel = Utils.findRequiredViewAsType(source, R.id.ivVisaValidPeriodLabel, "field 'ivVisaValidPeriodLabel'", ImageView.class);
        // Last of the typed lookups. Every target field set above must be nulled again in unbind.
        target.llInfoContainer = Utils.findRequiredViewAsType(source, R.id.llInfoContainer, "field 'llInfoContainer'", LinearLayout.class);
        // Uses the untyped lookup because this row is only used to receive clicks; the text names
        // the handler method for the error message if the id is absent.
        llInfoContainerVisibleView = Utils.findRequiredView(source, R.id.llInfoContainerVisible, "method 'onViewClicked'");
        // The library's debouncing listener ignores a further click on any view using it until the
        // main thread has processed the current one, so fast double taps reach the handler once.
        llInfoContainerVisibleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten rows call the same handler with the clicked view, so the target must
                // tell rows apart from v, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Same pattern as the row above. Each row has its own listener instance, and each one
        // holds a reference to the target.
        llNationalityView = Utils.findRequiredView(source, R.id.llNationality, "method 'onViewClicked'");
        llNationalityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        llNationView = Utils.findRequiredView(source, R.id.llNation, "method 'onViewClicked'");
        llNationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        llBirthdayView = Utils.findRequiredView(source, R.id.llBirthday, "method 'onViewClicked'");
        llBirthdayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        llHouseTypeView = Utils.findRequiredView(source, R.id.llHouseType, "method 'onViewClicked'");
        llHouseTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Row lookups follow the layout order of the selectable fields; their order does not
        // affect behavior, since each binding stands alone.
        llCheckInTimeView = Utils.findRequiredView(source, R.id.llCheckInTime, "method 'onViewClicked'");
        llCheckInTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        llPeopleCategoryView = Utils.findRequiredView(source, R.id.llPeopleCategory, "method 'onViewClicked'");
        llPeopleCategoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        llHouseSepStateView = Utils.findRequiredView(source, R.id.llHouseSepState, "method 'onViewClicked'");
        llHouseSepStateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        llComeTimeView = Utils.findRequiredView(source, R.id.llComeTime, "method 'onViewClicked'");
        llComeTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last clickable row. Adding a row means adding a field, a lookup with a listener here,
        // and a matching teardown in unbind.
        llVisaValidPeriodView = Utils.findRequiredView(source, R.id.llVisaValidPeriod, "method 'onViewClicked'");
        llVisaValidPeriodView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException if called twice. Subclasses that override it must call this
     * version, as the annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        MemberInfoEditView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated call fails fast on the check above instead
        // of touching fields that are already null.
        this.target = null;

        // After this block, any target code that reads these fields gets null. The target must not
        // use them once it has been unbound.
        target.tvInfoContainerVisible = null;
        target.ivInfoContainerVisible = null;
        target.tvNationality = null;
        target.tvNation = null;
        target.etBirthPlace = null;
        target.tvBirthday = null;
        target.tvHouseType = null;
        target.tvCheckInTime = null;
        target.tvPeopleCategory = null;
        target.tvHouseSepState = null;
        target.llHouseSepStateContainer = null;
        target.tvComeTime = null;
        target.llComeTimeContainer = null;
        target.tvVisaValidPeriod = null;
        target.llVisaValidPeriodContainer = null;
        target.etEngName = null;
        target.etEngLastName = null;
        target.llEngNameContainer = null;
        target.ivNationalityLabel = null;
        target.ivNationLabel = null;
        target.ivBirthdayLabel = null;
        target.ivHouseTypeLabel = null;
        target.ivCheckInTimeLabel = null;
        target.ivPeopleCategoryLabel = null;
        target.ivHouseSepStateLabel = null;
        target.ivComeTimeLabel = null;
        target.ivVisaValidPeriodLabel = null;
        target.llInfoContainer = null;

        // The listener is removed before the reference is dropped, because each listener holds the
        // target; leaving it on a view that outlives the target would keep the target reachable.
        llInfoContainerVisibleView.setOnClickListener(null);
        llInfoContainerVisibleView = null;
        llNationalityView.setOnClickListener(null);
        llNationalityView = null;
        llNationView.setOnClickListener(null);
        llNationView = null;
        llBirthdayView.setOnClickListener(null);
        llBirthdayView = null;
        llHouseTypeView.setOnClickListener(null);
        llHouseTypeView = null;
        llCheckInTimeView.setOnClickListener(null);
        llCheckInTimeView = null;
        llPeopleCategoryView.setOnClickListener(null);
        llPeopleCategoryView = null;
        llHouseSepStateView.setOnClickListener(null);
        llHouseSepStateView = null;
        llComeTimeView.setOnClickListener(null);
        llComeTimeView = null;
        // Final teardown step. After this the binding holds no views and no target, and it cannot
        // be reused.
        llVisaValidPeriodView.setOnClickListener(null);
        llVisaValidPeriodView = null;
    }
}
