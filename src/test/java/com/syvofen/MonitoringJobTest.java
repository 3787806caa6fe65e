package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.monitoring.activity.MonitoringListActivity;
import com.syvofen.module.monitoring.activity.MonitoringWebPlayActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import standin.BackendStandIn;

/** Video monitoring (J26): 更多 → 关爱直播 → an offline camera refused, an online one plays until its time limit. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringJobTest {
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
    public void offlineCameraRefusedOnlineCameraPlaysUntilItsLimit() throws Exception {
        answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        answer("getVideoLiveList", "[{\"channelName\":\"东门摄像头\",\"id\":1,\"liveTime\":3,\"liveUrl\":\"https://live.example.com/east\",\"online\":1},"
                + "{\"channelName\":\"西门摄像头\",\"id\":2,\"liveTime\":0,\"liveUrl\":\"https://live.example.com/west\",\"online\":0}]");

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
        // The backend answers in its own time on a busy machine.
        for (int i = 0; i < 20 && !(driver.current() instanceof MainActivity); i++) {
            driver.settle();
        }
        driver.tap("container#8"); // 更多
        driver.tap("关爱直播");
        assertTrue(driver.current() instanceof MonitoringListActivity);
        assertTrue(driver.describe().contains("西门摄像头"));

        driver.tap("play#2");
        assertEquals("当前设备已经离线", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof MonitoringListActivity);

        driver.tap("play");
        assertTrue(driver.current() instanceof MonitoringWebPlayActivity);
        WebView web = driver.current().findViewById(R.id.webView);
        assertNotNull(web);
        // The page's WebView sits in its parent, which AgentWeb puts on the screen.
        assertEquals(R.id.webViewParent, ((ViewGroup) web.getParent()).getId());
        assertTrue(web.isAttachedToWindow());
        assertEquals("https://live.example.com/east", shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView calls no onPageFinished by itself; once the page has loaded the
        // 3-minute limit starts and the screen closes when it runs out.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl("https://live.example.com/east");
        shadowOf(Looper.getMainLooper()).idle();
        TextView tip = driver.current().findViewById(R.id.tvTipLabel);
        assertTrue(tip.getText().toString().contains("视频将在3分钟后关闭"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        driver.settle();
        assertTrue(driver.current() instanceof MonitoringListActivity);
    }
}
