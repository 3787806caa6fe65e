/*
 * Shows one job's details and lets the user act on it. initListeners reads the job and unit ids,
 * builds the process list and presenters and requests the detail; onWorkDataLoaded then fills base
 * info, detail sections, photos, voice, process rows and the bottom button from the result. The
 * separate listener classes read the package-private fields jobId, punitId, btnList, photoList,
 * payUrl and rating and call back into showOpDialog, showCommentDialog, openPhotoPreview and
 * stopAnim. The bottom button either runs its single action or opens a bottom op list dialog, and
 * evaluation goes through a comment dialog with a star rating. onComplete, onRefresh and
 * onNewIntent all go through reloadData, which empties the lists and requests the detail again.
 */
package com.syvofen.module.worklist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.BtnBean;
import com.syvofen.bean.ProcessBean;
import com.syvofen.bean.WorkDataBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.User;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.worklist.adapter.DividerItemDecoration;
import com.syvofen.module.worklist.adapter.JobOpAdapter;
import com.syvofen.module.worklist.adapter.JobTrackAdapter;
import com.syvofen.module.worklist.callback.ActionCallback;
import com.syvofen.module.worklist.callback.RepairStatusCallback;
import com.syvofen.module.worklist.callback.WorkDataCallback;
import com.syvofen.module.worklist.presenter.DetailPresenter;
import com.syvofen.module.worklist.presenter.EvaluatePresenter;
import com.syvofen.module.worklist.presenter.OpPresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.audio.AudioPlayer;
import com.syvofen.audio.VoiceRecord;
import com.syvofen.view.CustomRatingBar;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailActivity extends BaseActivity implements WorkDataCallback, RepairStatusCallback, ActionCallback {

    private TitleBar titleBar;

    @BindView(R.id.jobnum_tv)
    TextView jobnum_tv;

    @BindView(R.id.writeperson_tv)
    TextView writeperson_tv;

    @BindView(R.id.writetime_tv)
    TextView writetime_tv;

    @BindView(R.id.unit_tv)
    TextView unit_tv;

    @BindView(R.id.pay_state)
    TextView pay_state;

    @BindView(R.id.total_cost)
    TextView total_cost;

    @BindView(R.id.cost_detail)
    TextView cost_detail;

    @BindView(R.id.cost_detail2)
    TextView cost_detail2;

    @BindView(R.id.addr_tv)
    TextView addr_tv;

    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.indoor_tv)
    TextView indoor_tv;
    @BindView(R.id.photoCount_tv)
    TextView photoCount_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.img_iv)
    ImageView img_iv;

    private JobTrackAdapter trackAdapter;

    @BindView(R.id.jobdetail_rcv)
    RecyclerView jobdetail_rcv;

    @BindView(R.id.bt_op)
    TextView bt_op;

    private DetailPresenter detailPresenter;
    OpPresenter opPresenter;
    EvaluatePresenter evaluatePresenter;

    private List<ProcessBean> processList;
    /**
     * Buttons from the latest detail load; null until a load brings buttons, read by
     * OpButtonClickListener and the op list dialog, and emptied in place by reloadData.
     */
    List<BtnBean> btnList = null;

    @BindView(R.id.iea_tv_voicetime1)
    TextView iea_tv_voicetime1;
    @BindView(R.id.iea_iv_voiceLine)
    ImageView iea_iv_voiceLine;
    @BindView(R.id.iea_ll_singer)
    LinearLayout iea_ll_singer;
    /**
     * Collects every animation passed to stopAnim so that starting one playback can reset all
     * earlier ones; created in initListeners.
     */
    private List<AnimationDrawable> anims;

    @BindView(R.id.ll_wav)
    LinearLayout ll_wav;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.ll_faultType)
    LinearLayout ll_faultType;
    @BindView(R.id.faultType_tv)
    TextView faultType_tv;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_emergency)
    LinearLayout ll_emergency;
    @BindView(R.id.ll_indoor)
    LinearLayout ll_indoor;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    ArrayList<String> photoList;//照片预览
    @BindView(R.id.grid)
    GridView gridView;

    /**
     * Job and unit ids sent with every detail, cancel and evaluate request; set in initListeners
     * from intent extras and the stored user, and replaced in onNewIntent.
     */
    String jobId = "";
    String punitId = "";

    /**
     * The raw punitId extra of the launching intent, kept only to compare with the stored user's
     * unit id.
     */
    private String punitIdOld = "";
    /**
     * Payment page address from the base info; stays empty unless the server value is non-empty
     * and not the text "null".
     */
    String payUrl = "";
    private JobOpAdapter opAdapter;
    @BindView(R.id.ll_paystate)
    LinearLayout ll_paystate;
    @BindView(R.id.ll_cost)
    LinearLayout ll_cost;

    @BindView(R.id.emergencyLevel_tv)
    TextView emergencyLevel_tv;


    /**
     * Adds the given animation to anims once, since the contains check prevents duplicates, then
     * stops every known animation on frame 0, the given one included. Callers start their
     * animation afterwards, so at most one runs.
     */
    final void stopAnim(AnimationDrawable anim) {
        if (!anims.contains(anim))
            anims.add(anim);

        for (AnimationDrawable ad : anims) {
            ad.selectDrawable(0);    //停在第一帧
            ad.stop();
        }
    }

    /**
     * Both cost links open the same fee screen; fillBaseInfo makes cost_detail2 visible when a pay
     * link exists and cost_detail when only a total fee exists.
     */
    @OnClick({R.id.cost_detail, R.id.cost_detail2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cost_detail:
                openJobFeeDetails();
                break;
            case R.id.cost_detail2:
                openJobFeeDetails();
                break;
        }
    }


    @Override
    protected void initData() {
        // Only the layout is set here; ids, presenters and the first detail request are set up in
        // initListeners.
        setContentView(R.layout.activity_job_detail);
    }

    @Override
    public void onComplete() {
        // Reloads so buttons and process rows show the job's new state, then toasts that the job
        // has been evaluated.
        reloadData();
        showToast6("已评价");
    }

    @Override
    public void onRefresh() {
        // The same reload as onComplete, with a toast saying the job was cancelled.
        reloadData();
        showToast6("已撤销");

    }

    @Override
    public void onStatus(String status) {
        showToast6(status);
    }

    /**
     * Star rating sent with an evaluation; starts at 5, is overwritten by each star click in the
     * comment dialog, and is not reset when the dialog closes.
     */
    int rating = 5;

    /**
     * 评论对话框
     */
    final void showCommentDialog() {


        // The dialog is shown before its window is customised, and setContentView below replaces
        // the default AlertDialog content with the inflated comment layout.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        //窗口背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(this, R.layout.activity_job_comment, null);
        final EditText text = view.findViewById(R.id.repair_edit);

        //解决对话框不能弹出键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 设置软键盘模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setContentView(view);
        // Wires submit, cancel and star rating on the inflated view, which holds the same
        // repair_edit widget as text above.
        bindCommentDialog(dialog, view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //底部显示，底部透明
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        // Delayed by 200 ms so the window is in place before focus is requested; the keyboard
        // starts hidden under SOFT_INPUT_STATE_HIDDEN, so the toggle opens it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //请求获得焦点
                text.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager = (InputMethodManager) text.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }

        }, 200);
        // Runs on any dismissal, whether by submit, cancel or back: it restores bt_op, which the
        // evaluate action hid, and toggles the keyboard again to close it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //对dialog 的关闭事件进行监听
                bt_op.setVisibility(View.VISIBLE);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }


    /**
     * 拉起操作列表
     */
    final void showOpDialog() {
        // Builds a full-screen transparent window anchored to the bottom; the list sits inside
        // rl_op, whose touch handler closes the dialog on taps above the list.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置窗体背景透明
        View view = View.inflate(this, R.layout.activity_jobop_list, null);

        // This runs before initOpList builds a new adapter, so here it can only reach the adapter
        // of an earlier dialog, or return when none exists; the call inside initOpList is the one
        // that binds the new adapter to this dialog.
        setOpItemClickListener(dialog);
        initOpList(view, dialog);
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom);//设置窗体动画
        window.setGravity(Gravity.BOTTOM);

    }

    /**
     * Maps a tap on an item's choose area to the action for the button key at that position, the
     * same actions as the single-button branch of OpButtonClickListener. Every such tap then
     * closes the op dialog. Returns at once while no adapter exists.
     */
    private void setOpItemClickListener(AlertDialog dialog) {

        if (opAdapter == null) return;
        opAdapter.setListener(new JobOpAdapter.JobOpClickListener() {
            @Override
            public void onItemClick(View view, JobOpAdapter.ViewName name, int position) {
                // Taps on other parts of an item are ignored and leave the dialog open.
                if (name == JobOpAdapter.ViewName.LLCHOOSE) {

                    // position indexes btnList, the same list the adapter was built from in
                    // initOpList.
                    switch (btnList.get(position).getKey()) {
                        case "JOB_BTN_CANCEL"://撤销
                            opPresenter.cancelJob(jobId, punitId, "");
                            break;
                        case "JOB_BTN_EVALUATE"://评价
                            showCommentDialog();
                            // Hidden while the comment dialog is open; that dialog's dismiss
                            // listener shows it again.
                            bt_op.setVisibility(View.GONE);
                            break;
                        case "JOB_BTN_PAY"://付款
                            Intent intent = new Intent(WorkDetailActivity.this, JobChargingActivity.class);
                            intent.putExtra("WEB_URL", payUrl);
                            startActivity(intent);
                            break;
                        // These keys, like any unknown key in default, lead only to the dismiss
                        // below.
                        case "JOB_BTN_DISPATCH":
                        case "JOB_BTN_RECEIVE":
                        case "JOB_BTN_DEAL":
                        case "JOB_BTN_APPLY_HANG":
                        case "JOB_BTN_BACK":
                        case "JOB_BTN_CHECK":
                        case "JOB_BTN_CLOSE":
                        case "JOB_BTN_REDISPATCH":
                        case "JOB_BTN_CHECK_HANG":
                        case "JOB_BTN_CANCEL_HANG":
                        case "JOB_BTN_SUP":
                            break;
                        default:
                            break;
                    }
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * 评论对话框的提交、取消按钮和评分
     */
    private void bindCommentDialog(final AlertDialog dialog, View view) {
        // Submit sends the evaluation and closes the dialog, and cancel only closes it. A star
        // click stores the clicked position in rating, which submit reads later.
        final EditText text = view.findViewById(R.id.repair_edit);
        TextView textView = view.findViewById(R.id.bt_home_commit);
        TextView cancel_view = view.findViewById(R.id.cancel_tv);
        CustomRatingBar rc_rating = view.findViewById(R.id.rc_rating);
        textView.setOnClickListener(new CommentSubmitListener(this, text, dialog));
        cancel_view.setOnClickListener(new CommentCancelListener(this, dialog));
        rc_rating.setOnStarClickListener(new CustomRatingBar.OnStarClickListener() {
            @Override
            public void onStarClick(int curPosition) {
                rating = curPosition;
            }
        });


    }

    @Override
    public void onMessage(String message) {

        showToast6(message);
    }

    @Override
    protected void initView() {

        // Sets up the title bar with a back arrow that finishes the activity.
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("服务详情");

        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        // Stays hidden until fillButtons finds at least one button.
        bt_op.setVisibility(View.GONE);

    }

    private void initOpList(View view, AlertDialog dialog) {

        // A fresh adapter over btnList is built each time the op dialog opens, so the list shows
        // the buttons of the latest load.
        opAdapter = new JobOpAdapter(this, btnList);
        setOpItemClickListener(dialog);
        RecyclerView opRecyclerView = view.findViewById(R.id.op_rv);
        RelativeLayout rl_op = view.findViewById(R.id.rl_op);
        rl_op.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent event) {

                // Compares the y of the lift point with the list's top edge. With the list
                // starting at 600 px, a tap released at y 300 closes the dialog and one at 700
                // does not. Returning true consumes every touch on rl_op.
                int ll_t_top = opRecyclerView.getTop();
                int y = (int) event.getY(); // 获取点击坐标
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < ll_t_top)
                        dialog.dismiss(); // 点击列表上方的区域时关闭窗口

                }

                return true;

            }

        });
         /*   添加分割线*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        opRecyclerView.setLayoutManager(layoutManager);

        // Draws a divider line between the op list rows.
        opRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        opRecyclerView.setLayoutManager(layoutManager);

        opRecyclerView.setAdapter(opAdapter);
    }

    @Override
    protected void onDestroy() {
        // Playback is released when the screen is destroyed; any exception from the release is
        // swallowed so destruction carries on.
        super.onDestroy();
        try {
            AudioPlayer.release();
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String error) {
        showToast6(error);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A repeat launch reuses this activity: each id is replaced only when its extra is
        // present, then everything reloads. Unlike initListeners, punitId here comes straight from
        // the extra, with no comparison to the stored user.
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.hasExtra("jobId")) {
                jobId = intent.getStringExtra("jobId");
            }
            if (intent.hasExtra("punitId")) {
                punitId = intent.getStringExtra("punitId");
            }
            reloadData();
        }
    }

    /**
     * Empties the process, button and photo lists in place before asking for the detail again, so
     * rows and buttons from the earlier load are not kept beside the new data.
     */
    private void reloadData() {
        if (processList != null)
            processList.clear();
        if (btnList != null)
            btnList.clear();
        if (photoList != null)
            photoList.clear();
        detailPresenter.getJobDetail(jobId, punitId);
    }

    protected void openPhotoPreview(int position, ArrayList<String> imgs) {
        // Passes the whole list under "url" and the start index under "position"; the grid passes
        // the tapped index and the main image passes 0.
        Intent intent = new Intent(this, PhotoPreviewActivity.class);
        intent.putExtra("url", imgs);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    protected void initListeners() {
        // One-time setup of lists, ids, the process list view, presenters, the first detail
        // request and click handlers. The lists come first because the adapters and stopAnim rely
        // on them.
        processList = new ArrayList<>();
        anims = new ArrayList<>();

        // jobId stays "" when the launching intent has no jobId extra.
        if (getIntent() != null && getIntent().hasExtra("jobId")) {
            jobId = getIntent().getStringExtra("jobId");
        }

        UserManager userManager = UserManager.getInstance(this);
        List<User> list = userManager.loadUsers();
        // The first stored user supplies the default unit id. With no stored user the method
        // returns here, before the list view, presenters and click handlers are set up.
        if (list != null && list.size() != 0) {
            punitId = String.valueOf(list.get(0).getPunitId());
        } else {
            return;
        }
        // A non-empty punitId extra that differs from the stored id replaces it: a stored 12 with
        // the extra "34" gives "34", while an empty extra keeps "12".
        if (getIntent() != null && getIntent().hasExtra("punitId")) {
            punitIdOld = getIntent().getStringExtra("punitId");
            if (!TextUtils.isEmpty(punitIdOld) && !punitIdOld.equals(punitId)) {
                punitId = punitIdOld;
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jobdetail_rcv.setLayoutManager(layoutManager);
        jobdetail_rcv.setHasFixedSize(true);
         /*   添加分割线*/
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, this.processList);
        jobdetail_rcv.addItemDecoration(itemDecoration);
        trackAdapter = new JobTrackAdapter(this, processList);
        jobdetail_rcv.setAdapter(trackAdapter);

        // The presenters exist before the first request; OpButtonClickListener and the dialogs
        // reach opPresenter and evaluatePresenter through the package-private fields.
        detailPresenter = new DetailPresenter(this, this);
        opPresenter = new OpPresenter(this, this);
        evaluatePresenter = new EvaluatePresenter(this, this);
        detailPresenter.getJobDetail(jobId, punitId);

        bt_op.setOnClickListener(new OpButtonClickListener(this));

        img_iv.setOnClickListener(new PhotoClickListener(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (photoList != null && photoList.size() > 0)
                    openPhotoPreview(i, photoList);
            }
        });

    }

    @Override
    public void onWorkDataLoaded(WorkDataBean data) {
        // Refills the screen from one result in this order: base info, detail sections, bottom
        // button, then process rows. processList is cleared even when data is null, so a null
        // result leaves the track list empty, and notifyDataSetChanged runs in both cases.
        if (processList != null)
            processList.clear();
        if (data != null) {

            /*填充基本信息*/
            fillBaseInfo(data);
            /*填充详细信息*/
            fillDetailInfo(data);
            /*底部按钮*/
            fillButtons(data);

            /*流程信息*/
            processList.addAll(data.getProcess());

        }
        trackAdapter.notifyDataSetChanged();

    }

    private void fillButtons(WorkDataBean bean) {
        // One button shows its own name on bt_op and runs directly when tapped. Several buttons
        // show the generic label 操作 ("operation") and open the op list. No buttons hide bt_op, and
        // btnList is then left as it was.
        if (bean.getBtn() != null && bean.getBtn().size() > 0) {
            btnList = bean.getBtn();
            if (btnList.size() == 1) {
                bt_op.setText((btnList.get(0)).getName());
                bt_op.setVisibility(View.VISIBLE);
            } else if (btnList.size() > 1) {
                bt_op.setText("操作");
                bt_op.setVisibility(View.VISIBLE);
            } else {
                bt_op.setVisibility(View.GONE);
            }
        } else {
            bt_op.setVisibility(View.GONE);
        }
    }

    private void fillDetailInfo(WorkDataBean bean) {
        // Shows only the sections named in the components list, in the given order. The business
        // subtype, room and staff components and any name without a case change nothing. Pictures
        // and voice are handled after the loop, and only when the components list is non-empty.
        if (bean.getDetail() != null && bean.getDetail().getComponents() != null && bean.getDetail().getComponents().size() > 0) {
        /*详情元素*/
            for (int i = 0; i < bean.getDetail().getComponents().size(); i++) {
                switch (bean.getDetail().getComponents().get(i)) {

                    case "JOB_COMPONENT_BUSISUB"://业务子类

                        break;
                    case "JOB_COMPONENT_ROOM"://室号
                        break;
                    case "JOB_COMPONENT_CONTENT"://故障描述
                        ll_content.setVisibility(View.VISIBLE);
                        // The text is skipped when empty or the literal "null", so the section
                        // shows but keeps whatever text the view already had.
                        if (!TextUtils.isEmpty(bean.getDetail().getInfo().getContent()) && !bean.getDetail().getInfo().getContent().equals("null"))
                            content_tv.setText(bean.getDetail().getInfo().getContent());
                        break;
                    case "JOB_COMPONENT_FAULTTYPE"://故障类型
                        ll_faultType.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDetail().getInfo().getFaultType()) && !bean.getDetail().getInfo().getFaultType().equals("null"))
                            faultType_tv.setText(bean.getDetail().getInfo().getFaultType());
                        break;
                    case "JOB_COMPONENT_VISITDATE"://上门时间
                        ll_indoor.setVisibility(View.VISIBLE);
                        // The visit time is set with no empty or "null" check.
                        indoor_tv.setText(bean.getDetail().getInfo().getTimeStr());
                        break;
                    case "JOB_COMPONENT_ADDR"://地址
                        ll_address.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDetail().getInfo().getAddr()) && !bean.getDetail().getInfo().getAddr().equals("null"))
                            addr_tv.setText(bean.getDetail().getInfo().getAddr());
                        break;
                    case "JOB_COMPONENT_EMERGENCYLEVEL"://紧急程度
                        ll_emergency.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDetail().getInfo().getEmergencyLevel()) && !bean.getDetail().getInfo().getEmergencyLevel().equals("null"))
                            emergencyLevel_tv.setText(bean.getDetail().getInfo().getEmergencyLevel());
                        break;
                    case "JOB_COMPONENT_SELECTSTAFF"://安排维修人员

                        break;
                }

            }
            //图片
            if (bean.getDetail().getInfo().getPicList() != null && bean.getDetail().getInfo().getPicList().size() > 0) {
                // A new photoList replaces the old one. The label reads 共3张,点击可查看 (3 pictures, tap
                // to view) for three pictures, and only the first picture is loaded into img_iv,
                // with the app logo as placeholder.
                ll_img.setVisibility(View.VISIBLE);
                photoList = new ArrayList<>();
                photoList.addAll(bean.getDetail().getInfo().getPicList());
                photoCount_tv.setText("共" + bean.getDetail().getInfo().getPicList().size() + "张,点击可查看");
                com.bumptech.glide.DrawableRequestBuilder requestBuilder = Glide.with(this).load(bean.getDetail().getInfo().getPicList().get(0));
                requestBuilder.placeholder(AppConfig.getAppLogo());
                requestBuilder.into(img_iv);
            }
            //音频

            if (bean.getDetail().getInfo().getVoiceUrl() != null && !bean.getDetail().getInfo().getVoiceUrl().equals("null") && !bean.getDetail().getInfo().getVoiceUrl().equals("")) {
                // The voice row is shown only when the url is not null, not "null" and not empty;
                // playVoice binds the tap handler and does not start playback.
                ll_wav.setVisibility(View.VISIBLE);
                playVoice(bean.getDetail().getInfo().getVoiceTime(), bean.getDetail().getInfo().getVoiceUrl());
            }

        }
    }

    private void fillBaseInfo(WorkDataBean bean) {
        // Each base field is copied to its view only when non-empty and not the text "null";
        // otherwise the view keeps its previous text.
        if (bean.getBase() != null) {
            if (!TextUtils.isEmpty(bean.getBase().getBusiName()) && !bean.getBase().getBusiName().equals("null")) {
                type_tv.setText(bean.getBase().getBusiName());
            }
            if (!TextUtils.isEmpty(bean.getBase().getJobNo()) && !bean.getBase().getJobNo().equals("null")) {
                jobnum_tv.setText(bean.getBase().getJobNo());
            }
            if (!TextUtils.isEmpty(bean.getBase().getSubmitName()) && !bean.getBase().getSubmitName().equals("null")) {
                writeperson_tv.setText(bean.getBase().getSubmitName());
            }
            if (!TextUtils.isEmpty(bean.getBase().getSubmitDate()) && !bean.getBase().getSubmitDate().equals("null")) {
                // The submit date string is shown as a relative time through StringTimeUtils, not
                // as received.
                writetime_tv.setText(StringTimeUtils.formatRelativeTimeFromString(bean.getBase().getSubmitDate()));
            }
            if (!TextUtils.isEmpty(bean.getBase().getUnitName()) && !bean.getBase().getUnitName().equals("null")) {
                unit_tv.setText(bean.getBase().getUnitName());
            }
            if (!TextUtils.isEmpty(bean.getBase().getPayUrl()) && !bean.getBase().getPayUrl().equals("null")) {
                payUrl = bean.getBase().getPayUrl();
            }
            // With a pay link, the pay state and cost rows appear, the total comes from money and
            // the cost_detail2 link shows. Without one, a total fee other than empty, "null" or
            // "0" shows the cost row and the cost_detail link instead and hides the pay state. A
            // fee of "0.00" is not equal to "0", so it is still shown.
            if (!TextUtils.isEmpty(bean.getBase().getPayUrl()) && !bean.getBase().getPayUrl().equals("null")) {//有费用链接才显示

                ll_paystate.setVisibility(View.VISIBLE);
                ll_cost.setVisibility(View.VISIBLE);
                total_cost.setText("¥" + bean.getBase().getMoney());
                cost_detail2.setVisibility(View.VISIBLE);

            } else {//没费用链接

                if (!TextUtils.isEmpty(bean.getBase().getTotalFee()) && !bean.getBase().getTotalFee().equals("null") && !bean.getBase().getTotalFee().equals("0")) {
                    ll_paystate.setVisibility(View.GONE);
                    ll_cost.setVisibility(View.VISIBLE);
                    total_cost.setText("¥" + bean.getBase().getTotalFee());
                    cost_detail.setVisibility(View.VISIBLE);

                }
            }

        }
    }

    /**
     * 费用详情明细
     */
    private void openJobFeeDetails() {
        // Only jobId is passed to the fee screen, not punitId.
        Intent intent = new Intent(this, JobFeeDetailsActivity.class);
        intent.putExtra("jobId", jobId);
        startActivity(intent);


    }

    /**
     * 播放音频
     */
    public void playVoice(String time, String url) {

        // Each load binds a new VoiceRecord and click listener to the voice line, so playback
        // state starts fresh, and the time string is shown as given. An exception while binding is
        // swallowed and may leave the voice line without a handler.
        try {
            final VoiceRecord voiceRecord = new VoiceRecord();
            iea_tv_voicetime1.setText(time);
            final LinearLayout singerLayout = iea_ll_singer;
            iea_iv_voiceLine.setOnClickListener(new VoicePlayClickListener(this, voiceRecord, singerLayout, url));
        } catch (Exception e) {
        }
    }

}
