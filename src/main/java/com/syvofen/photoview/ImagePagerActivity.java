/*
 * Full-screen image pager. It reads the start index, the delete mode, and either "image_urls" or
 * "image_paths" from the launching intent. The list goes to a state-saving adapter that creates
 * one ImageDetailFragment per page, and a page indicator is kept up to date. The current page is
 * saved on recreation and takes priority over the intent's index.
 */
package com.syvofen.photoview;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvofen.tenet.R;

import java.util.ArrayList;

/**
 * Description : 查看大图的界面
 * <p/>
 */
public class ImagePagerActivity extends FragmentActivity {

    private HackyViewPager pager;
    private int currentIndex;
    private TextView indicator;
    private int isDelete = -1;
    private boolean fromPaths = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);

        currentIndex = getIntent().getIntExtra("image_index", 0);
        // The default here is 0 rather than the field's -1; either way, only 1 enables delete in
        // the fragments.
        isDelete = getIntent().getIntExtra("isDelete", 0);
        ArrayList<String> imgUrls = new ArrayList<>();

        // "image_urls" is used when both extras are present; with neither, the adapter gets an
        // empty list and shows no pages.
        if (getIntent().hasExtra("image_urls")) {
            imgUrls = getIntent().getStringArrayListExtra("image_urls");
            fromPaths = false;
        } else if (getIntent().hasExtra("image_paths")) {
            imgUrls = getIntent().getStringArrayListExtra("image_paths");
            fromPaths = true;
        }
        pager = findViewById(R.id.pager);
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), fromPaths, imgUrls);
        pager.setAdapter(pagerAdapter);

        indicator = findViewById(R.id.indicator);

        CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
        indicator.setText(text);
        // 更新下标
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // arg0 counts from zero, so the first page is shown as 1.
                CharSequence text = getString(R.string.viewpager_indicator, arg0 + 1, pager.getAdapter().getCount());
                indicator.setText(text);
            }

        });
        if (savedInstanceState != null) {
            // A saved page position replaces the intent's index after recreation.
            currentIndex = savedInstanceState.getInt("STATE_POSITION");
        }

        // This runs after the listener is added, so starting on a page other than 0 fires
        // onPageSelected and corrects the indicator, which was set to 1 above.
        pager.setCurrentItem(currentIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE_POSITION", pager.getCurrentItem());
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> urls;

        private boolean fromPaths;  /// 资源是否为本地文件路径

        public ImagePagerAdapter(FragmentManager fm, boolean isFile, ArrayList<String> urls) {
            super(fm);
            this.fromPaths = isFile;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null list, such as from an extra holding no value, counts as zero pages.
            return urls == null ? 0 : urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment carrying the activity's current isDelete value and
            // whether the entries are file paths.
            return ImageDetailFragment.newInstance(urls.get(position), position, isDelete, fromPaths);
        }

    }

}
