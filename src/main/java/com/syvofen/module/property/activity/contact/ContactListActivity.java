/*
 * Shows the property's contact list on one unpaged screen and lets the user call a contact from a
 * row. initData builds the title bar, wraps the refresh layout in a LoadService for loading, error
 * and success views, and binds the adapter. It then turns off both refresh gestures, creates the
 * presenter with this activity as its view, and starts the first load. Results come back through
 * the HouseContactView methods: showContacts fills the list, hideLoading reveals it, and showError
 * swaps in an error view whose retry calls reloadData again. onDestroy passes teardown on to the
 * presenter.
 */
package com.syvofen.module.property.activity.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.house.HouseContact;
import com.syvofen.config.RefreshConfig;
import com.syvofen.mvp.property.contract.contact.HouseContactPresenter;
import com.syvofen.mvp.property.contract.contact.HouseContactView;
import com.syvofen.mvp.property.presenter.contact.HouseContactPresenterImpl;
import com.syvofen.load.ErrorCallback;
import com.syvofen.load.LoadingCallback;
import com.syvofen.module.property.adapter.contact.ContactListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.PropertyContactListActivityBinding;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.CallUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity2<PropertyContactListActivityBinding> implements HouseContactView {

    private ButtonTitleBar titleBar;

    /**
     * Holds the LoadService registered over the refresh layout; it swaps that area between the
     * loading view, the error view and the real content.
     */
    private LoadService loadingHelper;

    private HouseContactPresenter presenter;
    private ContactListAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("联系物业");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        RefreshConfig.initOfScroll(this, binding.refreshLayout);
        // The reload listener is what the error view's retry triggers, so a failed load is
        // repeated by calling reloadData again.
        loadingHelper = LoadingManager.getInstance().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getAppCompatActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_1dp));
        // With no item animator, rows are not animated when setNewData swaps in the whole list.
        binding.recyclerView.setItemAnimator(null);

        // The adapter starts with an empty list; rows only appear once showContacts replaces its
        // data.
        List<HouseContact> list = new ArrayList<>();
        adapter = new ContactListAdapter(list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final HouseContact contact = (HouseContact) adapter.getItem(position);
                switch (view.getId()) {
                    // Only the call icon is handled; a click on any other child view matches no
                    // case and does nothing.
                    case R.id.call_image:
                        // A contact without a phone number gets a toast instead of a dialog, so
                        // the dial intent is never built from an empty number.
                        if (StringUtils2.isEmpty(contact.getTel())) {
                            showToast7("暂无电话信息");
                        } else {
                            // The dialog shows the contact's name with the number in brackets, and
                            // only its confirm button leads to the dial intent below.
                            DialogUtils.showConfirmDialog(getAppCompatActivity(),
                                    "联系物业",
                                    contact.getName() + "（" + contact.getTel() + "）",
                                    "呼叫", "取消")
                                    .setOnConfirmListener(new ConfirmListener() {
                                        @Override
                                        public boolean onClick(BaseDialog dialog, View v) {
                                            startActivity(CallUtils.getDialIntent(contact.getTel()));
                                            return false;
                                        }
                                    });
                        }
                        break;
                }
            }
        });
        // Binding attaches the adapter to the RecyclerView; BaseQuickAdapter needs that link
        // before setEmptyView can inflate a layout by resource id, as showContacts does.
        adapter.bindToRecyclerView(binding.recyclerView);

        // Both gestures stay off for the whole life of this screen, so the only way to reload is
        // the error view's retry.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // The presenter gets this activity as its view, so it must exist before reloadData is
        // called on the next line.
        presenter = new HouseContactPresenterImpl(this);
        reloadData();
    }

    private void reloadData() {
        presenter.loadContacts();
    }

    @Override
    public void showContacts(List<HouseContact> list) {
        // A null result is treated as an empty list, which lets the empty-data layout show instead
        // of leaving a blank screen.
        if (list == null) list = new ArrayList<>();
        adapter.setNewData(list);
        // The empty view is set after the data, and the adapter shows it only while the list has
        // no rows.
        adapter.setEmptyView(R.layout.data_empty_view);
    }

    @Override
    public void hideLoading() {
        // Switches the LoadService to its success state, which uncovers the refresh layout and the
        // list inside it.
        loadingHelper.showSuccess();
    }

    @Override
    public void showError(String msg) {
        showToast7(msg);
        // The error view replaces the whole content area, and its retry goes back through the
        // reload listener set in initData.
        loadingHelper.showCallback(ErrorCallback.class);
    }

    @Override
    public void showLoading() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void showMessage(String msg) {
        showToast7(msg);
    }

    @Override
    public void showProgress() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        showError3(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the presenter was never created before the activity
        // is destroyed.
        if (presenter != null) presenter.onDestroy();
    }

}
