// Stand-in for Rong push's HMSPushService (cn.rongcloud.sdk:push, not served here): Rong's HMS message service, which the app extends.
package io.rong.push.platform.hms;

import com.huawei.hms.push.HmsMessageService;

/**
 * Overrides nothing, so HMS tokens and messages get only HmsMessageService's default handling.
 */
public class HMSPushService extends HmsMessageService {
}
