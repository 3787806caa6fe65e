/*
 * Contract for requesting a page of videos from a presenter.
 */
package com.syvofen.monitoring.view;

/**
 * 视频presenter
 */

public interface VideoPresenter {

  void loadVideos(int page, boolean refresh);
}
