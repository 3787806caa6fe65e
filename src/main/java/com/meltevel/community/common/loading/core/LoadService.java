package com.meltevel.community.common.loading.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one state at a time over a registered view: the view itself (success) or the view of a
 * {@link Callback} such as loading, empty or error. The registered view is moved into a
 * FrameLayout that takes its place, size and position in its parent.
 */
public class LoadService {

    private final Context context;
    private final Callback.OnReloadListener reloadListener;
    private final FrameLayout loadLayout;
    private final SuccessCallback successCallback;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private View stateView;

    /**
     * Must run on the main thread, since it moves target between view parents.
     */
    public LoadService(View target, Callback.OnReloadListener reloadListener) {
        this.context = target.getContext();
        this.reloadListener = reloadListener;
        this.loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            // Index and layout params are read before removeView, so loadLayout takes exactly the
            // slot and size target had.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        // Target goes in first, so state views added later are drawn over it.
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.successCallback = new SuccessCallback(target, context, reloadListener);
    }

    public void showSuccess() {
        removeStateView();
        successCallback.show();
    }

    /**
     * Shows the state of the given class, made once with its no-argument constructor; the
     * registered view stays in place, hidden. SuccessCallback shows the registered view again.
     */
    public void showCallback(Class<? extends Callback> type) {
        if (SuccessCallback.class.equals(type)) {
            showSuccess();
            return;
        }
        // Each state class is built and set up once per LoadService, then reused from the cache.
        Callback callback = callbacks.get(type);
        if (callback == null) {
            try {
                callback = type.newInstance();
            } catch (Exception e) {
                // A class without an accessible no-argument constructor fails here, on first show.
                throw new IllegalArgumentException("cannot create " + type.getName(), e);
            }
            callback.setup(context, reloadListener);
            callbacks.put(type, callback);
        }
        // Removing the previous state view first keeps at most one state view in loadLayout.
        removeStateView();
        successCallback.setVisible(false);
        stateView = callback.getRootView();
        // addView throws if the child already has a parent, so a state view still attached
        // elsewhere is detached first.
        if (stateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        loadLayout.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callback.onAttach();
    }

    private void removeStateView() {
        if (stateView != null) {
            loadLayout.removeView(stateView);
            stateView = null;
        }
    }
}
