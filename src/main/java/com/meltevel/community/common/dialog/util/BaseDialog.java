/*
 * Builds, places and tracks the app's dialogs. A subclass supplies createContentView; show makes
 * the Android Dialog once, sets that content, applies cancelable and the window placement, shows
 * it and records the object in the static SHOWING list, from which the dismiss listener removes it
 * again. Setters that change the look call refresh, which rebuilds the content only while the
 * dialog shows; otherwise the change appears at the next show, since show calls createContentView
 * each time. buildBody gives subclasses a shared card of title, message, content and buttons,
 * whose clicks close the dialog unless their listener returns true.
 */
package com.meltevel.community.common.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.app.dialog.listener.DialogDismissListener;
import com.syvofen.util2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's dialogs. A subclass supplies its content with {@link #createContentView()};
 * this class puts it in a window, places it as {@link #setAlign} and {@link DialogSettings} say,
 * and reports the dismissal. Setters called while the dialog shows rebuild its content.
 * <p>
 * A button's {@link ConfirmListener} returns true to keep the dialog open, false to close it.
 */
public abstract class BaseDialog {

    /**
     * Placement of the window: TOP gives top gravity, BOTTOM bottom gravity, and DEFAULT the
     * centre, except under STYLE_MIUI where DEFAULT also means the bottom.
     */
    public enum ALIGN {
        /** Where the global style puts dialogs. */
        DEFAULT,
        TOP,
        BOTTOM
    }

    /**
     * Every BaseDialog between its show and its dismissal, shared by all subclasses; dismissAll
     * reads it and clearShowing empties it.
     */
    private static final List<BaseDialog> SHOWING = new ArrayList<>();

    protected final Context context;
    protected Dialog dialog;
    /**
     * Set true by show and false by the dismiss listener; refresh relies on this flag, while
     * dismiss asks the Android dialog itself.
     */
    public boolean isShowing;

    protected boolean cancelable = true;
    protected ALIGN align = ALIGN.DEFAULT;
    /**
     * Copied from the global setting when the object is built, so changing DialogSettings.style
     * later only affects dialogs built after the change.
     */
    protected DialogSettings.STYLE style = DialogSettings.style;
    protected DialogDismissListener onDismissListener;
    /**
     * Null lets buildBody pick the card colour from the theme.
     */
    protected Integer backgroundColor;

    protected BaseDialog(Context context) {
        this.context = context;
    }

    /**
     * The view the window shows; called on show and again on every refresh.
     */
    protected abstract View createContentView();

    public void show() {
        // The Android Dialog and its dismiss listener are made only on the first show and reused
        // after that. The theme is read only here, so a theme change does not alter the window
        // theme of a dialog already shown once.
        if (dialog == null) {
            dialog = new Dialog(context, DialogSettings.theme == DialogSettings.THEME.DARK
                    ? android.R.style.Theme_DeviceDefault_Dialog_NoActionBar
                    : android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
            // Runs however the dialog closes (button, back press, outside touch or dismiss()), so
            // the flag, the SHOWING entry and the caller's listener are all handled here.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    isShowing = false;
                    SHOWING.remove(BaseDialog.this);
                    if (DialogSettings.debugMode) {
                        Logger.debug("BaseDialog", "dismiss " + BaseDialog.this);
                    }
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss();
                    }
                }
            });
        }
        // The content is rebuilt on every show, so values changed by setters while the dialog was
        // hidden show up now.
        dialog.setContentView(createContentView());
        dialog.setCancelable(cancelable);
        placeWindow();
        dialog.show();
        isShowing = true;
        // The check keeps a dialog shown twice without closing from being listed twice.
        if (!SHOWING.contains(this)) {
            SHOWING.add(this);
        }
        if (DialogSettings.debugMode) {
            Logger.debug("BaseDialog", "show " + this);
        }
    }

    private void placeWindow() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window lets only the content's own card be seen, such as the rounded card
        // from buildBody.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int gravity;
        if (align == ALIGN.TOP) {
            gravity = Gravity.TOP;
        } else if (align == ALIGN.BOTTOM || style == DialogSettings.STYLE.STYLE_MIUI) {
            gravity = Gravity.BOTTOM;
        } else {
            gravity = Gravity.CENTER;
        }
        window.setGravity(gravity);
        // The window spans the full width; the content sets its own side margins.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds a 0.7 dim behind the window when useBlur is on.
        if (DialogSettings.useBlur) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.7f);
        }
    }

    /**
     * Rebuilds the content of a showing dialog after a setter changed it.
     */
    protected void refresh() {
        // Does nothing before the first show or after dismissal; the next show rebuilds the
        // content anyway.
        if (dialog != null && isShowing) {
            dialog.setContentView(createContentView());
            placeWindow();
        }
    }

    public void dismiss() {
        // Checks the Android dialog's own state, so a call before show or a second call does
        // nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void doDismiss() {
        dismiss();
    }

    public void setAlign(ALIGN align) {
        this.align = align;
        refresh();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Applied at once when the window exists; otherwise show applies the stored value.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setOnDismissListener(DialogDismissListener listener) {
        // No rebuild needed: the listener is read only when the dismissal happens, so it can be
        // set any time before then.
        this.onDismissListener = listener;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        refresh();
    }

    static void clearShowing() {
        SHOWING.clear();
    }

    /**
     * Dismisses every showing dialog of the given class.
     */
    protected static void dismissAll(Class<? extends BaseDialog> type) {
        // Loops over a copy, so SHOWING changing as dialogs are dismissed cannot disturb the
        // iteration.
        for (BaseDialog d : new ArrayList<>(SHOWING)) {
            if (type.isInstance(d)) {
                d.dismiss();
            }
        }
    }

    protected int dp(float value) {
        // Converts density-independent pixels to pixels; for example dp(16) at a density of 2.0
        // gives 32, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * The usual body: an optional title and message, an optional content view, and buttons in a
     * row (orientation 0) or a column (orientation 1), on a rounded card.
     */
    protected View buildBody(String title, String message, View content, List<ButtonSpec> buttons, int buttonOrientation) {
        boolean dark = DialogSettings.theme == DialogSettings.THEME.DARK;
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        // A colour set with setBackgroundColor wins over the theme's default card colour.
        card.setColor(backgroundColor != null ? backgroundColor : (dark ? 0xFF303030 : Color.WHITE));
        card.setCornerRadius(dp(8));
        body.setBackground(card);
        int pad = dp(16);

        int textColor = dark ? Color.WHITE : 0xFF333333;
        // A null or empty title or message adds no view at all, so no empty padding is left.
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(textColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, 0);
            body.addView(titleView);
        }
        if (message != null && message.length() > 0) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setTextColor(textColor);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(pad, pad, pad, 0);
            body.addView(messageView);
        }
        if (content != null) {
            // A content view kept across refreshes still sits in the previous card, and a view can
            // have only one parent, so it is detached before being added here.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            body.addView(content);
        }
        if (buttons != null && !buttons.isEmpty()) {
            LinearLayout bar = new LinearLayout(context);
            // Any orientation other than 1 gives a row.
            bar.setOrientation(buttonOrientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            bar.setPadding(0, pad / 2, 0, 0);
            for (final ButtonSpec spec : buttons) {
                Button button = new Button(context);
                button.setText(spec.text);
                button.setAllCaps(false);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener or one returning false closes the dialog; true keeps it
                        // open.
                        if (spec.listener == null || !spec.listener.onClick(BaseDialog.this, v)) {
                            dismiss();
                        }
                    }
                });
                // In a row each button gets width 0 and weight 1, so all share the width equally;
                // in a column each spans the full width.
                LinearLayout.LayoutParams params = buttonOrientation == 1
                        ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                bar.addView(button, params);
            }
            body.addView(bar);
        }
        // The window fills the screen's width; the card keeps a margin inside it.
        FrameLayout frame = new FrameLayout(context);
        frame.setPadding(dp(32), pad, dp(32), pad);
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    /**
     * A button's text and its listener; a null listener just closes the dialog.
     */
    protected static class ButtonSpec {
        /**
         * Label of the button; buildBody passes it straight to the Button.
         */
        final String text;
        final ConfirmListener listener;

        public ButtonSpec(String text, ConfirmListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
