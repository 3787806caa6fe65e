/*
 * Shows one inflated layout as the whole dialog, without buildBody's card or buttons. The layout
 * is inflated and handed to the DialogBindListener only on the first createContentView; every
 * later show or refresh reuses that same view, so whatever the bind listener set on it is kept.
 * build and create only construct the dialog; show constructs and shows it.
 */
package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.meltevel.community.common.dialog.util.BaseDialog;

/**
 * A dialog that shows one layout of the app, bound once by its {@link DialogBindListener} when
 * the view is first made.
 */
public class CommonDialog extends BaseDialog {

    private final int layoutId;
    private final DialogBindListener bindListener;
    /**
     * Null until the first createContentView, then kept for the life of the object.
     */
    private View contentView;

    private CommonDialog(Context context, @LayoutRes int layoutId, DialogBindListener bindListener) {
        super(context);
        this.layoutId = layoutId;
        this.bindListener = bindListener;
    }

    /**
     * Builds the dialog without showing it.
     */
    public static CommonDialog build(Context context, @LayoutRes int layoutId, DialogBindListener bindListener) {
        return new CommonDialog(context, layoutId, bindListener);
    }

    public static CommonDialog create(Context context, @LayoutRes int layoutId, DialogBindListener bindListener) {
        return build(context, layoutId, bindListener);
    }

    /**
     * Builds the dialog and shows it.
     */
    public static CommonDialog show(Context context, @LayoutRes int layoutId, DialogBindListener bindListener) {
        CommonDialog dialog = build(context, layoutId, bindListener);
        dialog.show();
        return dialog;
    }

    @Override
    protected View createContentView() {
        // Inflates and binds on the first call only; later calls detach the kept view from its old
        // window before returning it, since a view may have only one parent.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            if (bindListener != null) {
                bindListener.onBind(this, contentView);
            }
        } else if (contentView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    public interface DialogBindListener {
        void onBind(CommonDialog dialog, View v);
    }
}
