/*
 * Shows a paged message list with pull-to-refresh, load-more and an edit mode for batch actions,
 * and serves as the view that MessagePresenterImpl calls back. initData2 wires the refresh layout,
 * the list and the presenter, then requests page 1. The presenter answers through showMessages or
 * showLoadError, which read refreshState to decide whether to replace the list, append to it or
 * roll back. pageIndex, refreshState and loading are shared by every load path and are set before
 * each presenter.loadMessages call. Edit mode, toggled from the title bar, reveals a footer whose
 * buttons pass the adapter's selection to the presenter; the success callbacks leave edit mode and
 * reload from page 1.
 */
package com.syvofen.module.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.bean.message.Message;
import com.syvofen.config.RefreshConfig;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.load.ErrorCallback;
import com.syvofen.message.MessageCenterHandler;
import com.syvofen.module.message.adapter.MessageListAdapter;
import com.syvofen.message.contract.MessagePresenter;
import com.syvofen.message.contract.MessageView;
import com.syvofen.message.presenter.MessagePresenterImpl;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.MainMessageFragmentBinding;
import com.syvofen.util2.AnimUtil;
import com.syvofen.util2.CallUiHelper;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;
import com.syvofen.view.skeleton.SkeletonConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends com.syvofen.base.BaseFragment2<MainMessageFragmentBinding> implements MessageView {

    /**
     * Package-private so the click listener classes in this package can reach the presenter and
     * the adapter.
     */
    MessagePresenter presenter;
    MessageListAdapter adapter;
    private LoadService loadService;

    /**
     * Tells the load callbacks which kind of request is in flight: INIT for first or reset loads,
     * REFRESH for a swipe down, MORE for a swipe up.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    private int pageIndex = 1;

    private TitleBar menuPopup;

    /**
     * Set only by the swipe handlers and cleared by showMessages and showLoadError, so a second
     * swipe cannot start while one is pending; INIT loads do not set it.
     */
    private boolean loading = false;

    private void bindClickListeners() {
        binding.llAllCheck.setOnClickListener(new SelectAllClickListener(this));
        // btnSetRead ends in presenter.commitMessage and btnDelete in presenter.deleteMessage,
        // each receiving the adapter's selected-ids string and its select-all flag.
        binding.btnSetRead.setOnClickListener(new DeleteClickListener(this));
        binding.btnDelete.setOnClickListener(new MarkReadClickListener(this));
    }

    private void initLoadService() {
        loadService = LoadingManager.getDefault().register(binding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload from the error page restarts as INIT, so a second failure shows the
                // error callback again rather than finishing a swipe.
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                presenter.loadMessages(pageIndex, true);
            }
        });
    }

    /**
     * Called after each select-all toggle and each edit-mode toggle, so the footer's icon, text
     * and colour follow adapter.isSelectAll().
     */
    final void updateSelectAllState() {
        if (!adapter.isSelectAll()) {
            binding.ivAllCheck.setImageResource(R.mipmap.selected_nor);
            binding.tvAllCheck.setText("全选");
            binding.tvAllCheck.setTextColor(getColorCompat(com.meltevel.door.R.color.colorPrimary));
        } else {
            binding.ivAllCheck.setImageResource(R.mipmap.selected_pre);
            binding.tvAllCheck.setText("取消");
            binding.tvAllCheck.setTextColor(getColorCompat(R.color.item_subtitle));
        }
    }

    /**
     * The footer holding the batch buttons is visible only in edit mode, and the title bar's right
     * text switches to match.
     */
    private void updateEditState() {
        if (adapter.isEditMode()) {
            menuPopup.setRightText("取消");
            AnimUtil.show(binding.rlFooter);
        } else {
            menuPopup.setRightText("编辑");
            AnimUtil.hide(binding.rlFooter);
        }
    }

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public void showDeleteSuccess(String s) {
        showToast8(s);
        adapter.setEditMode(false);
        updateEditState();
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(1, true);
        // Unlike showCommitSuccess, this success path also posts a MESSAGE_COUNT_REQUEST event on
        // the default EventBus.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MESSAGE_COUNT_REQUEST));
    }

    @Override
    protected void initData2() {
        RefreshConfig.initOfList(getContext(), binding.srlMain, true);
        binding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If a load is already pending, the gesture is finished as failed so the header
                // does not stay stuck.
                if (!loading) {
                    loading = true;
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    presenter.loadMessages(pageIndex, false);
                } else {
                    binding.srlMain.finishRefresh(false);
                }
            }
        });
        binding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    loading = true;
                    // The page number is advanced before the request; if it fails, showLoadError
                    // steps it back.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    presenter.loadMessages(pageIndex, false);
                } else {
                    binding.srlMain.finishLoadMore(false);
                }
            }
        });
        initLoadService();

        binding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, com.meltevel.web.R.drawable.divider));
        // With no item animator, the full notifyDataSetChanged after marking an item read redraws
        // without animating.
        binding.rvMain.setItemAnimator(null);
        adapter = new MessageListAdapter(new ArrayList<Message>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == com.meltevel.web.R.id.llContainer) {
                    Message message = (Message) adapter.getItem(position);
                    // The outer adapter is named explicitly because the callback's parameter, also
                    // called adapter, shadows the field.
                    if (MessageFragment.this.adapter.isEditMode()) {
                        MessageFragment.this.adapter.toggleSelection(message);
                    } else {
                        new MessageCenterHandler().toDetail(getActivity(), message);
                        // The item is marked read locally so it redraws as read without waiting
                        // for a reload.
                        message.setIsRead(1);
                        MessageFragment.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        adapter.bindToRecyclerView(binding.rvMain);

        // Both gestures stay off until showMessages receives a non-empty first page.
        binding.srlMain.setEnableRefresh(false);
        binding.srlMain.setEnableLoadMore(false);


        updateEditState();
        bindClickListeners();
        // The presenter is created after the adapter and listeners exist, because its callbacks
        // touch both.
        presenter = new MessagePresenterImpl(this);
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(1, true);
    }

    @Override
    public void showLoadError(String msg) {
        showToast8(msg);
        loading = false;
        // Only INIT swaps in the error page; a failed swipe just finishes the gesture and keeps
        // the rows already shown.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                getSkeletonScreen().hide();
                break;
            case REFRESH:
                binding.srlMain.finishRefresh(false);
                break;
            case MORE:
                // Rolls back the increment made in onLoadMore: a failure on page 3 returns
                // pageIndex to 2, so the next swipe asks for page 3 again.
                pageIndex--;
                binding.srlMain.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        binding.srlMain.setVisibility(View.VISIBLE);
        loadService.showSuccess();
        getSkeletonScreen().hide();
    }

    @Override
    public void showProgress() {
        dismissLoading();
    }

    @Override
    public void showToast(String s) {
        showError(s);
    }

    @Override
    public void showDeleteFailure(String s) {
        showToast8(s);
    }

    @Override
    public Context getContext4() {
        return getContext();
    }

    @Override
    public void showCommitSuccess(String s) {
        showToast8(s);
        adapter.setEditMode(false);
        updateEditState();
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(1, true);
    }

    @Override
    public void showCommitFailure(String s) {
        showToast8(s);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Clearing the reference lets onViewCreated build a new title bar for the next view.
        menuPopup = null;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The title bar is built once per view. A recreated view builds a new one.
        if (menuPopup != null) {
            return;
        }

        menuPopup = new TitleBar(getContext(), binding.getRoot());
        menuPopup.setTitle("消息");
        menuPopup.setRightText("编辑");
        menuPopup.setRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {

                // Guards against a tap that arrives before initData2 has created the adapter.
                if (adapter == null) {
                    return;
                }
                // Leaving or entering edit mode also refreshes the select-all footer, so it never
                // shows a stale state.
                adapter.setEditMode(!adapter.isEditMode());
                updateEditState();
                updateSelectAllState();
            }
        });
        menuPopup.bindClickListeners();
        CallUiHelper.fitTitleBar(getActivity(), binding.getRoot().findViewById(com.meltevel.door.R.id.public_title_bar));
    }

    @Override
    public void showMessage(String msg) {
        showToast8(msg);
    }

    @Override
    protected SkeletonConfig getSkeletonConfig() {
        return SkeletonConfig.create(R.layout.main_message_fragment_skeleton, R.id.main_container);
    }

    @Override
    public void showLoading() {
        loadService.showSuccess();
        getSkeletonScreen().show();
    }


    @Override
    public void showMessages(List<Message> messages) {
        // A null result is handled like an empty page, so the size checks below need no null test.
        if (messages == null) {
            messages = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // INIT and REFRESH pass true to refreshList and MORE passes false; only the INIT
                // path installs the empty view.
                adapter.refreshList(messages, true);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.refreshList(messages, true);
                binding.srlMain.finishRefresh();
                break;
            case MORE:
                if (messages.size() > 0) {
                    adapter.refreshList(messages, false);
                    binding.srlMain.finishLoadMore();
                } else {
                    // An empty MORE page ends paging; pageIndex keeps the empty page's number, so
                    // the list stays as it was.
                    binding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // An empty first page disables pull-to-refresh and load-more
        if (refreshState != RefreshStateEm.MORE && messages.size() == 0) {
            binding.srlMain.setEnableRefresh(false);
            binding.srlMain.setEnableLoadMore(false);
        } else {
            binding.srlMain.setEnableRefresh(true);
            binding.srlMain.setEnableLoadMore(true);
        }

        // Cleared last, after the swipe has been finished, so a new gesture can start.
        loading = false;

    }


}
