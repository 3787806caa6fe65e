/*
 * Compound view that shows a seconds countdown and a tip label, inflated from m_view_down_time.
 * startCountDown cancels any running timer and starts a new CountDownTimer, which writes the
 * remaining whole seconds on each tick and calls the registered listener at the end. Detaching
 * from the window cancels the timer and clears the listener, so the finish callback cannot fire
 * after the view is gone.
 */
package com.meltevel.door.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.door.R;

public class CountDownView extends RelativeLayout {

    private TextView countDownText;
    private TextView tipText;

    private CountDownTimer timer;

    public interface TimeFinishListener {
        void onFinish();
    }

    private TimeFinishListener finishListener;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    /**
     * Builds a timer only when none is held; because restartTimer nulls the field first through
     * cancelTimer, each start gets its own duration. Seconds become milliseconds with a one-second
     * tick, e.g. 30 gives 30000 ms.
     */
    private CountDownTimer getTimer(final long mills) {
        if (null == timer) {
            timer = new CountDownTimer(mills * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division shows whole seconds left, e.g. 29400 ms displays 29.
                    countDownText.setText(millisUntilFinished / 1000 + "");
                }

                @Override
                public void onFinish() {
                    // The listener is null if it was never set or if the view has been detached.
                    if (null != finishListener) {
                        finishListener.onFinish();
                    }
                }
            };
        }
        return timer;
    }

    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.m_view_down_time, this, true);
        countDownText = rootView.findViewById(R.id.time_count_down);
        tipText = rootView.findViewById(R.id.time_tip);
    }

    private void restartTimer(long mills) {
        cancelTimer();

        timer = getTimer(mills);
        timer.start();
    }

    /**
     * 取消定时
     */
    public void cancelTimer() {
        // Clearing the field makes getTimer create a new timer next time; with no timer held, the
        // call does nothing.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 开始定时
     *
     * @param times 秒
     */
    public void startCountDown(long times) {
        restartTimer(times);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        cancelTimer();
        finishListener = null;
    }

    public void setTimeFinishListener(TimeFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setTimeTip(String str) {
        tipText.setText(str);
    }
}
