/*
 * A dialog that shows the province abbreviations in a grid, writes the tapped one into the
 * TextView given at construction, and dismisses itself.
 */
package com.meltevel.plateedittext;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 车牌省份简称选择框：点选后写入给定的 TextView 并关闭
 */
public class ProvinceDialog extends Dialog {

    /**
     * Grid order follows this array, 31 entries, because a tapped position is used as an index
     * into it.
     */
    public static final String[] PROVINCES = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁",
            "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};

    private final TextView provinceText;

    public ProvinceDialog(Context context, TextView provinceText) {
        super(context);
        this.provinceText = provinceText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the grid lookup finds nothing.
        setContentView(R.layout.layout_dialog_plate);
        GridView gridView = findViewById(R.id.dialog_plate_choice);
        // The same list feeds the adapter and the click handler, so a grid position always maps to
        // the label shown there.
        final ArrayList<String> provinces = new ArrayList<>(Arrays.asList(PROVINCES));
        gridView.setAdapter(new PlateChoiceAdapter(provinces, getContext()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceText.setText(provinces.get(position));
                dismiss();
            }
        });
    }
}
