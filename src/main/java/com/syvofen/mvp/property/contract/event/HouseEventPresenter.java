/*
 * Presenter contract for the event list, called with a page number and a boolean that the
 * implementation treats as a refresh.
 */
package com.syvofen.mvp.property.contract.event;

import com.syvofen.base.listener.DestroyListener;

public interface HouseEventPresenter extends DestroyListener {
    void loadEvents(boolean isLoading, int page);
}
