/*
 * Loads the required form fields for an id and shows them on an AttachmentView as an array of
 * strings. The view is dropped by onDestroy, and each callback checks it before use, so late
 * responses are ignored.
 */
package com.syvofen.member.presenter;

import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.people.contract.AttachmentView;
import com.syvofen.people.contract.PeoplePresenter;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;

import okhttp3.Request;

public class UnitListPresenterImpl implements PeoplePresenter {
    private AttachmentView view;
    private PeopleRegApi dataManager;

    public UnitListPresenterImpl(AttachmentView view) {
        this.view = view;
        dataManager = PeopleRegApi.getInstance();
    }

    @Override
    public void loadPeople(String id) {
        if (view == null) return;
        view.showToast(view.getContext4().getString(R.string.geting));
        dataManager.fetchRequiredFormFields(id, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showPhoto("获取失败");
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(result);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }

                if (bean.isSuccess()) {
                    String data = bean.getData();
                    // The data holds its entries separated by '|'
                    String[] photos = new String[0];
                    // When StringUtils2.isEmpty reports the data empty, the array stays
                    // zero-length. Otherwise the pipe is escaped because split takes a regex and a
                    // bare "|" would mean alternation. For example, "a|b" gives {"a","b"}, and
                    // trailing empties are dropped, so "a|b|" gives the same.
                    if (!StringUtils2.isEmpty(data)) {
                        photos = data.split("\\|");
                    }
                    view.showPhotos(photos);
                } else {
                    view.showPhoto(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
