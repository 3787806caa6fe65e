package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.tenet.WelcomeActivity;
import com.syvofen.util2.ResponseParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.BackendStandIn;

/** The login job, from the app's start: privacy consent, refused and accepted logins, main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static File data;
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = Files.createTempDirectory("backend").toFile();
        backend = new BackendStandIn(0, data);
        backend.start();
        System.setProperty(App.API_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static void answer(String name, String json) throws Exception {
        Files.write(new File(data, name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void consentRefusedLoginThenLoginToMain() throws Exception {
        answer("login", "{\"ecode\":\"1\",\"msg\":\"wrong password\"}");
        ScreenDriver driver = new ScreenDriver();
        driver.start(WelcomeActivity.class);
        assertTrue(driver.describe().contains("agree_button"));
        driver.tap("agree_button");
        assertTrue(driver.current() instanceof LoginActivity);

        driver.tap("login_text");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast().toString());

        driver.type("account_edit", "13800000000");
        driver.type("password_edit", "secret1");
        driver.tap("login_text");
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast().toString());
        assertNull(App.getInstance().getUser());

        answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        driver.tap("login_text");
        assertTrue(driver.current() instanceof MainActivity);
        assertEquals("13800000000", App.getInstance().getUser().getMobile());
        assertEquals("12", App.getInstance().getUser().getPunitId());
        assertFalse(ResponseParser.getKvStore().getBoolean("390_ReLogin", true));
    }

    @Test
    public void logoutFromSettingsForgetsTheUser() throws Exception {
        answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"ryToken\":\"t7\"}");
        ScreenDriver driver = new ScreenDriver();
        driver.start(WelcomeActivity.class);
        if (driver.find("agree_button") != null) {
            driver.tap("agree_button");
        }
        if (driver.current() instanceof LoginActivity) {
            driver.type("account_edit", "13800000000");
            driver.type("password_edit", "secret1");
            driver.tap("login_text");
        }
        assertTrue(driver.current() instanceof MainActivity);
        driver.tap("我的");
        driver.tap("setting");
        driver.tap("logout");
        driver.tap("确定");
        assertTrue(driver.current() instanceof LoginActivity);
        assertNull(App.getInstance().getUser());
    }
}
