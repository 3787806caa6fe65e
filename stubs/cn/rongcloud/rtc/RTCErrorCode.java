// Stand-in for Rong RTC's RTCErrorCode (cn.rongcloud.sdk:rtc_lib, not served here).
package cn.rongcloud.rtc;

public enum RTCErrorCode {
    /**
     * This is the only code here, whereas Rong RTC defines many.
     */
    UnknownError
}
