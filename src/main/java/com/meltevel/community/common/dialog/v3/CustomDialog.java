/*
 * Card dialog from buildBody with an optional title, one inflated layout in the middle and up to
 * two buttons. The layout is inflated and passed to OnBindView once, on the first
 * createContentView, and kept; setTitle, setOkButton and setCancelButton each store their values
 * and call refresh, which rebuilds the card around the same view. A button appears only once its
 * text is set, and closes the dialog unless its listener returns true.
 */
package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A card dialog with an optional title, one layout of the app in the middle (bound once by its
 * {@link OnBindView}) and optional OK and cancel buttons.
 */
public class CustomDialog extends BaseDialog {

    private final int layoutId;
    private final OnBindView onBindView;
    /**
     * Null until the first createContentView, then reused by every rebuild.
     */
    private View customView;
    private String title;
    private String okText;
    private ConfirmListener okListener;
    private String cancelText;
    private ConfirmListener cancelListener;

    private CustomDialog(Context context, @LayoutRes int layoutId, OnBindView onBindView) {
        super(context);
        this.layoutId = layoutId;
        this.onBindView = onBindView;
    }

    public static CustomDialog show(Context context, @LayoutRes int layoutId, OnBindView onBindView) {
        CustomDialog dialog = new CustomDialog(context, layoutId, onBindView);
        dialog.show();
        return dialog;
    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        refresh();
        return this;
    }

    public CustomDialog setOkButton(String text, ConfirmListener listener) {
        this.okText = text;
        this.okListener = listener;
        refresh();
        return this;
    }

    public CustomDialog setCancelButton(String text, ConfirmListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        refresh();
        return this;
    }

    @Override
    protected View createContentView() {
        // Inflates and binds only the first time; buildBody detaches the kept view from the old
        // card on later rebuilds.
        if (customView == null) {
            customView = LayoutInflater.from(context).inflate(layoutId, null);
            if (onBindView != null) {
                onBindView.onBind(this, customView);
            }
        }
        List<ButtonSpec> buttons = new ArrayList<>();
        // Cancel goes before OK in the row, the reverse of CommonDialog2; with neither text set
        // there is no button bar.
        if (cancelText != null) {
            buttons.add(new ButtonSpec(cancelText, cancelListener));
        }
        if (okText != null) {
            buttons.add(new ButtonSpec(okText, okListener));
        }
        // No message and a fixed row of buttons.
        return buildBody(title, null, customView, buttons, 0);
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}
