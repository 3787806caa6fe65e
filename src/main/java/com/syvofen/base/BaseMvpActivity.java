/*
 * Activity base that creates its presenter and binds it to this activity and createView's view
 * before BaseActivity.onCreate runs. The presenter is therefore ready in initData, initView and
 * the other hooks; a null presenter skips binding.
 */
package com.syvofen.base;

import android.os.Bundle;

import com.syvofen.base.presenter.BasePresenter;
import com.syvofen.base.presenter.PresenterMarker;

public abstract class BaseMvpActivity<V extends PresenterMarker, P extends BasePresenter<V>> extends BaseActivity {

    protected P presenter;

    protected abstract V createView();

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null)
            presenter.bind(this, createView());

        super.onCreate(savedInstanceState);
    }
}
