package com.meltevel.community.common.loading;

import android.view.View;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;

/**
 * Registers views whose loading, empty and error states a {@link LoadService} shows.
 */
public class LoadingManager {

    /**
     * One shared instance; getDefault and getInstance return the same object, which holds no
     * state.
     */
    private static final LoadingManager INSTANCE = new LoadingManager();

    private LoadingManager() {
    }

    public static LoadingManager getDefault() {
        return INSTANCE;
    }

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Taps on a state view are passed to reloadListener, unless that state consumes them.
     */
    public LoadService register(View target, Callback.OnReloadListener reloadListener) {
        // Each call reparents target, so registering a view twice nests it in a second layout
        // inside the first.
        return new LoadService(target, reloadListener);
    }

    public LoadService register(View target) {
        return register(target, null);
    }

    public LoadService registerNoReload(View target) {
        return register(target, null);
    }
}
