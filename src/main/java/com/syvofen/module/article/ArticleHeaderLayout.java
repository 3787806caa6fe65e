/*
 * Inflates the article list header with a number field, a date field, a detail text and an add
 * button, and wires each to a small listener class that calls back into this layout. Tapping the
 * number opens HouseActivity for a result. Tapping the date opens a bottom time picker, and the
 * add button forwards to OnAddArticleListener. The host shows the header through getView and must
 * set the date and add listeners before those controls are used.
 */
package com.syvofen.module.article;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syvofen.tenet.R;
import com.syvofen.util2.DateUtil;
import com.syvofen.util2.TimePopWindow;

public class ArticleHeaderLayout extends LinearLayout {

    private LayoutInflater inflater;
    Context context;
    private View rootView;
    WindowManager.LayoutParams lp;
    Activity activity;
    TextView detailText;
    TextView noText;
    TextView timeText;
    private OnDateSelectedListener listener;
    OnAddArticleListener addArticleListener;

    public ArticleHeaderLayout(Context context) {
        super(context);
        this.context = context;
        // The cast means this layout must be created with an Activity, which is then used for
        // startActivityForResult, runOnUiThread and window dimming.
        activity = (Activity) context;
        initView();
        // bindViews looks views up in rootView, so initView must run first.
        bindViews();
    }

    private void bindViews() {
        timeText = rootView.findViewById(R.id.article_time_text);
        noText = rootView.findViewById(R.id.article_no_text);
        detailText = rootView.findViewById(R.id.article_detail_text);
        rootView.findViewById(R.id.article_no_view).setOnClickListener(new NoClickListener(this));
        rootView.findViewById(R.id.article_time_view).setOnClickListener(new TimeClickListener(this));
        rootView.findViewById(R.id.add_article_list).setOnClickListener(new AddClickListener(this));
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.activity_article_head, null);
        ButterKnife.bind(rootView);
    }

    final void showDatePicker(View view) {
        TimePopWindow timePickerView = new TimePopWindow(context, new TimePopWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(final String date) {
                // The selection is applied on the UI thread. The text shows the chosen string, and
                // the listener gets it converted by DateUtil into a long timestamp, so
                // setDateListener must have been called by then.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timeText.setText(date);
                        listener.onDateSelected(Long.parseLong(DateUtil.parseDateToTimestamp(date, true)));
                    }
                });
            }
        }, true);

        // 弹出选择器
        timePickerView.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The window is dimmed to 0.7 alpha while the picker shows, and the dismiss listener below
        // sets it back to 1.0.
        lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        timePickerView.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    public void setAddListener(OnAddArticleListener addListener) {
        this.addArticleListener = addListener;
    }

    public void setDetailText(String detail) {
        detailText.setText(detail);
    }

    public View getView() {
        return rootView;
    }

    public void setNoText(String no) {
        noText.setText(no);
    }

    public void setTimeText(String time) {
        timeText.setText(time);
    }

    public void setDateListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(long date);
    }

    public interface OnAddArticleListener {
        void onAddArticle();
    }
}
