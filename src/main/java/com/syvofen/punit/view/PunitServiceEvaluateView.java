/*
 * Shows a floating button near the bottom-right corner while a service evaluation is loaded.
 * Tapping the button opens a dialog where the user rates the service, writes text and can record a
 * voice note through a RecordController given a limit of 60. FeedbackPresenter loads the
 * evaluation and submits the feedback, and it is handed this view as the FeedbackView it reports
 * to. The dialog's binding, its RecordController and its click listener are created only when the
 * dialog binds, so every method that touches dialogBinding needs the dialog to have been shown
 * first. Recording callbacks write audioFile and audioSeconds, and the commit handler sends them
 * with the score and text.
 */
package com.syvofen.punit.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvofen.App;
import com.syvofen.api.CacheManager;
import com.syvofen.bean.house.PunitServiceEvaluate;
import com.syvofen.db.bean.User;
import com.syvofen.property.view.FeedbackView;
import com.syvofen.property.presenter.FeedbackPresenter;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.audio.AudioPlayer;
import com.syvofen.audio.RecordController;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyServiceEvaluateDialogBinding;
import com.syvofen.view.FloatButton;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.MessageUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.app.dialog.listener.DialogDismissListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CustomDialog;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.DensityUtils;

import java.io.File;

public class PunitServiceEvaluateView implements FeedbackView {

    private AppCompatActivity activity;
    private View contentView;
    /**
     * Kept so that a successful submit can dismiss the dialog from outside its own listeners.
     */
    private CustomDialog dialog2;
    /**
     * Set inside the dialog's onBind callback, so it stays null until the dialog has been shown
     * once; each later showing replaces it.
     */
    private PropertyServiceEvaluateDialogBinding dialogBinding;
    private FeedbackPresenter presenter;

    /**
     * Null means there is nothing to evaluate: the floating button is hidden and the dialog will
     * not open.
     */
    private PunitServiceEvaluate evaluation;

    private RecordController recordTimer;
    /**
     * Set when a recording finishes and cleared on cancel or delete; null means the submission
     * carries no voice note.
     */
    private File audioFile;
    private long audioSeconds;

    /**
     * 物业服务评价
     */
    public PunitServiceEvaluateView(AppCompatActivity activity) {
        this.activity = activity;
        // The content view is inflated and attached to a floating button here; its visibility is
        // set only once showEvaluate runs.
        initPopupView();
        presenter = new FeedbackPresenter(this.activity, this);
    }

    private void initPopupView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.property_service_evaluate_view, null);
        contentView.setOnClickListener(new EvaluateClickListener(this));

        //dimen.xml中定义的半径和缩进的距离
        int radius = (int) activity.getResources().getDimension(R.dimen.btn_punit_feedback_size);
        int offsetX = DensityUtils.dp2px(100.0F);
        int offsetY = DensityUtils.dp2px(168.0F);

        FloatButton.Builder builder = new FloatButton.Builder();
        builder.setActivity(activity);
        // The position is measured back from the screen's right and bottom edges; on a 1080px-wide
        // screen where 100dp converts to 300px, x is 780.
        builder.setX(ScreenUtil.getScreenWidth() - offsetX);
        builder.setY(ScreenUtil.getScreenHeight() - offsetY);
        builder.setDraggable(false);
        builder.setSize(radius);
        builder.setView(contentView);
        builder.build();
    }

    public void onDestroy() {
        // Stops any recording in progress and detaches the view from the presenter.
        if (recordTimer != null && recordTimer.isRecording())
            recordTimer.cancelRecording();
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * Always resets the record label, then picks the label and icon from the player state. The
     * play and delete rows are shown while playing and are left unchanged otherwise.
     */
    final void updatePlayButtons() {
        dialogBinding.recordStatus.setText(R.string.audio_record);
        if (AudioPlayer.isPlaying()) {
            dialogBinding.playLayout.setVisibility(View.VISIBLE);
            dialogBinding.deleteLayout.setVisibility(View.VISIBLE);
            dialogBinding.playStatus.setText(R.string.audio_pause);
            dialogBinding.play.setImageResource(R.drawable.icon_p_pause);
        } else {
            dialogBinding.playStatus.setText(R.string.audio_play);
            dialogBinding.play.setImageResource(R.drawable.icon_p_start);
        }
    }

    public void loadEvaluation() {
        User user = App.getInstance().getUser();
        // With no logged-in user no request is made, so the button keeps its current visibility.
        if (user == null) {
            return;
        }
        presenter.getFeedbackInfo(user.getPunitId(), user.getRuid());
    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showEvaluate(PunitServiceEvaluate evaluation) {
        // A null evaluation hides the floating button; a non-null one shows it.
        this.evaluation = evaluation;
        updateViewVisibility();
    }

    private void updateViewVisibility() {
        if (evaluation != null)
            contentView.setVisibility(View.VISIBLE);
        else
            contentView.setVisibility(View.GONE);
    }

    public void showEvaluateDialog() {
        if (evaluation == null)
            return;

        // Playback left over from an earlier dialog is released before a new dialog is created.
        if (AudioPlayer.isPlaying()) {
            AudioPlayer.release();
        }

        dialog2 = DialogUtils.showCustomDialog(activity, R.layout.property_service_evaluate_dialog,
                new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View contentView) {
                        // Each showing rebinds the views and makes a new RecordController and
                        // listener, replacing the ones from a previous dialog.
                        dialogBinding = PropertyServiceEvaluateDialogBinding.bind(contentView);
                        ViewUtils.applyPressEffect(dialogBinding.commit);

                        // onTick2 below subtracts the remaining value from this same 60 to show
                        // the elapsed time.
                        recordTimer = new RecordController(activity, 60L, new CountdownCallback());

                        // One listener serves all four buttons and dispatches on the view id.
                        PunitFeedbackClickListener click = new PunitFeedbackClickListener();
                        dialogBinding.play.setOnClickListener(click);
                        dialogBinding.record.setOnClickListener(click);
                        dialogBinding.delete.setOnClickListener(click);
                        dialogBinding.commit.setOnClickListener(click);
                    }
                });
        dialog2.setTitle(evaluation.getTitle());
        dialog2.setOkButton("查看", new ConfirmListener() {

            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                if (evaluation == null)
                    return true;

                // Before leaving for the detail page, playback and recording are stopped and the
                // play controls are reset, so nothing keeps running behind the web view.
                if (AudioPlayer.isPlaying()) {
                    AudioPlayer.release();
                }

                if (recordTimer != null && recordTimer.isRecording())
                    recordTimer.cancelRecording();

                updatePlayButtons();
                activity.startActivity(WebViewExActivity.createIntent(activity, evaluation.getDetailUrl()));
                return true;
            }
        });
        dialog2.setCancelButton("关闭", new ConfirmListener() {
            @Override
            public boolean onClick(BaseDialog dialog, View v) {
                dialog.doDismiss();
                return false;
            }
        });
        dialog2.setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                // Once the dialog is dismissed, recording and playback are stopped.
                if (recordTimer != null && recordTimer.isRecording())
                    recordTimer.cancelRecording();
                if (AudioPlayer.isPlaying())
                    AudioPlayer.release();
            }
        });
    }

    @Override
    public void showSubmitError(String msg) {
        MessageUtils.showError(activity, msg);
    }

    @Override
    public void showSubmitSuccess(String msg) {
        // A blank server message falls back to a default thank-you text.
        if (StringTimeUtils.isBlank(msg))
            msg = "提交成功，感谢您的支持与配合！";
        MessageUtils.showSuccess(activity, msg);
        if (dialog2 != null)
            dialog2.doDismiss();
        // Hides the button right away, then reloads the evaluation; if another one comes back,
        // showEvaluate makes the button visible again.
        contentView.setVisibility(View.GONE);
        User user = App.getInstance().getUser();
        if (user != null)
            presenter.getFeedbackInfo(user.getPunitId(), user.getRuid());
    }

    private void refreshAudioControls() {
        // Called after a cancelled recording, where audioFile is already null, so the play and
        // delete rows are hidden and the label is reset.
        if (audioFile != null) { // 如果已经录完
            dialogBinding.playLayout.setVisibility(View.VISIBLE);
            dialogBinding.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.playLayout.setVisibility(View.GONE);
            dialogBinding.deleteLayout.setVisibility(View.GONE);
            dialogBinding.recordStatus.setText(R.string.audio_record);
        }
    }

    class PunitFeedbackClickListener implements View.OnClickListener {

        /**
         * The path is fixed when the listener is created in onBind; the play case reads this path.
         */
        private String audioPath = CacheManager.getVoiceDir(activity).getAbsolutePath() + "/workSound.wav";

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.record:
                    // A tap while recording cancels that take and starts a fresh one, so the
                    // record button restarts rather than toggles.
                    if (recordTimer != null && recordTimer.isRecording()) // 如果正在录音
                        recordTimer.cancelRecording();
                    recordTimer.requestPermissionAndStart();
                    updatePlayButtons();
                    break;
                case R.id.play:
                    // Any recording in progress is ended before playback starts.
                    recordTimer.finishRecording();
                    if (!AudioPlayer.isPlaying()) {
                        // When nothing is playing, the old player is released and a new one plays
                        // the file; AudioCompletionListener refreshes the buttons when it ends.
                        AudioPlayer.release();//先释放
                        AudioPlayer.play(audioPath, new AudioCompletionListener(this));
                    } else {
                        AudioPlayer.pause();
                    }
                    updatePlayButtons();
                    break;
                case R.id.delete:
                    if (AudioPlayer.isPlaying())
                        AudioPlayer.release();
                    if (recordTimer != null && recordTimer.isRecording())
                        recordTimer.cancelRecording();
                    // Clearing both fields means a later commit sends no voice note.
                    audioFile = null;
                    audioSeconds = 0;
                    dialogBinding.playLayout.setVisibility(View.GONE);
                    dialogBinding.deleteLayout.setVisibility(View.GONE);
                    dialogBinding.recordStatus.setText(R.string.audio_record);
                    break;
                case R.id.commit:
                    // Recording and playback are stopped before the fields are read for
                    // submission.
                    recordTimer.finishRecording();
                    if (AudioPlayer.isPlaying())
                        AudioPlayer.release();
                    User user = App.getInstance().getUser();
                    // Without a user nothing is sent and no loading indicator is shown.
                    if (user == null)
                        return;
                    // The score comes from the rating view's count and the content from the text
                    // field as entered, which may be empty.
                    int score = dialogBinding.score.getCount();
                    String content = dialogBinding.content.getText().toString();
                    MessageUtils.showLoading(activity, "提交中...");
                    presenter.submitFeedback(user.getPunitId(), user.getRuid(), evaluation.getId(),
                            score, content, audioFile, audioSeconds);
                    break;
            }
        }

        /**
         * Lets AudioCompletionListener reach this view from outside the inner class.
         */
        PunitServiceEvaluateView getOuter() {
            return PunitServiceEvaluateView.this;
        }
    }

    /**
     * Receives RecordController events and keeps audioFile, audioSeconds and the record label in
     * step with them.
     */
    private class CountdownCallback implements RecordController.RecordCallback {

        @Override
        public void onStart() {
            // The play and delete rows appear as soon as recording starts.
            dialogBinding.playLayout.setVisibility(View.VISIBLE);
            dialogBinding.deleteLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick2(long millisUntilFinished) {
            // Elapsed is 60 minus the remaining value; with 45 remaining, 15 is stored in
            // audioSeconds and shown as "15s".
            long diff = 60L - millisUntilFinished;
            audioSeconds = diff;
            dialogBinding.recordStatus.setText(diff + "s");
        }

        @Override
        public void onCancel() {
            // A cancelled take leaves no file to submit.
            audioFile = null;
            audioSeconds = 0;
            refreshAudioControls();
        }

        @Override
        public void onFinish2(File file, long second) {
            // Stores the finished file and the length reported by the controller, replacing any
            // value onTick2 left in audioSeconds.
            audioFile = file;
            audioSeconds = second;
        }

    }


}
