/*
 * Row view holder that caches child views by id in a SparseArray, so repeated lookups for the same
 * id skip findViewById. Its chainable setters for image, click listener, text and visibility all
 * go through that cache.
 */
package com.syvofen.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public BaseHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        View view = views.get(id);
        // An id missing from the row is searched again on every call, because the stored null
        // reads back as a cache miss.
        if (view == null) {
            view = this.itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so a wrong view type surfaces as a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public BaseHolder setImageResource2(@IdRes int id, @DrawableRes int resId) {
        ImageView iv = getView(id);
        iv.setImageResource(resId);
        return this;
    }

    public BaseHolder setOnClickListener2(@IdRes int id, View.OnClickListener listener) {
        View view = getView(id);
        view.setOnClickListener(listener);
        return this;
    }

    public BaseHolder setText2(@IdRes int id, String text) {
        TextView tv = getView(id);
        tv.setText(text);
        return this;
    }

    public BaseHolder setVisibility2(@IdRes int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

}
