/*
 * Drives a people registration screen through the PeopleView contract. It loads attribute lists,
 * fetches one application by id, and sends three kinds of submission to the server. Attribute and
 * application lookups go through PeopleRegApi; the submissions go through HouseApi. Each callback
 * checks the view field first, because onDestroy sets it to null and responses can arrive later.
 * Each submission shows a localized in-progress toast and resolves the caller's ruid from App's
 * current user or from the first user UserManager loads. It ends with showProgress on its success
 * and failure paths.
 */
package com.syvofen.member.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.people.contract.PeopleAttrPresenter;
import com.syvofen.people.contract.PeopleView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

/**
 * Keeps the view only until onDestroy. The two API clients are singletons fetched once in the
 * constructor.
 */
public class MemberApplyPresenterImpl implements PeopleAttrPresenter {
    /**
     * Nullable: onDestroy clears it, and every public method and callback returns early when it is
     * null.
     */
    private PeopleView view;
    private PeopleRegApi dataManager;
    private HouseApi houseRepository;

    public MemberApplyPresenterImpl(PeopleView view) {
        this.view = view;
        dataManager = PeopleRegApi.getInstance();
        houseRepository = HouseApi.getInstance();
    }

    @Override
    public void loadAttrs(PeopleAttrType type) {
        if (view == null) return;
        User user = App.getInstance().getUser();
        // Without a logged-in user, the view gets the same fixed literal through showLoading that
        // the failure callback uses, and no request is sent.
        if (user == null) {
            view.showLoading("获取失败");
            return;
        }
        // The toast text comes from a string resource, so getContext4 must return a usable Context
        // while the view is attached.
        view.showToast(view.getContext4().getString(R.string.geting));
        dataManager.fetchPeopleAttrTypes(user.getPunitId(), type, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showLoading("获取失败");
                view.showProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(result);
                // An unreadable body is routed to onFailure, so that path also ends in showLoading
                // with the fixed literal and then showProgress.
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }

                // On success the data field is parsed as a JSON array of PeopleAttr; otherwise
                // showLoading gets the server message. showProgress runs after either branch.
                if (bean.isSuccess()) {
                    List<PeopleAttr> attrs =
                            JSON.parseArray(bean.getData(), PeopleAttr.class);
                    // The type is captured from the enclosing call and returned with the list, so
                    // the view can match each result to its request.
                    view.showAttrs(type, attrs);

                } else view.showLoading(bean.getMessage());
                view.showProgress();
            }
        });
    }

    @Override
    public void deletePeople(String pucid, int type) {
        if (view == null) return;
        dataManager.fetchRegApplicationById(pucid, type, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showTip("获取失败");
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(result);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                // The data is parsed before the success check, but the bean is used only when
                // isSuccess is true; otherwise showTip gets the server message.
                MemberApplyBean applyBean = JSON.parseObject(bean.getData(), MemberApplyBean.class);
                if (bean.isSuccess()) {
                    view.showMemberApply(applyBean);
                } else view.showTip(bean.getMessage());
            }
        });
    }




    /**
     * Only detaches the view. Requests already sent still complete, and their callbacks see null
     * and return without touching it.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void updatePeople(String punitname,
                             String name,
                             String phone,
                             String idnumber,
                             int idtype,
                             String picturepath,
                             int type,
                             int sex,
                             String conditionrent,
                             String contractnum,
                             String remark,
                             String doorpower,
                             int isnational,
                             String mail,
                             int share_cycle,
                             String country,
                             String province,
                             String city,
                             String area,
                             String imei) {
        if (view == null) return;
        // The ruid comes from the users UserManager loads, not from App's current user. If none
        // are stored, the view gets onSubmitSuccess with the fixed literal and then showProgress,
        // and nothing is sent.
        List<User> users = UserManager.getInstance(view.getContext4()).loadUsers();
        if (users == null || users.size() == 0) {
            view.onSubmitSuccess("提交失败");
            view.showProgress();
            return;
        }
        String ruid = users.get(0).getRuid();
        view.showToast(view.getContext4().getString(R.string.committing));
        // Fields follow this method's parameter order after the ruid, with an extra empty-string
        // argument between phone and idnumber. Most are strings, so a shifted position would still
        // compile.
        houseRepository.addPeopleRegApplication(ruid,
                punitname,
                name,
                phone,
                "",
                idnumber,
                idtype,
                picturepath,
                type,
                sex,
                conditionrent,
                contractnum,
                remark,
                doorpower,
                isnational,
                mail,
                share_cycle,
                country,
                province,
                city,
                area,
                imei,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if (view == null) return;
                        view.onSubmitSuccess("提交失败");
                        view.showProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (view == null) return;
                        ResponseBean bean = ResponseBean.get(result);
                        // A null bean falls back to onFailure, which reports the fixed literal
                        // instead of a server message.
                        if (bean == null) {
                            onFailure(null, null);
                            return;
                        }
                        // A success response goes to onUpdateSuccess and any other to
                        // onSubmitSuccess, each with the server message; showProgress then runs in
                        // both cases.
                        if (bean.isSuccess()) view.onUpdateSuccess(bean.getMessage());
                        else view.onSubmitSuccess(bean.getMessage());
                        view.showProgress();
                    }
                });
    }


    @Override
    public void submitPeopleInfo(int state,
                                 String punitname,
                                 String name,
                                 int idtype,
                                 String idnumber,
                                 int type,
                                 int isowner,
                                 String phone,
                                 String mail,
                                 String conditionrent,
                                 String contractnum,
                                 int sex,
                                 String doorpower,
                                 int share_cycle,
                                 String imei,
                                 String province,
                                 String city,
                                 String country,
                                 String area) {
        if (view == null) return;
        List<User> list =
                UserManager
                        .getInstance(view.getContext4()).loadUsers();
        // With no stored users, the view gets onUpdateFailed with the fixed literal and then
        // showProgress, and no request is made.
        if (list == null || list.size() == 0) {
            view.onUpdateFailed("提交失败");
            view.showProgress();
            return;
        }
        User user = list.get(0);
        String id = user.getRuid();

        view.showToast(view.getContext4().getString(R.string.committing));
        // The arguments are the state, then the ruid, then the remaining parameters in their
        // declared order, with an extra empty string between idtype and idnumber.
        houseRepository.updatePeopleRegApplication(
                state,
                id,
                punitname,
                name,
                idtype,
                "",
                idnumber,
                type,
                isowner,
                phone,
                mail,
                conditionrent,
                contractnum,
                sex,
                doorpower,
                share_cycle,
                imei,
                province,
                city,
                country,
                area,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if (view == null) return;
                        view.onUpdateFailed("提交失败");
                        view.showProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (view == null) return;
                        ResponseBean bean = ResponseBean.get(result);
                        if (bean == null) {
                            onFailure(null, null);
                            return;
                        }
                        // A success response is reported through onDeleteSuccess and any other
                        // outcome through onUpdateFailed, both carrying the server message.
                        if (bean.isSuccess()) view.onDeleteSuccess(bean.getMessage());
                        else view.onUpdateFailed(bean.getMessage());
                        view.showProgress();
                    }
                });
    }

    @Override
    public void submitPeople(String punitid,
                             String name,
                             String mphone,
                             String idno,
                             int idtype,
                             String imgUrl,
                             String mail,
                             int sex,
                             int type,
                             String share_condition,
                             String doplace,
                             String province,
                             String city,
                             int ischarge,
                             String auto_door_service,
                             int isnational,
                             String conditionrent,
                             String contractnum,
                             String remark,
                             String doorpower_start,
                             String doorpower_end) {
        if (view == null) return;
        // Unlike the two methods above, this takes the ruid from App's current user. A missing
        // user leads to showError with the fixed literal plus showProgress, and nothing is sent.
        User user = App.getInstance().getUser();
        if (user == null) {
            view.showError("提交失败");
            view.showProgress();
            return;
        }

        view.showToast(view.getContext4().getString(R.string.committing));

        // After the ruid, the values follow the parameter order, except for a hard-coded false
        // placed as the eighth argument between imgUrl and mail.
        houseRepository.addHouseMember(user.getRuid(), punitid, name, mphone, idno, idtype, imgUrl, false, mail, sex, type,
                share_condition, doplace, province, city, ischarge, auto_door_service, isnational, conditionrent,
                contractnum, remark, doorpower_start, doorpower_end, new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if (view == null) return;
                        view.showError("提交失败");
                        view.showProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (view == null) return;
                        ResponseBean bean = ResponseBean.get(result);
                        if (bean == null) {
                            onFailure(null, null);
                            return;
                        }
                        // A success response goes to onCheckFailed and any other to showError,
                        // each with the server message.
                        if (bean.isSuccess()) view.onCheckFailed(bean.getMessage());
                        else view.showError(bean.getMessage());
                        view.showProgress();
                    }
                });
    }

}
