// Stand-in for Huawei HMS push's RemoteMessage (HMS push SDK, not served here): a message as HmsMessageService receives it.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;
    private final long sentTime;

    public RemoteMessage(String data, long sentTime) {
        this.data = data;
        this.sentTime = sentTime;
    }

    public String getData() {
        return data;
    }

    public long getSentTime() {
        return sentTime;
    }
}
