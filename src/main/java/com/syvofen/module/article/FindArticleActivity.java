/*
 * Shows a paged article list with pull-to-refresh and load-more, and opens image or goods detail
 * screens from row taps. The presenter reports back through showMoreArticles, showMessageWithFlag
 * or showNetworkError. When isInit is true the result replaces the list contents, and when false
 * it appends to them. The presenter is created in initListeners, and the reload button, refresh
 * and load-more handlers all call it with the current pageIndex.
 */
package com.syvofen.module.article;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.Article;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindArticleActivity extends BaseActivity  implements ArticleListView, BaseQuickAdapter.OnItemChildClickListener,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.find_article_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.sl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.no_data_view)
    TextView noDataView;
    ArticleListPresenter presenter;
    private ButtonTitleBar titleBar;
    private FindArticleAdapter articleAdapter;
    private RecycleViewDivider itemDivider;
    /**
     * The adapter is built with this same list instance, so it must be changed in place with clear
     * and addAll. Reassigning the field would leave the adapter showing the old list.
     */
    private List<Article> articles = new ArrayList<>();
    /**
     * Starts at 1, the page that a pull-to-refresh asks for too.
     */
    int pageIndex = 1;

    @Override
    public void showArticles(List<Article> articles) {
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_find_article);
    }

    @Override
    public void showMoreArticles(List<Article> articles, boolean isInit) {
        dismissLoading2();
        // An initial load or refresh replaces the contents and stops the refresh spinner. A
        // load-more result only appends, so earlier pages stay on screen.
        if (isInit) {
            this.articles.clear();
            this.articles.addAll(articles);

            articleAdapter.openLoadAnimation();

            swipeRefreshLayout.setRefreshing(false);//刷新结束

        } else {
            this.articles.addAll(articles);
        }
        articleAdapter.notifyDataSetChanged();//刷新数据源
        articleAdapter.setOnLoadMoreListener(this, mRecyclerView);//通知是否开启加载更多功能
        noDataView.setVisibility(View.GONE);
        lay_net_err.setVisibility(View.GONE);//数据加载成功后隐藏网络异常页面
        mRecyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.find_article);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                FindArticleActivity.this.finish();
            }
        });
        titleBar.bindClickListeners();
        // Builds an 8-drawable divider between rows. The list itself uses a vertical
        // LinearLayoutManager set on the next line.
        itemDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(itemDivider);
        articleAdapter = new FindArticleAdapter(articles, activity);
        mRecyclerView.setAdapter(articleAdapter);
        articleAdapter.setOnItemChildClickListener(this);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.measure(0, 15);

        //启动动画,参数为动画的样式(渐显是ALPHAIN等)
        articleAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        articleAdapter.notifyDataSetChanged();//刷新数据源
        articleAdapter.setOnLoadMoreListener(this, mRecyclerView);//通知是否开启加载更多功能
        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog("");
                // Reload asks for whatever pageIndex currently holds, as an initial load that
                // replaces the list. The first argument is the current time in whole seconds, for
                // example 12345678 ms becomes 12345.
                presenter.loadMoreArticles(System.currentTimeMillis() / 1000, "", pageIndex, true);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The tapped child's id selects the target screen, and both targets receive the article's
        // pics under "PIC". The goods screen also gets items under "GoodsData", which
        // GoodsActivity reads back. The Serializable cast throws ClassCastException if the runtime
        // list type is not serializable.
        switch (view.getId()) {
            case R.id.find_article_img:
                intent.putExtra("PIC",articles.get(position).pics);
                intent.setClass(this, ImgActivity.class);
                startActivity(intent);
                break;
            case R.id.item_find_car_linear:
                intent.putExtra("GoodsData",(Serializable)articles.get(position).items);
                intent.putExtra("PIC",articles.get(position).pics);
                intent.setClass(this, GoodsActivity.class);
                startActivity(intent);
                break;
            default:
        }

    }

    //设置上拉加载
    @Override
    public void onLoadMoreRequested() {
        // Pre-increment means the page number has already advanced when the request goes out. It
        // stays advanced whatever the outcome.
        presenter.loadMoreArticles(System.currentTimeMillis() / 1000, "", ++pageIndex, false);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1 and asks for an initial load, so the result
        // replaces the whole list.
        pageIndex = 1;
        presenter.loadMoreArticles(System.currentTimeMillis() / 1000, "", pageIndex, true);
    }

    @Override
    public void showMessageWithFlag(String msg, boolean isInit) {
        showLoading2(msg);
        lay_net_err.setVisibility(View.GONE);//数据加载成功后隐藏网络异常页面
        mRecyclerView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        // The list is emptied and the empty view shown only when an initial load reports exactly
        // this message. Otherwise the current rows stay, and the message is only passed to
        // showLoading2.
        if (isInit && msg.equals("没有更多的数据")) {
            // Clearing the list notifies the adapter so the bound rows are removed from screen.
            articles.clear();
            articleAdapter.notifyDataSetChanged();
            noDataView.setVisibility(View.VISIBLE);
        }

        articleAdapter.openLoadAnimation();

        swipeRefreshLayout.setRefreshing(false);//该方法用于停止下拉刷新
    }

    @Override
    public void showNetworkError(String msg) {
        // On network failure the list is hidden and the error layout shown, and tv_reload on that
        // layout retries the load.
        dismissLoading2();
        noDataView.setVisibility(View.GONE);
        lay_net_err.setVisibility(View.VISIBLE);//显示无网络异常页面
        mRecyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);//该方法用于停止下拉刷新
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void initListeners() {
        presenter = new ArticleListPresenter(this, this);
        // The first load is only sent when a network is available. Otherwise the error layout is
        // shown with a toast, and the user can retry with the reload button.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showLoadingDialog("");
            presenter.loadMoreArticles(System.currentTimeMillis() / 1000, "", pageIndex, true);
            mRecyclerView.setVisibility(View.VISIBLE);
            lay_net_err.setVisibility(View.GONE);
        } else {
            lay_net_err.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            showToast6(getString(R.string.is_ok_network));
        }

    }
}
