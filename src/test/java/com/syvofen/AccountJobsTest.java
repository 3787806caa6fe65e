package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.meltevel.talkback.rc.rtc.CallManager;
import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.account.activity.RegisterActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.mine.activity.FeedbackActivity;
import com.syvofen.tenet.WelcomeActivity;
import com.syvofen.tenet.call.RongCallActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The account jobs from the app's start: register, feedback, forced logout, the intercom call. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static TestBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void loginAnswer() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"realName\":\"李明\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\",\"faceImg\":\"f.png\",\"picState\":1}");
        backend.forget();
    }

    private static boolean toasted(String text) {
        return ShadowToast.getTextOfLatestToast() != null && text.equals(ShadowToast.getTextOfLatestToast().toString());
    }

    private static ScreenDriver toLogin() {
        ScreenDriver driver = new ScreenDriver();
        driver.start(WelcomeActivity.class);
        if (driver.find("agree_button") != null) {
            driver.tap("agree_button");
        }
        return driver;
    }

    @Test
    public void refusedRegisterShowsTheMessageAndTheUserGoesOn() throws Exception {
        backend.answer("sendVCode", "{\"ecode\":\"0\",\"msg\":\"验证码已发送\"}");
        backend.answer("register", "{\"ecode\":\"1\",\"msg\":\"验证码错误\"}");
        ScreenDriver driver = toLogin();
        driver.tap("注册");
        assertTrue(driver.current() instanceof RegisterActivity);
        driver.type("regist_phone", "13800000001");
        driver.tap("下一步");
        driver.until(() -> driver.find("regist_code") != null);
        driver.type("regist_code", "1234");
        driver.type("regist_psw", "secret1");
        driver.type("regist_psw2", "secret2");
        driver.tap("bt_regist");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast().toString());

        driver.type("regist_psw2", "secret1");
        driver.tap("bt_regist");
        driver.until(() -> driver.describe().contains("验证码错误"));
        assertTrue(backend.requests().contains("[backend] register data="));
        assertTrue(driver.describe().contains("验证码错误"));
        driver.back();
        assertFalse(driver.describe().contains("验证码错误"));

        backend.answer("register", "{\"ecode\":\"0\",\"msg\":\"注册成功\"}");
        driver.type("regist_code", "5678");
        driver.tap("bt_regist");
        driver.until(() -> driver.current() instanceof LoginActivity);
        assertTrue(driver.current() instanceof LoginActivity);
        assertEquals("13800000001", ((EditText) driver.find("account_edit")).getText().toString());
    }

    @Test
    public void feedbackReachesTheBackendAndARefusalShowsItsMessage() throws Exception {
        backend.answer("feedBackWithVoice", "{\"ecode\":\"0\",\"msg\":\"反馈已收到\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("我的");
        driver.tap("意见反馈");
        assertTrue(driver.current() instanceof FeedbackActivity);
        driver.tap("typeLayout");
        driver.tap("产品缺陷");
        driver.type("content", "电梯 & 门禁有问题");
        driver.tap("提交");
        driver.until(() -> toasted("提交成功"));
        String sent = backend.requests();
        assertTrue(sent, sent.contains("[backend] feedBackWithVoice data="));
        assertTrue(sent, sent.contains("\"content\":\"电梯 & 门禁有问题\""));
        assertTrue(sent, sent.contains("\"busiType\":\"0\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof MainActivity);

        backend.answer("feedBackWithVoice", "{\"ecode\":\"1\",\"msg\":\"今日反馈次数已满\"}");
        driver.tap("意见反馈");
        driver.tap("typeLayout");
        driver.tap("物业服务");
        driver.type("content", "再次反馈");
        driver.tap("提交");
        driver.until(() -> toasted("今日反馈次数已满"));
        assertEquals("今日反馈次数已满", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof FeedbackActivity);
    }

    @Test
    public void kickedOfflineEndsAtLoginWithTheUserGone() throws Exception {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        assertEquals("f.png", App.getInstance().getUser().getFaceImg());
        assertEquals(1, App.getInstance().getUser().getPicState());
        // what the IM client reports to the app's connection listener when another device logs in
        CallManager.getInstance().onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        driver.until(() -> driver.current() instanceof LoginActivity);
        assertTrue(driver.current() instanceof LoginActivity);
        assertNull(App.getInstance().getUser());
    }

    @Test
    public void incomingCallOpensTheGate() throws Exception {
        backend.answer("openRoadGate", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // an incoming call: a text message whose extra holds status 0 and the call info
        TextMessage call = TextMessage.obtain("call");
        call.setExtra("{\"status\":0,\"data\":{\"roomId\":\"r1\",\"title\":\"东门\",\"subtitle\":\"道闸\",\"number\":\"8001\","
                + "\"name\":\"东门道闸\",\"type\":1,\"deviceId\":\"12\",\"areaId\":3}}");
        String me = RongIMClient.getInstance().getCurrentUserId();
        RongIMClient.getInstance().sendMessage(Message.obtain(me, Conversation.ConversationType.PRIVATE, call), null, null, null);
        driver.until(() -> driver.current() instanceof RongCallActivity);
        assertTrue(driver.current() instanceof RongCallActivity);
        String screen = driver.describe();
        assertTrue(screen, screen.contains("挂断") && screen.contains("语音接听") && screen.contains("东门道闸"));

        driver.tap("openOpt");
        driver.until(() -> toasted("开闸成功"));
        String sent = backend.requests();
        assertTrue(sent, sent.contains("[backend] openRoadGate data="));
        assertTrue(sent, sent.contains("\"punitId\":\"12\"") && sent.contains("\"channelId\":3"));
        assertEquals("开闸成功", ShadowToast.getTextOfLatestToast().toString());
    }
}
