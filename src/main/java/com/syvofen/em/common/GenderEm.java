/*
 * Maps gender codes, stored as strings, to label string resources. fromValue turns a stored code
 * back into a constant, and getLabels builds display labels through a Context in declaration
 * order.
 */
package com.syvofen.em.common;

import android.content.Context;

import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别
 */

public enum  GenderEm {
    MALE("1", R.string.gender_male),
    FEMALE("2", R.string.gender_female),
    PRIVATE("0", R.string.gender_private),
    ;

    private String value;
    private int labelRes;
    GenderEm(String value, int labelRes){
        this.value = value;
        this.labelRes = labelRes;
    }
    public String getValue() {
        return value;
    }

    public int getLabelRes() {
        return labelRes;
    }

    /**
     * Returns null both for blank input and for a code that no constant carries. For example, "1"
     * gives MALE, while "3" or "" gives null, so callers must handle null.
     */
    public static GenderEm fromValue(String value){
        if(StringTimeUtils.isBlank(value)){
            return null;
        }
        for(GenderEm em : GenderEm.values()){
            if(value.equals(em.getValue())){
                return em;
            }
        }
        return null;
    }

    /**
     * The labels come out as MALE, FEMALE, PRIVATE, so index 2 is PRIVATE even though its code is
     * "0". List position and code differ.
     */
    public static List<String> getLabels(Context context){
        List<String> list = new ArrayList<>();
        GenderEm[] ems = GenderEm.values();
        for (GenderEm em : ems){
            list.add(context.getString(em.getLabelRes()));
        }
        return list;
    }
}
