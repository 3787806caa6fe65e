// Stand-in for Rong RTC's MediaType (cn.rongcloud.sdk:rtc_lib, not served here).
package cn.rongcloud.rtc.stream;

public enum MediaType {
    AUDIO,
    VIDEO
}
