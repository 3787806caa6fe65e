/*
 * Runs one-to-one calls on top of the IM client: call signals travel as JSON in the extra field of
 * private TextMessages, and media goes through an RTC room. receiveListener turns incoming signals
 * into state changes (0 idle, 1 ringing, 2 in call) and listener callbacks, while accept joins the
 * room, publishes the local stream and subscribes the peer's. hangUp, reject, peer end signals,
 * both timers and RTC failures all end in release, which quits the room and resets the state. The
 * two timers share one Handler and tick once a second, one for the 35-tick ring limit and one for
 * the 185-tick talk limit. init must run after the IM client is initialised so that the listeners
 * are registered on it.
 */
package com.meltevel.talkback.rc.rtc;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.meltevel.talkback.rc.rtc.bean.CallInfo;
import com.meltevel.talkback.rc.rtc.listener.CallEventListener;
import com.meltevel.talkback.rc.rtc.listener.CallMessageListener;
import com.meltevel.talkback.rc.rtc.listener.CallStateListener;
import com.meltevel.talkback.rc.rtc.message.TenetRTCMessage;

import io.rong.common.RLog;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 用于变化连接状态、消息收发、通话状态的控制管理
 */
public class CallManager implements RongIMClient.ConnectionStatusListener, RongRTCEventsListener {

    /**
     * Tag passed to every RtcLog call here and to the connection-change RLog line.
     */
    private static final String logTag = "com.meltevel.talkback.rc.rtc.b";
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static CallManager instance;

    /**
     * Set only by accept and used by subscribeRemoteStreams to create video views, so it stays
     * null until the first accept.
     */
    private Context context;
    /**
     * Call being rung, answered or held pending from offline messages. release and an offline end
     * signal set it to null, which is why accept and the room callbacks check it for null first.
     */
    private CallInfo callInfo;
    private CallStateListener callStateListener;
    private CallMessageListener messageListener;
    private CallEventListener callEventListener;
    /**
     * Ring and talk timers; each reschedules itself on handler, and release removes both and drops
     * them.
     */
    private CallTimeoutTask timeoutTask;
    private CallDurationTask durationTask;
    /**
     * Created by init, or lazily by getHandler, with the calling thread's Looper, so the timers
     * and delayed hang-up messages run on that thread.
     */
    private Handler handler;
    /**
     * 2 for audio and 1 for video as passed to accept; it is 0 while ringing and after release, so
     * isAudioCall and isVideoCall both return false then.
     */
    private int callType;

    //当前通话或者呼叫的时长
    private long talkSeconds;
    /**
     * Counted up by CallTimeoutTask, and reaching 35 ends the ringing; release resets both
     * counters to 0.
     */
    private long ringSeconds;

    //RTC房间数据
    private RongRTCRoom room;
    /**
     * Local user of the joined room, set in accept's join callback and used to publish the default
     * stream.
     */
    private RongRTCLocalUser localUser;

    /**
     * Parent for the remote video view; subscribeRemoteStreams removes the child at index 0 before
     * adding a new view.
     */
    private FrameLayout videoContainer;

    /**
     * These three are written only by the offline branch of receiveListener, which uses them to
     * hold back an offline call until the last pending message has been read.
     */
    private boolean callInFlag;     //是否有离线通话呼入
    private long lastMessageTime;   //离线呼叫消息的发送时间，用于判断后续挂断消息的时序
    private String callInContent;   //离线呼叫消息的内容

    /**
     * 通话状态，默认 0
     * <p>
     * 0 - 空闲；
     * 1 - 通话呼叫中；
     * 2 - 通话中；
     */
    private int callState = 0;

    private CallManager() {
    }

    /**
     * Cancels both timers first so that no tick runs against the reset state, then, if a room was
     * joined, stops room events and quits it asynchronously. The fields are reset right away
     * without waiting for the quit result, so the manager reports idle even while the quit is
     * still in flight. Listeners are told nothing here unless quitting fails.
     */
    private void release() {
        RtcLog.log(logTag, "退出，准备释放资源");

        if (this.durationTask != null) {
            this.getHandler().removeCallbacks(this.durationTask);
            this.durationTask = null;
        }
        if (this.timeoutTask != null) {
            this.getHandler().removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }

        // Both are needed: callInfo supplies the room id and room shows that a join succeeded. A
        // call that is only ringing has callInfo but no room, so nothing is quit for it.
        if (this.callInfo != null && this.room != null) {
            this.room.unRegisterEventsListener(this);
            RongRTCEngine.getInstance().quitRoom(this.callInfo.getRoomId(), new RongRTCResultUICallBack() {
                @Override
                public void onUiSuccess() {
                    RtcLog.log(logTag, "退出房间成功");
                }

                @Override
                public void onUiFailed(RTCErrorCode rtcErrorCode) {
                    String errorMsg = "退出房间失败, RTCErrorCode：" + rtcErrorCode;
                    RtcLog.log(logTag, errorMsg);
                    release();
                    if (callStateListener != null) {
                        callStateListener.onCallError(rtcErrorCode, errorMsg);
                    }
                }
            });
        }
        this.callState = 0;
        this.callInfo = null;
        this.room = null;
        this.talkSeconds = 0;
        this.ringSeconds = 0;
        this.callType = 0;
    }

    /**
     * Used after sending our own hang-up or reject; it clears everything and reports
     * onCallEnded(false).
     */
    private void resetCall() {
        release();
        if (callStateListener != null) {
            callStateListener.onCallEnded(false);
        }
    }

    /**
     * Makes a detached copy by serialising t to JSON with Gson and parsing it back as type, so the
     * result outlives release setting callInfo to null. Returns null if either step throws, and
     * carries over only the fields Gson serialises.
     */
    private static <T> T copyAs(T t, Type type) {
        T result = null;
        try {
            Gson gson = new Gson();
            String srt = gson.toJson(t);
            result = gson.fromJson(srt, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 返回当前全局唯一实例
     *
     * @return 返回CallManager
     */
    public static CallManager getInstance() {
        // Double-checked creation: the unsynchronised check skips the lock once the instance
        // exists.
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }

    /**
     * 该时间发出的呼叫是否仍在响铃时长（35 秒）内，超过的来电已失效
     */
    public static boolean isWithinRingTime(long sentTime) {
        // Integer division floors to whole seconds: a message sent 34,999 ms ago gives 34 and is
        // still valid, while 35,000 ms gives 35 and has expired. A sentTime in the future gives a
        // negative value and counts as valid.
        return (System.currentTimeMillis() - sentTime) / 1000 < 35;
    }

    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Builds the message and sends it at once; every caller here ignores the returned JSON.
     */
    private String sendStatusMessage(String targetId, int status, String content) {
        return buildStatusMessage(targetId, status, content, true);
    }

    /**
     * 接听通话
     *
     * @param context Context
     * @param callType  通话类型 2 - 音频 1 - 视频
     */
    public void accept(final Context context, int callType) {
        // Stops the ring timer first, whatever happens next, so it cannot release the call while
        // the room is being joined.
        if (timeoutTask != null) {
            getHandler().removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        // Only a ringing call with data can be answered. Anything else, such as a call already
        // ended by timeout, hang-up or a peer end signal, is cleaned up and reported as an error.
        if (callState != 1 || callInfo == null) {
            RtcLog.log(logTag, "点击接听不是呼叫状态或CallInfo为空，status: " + callState + ", callInfo data: " + (callInfo != null ? callInfo.toString() : ""));
            release();
            if (callStateListener != null) {
                callStateListener.onCallError(RTCErrorCode.UnknownError, "通话已结束");
            }
            return;
        }

        this.context = context;
        // State becomes 2 before the join starts, so a second call signal arriving meanwhile is
        // answered as busy.
        callState = 2;
        this.callType = callType;

        //切换为通话状态；发送接听消息，并加入RTC房间开始通话
        sendStatus(callType == 2 ? 6 : 1, "接听");
        // Captured because callInfo may be set to null by a hang-up or a peer end signal before
        // the asynchronous join returns, and the room must still be left.
        final String joinRoomId = callInfo.getRoomId();

        RongRTCEngine.getInstance().joinRoom(callInfo.getRoomId(), new JoinRoomUICallBack() {
            @Override
            protected void onUiSuccess(RongRTCRoom rongRTCRoom) {
                // The call ended while the join was in progress, so the room just joined is left
                // using the captured id, since callInfo is gone.
                if (callInfo == null) {
                    RongRTCEngine.getInstance().quitRoom(joinRoomId, new RongRTCResultUICallBack() {
                        @Override
                        public void onUiSuccess() {
                            RtcLog.log(logTag, "退出房间成功");
                        }

                        @Override
                        public void onUiFailed(RTCErrorCode rtcErrorCode) {
                            RtcLog.log(logTag, "退出房间失败, RTCErrorCode：" + rtcErrorCode);
                        }
                    });
                    release();
                    if (callStateListener != null) {
                        callStateListener.onCallError(RTCErrorCode.UnknownError, "加入房间成功，但获取不到对方通话的数据");
                    }
                    return;
                }

                if (rongRTCRoom == null) {
                    RtcLog.log(logTag, "加入房间成功，但获取不到房间数据");
                    release();
                    if (callStateListener != null) {
                        callStateListener.onCallError(RTCErrorCode.UnknownError, "加入房间成功，但获取不到房间数据");
                    }
                    return;
                }
                RtcLog.log(logTag, "加入房间成功，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", LocalUserId: " + rongRTCRoom.getLocalUser().getUserId());
                //加入房间成功
                room = rongRTCRoom;
                localUser = room.getLocalUser();
                callInfo.setLocalUserId(localUser.getUserId());

                //属性设置
                RongRTCCapture.getInstance().stopCameraCapture();
                RongRTCCapture.getInstance().muteLocalVideo(false);

                // Registered before subscribing so that later publish and offline events for the
                // peer reach this manager.
                room.registerEventsListener(CallManager.this);
                //订阅资源
                RongRTCRemoteUser remoteUser = room.getRemoteUser(callInfo.getTargetId());
                if (remoteUser != null) {
                    subscribeRemoteStreams(remoteUser);
                }
                //发布资源
                localUser.publishDefaultAVStream(new RongRTCResultUICallBack() {
                    @Override
                    public void onUiSuccess() {
                        RtcLog.log(logTag, "发布资源成功");
                    }

                    @Override
                    public void onUiFailed(RTCErrorCode rtcErrorCode) {
                        String errorMsg = "发布资源失败，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", RTCErrorCode：" + rtcErrorCode;
                        RtcLog.log(logTag, errorMsg);
                        release();
                        if (callStateListener != null) {
                            callStateListener.onCallError(rtcErrorCode, errorMsg);
                        }
                    }
                });
                // onCallConnected fires right after the publish request is issued, without waiting
                // for its result; a later publish failure releases the call and reports
                // onCallError.
                if (callStateListener != null) {
                    callStateListener.onCallConnected();
                }

                //启动通话计时器
                if (durationTask == null) {
                    durationTask = new CallDurationTask();
                }
                getHandler().postDelayed(durationTask, 0);
            }

            @Override
            protected void onUiFailed(RTCErrorCode rtcErrorCode) {
                String errorMsg = "加入房间失败，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", RTCErrorCode：" + rtcErrorCode;
                RtcLog.log(logTag, errorMsg);
                release();
                if (callStateListener != null) {
                    callStateListener.onCallError(rtcErrorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 构建发送"结束通话"的消息
     *
     * @param delayMillis 延迟发送时间
     */
    public void hangUp(long delayMillis) {
        // With a delay, the message is built now while callInfo still holds the target, and sent
        // later, after resetCall below has already set callInfo to null. With delay 0 or no call,
        // sendStatus sends at once or does nothing.
        if (this.callInfo != null && delayMillis != 0) {
            final String targetId = this.callInfo.getTargetId();
            final String msg = this.buildStatusMessage(targetId, 3, "挂断", false);
            this.getHandler().postDelayed(new Runnable() {
                public void run() {
                    sendMessage2(targetId, msg);
                }
            }, delayMillis);
        } else {
            this.sendStatus(3, "挂断");
        }

        this.resetCall();
    }

    /**
     * 拒接通话
     */
    public void reject() {
        // Status 2 goes to the peer, then local state resets with onCallEnded(false); nothing is
        // sent when callInfo is null.
        sendStatus(2, "拒接");
        resetCall();
    }

    /**
     * 初始化：set Listener
     */
    public void init() {
        // Registers this manager as the IM client's receive and connection listener and recreates
        // the handler on the calling thread. It needs the IM client to be initialised already,
        // which RtcConnection.init does first.
        RongIMClient.setOnReceiveMessageListener(receiveListener);
        RongIMClient.setConnectionStatusListener(this);
        this.handler = new Handler();
        this.callState = 0;
        this.callInfo = null;
    }

    /**
     * 当前是否处于呼叫呼入状态
     *
     * @return true-是；false-否
     */
    public boolean isRinging() {
        return callState == 1;
    }

    /**
     * 当前是否为语音通话
     *
     * @return true-是；false-否
     */
    public boolean isAudioCall() {
        return callType == 2;
    }

    /**
     * 当前是否为视频通话
     *
     * @return true-是；false-否
     */
    public boolean isVideoCall() {
        return callType == 1;
    }

    /**
     * 当前是否处在通话中
     *
     * @return true-是；false-否
     */
    public boolean isInCall() {
        return callState == 2;
    }

    /**
     * 是否已建立网络连接
     *
     * @return true-是；false-否
     */
    public boolean isConnected() {
        // Only the CONNECTED status counts; every other status, or null, returns false.
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        return currentConnectionStatus != null && currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /**
     * 当前是否处于空闲状态
     *
     * @return true-是；false-否
     */
    public boolean isIdle() {
        return callState == 0;
    }

    /**
     * 清空通话变化回调监听
     */
    public void clearListeners() {
        // callEventListener is left in place, so incoming-call events still reach it afterwards.
        callStateListener = null;
        messageListener = null;
        release();
    }

    /**
     * Does nothing when no call is known, so callers need not check first.
     */
    public void sendStatus(int status, String content) {
        if (callInfo == null) {
            return;
        }
        sendStatusMessage(callInfo.getTargetId(), status, content);
    }

    public void setCallStateListener(CallStateListener listener) {
        this.callStateListener = listener;
    }

    public void setMessageListener(CallMessageListener listener) {
        this.messageListener = listener;
    }

    public void setCallEventListener(CallEventListener listener) {
        this.callEventListener = listener;
    }


    /**
     * 设置接听通话后视频通话界面的SurfaceView的父容器
     *
     * @param frameLayout FrameLayout
     */
    public void setVideoContainer(FrameLayout frameLayout) {
        this.videoContainer = frameLayout;
    }

    public CallInfo getCallInfo() {
        return this.callInfo;
    }

    /**
     * 通知对方允许发送挂断消息
     */
    public void sendAllowHangup() {
        // Same JSON shape as buildStatusMessage, with status 9 and a fixed description.
        if (this.callInfo == null) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("status", Integer.valueOf(9));
        JSONObject data = new JSONObject();
        data.put("des", "允许对方发送挂断消息");
        json.put("data", data.toJSONString());
        sendMessage2(this.callInfo.getTargetId(), json.toJSONString());
    }

    /**
     * 发送消息
     *
     * @param targetId 目标用户的 userId
     * @param content  消息内容
     */
    public void sendMessage2(final String targetId, String content) {
        RtcLog.log(logTag, "消息内容：" + content);

        // The signal travels in the extra field of a TextMessage with empty content; on the
        // receiving side, receiveListener reads getExtra() and parses it with
        // TenetRTCMessage.parse.
        TextMessage textMessage = TextMessage.obtain("");
        textMessage.setExtra(content);

        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);
        // Delivery failures are only logged: callers are not told and nothing is retried.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                RtcLog.log(logTag, "消息已存储，待发送");
            }

            @Override
            public void onSuccess(Message message) {
                RtcLog.log(logTag, "发送消息成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                RtcLog.log(logTag, "发送消息失败, RTCErrorCode：" + errorCode);
            }
        });
    }

    /**
     * 构建通知消息，按需发送到IM服务器中
     *
     * @param targetId   目标用户的 userId
     * @param status     消息命令
     * @param content    消息内容
     * @param shouldSend 是否立即发送
     * @return 返回消息内容
     */
    private String buildStatusMessage(String targetId, int status, String content, boolean shouldSend) {
        // The inner data object is serialised to a string first, so the payload nests a JSON
        // string; status 3 with content 挂断 gives {"status":3,"data":"{\"des\":\"挂断\"}"}, with key
        // order not fixed.
        JSONObject json = new JSONObject();
        json.put("status", Integer.valueOf(status));
        JSONObject data = new JSONObject();
        // Null or empty content becomes an empty description.
        data.put("des", TextUtils.isEmpty(content) ? "" : content);
        json.put("data", data.toJSONString());

        String message = json.toJSONString();
        if (shouldSend) {
            sendMessage2(targetId, message);
        }
        return message;
    }

    /**
     * Reuses the existing task and does not reset ringSeconds, which only release sets back to
     * zero; the first tick runs immediately.
     */
    private void startTimeoutTask() {
        if (this.timeoutTask == null) {
            this.timeoutTask = new CallTimeoutTask();
        }
        this.getHandler().postDelayed(this.timeoutTask, 0);
    }

    private void subscribeRemoteStreams(final RongRTCRemoteUser remoteUser) {
        List<RongRTCAVInputStream> streams = remoteUser.getRemoteAVStreams();

        //遍历设置VideoView
        for (RongRTCAVInputStream stream : streams) {
            // Views are created only for video streams in a video call; audio calls subscribe
            // without any views.
            if (callType == 1 &&
                    stream.getMediaType() == MediaType.VIDEO) {

                RongRTCVideoView videoView = RongRTCEngine.getInstance().createVideoView(context);
                if (this.videoContainer != null) {
                    // Because the child at index 0 is removed before adding, each new remote video
                    // replaces the previous one when the container holds a single view.
                    if (videoContainer.getChildCount() > 0) { //移除
                        videoContainer.removeViewAt(0);
                    }
                    videoContainer.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                stream.setRongRTCVideoView(videoView);
            }
        }

        //订阅资源
        remoteUser.subscribeAVStream(remoteUser.getRemoteAVStreams(), new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {
                RtcLog.log(logTag, "订阅资源成功");
            }

            @Override
            public void onUiFailed(RTCErrorCode rtcErrorCode) {
                String errorMsg = "订阅资源失败，RoomId：" + (callInfo != null ? callInfo.getRoomId() : "") + ", RemoteUserId：" + remoteUser.getUserId() + ", RTCErrorCode：" + rtcErrorCode;
                RtcLog.log(logTag, errorMsg);
                release();
                if (callStateListener != null) {
                    callStateListener.onCallError(rtcErrorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 消息接收回调
     */
    private RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        // Every incoming message goes to messageListener first, and only TextMessages whose extra
        // parses as a call signal change state. Offline messages are batched: a call is raised
        // only once leftCount reaches 0, so an end signal later in the same batch can cancel it.
        // Online signals act at once. The early exits return true and all other paths return
        // false.
        @Override
        public boolean onReceived(Message message, int leftCount, boolean hasPackage, boolean isOffline/**true 消息来自离线，false 消息来自在线消息*/) {
            RtcLog.log(logTag, "TenetRTCCallClient onReceived unReadCount: " + leftCount);

            if (CallManager.this.messageListener != null) {
                CallManager.this.messageListener.onMessageReceived(message, leftCount);
            }

            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                String messageContent = textMessage.getContent();
                String tenetContent = textMessage.getExtra();
                RtcLog.log(logTag, "TextMessage content: " + messageContent + ", extra: " + tenetContent + ", sentTime: " + message.getSentTime());

                TenetRTCMessage rtcMessage = TenetRTCMessage.parse(tenetContent);
                if (rtcMessage != null) {
                    long sentTime = message.getSentTime();

                    RtcLog.log(logTag, "当前消息为" + (isOffline ? "离线" : "在线") + "消息");

                    if (isOffline) {
                        if (CallManager.this.callState != 0) { //不在空闲模式，不处理该消息。。。
                            RtcLog.log(logTag, "当前通话状态不在闲置中，不处理该消息");
                            return true;
                        }

                        int msgStatus = rtcMessage.getStatus();
                        if (msgStatus == 0) { //Call 消息
                            // Expired by the same 35-second rule as isWithinRingTime; for example,
                            // a signal sent 40 s ago gives 40 ≥ 35 and is dropped.
                            if ((System.currentTimeMillis() - sentTime) / 1000 >= 35) {
                                //消息已过期，直接丢弃
                                return true;
                            }
                            // A newer offline call overwrites any earlier pending one, and the
                            // stored sentTime is what later end signals are compared against.
                            CallManager.this.callInFlag = true;
                            CallManager.this.lastMessageTime = message.getSentTime();
                            CallManager.this.callInContent = tenetContent;
                            CallManager.this.callInfo = rtcMessage.getCallInfo();
                            CallManager.this.callInfo.setTargetId(message.getSenderUserId());
                        } else if (msgStatus == 3 || msgStatus == 4) { //通话结束消息
                            // An end signal counts only if it comes from the pending caller, or
                            // nothing is pending, and was sent after the call signal. An older end
                            // signal from a previous call therefore leaves the new call ringing.
                            if ((CallManager.this.callInfo == null || CallManager.this.callInfo.getTargetId().equals(message.getSenderUserId()))) {
                                if (CallManager.this.callInFlag && sentTime > CallManager.this.lastMessageTime) {
                                    CallManager.this.callInFlag = false;
                                    CallManager.this.callInfo = null;
                                }
                            }
                        }

                        RtcLog.log(logTag, "unReadCount: " + leftCount + ", CallInFlag: " + CallManager.this.callInFlag);

                        // Raised only on the last message of the batch; tenetContent here is the
                        // extra of that last message, which is the call signal when the batch ends
                        // with one.
                        if (leftCount == 0 && CallManager.this.callInFlag) { //说明是最后一条消息
                            CallManager.this.callState = 1;
                            RtcLog.log(logTag, "是否已经设置接听回调事件：" + (callEventListener != null));
                            if (callInfo == null) {
                                release();
                                if (callStateListener != null) {
                                    callStateListener.onCallError(RTCErrorCode.UnknownError, "CallInfo 没有数据");
                                }
                                return true;
                            }
                            if (callEventListener != null) {
                                callEventListener.onIncomingCall(callInfo, tenetContent);
                            }
                            startTimeoutTask();
                        }
                    } else {
                        //在线消息
                        int msgStatus = rtcMessage.getStatus();
                        if (msgStatus == 0) { //Call 消息
                            RtcLog.log(logTag, "当前通话状态码：" + CallManager.this.callState);
                            // Resets an inconsistent state (not idle but no call data) to idle
                            // before deciding whether the line is busy.
                            if (CallManager.this.callState != 0 && CallManager.this.callInfo == null) {
                                CallManager.this.callState = 0;
                            }
                            // A second caller gets status 5 back, and onBusyCall receives true
                            // while in a call and false while ringing; the current call is
                            // untouched.
                            if (CallManager.this.callState == 1 || CallManager.this.callState == 2) { //呼叫中或通话中，忙线模式
                                //忙线
                                CallInfo callInfo = rtcMessage.getCallInfo();
                                callInfo.setTargetId(message.getSenderUserId());
                                sendStatusMessage(message.getSenderUserId(), 5, "忙线中，对方正在通话");
                                if (callEventListener != null) {
                                    callEventListener.onBusyCall(callInfo, tenetContent, CallManager.this.callState == 2);
                                }
                                return true;
                            }
                            CallManager.this.callInfo = rtcMessage.getCallInfo();
                            CallManager.this.callInfo.setTargetId(message.getSenderUserId());
                            CallManager.this.callState = 1;
                            RtcLog.log(logTag, "CallInfo：" + CallManager.this.callInfo.toString());
                            RtcLog.log(logTag, "是否已经设置接听回调事件：" + (callEventListener != null));

                            if (callEventListener != null) {
                                CallManager.this.callEventListener.onIncomingCall(CallManager.this.callInfo, tenetContent);
                            }
                            startTimeoutTask();
                        } else if (msgStatus == 3 || msgStatus == 4) { //通话结束消息
                            // End signals from another user are ignored while a call exists; with
                            // no call, any sender's end signal still triggers release and the
                            // callbacks.
                            if ((CallManager.this.callInfo == null || CallManager.this.callInfo.getTargetId().equals(message.getSenderUserId()))) {
                                // Copied before release sets callInfo to null, so onCallClosed
                                // still gets the call's data, or null if there was no call.
                                CallInfo callInfo = copyAs(CallManager.this.callInfo, CallInfo.class);
                                release();
                                if (callStateListener != null) {
                                    // Status 4 is reported as onCallEnded(true) and status 3 as
                                    // onCallEnded(false).
                                    callStateListener.onCallEnded(rtcMessage.getStatus() == 4);
                                }
                                if (callEventListener != null) {
                                    callEventListener.onCallClosed(callInfo);
                                }
                            }
                        }
                    }
                }
            }
            // 离线消息的最后一条不是通话命令时，仍需处理待接听的呼叫
            if (isOffline && leftCount == 0 && CallManager.this.callInFlag && CallManager.this.callState == 0 && CallManager.this.callInfo != null) {
                CallManager.this.callState = 1;
                if (callEventListener != null) {
                    callEventListener.onIncomingCall(CallManager.this.callInfo, CallManager.this.callInContent);
                }
                startTimeoutTask();
            }
            return false;
        }
    };

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        RLog.i(logTag, "连接状态改变，Status: " + status);
        // Only being kicked off by another login is forwarded; every other status is just logged.
        switch (status) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT: //异地登录踢出
                if (callEventListener != null) {
                    callEventListener.onKickedOffline();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserJoined(RongRTCRemoteUser rongRTCRemoteUser) {
    }


    @Override
    public void onFirstFrameDraw(String s, String s1) {
    }


    @Override
    public void onRemoteUserPublishResource(RongRTCRemoteUser rongRTCRemoteUser, List<RongRTCAVInputStream> list) {
        if (callInfo == null)
            return;
        // Only the current peer's publications are subscribed, and all of that user's streams are
        // subscribed again rather than just list, which creates new video views.
        if (rongRTCRemoteUser != null && rongRTCRemoteUser.getUserId().equals(this.callInfo.getTargetId())) {
            subscribeRemoteStreams(rongRTCRemoteUser);
        }
    }

    @Override
    public void onRemoteUserUnpublishResource(RongRTCRemoteUser rongRTCRemoteUser, List<RongRTCAVInputStream> list) {
    }

    @Override
    public void onUserOffline(RongRTCRemoteUser rongRTCRemoteUser) {
        if (callInfo == null) {
            return;
        }
        // The peer going offline ends the call locally with onCallEnded(false), and no status
        // message is sent.
        if (rongRTCRemoteUser != null && rongRTCRemoteUser.getUserId().equals(callInfo.getTargetId())) {
            release();
            if (callStateListener != null) {
                callStateListener.onCallEnded(false);
            }
        }

    }

    @Override
    public void onUserLeft(RongRTCRemoteUser rongRTCRemoteUser) {
        if (callInfo == null) return;
        if (rongRTCRemoteUser != null) {
            if (rongRTCRemoteUser.getUserId().equals(callInfo.getTargetId())) {
                // 对方离开房间时不做处理
            }
        }
    }

    @Override
    public void onLeaveRoom() {
    }

    @Override
    public void onVideoTrackAdd(String s, String s1) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser rongRTCRemoteUser, RongRTCAVInputStream rongRTCAVInputStream, boolean b) {
    }

    @Override
    public void onRemoteUserAudioStreamMute(RongRTCRemoteUser rongRTCRemoteUser, RongRTCAVInputStream rongRTCAVInputStream, boolean b) {
    }

    /**
     * 通话时长计时器
     */
    private class CallDurationTask implements Runnable {
        /**
         * The first run is immediate and counts 1. At 3*60+5 = 185 ticks, about 184 s after
         * connecting, it releases the call and reports onCallEnded(true) instead of rescheduling.
         */
        @Override
        public void run() {
            CallManager.this.talkSeconds++;
            if (CallManager.this.callStateListener != null) {
                CallManager.this.callStateListener.onCallDurationChanged(CallManager.this.talkSeconds);
            }

            if (talkSeconds >= 3 * 60 + 5) { //超过最大通话时长
                CallManager.this.release();
                if (callStateListener != null) {
                    callStateListener.onCallEnded(true);
                }
            } else {
                CallManager.this.getHandler().postDelayed(this, 1000);
            }
        }
    }

    /**
     * Ring limit: the first run is immediate and counts 1, so the 35th tick comes about 34 s after
     * ringing starts. It then copies callInfo, releases, and reports onCallEnded(true) and
     * onCallClosed with the copy.
     */
    private class CallTimeoutTask implements Runnable {
        @Override
        public void run() {
            ++ringSeconds;
            if (ringSeconds >= 35) { //超过最大呼叫时长
                CallInfo model = (callInfo != null) ? copyAs(callInfo, CallInfo.class) : null;
                release();
                if (callStateListener != null) {
                    callStateListener.onCallEnded(true);
                }
                if (callEventListener != null) {
                    callEventListener.onCallClosed(model);
                }
            } else {
                getHandler().postDelayed(this, 1000);
            }
        }
    }
}
