/*
 * Submits a user's property service feedback, optionally with a voice file, and fetches the
 * evaluation setup the feedback form shows. Both requests follow the same path. A map of punitId,
 * ruid and any feedback fields is turned into a JSON string by SignUtil and registered with
 * ApiUrls. It is then sent through the shared HttpClientHolder. Replies are parsed by
 * ResponseParser, where status code 0 counts as success and any other code shows the server
 * message. detachView clears the view, and every entry point and callback returns early when it is
 * null, so the owning screen should call it when it goes away.
 */
package com.syvofen.property.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.PunitServiceEvaluate;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;
import com.syvofen.property.view.FeedbackView;
import com.syvofen.tenet.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 物业反馈控制器
 *
 */
public class FeedbackPresenter {
    /**
     * Used only as the log tag for the messages below.
     */
    private static final String TAG = "com.syvofen.e.e.b.c";

    private FeedbackView view;
    /**
     * The Activity passed to the constructor, held for as long as this presenter is and used only
     * to resolve the failure string in onFailure.
     */
    private Context context;

    public FeedbackPresenter(Activity context, FeedbackView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Numbers are sent as strings, for example fbId 3 and level 5 become "3" and "5"; time is sent
     * as voiceTime only when a file is given, so with a null file only the text fields go out.
     */
    public void submitFeedback(String punitId, String ruid, int fbId, int level, String content, File file, long time){
        if(view == null){
            return;
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put("punitId", punitId);
        data.put("ruid", ruid);
        data.put("fbId", fbId+"");   //反馈事项id
        data.put("level", level+ "");  //满意度
        // Appending an empty string turns a null content into the literal text "null" rather than
        // leaving the key out.
        data.put("content", content+"");  //内容
        if(file != null){
            data.put("voiceTime", time + "");
        }
        // The same JSON string is both posted as form data and embedded in the URL below.
        String paramsData = SignUtil.toJsonString(data).toString();
        // Called with this JSON before ApiUrls.addPunitFeedBack is read to build the request URL.
        ApiUrls.initAddPunitFeedBack(paramsData);
        Logger.d(TAG, "---> addPunitFeedback data:" + paramsData);
        Logger.d(TAG, "---> addPunitFeedback url:" + ApiUrls.getPunitFeedBackConfig);

        // Uri.encode percent-encodes the JSON so its quotes and braces survive as a single query
        // value.
        String url = ApiUrls.addPunitFeedBack + "&data=" + android.net.Uri.encode(paramsData);

        HttpClientHolder.getInstance().uploadVoice(context,
                file,
                url,
                paramsData, null,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Logger.e(TAG, "---> addPunitFeedback response:" + response);
                        if(view == null){
                            return;
                        }
                        try {
                            // Any exception thrown in this block, whether from parsing or from the
                            // view, lands in the catch and reaches the user through showError, not
                            // showSubmitError.
                            ResponseBean bean = ResponseParser.parseResponse(response);
                            if (bean.getStatusCode() == 0) {
                                view.showSubmitSuccess(bean.getMessage());
                            } else  {
                                view.showSubmitError(bean.getMessage());
                            }
                        }catch (Exception e) {
                            Logger.e(TAG, "---> addPunitFeedback Exception" +
                                    e.getMessage());
                            view.showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        Logger.e(TAG, "---> addPunitFeedback onFailure ");
                        if(view == null){
                            return;
                        }
                        String txtFail = context.getResources().getString(R.string.txt_failure);
                        // Transport failures always show a fixed localized string; the exception's
                        // own message is not used.
                        view.showSubmitError(txtFail);
                    }
                }
        );
    }

    public void detachView() {
        // After this, new requests are not started and replies already in flight are dropped.
        this.view = null;
    }

    /**
     * Requests the evaluation setup for one unit and user; on status 0 the data field is mapped to
     * PunitServiceEvaluate and given to showEvaluate.
     */
    public void getFeedbackInfo(String punitId, String ruid) {
        if(view == null){
            return;
        }
        Map<String, String> data = new HashMap<String, String>();
        data.put("punitId", punitId);
        data.put("ruid", ruid);
        String paramsData = SignUtil.toJsonString(data).toString();
        ApiUrls.initGetPunitFeedBackConfig(paramsData);
        Logger.d(TAG, "---> getPunitFeedbackInfo data:" + paramsData);
        Logger.d(TAG, "---> getPunitFeedbackInfo url:" + ApiUrls.getPunitFeedBackConfig);

        // Unlike the submit path, the JSON is posted only as form data and no data query parameter
        // is added to the URL.
        HttpClientHolder.getInstance().postForm(ApiUrls.getPunitFeedBackConfig,
                paramsData, null,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Logger.e(TAG, "---> getPunitFeedbackInfo response:" + response);
                        if(view == null){
                            return;
                        }
                        try {
                            ResponseBean bean = ResponseParser.parseResponse(response);
                            if (bean.getStatusCode() == 0) {
                                PunitServiceEvaluate evaluate = JsonUtil.fromJsonClass(bean.getData(), PunitServiceEvaluate.class);
                                view.showEvaluate(evaluate);
                            } else  {
                                view.showError(bean.getMessage());
                            }
                        }catch (Exception e) {
                            Logger.e(TAG, "---> getPunitFeedbackInfo Exception" +
                                    e.getMessage());
                            view.showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        Logger.e(TAG, "---> getPunitFeedbackInfo onFailure ");
                        if(view == null){
                            return;
                        }
                        String txtFail = context.getResources().getString(R.string.txt_failure);
                        // Every error in this flow goes through showError, since there is no
                        // submission result to report.
                        view.showError(txtFail);
                    }
                }
        );
    }

}
