/*
 * Builds a progress overlay from its own layout and acts as the AttachmentView callback for a
 * UnitListPresenterImpl. submit hands a code to the presenter, which reports back through the
 * interface methods. These callbacks toggle the overlay, show toasts, and mark required fields on
 * a separate parent view by appending an asterisk to labels found by tag. release ends the
 * presenter once the owner is finished with it.
 */
package com.syvofen.module.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.syvofen.people.contract.PeoplePresenter;
import com.syvofen.people.contract.AttachmentView;
import com.syvofen.member.presenter.UnitListPresenterImpl;
import com.syvofen.view.progress.DotProgressBar;
import com.meltevel.community.app.dialog.ToastUtils;
import com.meltevel.web.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MemberInfoRequiredView implements AttachmentView {

    private Context context;
    private PeoplePresenter presenter;

    private View rootView;
    private DotProgressBar progressBar;
    private View parentView;

    public MemberInfoRequiredView(Context context, View parentView) {
        this.context = context;
        this.parentView = parentView;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the overlay is not shown until the caller adds getView() to
        // a container.
        rootView = LayoutInflater.from(context).inflate(com.syvofen.tenet.R.layout.view_member_info_required, null);
        progressBar = rootView.findViewById(R.id.progress);
        initPresenter();
    }

    private void initPresenter() {
        // One presenter per instance, with this object passed as the view it reports to.
        presenter = new UnitListPresenterImpl(this);
    }

    @Override
    public void showPhoto(String photo) {
        // Stops the overlay animation and shows the given string as a toast.
        progressBar.stopProgress();
        showMessage(photo);
    }

    @Override
    public void showPhotos(String[] photos) {

        // Without a parent view no labels can be found, so a fixed message is shown as a toast
        // instead.
        if (parentView == null) {
            showPhoto("错误");
            return;
        }

        // The set removes duplicate tags. A null or empty array leaves it empty, so nothing is
        // marked unless tags are added below.
        Set<String> tagList = new HashSet<>();
        if (photos != null && photos.length > 0) {
            tagList.addAll(Arrays.asList(photos));
        }
        // The people category also makes these dependent fields required
        if (tagList.contains("pcategory")) {
            tagList.add("houseSepState");
            tagList.add("comeTime");
            tagList.add("visaValidPeriod");
            tagList.add("engName");
            tagList.add("engLastName");
        }
        // Append a red asterisk to each required field's label
        for (String tag : tagList) {
            // Tags with no matching view under parentView are skipped.
            TextView textView = parentView.findViewWithTag(tag);
            if (textView == null) continue;
            // The label is rebuilt from its plain text, so earlier styling is lost; each call
            // appends one more asterisk, turning Nation into Nation*.
            textView.setText(HtmlCompat.fromHtml(String.format("%s<font color=\"#FF0000\">%s",
                    textView.getText().toString(), "*"), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    public void showProgress() {
        // Hides the overlay and stops its animation, the reverse of showToast.
        progressBar.stopProgress();
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(context, msg);
    }

    @Override
    public void showToast(String information) {
        rootView.setVisibility(View.VISIBLE);
        progressBar.startProgress();
    }

    @Override
    public Context getContext4() {
        return context;
    }

    public void submit(String empicode) {
        // The result arrives later through the callback methods above, not as a return value.
        presenter.loadPeople(empicode);
    }

    public View getView() {
        return rootView;
    }

    public void release() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
