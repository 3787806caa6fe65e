/*
 * Presenter contract for service teams, called with a refresh flag and a page number.
 */
package com.syvofen.mvp.property.contract.serviceteam;

import com.syvofen.base.listener.DestroyListener;

public interface HouseServiceTeamPresenter extends DestroyListener {
    void loadServiceTeams(boolean isRefresh, int page);
}
