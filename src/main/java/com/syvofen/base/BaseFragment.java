/*
 * Base fragment that stores the host activity in context during onCreate and calls the overridable
 * initData once onActivityCreated fires. It adds helpers that show loading, tips and toasts
 * through the host activity. getContext is overridden to return the activity, so it is null
 * whenever the fragment is detached.
 */
package com.syvofen.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.dialog.MessageUtils;
import com.meltevel.community.app.dialog.ToastUtils;

public abstract class BaseFragment extends Fragment {

    protected Context context;

    public void initData() {
    }

    public void showLoading(String message) {
        MessageUtils.showLoading(getAppCompatActivity(), message);
    }

    public void showError4(String message) {
        MessageUtils.showTip(getAppCompatActivity(), message);
    }

    public final void showToast9(String message) {
        if (StringUtils2.isEmpty(message)) return;
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public AppCompatActivity getAppCompatActivity() {
        // Returns null when the fragment is detached or its host is not an AppCompatActivity.
        // showLoading and showError4 pass that value straight to MessageUtils.
        return getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; getActivity is already set because the fragment is attached
        // by this point.
        context = getActivity();
        super.onCreate(savedInstanceState);
    }

    public void dismissLoading() {
        MessageUtils.dismiss();
    }
}
