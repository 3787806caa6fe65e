/*
 * Keeps the form state in fields. type is set through setType, either from the extra or from the
 * list dialog; voiceFile and voiceDuration come from the recorder; the photos stay inside
 * imageFormEditor. submit checks the type and the text, shows a loading dialog and hands
 * everything to SuggestPresenter. The presenter answers through showSuggestError or
 * showSuggestSuccess, and both close the dialog. onDestroy releases playback and clears the voice
 * cache, which holds the recordings.
 */
package com.syvofen.module.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syvofen.api.CacheManager;
import com.syvofen.audio.AudioPlayer;
import com.syvofen.base.BaseActivity2;
import com.syvofen.em.common.FeedbackTypeEm;
import com.syvofen.feedback.callback.VoiceRecordPermission;
import com.syvofen.feedback.contract.SuggestView;
import com.syvofen.feedback.presenter.SuggestPresenter;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityFeedbackBinding;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.voiceRecord.ShortVoiceRecorderView;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.permission.PermissionDialog;

import java.io.File;

/**
 * Feedback form: a type, the text, up to a minute of voice and some photos, sent with the app and
 * phone versions through SuggestPresenter. With the "onlyProperty" extra the type is fixed to
 * property service and its picker is hidden.
 */
public class FeedbackActivity extends BaseActivity2<ActivityFeedbackBinding> implements SuggestView {
    private ButtonTitleBar titleBar;
    private SuggestPresenter presenter;
    private PermissionDialog permissionHelper;
    /**
     * Null until a type is chosen; submit refuses to send while it is null.
     */
    private FeedbackTypeEm type;

    /**
     * Null means no recording; updateVoiceView shows or hides the voice views from this.
     */
    private File voiceFile;
    /**
     * Length in seconds of the current recording, reset to 0 when it is deleted.
     */
    private int voiceDuration;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("意见反馈");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        presenter = new SuggestPresenter(this, this);
        permissionHelper = new PermissionDialog(getAppCompatActivity());

        if (getIntent().getBooleanExtra("onlyProperty", false)) {
            // The type is fixed and its row is hidden, so the picker below can't be reached to
            // change it.
            setType(FeedbackTypeEm.PropertyService);
            binding.llType.setVisibility(View.GONE);
        }
        binding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showListDialog(getAppCompatActivity(), FeedbackTypeEm.getLabels(getContext3()), new OnItemSelectListener() {
                    @Override
                    public void onClick(String element, int position) {
                        // The chosen position indexes values(), so getLabels must list its labels
                        // in the enum's declared order.
                        setType(FeedbackTypeEm.values()[position]);
                    }
                });
            }
        });

        // The editor gets the activity to start its pickers; their results come back through
        // onActivityResult below.
        binding.imageFormEditor.setActivity(this);

        // Recordings are written to the cache voice directory, which onDestroy clears.
        binding.voiceRecorder.setVoiceFileDir(CacheManager.getVoiceDir(this).getAbsolutePath());
        binding.voiceRecorder.setMaxTime(60);
        binding.clickVoiceRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // With the microphone permission, the recorder handles the touch and its return
                // value decides whether the listener consumes it. Without it, the touch only opens
                // the permission dialog and returns false.
                if (ContextCompat.checkSelfPermission(getContext3(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    return binding.voiceRecorder.handleTouch(view, motionEvent, new ShortVoiceRecorderView.RecordListener() {
                        @Override
                        public void onRecordFinished(String filePath, int seconds) {
                            // A finished recording replaces the current reference and shows the
                            // play and delete views.
                            voiceFile = new File(filePath);
                            voiceDuration = seconds;
                            updateVoiceView();
                        }

                        @Override
                        public void onRecordingChanged(boolean isRecording) {

                        }
                    });
                }
                permissionHelper.show(new VoiceRecordPermission(new ActionCallback() {
                    @Override
                    public void onAction() {

                    }
                }));
                return false;
            }
        });
        binding.voicePlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when there is no recording or its file no longer exists.
                if (voiceFile == null || !voiceFile.exists()) return;
                // Any current playback is released first, so only one clip plays.
                AudioPlayer.release();
                AudioPlayer.play(voiceFile.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    }
                });
            }
        });
        binding.deleteVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceFile != null) {
                    // The file is removed from disk and the state is cleared, so submit sends no
                    // voice.
                    voiceFile.delete();
                    voiceFile = null;
                    voiceDuration = 0;
                    updateVoiceView();
                }
            }
        });
        // First call hides the voice views, since nothing is recorded yet.
        updateVoiceView();

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void setType(FeedbackTypeEm type) {
        this.type = type;
        binding.type.setText(getString(type.getLabelRes()));
    }

    private void updateVoiceView() {
        if (voiceFile != null) {
            binding.voiceLayout.setVisibility(View.VISIBLE);
            binding.voicePlayLayout.setVisibility(View.VISIBLE);
            binding.deleteVoice.setVisibility(View.VISIBLE);
            // A 12-second clip, for example, shows as 12".
            binding.voiceDuration.setText(voiceDuration + "\"");
        } else {
            binding.voiceLayout.setVisibility(View.GONE);
            binding.voicePlayLayout.setVisibility(View.GONE);
            binding.deleteVoice.setVisibility(View.GONE);
            binding.voiceDuration.setText("");
        }
    }

    private void submit() {
        // The type is checked first and then the text, so the type message wins when both are
        // missing.
        if (type == null) {
            showToast7("请选择反馈类型");
            return;
        }
        String content = binding.content.getText().toString();
        if (StringTimeUtils.isBlank(content)) {
            showToast7("内容不能为空");
            return;
        }
        showLoading(getString(R.string.committing));
        // voiceFile is null when nothing was recorded; the app version and the device model, brand
        // and Android release go along with the form.
        presenter.submitSuggestion(type.getValue(), content, AppUtils.getVersionName(), Build.MODEL,
                Build.BRAND, Build.VERSION.RELEASE, voiceFile, binding.imageFormEditor.getSelectedFiles());
    }

    @Override
    public void showSuggestError(String msg) {
        dismissLoading();
        showToast7(msg);
    }

    @Override
    public void showSuggestSuccess() {
        dismissLoading();
        showToast7("提交成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to imageFormEditor so the photos it asked for reach it.
        binding.imageFormEditor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playback and clears the voice cache, which removes the recordings made here.
        AudioPlayer.release();
        CacheManager.clearVoiceCache(this);
    }
}
