/*
 * Base for a loading-state view. Subclasses supply a layout id or a custom view. setup binds the
 * Context and reload listener, and it must run before getRootView needs them. getRootView then
 * builds the view, attaches a ReloadClickListener and calls the onViewInflated hook. That listener
 * forwards taps to the reload listener unless shouldInterceptClick returns true.
 */
package com.meltevel.community.common.loading.callback;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {

    View rootView;
    Context context;
    OnReloadListener reloadListener;

    private boolean enabled;
    @LayoutRes protected abstract int getLayoutId();

    public void onAttach() {

    }

    /**
     * Makes a deep copy by serializing this object to a byte array and reading it back. If writing
     * or reading throws, the exception is printed and null is returned, so callers must handle a
     * null copy.
     */
    public Callback copy() {
        Callback clone = null;
        ByteArrayInputStream inputStream = null;
        ObjectInputStream ois = null;

        //  将对象写到流里
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            oos.close();

            //   从流里读回来
            inputStream = new ByteArrayInputStream(bos.toByteArray());
            ois = new ObjectInputStream(inputStream);
            clone = (Callback) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clone;
    }


    public void onViewCreated(Context context, View view) {

    }

    protected View obtainCustomView(Context context) {
        return null;
    }


    /**
     * Rebuilds the view when getLayoutId is nonzero or no root view exists yet; otherwise it
     * returns the existing rootView untouched. A non-null obtainCustomView result wins over
     * inflating the layout. Each rebuild installs a fresh ReloadClickListener and then calls
     * onViewInflated.
     */
    public View getRootView() {
        if (getLayoutId() != 0x0 || rootView == null) {
            if (obtainCustomView(context)!=null){
                rootView = obtainCustomView(context);
            }
            if (rootView == null) {
                rootView = View.inflate(context, getLayoutId(), null);
            }
            rootView.setOnClickListener(new ReloadClickListener(this));
            onViewInflated(context, rootView);
        }
        return rootView;
    }

    protected boolean shouldInterceptClick(Context context, View view) {
        return false;
    }

    protected void onViewInflated(Context context, View view) {

    }

    /**
     * Unlike getRootView, this only inflates when rootView is null. It attaches no click listener
     * and calls no hooks.
     */
    public View getInflatedView() {
        if ((rootView == null))
            rootView = View.inflate(context, getLayoutId(), null);
        return rootView;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns this so it can be chained, for example callback.setup(ctx, listener).getRootView().
     */
    public Callback setup(Context context, OnReloadListener listener) {
        this.context = context;
        this.reloadListener = listener;
        return this;
    }

    Callback(View rootView, Context context, OnReloadListener listener) {
        this.rootView = rootView;
        this.context = context;
        this.reloadListener = listener;
    }

    public Callback(){
    }

    /**
     * Extends Serializable so a listener held in reloadListener can be written out by copy().
     */
    public interface OnReloadListener extends Serializable{
        void onReload(View v);
    }
}
