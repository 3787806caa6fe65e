/*
 * Logs in and opens the parking-fee screen, checking that its two tabs list the temporary and
 * monthly cars from their answers. Paying for the temporary car opens a WebView whose URL joins
 * the answer's url with the user's unitKey, the plate and ruid. A weixin link from that page must
 * leave the app as a VIEW intent. The records screen asks from beginTime 0 until the three-month
 * filter moves it about 90 days back, and going back to the pay page must not ask for a pay URL
 * again.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.module.pay.park.activity.PFRecordActivity;
import com.syvofen.module.pay.park.activity.ParkFeeActivity;
import com.syvofen.tenet.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parking fee from the app's start: the car lists, the pay page and the order records. */
@RunWith(RobolectricTestRunner.class)
public class ParkingFeeJobTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Test
    public void parkingFeeListsTabsPayPageAndRecords() throws Exception {
        // unitKey K1 and ruid 7 set here come back in the pay page URL checked further down.
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitKey\":\"K1\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getPayCarTempList", "[{\"id\":\"81\",\"plateNum\":\"粤B12345\",\"type\":\"4\",\"punitName\":\"花园\",\"punitId\":\"12\",\"payMoney\":\"15.00\"}]");
        backend.answer("getPayCarMonthList", "[{\"id\":\"91\",\"plateNum\":\"粤B11111\",\"type\":\"2\",\"unitName\":\"花园\",\"punitId\":\"12\",\"endDate\":\"1799000000\"}]");
        // The temp url ends with an empty unitKey=; the expected load has K1 right after it, then
        // plateNum and ruid.
        backend.answer("getPayUrl", "{\"url\":\"http://pay.test/park/temp?unitKey=\",\"monthUrl\":\"http://pay.test/park/month\"}");
        backend.answer("getPayOrderList", "[{\"payTime\":\"1796000000\",\"orderTypeName\":\"临时车缴费\",\"plateNum\":\"粤B12345\",\"realPayMoney\":\"15.00\",\"unitName\":\"花园\"}]");
        ScreenDriver driver = new ScreenDriver();
        driver.startLoggedIn();
        // describe() as the message prints the screen if the login did not reach the main screen.
        assertTrue(driver.describe(), driver.current() instanceof MainActivity);
        driver.tap("缴停车费");
        assertTrue(driver.describe().contains("粤B12345"));
        driver.tap("月卡车缴费");
        assertTrue(driver.describe().contains("粤B11111"));
        driver.tap("临时车缴费");
        driver.tap("缴费");
        assertTrue(driver.current() instanceof ParkFeeActivity);
        WebView page = driver.current().findViewById(R.id.my_web_view);
        // Expected: the temp url, then K1, &plateNum=粤B12345 from the list answer and &ruid=7; the
        // recorded requests print if it differs.
        assertEquals(backend.requests(), "http://pay.test/park/temp?unitKey=K1&plateNum=粤B12345&ruid=7", shadowOf(page).getLastLoadedUrl());
        // the pay page hands the WeChat link to the WeChat app
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=9");
        // settle lets the driver see the started intent; one resolving outside the app is written
        // into describe() as "outside: action data {extras}".
        driver.settle();
        assertTrue(driver.describe().contains("outside: android.intent.action.VIEW weixin://wap/pay?prepayid=9"));

        driver.tap("right_bt");
        assertTrue(driver.current() instanceof PFRecordActivity);
        assertTrue(driver.describe().contains("实付：￥15.00"));
        // Before any filter, the order list asks from beginTime 0.
        assertTrue(backend.request("getPayOrderList").contains("\"beginTime\":\"0\""));
        driver.tap("筛选");
        driver.tap("三个月内");
        // The beginTime digits are taken from the last getPayOrderList body; they are seconds,
        // like currentTimeMillis / 1000.
        long begin = Long.parseLong(backend.request("getPayOrderList").replaceAll(".*\"beginTime\":\"(\\d+)\".*", "$1"));
        // Whole days back: a beginTime 90 days ago gives (now - begin) / 86400 = 90; the range 89
        // to 92 allows for month lengths.
        long days = (System.currentTimeMillis() / 1000 - begin) / 86400;
        assertTrue(String.valueOf(days), days >= 89 && days <= 92);

        // back from the records, the pay page stays as it was: no second payment is started
        backend.forget();
        driver.back();
        assertTrue(driver.current() instanceof ParkFeeActivity);
        // The resumed pay page must not send getPayUrl again.
        assertFalse(backend.requests(), backend.requests().contains("getPayUrl"));
    }
}
