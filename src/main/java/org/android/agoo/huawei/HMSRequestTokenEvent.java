/*
 * Carries a changed push token that HMSConfigManager posts to EventBus subscribers.
 */
package org.android.agoo.huawei;

public class HMSRequestTokenEvent {
    private String hmsToken;
    public HMSRequestTokenEvent(String hmsToken){
        this.hmsToken = hmsToken;
    }

    public String getHmsToken() {
        return hmsToken;
    }
}
