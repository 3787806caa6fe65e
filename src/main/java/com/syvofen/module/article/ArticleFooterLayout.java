/*
 * Shows up to three article photos in a three-column grid and lets the user fill each slot from
 * the album or the camera. picList normally holds the filled slots followed by one blank slot that
 * acts as the add cell. Tapping a slot opens a chooser that records picIndex and starts an
 * activity with request code 4 (album) or 3 (camera). The host activity must forward its
 * onActivityResult here. That method compresses the image into a new af_ file and stores its path
 * in the slot at picIndex. getData exposes the live list to the caller.
 */
package com.syvofen.module.article;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.api.CacheManager;
import com.syvofen.bean.PicBean;
import com.syvofen.feedback.callback.CameraPermission;
import com.syvofen.feedback.callback.ChoosePhotoPermission;
import com.syvofen.tenet.R;
import com.syvofen.util2.FileUtils;
import com.syvofen.util2.Logger;
import com.syvofen.util2.MediaScanUtils;
import com.syvofen.util2.UriUtils;
import com.meltevel.community.common.util.ImageCompressor;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.permission.PermissionDialog;
import com.meltevel.community.app.dialog.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ArticleFooterLayout extends LinearLayout implements BaseQuickAdapter.OnItemChildClickListener {
    private View footerView;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private List<PicBean> picList = new ArrayList<>();
    private ImgAdapter imgAdapter;
    private AppCompatActivity activity;
    private PermissionDialog photoPicker;
    private File photoFile, tempFile;
    private String imgPath = "";//保存的是图片的绝对路径
    private int picIndex;


    public ArticleFooterLayout(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;

        initView();
        initPicker();
    }

    /**
     * Compresses pathData into pathNew and makes pathNew the current imgPath. It returns true
     * whenever ImageCompressor.compress returns normally.
     */
    private boolean compressImage(String pathData, String pathNew, int code) {
        ImageCompressor.compress(pathData, pathNew);
        imgPath = pathNew;
        Logger.log("ArticleFooterLayout", "true--imgUrl---" + imgPath);
        return true;
    }

    private void initPicker() {
        photoPicker = new PermissionDialog(activity);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showPicDialog(final int index) {
        //删除之前拍摄的照片
        FileUtils.deleteFile(CacheManager.getImageDir(activity).getAbsolutePath() + "/complain_photo.jpg");
        // picIndex remembers the tapped slot; it is the only link between this tap and the image
        // that later arrives in onActivityResult.
        picIndex = index;
        AlertDialog.Builder b = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        b.setItems(new String[]{getResources().getString(R.string.account_my_album), getResources().getString(R.string.account_photograph), getResources().getString(R.string.text_cancel)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choice 0 is the album with request code 4, and choice 1 is the camera with
                // request code 3. Choice 2, cancel, only closes the dialog. Each action runs only
                // once the permission dialog calls onAction.
                if (which == 0) {
                    photoPicker.show(new ChoosePhotoPermission(new ActionCallback() {
                        @Override
                        public void onAction() {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, 4);
                        }
                    }));
                } else if (which == 1) {
                    photoPicker.show(new CameraPermission(new ActionCallback() {
                        @Override
                        public void onAction() {
                            File file = new File(CacheManager.getImageDirOnStorage(activity, true), "complain_photo.jpg");
                            Intent openCameraIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);

                            // The camera writes its image to complain_photo.jpg, and
                            // onActivityResult case 3 reads that same name in the same directory,
                            // so both names must match.
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriFromFile(activity, file));

                            activity.startActivityForResult(openCameraIntent, 3);
                        }
                    }));
                }
            }
        });

        b.setCancelable(true);
        b.create().show();
    }


    private void initView() {
        inflater = LayoutInflater.from(activity);
        footerView = inflater.inflate(R.layout.activity_article_footer, null);
        recyclerView = footerView.findViewById(R.id.article_footer_rv);
        // Three columns: with the three-photo cap, the grid holds at most four cells, three photos
        // plus the blank slot, which fit on two rows.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        imgAdapter = new ImgAdapter(picList, activity);
        recyclerView.setAdapter(imgAdapter);
        imgAdapter.setOnItemChildClickListener(this);
        // Seeds the list with the single blank slot that the first tap fills.
        getDataClear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 3:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The camera hands back no path in data; the image is the complain_photo.jpg file
                // given as EXTRA_OUTPUT when the camera was opened.
                photoFile = new File(CacheManager.getImageDirOnStorage(getContext(), true), "complain_photo.jpg");
                if (photoFile.getPath().isEmpty()) {
                    return;
                }
                // A timestamped name such as af_<millis>.jpg keeps each compressed photo in its
                // own file instead of overwriting the last one.
                tempFile = new File(CacheManager.getImageDirOnStorage(getContext(), true), "af_" + System.currentTimeMillis() + ".jpg");
                boolean isSucces = compressImage(photoFile.getPath(), tempFile.getPath(), 1);

                imgPath = tempFile.getPath();
                MediaScanUtils.scanFile(imgPath);
                // When the tapped slot was empty a new empty slot is appended first; then the
                // tapped slot gets the compressed path. An existing photo is replaced in place.
                if (isSucces) {
                    if (picList.get(picIndex).url.isEmpty()) {
                        picList.add(new PicBean());
                    }
                    picList.get(picIndex).url = imgPath;
                }
                break;
            case 4:
                if (data == null) {
                    return;
                }
                // The album result is resolved to a file path, but compressImage then overwrites
                // imgPath with the compressed copy's path. The slot below therefore stores the af_
                // file, not the original.
                imgPath = UriUtils.getPathFromUri(getContext(), data.getData());
                photoFile = new File(imgPath);
                tempFile = new File(CacheManager.getImageDirOnStorage(getContext(), true), "af_" + System.currentTimeMillis() + ".jpg");
                //opt 0相册选择的图片  1拍摄的图片
                compressImage(photoFile.getPath(), tempFile.getPath(), 0);

                // Starting from [blank], picking into slot 0 appends a blank and then fills slot
                // 0, giving [photo, blank]. Filling a slot that already has a photo replaces it
                // without growing the list.
                if (picList.get(picIndex).url.isEmpty()) {
                    picList.add(new PicBean());
                }
                picList.get(picIndex).url = imgPath;
                break;
        }
        // Redraws after either request code; any other code changes nothing but still refreshes.
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, blank slot included, not a copy.
     */
    public List<PicBean> getData() {
        return picList;
    }

    public void getDataClear() {
        picList.clear();
        PicBean picBeanEmpty = new PicBean();
        picList.add(picBeanEmpty);
        imgAdapter.notifyDataSetChanged();
    }

    public View getView() {
        return footerView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_article_img:
                // With three photos the list is [p0, p1, p2, blank] and has size 4. Tapping the
                // blank at position 3 then shows the limit toast instead of the chooser.
                if (picList.size() > 3) {
                    if (position == 3) {
                        ToastUtils.show(activity, R.string.text_article_img_sum);
                        break;
                    } else if (position < 3) {
                        showPicDialog(position);
                    }
                } else {
                    showPicDialog(position);
                }
                break;
            case R.id.item_article_img_delete:
                // Removes the tapped entry outright, and the slots after it shift down by one
                // index.
                if (picList != null && picList.size() > 0) {
                    picList.remove(position);
                }
                imgAdapter.notifyDataSetChanged();
                break;
        }
    }
}
