/*
 * Small centred tips in one of two forms: a wait tip that inflates a given layout and puts the
 * text in its first TextView, and a built-in translucent card with an optional icon and the text.
 * All tips go through replace, which dismisses the previous tip held in current before showing the
 * new one. show also posts a dismissal after 1.5 seconds on the main thread; showWait posts none,
 * so a wait tip stays until dismissTip, its own dismiss or a back press.
 */
package com.meltevel.community.common.dialog.v3;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.meltevel.community.common.dialog.util.BaseDialog;

/**
 * A small centred tip: a wait tip (the given layout, with the text put in its first TextView)
 * that stays until dismissed or backed out of, or a success, error or plain (OTHER, no icon) tip
 * that goes away by itself. Only one tip shows at a time: a new one replaces the last.
 */
public class TipDialog extends BaseDialog {

    public enum TYPE {
        SUCCESS,
        ERROR,
        OTHER
    }

    /**
     * 1500 ms, the time before show's tips close by themselves.
     */
    private static final long AUTO_DISMISS_MILLIS = 1500;
    /**
     * Bound to the main looper, so the delayed dismissal runs on the UI thread whatever thread
     * called show.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Last tip shown through replace; a tip closing by itself leaves it set, and only dismissTip
     * clears it.
     */
    private static TipDialog current;

    private final String text;
    private final TYPE type;
    private final int layoutId;

    private TipDialog(Context context, String text, TYPE type, @LayoutRes int layoutId) {
        super(context);
        this.text = text;
        this.type = type;
        this.layoutId = layoutId;
        this.cancelable = true;
    }

    public static TipDialog show(Context context, @StringRes int messageId, TYPE type) {
        return show(context, context.getString(messageId), type);
    }

    public static TipDialog show(Context context, String text, TYPE type) {
        final TipDialog tip = replace(new TipDialog(context, text, type, 0));
        // The posted task targets this tip object; if it was already replaced or closed, dismiss
        // finds it not showing and does nothing.
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                tip.dismiss();
            }
        }, AUTO_DISMISS_MILLIS);
        return tip;
    }

    public static TipDialog showWait(Context context, String text, @LayoutRes int layoutId) {
        // Type null and a non-zero layout select the inflated form, with no timed dismissal.
        return replace(new TipDialog(context, text, null, layoutId));
    }

    public static void dismissTip() {
        // Dismisses every TipDialog still in SHOWING, not only current.
        dismissAll(TipDialog.class);
        current = null;
    }

    private static TipDialog replace(TipDialog tip) {
        // The previous tip is closed before the new one shows, so at most one tip from replace is
        // up at a time.
        if (current != null) {
            current.dismiss();
        }
        current = tip;
        tip.show();
        return tip;
    }

    @Override
    protected View createContentView() {
        View card;
        // A layout id of 0 marks the built-in card; showWait passes a real layout.
        if (layoutId != 0) {
            card = LayoutInflater.from(context).inflate(layoutId, null);
            // If the layout has no TextView the text is not shown anywhere.
            TextView textView = findTextView(card);
            if (textView != null) {
                textView.setText(text);
            }
        } else {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = dp(20);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(dp(10));
            box.setBackground(bg);
            ImageView icon = new ImageView(context);
            // SUCCESS gets the check icon and ERROR the alert icon.
            icon.setImageResource(type == TYPE.SUCCESS ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_dialog_alert);
            // OTHER adds no icon, leaving just the text.
            if (type != TYPE.OTHER) {
                box.addView(icon);
            }
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(0xFFFFFFFF);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, dp(8), 0, 0);
            box.addView(textView);
            card = box;
        }
        FrameLayout frame = new FrameLayout(context);
        // The card keeps its own size centred inside the full-width window; under STYLE_MIUI the
        // window itself sits at the bottom.
        frame.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    /**
     * Depth-first search returning the first TextView met, or null if none; Button and EditText
     * are TextView subclasses, so one of them earlier in the tree is returned.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
