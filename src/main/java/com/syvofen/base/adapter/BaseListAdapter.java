/*
 * Generic list adapter that serves items from a caller-supplied list and turns each row into a
 * view through ViewHolder. getView gets a holder for the recycled or new row, passes it and the
 * item to the subclass's bindView, then returns the holder's root view.
 */
package com.syvofen.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * Kept by reference, not copied, so the adapter reads the caller's list directly on every
     * getCount and getView.
     */
    protected List<T> items;
    protected final int layoutId;
    protected boolean recycleViews;
    /**
     * Reassigned on each getView call, so it always points at the holder of the row bound most
     * recently.
     */
    ViewHolder currentHolder;

    public BaseListAdapter(Context context, List<T> items, int resId, boolean recycleViews) {
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
        this.layoutId = resId;
        this.recycleViews = recycleViews;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so a row's id changes when items before it are
        // inserted or removed.
        return position;
    }

    private ViewHolder obtainHolder(int position, View convertView, ViewGroup parent, boolean recycleViews) {
        return ViewHolder.get(context, convertView, parent, layoutId, position, recycleViews);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        currentHolder = obtainHolder(position, convertView, parent, recycleViews);
        bindView(currentHolder, getItem(position));
        return currentHolder.getRootView();
    }

    public abstract void bindView(ViewHolder holder, T data);
}
