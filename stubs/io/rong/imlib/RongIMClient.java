// Stand-in for Rong IMLib's RongIMClient (cn.rongcloud.sdk:im_lib, not served here): connects locally, with no server and no network.
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.model.Message;

/**
 * There is no IM server: connect succeeds for any non-empty token, and the connected user's id is
 * that token. A message sent to the connected user's own id comes back to the receive listener as
 * an online message; messages to anyone else go nowhere.
 */
public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();

    private static OnReceiveMessageWrapperListener receiveMessageListener;
    private static ConnectionStatusListener connectionStatusListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String userId;

    public static RongIMClient getInstance() {
        return instance;
    }

    /**
     * Does nothing here, while the real client sets up the SDK with the app key.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
    }

    /**
     * Calls back at once on the caller's thread, while the real client connects to the IM server
     * with a token that server issued.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            instance.setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return instance;
        }
        instance.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        instance.userId = token;
        instance.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(instance.userId);
        }
        return instance;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** Disconnects but keeps push notifications. */
    public void disconnect() {
        userId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** Disconnects and stops push notifications. */
    public void logout() {
        userId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            }
            return;
        }
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        if (userId.equals(message.getTargetId()) && receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, 0, false, false);
        }
    }

    /** A message that the server delivers to this client (the host's part: an incoming message). */
    public static void receive(Message message) {
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, 0, false, false);
        }
    }

    /** The server drops this client because the same user logged in on another device. */
    public void kickedOffline() {
        setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(newStatus);
        }
    }

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED,
            CONNECTING,
            DISCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left      messages still to come in this batch
         * @param hasPackage whether more batches wait on the server
         * @param offline   whether the message was stored while the user was offline
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
