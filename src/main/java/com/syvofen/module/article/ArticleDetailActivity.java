/*
 * Shows one article record: its basic details, an item list, a review timeline, an optional photo
 * strip and an operation button. initListeners creates the shared lists, wires the adapters and
 * timeline decoration to them, reads the intent, and asks GetArticleDetailPresenter for the
 * record. The result comes back through onArticleLoaded, which refills those same list objects in
 * place and refreshes both adapters. A new intent or an ARTICLE_STATE event clears the lists and
 * reloads. When the intent names a unit, SwitchCmuPresenter is also started, and onCommonLoaded
 * writes the returned unit into the first stored user.
 */
package com.syvofen.module.article;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.ArticleBaseInfoBean;
import com.syvofen.bean.ArticleBtnBean;
import com.syvofen.bean.ArticleCheckBean;
import com.syvofen.bean.ArticleDataBean;
import com.syvofen.bean.ArticleItemBean;
import com.syvofen.bean.ArticleItemDataBean;
import com.syvofen.bean.CommonBean;
import com.syvofen.bean.PunitBeanNew;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.User;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.house.callbacks.PunitListCallback;
import com.syvofen.module.house.presenter.SwitchCmuPresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.RecycleViewDivider;
import com.syvofen.view.TextViewBorder;
import com.syvofen.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleDetailActivity extends BaseActivity implements ArticleDetailView , PunitListCallback {

    @BindView(R.id.articledetail_rcv)
    RecyclerView articledetail_rcv;
    @BindView(R.id.release_rcv)
    RecyclerView release_rcv;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.img_iv)
    ImageView img_iv;

    @BindView(R.id.photoCount_tv)
    TextView photoCount_tv;    @BindView(R.id.view_photo)
    View view_photo;
    @BindView(R.id.apply_name)
    TextView apply_name;
    @BindView(R.id.type_tv)
    TextViewBorder type_tv;
    @BindView(R.id.releas_state)
    TextView releas_state;
    @BindView(R.id.current_punit)
    TextView punit_name;

    @BindView(R.id.bur_name)
    TextView bur_name;

    @BindView(R.id.apply_time)
    TextView apply_time;

    @BindView(R.id.bt_op)
    TextView bt_op;

    /**
     * Holds an empty string, not null, until an "id" extra arrives, so load calls never pass null
     * for it.
     */
    String recordId="";
    private String punitId="";
    private TitleBar titleBar;
    private ArticleMXAdapter mxAdapter;
    private ArticleTrackAdapter trackAdapter;
    private List<ArticleItemDataBean> items;
    /**
     * This same list instance is shared with trackAdapter and ArticleDividerItemDecoration; it
     * must only be cleared and refilled, never replaced.
     */
    private List<ArticleCheckBean> checkList;
    private GetArticleDetailPresenter presenter;
    private SwitchCmuPresenter punitPresenter;

    /**
     * Stays null until the first load that has pictures, after which bindItems replaces it with a
     * new list each time.
     */
    ArrayList<String> photoUrls;
    private void bindListeners() {
        bt_op.setOnClickListener(new ArticleDetailActivity$OpClickListener(this));

        img_iv.setOnClickListener(new ArticleDetailActivity$PhotoClickListener(this));
    }

    /**
     * Presenter must already exist, which means initListeners has run; the lists are cleared first
     * so rows from the old record are not shown while the new one loads.
     */
    private void resetData() {
        if (items != null) {
            items.clear();
        }
        if (checkList != null) {
            checkList.clear();
        }
        if(photoUrls!=null){
            photoUrls.clear();
        }

        presenter.loadArticleDetail(recordId,punitId);
    }

    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Without an "id" extra, the previous recordId is kept, so a new intent lacking it reloads
        // the same record.
        if (intent.hasExtra("id")) {
            recordId=intent.getStringExtra("id");
        }
        if (intent.hasExtra("punitId")) {
            punitId=intent.getStringExtra("punitId");
        }else {
            // Falls back to the logged-in user's unit when the intent names none.
            punitId = App.getInstance().getUser().getPunitId();
        }

        // The unit switch runs only when the intent gives a punitId explicitly and uploadCMUEnable
        // is not false; a missing flag counts as true.
        if (intent.hasExtra("punitId")&&intent.getBooleanExtra("uploadCMUEnable",true)) {
            punitPresenter = new SwitchCmuPresenter(this,this);
            punitPresenter.onMessage(punitId);
        }
    }


    @Override
    protected void initData() {
        setContentView(R.layout.activity_article_detail);
    }

    @Override
    protected void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("物品明细");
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
        //绑定点击事件
        titleBar.bindClickListeners();
        // It is paired with unregister in onDestroy so that events stop reaching a destroyed
        // screen.
        EventBus.getDefault().register(this);
        // It stays hidden until bindButton sees showCheckBtn equal to 1.
        bt_op.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            parseIntent(intent);
            //重置显示界面
            resetData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BaseEvent event) {
        // Only ARTICLE_STATE triggers a reload; every other event type is ignored.
        switch (event.getType()) {
            case ARTICLE_STATE:
                Logger.log("ArticleDetailActivity","---> ARTICLE_STATE ");
                resetData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListeners() {
        // These lists are created before the adapters and decoration that share them, and before
        // any load can call onArticleLoaded.
        items = new ArrayList<>();
        checkList = new ArrayList<>();

        // Listeners are bound before parseIntent, so they only read recordId and photoUrls when
        // tapped.
        bindListeners();
        parseIntent(getIntent());

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);

        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        release_rcv.setLayoutManager(layoutManager1);
        release_rcv.setHasFixedSize(true);
        // The decoration receives checkList so it can read each row's date by adapter position.
        release_rcv.addItemDecoration(new ArticleDividerItemDecoration(this, checkList));
        trackAdapter = new ArticleTrackAdapter(this, checkList);
        release_rcv.setAdapter(trackAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        articledetail_rcv.setLayoutManager(layoutManager);
        articledetail_rcv.addItemDecoration(new RecycleViewDivider(this, 0));
        articledetail_rcv.setLayoutManager(layoutManager);
        mxAdapter = new ArticleMXAdapter(this, items);
        articledetail_rcv.setAdapter(mxAdapter);

        // Created after parseIntent so the first load uses the ids taken from the intent.
        presenter =  new GetArticleDetailPresenter(this, this);
        presenter.loadArticleDetail(recordId,punitId);
    }

    @Override
    public void onPunitsLoaded(List<PunitBeanNew> list) {

    }

    @Override
    public void onCommonLoaded(CommonBean result) {
        // The unit returned by the switch is saved to the stored user, and then EventBetaExtra is
        // posted for other listeners.
        updateUserInfo(result);
        EventBus.getDefault().post(new EventBetaExtra());
    }


    @Override
    public void onArticleLoaded(ArticleDataBean result) {
        if (items != null) {
            items.clear();
        }
        if (checkList != null) {
            checkList.clear();
        }
        if(result!=null){
            if(result.getBaseMap()!=null){
                //展示基本信息
                bindBaseInfo(result);
            }
            //展示明细列表
            bindItems(result.getItemMap());

            //处理按钮的展示情况
            bindButton(result.getBtnMap());
            // A missing check list is skipped, like the null-checked maps above.
            if (result.getCheckList() != null) {
                checkList.addAll(result.getCheckList());
            }
        }
        // Both lists were cleared above, so both adapters are refreshed here.
        trackAdapter.notifyDataSetChanged();
        mxAdapter.notifyDataSetChanged();
    }

    private void bindButton(ArticleBtnBean btnMap) {
        // A null btnMap or any value other than 1 hides the button.
        if(btnMap!=null && btnMap.getShowCheckBtn()==1){ //1显示 0隐藏
            bt_op.setVisibility(View.VISIBLE);
        }else{
            bt_op.setVisibility(View.GONE);
        }
    }
    private void bindItems(ArticleItemBean itemMap) {
        if (itemMap != null
                && itemMap.getItems() != null
                && itemMap.getItems().size() > 0) {
            // Items are appended; callers clear the list first, so they do not pile up across
            // reloads.
            items.addAll(itemMap.getItems());
            mxAdapter.notifyDataSetChanged();
        }
        if (itemMap != null
                && itemMap.getPics() != null
                && itemMap.getPics().size() > 0) {
            view_photo.setVisibility(View.VISIBLE);
            ll_img.setVisibility(View.VISIBLE);
            // A new list is assigned each time, and the thumbnail listener reads this field when
            // tapped.
            photoUrls= new ArrayList<>();photoUrls.addAll(itemMap.getPics());
            // For example, 3 pictures give the text 共3张,点击可查看.
            photoCount_tv.setText("共"+itemMap.getPics().size()+"张,点击可查看");
            // Only the first URL is shown, with the app logo as the placeholder while it loads.
            Glide.with(this).load(photoUrls.get(0)).placeholder(AppConfig.getAppLogo()).into(img_iv);
        }else {
            // When a reload has no pictures, the section is hidden, but photoUrls keeps its
            // cleared list rather than going back to null.
            ll_img.setVisibility(View.GONE);
            view_photo.setVisibility(View.GONE);
        }
    }
    private void bindBaseInfo(ArticleDataBean result) {
        if(result.getBaseMap()!=null){
            ArticleBaseInfoBean baseMap = result.getBaseMap();
            // An empty value or the literal text "null" leaves the previous text in place instead
            // of displaying it.
            if(!TextUtils.isEmpty(baseMap.getRegName()) && !baseMap.getRegName().equals("null")){
                apply_name.setText(baseMap.getRegName());
            }
            type_tv.setVisibility(View.VISIBLE);
            type_tv.setBorderColor(getResources().getColor(R.color.yellow2));
            type_tv.setText(baseMap.getPtypeStr());
            releas_state.setText(baseMap.getCheckResultStr());

            //高亮显示处理
            if(baseMap.getCurNode()==3){
                if(baseMap.getCurCheckResult()==0){
                    releas_state.setTextColor(getResources().getColor(R.color.state_normal));
                }else if(baseMap.getCurCheckResult()==1){
                    releas_state.setTextColor(getResources().getColor(R.color.state_green));
                }else if(baseMap.getCurCheckResult()==2){
                    releas_state.setTextColor(getResources().getColor(R.color.state_red));
                }
            }else {
                if(baseMap.getCurCheckResult()==0){
                    releas_state.setTextColor(getResources().getColor(R.color.state_normal));
                }else if(baseMap.getCurCheckResult()==1){
                    releas_state.setTextColor(getResources().getColor(R.color.state_green));
                }else if(baseMap.getCurCheckResult()==2){
                    releas_state.setTextColor(getResources().getColor(R.color.state_red));
                }
            }
            if(!TextUtils.isEmpty(baseMap.getUnitName()) && !baseMap.getUnitName().equals("null")){
                punit_name.setText(baseMap.getUnitName());
            }

            if(!TextUtils.isEmpty(baseMap.getBurName()) && !baseMap.getBurName().equals("null")){
                bur_name.setText(baseMap.getBurName());
            }
            // A handlingDate of 0 is treated as unset, and the previous time text is left as is.
            if(baseMap.getHandlingDate()!=0){
                apply_time.setText(StringTimeUtils.formatRelativeTimeFromString(String.valueOf(baseMap.getHandlingDate())));
            }

        }
    }
    /**
     * 预览图片
     */
    protected void previewPhotos(int position, ArrayList<String> url) {
        // The whole URL list and a start index are passed, so the preview can page through every
        // picture.
        Intent intent = new Intent(ArticleDetailActivity.this, PhotoPreviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onFailure(String error) {
        // Failures and errors are both shown as a toast with the message as given.
        showToast6(error);
    }

    @Override
    public void onError(String error) {
        showToast6(error);
    }

    @Override
    public void onWarning(String warning) {

    }



    public void updateUserInfo(CommonBean result) {
        // Only the first stored user is updated; a null or empty list skips the update.
        List<User> userList = UserManager.getInstance(this).loadUsers();
        if(userList!=null &&userList.size()>0){
            userList.get(0).setPunitId(result.data.punitId);
            userList.get(0).setPunitName(result.data.unitName);
            userList.get(0).setAddr(result.data.addr);
            userList.get(0).setUnitKey(result.data.unitKey);
            UserManager.getInstance(this).updateUser(userList.get(0));
        }
    }
}
