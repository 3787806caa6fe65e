/*
 * Presenter for the visitor reservation list. Each public method reads the signed-in user's ruid,
 * shows a toast, calls one VisitorRequest endpoint, and reports the parsed result or an error
 * message back to the view. The asynchronous callbacks share the view field, and onDestroy sets it
 * to null, so each callback checks it first and drops any response that arrives after the screen
 * is gone. A null parsed response is sent into the same callback's onFailure. showProgress is
 * called when a request ends; in showStatusToggle it depends on the show flag.
 */
package com.syvofen.visitor.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.VisitorRequest;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.visitor.VisitorReservation;
import com.syvofen.db.bean.User;
import com.syvofen.visitor.view.VisitorReservationListView;
import com.syvofen.visitor.view.VisitorReservationStatusView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

import okhttp3.Request;

/**
 * 来访预约列表
 */

public class VisitorReservationPresenter2 implements VisitorReservationStatusView {

    /**
     * The anonymous callbacks read this field again when they run instead of keeping a copy, so
     * setting it to null in onDestroy makes late responses do nothing.
     */
    private VisitorReservationListView view;
    private VisitorRequest api;

    public VisitorReservationPresenter2(VisitorReservationListView view) {
        this.view = view;
        api = VisitorRequest.getInstance();
    }

    /**
     * Fetches reservations filtered by status. The show flag controls both the opening toast and
     * the closing showProgress call, so a silent refresh touches neither.
     */
    @Override
    public void showStatusToggle(final int status, final boolean show) {
        if (view == null) {
            return;
        }

        User user = App.getInstance().getUser();
        if (user == null) {
            // With no user, no request is sent, and the view gets the generic failure text through
            // the same method used for fetch errors.
            view.showListReservationId(view.getContext4().getString(R.string.get_failure));
            return;
        }

        if (show) {
            view.showToast(view.getContext4().getString(R.string.geting));
        }

        String ruid = user.getRuid();

        api.getVisitorReservationList(ruid, status, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception throwable) {
                if (view == null) {
                    return;
                }
                if (show) {
                    view.showProgress();
                }
                view.showListReservationId(view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }

                // A null bean is handled as a network failure. onFailure never reads its
                // arguments, so passing nulls is accepted.
                ResponseBean bean = ResponseBean.get(bodyString);

                if (bean == null) {
                    this.onFailure(null, null);
                    return;
                }

                if (bean.isSuccess()) {
                    // On success, the data field is parsed as a JSON array of VisitorReservation;
                    // otherwise the server's message is shown as the error.
                    List<VisitorReservation> list = JSON.parseArray(bean.getData(), VisitorReservation.class);
                    view.showReservationList(list);
                } else {
                    view.showListReservationId(bean.getMessage());
                }

                if (show) {
                    view.showProgress();
                }
            }
        });
    }

    //显示访问房屋列表, 申请放行
    @Override
    public void showStatusReservation(final VisitorReservation reservation) {
        // Unlike the list fetch, a missing user returns without any message, and the toast is
        // shown every time.
        if (view == null) {
            return;
        }

        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }

        view.showToast(view.getContext4().getString(R.string.committing));

        String ruid = user.getRuid();

        // The punit id becomes a string by joining it with "". The house list in the reply is
        // passed back together with this same reservation object.
        api.getDoorAccessKey(ruid, "" + reservation.getPunitId(), new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception throwable) {
                if (view == null) {
                    return;
                }

                view.showProgress();
                view.showListMessage(view.getContext4().getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(bodyString);
                if (bean == null) {
                    this.onFailure(null, null);
                    return;
                }

                if (bean.isSuccess()) {
                    List<NewHouseBean.House> list = JSON.parseArray(bean.getData(), NewHouseBean.House.class);
                    view.showListWithHouses(reservation, list);
                } else {
                    view.showListMessage(bean.getMessage());
                }
                view.showProgress();
            }
        });
    }

    /**
     * 显示放行状态
     */
    @Override
    public void showStatusResult(String reservationId, int status, String reason) {
        // Follows the same steps as the other methods: a null view or missing user stops here, and
        // otherwise a toast is shown before the request.
        if (view == null) {
            return;
        }

        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }

        view.showToast(view.getContext4().getString(R.string.committing));

        String ruid = user.getRuid();

        api.cancelReservation(ruid, reservationId, status, reason, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception throwable) {
                if (view == null) {
                    return;
                }
                view.showListNotice(view.getContext4().getString(R.string.commit_failure));
                view.showProgress();
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(bodyString);
                if (bean == null) {
                    this.onFailure(null, null);
                    return;
                }

                // Status codes 66 and 88 count as success even when isSuccess is false. For
                // example, isSuccess false with code 66 goes to showListCheckedReservation, while
                // code 500 goes to showListNotice.
                if (!bean.isSuccess() && bean.getStatusCode() != 66 && bean.getStatusCode() != 88) {
                    view.showListNotice(bean.getMessage());
                } else {
                    // An empty server message is replaced by a fixed default text, and the last
                    // two arguments are passed as null.
                    view.showListCheckedReservation(StringUtils2.isEmpty(bean.getMessage()) ? "\u63d0\u4ea4\u6210\u529f" : bean.getMessage(), null, null);
                }
                view.showProgress();
            }
        });
    }

    /**
     * After this call, every public method and every pending callback returns at its view check
     * without touching the view.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
