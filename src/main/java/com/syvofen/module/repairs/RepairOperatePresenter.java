/*
 * Sends repair actions to the server and reports each outcome to a RepairRecordCallback: posting a
 * message, finishing a repair, loading or refreshing its details, and submitting a review. Each
 * method reads the first stored user and returns silently if there is none. It then signs ruid and
 * punitId plus the action's own fields with SignUtil, calls the matching ApiUrls init method
 * before reading its URL, and posts the form asynchronously. Responses are deserialized whole into
 * RepairDetailsBean, success is decided by the "0".endsWith test on ecode, and transport failures
 * report the txt_getHouseList_failure string.
 */
package com.syvofen.module.repairs;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.MsgBean;
import com.syvofen.bean.RepairBean;
import com.syvofen.bean.RepairDetailsBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class RepairOperatePresenter  {
    /**
     * Receives every reported result, but requests skipped for lack of a user, and detail
     * responses with null data, produce no call.
     */
    private RepairRecordCallback callback;
    private Context context;

    public RepairOperatePresenter(Activity context, RepairRecordCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Posts msg.getMsg() for msg.getRepairId(). On success the callback gets a locally built
     * MsgBean, not one parsed from the server response.
     */
    public void sendMessage(final RepairBean msg) {
        List<User> users2 = UserManager.getInstance(context).loadUsers();
        // Returning here gives the callback nothing, so a caller waiting on a result will not hear
        // back.
        if (null == users2 || 0 == users2.size()) {
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("ruid", users2.get(0).getRuid());
        requestParams.put("punitId", users2.get(0).getPunitId());
        requestParams.put("repairId", "" + msg.getRepairId());
        requestParams.put("msg", msg.getMsg());
        // The signed result becomes the form body, and the same string is given to
        // ApiUrls.initSendRepairMsg before ApiUrls.sendRepairMsg is read.
        String data = SignUtil.sign(requestParams).toString();
        ApiUrls.initSendRepairMsg(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.sendRepairMsg, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Transport failures use a fixed string resource rather than the exception's
                // message.
                callback.onFailure(context.getString(R.string.txt_getHouseList_failure));
                Logger.info("oskar", "---> RepairRecord onFailure ");
            }

            @Override
            public void onSuccess(String res) {

                Logger.info("oskar", "---> RepairRecord onResponse:" + res);
                // Unlike RepairListPresenter, the raw response is parsed directly into
                // RepairDetailsBean without ResponseParser.
                RepairDetailsBean repairDetailsBean = JsonUtil.fromJson(res, RepairDetailsBean.class);
                // Holds when ecode is "0"; otherwise the server's msg text is passed to onFailure.
                if ("0".endsWith(repairDetailsBean.ecode)){
                    MsgBean msg3 = new MsgBean();
                    msg3.setSendType(1);
                    // msg is read again when the response arrives, so a change made to it after
                    // sending would show up in the echoed message.
                    msg3.setMsgContent(msg.getMsg());
                    // Seconds rather than milliseconds: for example, 12345678 ms becomes 12345.
                    msg3.setSendTime(System.currentTimeMillis() / 1000);
                    callback.onMessageSent(msg3);
                }
                else {
                    callback.onFailure(repairDetailsBean.msg);
                }

            }
        });
    }

    /**
     * Asks the server to close bean's repair. On success the status text depends on the repair
     * state read from bean when the response arrives.
     */
    public void finishRepair(final RepairBean bean) {
        List<User> users2 = UserManager.getInstance(context).loadUsers();
        if (null == users2 || 0 == users2.size()) {
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("ruid", users2.get(0).getRuid());
        requestParams.put("punitId", users2.get(0).getPunitId());
        // Only the repair id identifies what to finish; the repair state is not sent.
        requestParams.put("repairId", "" + bean.getRepairId());
        String data = SignUtil.sign(requestParams).toString();
        ApiUrls.initFinishRepair(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.finishRepair, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                callback.onFailure(context.getString(R.string.txt_getHouseList_failure));
                Logger.info("oskar", "---> RepairRecord onFailure ");
            }

            @Override
            public void onSuccess(String res) {

                Logger.info("oskar", "---> RepairRecord onResponse:" + res);
                RepairDetailsBean repairDetailsBean = JsonUtil.fromJson(res, RepairDetailsBean.class);
                if ("0".endsWith(repairDetailsBean.ecode)){
                    // States 0 and 1 report only that the task ended (任务已结束); any other state adds
                    // a request for a review (请您点评).
                    if (bean.getRepairState()==0||bean.getRepairState()==1){
                        callback.onStatusChanged("任务已结束");
                    }
                    else {
                        callback.onStatusChanged("任务已结束，请您点评");
                    }
                }
                else {
                    callback.onFailure(repairDetailsBean.msg);
                }

            }
        });
    }

    /**
     * Loads the repair with the given id, and passes insert unchanged to onRecordLoaded, which
     * names it insert2TOP.
     */
    public void loadRepairDetail( long id, boolean insert) {
        List<User> users2 = UserManager.getInstance(context).loadUsers();
        if (null == users2 || 0 == users2.size()) {
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("ruid", users2.get(0).getRuid());
        requestParams.put("punitId", users2.get(0).getPunitId());
        requestParams.put("repairId", "" + id);
        // Logs the three unsigned request parameters at verbose level.
        Logger.verbose("oskar " + "ruid = " + users2.get(0).getRuid());
        Logger.verbose("oskar " + "punitId = " + users2.get(0).getPunitId());
        Logger.verbose("oskar " + "repairId = " + id);
        String data = SignUtil.sign(requestParams).toString();
        ApiUrls.initGetRepairDetail2(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getRepairDetail, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                callback.onFailure(context.getString(R.string.txt_getHouseList_failure));
                Logger.info("oskar", "---> RepairRecord onFailure ");

            }

            @Override
            public void onSuccess(String res) {
                Logger.info("oskar", "RepairDetailsActivity11111111---> RepairRecord onResponse:" + res);
                RepairDetailsBean repairDetailsBean = JsonUtil.fromJson(res, RepairDetailsBean.class);
                if ("0".endsWith(repairDetailsBean.ecode)){
                    // A successful response with no data produces no callback.
                    if (repairDetailsBean.data!=null){
                        callback.onRecordLoaded(repairDetailsBean.data, insert);
                    }
                }
                else {
                    callback.onFailure(repairDetailsBean.msg);
                }

            }
        });
    }

    /**
     * Uses the same detail request as loadRepairDetail, but takes the id from
     * repairBean.getRepairId() and forwards isPush as the insert2TOP flag.
     */
    public void refreshRepair(final RepairBean repairBean, boolean isPush) {
        List<User> users2 = UserManager.getInstance(context).loadUsers();
        if (null == users2 || 0 == users2.size()) {
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("ruid", users2.get(0).getRuid());
        requestParams.put("punitId", users2.get(0).getPunitId());
        requestParams.put("repairId", "" + repairBean.getRepairId());
        String data = SignUtil.sign(requestParams).toString();
        ApiUrls.initGetRepairDetail2(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getRepairDetail, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                callback.onFailure(context.getString(R.string.txt_getHouseList_failure));
                Logger.info("oskar", "---> RepairRecord onFailure ");
            }

            @Override
            public void onSuccess(String res) {
                Logger.info("oskar", "RepairDetailsActivity---> RepairRecord onResponse:" + res);
                RepairDetailsBean repairDetailsBean = JsonUtil.fromJson(res, RepairDetailsBean.class);
                if ("0".endsWith(repairDetailsBean.ecode)){
                    if (repairDetailsBean.data!=null){
                        callback.onRecordLoaded(repairDetailsBean.data,isPush);
                    }
                }
                else {
                    callback.onFailure(repairDetailsBean.msg);
                }

            }
        });
    }
    /**
     * Sends bean's el and ec values for its repair. On success the callback receives the fixed
     * text 点评成功 (review succeeded).
     */
    public void comment(final RepairBean bean) {
        List<User> users2 = UserManager.getInstance(context).loadUsers();
        if (null == users2 || 0 == users2.size()) {
            return;
        }
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("ruid", users2.get(0).getRuid());
        requestParams.put("punitId", users2.get(0).getPunitId());
        requestParams.put("repairId", "" + bean.getRepairId());
        requestParams.put("el", "" + bean.getEl());
        requestParams.put("ec", "" + bean.getEc());
        String data = SignUtil.sign(requestParams).toString();
        Logger.debug("RepairRecordPresenter", "data=" + data.trim());
        ApiUrls.initEvaluationRepair(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.evaluationRepair, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                callback.onFailure(context.getString(R.string.txt_getHouseList_failure));
                Logger.info("oskar", "---> RepairRecord onFailure ");
            }

            @Override
            public void onSuccess(String res) {

                Logger.info("oskar", "---> RepairRecord onResponse:" + res);
                RepairDetailsBean repairDetailsBean = JsonUtil.fromJson(res, RepairDetailsBean.class);
                // No fields from the response are used on success.
                if ("0".endsWith(repairDetailsBean.ecode)){
                    callback.onCommentSuccess("点评成功");
                }
                else {
                    callback.onFailure(repairDetailsBean.msg);
                }

            }
        });
    }
}
