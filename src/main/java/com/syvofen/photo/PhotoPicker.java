/*
 * Builds the Intent that opens PhotoPickerActivity. Each setter writes one extra, and start
 * attaches the target class and launches it for a result with REQUEST_CODE, from either an
 * Activity or a Fragment. Extras left unset fall back to the activity's own defaults of 9 photos
 * and 4 columns.
 */
package com.syvofen.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * 相册选图入口：调用方设好张数、列数与已选照片后启动选图页，
 * 结果以请求码 233、extra "SELECTED_PHOTOS"（路径列表）返回
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    /**
     * These three keys are package-private, and PhotoPickerActivity reads them back under the same
     * names.
     */
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_COLUMN = "column";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent intent = new Intent();

        public Builder setPhotoCount(int count) {
            intent.putExtra(EXTRA_MAX_COUNT, count);
            return this;
        }

        /**
         * setMaxCount and setColumnCount are aliases that write the same extras as setPhotoCount
         * and setGridColumnCount, so the last value set wins.
         */
        public Builder setMaxCount(int count) {
            return setPhotoCount(count);
        }

        public Builder setGridColumnCount(int column) {
            intent.putExtra(EXTRA_COLUMN, column);
            return this;
        }

        public Builder setColumnCount(int column) {
            return setGridColumnCount(column);
        }

        /**
         * 选图页不带拍照格，调用方都传 false
         */
        public Builder setShowCamera(boolean showCamera) {
            return this;
        }

        /**
         * The picker opens with these paths marked, even ones not found in any listed album, and
         * they count toward the maximum.
         */
        public Builder setSelected(ArrayList<String> paths) {
            intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, paths);
            return this;
        }

        /**
         * The builder keeps a single Intent, so calling start again relaunches with the same
         * extras.
         */
        public void start(Activity activity) {
            intent.setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }

        /**
         * 经 Fragment 启动，结果回到该 Fragment 的 onActivityResult
         */
        public void start(Context context, Fragment fragment) {
            intent.setClass(context, PhotoPickerActivity.class);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
