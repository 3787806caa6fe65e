/*
 * Shows the goods list and up to three pictures for one article, both passed in the Intent under
 * "GoodsData" and "PIC". initView reads the extras into goods and imageUrls. initListeners then
 * builds the adapter from goods and loads the pictures, so the extras must be read before it runs.
 */
package com.syvofen.module.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.Goods;
import com.syvofen.tenet.R;
import com.syvofen.util2.ImageLoader;
import com.syvofen.view.ButtonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BaseActivity {
    @BindView(R.id.linear_good_hint)
    TextView goodHint;
    @BindView(R.id.article_goods_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.goods_img1)
    ImageView imageView1;
    @BindView(R.id.goods_img2)
    ImageView imageView2;
    @BindView(R.id.goods_img3)
    ImageView imageView3;
    @BindView(R.id.linear_good_img)
    LinearLayout linearImg;
    private ButtonTitleBar titleBar;
    private GoodsAdapter adapter;
    /**
     * The initial empty list is replaced by the Intent extra in initView. That extra is null if
     * the sender did not put "GoodsData".
     */
    private List<Goods> goods = new ArrayList<>();
    private String[] imageUrls;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_article_goods);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.article_goods_detail);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                GoodsActivity.this.finish();
            }
        });
        titleBar.bindClickListeners();
        goods = (List<Goods>) getIntent().getSerializableExtra("GoodsData");
        imageUrls = getIntent().getStringArrayExtra("PIC");
    }

    @Override
    protected void initListeners() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GoodsAdapter(goods, activity);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // With no picture URLs, both the hint text and the image strip are hidden, so only the
        // goods list remains.
        if(imageUrls==null||imageUrls.length==0){
            goodHint.setVisibility(View.GONE);
            linearImg.setVisibility(View.GONE);
        }else{
            goodHint.setVisibility(View.VISIBLE);
            linearImg.setVisibility(View.VISIBLE);
            // Only indices 0 to 2 are drawn, one per fixed ImageView. With five URLs the last two
            // fall to default and are ignored. With one URL, imageView2 and imageView3 get no
            // image loaded.
            for(int i=0;i<imageUrls.length;i++){
                switch (i){
                    case 0:
                        ImageLoader.display(this, imageView1, imageUrls[i], R.mipmap.default_img);
                        break;
                    case 1:
                        ImageLoader.display(this, imageView2, imageUrls[i], R.mipmap.default_img);
                        break;
                    case 2:
                        ImageLoader.display(this, imageView3, imageUrls[i], R.mipmap.default_img);
                        break;
                        default:
                }

            }
        }

    }
}
