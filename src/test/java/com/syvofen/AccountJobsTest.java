/*
 * Runs the account screens end to end under Robolectric, starting from the welcome screen or a
 * logged-in main screen, against a TestBackend whose answers are set per endpoint name.
 * ScreenDriver taps views by id or visible text, types, waits with until, and lets tips run out
 * with settle. requests() gives the request log as lines of the form [backend] NAME data=JSON, and
 * request(name) gives the data of a request by that name. Each test sets the answers it needs,
 * drives the screens, then checks the screen reached, the latest toast and the JSON sent. An
 * answer set later replaces the earlier one, which is how a refusal followed by a success is
 * played.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.meltevel.talkback.rc.rtc.CallManager;
import com.syvofen.module.account.activity.ForgetPasswordActivity;
import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.account.activity.ModifyPasswordActivity;
import com.syvofen.module.account.activity.RegisterActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.mine.activity.AboutUsActivity;
import com.syvofen.module.mine.activity.FeedbackActivity;
import com.syvofen.module.mine.activity.ModifyMobileConfirmActivity;
import com.syvofen.module.mine.activity.UserInfo2Activity;
import com.syvofen.tenet.WelcomeActivity;
import com.syvofen.tenet.call.RongCallActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The account jobs from the app's start: register, reset password, feedback, profile and settings, change of the phone
 * number, shake to open from the tools, pass code, forced logout, the intercom call.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * A class rule, so one backend serves every test of the class.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * Before each test the login endpoint answers with user 7, unit 12, an IM token and face data,
     * so any login yields the same user. The kick test checks faceImg f.png and picState 1 from
     * this answer, and the gate, profile and mobile tests expect punitId 12 or ruid 7 in what they
     * send.
     */
    @Before
    public void loginAnswer() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"realName\":\"李明\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\",\"faceImg\":\"f.png\",\"picState\":1}");
        backend.forget();
    }

    /**
     * True only when a toast has been shown and the latest one has exactly this text. It is polled
     * inside until, so it turns true as soon as that toast becomes the latest.
     */
    private static boolean toasted(String text) {
        return ShadowToast.getTextOfLatestToast() != null && text.equals(ShadowToast.getTextOfLatestToast().toString());
    }

    /**
     * Clears any stored login first, so the welcome screen starts with no user. The agreement
     * button is tapped only when that dialog is present, because find returns null otherwise.
     */
    private static ScreenDriver toLogin() {
        App.getInstance().clearLoginInfo(RuntimeEnvironment.getApplication()); // a user that an earlier test left
        ScreenDriver driver = new ScreenDriver();
        driver.start(WelcomeActivity.class);
        if (driver.find("agree_button") != null) {
            driver.tap("agree_button");
        }
        return driver;
    }

    /**
     * Register flow, in three steps. A mismatched second password is refused on the device with a
     * toast. A refused register then shows the backend's msg as a tip until settle. A later
     * success lands on the login screen with the phone filled in.
     */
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
        // The mismatch of secret1 against secret2 is caught before any register request is sent.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast().toString());

        driver.type("regist_psw2", "secret1");
        driver.tap("bt_regist");
        driver.until(() -> driver.describe().contains("验证码错误"));
        // The tip came from the backend: a register request is in the log.
        assertTrue(backend.requests().contains("[backend] register data="));
        assertTrue(driver.describe().contains("验证码错误"));
        // the refusal is an error tip, which ends by itself
        driver.settle();
        assertFalse(driver.describe().contains("验证码错误"));

        // Only the code field is retyped. The answer now has ecode 0, so the app leaves the form.
        backend.answer("register", "{\"ecode\":\"0\",\"msg\":\"注册成功\"}");
        driver.type("regist_code", "5678");
        driver.tap("bt_regist");
        driver.until(() -> driver.current() instanceof LoginActivity);
        assertTrue(driver.current() instanceof LoginActivity);
        // The registered phone 13800000001 is carried back into the login account field.
        assertEquals("13800000001", ((EditText) driver.find("account_edit")).getText().toString());
    }

    /**
     * A refused sendVCode (ecode 1) shows its msg and leaves the phone step visible. The code
     * field is either not built yet or hidden.
     */
    @Test
    public void refusedSmsCodeKeepsThePhonePanel() throws Exception {
        backend.answer("sendVCode", "{\"ecode\":\"1\",\"msg\":\"发送失败\"}");
        ScreenDriver driver = toLogin();
        driver.tap("注册");
        driver.type("regist_phone", "13800000001");
        driver.tap("下一步");
        driver.until(() -> driver.describe().contains("发送失败"));
        driver.settle();
        View phone = driver.find("regist_phone");
        assertTrue(phone != null && phone.isShown());
        View code = driver.find("regist_code");
        assertTrue(code == null || !code.isShown());
    }

    /**
     * Feedback: the chosen type and the typed text reach feedBackWithVoice. A success toasts 提交成功
     * and returns to the main screen. A refusal toasts the backend's msg and keeps the feedback
     * screen open.
     */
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
        // The content keeps its & and spaces verbatim in the JSON data.
        assertTrue(sent, sent.contains("\"content\":\"电梯 & 门禁有问题\""));
        // busiType 0 is what the app sends for the 产品缺陷 choice made above.
        assertTrue(sent, sent.contains("\"busiType\":\"0\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof MainActivity);

        backend.answer("feedBackWithVoice", "{\"ecode\":\"1\",\"msg\":\"今日反馈次数已满\"}");
        // Back on the main screen with the mine tab still shown, so 意见反馈 is tapped directly.
        driver.tap("意见反馈");
        driver.tap("typeLayout");
        driver.tap("物业服务");
        driver.type("content", "再次反馈");
        driver.tap("提交");
        driver.until(() -> toasted("今日反馈次数已满"));
        assertEquals("今日反馈次数已满", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof FeedbackActivity);
    }

    /**
     * Forced logout: the kick status handed to CallManager clears the stored user and brings up
     * the login screen with a toast.
     */
    @Test
    public void kickedOfflineEndsAtLoginWithTheUserGone() throws Exception {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        // The user from the login answer is in place before the kick.
        assertEquals("f.png", App.getInstance().getUser().getFaceImg());
        assertEquals(1, App.getInstance().getUser().getPicState());
        // what the IM client reports to the app's connection listener when another device logs in
        CallManager.getInstance().onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        driver.until(() -> driver.current() instanceof LoginActivity);
        assertTrue(driver.current() instanceof LoginActivity);
        assertNull(App.getInstance().getUser());
        assertTrue(toasted("您的账号已在其他设备登录，请重新登录"));
    }

    /**
     * An intercom call: the call message opens the call screen, answering by voice switches it to
     * the in-call buttons, and openOpt sends openRoadGate.
     */
    @Test
    public void incomingCallOpensTheGate() throws Exception {
        backend.answer("openRoadGate", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // an incoming call: a text message whose extra holds status 0 and the call info
        TextMessage call = TextMessage.obtain("call");
        call.setExtra("{\"status\":0,\"data\":{\"roomId\":\"r1\",\"title\":\"东门\",\"subtitle\":\"道闸\",\"number\":\"8001\","
                + "\"name\":\"东门道闸\",\"type\":1,\"deviceId\":\"12\",\"areaId\":3}}");
        // The target id is the current user's own id, and the test then expects the call screen
        // from that message.
        String me = RongIMClient.getInstance().getCurrentUserId();
        RongIMClient.getInstance().sendMessage(Message.obtain(me, Conversation.ConversationType.PRIVATE, call), null, null, null);
        driver.until(() -> driver.current() instanceof RongCallActivity);
        assertTrue(driver.current() instanceof RongCallActivity);
        String screen = driver.describe();
        // Before answering, the screen shows hang-up, voice answer and the name 东门道闸 from the call
        // data.
        assertTrue(screen, screen.contains("挂断") && screen.contains("语音接听") && screen.contains("东门道闸"));
        driver.tap("语音接听");
        screen = driver.describe();
        // After answering, the waiting text is gone and the mute button is shown.
        assertTrue(screen, screen.contains("静音") && !screen.contains("等待接听"));

        driver.tap("openOpt");
        driver.until(() -> toasted("开闸成功"));
        String sent = backend.requests();
        assertTrue(sent, sent.contains("[backend] openRoadGate data="));
        // punitId 12 comes from the login answer, and channelId 3 from the call's areaId.
        assertTrue(sent, sent.contains("\"punitId\":\"12\"") && sent.contains("\"channelId\":3"));
        assertEquals("开闸成功", ShadowToast.getTextOfLatestToast().toString());
    }

    /**
     * Password reset. The mobile typed on the login screen carries over to the reset form and into
     * sendVCode. A refused resetPassword shows a tip that ends by itself. A success returns to
     * login with the mobile and the new password filled in.
     */
    @Test
    public void resetPasswordFromLoginFillsTheForm() throws Exception {
        backend.answer("sendVCode", "{\"ecode\":\"0\",\"msg\":\"验证码已发送\"}");
        backend.answer("resetPassword", "{\"ecode\":\"1\",\"msg\":\"验证码已过期\"}");
        ScreenDriver driver = toLogin();
        driver.type("account_edit", "13800000002");
        driver.tap("忘记密码");
        assertTrue(driver.current() instanceof ForgetPasswordActivity);
        driver.tap("下一步");
        driver.until(() -> driver.find("regist_code") != null);
        // Nothing was typed on the reset screen, so the mobile in sendVCode comes from
        // account_edit.
        assertTrue(backend.request("sendVCode"), backend.request("sendVCode").contains("\"mobile\":\"13800000002\""));
        assertTrue(driver.describe().contains("重置密码"));
        driver.type("regist_code", "4321");
        driver.type("regist_psw", "newpass1");
        driver.type("regist_psw2", "newpass1");
        driver.tap("bt_regist");
        // a refusal shows as an error tip, which ends by itself
        driver.until(() -> driver.describe().contains("验证码已过期"));
        assertTrue(driver.describe().contains("验证码已过期"));
        driver.settle();
        assertFalse(driver.describe().contains("验证码已过期"));

        backend.answer("resetPassword", "{\"ecode\":\"0\",\"msg\":\"密码已重置\"}");
        // Tapped again without retyping: the code 4321 and the passwords stay in the form and are
        // sent again.
        driver.tap("bt_regist");
        driver.until(() -> driver.current() instanceof LoginActivity);
        String sent = backend.request("resetPassword");
        assertTrue(sent, sent != null && sent.contains("\"vcode\":\"4321\"") && sent.contains("\"password\":\"newpass1\"")
                && sent.contains("\"mobile\":\"13800000002\""));
        assertTrue(driver.current() instanceof LoginActivity);
        assertEquals("13800000002", ((EditText) driver.find("account_edit")).getText().toString());
        assertEquals("newpass1", ((EditText) driver.find("password_edit")).getText().toString());
    }

    /**
     * From the mine tab: edit the profile, change the password, open About and check for an
     * update, returning to the main screen after each save.
     */
    @Test
    public void profilePasswordAboutAndUpdateFromMine() throws Exception {
        backend.answer("getRegUserInfoById", "{\"ruid\":\"7\",\"mobile\":\"13800000000\",\"realName\":\"李明\",\"nickName\":\"小李\",\"gender\":\"1\",\"head\":\"\"}");
        backend.answer("updateRegUserInfo", "{\"ecode\":\"0\",\"msg\":\"修改成功\"}");
        backend.answer("updatePassword", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        backend.answer("verUpgrade", "{\"ver\":\"4.0.0\",\"content\":\"修复已知问题\",\"url\":\"http://127.0.0.1:1/app.apk\",\"upgradeMethod\":3}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("tab_mine");
        driver.tap("head_url");
        // Waits until getRegUserInfoById has filled the screen, which shows as the nickname 小李.
        driver.until(() -> driver.describe().contains("小李"));
        assertTrue(driver.current() instanceof UserInfo2Activity);
        driver.tap("realNameLayout");
        driver.type("content", "王芳");
        driver.tap("save");
        driver.tap("sexLayout");
        driver.tap("女");
        driver.tap("save");
        driver.until(() -> toasted("修改成功"));
        String sent = backend.request("updateRegUserInfo");
        // Only the real name and gender were edited. The nickname and ruid from the loaded info
        // are sent back unchanged, and 女 is sent as gender 2.
        assertTrue(sent, sent != null && sent.contains("\"realName\":\"王芳\"") && sent.contains("\"gender\":\"2\"")
                && sent.contains("\"nickName\":\"小李\"") && sent.contains("\"ruid\":\"7\""));
        assertTrue(driver.current() instanceof MainActivity);

        driver.tap("修改密码");
        assertTrue(driver.current() instanceof ModifyPasswordActivity);
        driver.type("modify_old_psw", "secret1");
        driver.type("modify_new_psw", "secret2");
        driver.type("modify_new_psw_again", "secret2");
        driver.tap("bt_modify_p");
        driver.until(() -> toasted("密码修改成功"));
        sent = backend.request("updatePassword");
        assertTrue(sent, sent != null && sent.contains("\"oldPassword\":\"secret1\"") && sent.contains("\"password\":\"secret2\""));
        assertTrue(driver.current() instanceof MainActivity);

        driver.tap("关于我们");
        assertTrue(driver.current() instanceof AboutUsActivity);
        // The shown version and the currentVer sent to verUpgrade both read 3.9.0. The answer's
        // 4.0.0 then opens a dialog with its content.
        assertTrue(driver.describe().contains("v3.9.0"));
        // left_bt leaves About and returns to the screen holding 检查更新.
        driver.tap("left_bt");
        driver.tap("检查更新");
        driver.until(() -> driver.find("btn_confirm") != null);
        assertTrue(backend.request("verUpgrade"), backend.request("verUpgrade").contains("\"currentVer\":\"3.9.0\""));
        String screen = driver.describe();
        assertTrue(screen, screen.contains("4.0.0") && screen.contains("修复已知问题"));
    }

    /**
     * Changing the mobile. sendVCode carries the new number with type 4, and the confirm screen
     * shows that number. A refused changeMobile keeps that screen. A success logs the user out to
     * the login screen.
     */
    @Test
    public void changeTheMobileFromSettingsThenLogInAgain() throws Exception {
        backend.answer("sendVCode", "{\"ecode\":\"0\",\"msg\":\"验证码已发送\"}");
        backend.answer("changeMobile", "{\"ecode\":\"1\",\"msg\":\"验证码错误\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("我的");
        driver.tap("setting");
        driver.tap("修改手机号");
        driver.type("mobile", "13900000001");
        driver.tap("获取验证码");
        driver.until(() -> driver.current() instanceof ModifyMobileConfirmActivity);
        assertTrue(backend.request("sendVCode").contains("\"mobile\":\"13900000001\",\"type\":\"4\""));
        assertEquals("13900000001", ((TextView) driver.find("mobile")).getText().toString());
        driver.type("captcha", "1234");
        driver.tap("提交");
        driver.until(() -> toasted("验证码错误"));
        assertTrue(driver.current() instanceof ModifyMobileConfirmActivity);

        backend.answer("changeMobile", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        driver.type("captcha", "5678");
        driver.tap("提交");
        driver.until(() -> driver.current() instanceof LoginActivity);
        String sent = backend.request("changeMobile");
        // ruid 7 comes from the login answer.
        assertTrue(sent, sent.contains("\"mobile\":\"13900000001\"") && sent.contains("\"vcode\":\"5678\"") && sent.contains("\"ruid\":\"7\""));
        assertEquals("修改成功，请用修改的手机号重新登录", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof LoginActivity);
        // The stored user is gone, so the next login has to use the new number.
        assertNull(App.getInstance().getUser());
    }

    /**
     * Shake to open. Before the tools switch is on, a shake starts no scan. After switching it on
     * and logging in again, a shake scans, the reported lock is found and answers, success is
     * shown, and exactly one open log reaches the backend.
     */
    @Test
    public void shakeOpensTheDoorOnceTheToolsSwitchIsOn() throws Exception {
        backend.answer("getDoorChannel", "[{\"id\":1,\"sn\":\"AABBCCDDEE01\",\"dname\":\"东门\",\"dcName\":\"东门通道\",\"buName\":\"1栋\","
                + "\"dcn\":\"1\",\"mun\":\"1\",\"yzxUserId\":\"\",\"HobotType\":\"0\",\"dtype\":\"1\"}]");
        backend.answer("uploadOpenLog", "{}");
        // a fresh process: no door controller that an earlier test's screens left, the door singletons not made yet
        ScreenDriver.freshProcess();
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.shake();
        // With the switch off, a shake shows no 扫描中.
        assertFalse(driver.describe().contains("扫描中"));
        driver.tap("我的");
        driver.tap("setting");
        driver.tap("工具");
        driver.tap("检查对讲连接");
        // The tools screen reports the intercom link as 已连接 before the switch is toggled.
        assertTrue(driver.describe().contains("已连接"));
        driver.tap("shakeOpendoor");
        driver.back();
        // the main screen reads the switch when it is created: the user logs out and in again
        driver.tap("logout");
        driver.tap("确定");
        driver.type("account_edit", "13800000000");
        driver.type("password_edit", "secret1");
        driver.tap("login_text");
        driver.until(() -> driver.current() instanceof MainActivity);
        driver.shake();
        String screen = driver.describe();
        assertTrue(screen, screen.contains("扫描中"));
        // A device named TBLE-01 with this MAC is reported to the scan, and settle lets the app
        // act on it.
        driver.ble("TBLE-01", "AA:BB:CC:DD:EE:01");
        driver.settle();
        // The lock's notification arrives as these bytes, and the screen then has to show 开门成功.
        driver.notify("7F20D3020101");
        screen = driver.describe();
        assertTrue(screen, screen.contains("开门成功"));
        // one door controller answers: the main screen that the logout finished is gone
        assertEquals(backend.requests(), 1, backend.requests().split("\\[backend\\] uploadOpenLog data=", -1).length - 1);
        // openStatus 0 is what a successful open sends.
        assertTrue(backend.request("uploadOpenLog"), backend.request("uploadOpenLog").contains("\"openStatus\":0"));
    }

    /**
     * Pass code: with an auth menu loaded, the main screen shows pass_code_image. Tapping it shows
     * a QR code whose JSON has type 2 and a Base64 DES/ECB content. The test decrypts that content
     * to check the mobile and a timestamp in seconds.
     */
    @Test
    public void passCodeShowsTheUsersCodeAsQr() throws Exception {
        backend.answer("getAuthMenuList", "{\"authList\":[{\"name\":\"A\",\"item\":[]},{\"name\":\"R\",\"item\":[]}],\"isAllAuth\":0}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.until(() -> driver.find("pass_code_image") != null);
        driver.tap("pass_code_image");
        ImageView image = (ImageView) driver.find("qrcode_image");
        assertTrue(image != null && image.getVisibility() == View.VISIBLE);
        // The bitmap's pixels are fed to ZXing's reader to get the QR text back.
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        JSONObject code = JSON.parseObject(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        assertEquals(2, code.getIntValue("type"));
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // These key bytes have to match the ones the app encrypts with, or doFinal fails on the
        // padding.
        des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("CHANGEME".getBytes())));
        JSONObject plain = JSON.parseObject(new String(des.doFinal(Base64.decode(code.getString("content"), Base64.DEFAULT)), "UTF-8"));
        assertEquals("13800000000", plain.getString("m"));
        // t is in seconds, and now/1000 must differ from it by under 600, so the code was made
        // within ten minutes of the check.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - plain.getLongValue("t")) < 600);
    }
}
