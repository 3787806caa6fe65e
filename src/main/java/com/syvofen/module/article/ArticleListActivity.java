/*
 * Shows a paged list of articles with pull-to-refresh and load-on-scroll, acting as the view side
 * of ArticleListPresenter. Every load goes through presenter.loadArticles with a page number, and
 * the presenter answers through the ArticleListView callbacks, which replace or extend the one
 * list the adapter also reads. Three shared fields decide each outcome: pageNo is the next page to
 * ask for, loadType says whether a result replaces or extends the list, and isLoading blocks a
 * second request until a callback clears it. An ARTICLE_STATE event restarts loading from page
 * one, and a row's buttons open the QR code, verify or detail screen for that article.
 */
package com.syvofen.module.article;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.Article;
import com.syvofen.event.BaseEvent;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ArticleListActivity extends BaseActivity implements ArticleListView {

    private TitleBar titleBar;
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * The adapter keeps a reference to this list once initListeners assigns it, so results must be
     * applied with clear and addAll rather than by assigning a new list, or the screen would stop
     * showing updates.
     */
    private List<Article> articles = new ArrayList<>();
    private ArticleListAdapter adapter;

    private ArticleListPresenter presenter;

    //加载第几页数据
    private int pageNo = 1;
    //加载类型，0=初始化;1=下拉刷新;2=上拉加载
    private int loadType = 0;
    //是否正在请求
    private boolean isLoading = false;

    private void resetPaging() {
        pageNo = 1;
        loadType = 0;
        isLoading = false;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_article_list);
    }

    /**
     * Ends the pending request; only a scroll load (loadType 2) shows the presenter's text, and
     * any other load shows a fixed no-data message instead.
     */
    @Override
    public void showMessage(String msg) {
        this.isLoading = false;
        if (this.loadType == 2) {
            showToast6(msg);
        }else{
            showToast6("暂无数据");
        }
    }

    /**
     * Advances pageNo so the next scroll asks for the following page: the first load of page 1
     * leaves pageNo at 2, and a scroll then requests page 2. Initial loads and refreshes replace
     * the list, while scroll loads append to it.
     */
    @Override
    public void showArticles(List<Article> data) {
        this.isLoading = false;

        this.pageNo += 1;

        if (loadType == 1 || loadType == 0) {
            articles.clear();
        }

        articles.addAll(data);

        // The adapter is notified through runOnUiThread so the redraw happens on the UI thread
        // whichever thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMoreArticles(List<Article> data, boolean isMore) {
        if (isMore) {
            articles.addAll(data);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    protected void initView() {
        //初始化标题栏内容
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("申请记录");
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

        //刷新操作
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh that sends a request restarts from page 1. The spinner is hidden at once
                // instead of waiting for the response.
                if (!isLoading) {
                    //进行加载
                    pageNo = 1;
                    isLoading = true;
                    loadType = 1;
                    // presenter is read only when a refresh fires, so initListeners must have
                    // created it before the first swipe.
                    presenter.loadArticles(0, "", pageNo);
                }

                mRefreshLayout.setRefreshing(false);
            }
        });
        // Loads page pageNo when the user scrolls down with the last item fully visible: with 20
        // rows, position 19 shown completely and dy > 0 triggers it, while scrolling up (dy <= 0)
        // never does. The cast assumes the LinearLayoutManager set in initListeners.
        rec_v.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑到底部时自动加载
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (!isLoading) {
                        //进行加载
                        loadType = 2;
                        isLoading = true;
                        presenter.loadArticles(0, "", pageNo);
                    }
                }
            }
        });

        // Kept paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted BaseEvent; only ARTICLE_STATE acts, reloading page 1
     * as an initial load so the result replaces the list, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BaseEvent event) {
        switch (event.getType()) {
            case ARTICLE_STATE:
                Logger.log("ArticleListActivity", "---> ARTICLE_STATE ");
                this.isLoading = true;
                this.loadType = 0;
                this.pageNo = 1;
                presenter.loadArticles(0, "", 1);
                break;
        }
    }

    @Override
    public void showMessageWithFlag(String msg, boolean flag) {
        this.isLoading = false;
        showToast6(msg);
    }

    @Override
    public void showNetworkError(String errorMsg) {
        this.isLoading = false;
        showToast6(errorMsg);
    }

    /**
     * Sets up the list and starts the first load; isLoading is set before the page-1 request so a
     * scroll or refresh during it sends nothing extra.
     */
    @Override
    protected void initListeners() {
        resetPaging();

        articles = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//默认是Vertical
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_v.setLayoutManager(layoutManager);
        rec_v.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));


        adapter = new ArticleListAdapter(this, articles);
        rec_v.setAdapter(adapter);

        presenter = new ArticleListPresenter(this, this);

        this.isLoading = true;

        presenter.loadArticles(0, "", pageNo);

        adapter.setListener(new ArticleListAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(View view, ArticleListAdapter.ViewName name, int position) {
                Intent intent = null;
                if (name == ArticleListAdapter.ViewName.releas_article) {
                    intent = new Intent(ArticleListActivity.this, QRCodeActivity.class);

                    // If building the JSON fails, returnStr stays empty and the QR screen gets an
                    // empty sQRCode extra.
                    String returnStr = "";
                    try {
                        JSONObject resultObj = new JSONObject();
                        resultObj.put("workId", articles.get(position).id);
                        resultObj.put("punitId", articles.get(position).punitId);
                        returnStr = resultObj.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("sQRCode", returnStr);
                } else if (name == ArticleListAdapter.ViewName.verify_article) {
                    intent = new Intent(ArticleListActivity.this, VerifyArticleActivity.class);
                    intent.putExtra("id", articles.get(position).id);
                } else if (name == ArticleListAdapter.ViewName.check_detail) {
                    intent = new Intent(ArticleListActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("id", articles.get(position).id);
                }

                startActivity(intent);
            }
        });
    }
}
