/*
 * Handles taps on items of the life menu grid, set on the LifeMenuAdapter by DescriptionFragment.
 * onItemChildClick packs its three arguments into an AspectJ join point and hands them to the
 * house check. That check either runs onItemChildClickBody or shows the auth dialog; unlike the
 * view click listeners, there is no throttle step. The body tells the appended MORE_ITEM entry
 * apart from real items and opens either the full life screen or one item's detail.
 */
package com.syvofen.module.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.aspect.HouseAuthAspect;
import com.syvofen.bean.house.HouseLifeInfo;
import com.syvofen.house.auth.HouseAuthDialog;
import com.syvofen.db.bean.User;
import com.syvofen.module.property.activity.life.LifeActivity;
import com.syvofen.module.property.activity.life.LifeDetailActivity;
import com.meltevel.community.common.util.ActivityStackUtils;
import com.meltevel.web.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class LifeMenuItemClick implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set once by the static block and shared by every join point made in onItemChildClick.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DescriptionFragment fragment;

    static {
        initStaticPart();
    }

    LifeMenuItemClick(DescriptionFragment descriptionFragment) {
        this.fragment = descriptionFragment;
    }

    private static void initStaticPart() {
        // The signature lists the three parameters of onItemChildClick in order, matching the
        // argument array built below.
        Factory aspectFactory = new Factory("DescriptionFragment.java", LifeMenuItemClick.class);
        staticPart = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onItemChildClick", "com.syvofen.module.main.fragment.DescriptionFragment$12", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 392);
    }

    private static final void onItemChildClickBody(LifeMenuItemClick click, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // The item comes from the adapter's current data, which holds at most seven real items
        // plus MORE_ITEM.
        HouseLifeInfo.Item item = (HouseLifeInfo.Item) adapter.getItem(position);
        // Only taps on the item's container view act; taps on other child views are ignored.
        if (view.getId() == R.id.container) {
            // The "more" entry must be both local and carry MORE_ITEM's id, so a non-local item
            // that happens to share the id still opens as a normal item.
            if (item.isLocalItem() && item.getId() == DescriptionFragment.MORE_ITEM.getId()) {
                Intent intent = new Intent(click.fragment.getContext(), LifeActivity.class);
                // The full life info, not the capped menu list, goes to LifeActivity, so items
                // beyond the first seven can be reached there; it is read from commonInfo at tap
                // time.
                intent.putExtra("data", click.fragment.commonInfo.getLifeInfo());
                click.fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(click.fragment.getContext(), LifeDetailActivity.class);
                // The single item is passed as the extra, so HouseLifeInfo.Item must be Parcelable
                // or Serializable for this putExtra to compile.
                intent.putExtra("data", item);
                click.fragment.startActivity(intent);
            }
        }
    }

    // Runs the click only for users with a house, otherwise shows the house auth dialog.
    private static final void onItemChildClickHouseAuthAdvice(LifeMenuItemClick click, BaseQuickAdapter adapter, View view, int position,
            JoinPoint joinPoint, HouseAuthAspect houseAuthAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With a house the body runs immediately, with no time check between repeated taps.
        User user = App.getInstance().getUser();
        if (user != null && user.isHasHouse()) {
            onItemChildClickBody(click, adapter, view, position, proceedingJoinPoint);
            return;
        }
        // Without a house, the dialog appears only when the top activity is an AppCompatActivity.
        Activity activity = ActivityStackUtils.getTopActivity();
        if (activity instanceof AppCompatActivity) {
            new HouseAuthDialog().showAuthDialog((AppCompatActivity) activity);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Conversions.intObject boxes position so the join point's argument array can hold all
        // three arguments.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        onItemChildClickHouseAuthAdvice(this, adapter, view, position, joinPoint, HouseAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
