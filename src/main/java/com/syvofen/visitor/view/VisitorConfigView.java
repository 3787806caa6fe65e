/*
 * Contract for loading visitor configuration and showing a loading state, with destroy support.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.listener.DestroyListener;

public interface VisitorConfigView extends DestroyListener {

    void loadVisitorConfig();

    void showLoading();
}
