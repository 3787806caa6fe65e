/*
 * Shows a paged list of notices loaded through MessageListPresenter. Pull-to-refresh reloads page
 * one, and scrolling to the bottom asks for the next page. The presenter answers through
 * showMessages, showLoadError or showErrorMessage. The listeners and these callbacks share page,
 * loadMode and loading to decide whether results replace or extend the list and to block repeat
 * requests. Tapping an item marks it read and opens its detail URL in a web view.
 */
package com.syvofen.tenet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.base.BaseAdapter;
import com.syvofen.bean.MsgListBean;
import com.syvofen.bean.notice.Notice;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.adapter.NoticeAdapter;
import com.syvofen.tenet.presenter.MessageListPresenter;
import com.syvofen.tenet.view.MessageListView;
import com.syvofen.view.ButtonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements MessageListView {

    /**
     * Values for the type extra; the one read in initView is sent with every load request.
     */
    public static int TYPE_DEFAULT = 1;
    public static int TYPE_OTHER = 2;
    int type;
    @BindView(R.id.ctv)
    TextView ctv;
    private ButtonTitleBar titleBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_view)
    TextView mNoDataText;
    @BindView(R.id.layout_net_err)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.tv_reload)
    TextView mReloadText;
    private NoticeAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place, and the adapter
     * shows the change after notifyDataSetChanged.
     */
    private List<Notice> notices = new ArrayList<>();
    MessageListPresenter presenter;
    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and goes up by one after each
     * successful response.
     */
    int page = 1;
    /**
     * 0 for the first load, 1 for refresh (replace the list), 2 for load-more (append); the first
     * load's results are appended to the empty list.
     */
    private int loadMode = 0;
    /**
     * Only the scroll listener sets this, and every presenter callback clears it.
     */
    private boolean loading = false;

    @Override
    protected void initData() {
        setContentView(R.layout.fragment_message);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", TYPE_DEFAULT);
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("公告列表");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new NoticeAdapter(this, notices, R.layout.item_notice);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only clicks on the container view act; position indexes notices directly.
                if (view.getId() == R.id.container) {
                    presenter.markNoticeAsRead(notices.get(position).getId());
                    startActivity(WebViewExActivity.createIntent(NoticeActivity.this, notices.get(position).getDetailUrl(), true));
                }
            }

        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // While a load-more request is pending, refresh only resets page and sends
                // nothing.
                if (!loading) {
                    loadMode = 1;
                    presenter.loadMessages(type, page);
                }
                // The refresh spinner is hidden at once, not when the response arrives.
                mRefreshLayout.setRefreshing(false);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                // Loads the next page only when scrolling down with the last item fully visible.
                // loading stays true until the response arrives, so a fast scroll requests each
                // page only once.
                if (lastVisibleItem >= manager.getItemCount() - 1 && dy > 0 && !loading) {
                    loading = true;
                    loadMode = 2;
                    presenter.loadMessages(type, page);
                }
            }
        });
        mReloadText.setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    public void showMessages(MsgListBean bean) {
        dismissLoading2();
        loading = false;
        // page advances before the list changes; after the first response it goes from 1 to 2, so
        // the next scroll asks for page 2.
        page++;
        if (loadMode == 1) {
            notices.clear();
        }
        notices.addAll(bean.data);
        // The check is on the whole list, so an empty later page keeps earlier items visible.
        if (notices.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            mNoDataText.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataText.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        mNetworkErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError(String err) {
        dismissLoading2();
        loading = false;
        mNoDataText.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String msg) {
        dismissLoading2();
        loading = false;
        mNoDataText.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        // The presenter is created here, and the click, refresh and scroll listeners all call
        // through it when they fire.
        presenter = new MessageListPresenter(getApplicationContext(), this);
        // Without a network nothing is requested; the error layout and a toast appear instead.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showLoadingDialog("");
            presenter.loadMessages(type, page);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            showToast6(getString(R.string.is_ok_network));
        }
    }
}
