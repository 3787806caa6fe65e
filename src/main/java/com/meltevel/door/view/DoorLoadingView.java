/*
 * Loading panel for a door-open attempt, inflated from m_view_open_door_loading. It has a title,
 * either an animated GIF or a static image, tip and info texts, an optional countdown, and
 * optional help and retry buttons. configure sets up the panel in one call, setCountDown shows and
 * starts the embedded CountDownView, and stopLoading cancels the countdown and releases the GIF.
 * The GIF goes through the shared GifPlayer, so a release here stops whichever GIF it loaded last,
 * even one shown by another view.
 */
package com.meltevel.door.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.door.R;
import com.meltevel.door.support.GifPlayer;

import pl.droidsonroids.gif.GifImageView;

public class DoorLoadingView extends RelativeLayout {

    private TextView titleView;
    private GifImageView gifView;
    private ImageView loadingImage;
    private TextView loadingTip;
    private TextView loadingInfo;
    public CountDownView countDownView;
    private ImageView helpView;
    private TextView againView;

    public DoorLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout to this view, so the findViewById
        // calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.m_view_open_door_loading, this);

        titleView = findViewById(R.id.title);
        gifView = findViewById(R.id.gif_view);
        loadingImage = findViewById(R.id.loading_img);
        loadingTip = findViewById(R.id.loading_tip);
        loadingInfo = findViewById(R.id.loading_info);
        countDownView = findViewById(R.id.count_down);
        helpView = findViewById(R.id.help);
        againView = findViewById(R.id.again);
    }

    public void configure(String title,
                          boolean isGifLoading,
                          int gifRes,
                          int imageRes,
                          String tip,
                          String info,
                          View.OnClickListener helpListener,
                          View.OnClickListener againListener) {
        // A null or empty title keeps the previous title text, while tip and info below are always
        // set, and a null value clears them.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // GIF mode hides the image and plays gifRes through the shared player, ignoring imageRes.
        // Image mode shows imageRes, ignores gifRes and releases the player, which stops any GIF
        // it holds.
        if (isGifLoading) {
            gifView.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.GONE);
            GifPlayer.getInstance().showGif(gifView, gifRes);
            GifPlayer.getInstance().start();
        } else {
            gifView.setVisibility(View.GONE);
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setImageResource(imageRes);
            releaseGif();
        }

        loadingTip.setText(tip);
        loadingInfo.setText(info);

        // Buttons are only made visible here and never hidden, so a null listener keeps whatever
        // visibility and listener an earlier call left.
        if (null != helpListener) {
            setHelpListener(helpListener);
        }
        if (null != againListener) {
            setAgainListener(againListener);
        }
    }

    /**
     * timing is in seconds and goes through startCountDown to CountDownView, which replaces any
     * running timer. Hiding only changes visibility; a running timer continues until stopLoading
     * or detach cancels it.
     */
    public void setCountDown(boolean isShow, int timing, String tipStr, CountDownView.TimeFinishListener listener) {
        if (isShow) {
            countDownView.setVisibility(View.VISIBLE);
            countDownView.setTimeTip(tipStr);
            countDownView.setTimeFinishListener(listener);
            startCountDown(timing);
        } else {
            countDownView.setVisibility(View.GONE);
        }
    }

    public void releaseGif() {
        GifPlayer.getInstance().release();
    }

    public void setAgainListener(OnClickListener listener) {
        againView.setVisibility(View.VISIBLE);
        againView.setOnClickListener(listener);
    }

    public void setHelpListener(OnClickListener listener) {
        helpView.setVisibility(View.VISIBLE);
        helpView.setOnClickListener(listener);
    }

    public void startCountDown(int sec) {
        countDownView.startCountDown(sec);
    }

    /**
     * Cancels the countdown before it can call its finish listener and releases the shared GIF;
     * the texts and buttons stay as they are.
     */
    public void stopLoading() {
        countDownView.cancelTimer();
        releaseGif();
    }

    /**
     * Changes only the info text, leaving the GIF, countdown and buttons untouched.
     */
    public void setLoadingInfo(String text) {
        loadingInfo.setText(text);
    }

    public void setLoadingTip(String tip) {
        loadingTip.setText(tip);
    }
}
