/*
 * Lists the feedback categories, each with a numeric value and a label string resource. getLabels
 * resolves every label through the given Context in declaration order, so position i in that list
 * matches values()[i].
 */
package com.syvofen.em.common;

import android.content.Context;

import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈类型
 */

public enum FeedbackTypeEm {
    /**
     * Declaration order, not value, sets the list position: PropertyService comes first with value
     * 1, and ProductDefect comes second with value 0.
     */
    PropertyService(1, R.string.feedback_type_property_service),
    ProductDefect(0, R.string.feedback_type_product_defect),
    ;

    private int value;
    private int labelRes;
    FeedbackTypeEm(int value, int labelRes){
        this.value = value;
        this.labelRes = labelRes;
    }
    public int getValue() {
        return value;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public static List<String> getLabels(Context context){
        List<String> list = new ArrayList<>();
        FeedbackTypeEm[] ems = FeedbackTypeEm.values();
        for (FeedbackTypeEm em : ems){
            list.add(context.getString(em.getLabelRes()));
        }
        return list;
    }
}
