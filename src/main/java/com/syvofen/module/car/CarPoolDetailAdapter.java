/*
 * Binds each car row of the pool list. Plate number, card number and description are each shown
 * only when not blank, otherwise their whole line is hidden. Each row's delete view gets a click
 * listener built with that row's position.
 */
package com.syvofen.module.car;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.bean.carpool.CarPoolDetailBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;

import java.util.List;

public class CarPoolDetailAdapter extends BaseAdapter<CarPoolDetailBean.Body> {
    public CarPoolDetailAdapter(Context context, List<CarPoolDetailBean.Body> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseHolder holder, CarPoolDetailBean.Body bean, int position) {
        LinearLayout llno = (LinearLayout) holder.getView(R.id.carNoLayout);
        TextView tvplateNo = (TextView) holder.getView(R.id.carNo);

        LinearLayout llFrame = (LinearLayout) holder.getView(R.id.carFrameLayout);
        TextView tvFrame = (TextView) holder.getView(R.id.carFrame);

        LinearLayout llDesc = (LinearLayout) holder.getView(R.id.descsLayout);
        TextView tvDesc = (TextView) holder.getView(R.id.descs);

        String plateNum = bean.plateNum;
        // Setting visibility in both branches means a row always shows exactly this bean's fields,
        // whatever it showed before. The same holds for the card and description blocks below.
        if (!StringTimeUtils.isBlank(plateNum)) {
            llno.setVisibility(View.VISIBLE);
            tvplateNo.setText(plateNum);
        } else {
            llno.setVisibility(View.GONE);
        }

        String cardNo = bean.cardNo;
        if (!StringTimeUtils.isBlank(cardNo)) {
            llFrame.setVisibility(View.VISIBLE);
            tvFrame.setText(cardNo);
        } else {
            llFrame.setVisibility(View.GONE);
        }

        String descs = bean.getDescs();
        if (!StringTimeUtils.isBlank(descs)) {
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(descs);
        } else {
            llDesc.setVisibility(View.GONE);
        }


        // The position is captured when the row is bound, and the activity uses it to pick the car
        // from its list.
        holder.setOnClickListener2(R.id.delete,new OnItemViewClickListener(position));
    }
}
