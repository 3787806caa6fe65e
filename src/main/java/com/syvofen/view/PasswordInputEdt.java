/*
 * An EditText limited to six characters that draws six boxes of its own, with one character
 * centred in each, in place of the normal text. Once the sixth character is entered, it calls the
 * listener with the whole string. The constructor sets the length filter, hides the cursor and
 * background, and attaches the watcher. onDraw reads the current text, colour and size on each
 * frame.
 */
package com.syvofen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 六格验证码输入框：每格一个字符，输满六位时通知 OnInputOverListener
 */
public class PasswordInputEdt extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnInputOverListener onInputOverListener;

    public interface OnInputOverListener {
        void onInputOver(String code);
    }

    public PasswordInputEdt(Context context) {
        this(context, null);
    }

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The filter caps input at six characters, so afterTextChanged sees at most 6.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The box stroke is one density-independent pixel wide.
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.parseColor("#FFCCCCCC"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length reaches six, including again after the last character
                // is deleted and retyped.
                if (s.length() == LENGTH && onInputOverListener != null) {
                    onInputOverListener.onInputOver(s.toString());
                }
            }
        });
    }

    public void setOnInputOverListener(OnInputOverListener listener) {
        this.onInputOverListener = listener;
    }

    /**
     * super.onDraw is not called, so the EditText's own text is never painted and only these boxes
     * show.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) LENGTH;
        // Each box is inset by a tenth of its cell on every side. For example, width 600 gives 100
        // px cells with boxes 80 px wide and 20 px between them.
        float gap = cell * 0.1f;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < LENGTH; i++) {
            rect.set(cell * i + gap, gap, cell * (i + 1) - gap, getHeight() - gap);
            canvas.drawRect(rect, boxPaint);
            if (i < text.length()) {
                // Subtracting half of descent plus ascent centres the glyph vertically on the
                // box's middle.
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(),
                        rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
        }
    }
}
