/*
 * Builds a dialog that lists MyCar entries and broadcasts the one tapped. ChoiceCarDialog.Builder
 * holds a title, optional button texts and their DialogInterface listeners. create(cars) inflates
 * the layout and fills a vertical RecyclerView through CarChoiceAdapter. It wires each row so a
 * tap posts an EventOpenBrake of type CHOICE_CAR with that car's number on the default EventBus,
 * then dismisses the dialog. Each button is shown only when its text is set. Button clicks go
 * through PositiveClickListener or NegativeClickListener, which read the listener from this
 * builder at click time.
 */
package com.syvofen.module.ble;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.base.BaseAdapter;
import com.syvofen.bean.EventBrake.EventOpenBrake;
import com.syvofen.bean.EventBrake.OpenBrakeType;
import com.syvofen.db.bean.MyCar;
import com.syvofen.tenet.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ChoiceCarDialog extends   Dialog {


    public ChoiceCarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    /*
     * Builder for ChoiceCarDialog
     */
    public static class Builder {
        /**
         * Used to get the inflater, theme the dialog and resolve setTitle resources, so it must be
         * non-null before setTitle or create.
         */
        private Context context;
        private String title;
        private String positiveText;
        private String negativeText;

        /*
         * OnClickListener for positive button
         */
        DialogInterface.OnClickListener positiveListener;
        /*
         * OnClickListener for negative button
         */
        DialogInterface.OnClickListener negativeListener;
        public Builder(Context context) {
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);


                }

            };
            this.context = context;

        }

        /**
         * cars must be non-null: its size is logged, and it backs both the adapter and the tap
         * lookup. A row position therefore indexes the same list the rows were built from.
         */
        public  ChoiceCarDialog create(List<MyCar> cars) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new dialog is made on each call, so one builder can produce several dialogs, each
            // with the R.style.Dialog theme.
            final ChoiceCarDialog dialog = new ChoiceCarDialog(
                    context,R.style.Dialog);

            View layout = inflater.inflate(R.layout.dialog_car_normal_layout, null);
            dialog.addContentView(layout, new
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView mTitle = layout.findViewById(R.id.title);

            RecyclerView carlist_Rv = layout.findViewById(R.id.carlist_Rv);


            LinearLayoutManager layoutManager=new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            carlist_Rv.setLayoutManager(layoutManager);
            Log.e("good", "ChoiceCarDialogU mMyCarList:"+ cars.size());
            CarChoiceAdapter adapter = new CarChoiceAdapter(context,cars, R.layout.item_dialog_choice_car);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The row index maps straight into cars: tapping the second row posts
                    // cars.get(1).carNumber. The event is posted before the dialog is dismissed.
                    EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.CHOICE_CAR,cars.get(position).carNumber));
                    dialog.dismiss();
                }
            });
            carlist_Rv.setAdapter(adapter);
            // set the title of dialog
            if (title != null) {
                mTitle.setText(title);
                mTitle.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the title from the layout entirely when no title was set.
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }
            // set the confirm button
            Button positiveButton = layout.findViewById(R.id.positiveButton);
            if (positiveText != null) {
                positiveButton.setText(positiveText);
                if (positiveListener != null) {
                    // Attached only if a listener exists when create runs. The listener object
                    // itself is read from this builder on each click.
                    positiveButton.setOnClickListener(new PositiveClickListener(this, dialog));
                }
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            // set the cancel button
            Button negativeButton = layout.findViewById(R.id.negativeButton);
            if (negativeText != null) {
                negativeButton.setText(negativeText);
                if (negativeListener != null) {
                    negativeButton.setOnClickListener(new NegativeClickListener(this, dialog));
                }
            } else {
                negativeButton.setVisibility(View.GONE);
                // The divider is made INVISIBLE, not GONE, so it keeps its layout space while the
                // negative button is removed.
                layout.findViewById(R.id.h_line).setVisibility(View.INVISIBLE);
            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Set the dialog title from a string resource
         */
        public Builder setTitle(int title) {
            // The resource is resolved through Context.getText and kept as a String. create reads
            // title only when it runs, so setTitle must be called before create to take effect.
            this.title = (String) context.getText(title);
            return this;
        }


    }
}
