/*
 * Plays the article release job against one TestBackend whose answers are all set once for the
 * class. In the first test a resident applies for room 102, sees the list, opens the detail,
 * approves it and shows the release QR code. The second test checks that a form without goods is
 * refused. Requests are read back from the backend log and parsed as JSON, so single fields can be
 * compared.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syvofen.module.article.ArticleActivity;
import com.syvofen.module.article.ArticleDetailActivity;
import com.syvofen.module.article.ArticleListActivity;
import com.syvofen.module.article.QRCodeActivity;
import com.syvofen.module.article.VerifyArticleActivity;
import com.syvofen.module.main.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The article release job (物品放行) from the app's start: apply, list, detail, check, QR code. */
@RunWith(RobolectricTestRunner.class)
public class ArticleReleaseJobTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * One set of answers serves both tests: two houses of unit 12, one list entry with id 201 that
     * shows check and QR buttons, its detail with two goods and two check steps, and successes for
     * add and check.
     */
    @BeforeClass
    public static void backendAnswers() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getHouseList", "[{\"punitId\":12,\"burId\":31,\"hinfo\":\"1栋1单元101\"},{\"punitId\":12,\"burId\":32,\"hinfo\":\"1栋1单元102\"}]");
        backend.answer("addItemsReleaseNew", "{\"ecode\":\"0\",\"msg\":\"提交成功\"}");
        backend.answer("getItemsReleaseList", "[{\"id\":\"201\",\"punitId\":\"12\",\"handlingDate\":1797200000,\"burName\":\"1-102\","
                + "\"unitName\":\"Garden\",\"regName\":\"李明\",\"curNode\":1,\"curCheckResult\":0,\"showCheckBtn\":1,\"showQRBtn\":1,"
                + "\"ptypeStr\":\"业主\",\"checkResultStr\":\"待审核\"}]");
        backend.answer("getItemsReleaseById", "{\"baseMap\":{\"id\":201,\"handlingDate\":1797200000,\"unitName\":\"Garden\",\"burName\":\"1-102\","
                + "\"regName\":\"李明\",\"curNode\":1,\"curCheckResult\":0,\"ptypeStr\":\"业主\",\"checkResultStr\":\"待审核\"},"
                + "\"checkList\":[{\"node\":1,\"result\":1,\"note\":\"同意\",\"date\":1797100000},{\"node\":2,\"result\":0,\"note\":\"\",\"date\":1797150000}],"
                + "\"btnMap\":{\"showCheckBtn\":1},\"itemMap\":{\"items\":[{\"name\":\"沙发\",\"count\":\"1\"},{\"name\":\"冰箱\",\"count\":\"2\"}],\"pics\":[]}}");
        backend.answer("checkItemsRelease", "{\"ecode\":\"0\",\"msg\":\"审核成功\"}");
    }

    /** The data of the last request by this name, once one has reached the backend. */
    private static JSONObject request(ScreenDriver driver, String name) {
        // until polls until a line for this name is in the log, and then the data is read once
        // more.
        driver.until(() -> request(name) != null);
        return request(name);
    }

    /** The data of the last request by this name that reached the backend. */
    private static JSONObject request(String name) {
        // Each match overwrites found, so the last matching line wins, and the result is null when
        // none matched.
        JSONObject found = null;
        for (String line : backend.requests().split("\n")) {
            if (line.startsWith("[backend] " + name + " data=")) {
                // The data is everything after the prefix, parsed as a JSON object.
                found = JSON.parseObject(line.substring(("[backend] " + name + " data=").length()));
            }
        }
        return found;
    }

    @Test
    public void applyThenCheckAndShowTheQrCode() throws Exception {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        assertTrue(driver.current() instanceof MainActivity);

        driver.tap("物品放行");
        driver.until(() -> driver.current() instanceof ArticleActivity);
        assertTrue(driver.current() instanceof ArticleActivity);
        // without a date the form is refused
        driver.tap("提交");
        // Waits for any toast, then checks that it is the empty-date refusal.
        driver.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("搬运日期不能为空", ShadowToast.getTextOfLatestToast().toString());

        driver.tap("房间号");
        driver.until(() -> driver.find("1栋1单元102") != null);
        // The second house, whose burId 32 has to be the one sent.
        driver.tap("1栋1单元102");
        driver.tap("搬运日期");
        driver.tap("确定");
        // The picker's default is confirmed, so the text starts with this year.
        String picked = ((TextView) driver.find("article_time_text")).getText().toString();
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), picked.substring(0, 4));
        driver.type("item_article_add_goods_name", "沙发");
        driver.type("item_article_add_goods_sum", "1");
        driver.tap("add_article_list");
        // #2 picks the second row's fields, the row add_article_list just added.
        driver.type("item_article_add_goods_name#2", "冰箱");
        driver.type("item_article_add_goods_sum#2", "2");
        driver.tap("提交");
        JSONObject added = request(driver, "addItemsReleaseNew");
        assertEquals("32", added.getString("burId"));
        // the date picked (this year's, now), in seconds
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(picked).getTime() / 1000, added.getLongValue("handlingDate"));
        // The two rows are sent as one items array in row order, with counts as strings.
        assertEquals("[{\"name\":\"沙发\",\"count\":\"1\"},{\"name\":\"冰箱\",\"count\":\"2\"}]", added.getJSONArray("items").toJSONString());

        driver.until(() -> driver.current() instanceof ArticleListActivity);

        assertTrue(driver.current() instanceof ArticleListActivity);
        // The list screen has asked for its list.
        assertNotNull(request(driver, "getItemsReleaseList"));
        driver.tap("查看详情");
        driver.until(() -> driver.current() instanceof ArticleDetailActivity);
        assertTrue(driver.current() instanceof ArticleDetailActivity);
        // The detail request carries the id 201 of the tapped entry.
        assertEquals("201", request(driver, "getItemsReleaseById").getString("id"));
        driver.until(() -> driver.find("冰箱") != null);
        assertTrue(driver.find("冰箱").isShown());
        // Check steps: node 1 with result 1 shows as 户主审核通过, and node 2 with result 0 as 物业 审核中.
        assertTrue(driver.find("户主审核通过").isShown());
        assertTrue(driver.find("物业 审核中,请耐心等待").isShown());

        driver.tap("审核");
        driver.until(() -> driver.current() instanceof VerifyArticleActivity);
        assertTrue(driver.current() instanceof VerifyArticleActivity);
        driver.tap("通过");
        driver.tap("提交");
        JSONObject checked = request(driver, "checkItemsRelease");
        assertEquals("201", checked.getString("id"));
        // 通过 is sent as result 1 together with the entry's id.
        assertEquals("1", checked.getString("result"));
        // After a check the app returns to the detail screen.
        driver.until(() -> driver.current() instanceof ArticleDetailActivity);
        assertTrue(driver.current() instanceof ArticleDetailActivity);

        // back leaves the detail for the list, whose entry has showQRBtn 1.
        driver.back();
        driver.tap("放行二维码");
        driver.until(() -> driver.current() instanceof QRCodeActivity);
        assertTrue(driver.current() instanceof QRCodeActivity);
        Bitmap qr = ((BitmapDrawable) ((ImageView) driver.find("iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The QR code holds JSON whose workId is the entry id.
        assertEquals("201", JSON.parseObject(text).getString("workId"));
    }

    /**
     * With room and date set but no goods row filled, submitting is stopped on the device with a
     * toast, and the form stays open.
     */
    @Test
    public void submitWithoutGoodsIsRefused() throws Exception {
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("物品放行");
        driver.until(() -> driver.current() instanceof ArticleActivity);
        driver.tap("房间号");
        driver.until(() -> driver.find("1栋1单元102") != null);
        driver.tap("1栋1单元102");
        driver.tap("搬运日期");
        driver.tap("确定");
        driver.tap("提交");
        assertEquals("请填写需要搬运的物品名称与数量", ShadowToast.getTextOfLatestToast().toString());
        assertTrue(driver.current() instanceof ArticleActivity);
    }
}
