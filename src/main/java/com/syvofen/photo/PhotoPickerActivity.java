/*
 * Loads every image in the media store into an all-photos album plus one album per folder, and
 * shows one album at a time in a grid. Chosen paths live in selected and survive album switches,
 * because selection is tracked by path. Each tap goes through toggle, which updates the list, the
 * counter on the done button and the grid marks. finishWithSelection returns the list with
 * RESULT_OK.
 */
package com.syvofen.photo;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvofen.tenet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选图页：按相册目录列出手机里的照片，点选至多 MAX_COUNT 张，
 * 点"完成"把所选路径以 PhotoPicker.KEY_SELECTED_PHOTOS 返回
 */
public class PhotoPickerActivity extends AppCompatActivity {

    /**
     * directories is built once in onCreate. photos holds the album now on screen and is what
     * PhotoAdapter reads, so it must be refilled and the adapter notified together.
     */
    private final List<PhotoDirectory> directories = new ArrayList<>();
    private final List<String> photos = new ArrayList<>();
    /**
     * Replaced in onCreate by a copy of the caller's preselection; its order is tap order, which
     * is also the order returned.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private TextView dirText;
    private TextView doneButton;
    private PhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_fragment_photo_picker);
        // Defaults apply when the builder did not set these: 9 photos and 4 columns.
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> original = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (original != null) {
            selected = new ArrayList<>(original);
        }
        int column = getIntent().getIntExtra(PhotoPicker.EXTRA_COLUMN, 4);

        RecyclerView recyclerView = findViewById(R.id.rv_photos);
        recyclerView.setLayoutManager(new GridLayoutManager(this, column));
        photoAdapter = new PhotoAdapter();
        recyclerView.setAdapter(photoAdapter);

        dirText = findViewById(R.id.tv_dir);
        dirText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDirectories();
            }
        });
        doneButton = findViewById(R.id.button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });

        // Runs after the views exist, because showDirectory writes to dirText and photoAdapter.
        loadDirectories();
        // loadDirectories always adds the all-photos album first, so the screen opens on it, even
        // when it is empty.
        if (!directories.isEmpty()) {
            showDirectory(directories.get(0));
        }
        // Sets the counter immediately, for example 完成(2/9) with two preselected paths and the
        // default maximum.
        refreshDoneButton();
    }

    /**
     * 读媒体库的图片，第一个目录为"所有图片"，其余按所在文件夹分组
     */
    private void loadDirectories() {
        PhotoDirectory all = new PhotoDirectory("所有图片");
        Map<String, PhotoDirectory> byBucket = new LinkedHashMap<>();
        // Rows come newest first, so each album's cover (its first added photo) is its newest
        // image. Column 0 is the file path and column 1 the folder name, matching the projection
        // order.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves only the empty all-photos album.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucket = cursor.getString(1);
                all.addPhoto(path);
                // The LinkedHashMap keeps albums in the order their newest photo appears, so the
                // folder holding the latest image is listed right after all-photos.
                PhotoDirectory directory = byBucket.get(bucket);
                if (directory == null) {
                    directory = new PhotoDirectory(bucket);
                    byBucket.put(bucket, directory);
                }
                directory.addPhoto(path);
            }
            cursor.close();
        }
        directories.add(all);
        directories.addAll(byBucket.values());
    }

    private void showDirectories() {
        final ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAnchorView(dirText);
        // The popup is given this same directories list, so a clicked position indexes straight
        // into it.
        popup.setAdapter(new DirectoryAdapter(Glide.with(this), directories));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showDirectory(directories.get(position));
                popup.dismiss();
            }
        });
        popup.show();
    }

    private void showDirectory(PhotoDirectory directory) {
        dirText.setText(directory.getName());
        // selected is left untouched, so marks carry over between albums for paths present in
        // both.
        photos.clear();
        photos.addAll(directory.getPhotos());
        photoAdapter.notifyDataSetChanged();
    }

    private void refreshDoneButton() {
        doneButton.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    /**
     * 点照片：已选则取消，未选且未满则选上；只选一张时选上即返回
     */
    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
            if (maxCount == 1) {
                finishWithSelection();
                return;
            }
        }
        refreshDoneButton();
        photoAdapter.notifyDataSetChanged();
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        // An empty list is also returned when nothing is chosen. Leaving by Back sets no result,
        // which Android reports as RESULT_CANCELED.
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoViewHolder(getLayoutInflater().inflate(R.layout.picker_item_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(PhotoViewHolder holder, int position) {
            // The click listener captures this path at bind time and is replaced on every rebind,
            // so a recycled row toggles the photo it currently shows.
            final String path = photos.get(position);
            Glide.with(PhotoPickerActivity.this).load(new File(path)).centerCrop().into(holder.photo);
            // The mark is read from selected, which is why toggle redraws the whole grid after
            // each change.
            holder.selectedMark.setImageResource(selected.contains(path) ? R.mipmap.selected_pre : R.mipmap.selected_nor);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(path);
                }
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }

    private static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final ImageView selectedMark;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            selectedMark = itemView.findViewById(R.id.v_selected);
        }
    }
}
