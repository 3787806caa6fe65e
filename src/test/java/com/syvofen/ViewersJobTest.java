/*
 * Drives the app from a logged-in start through one test that opens a home banner and a
 * recommendation, the face picture, the two-row permission checklist and a feedback photo,
 * checking which screen each tap opens and what it was given. A class-level TestBackend is primed
 * once with login and menu answers, and the test adds its own answers before the ScreenDriver
 * starts. pageShown is the shared check for both web pages: the top screen must be a
 * WebViewExActivity whose WebView is attached, and its last loaded URL is returned for comparison.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.photoview.ImageDetailFragment;
import com.syvofen.photoview.ImagePagerActivity;
import com.syvofen.tenet.R;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Viewers: a 首页 banner's and recommendation's page, the face picture large, the permission
 * checklist that confirms only once every row is on, a picked photo large.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewersJobTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @BeforeClass
    public static void backendAnswers() throws Exception {
        // Nothing in this class calls forget, so these answers stay in place for every test here.
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
    }

    @Test
    public void pagesPicturesAndTheChecklistOpenFromWhatTheUserTaps() throws Exception {
        // The banner's href and the recommendation's link are the URLs pageShown must report
        // later, and the recommendation's id 1 is what the read-log request has to carry.
        backend.answer("getPunitIndexInfo", "{\"banner\":[{\"href\":\"https://www.example.com/banner1\",\"picUrl\":\"\",\"title\":\"横幅\"}],"
                + "\"notice\":[],\"activitys\":[],\"adList\":[],"
                + "\"recomList\":[{\"id\":1,\"link\":\"https://www.example.com/recommend1\",\"picUrl\":\"\",\"readCount\":3,\"title\":\"春季大扫除\"}]}");
        backend.answer("addContentReadLog", "{}");
        backend.answer("getRegUserInfoById", "{\"ruid\":\"7\",\"faceImg\":\"https://img.example.com/face/7.jpg\",\"picState\":1}");
        // Three bytes are enough, because the test only checks that the file's path is passed to
        // the picture pager, not how the picture looks.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});

        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("banner_image");
        assertEquals("https://www.example.com/banner1", pageShown(driver));
        driver.back();
        driver.tap("春季大扫除");
        // The failure message is the backend's whole request record, so a miss shows what was
        // actually sent.
        assertTrue(backend.requests(), String.valueOf(backend.request("addContentReadLog")).contains("\"id\":1"));
        assertEquals("https://www.example.com/recommend1", pageShown(driver));
        driver.back();

        driver.tap("我的");
        driver.tap("人脸管家");
        // Tapping the face picture must open the preview with a one-element list holding the
        // faceImg URL that getRegUserInfoById returned.
        driver.tap("image");
        assertTrue(driver.current() instanceof PhotoPreviewActivity);
        assertEquals(Collections.singletonList("https://img.example.com/face/7.jpg"), driver.current().getIntent().getSerializableExtra("url"));
        driver.back();
        // 拍照录入 asks for storage and camera: its confirm waits until both rows are on
        driver.tap("camera");
        // With the first row granted alone, confirm stays disabled; it turns on only after the
        // second row is also granted.
        driver.tap("llContainer");
        driver.allow();
        assertFalse(driver.find("tvConfirm").isEnabled());
        driver.tap("llContainer#2");
        assertFalse(driver.find("tvConfirm").isEnabled());
        driver.allow();
        assertTrue(driver.find("tvConfirm").isEnabled());
        driver.back();
        driver.back();

        driver.tap("意见反馈");
        driver.tap("addImage");
        driver.pick(photo.getPath());
        driver.tap("image");
        assertTrue(driver.current() instanceof ImagePagerActivity);
        assertEquals("1/1", ((TextView) driver.find("indicator")).getText().toString());
        // A single picked photo gives one pager page (indicator 1/1), and that fragment's "url"
        // argument must be the temp file's absolute path.
        Fragment page = ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof ImageDetailFragment);
        assertEquals(photo.getAbsolutePath(), page.getArguments().getString("url"));
    }

    /** The WebViewExActivity on top, its WebView on the screen: the page it loads. */
    private static String pageShown(ScreenDriver driver) {
        // The message is the current activity's string, so a wrong screen names itself when the
        // check fails.
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof WebViewExActivity);
        WebView web = driver.current().findViewById(R.id.webView);
        // Being attached means the WebView is really on the screen, not just created without being
        // shown.
        assertTrue(web.isAttachedToWindow());
        return shadowOf(web).getLastLoadedUrl();
    }
}
