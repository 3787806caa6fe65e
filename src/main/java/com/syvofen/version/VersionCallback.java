/*
 * Delivers the parsed version info bean that VersionPresenter produces after a successful check.
 */
package com.syvofen.version;

import com.syvofen.bean.VerInfoBean;

public interface VersionCallback {

    void onVersionLoaded(VerInfoBean bean);

}
