/*
 * Turns each entry of a CarPoolBean's data list into a row that shows plate or frame numbers, the
 * unit name, the space count and the pool name. The adapter holds the bean it is given by
 * reference and reports zero rows while the bean or its list is null. Row clicks go through
 * ItemClickListener, which looks up the holder's position at click time and passes it to the
 * registered OnItemClickListener.
 */
package com.syvofen.module.car;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.carpool.CarPoolBean;
import com.syvofen.tenet.R;

public class CarPoolAdapter extends RecyclerView.Adapter<CarPoolAdapter.CarPoolViewHolder> {
    private Context context;
    private CarPoolBean carPoolBean;
    OnItemClickListener itemClickListener;

    public CarPoolAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(CarPoolViewHolder holder, int postion) {
        // The label is wrapped in a grey font tag and plateNums is appended as-is, so
        // Html.fromHtml also interprets any markup inside plateNums.
        final String carNumber = "<font color=\"#a1a1a1\">车牌号/车架号：</font>";
        holder.carNumberText.setText(Html.fromHtml(carNumber + carPoolBean.data.get(postion).plateNums));
        holder.parkPlaceText.setText(carPoolBean.data.get(postion).unitName);
        // cpNum is shown with a count suffix, for example 5 becomes "5个".
        holder.parkCountText.setText(carPoolBean.data.get(postion).cpNum + "个");
        holder.poolIdText.setText(carPoolBean.data.get(postion).cpName);
        // The listener is attached only if one was registered before this row was bound; rows
        // bound earlier without a listener get one on their next bind.
        if (itemClickListener != null) {
            // Binding creates a new listener each time; it reads the position when clicked, so the
            // position stays correct after rows move.
            holder.itemView.setOnClickListener(new ItemClickListener(CarPoolAdapter.this, holder));
        }
    }

    class CarPoolViewHolder extends RecyclerView.ViewHolder {
        TextView carNumberText;
        TextView parkPlaceText;
        TextView parkCountText;
        TextView poolIdText;

        public CarPoolViewHolder(View itemView) {
            super(itemView);
            carNumberText = itemView.findViewById(R.id.car_number);
            parkPlaceText = itemView.findViewById(R.id.park_place);
            parkCountText = itemView.findViewById(R.id.park_count);
            poolIdText = itemView.findViewById(R.id.pool_id);
        }
    }

    @Override
    public CarPoolViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CarPoolViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car_pool, viewGroup, false));
    }

    public void setCarPoolBean(CarPoolBean carPoolBean) {
        this.carPoolBean = carPoolBean;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Reporting zero for a null bean or list keeps onBindViewHolder from being called before
        // data arrives.
        return carPoolBean != null && carPoolBean.data != null ? carPoolBean.data.size() : 0;
    }

    public interface OnItemClickListener {
        /**
         * The second argument carries the clicked row's layout position, which callers use as an
         * index into the bean's data list.
         */
        void onItemClick(View view, int entity);
    }
}
