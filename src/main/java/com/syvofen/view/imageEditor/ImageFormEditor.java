/*
 * Holds a list of picked image paths behind an add button and a single thumbnail with a count
 * badge. The add button launches the photo picker with the current list, and the thumbnail opens a
 * pager over all paths with deletion enabled; both do nothing until setActivity has been called.
 * The host activity must pass its results into handleActivityResult, which merges picker results
 * or removes a deleted index, then refreshThumbnail shows the first path and the count, or hides
 * both when the list is empty. Callers read the list back as paths or as File objects.
 */
package com.syvofen.view.imageEditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.syvofen.photo.PhotoPicker;
import com.syvofen.photoview.ImagePagerActivity;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFormEditor extends RelativeLayout {

    private ImageView addImage;
    private ImageView thumbnail;
    private TextView  badge;

    ArrayList<String> selectedPaths = new ArrayList<>();
    int                       maxCount;
    Activity activity;

    public ImageFormEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageFormEditor(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_image_form_editor, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageFormEditor, defStyleAttr, 0);
        // Reads the styleable's first attribute as the picker limit; with no value set in XML the
        // limit is 9.
        maxCount = typedArray.getInteger(0, 9);
        addImage = findViewById(R.id.addImage);
        thumbnail = findViewById(com.meltevel.web.R.id.image);
        badge = findViewById(R.id.badge);
        // Both start hidden because the list starts empty; refreshThumbnail is what shows them
        // again once paths are added.
        thumbnail.setVisibility(GONE);
        badge.setVisibility(GONE);
        bindListeners();
    }

    private void bindListeners(){
        addImage.setOnClickListener(new AddClickListener(this));
        thumbnail.setOnClickListener(onThumbnailClickLister);
    }


    /**
     * Only the first path is drawn, so the thumbnail shows whatever sits at index 0 after merges
     * and deletions, while the badge carries the full count.
     */
    private void refreshThumbnail(){
        if (selectedPaths.isEmpty()){
            thumbnail.setVisibility(GONE);
            badge.setVisibility(GONE);
        }else{
            thumbnail.setVisibility(VISIBLE);
            badge.setVisibility(VISIBLE);
            badge.setText(selectedPaths.size() + "");

            // Glide is bound to the stored activity, so setActivity must have been called before
            // any refresh that has paths to show.
            DrawableRequestBuilder drawableGlideRequest = Glide.with(activity)
                    .load(selectedPaths.get(0));
            drawableGlideRequest.centerCrop();
            drawableGlideRequest.into(thumbnail);
        }
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * Handles two kinds of result: picker results (RESULT_OK with PhotoPicker.REQUEST_CODE or 666)
     * and pager deletions (request 105, as sent by the thumbnail listener, with result code 88).
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data){
        //如果选择了图片，返回的时候
        if(resultCode == Activity.RESULT_OK
                && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666 )
                && data != null
                && activity != null){
            ArrayList<String> paths = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // Drops held paths the picker no longer returns, then merges new paths in order and
            // skips ones already held, so picking the same photo twice keeps one entry. A missing
            // "SELECTED_PHOTOS" extra gives null paths and throws here.
            selectedPaths.retainAll(paths);
            // Example: held [a, b], picker returns [b, c]; retainAll leaves [b], then the loop
            // appends c, giving [b, c]. If nothing held survives, the whole result is copied as
            // is.
            if (selectedPaths.size() > 0){
                for (int i = 0; i < paths.size(); i++){
                    if (!selectedPaths.contains(paths.get(i))){
                        selectedPaths.add(paths.get(i));
                    }
                }
            }else{
                selectedPaths.addAll(paths);
            }
            refreshThumbnail();
        } else if (resultCode == 88
                && requestCode == 105){
            // an image was deleted in the image pager; "data" holds its index
            if (data != null && data.hasExtra("data")) {
                int position = data.getIntExtra("data", 0);
                // remove(int) drops by index, not by value, so position must lie within the
                // current list or remove throws.
                selectedPaths.remove(position);
                refreshThumbnail();
            }
        }

    }

    /**
     * Builds a new list on each call, one File per path in list order, without checking that the
     * files exist; an empty selection gives an empty list.
     */
    public List<File> getSelectedFiles(){
        if(selectedPaths == null || selectedPaths.isEmpty()){
            return new ArrayList<>();
        }

        List<File> files = new ArrayList<>();
        for (String path: selectedPaths) {
            files.add(new File(path));
        }
        return files;
    }

    /**
     * Returns the editor's own list rather than a copy, so changes made by the caller alter the
     * selection without refreshing the thumbnail.
     */
    public ArrayList<String> getSelectedPaths(){
        return selectedPaths;
    }

    /**
     * Static nested listener that reads the host activity at click time, so setActivity may be
     * called after construction.
     */
    static class AddClickListener implements OnClickListener{
        final ImageFormEditor editor;
        AddClickListener(ImageFormEditor editor){
            this.editor = editor;
        }

        @Override
        public void onClick(View v) {
            if (editor.activity == null) {
                return;
            }
            // At exactly the limit a toast replaces the picker; otherwise the picker opens with
            // maxCount as its limit and four columns.
            if(editor.selectedPaths.size() == editor.maxCount){
                ToastUtils.show(editor.getContext(), String.format("你最多只能选择%d张照片", editor.maxCount));
            }else{
                PhotoPicker.Builder builder = PhotoPicker.builder();
                builder.setMaxCount(editor.maxCount);
                builder.setColumnCount(4);
                // The current list goes to the picker so that the list it returns can be merged
                // against what is already held.
                builder.setSelected(editor.selectedPaths);
                builder.start(editor.activity);
            }
        }
    }

    /**
     * Field initializers run before the rest of the constructor body, so this listener already
     * exists when the constructor calls bindListeners.
     */
    private OnClickListener onThumbnailClickLister = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, ImagePagerActivity.class);
            // Always opens at index 0 with deletion on; request code 105 is the one
            // handleActivityResult matches for deletions.
            intent.putExtra("image_urls", selectedPaths);
            intent.putExtra("image_index", 0);
            intent.putExtra("isDelete", 1);
            activity.startActivityForResult(intent, 105);
        }
    };
}
