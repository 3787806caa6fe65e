/*
 * Holds app-wide branding values in static fields that init fills. Only getAppLogo calls init on
 * demand, treating 0 as not yet set, so the other public fields stay null or 0 until init runs.
 * The channel checks and the customer-service number are fixed to the ccsn360 variant.
 */
package com.syvofen.config;

import com.syvofen.tenet.base.R;

public class AppConfig {

    public static String AppName;

    private static int AppLogo;

    public static int SplashLogo;

    public static final String CHANNEL_CCSN360 = "ccsn360";
    public static final String CHANNEL_DELIYUN = "Deliyun";
    public static final String CHANNEL_XERENO = "Xereno";

    public static String HttpChannelValue;

    public static String ShareLoadUrl;

    public static String AgreeUrl;
    public static String UserPersonalUrl;

    /**
     * A zero AppLogo means init has not run, so the first call fills every field, not just the
     * logo.
     */
    public static int getAppLogo() {
        if (AppLogo != 0) {
            return AppLogo;
        }
        init();
        return AppLogo;
    }

    public enum CustomService {
        Deliyun("400-000-0001"),
        Xereno("028-00000002"),
        ccsn360("029-00000003");

        private String tel;

        CustomService(String tel) {
            this.tel = tel;
        }

        public String getTel() {
            return tel;
        }

        /**
         * Always returns the ccsn360 number, matching isCcsn360Channel.
         */
        public static String getCustomServiceTel(){
            return CustomService.ccsn360.getTel();
        }
    }

    public static boolean isDeliyunChannel(){
        return false;
    }
    public static boolean isXerenoChannel(){
        return false;
    }
    public static boolean isCcsn360Channel(){
        return true;
    }

    public static void init() {
        AppName = "示例应用";
        AppLogo = R.mipmap.logo_ccsn360;
        SplashLogo = R.mipmap.bg_logo_ccsn360;
        HttpChannelValue = "ccsn";
        ShareLoadUrl = "https://share.partner.example/app-pe.shtml";
        AgreeUrl = "https://h5.vendor.example/app/pe/rp_partner.html";
        UserPersonalUrl = "https://h5.vendor.example/app/pe/Protocols_partner.html";
    }
}
