/*
 * Pairs each in-app web page with a title string resource and the address to load; callers pick a
 * constant and read the public url and titleRes fields directly, and the constructor only stores
 * the two values.
 */
package com.syvofen.em.common;

import com.syvofen.api.AppUrls;
import com.syvofen.tenet.R;

public enum  CommonWebEm {
    VersionHelp(R.string.mine_version_help_center, "https://h5.community.example/app/pe/versionUpgrade.html"),
    Help(R.string.mine_help_center, "http://h5.community.example/app/pe/"),
    OpenDoor(R.string.ble_open_door_title, "http://h5.community.example/app/pe/h4.html"),
    CustomerConv(R.string.customer_conv, AppUrls.cacheTimeoutMs + "?pid="),

    FinancialService(R.string.financial_service, "https://www.ibangbank.com/cdrcbH5/pages/account/index.html?ibanginit=IBANG_INIT_PLACEHOLDER")

    ;
    public String url;
    public int titleRes;

    CommonWebEm(int titleRes, String url){
        this.titleRes = titleRes;
        this.url = url;
    }
}
