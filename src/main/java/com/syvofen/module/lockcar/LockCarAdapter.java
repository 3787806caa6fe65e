/*
 * Renders each Car as a row showing its plate, its lot name or an out-of-lot label, and a lock
 * button. The button's background, left icon and text depend on whether the car is in a lot and on
 * its type. Taps on the button are reported to the adapter's child-click listener.
 */
package com.syvofen.module.lockcar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.car.Car;
import com.syvofen.tenet.R;

import java.util.List;

public class LockCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {
    public LockCarAdapter(List<Car> data, Context context) {
        super(R.layout.item_list_lock_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Car item) {
        //设置车牌
        helper.setText(R.id.car_number, item.carNumber);
        // Held once so the compound-drawable calls below reach the same TextView that the helper
        // styles by id.
        TextView lock_view=helper.itemView.findViewById(R.id.lock_view);
        //设置场内外状态
        if(item.punitId!=null){
            helper.setText(R.id.is_in, item.punitName + "");
            //在场内,设置锁车状态已经开关
            if("0".endsWith(item.type)){
                //在场内未锁车
                helper.setBackgroundRes(R.id.lock_view, R.drawable.app_bt_selector);
                Drawable unlockLeftImage = mContext.getResources().getDrawable(R.mipmap.state_unlock);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are
                // first set to its minimum size.
                unlockLeftImage.setBounds(0, 0, unlockLeftImage.getMinimumWidth(), unlockLeftImage.getMinimumHeight());
                lock_view.setCompoundDrawables(unlockLeftImage, null, null, null);
                ((TextView)helper.itemView.findViewById(R.id.lock_view)).setText(R.string.lock_car);
            }else  if("1".endsWith(item.type)){
                //在场内已锁车
                helper.setBackgroundRes(R.id.lock_view, R.drawable.app_red_bt_selector);
                Drawable lockLeftImage = mContext.getResources().getDrawable(R.mipmap.state_lock);
                lockLeftImage.setBounds(0, 0, lockLeftImage.getMinimumWidth(), lockLeftImage.getMinimumHeight());
                lock_view.setCompoundDrawables(lockLeftImage, null, null, null);
                ((TextView)helper.itemView.findViewById(R.id.lock_view)).setText(R.string.unlock_car);
            }
            //否则不在场内，设置成未锁车灰色样式
        }else {
            helper.setText(R.id.is_in, "不在场内");
            helper.setBackgroundRes(R.id.lock_view, R.drawable.app_bt_gray_shape);
            Drawable unlockLeftImage = mContext.getResources().getDrawable(R.mipmap.state_unlock);
            unlockLeftImage.setBounds(0, 0, unlockLeftImage.getMinimumWidth(), unlockLeftImage.getMinimumHeight());
            lock_view.setCompoundDrawables(unlockLeftImage, null, null, null);
            ((TextView)helper.itemView.findViewById(R.id.lock_view)).setText(R.string.lock_car);
        }
        // Registers the button so its taps reach OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.lock_view);
    }

    @Override
    public void setNewData(List<Car> data) {
        super.setNewData(data);
    }
}
