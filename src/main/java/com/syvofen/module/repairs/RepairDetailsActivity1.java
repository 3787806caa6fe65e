/*
 * Shows one repair's details and its message thread, and lets the user send messages, confirm
 * completion or open the comment screen. Each onResume reads repairId from the intent, creates a
 * fresh presenter and header view, shows a loading dialog and requests the details. onRecordLoaded
 * stores the returned bean and refills the shared message list. It then binds the header, updates
 * the stage indicator and buttons, and optionally scrolls. A sent message, a status change and a
 * comment success each ask the presenter to refresh, with or without scrolling to the end.
 */
package com.syvofen.module.repairs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.MsgBean;
import com.syvofen.bean.RepairBean;
import com.syvofen.config.AppConfig;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailsActivity1 extends BaseActivity implements RepairRecordCallback {
    @BindView(R.id.auth_record_rg)
    RadioGroup radioGroup;
    @BindView(R.id.repair_record_rv)
    RecyclerView repair_record_rv;
    @BindView(R.id.repair_hint)
    TextView hint;
    @BindView(R.id.msg_linear)
    LinearLayout msgLinear;
    @BindView(R.id.msg_edit)
    TextView msgEdit;
    @BindView(R.id.repair_comment)
    LinearLayout repair_comment;
    @BindView(R.id.repair_linear)
    LinearLayout repairLinear;
    @BindViews({R.id.schedule1, R.id.schedule2, R.id.schedule3, R.id.schedule4, R.id.schedule5})
    List<TextView> textViewList;
    /**
     * Three display stages; updateRepairState maps the numeric repair state onto these buttons by
     * index.
     */
    private static final String[] stateNames = {"处理中", "待评价", "已完成"};
    private ButtonTitleBar titleBar;
    private RepairDetailsAdapter adapter;
    /**
     * The adapter is given this same list, so clear and addAll followed by notifyDataSetChanged is
     * how the thread is refreshed.
     */
    private List<MsgBean> msgs = new ArrayList<MsgBean>();
    private long repairId;
    private RepairOperatePresenter presenter;
    private RepairBean repairBean;
    private RepairMsgHeaderView headerHelper;

    @SuppressLint("ResourceAsColor")
    private void initRadioGroup() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each button is disabled and not clickable, so the group only displays the stage and the
        // user cannot change it.
        for (int i = 0; i < stateNames.length; i++) {
            RadioButton b = (RadioButton) inflater.inflate(R.layout.radio_button_weight, radioGroup, false);
            b.setText(stateNames[i]);
            b.setEnabled(false);
            b.setClickable(false);
            radioGroup.addView(b);
        }
        // Starts on the first stage until details arrive.
        if (stateNames.length > 0) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

    }

    /**
     * Refreshes the staff hint and buttons, then checks the stage button for the state.
     */
    private void updateRepairState(int repairState) {
        Logger.log("repairState" + repairState);

        updateActionButtons(repairState);
        // States up to 2 check the first button, 3 or 5 the second and 4 the third; any other
        // value leaves the current check unchanged. For example, state 5 checks button index 1.
        if (repairState <= 2) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        } else if (repairState == 3 || repairState == 5) {
            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
        } else if (repairState == 4) {
            ((RadioButton) radioGroup.getChildAt(2)).setChecked(true);
        }
    }

    /**
     * Asks for confirmation before completing the repair. On confirm, finishRepair is called only
     * when a network is available; otherwise a toast is shown and nothing is sent.
     */
    private void showConfirmDialog() {
        getAppCompatActivity();
        DialogUtils.showConfirmDialog(this,
                AppConfig.AppName,
                getString(R.string.repair10),
                getString(R.string.text_confirm),
                getString(R.string.text_cancel)).setOnConfirmListener(new ConfirmListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View view) {
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    presenter.finishRepair(repairBean);
                } else {
                    showToast6(getString(R.string.is_ok_network));
                }
                return false;
            }
        });
    }

    /**
     * Needs repairBean loaded, because getPmName() is dereferenced. A non-empty staff name shows
     * name and mobile; otherwise a placeholder is shown.
     */
    private void updateActionButtons(int repairState) {
        hint.setVisibility(View.VISIBLE);
        if (!repairBean.getPmName().isEmpty()) {
            hint.setText("工作人员：" + repairBean.getPmName() + " " + repairBean.getPmMobile());
        } else {
            hint.setText("暂无工作人员");
        }
        // From state 3 upward the message input is hidden and the title's right action is blanked
        // with a no-op listener, so completion can no longer be confirmed.
        if (repairState >= 3) {
            msgLinear.setVisibility(View.GONE);
            titleBar.setRightText("");
            titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            titleBar.bindClickListeners();
            // The comment entry appears only at state 3, which the stage mapping shows as the
            // second stage; states 4 and 5 hide it.
            if (repairState == 3) {
                repair_comment.setVisibility(View.VISIBLE);
            } else {
                repair_comment.setVisibility(View.GONE);
            }
        } else {
            // Below state 3 the thread is still open, so messaging and the confirm-completion
            // action are offered.
            msgLinear.setVisibility(View.VISIBLE);
            titleBar.setRightText("确认完成");
            titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
                @Override
                public void onClick(View view) {
                    showConfirmDialog();
                }
            });
            titleBar.bindClickListeners();
            repair_comment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_repair_details1);
    }

    @OnClick({R.id.msg_but, R.id.bt_home_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_but:
                // Blank or whitespace-only text is ignored without showing the loading dialog.
                if (!msgEdit.getText().toString().trim().isEmpty()) {
                    showLoadingDialog("");
                    repairBean.setMsg(msgEdit.getText().toString().trim());
                    presenter.sendMessage(repairBean);
                }
                break;
            case R.id.bt_home_commit:
                Intent intent = new Intent(RepairDetailsActivity1.this, RepairCommentActivity.class);
                // Uses the same "repairId" key that RepairCommentActivity reads in its
                // initListeners.
                intent.putExtra("repairId", repairId);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.home_details);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        // The adapter holds msgs by reference; see the msgs field.
        adapter = new RepairDetailsAdapter(RepairDetailsActivity1.this, msgs, R.layout.item_repair_details);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RepairDetailsActivity1.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        repair_record_rv.setLayoutManager(linearLayoutManager);
        repair_record_rv.setAdapter(adapter);
        initRadioGroup();
        radioGroup.setEnabled(false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onRecordLoaded(RepairBean details, boolean scrollToLast) {

        // The details container becomes visible only once data has arrived.
        repairLinear.setVisibility(View.VISIBLE);
        dismissLoading2();
        repairBean = details;
        msgs.clear();
        msgs.addAll(details.getMsgs());
        // The id from the intent is written onto the returned bean so later presenter calls made
        // with it carry the id.
        repairBean.setRepairId(repairId);
        adapter.addHeaderView(headerHelper.getView());
        headerHelper.bind(repairBean);
        updateRepairState(details.getRepairState());
        // Position msgs.size() targets the last row because the header occupies row 0. With 4
        // messages plus the header, there are 5 rows and position 4 is the last message.
        if (scrollToLast) {
            repair_record_rv.smoothScrollToPosition(msgs.size());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatusChanged(String msg) {
        // After a status change the data is reloaded and scrolled to the newest message.
        showError2(msg);
        presenter.refreshRepair(repairBean, true);
    }

    @Override
    public void onCommentSuccess(String msg) {
        showError2(msg);
        // After a comment the data is reloaded without scrolling.
        presenter.refreshRepair(repairBean, false);
    }

    @Override
    public void onMessageSent(MsgBean msg) {
        // The adapter's tracked message is reset, and both the input box and the bean's pending
        // text are emptied. This keeps the next refresh or send from carrying the old text.
        adapter.clearLastMsg();
        msgEdit.setText("");
        repairBean.setMsg("");
        dismissLoading2();
        presenter.refreshRepair(repairBean, true);
    }

    @Override
    public void onFailure(String msg) {
        dismissLoading2();
        showError2(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the comment screen reloads the repair and its
        // current state.
        repairId = getIntent().getLongExtra("repairId", 0);
        presenter = new RepairOperatePresenter(this, this);
        headerHelper = new RepairMsgHeaderView(RepairDetailsActivity1.this);
        showLoadingDialog("");
        presenter.loadRepairDetail(repairId, false);
    }
}
