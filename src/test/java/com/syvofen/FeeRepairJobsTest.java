/*
 * Drives property-fee prepay, unpaid bills, invoices, valet parking pay and the repair job from a
 * logged-in start, against a backend that is answered per request name. Each test sets canned
 * answers first, taps through screens by visible text or view id, then checks the request lines
 * the backend recorded and what the screen shows. Answers may be replaced partway through a test,
 * and the later answer is what the next request gets. openedUrl ties the web screens together: it
 * checks that a WebViewExActivity is shown and returns the url it was started with.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.syvofen.module.payfg.PayFGH5Activity;
import com.syvofen.module.property.activity.prepay.PrepayRechargeActivity;
import com.syvofen.module.property.activity.workOrder.WorkOrderCommitResultActivity;
import com.syvofen.module.property.activity.workOrder.WorkOrderEditMainActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.module.worklist.JobChargingActivity;
import com.syvofen.module.worklist.JobFeeDetailsActivity;
import com.syvofen.module.worklist.JobListActivity;
import com.syvofen.module.worklist.WorkDetailActivity;
import com.syvofen.tenet.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Property fee, parking fee and repairs, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FeeRepairJobsTest {
    /**
     * One backend serves every test in the class, so each test sets all the answers its path
     * needs.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @Before
    public void loginAnswer() throws Exception {
        // The login answer has to be in place before startLoggedIn in each test. Its ruid "7"
        // reappears as &ruid=7 on the opened urls and in the request bodies.
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitKey\":\"K1\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.forget();
    }

    private static String openedUrl(ScreenDriver driver) {
        // The assertion message is the shown activity's toString, so a failure names the screen
        // that was actually open.
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof WebViewExActivity);
        return driver.current().getIntent().getStringExtra("url");
    }

    /**
     * One bill for house 1栋101, served both as the unpaid list and as the online-pay list. Its url
     * is what tapping that house's row opens, with the ruid appended.
     */
    private static final String BILLS = "[{\"billDate\":\"2026-03\",\"money\":\"215.60\",\"hinfo\":\"1栋101\",\"url\":\"http://pay.test/bill?id=B301\","
            + "\"payTime\":\"1796000000\",\"billId\":\"B301\",\"payState\":\"0\"}]";

    @Test
    public void propertyFeePrepayUnpaidAndInvoice() throws Exception {
        backend.answer("getAdvanceReveiceList", "{\"baseMap\":{\"unitName\":\"花园\"},\"houseList\":[{\"buId\":3,\"burId\":301,\"hinfo\":\"1栋101\"}],"
                + "\"noticeList\":[],\"termList\":[{\"feeName\":\"物业费\",\"termId\":11}]}");
        // Two templates: 95折 (id 501, pay 570 for 600) and 9折 (id 502, pay 1080 for 1200).
        // noPayMoney 0 lets the prepay go through.
        backend.answer("getPunitFeeRechargeList", "{\"baseMap\":{\"isCanUse\":1,\"noPayMoney\":0},\"templateList\":["
                + "{\"discountStr\":\"95折\",\"id\":501,\"payMoney\":570.0,\"reChargeMoney\":600.0},"
                + "{\"discountStr\":\"9折\",\"id\":502,\"payMoney\":1080.0,\"reChargeMoney\":1200.0}]}");
        backend.answer("orderPunitFeeRecharge", "{\"payUrl\":\"http://pay.test/prepay?order=PR9\"}");
        backend.answer("getPunitFeeRechargeBalanceList", "[{\"balance\":320.5,\"feeName\":\"物业费\",\"termId\":11}]");
        backend.answer("getPunitFeeRechargeLogList", "{\"statMap\":{},\"logList\":[{\"busiType\":2,\"date\":1796000000,\"feeName\":\"物业费\",\"money\":600.0}]}");
        backend.answer("getPunitBillListNew", BILLS);
        backend.answer("getPunitFeeInvoiceState", "{\"state\":1}");
        backend.answer("getPunitBillOnlinePayList", BILLS);
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("缴物业费");
        driver.tap("预缴费用");
        driver.tap("9折");
        driver.tap("提交");
        // Tapping 9折 picks template 502, and burId 301 comes from the single house in the advance
        // list. Both must be in the order body.
        assertTrue(backend.requests(), backend.requests().contains("[backend] orderPunitFeeRecharge data={\"burId\":\"301\",\"cleanLastOrder\":1,\"ruid\":\"7\",\"templateId\":502"));
        // The payUrl from the order answer, with the login's ruid appended after its own query.
        assertEquals("http://pay.test/prepay?order=PR9&ruid=7", openedUrl(driver));
        driver.back();
        driver.tap("预缴记录");
        assertTrue(driver.current() instanceof PrepayRechargeActivity);
        String records = driver.describe();
        // The log's 600.0 is shown as +￥600.00 and the balance 320.5 as ￥320.50, both with two
        // decimals.
        assertTrue(records, records.contains("\"+￥600.00\"") && records.contains("\"￥320.50\""));
        driver.back();
        // Two backs leave the records and the prepay screen, back to the fee menu for the next
        // entry.
        driver.back();

        driver.tap("待缴费用");
        driver.tap("1栋101");
        assertEquals("http://pay.test/bill?id=B301&ruid=7", openedUrl(driver));
        driver.back();
        driver.back();

        driver.tap("历史账单");
        driver.tap("开票");
        // a page of bills that failed to load is asked for again on the next pull
        backend.answer("getPunitBillOnlinePayList", "{\"ecode\":\"3\",\"msg\":\"账单服务维护中\"}");
        // The bill list is pulled through its refresh layout directly, and settle after each pull
        // lets the request and its answer finish before the answer is switched.
        RefreshLayout bills = (RefreshLayout) driver.find("refreshLayout");
        bills.autoLoadMore();
        driver.settle();
        backend.answer("getPunitBillOnlinePayList", BILLS);
        bills.autoLoadMore();
        driver.settle();
        assertTrue(backend.requests(), backend.request("getPunitBillOnlinePayList").contains("\"page\":2"));
        driver.tap("1栋101");
        // An invoice row opens a portal page rather than the bill's own url.
        assertTrue(openedUrl(driver).startsWith("https://wx.portal.example/punitfeeinvoice?"));
    }

    /**
     * A unit that owes 215.6 is refused the prepay, and a bill list answered with an error code
     * shows nothing.
     */
    @Test
    public void arrearsBlockPrepayAndARefusedBillListShowsNoRows() throws Exception {
        backend.answer("getAdvanceReveiceList", "{\"houseList\":[{\"burId\":301,\"hinfo\":\"1栋101\"}],\"termList\":[{\"feeName\":\"物业费\",\"termId\":11}]}");
        backend.answer("getPunitFeeRechargeList", "{\"baseMap\":{\"isCanUse\":1,\"noPayMoney\":215.6},\"templateList\":[{\"discountStr\":\"95折\",\"id\":501,\"payMoney\":570.0,\"reChargeMoney\":600.0}]}");
        backend.answer("getPunitBillListNew", "{\"ecode\":\"3\",\"msg\":\"账单服务维护中\"}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("缴物业费");
        driver.tap("预缴费用");
        driver.tap("提交");
        // Submit with arrears sends no order at all.
        assertFalse(backend.requests().contains("orderPunitFeeRecharge"));
        String screen = driver.describe();
        assertTrue(screen, screen.contains("您有物业费未缴，足额缴完物业费后才能参与预缴活动"));
        // The button's label carries noPayMoney 215.6 formatted as ￥215.60, and tapping it opens
        // the unpaid bills.
        driver.tap("缴物业费(￥215.60)");
        assertTrue(driver.current() instanceof PropFeeBillUnPaidActivity);
        // the presenter only shows a list when ecode is 0; a refusal leaves the list as it was
        assertTrue(backend.requests().contains("[backend] getPunitBillListNew data="));
        screen = driver.describe();
        // Neither a bill row's money view nor the refusal message appears on the unpaid screen.
        assertFalse(screen, screen.contains("tvMoney") || screen.contains("账单服务维护中"));
    }

    @Test
    public void valetPayOpensTheCommunityParkingPage() throws Exception {
        // isAllAuth 1 with an empty list leaves every home menu item reachable in these tests.
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        backend.answer("getPunitListByRuid", "[{\"parkingUrl\":\"http://pay.test/valet?punit=12\",\"punitId\":\"12\",\"punitName\":\"花园\"}]");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        // the last of the eight home menu items is its 更多
        driver.tap("name#8");
        driver.tap("代客缴费");
        assertTrue(driver.current() instanceof PayFGH5Activity);
        WebView page = driver.current().findViewById(R.id.my_web_view);
        // Only the start is compared, so anything the page adds after the backend's parkingUrl
        // does not matter.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("http://pay.test/valet?punit=12"));
    }

    @Test
    public void repairWithTimeVoiceAndPhotoThenRecordsDetailAndPaid() throws Exception {
        // ggOpen 1 with one public item lets the repair form offer 公共照明.
        backend.answer("getJobOpens", "{\"houseList\":[],\"ggOpen\":1,\"ggList\":[{\"busiId\":31,\"name\":\"公共照明\"}],\"jjOpen\":1,\"jjId\":21}");
        backend.answer("getHouseList", "[{\"punitId\":12,\"burId\":301,\"hinfo\":\"1栋101\"}]");
        // The first submit is refused with ecode 1, so the form must stay open for a second try.
        backend.answer("submitJob", "{\"ecode\":\"1\",\"msg\":\"今日报修次数已满\"}");
        backend.answer("getJobListByRuid", "[{\"id\":5002,\"content\":\"楼道灯不亮\",\"busiName\":\"公共报事\",\"busiSubName\":\"照明\",\"currentState\":\"待支付\",\"submitDate\":1796300000,\"totalFee\":120.5,\"jobNo\":\"JOB-5002\",\"waitPay\":1}]");
        backend.answer("getJobDetailById", "{\"base\":{\"id\":\"5002\",\"jobNo\":\"JOB-5002\",\"payUrl\":\"http://pay.test/job?id=5002\",\"money\":\"120.50\"},"
                + "\"detail\":{\"components\":[\"JOB_COMPONENT_CONTENT\"],\"info\":{\"content\":\"楼道灯不亮\"}},\"process\":[],"
                + "\"btn\":[{\"key\":\"JOB_BTN_EVALUATE\",\"name\":\"评价\"},{\"key\":\"JOB_BTN_CANCEL\",\"name\":\"撤销\"},{\"key\":\"JOB_BTN_PAY\",\"name\":\"付款\"}]}");
        backend.answer("evaluateJob", "{}");
        backend.answer("cancelJob", "{}");
        backend.answer("getJobFeeDetails", "{\"jobNo\":\"JOB-5002\",\"totalMoney\":\"120.50\",\"detail\":[{\"materials\":\"灯泡x2\",\"totalFee\":120.5,\"payState\":0}]}");
        // Recording needs this permission granted before the hold on the record button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File photo = File.createTempFile("photo", ".png");
        // An 8×8 PNG written to a temp file is what the picker returns.
        try (FileOutputStream out = new FileOutputStream(photo)) { // a picture, as a camera's file is
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("物业报修");
        assertTrue(driver.current() instanceof WorkOrderEditMainActivity);
        driver.type("content", "楼道灯坏了");
        driver.tap("timeLayout");
        driver.tap("确定");
        assertFalse(((android.widget.TextView) driver.find("time")).getText().toString().isEmpty());
        // A 1.1 second hold shows as 1" and is sent as voiceTime 1, so the duration is counted in
        // whole seconds.
        driver.hold("clickVoiceRecord", 1.1);
        assertEquals("1\"", ((android.widget.TextView) driver.find("voiceDuration")).getText().toString());
        driver.tap("addImage");
        driver.pick(photo.getPath());
        // The badge counts one picked picture.
        assertEquals("1", ((android.widget.TextView) driver.find("badge")).getText().toString());

        driver.tap("提交");
        // the photos are stamped and compressed on a thread of their own before the upload
        for (int i = 0; i < 10 && !backend.requests().contains("submitJob"); i++) {
            driver.settle();
        }
        // and the answer comes back on the upload's own thread
        for (int i = 0; i < 10 && !"今日报修次数已满".equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            driver.settle();
        }
        String sent = backend.requests();
        assertTrue(sent, sent.contains("[backend] submitJob data=") && sent.contains("\"voiceTime\":1") && sent.contains("\"visitDateBegin\":"));
        assertEquals("今日报修次数已满", ShadowToast.getTextOfLatestToast().toString());
        // After the refusal the edit screen stays, with its content, time, voice and photo, for
        // the next submit.
        assertTrue(driver.current() instanceof WorkOrderEditMainActivity);

        backend.answer("submitJob", "{\"jobId\":\"J1\"}");
        driver.tap("提交");
        for (int i = 0; i < 10 && !(driver.current() instanceof WorkOrderCommitResultActivity); i++) {
            driver.settle();
        }
        assertTrue(driver.current() instanceof WorkOrderCommitResultActivity);
        assertTrue(driver.describe().contains("提交成功"));

        driver.tap("查看报修记录");
        // The list row is labelled busiName followed by busiSubName in brackets, here 公共报事 (照明).
        driver.tap("公共报事 (照明)");
        assertTrue(driver.current() instanceof WorkDetailActivity);
        driver.tap("费用明细");
        assertTrue(driver.current() instanceof JobFeeDetailsActivity);
        String fees = driver.describe();
        // 人工费 shows as a label even though the fee detail has only a materials line.
        assertTrue(fees, fees.contains("灯泡x2") && fees.contains("\"人工费\""));
        driver.back();
        driver.tap("操作");
        driver.tap("评价");
        // Submitting without touching the stars sends level 5, the full rating.
        driver.type("repair_edit", "很好");
        driver.tap("bt_home_commit");
        assertTrue(backend.requests().contains("[backend] evaluateJob data={\"jobId\":\"5002\",\"level\":\"5\""));
        driver.tap("操作");
        driver.tap("评价");
        // The @0.3 suffix taps at 0.3 of the bar's width. Over five stars that falls in the second
        // (0.3 × 5 = 1.5), and level 2 is then sent.
        driver.tap("rc_rating@0.3"); // a finger on the second of its five stars
        driver.tap("bt_home_commit");
        assertTrue(backend.requests().contains("\"level\":\"2\""));
        driver.tap("操作");
        driver.tap("撤销");
        assertEquals("已撤销", ShadowToast.getTextOfLatestToast().toString());
        driver.tap("操作");
        driver.tap("付款");
        // 付款 opens the charging screen instead of the bill url from the detail's base.
        assertTrue(driver.current() instanceof JobChargingActivity);
        driver.back();
        driver.back();
        driver.tap("已缴费记录");
        assertTrue(driver.current() instanceof JobListActivity);
        // The paid-records list asks for jobs with isPay "1", and its row is tapped by job number.
        assertTrue(backend.requests().contains("[backend] getJobListByRuid data={\"isPay\":\"1\""));
        driver.tap("JOB-5002");
        assertTrue(driver.current() instanceof WorkDetailActivity);
    }
}
