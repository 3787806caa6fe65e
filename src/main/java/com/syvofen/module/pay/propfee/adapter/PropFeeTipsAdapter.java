/*
 * Lists fee tips, one row per unit, showing the unit name and the amount prefixed with a yuan
 * sign. Each row's pay button gets its own GoPayClickListener bound to that item. That listener
 * calls back into saveUnitInfo and uses the stored context to navigate.
 */
package com.syvofen.module.pay.propfee.adapter;

import android.content.Context;

import com.syvofen.App;
import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.bean.BleEventType;
import com.syvofen.bean.EventBle;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.tenet.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PropFeeTipsAdapter extends BaseAdapter<PropFeeTipsBean.FeeTip>{
    /**
     * Read by GoPayClickListener to start the unpaid-bill screen and to finish the host, so it
     * must be an Activity.
     */
    Context context4;

    public PropFeeTipsAdapter(Context context, List<PropFeeTipsBean.FeeTip> feeTipsList, int layoutId) {
        super(context, feeTipsList, layoutId);
        this.context4=context;
    }

    @Override
    public void convert(BaseHolder holder, PropFeeTipsBean.FeeTip item, int position) {
        holder.setText2(R.id.item_auth_house, item.getUnitName());
        holder.setText2(R.id.item_pay_money,"¥"+item.getMoney());
        // A new listener per bind keeps the button tied to the tip currently shown in this row.
        holder.setOnClickListener2(R.id.item_go_pay, new GoPayClickListener(this,item));
    }

    /**
     * 保存选中小区信息
     *
     * @param punitId  账单中的小区id
     * @param unitName 账单中的小区名称
     */
    final void saveUnitInfo(String punitId, String unitName) {
        // Without a current user nothing is saved and no events are posted.
        User selectedHouse = App.getInstance().getCurrentUser();
        if (selectedHouse == null) return;
        selectedHouse.setPunitId(punitId);
        selectedHouse.setPunitName(unitName);
        // Persists the switched unit before the events are posted, so listeners that reload the
        // user see the new unit.
        UserManager.getInstance(context4).updateUser(selectedHouse);
        EventBus.getDefault().post(new EventBle(BleEventType.GUARD_CHANNEL));
        EventBus.getDefault().post(new EventBetaExtra());
    }
}
