/*
 * Hosts a work-order form whose layout depends on a type read from the fragment arguments. Type 1
 * shows a time-slot picker and submits against one of the user's houses, while type 2 shows a grid
 * of services whose selection sets busiId. The form stays hidden until showData receives
 * WorkOrderEditData, which reveals either the form or a disabled panel. The text, the selected
 * images, an optional recorded voice file and the time range are kept in fields and passed to the
 * presenter on commit. Presenter callbacks come back through the WorkOrderMessageView methods, and
 * destroying the view clears the voice and general caches.
 */
package com.syvofen.module.property.fragment.workOrder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.api.CacheManager;
import com.syvofen.audio.AudioPlayer;
import com.syvofen.audio.VoiceRecord;
import com.syvofen.base.BaseFragment;
import com.syvofen.bean.WorkOrderEditData;
import com.syvofen.bean.WorkOrderService;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.mvp.property.contract.workorder.WorkOrderSubmitListener;
import com.syvofen.mvp.property.contract.workorder.WorkOrderMessageView;
import com.syvofen.feedback.callback.VoiceRecordPermission;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.module.property.activity.workOrder.WorkOrderCommitResultActivity;
import com.syvofen.module.property.adapter.workOrder.WorkOrderServiceAdapter;
import com.syvofen.view.imageEditor.ImageFormEditor2;
import com.syvofen.view.voiceRecord.ShortVoiceRecorderView;
import com.syvofen.workorder.presenter.WorkOrderCommitPresenter;
import com.syvofen.tenet.R;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.app.dialog.listener.IntentUtil;
import com.meltevel.community.common.util.DateUtil;
import com.meltevel.community.permission.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkOrderEditFragment extends BaseFragment implements WorkOrderMessageView {
    /**
     * Read from the "type" argument in onCreate and defaults to 1. Values 1 and 2 pick the form
     * variant, and any other value changes neither the type section nor the time section.
     */
    private int fragmentType;

    /**
     * Epoch milliseconds of the chosen slot. A value of 0 means unset, and updateTimeText draws a
     * label only when both ends are nonzero.
     */
    private long startTime;
    private long endTime;

    /**
     * Business id sent on submit. It stays -1 until showData (type 1) or a service selection (type
     * 2) sets it.
     */
    private int busiId = -1;

    /**
     * Length reported by the recorder for voiceFile. It is reset to 0 when the recording is
     * deleted.
     */
    private int voiceDuration;
    private File voiceFile;


    private WorkOrderServiceAdapter serviceAdapter;
    /**
     * Assigned on every type-2 showData call.
     */
    private List<WorkOrderService> serviceList;
    private List<HouseBean> houseList;

    /**
     * Created in onCreateView and receives every submission.
     */
    private WorkOrderSubmitListener presenter;

    private PermissionDialog permissionHelper;

    @BindView(R.id.content)
    EditText mContentEdit;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;
    @BindView(R.id.disableLayout)
    RelativeLayout mDisableLayout;
    @BindView(R.id.imageFormEditor)
    ImageFormEditor2 mImageFormEditor;
    @BindView(R.id.timeLayout)
    LinearLayout mTimeLayout;
    @BindView(R.id.time)
    TextView mTimeText;
    @BindView(R.id.typeLayout)
    LinearLayout mTypeLayout;
    @BindView(R.id.typeRecyclerView)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.voiceDuration)
    TextView mVoiceDurationText;
    @BindView(R.id.voiceLayout)
    LinearLayout mVoiceLayout;
    @BindView(R.id.voicePlay)
    ImageView mVoicePlayImage;
    @BindView(R.id.voiceRecorder)
    ShortVoiceRecorderView mVoiceRecorderView;

    /**
     * Released in onDestroyView, after which all bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * Kept so showEditForm can find the clickVoiceRecord view, which is not bound as a field.
     */
    private View rootView;

    /**
     * The start is formatted with date, weekday and time, and the end with time only, so the end's
     * date never appears in the label. If either end is still 0, the label is cleared.
     */
    private void updateTimeText() {
        if (startTime != 0 && endTime != 0) {
            StringBuffer sb = new StringBuffer();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            sb.append(DateUtil.formatDate(calendar.getTime(), "yyyy-MM-dd E HH:mm")).append("-");
            calendar.setTimeInMillis(endTime);
            sb.append(DateUtil.formatDate(calendar.getTime(), "HH:mm"));
            mTimeText.setText(sb.toString());
        } else {
            mTimeText.setText("");
        }
    }

    /**
     * Shows the voice bar only when a recording exists. It stops the play animation and resets it
     * to its first frame, then labels the duration with a trailing double quote, so 12 becomes
     * 12".
     */
    private void updateVoiceView() {
        if (voiceFile != null) {
            mVoiceLayout.setVisibility(View.VISIBLE);
            ((AnimationDrawable) this.mVoicePlayImage.getDrawable()).stop();
            ((AnimationDrawable) this.mVoicePlayImage.getDrawable()).selectDrawable(0);
            this.mVoiceDurationText.setText(voiceDuration + "\"");
        } else {
            mVoiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when StringTimeUtils.isBlank accepts the text, after showing a toast, so
     * commit stops before anything is submitted.
     */
    private boolean validateContent() {
        String s = mContentEdit.getText().toString();
        if (StringTimeUtils.isBlank(s)) {
            showToast9("内容不能为空");
            return false;
        }
        return true;
    }

    /**
     * Hands the current text, time range, busiId, selected image files and voice data to the
     * presenter in one call. burId identifies the chosen house for type 1 and is an empty string
     * for type 2.
     */
    private void submit(String burId) {
        String content = mContentEdit.getText().toString();
        presenter.submitWorkOrder(burId, busiId, content, startTime, endTime, mImageFormEditor.getSelectedFiles(), voiceFile, voiceDuration);
    }

    /**
     * Builds the bundle that onCreate reads, so the "type" key must match there.
     */
    public static Bundle createArguments(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        return args;
    }

    /**
     * Swaps the disabled panel for the form, shows the section that matches the type, then wires
     * the image editor and the voice recorder. It runs on every showData call that finds the
     * service open, so the touch listener is replaced each time.
     */
    private void showEditForm() {
        this.mContentLayout.setVisibility(View.VISIBLE);
        this.mDisableLayout.setVisibility(View.GONE);
        switch (this.fragmentType) {
            case 1:
                mTypeLayout.setVisibility(View.GONE);
                mTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTypeLayout.setVisibility(View.VISIBLE);
                mTimeLayout.setVisibility(View.GONE);
                setupServiceList();
                break;
        }
        mImageFormEditor.setFragment(this);

        //语音
        mVoiceRecorderView.setVoiceFileDir(CacheManager.getVoiceDir(getActivity()).getAbsolutePath());
        mVoiceRecorderView.setMaxTime(60);
        // Touch events drive recording only while RECORD_AUDIO is granted, and in that case the
        // recorder's result is returned at once. Otherwise the permission dialog is shown and the
        // touch is not consumed.
        rootView.findViewById(R.id.clickVoiceRecord).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    return mVoiceRecorderView.handleTouch(view, motionEvent, new ShortVoiceRecorderView.RecordListener() {
                        @Override
                        public void onRecordingChanged(boolean flag) {

                        }

                        @Override
                        public void onRecordFinished(String filePath, int recordTime) {
                            voiceFile = new File(filePath);
                            voiceDuration = recordTime;
                            updateVoiceView();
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
        // Applies the current voice state, for example hiding the bar when nothing has been
        // recorded yet.
        updateVoiceView();
    }

    /**
     * Shown when showData finds the service closed, in place of the form.
     */
    private void showDisabledView() {
        this.mDisableLayout.setVisibility(View.VISIBLE);
        this.mContentLayout.setVisibility(View.GONE);
    }

    /**
     * On the first call it creates the three-column grid adapter and preselects the first service,
     * so busiId is valid without a tap. Later calls only refresh the existing adapter. A null or
     * empty list leaves busiId at its previous value, which is -1 on a first load.
     */
    private void setupServiceList() {
        if (this.serviceAdapter == null) {
            mTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            serviceAdapter = new WorkOrderServiceAdapter(serviceList);
            serviceAdapter.bindToRecyclerView(mTypeRecyclerView);
            serviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Only taps on the item's text child select a service. The highlight and
                    // busiId are updated together so that submit sends the highlighted service.
                    if (view.getId() == R.id.text) {
                        serviceAdapter.setSelectedPosition(position);
                        busiId = serviceList.get(position).getBusiId();
                    }
                }
            });
            if (this.serviceList != null && this.serviceList.size() > 0) {
                this.serviceAdapter.setSelectedPosition(0);
                busiId = serviceList.get(0).getBusiId();
            }
        } else {
            this.serviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes the data by type. Type 1 uses jjOpen, getJjId and the house list, and type 2 uses
     * ggOpen and getGgList. A closed service shows the disabled panel instead of the form.
     */
    public void showData(WorkOrderEditData workOrderEditData) {
        switch (this.fragmentType) {
            case 1:
                if (workOrderEditData.jjOpen()) {
                    busiId = workOrderEditData.getJjId();
                    this.houseList = workOrderEditData.getHouseList();
                    showEditForm();
                } else {
                    showDisabledView();
                }
                break;
            case 2:
                // Assigned before the open check, so the list is kept even when the form ends up
                // disabled.
                this.serviceList = workOrderEditData.getGgList();
                if (workOrderEditData.ggOpen()) {
                    this.houseList = workOrderEditData.getHouseList();
                    showEditForm();
                } else {
                    showDisabledView();
                }
                break;
        }
    }

    /**
     * Any error reported by the presenter opens WorkOrderCommitResultActivity and finishes the
     * host activity, and the message itself is not displayed.
     */
    @Override
    public void showError(String message) {
        startActivity(new Intent(getActivity(), WorkOrderCommitResultActivity.class));
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // Hides the loading indicator through dismissLoading.
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        // Routes presenter toasts through showError4.
        showError4(message);
    }

    @Override
    public Context getContext4() {
        // Returns the host activity, which is null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void showToast4(String toast) {
        showToast9(toast);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the image editor, which was given this fragment through
        // setFragment in showEditForm.
        this.mImageFormEditor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so the fragment needs createArguments or another bundle.
        // A missing key falls back to 1.
        this.fragmentType = this.getArguments().getInt("type", 1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.workorder_fragment_edit, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Both panels start hidden until showData decides which one to show.
        mContentLayout.setVisibility(View.GONE);
        mDisableLayout.setVisibility(View.GONE);
        presenter = new WorkOrderCommitPresenter(this);
        // Casts the host, so the fragment must sit in an AppCompatActivity.
        permissionHelper = new PermissionDialog((AppCompatActivity) getActivity());
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the voice and general caches before unbinding, so any recording left unsubmitted
        // is removed along with the view.
        CacheManager.clearVoiceCache(getActivity());
        CacheManager.clearAllCache(getActivity());
        unbinder.unbind();
    }

    @OnClick({R.id.timeLayout, R.id.voicePlayLayout, R.id.deleteVoice, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                if (validateContent()) {
                    // Type 1 needs a house. With none it shows a toast, with several it opens a
                    // list of getHinfo labels and submits the chosen burId, and with exactly one
                    // it submits directly.
                    if (fragmentType == 1) {
                        if (houseList == null || houseList.size() <= 0) {
                            showToast9("您在该小区暂未添加住所");
                            return;
                        } else if (houseList.size() > 1) {
                            List<String> strings = new ArrayList<>();
                            for (HouseBean houseBean : houseList) {
                                strings.add(houseBean.getHinfo());
                            }
                            DialogUtils.showListDialog((AppCompatActivity) getActivity(), strings, new OnItemSelectListener() {
                                @Override
                                public void onClick(String element, int position) {
                                    submit(String.valueOf(houseList.get(position).getBurId()));
                                }
                            });
                        } else {
                            submit(String.valueOf(houseList.get(0).getBurId()));
                        }
                    } else {
                        submit("");
                    }
                }
                break;
            case R.id.timeLayout:
                // The picker opens at the current startTime, which is 0 when unset, and its
                // callback stores both ends before redrawing the label.
                DialogUtils.showTimePicker((AppCompatActivity) getActivity(), startTime, new IntentUtil.WheelAdapter() {
                    @Override
                    public void onTimeSelected(long startTime, long endTime, int i, int i1) {
                        WorkOrderEditFragment.this.startTime = startTime;
                        WorkOrderEditFragment.this.endTime = endTime;
                        updateTimeText();
                    }
                });
                break;
            case R.id.voicePlayLayout:
                // Plays only a file that still exists on disk. Any previous playback is released
                // first, and on completion the animation is reset to frame 0.
                if (voiceFile != null && voiceFile.exists()) {
                    VoiceRecord voiceRecord = new VoiceRecord();
                    voiceRecord.setPlayed(true);

                    ((AnimationDrawable) this.mVoicePlayImage.getDrawable()).start();
                    if (voiceRecord.isPlaying()) {
                        voiceRecord.setPlaying(false);
                        AudioPlayer.release();
                        ((AnimationDrawable) this.mVoicePlayImage.getDrawable()).stop();
                        ((AnimationDrawable) this.mVoicePlayImage.getDrawable()).selectDrawable(0);
                    } else {
                        voiceRecord.setPlaying(true);
                        AudioPlayer.release();
                        AudioPlayer.play(voiceFile.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                ((AnimationDrawable) mVoicePlayImage.getDrawable()).stop();
                                ((AnimationDrawable) mVoicePlayImage.getDrawable()).selectDrawable(0);
                            }
                        });
                    }
                }
                break;
            case R.id.deleteVoice:
                // Deletes the file from disk and clears both voice fields, so the next submit
                // passes a null file and a duration of 0.
                if (voiceFile != null) {
                    voiceFile.delete();
                    voiceFile = null;
                    voiceDuration = 0;
                    updateVoiceView();
                }
                break;
        }
    }

    @Override
    public void showMessage(String strRes) {
        // Presenter messages are shown as toasts through showToast9.
        showToast9(strRes);
    }
}
