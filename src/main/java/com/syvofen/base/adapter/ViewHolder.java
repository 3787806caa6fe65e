/*
 * Inflates a row layout once and stores itself as the tag of the root view, so a recycled row view
 * leads back to the same holder and its cache. findView caches child views by id in a SparseArray,
 * and the setter helpers use it and return the holder so calls can be chained.
 */
package com.syvofen.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    private View rootView;

    private final SparseArray<View> views;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,
                       int position, boolean recycleViews) {
        this.views = new SparseArray<>();
        // attachToRoot is false, so the parent supplies layout params but this call does not add
        // the view to it.
        rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        rootView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position, boolean recycleViews) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position, recycleViews);
        } else {
            // Relies on convertView having been inflated by this class, since its tag is the
            // holder stored in the constructor.
            holder = (ViewHolder) convertView.getTag();
            convertView.setTag(holder);
        }
        return holder;
    }

    public View getRootView() {
        return rootView;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // On a cache miss it searches the view tree once and stores the result, so later calls for
        // the same id skip findViewById.
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view; // caller should provide the correct type
    }

    public ViewHolder setImageResource3(int viewId, int resId) {
        ImageView iv = findView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public ViewHolder setText3(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }


}
