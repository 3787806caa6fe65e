/*
 * Drives the app from its welcome screen through ScreenDriver against a TestBackend whose login
 * answer each test sets before it acts, then checks the current screen, the latest toast and the
 * stored user. The first test taps login with empty fields, is refused by an error answer that
 * stores no user, then logs in once the answer changes. The second test logs in through
 * startLoggedIn and logs out from the settings.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.tenet.WelcomeActivity;
import com.syvofen.util2.ResponseParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login job, from the app's start: privacy consent, refused and accepted logins, main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void consentRefusedLoginThenLoginToMain() throws Exception {
        // The refused answer is set before the app starts; its msg is what the toast must show
        // further down.
        backend.answer("login", "{\"ecode\":\"1\",\"msg\":\"wrong password\"}");
        ScreenDriver driver = new ScreenDriver();
        driver.start(WelcomeActivity.class);
        assertTrue(driver.describe().contains("agree_button"));
        driver.tap("agree_button");
        assertTrue(driver.current() instanceof LoginActivity);

        // With both fields empty, the tap must stop at the phone-number prompt rather than show a
        // backend message.
        driver.tap("login_text");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast().toString());

        driver.type("account_edit", "13800000000");
        driver.type("password_edit", "secret1");
        driver.tap("login_text");
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast().toString());
        assertNull(App.getInstance().getUser());

        // The answer changes while the filled fields stay, so the same tap now logs in: the user
        // keeps the typed mobile and takes the answer's punitId.
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        driver.tap("login_text");
        assertTrue(driver.current() instanceof MainActivity);
        assertEquals("13800000000", App.getInstance().getUser().getMobile());
        assertEquals("12", App.getInstance().getUser().getPunitId());
        // The flag is read with a default of true, so false shows the login wrote it.
        assertFalse(ResponseParser.getKvStore().getBoolean("390_ReLogin", true));
    }

    @Test
    public void logoutFromSettingsForgetsTheUser() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"ryToken\":\"t7\"}");
        ScreenDriver driver = new ScreenDriver();
        driver.startLoggedIn();
        assertTrue(driver.current() instanceof MainActivity);
        // Taps go by id name or visible text: ScreenDriver.find tries the app's ids, then
        // Android's, then texts.
        driver.tap("我的");
        driver.tap("setting");
        driver.tap("logout");
        driver.tap("确定");
        assertTrue(driver.current() instanceof LoginActivity);
        assertNull(App.getInstance().getUser());
    }
}
