/*
 * Loads a page of life items for the current user, caps each item's tags, and pushes the result to
 * a life view. loadLives sends the user id, unit id, page and page size to the shared house API.
 * On success the JSON data is parsed, passed through trimTags and shown. Errors all go through the
 * callback's onFailure. onDestroy nulls the view, and the entry point and both callbacks check for
 * this so late responses do nothing.
 */
package com.syvofen.mvp.property.presenter.life;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseLife;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.life.HouseLifePresenter;
import com.syvofen.mvp.property.contract.life.HouseLifeView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HouseLifePresenterImpl implements HouseLifePresenter {
    private HouseLifeView view;
    private HouseApi model;

    public HouseLifePresenterImpl(HouseLifeView view) {
        this.view = view;
        this.model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadLives(final boolean isRefresh, int page, int pageSize) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            // No user means no ids, so no request is made and a fixed failure text is shown.
            view.showError("请求失败");
            return;
        }
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        if (isRefresh) {
            view.showLoading();
        }
        model.fetchLifeList(ruid, punitId, page, pageSize, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception, as sent from onSuccess for an unreadable envelope, falls back
                // to the localized get_failure string.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (responseBean == null) {
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<HouseLife> lst = JSON.parseArray(responseBean.getData(), HouseLife.class);
                    // Tags are trimmed before display, so each item reaches the view with at most
                    // three.
                    lst = trimTags(lst, 3);
                    view.showLives(lst);
                    if (isRefresh) {
                        view.finishRefresh();
                    }
                } else {
                    // A server-side failure shows its message through the same error path.
                    onFailure(null, new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    /**
     * Edits the items in place and returns the same list; null or empty input comes straight back.
     * An item with five tags gets a subList view of its first three. Null tag lists and lists of
     * three or fewer are left as they are.
     */
    private List<HouseLife> trimTags(List<HouseLife> lst, int size) {
        if (lst == null || lst.isEmpty()) {
            return lst;
        }
        for (HouseLife hl : lst) {
            if (hl.getTagList() == null || hl.getTagList().size() <= size) {
                continue;
            }
            hl.setTagList(hl.getTagList().subList(0, 3));
        }
        return lst;
    }
}
