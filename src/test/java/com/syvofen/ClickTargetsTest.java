/*
 * Walks a logged-in user through the four tabs, settings and two of its screens, then the 更多 menu
 * and each of its items. After each arrival it walks the current window's view tree and records
 * every visible view that has a click listener but zero width or height. Findings go into one
 * sorted set, so the single assertion at the end lists every offending screen and view together.
 * The backend starts once for the class and serves a resources folder, and its base URL is set as
 * a system property before any screen starts.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.syvofen.module.main.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import standin.BackendStandIn;

/**
 * Every view that the code sets a click listener on shows with a size, on the screens that a user
 * reaches from the start: the four tabs, settings and its screens, 更多 and the screens of its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickTargetsTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn(0, new File("src/test/resources/click-targets"));
        backend.start();
        // Set before the test starts the app, so the app's requests reach this backend's address.
        System.setProperty(App.API_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void everyClickTargetOfTheJobsScreensHasASize() {
        ScreenDriver driver = new ScreenDriver();
        driver.startLoggedIn();
        assertTrue(driver.current() instanceof MainActivity);
        driver.tap("ivClose");

        Set<String> empty = new TreeSet<>();
        // Each pass checks the screen in view and then taps the next tab. The first pass covers
        // the screen shown after start, and the final tap returns to 首页 without a further check.
        for (String tab : new String[] {"物业", "消息", "我的", "首页"}) {
            collect(driver, empty);
            driver.tap(tab);
        }
        driver.tap("我的");
        driver.tap("setting");
        collect(driver, empty);
        // Each row is opened, checked and left with back, so every row is tapped from the settings
        // screen.
        for (String row : new String[] {"修改手机号", "工具"}) {
            driver.tap(row);
            collect(driver, empty);
            driver.back();
        }
        driver.back();
        driver.tap("首页");
        driver.tap("更多#2"); // the notice block's 更多 comes before the menu's
        collect(driver, empty);
        for (String menu : new String[] {"邀请访客", "物业报修", "缴物业费", "物品放行", "联系物业", "缴停车费", "物业服务",
                "寻车导航", "车辆上锁", "我的车位池", "关爱直播", "远程开门"}) {
            // The class name is taken before the tap, so back runs only when the tap opened
            // another activity and does not leave the menu itself.
            String more = driver.current().getClass().getSimpleName();
            driver.tap(menu);
            collect(driver, empty);
            if (!driver.current().getClass().getSimpleName().equals(more)) {
                driver.back();
            }
        }
        // Comparing the joined set with an empty string makes a failure print every finding, one
        // per line, sorted by screen.
        assertEquals("", String.join("\n", empty));
    }

    /** Each shown view of the current screen that has a click listener and no width or height. */
    private static void collect(ScreenDriver driver, Set<String> empty) {
        collect(driver.current().getWindow().getDecorView(), driver.current().getClass().getSimpleName(), empty);
    }

    private static void collect(View view, String screen, Set<String> empty) {
        // A view that is not VISIBLE is skipped along with its whole subtree, because its children
        // cannot show either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            empty.add(screen + ": " + name(view) + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), screen, empty);
            }
        }
    }

    private static String name(View view) {
        try {
            // Ids with no resource entry, such as a view that has none, throw, and the view is
            // then named by its class.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }
}
