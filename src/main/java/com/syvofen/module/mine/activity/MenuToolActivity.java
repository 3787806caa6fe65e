/*
 * Builds the tools screen: a title bar whose back icon closes the screen, a button that reports
 * the intercom's connection state when tapped, and two shake-to-open controls saved through
 * PrefUtils. The switch and the seek bar are first set from the stored values and only then given
 * their listeners, so restoring them writes nothing back. After that, each change is stored at
 * once under the same keys that are read here.
 */
package com.syvofen.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.meltevel.talkback.rc.rtc.CallManager;
import com.syvofen.base.BaseActivity2;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityMenuToolBinding;
import com.syvofen.util2.PrefUtils;
import com.syvofen.view.ButtonTitleBar;

/**
 * Tools: the intercom's connection state, and the shake-to-open switch and sensitivity that
 * ShakeOpenDoor reads.
 */
public class MenuToolActivity extends BaseActivity2<ActivityMenuToolBinding> {
    private ButtonTitleBar titleBar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("工具");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        binding.checkIMState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read once per tap and not watched, so the text shows the connection
                // as it was at the last tap.
                binding.imState.setText(CallManager.getInstance().isConnected() ? "已连接" : "未连接");
            }
        });
        // Defaults to off when nothing is stored; the stored value is cast back to boolean, so it
        // must have been put as one.
        binding.shakeOpendoor.setChecked((boolean) PrefUtils.get("ShakeOpenDoorSwitch", false));
        binding.shakeOpendoor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefUtils.put("ShakeOpenDoorSwitch", isChecked);
            }
        });
        // Defaults to 20 when nothing is stored; the seek bar clamps any value outside its own
        // range.
        binding.progress.setProgress((int) PrefUtils.get("ShakeOpenDoorSensitivity", 20));
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drags are saved, so a setProgress call from code never
                // overwrites the stored sensitivity.
                if (fromUser) PrefUtils.put("ShakeOpenDoorSensitivity", progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
