/*
 * View contract for service teams: it shows and hides a loading state, and receives either a list
 * of teams or an error text.
 */
package com.syvofen.mvp.property.contract.serviceteam;

import com.syvofen.bean.house.HouseServiceTeam;
import com.syvofen.base.view.BaseView;

import java.util.List;

public interface HouseServiceTeamView extends BaseView {
    void showError(String error);

    void showServiceTeams(List<HouseServiceTeam> lst);

    void showLoading();
    void hideLoading();
}
