/*
 * Loads one page of live video entries for the signed-in user and hands the parsed list, or an
 * error message, to the view. The request is keyed by the user's punitId and ruid through
 * VideoApi. A response whose bean is not a success goes down the same failure path as a network
 * error.
 */
package com.syvofen.monitoring.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.VideoApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.monitoring.MonitoringVideo;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.monitoring.view.VideoPresenter;
import com.syvofen.monitoring.view.VideoView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

/**
 * 视频IMP
 */

public class VideoPresenterImpl implements VideoPresenter {

  private VideoView view;
  private VideoApi model;

  public VideoPresenterImpl(VideoView view) {
    this.view = view;
    this.model = VideoApi.getInstance();
  }

  @Override
  public void loadVideos(int page, boolean showLoading) {
    if (view == null) return;

    final User yezhu = App.getInstance().getUser();
    // With no user there is no request and no view callback at all.
    if (yezhu == null) {
      return;
    }

    if (showLoading) view.showToast(view.getContext4().getString(R.string.geting));

    String nickName = yezhu.getPunitId();
    String account = yezhu.getRuid();
    model.fetchVideoLiveList(nickName, account, page, new ResponseCallback() {
      @Override
      public void onFailure(Request call, Exception e) {
        if (view == null) return;

        view.showError(e.getMessage());
        if (showLoading) view.showProgress();
      }

      @Override
      public void onSuccess(String response) {
        if (view == null) return;

        ResponseBean bean = ResponseBean.get(response);
        if (!bean.isSuccess()) {
          // Reuses the failure handler with a null request, so server-side errors reach showError
          // the same way network errors do.
          onFailure(null, new Exception(bean.getMessage()));
          return;
        }

        List<MonitoringVideo> videos = JSON.parseArray(bean.getData(), MonitoringVideo.class);
        view.showVideos(videos);
        if (showLoading) view.showProgress();
      }
    });
  }
}
