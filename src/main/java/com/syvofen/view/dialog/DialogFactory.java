/*
 * Builds the licence plate province picker: a dialog with a grid of ProvinceDialog.PROVINCES shown
 * through PlateChoiceAdapter. Tapping a cell posts a PlateInfo with that province and type 0 on
 * the default EventBus and then dismisses, so the choice reaches EventBus subscribers, not the
 * caller of create. Each create call returns a new dialog that is not yet shown.
 */
package com.syvofen.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.meltevel.plateedittext.PlateChoiceAdapter;
import com.meltevel.plateedittext.ProvinceDialog;
import com.syvofen.bean.PlateInfo;
import com.syvofen.tenet.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 对话框工厂
 */
public class DialogFactory {

    /**
     * 车牌省份选择框：点选后以 PlateInfo（type 0）经 EventBus 发出并关闭
     */
    public static class DialogBuilder {
        private final Activity activity;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public Dialog create() {
            final Dialog dialog = new Dialog(activity);
            View view = View.inflate(activity, R.layout.layout_dialog_province, null);
            GridView gridView = view.findViewById(R.id.dialog_plate_choice);
            // The adapter and the click handler share this one list, so a tapped grid position
            // indexes straight to its province.
            final ArrayList<String> provinces = new ArrayList<>(Arrays.asList(ProvinceDialog.PROVINCES));
            gridView.setAdapter(new PlateChoiceAdapter(provinces, activity));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Posted before dismissing, so subscribers get the choice even if dismissing
                    // triggers other work.
                    EventBus.getDefault().post(new PlateInfo(provinces.get(position), 0));
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
