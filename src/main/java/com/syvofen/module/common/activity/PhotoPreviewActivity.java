/*
 * Shows a list of images full screen in a swipeable pager, starting at a requested page, with a
 * dot indicator tied to the pager. initListeners reads the "url" list and the "position" and
 * "fileModel" extras, builds the adapter and attaches the indicator, whose observer tracks adapter
 * changes. Each page is a zoomable PhotoView filled by Glide, and tapping an image closes the
 * screen.
 */
package com.syvofen.module.common.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.syvofen.base.BaseActivity;
import com.syvofen.photoview.PhotoView;
import com.syvofen.photoview.PhotoViewAttacher;
import com.syvofen.tenet.R;
import com.syvofen.util2.CallUiHelper;
import com.syvofen.view.circleindicator.CircleIndicator;

import java.io.File;
import java.util.List;

public class PhotoPreviewActivity extends BaseActivity {
    private List<String> imageUrls;
    private int position;
    private boolean fileModel;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_photo_preview);
    }

    @Override
    public void initView() {
        CallUiHelper.setup(this);
    }

    @Override
    public void initListeners() {
        // A missing extra gives null, which the adapter treats as zero pages and the page
        // selection below skips.
        imageUrls = (List<String>) getIntent().getSerializableExtra("url");
        position = getIntent().getIntExtra("position", 0);
        fileModel = getIntent().getBooleanExtra("fileModel", false);
        ImagePagerAdapter adapter = new ImagePagerAdapter(PhotoPreviewActivity.this, imageUrls);
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        adapter.registerDataSetObserver(mIndicator.getDataSetObserver());
        // With three images, position 2 opens the third page, while position 5 fails this check
        // and falls to the branch below.
        if (imageUrls != null && imageUrls.size() > position) {
            mViewPager.setCurrentItem(position);
        }
        // A position past the end falls back to the first page.
        if (imageUrls != null && imageUrls.size() <= position) {
            mViewPager.setCurrentItem(0);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private List<String> imageUrls;
        private Activity activity;

        public ImagePagerAdapter(Activity activity, List<String> imageUrls) {
            this.activity = activity;
            this.imageUrls = imageUrls;
        }

        /**
         * POSITION_NONE makes the pager rebuild every page after a data change instead of keeping
         * the old views.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String imgURL = imageUrls.get(position);
            PhotoView photoView = new PhotoView(activity);
            // fileModel: entries are local file paths instead of URLs
            if (fileModel) {
                Glide.with(activity).load(new File(imgURL)).into(photoView);
            } else {
                Glide.with(activity).load(imgURL).into(photoView);
            }
            container.addView(photoView);
            // A tap on the image finishes the activity.
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    activity.finish();
                }
            });
            return photoView;
        }

        /**
         * Pages are identified by the PhotoView itself, the object returned from instantiateItem.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
