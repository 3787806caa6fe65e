/*
 * Letter index strip that draws 28 labels ("热门", A to Z, "#") in equal-height cells and turns a
 * drag into letter picks. While the finger is down, entering a new cell highlights it, reports its
 * label to the listener and shows it in the TextView given to setTextView. Lifting or cancelling
 * clears the highlight and hides that TextView. Both the listener and the TextView may be left
 * null.
 */
package com.syvofen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引：按住滑动时通知当前字母，并在 setTextView 给的视图里放大显示
 */
public class SideBar extends View {

    /**
     * Array order is the cell order from top to bottom, so index 0 is the top cell.
     */
    private static final String[] LETTERS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted cell, or -1 when no finger is down.
     */
    private int choose = -1;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        // Text is 70% of the cell height, capped at 12 sp; a 560 px tall strip gives 20 px cells
        // and 14 px text unless 12 sp is smaller.
        paint.setTextSize(Math.min(cell * 0.7f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF3399FF") : Color.parseColor("#FF666666"));
            // The baseline is the cell middle plus a third of the text size, which roughly centres
            // the glyphs vertically in the cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2f + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps y to a cell: y 300 in a 560 px strip gives 300 / 560 * 28 = 15, "O". The int cast
        // truncates toward zero, so a y just above the top still lands on cell 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Fires only on entering a different cell, so moving within one cell does not
                // repeat the callback; a y below the last cell is ignored and the last pick stays.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Overriding dispatchTouchEvent without calling super means onTouchEvent and any
        // OnTouchListener never run; returning true for every event, ACTION_DOWN included, keeps
        // the rest of the gesture coming here.
        return true;
    }
}
