package com.syvofen.monitoring.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.monitoring.MonitoringVideo;

import java.util.List;

/**
 * 视频V
 */

public interface VideoView extends BaseView {

  /**
   * 展示视频结果
   *
   * @param videos
   */
  void showVideos(List<MonitoringVideo> videos);

  /**
   * 错误
   */
  void showError(String msg);
}
