/*
 * Shows one image full-screen as a pager page. newInstance packs the url, position, delete mode
 * and file flag into the arguments, and onCreate unpacks them. onCreateView finds the PhotoView
 * and the loading bar and sets up tap-to-close and long-press-to-delete. onActivityCreated then
 * finishes building the URL and loads it with Glide, hiding the loading bar on success or failure.
 * This order matters: the load needs both the arguments and the views to be in place. Confirming a
 * delete returns this page's position to the host activity.
 */
package com.syvofen.photoview;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Description : 查看大图的fragment
 * <p/>
 */
public class ImageDetailFragment extends Fragment {
    private String url;
    private PhotoView photoView;
    private ProgressBar loadingBar;
    /**
     * Page index from the arguments, or -1 without arguments; ConfirmClickListener reads it to
     * build the result.
     */
    int position = -1;
    /**
     * Only the value 1 enables the long-press delete dialog and the file-URI wrapping in onCreate;
     * any other value, including the default -1, enables neither.
     */
    private int deleteMode = -1;
    private boolean isFile = false;

    public static ImageDetailFragment newInstance(String imageUrl, int position, int deleteMode, boolean isFile) {
        final ImageDetailFragment newFragment = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putInt("position", position);
        args.putInt("isDelete", deleteMode);
        args.putBoolean("isFile", isFile);
        newFragment.setArguments(args);

        return newFragment;
    }

    private void showDeleteDialog() {
        // Exits when the fragment is detached, since the dialog builder needs the activity.
        if (getActivity() == null) return;
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // The dialog is shown first, then its window content is replaced by the custom layout,
        // which is stretched to full width, anchored to the bottom and given the bottom animation
        // style.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(com.syvofen.tenet.R.layout.delete_dialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(com.syvofen.tenet.R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);

        TextView textconfirm = window.findViewById(com.syvofen.tenet.R.id.text_ok);
        TextView textCancel = window.findViewById(com.syvofen.tenet.R.id.text_cancel);

        textconfirm.setOnClickListener(new ConfirmClickListener(this));
        textCancel.setOnClickListener(new CancelClickListener(this, dialog));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isFile && deleteMode != 1) {
            url = "file://" + url;
        }
        com.bumptech.glide.BitmapRequestBuilder bigImageloader = com.bumptech.glide.Glide
                .with(getActivity())
                .load(url)
                .asBitmap();

        // Both callbacks return false, so Glide still handles the result for the PhotoView itself.
        // The callbacks only hide the loading bar, and a failure also shows a toast.
        bigImageloader.listener(new com.bumptech.glide.request.RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target,
                    boolean isFirstResource) {
                Toast.makeText(getActivity(), "图片无法显示", Toast.LENGTH_SHORT).show();
                loadingBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target,
                    boolean isFromMemoryCache, boolean isFirstResource) {
                loadingBar.setVisibility(View.GONE);
                return false;
            }
        });
        bigImageloader.into(photoView);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each field falls back to its default when the fragment has no arguments.
        position = getArguments() != null ? getArguments().getInt("position") : -1;
        deleteMode = getArguments() != null ? getArguments().getInt("isDelete") : -1;
        isFile = getArguments() != null ? getArguments().getBoolean("isFile") : false;
        url = getArguments() != null ? getArguments().getString("url") : null;
        if (deleteMode == 1) {
            url = ImageDownloader.Scheme.FILE.wrap(url);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(com.syvofen.tenet.R.layout.image_detail_fragment, container, false);
        photoView = v.findViewById(com.meltevel.web.R.id.image);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A single tap anywhere on the photo closes the whole activity.
                getActivity().finish();
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (deleteMode == 1) {
                    showDeleteDialog();
                }
                // Returning false leaves the long press unconsumed, even after the dialog is
                // opened.
                return false;
            }
        });
        loadingBar = v.findViewById(com.syvofen.tenet.R.id.loading);

        return v;
    }
}
