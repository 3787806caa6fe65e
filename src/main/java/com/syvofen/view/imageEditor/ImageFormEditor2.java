/*
 * Keeps a list of picked image paths behind an add button and one thumbnail with a count badge,
 * launching the photo picker and the image pager from either a stored activity or a fragment, with
 * the activity preferred when both are set. Of the two hosts, only the fragment has a public
 * setter; the activity field is visible within the package. Whichever host receives the results
 * must pass them into handleActivityResult. That method merges picker paths or removes a deleted
 * index. refreshThumbnail then redraws the first path with the count, or hides both when the list
 * is empty.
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

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.syvofen.photo.PhotoPicker;
import com.syvofen.photoview.ImagePagerActivity;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFormEditor2 extends RelativeLayout {


    private ImageView addImage;
    private ImageView thumbnail;
    private TextView badge;
    ArrayList<String> selectedPaths = new ArrayList<>();
    int maxCount;
    Activity activity;
    Fragment fragment;


    public ImageFormEditor2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageFormEditor2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_image_form_editor_t, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageFormEditor, defStyleAttr, 0);
        // The first styleable attribute sets the picker limit, defaulting to 9 when unset; the
        // same styleable as ImageFormEditor is read, but a different layout is inflated above.
        maxCount = typedArray.getInteger(0, 9);
        addImage = findViewById(R.id.addImage);
        thumbnail = findViewById(com.meltevel.web.R.id.image);
        badge = findViewById(R.id.badge);
        thumbnail.setVisibility(GONE);
        badge.setVisibility(GONE);
        bindListeners();
    }

    private void bindListeners() {
        addImage.setOnClickListener(new AddClickListener(this));
        thumbnail.setOnClickListener(new ImageClickListener(this));
    }


    private void refreshThumbnail() {
        if (selectedPaths.isEmpty()) {
            thumbnail.setVisibility(GONE);
            badge.setVisibility(GONE);
        } else {
            thumbnail.setVisibility(VISIBLE);
            badge.setVisibility(VISIBLE);
            badge.setText(selectedPaths.size() + "");
            // The badge is shown even when no host is set, but the image loads only when an
            // activity or fragment is available to bind Glide to.
            if (activity != null) {
                DrawableRequestBuilder drawableGlideRequest = Glide.with(activity)
                        .load(selectedPaths.get(0));
                drawableGlideRequest.centerCrop();
                drawableGlideRequest.into(thumbnail);
            } else if (fragment != null) {
                // With only a fragment, Glide is bound to the fragment's activity, so the fragment
                // must be attached when a refresh runs.
                DrawableRequestBuilder drawableGlideRequest = Glide.with(fragment.getActivity())
                        .load(selectedPaths.get(0));
                drawableGlideRequest.centerCrop();
                drawableGlideRequest.into(thumbnail);
            }
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a fresh list on each call, one File per path in list order; nothing checks that the
     * files exist, and an empty selection gives an empty list.
     */
    public List<File> getSelectedFiles() {
        if (selectedPaths == null || selectedPaths.isEmpty()) {
            return new ArrayList<>();
        }

        List<File> files = new ArrayList<>();
        for (String path : selectedPaths) {
            files.add(new File(path));
        }
        return files;
    }

    /**
     * Returns the editor's own list rather than a copy, so caller changes alter the selection
     * without a thumbnail refresh.
     */
    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Accepts picker results (RESULT_OK with PhotoPicker.REQUEST_CODE or 666) once either host is
     * set, and pager deletions (request 105, result 88) whose index is in the "data" extra.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        //如果选择了图片，返回的时候
        if (resultCode == Activity.RESULT_OK
                && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666)
                && data != null
                && (activity != null || fragment != null)) {
            ArrayList<String> paths = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // retainAll runs only when something is held; on an empty list it would change nothing
            // anyway. Example: held [a, b], returned [b, c] gives [b], then [b, c]. A missing
            // extra makes paths null, and both branches then throw.
            if (selectedPaths.size() > 0) {
                selectedPaths.retainAll(paths);
                for (int i = 0; i < paths.size(); i++) {
                    if (!selectedPaths.contains(paths.get(i))) {
                        selectedPaths.add(paths.get(i));
                    }
                }
            } else {
                selectedPaths.addAll(paths);
            }
            refreshThumbnail();
        } else if (resultCode == 88
                && requestCode == 105) {
            // an image was deleted in the image pager; "data" holds its index
            if (data != null && data.hasExtra("data")) {
                int position = data.getIntExtra("data", 0);
                // Removal is by index, not by value, so position must be in range for the current
                // list or remove throws.
                selectedPaths.remove(position);
                refreshThumbnail();
            }
        }

    }

    /**
     * Reads both hosts at click time, so they may be set after construction; with neither set, the
     * click is ignored.
     */
    static class AddClickListener implements OnClickListener {
        final ImageFormEditor2 editor;

        AddClickListener(ImageFormEditor2 editor) {
            this.editor = editor;
        }

        @Override
        public void onClick(View v) {
            if (editor.activity == null && editor.fragment == null) {
                return;
            }
            // At exactly the limit a toast is shown instead of the picker.
            if (editor.selectedPaths.size() == editor.maxCount) {
                ToastUtils.show(editor.getContext(), String.format("你最多只能选择%d张照片", editor.maxCount));
            } else {
                // Both branches configure the builder the same way; they differ only in where the
                // picker is started, and so in where its result is delivered.
                if (editor.activity != null) {
                    PhotoPicker.Builder builder = PhotoPicker.builder();
                    builder.setMaxCount(editor.maxCount);
                    builder.setColumnCount(4);
                    builder.setSelected(editor.selectedPaths);
                    builder.start(editor.activity);
                } else if (editor.fragment != null) {
                    PhotoPicker.Builder builder = PhotoPicker.builder();
                    builder.setMaxCount(editor.maxCount);
                    builder.setColumnCount(4);
                    builder.setSelected(editor.selectedPaths);
                    // Starting from the fragment routes the picker's result to the fragment, which
                    // must hand it to handleActivityResult for the list to change.
                    builder.start(editor.fragment.getContext(), editor.fragment);
                }
            }
        }
    }

    /**
     * Opens the pager over all held paths from index 0 with deletion enabled, using request code
     * 105, which handleActivityResult matches for deletions.
     */
    static class ImageClickListener implements OnClickListener {
        final ImageFormEditor2 editor;

        ImageClickListener(ImageFormEditor2 editor) {
            this.editor = editor;
        }

        @Override
        public void onClick(View v) {
            if (editor.activity == null && editor.fragment == null) {
                return;
            }
            if (editor.activity != null) {
                Intent intent = new Intent(editor.activity, ImagePagerActivity.class);
                intent.putExtra("image_urls", editor.selectedPaths);
                intent.putExtra("image_index", 0);
                intent.putExtra("isDelete", 1);
                editor.activity.startActivityForResult(intent, 105);
            } else if (editor.fragment != null) {
                Intent intent = new Intent(editor.fragment.getActivity(), ImagePagerActivity.class);
                intent.putExtra("image_urls", editor.selectedPaths);
                intent.putExtra("image_index", 0);
                intent.putExtra("isDelete", 1);
                // Fragment.startActivityForResult delivers the result to the fragment's
                // onActivityResult rather than the activity's.
                editor.fragment.startActivityForResult(intent, 105);
            }
        }
    }
}
