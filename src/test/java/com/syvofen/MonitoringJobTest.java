/*
 * Logs in against a stubbed backend and opens the live-camera list. It checks that an offline
 * entry only toasts, while an online one opens a web player loading its liveUrl. The player's tip
 * names the answer's liveTime in minutes, and after that much looper time the player is gone. The
 * list's paging is checked last: a failed load-more is asked again for the same page, and once the
 * answer succeeds the new row shows.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.syvofen.module.monitoring.activity.MonitoringListActivity;
import com.syvofen.module.monitoring.activity.MonitoringWebPlayActivity;
import com.syvofen.tenet.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Video monitoring: 更多 → 关爱直播 → an offline camera refused, an online one plays until its time limit. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringJobTest {
    /**
     * One backend for the class; the test sets every answer it needs before starting the app.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void offlineCameraRefusedOnlineCameraPlaysUntilItsLimit() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        // Two cameras: the first is online with liveTime 3, the second is offline; their order
        // decides which play button is which below.
        backend.answer("getVideoLiveList", "[{\"channelName\":\"东门摄像头\",\"id\":1,\"liveTime\":3,\"liveUrl\":\"https://live.example.com/east\",\"online\":1},"
                + "{\"channelName\":\"西门摄像头\",\"id\":2,\"liveTime\":0,\"liveUrl\":\"https://live.example.com/west\",\"online\":0}]");

        ScreenDriver driver = new ScreenDriver();
        driver.startLoggedIn();
        // ScreenDriver.find reads "container#8" as the eighth visible view with id container,
        // counted from 1.
        driver.tap("container#8"); // 更多
        driver.tap("关爱直播");
        assertTrue(driver.current() instanceof MonitoringListActivity);
        assertTrue(driver.describe().contains("西门摄像头"));

        // play#2 is the offline camera's button; the tap must toast and leave the list as the
        // current screen.
        driver.tap("play#2");
        assertEquals("当前设备已经离线", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof MonitoringListActivity);

        // A bare id picks the first match, the online camera.
        driver.tap("play");
        assertTrue(driver.current() instanceof MonitoringWebPlayActivity);
        WebView web = driver.current().findViewById(R.id.webView);
        assertNotNull(web);
        // The page's WebView sits in its parent, which AgentWeb puts on the screen.
        assertEquals(R.id.webViewParent, ((ViewGroup) web.getParent()).getId());
        // Attached to the window, not only to its parent, which the window must hold for the page
        // to show.
        assertTrue(web.isAttachedToWindow());
        // The shadow keeps the last URL handed to the WebView, which must be the online camera's
        // liveUrl.
        assertEquals("https://live.example.com/east", shadowOf(web).getLastLoadedUrl());

        // Once the page has loaded (the driver finishes it, as a device does) the 3-minute limit
        // starts and the screen closes when it runs out.
        TextView tip = driver.current().findViewById(R.id.tvTipLabel);
        // The tip must carry the 3 that the answer's liveTime gave.
        assertTrue(tip.getText().toString().contains("视频将在3分钟后关闭"));
        // Moving the main looper three minutes runs the delayed close; settle then removes the
        // finishing player, so the list is current again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        driver.settle();
        assertTrue(driver.current() instanceof MonitoringListActivity);

        // A load-more that fails is asked again for the same page.
        RefreshLayout list = driver.current().findViewById(R.id.refreshLayout);
        // The next page now answers with an error code.
        backend.answer("getVideoLiveList", "{\"ecode\":\"1\",\"msg\":\"请求失败\"}");
        list.autoLoadMore();
        driver.settle();
        // The first argument prints the sent body if the check fails; page 2 shows the failed load
        // asked for the second page.
        assertTrue(backend.request("getVideoLiveList"), backend.request("getVideoLiveList").contains("\"page\":2"));
        backend.answer("getVideoLiveList", "[{\"channelName\":\"北门摄像头\",\"id\":3,\"liveTime\":3,\"liveUrl\":\"https://live.example.com/north\",\"online\":1}]");
        // The recorded requests are forgotten, so the next check can only see the retry's body.
        backend.forget();
        list.autoLoadMore();
        driver.settle();
        // Still page 2: the retry asks again for the page that failed rather than moving on to
        // page 3.
        assertTrue(backend.request("getVideoLiveList"), backend.request("getVideoLiveList").contains("\"page\":2"));
        // The row from the retried page shows once the answer succeeds.
        assertTrue(driver.describe().contains("北门摄像头"));
    }
}
