/*
 * Feeds a list widget with one row per photo folder. The constructor stores the caller's list and
 * the shared Glide request manager. getView inflates the row layout only when no recycled view is
 * given, keeps the row's child views in a holder saved as the view tag, and then binds the folder
 * at that position. Binding loads the cover image, sets the folder name and fills in the formatted
 * photo count.
 */
package com.syvofen.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

public class DirectoryAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's list, so later changes to that
     * list appear on the next getCount or getView.
     */
    private List<PhotoDirectory> items = new ArrayList<>();
    private com.bumptech.glide.RequestManager requestManager;

    public DirectoryAdapter(com.bumptech.glide.RequestManager requestManager, List<PhotoDirectory> folders) {
        this.items = folders;
        this.requestManager = requestManager;
    }

    @Override
    public PhotoDirectory getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the folder's hashCode, so ids are only as stable and distinct as
        // PhotoDirectory.hashCode makes them.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DirectoryViewHolder holder;
        // A recycled row already carries its holder in the tag, so only new rows pay for inflation
        // and the three findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.picker_item_directory, parent, false);
            holder = new DirectoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DirectoryViewHolder) convertView.getTag();
        }
        holder.bind(items.get(position));
        return convertView;
    }

    private class DirectoryViewHolder {

        public ImageView cover;//封面
        public TextView name;//文件夹名字
        public TextView count;//包含照片个数

        public DirectoryViewHolder(View view) {
            cover = view.findViewById(R.id.iv_dir_cover);
            name = view.findViewById(R.id.tv_dir_name);
            count = view.findViewById(R.id.tv_dir_count);
        }

        public void bind(PhotoDirectory directory) {
            // The cover loads without a fade animation and shows a thumbnail at 10% size first;
            // into(cover) also replaces any load still pending on a recycled ImageView.
            com.bumptech.glide.DrawableRequestBuilder clocd = requestManager.load(directory.getCoverPath());
            clocd.dontAnimate();
            clocd.thumbnail(0.1f);
            clocd.into(cover);
            name.setText(directory.getName());
            Context context = count.getContext();
            // The folder's photo count fills the format argument, so a folder of 12 photos passes
            // 12.
            String countString = context.getString(R.string.__picker_image_count, directory.getPhotos().size());
            count.setText(countString);
        }
    }
}
