/*
 * Runs a screen for registering items to be moved. A header supplies the date and room values, the
 * ListView rows edit a list of goods, and a footer holds pictures. On submit the activity checks
 * these values, puts them into an ArticleBean and passes it to AddArticlePresenter. The activity
 * implements AddArticleView, so it also receives the save result and error messages. initView
 * builds the adapter, header, footer and presenter that the later listeners use. After a
 * successful save the activity clears all input, opens ArticleListActivity and finishes.
 */
package com.syvofen.module.article;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.ArticleBean;
import com.syvofen.bean.Goods;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记搬运
 * 1.获取时间控件
 * 2.物品adapter
 * 3.物品adapter回调 - 点击增加物品
 * 4.获取上传图片控件
 * 5.设置提交按钮的点击事件
 */
public class ArticleActivity extends BaseActivity implements AddArticleView {

    private ButtonTitleBar titleBar;

    @BindView(R.id.article_list)
    ListView listView;

    /**
     * The adapter is given this same list, so every change must be followed by
     * notifyDataSetChanged. On submit the list is also stored as article.items.
     */
    private List<Goods> goodsList = new ArrayList<>();
    private GoodsAdapter2 goodsAdapter;//物品列表adapter

    private ArticleHeaderLayout headerView;
    private ArticleFooterLayout footerView;

    /**
     * Created in initView with this activity as its AddArticleView.
     */
    private AddArticlePresenter submitter;

    /**
     * Collects handlingDate, burId, items and picBeanList from the listeners and onActivityResult.
     * It is replaced with a fresh instance after a successful save.
     */
    private ArticleBean article = new ArticleBean();

    @Override
    protected void initData() {
        setContentView(R.layout.activity_article);
    }

    @Override
    public void onSaveSuccess() {
        showToast6("添加成功");
        if (headerView != null) {//清空头部数据
            headerView.setTimeText("");
            headerView.setNoText("");
            headerView.setDetailText("");
        }
        if (footerView != null) footerView.getDataClear();
        article = new ArticleBean();//数据清空
        goodsList.clear();//清空物品
        addEmptyGoods();//添加一条空物品
        goodsAdapter.notifyDataSetChanged();//更新物品列表
        startActivity(new Intent(this, ArticleListActivity.class));
        finish();
    }

    /**
     * 是否触摸在指定view外
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        if (view != null && view instanceof EditText) {
            int leftLoc[] = {0, 0};// 获取输入框当前的location位置
            view.getLocationInWindow(leftLoc);// 获取输入框当前的location位置
            int left = leftLoc[0];
            int top = leftLoc[1];
            int bottom = top + view.getHeight();// 获取控件底部
            int right = left + view.getWidth();// 获取控件右边
            return !(motionEvent.getX() > left && motionEvent.getX() < right
                    && motionEvent.getY() > top && motionEvent.getY() < bottom);// 判断触摸位置是否在控件内
        }

        return false;
    }

    @Override
    public void showMessage(String s) {
        showError2(s);
    }

    /**
     * 监听EditText是否在触摸范围内
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 先截获动作
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, event)) {// 如果触摸位置在输入框外，则收起键盘
                //获取InputMethodManager，隐藏软键盘
                InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                // getSystemService may return null, so the hide call is guarded.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 监听物品列表视图的增加item事件
     */
    private void setOnAddGoodsListener() {
        headerView.setAddListener(new ArticleHeaderLayout.OnAddArticleListener() {
            @Override
            public void onAddArticle() {
                if (goodsList.size() < 15) {
                    goodsList.add(new Goods());
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    showToastRes2(R.string.text_article_goods_sum);
                }
            }
        });
    }

    /**
     * Does not notify the adapter; callers call notifyDataSetChanged themselves.
     */
    private void addEmptyGoods() {
        Goods goods = new Goods();
        goodsList.add(goods);
    }

    /**
     * 监听物品列表头部的"搬运日期"事件
     */
    private void setOnHandlingDateListener() {
        headerView.setDateListener(new ArticleHeaderLayout.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long date) {
                article.handlingDate = date;
            }
        });
    }

    @Override
    protected void initView() {

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setRightTextRes(R.string.article_data);
        titleBar.setTitleRes(R.string.add_article);

        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                //登记数据
                startActivity(new Intent(ArticleActivity.this, ArticleListActivity.class));
            }
        });
        titleBar.bindClickListeners();

        // The adapter must exist before setAdapter and the header and footer are added, because
        // the listeners below use it.
        goodsAdapter = new GoodsAdapter2(this, goodsList);
        listView.setAdapter(goodsAdapter);
        submitter = new AddArticlePresenter(this, this);
        headerView = new ArticleHeaderLayout(this);
        footerView = new ArticleFooterLayout(this);

        listView.addHeaderView(headerView.getView());
        listView.addFooterView(footerView.getView());

        listView.setVerticalScrollBarEnabled(false);

        //控制器adapter实现接口，接收adapter返回信息
        goodsAdapter.setListener(goodsAdapter);

        //默认要添加一个item
        addEmptyGoods();
        goodsAdapter.notifyDataSetChanged();

        //listView滑动隐藏键盘
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    //关闭软键盘
                    KeyboardUtils.hideSoftInput(ArticleActivity.this);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        //时间选择器
        setOnHandlingDateListener();
        setOnAddGoodsListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10001:
                if (data == null) {
                    break;
                }
                // The extra defaults to 0, so a missing or non-positive id leaves the header and
                // article unchanged.
                long burId = data.getLongExtra("burId", 0);
                String hinfo = data.getStringExtra("hinfo");
                if (burId > 0) {
                    if (headerView != null) {
                        headerView.setNoText(hinfo + "");
                    }
                    // Kept as a string because submit checks it with TextUtils.isEmpty.
                    article.burId = burId + "";
                }
                break;
            default:
                if (footerView != null) {
                    footerView.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }

    }

    @OnClick({R.id.submit_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit_tv) {
            if (article.handlingDate <= 0) {
                showToast6("搬运日期不能为空");
                return;
            }

            if (TextUtils.isEmpty(article.burId)) {
                showToast6("房间号不能为空");
                return;
            }
            article.items = goodsList;
            if (article.items == null || article.items.size() <= 0) {
                showToast6("请填写需要搬运的物品名称与数量");
                return;
            }
            // Rows with both name and count empty are skipped. [("chair","2"), ("","")] passes,
            // but a single ("","") row fails at the hasGoods check.
            boolean hasGoods = false;
            for (int i = 0; i < article.items.size(); i++) {
                if (!TextUtils.isEmpty(article.items.get(i).name) && TextUtils.isEmpty(article.items.get(i).count)) {
                    showToast6("请填写物品名为" + article.items.get(i).name + "的数量");
                    return;
                } else if (TextUtils.isEmpty(article.items.get(i).name) && !TextUtils.isEmpty(article.items.get(i).count)) {
                    showToast6("请填写物品数量为" + article.items.get(i).count + "的物品名称");
                    return;
                }
                if (!TextUtils.isEmpty(article.items.get(i).name)) hasGoods = true;
            }
            if (!hasGoods) {
                showToast6("请填写需要搬运的物品名称与数量");
                return;
            }
            showLoadingDialog("上传中...");
            // Footer pictures are attached only after validation passes, right before the
            // presenter call.
            if (footerView != null) article.picBeanList = footerView.getData();
            submitter.submitArticle(article);
        }
    }

    @Override
    protected void initListeners() {

    }
}
