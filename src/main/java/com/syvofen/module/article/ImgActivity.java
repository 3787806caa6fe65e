/*
 * Shows the given image URLs as banner pages, one page per URL, loading each through ImageLoader
 * with a default placeholder. Paging does not loop on its own; the user swipes between pages.
 */
package com.syvofen.module.article;

import android.os.Bundle;

import com.syvofen.base.BaseActivity2;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityArticleImgBinding;
import com.syvofen.util2.ImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the pictures of the "PIC" extra (a String array of image URLs) one after another in a
 * banner.
 */
public class ImgActivity extends BaseActivity2<ActivityArticleImgBinding> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        String[] pics = getIntent().getStringArrayExtra("PIC");
        List<String> urls = new ArrayList<>();
        // A missing extra gives an empty banner instead of a crash.
        if (pics != null) {
            urls.addAll(Arrays.asList(pics));
        }
        binding.articleImg.addBannerLifecycleObserver(this);
        // Turns off automatic paging, so the pages change only when the user swipes.
        binding.articleImg.isAutoLoop(false);
        binding.articleImg.setAdapter(new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                ImageLoader.display(ImgActivity.this, holder.imageView, url, R.mipmap.default_img);
            }
        });
    }
}
