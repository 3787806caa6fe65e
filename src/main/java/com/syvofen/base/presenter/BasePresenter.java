/*
 * Holds the activity and view a presenter works with; both stay null until bind stores them.
 */
package com.syvofen.base.presenter;

import com.syvofen.base.BaseActivity;

public class BasePresenter<V> {

    public V value;

    public BaseActivity activity;

    public void bind(BaseActivity activity, V view) {
        this.activity = activity;
        this.value = view;
    }

    public BaseActivity getActivity() {
        return activity;
    }
}
