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
import com.syvofen.tenet.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

/** The article release job (物品放行) from the app's start: apply, list, detail, check, QR code. */
@RunWith(RobolectricTestRunner.class)
public class ArticleReleaseJobTest {
    private static File data;
    private static BackendStandIn backend;
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static PrintStream out;

    @BeforeClass
    public static void startBackend() throws Exception {
        out = System.out;
        // the stand-in prints each request it answers: keep a copy to check what reached it
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true, "UTF-8"));
        data = Files.createTempDirectory("backend").toFile();
        backend = new BackendStandIn(0, data);
        backend.start();
        System.setProperty(App.API_BASE_URL_SETTING, backend.baseUrl());
        answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        answer("getHouseList", "[{\"punitId\":12,\"burId\":31,\"hinfo\":\"1栋1单元101\"},{\"punitId\":12,\"burId\":32,\"hinfo\":\"1栋1单元102\"}]");
        answer("addItemsReleaseNew", "{\"ecode\":\"0\",\"msg\":\"提交成功\"}");
        answer("getItemsReleaseList", "[{\"id\":\"201\",\"punitId\":\"12\",\"handlingDate\":1797200000,\"burName\":\"1-102\","
                + "\"unitName\":\"Garden\",\"regName\":\"李明\",\"curNode\":1,\"curCheckResult\":0,\"showCheckBtn\":1,\"showQRBtn\":1,"
                + "\"ptypeStr\":\"业主\",\"checkResultStr\":\"待审核\"}]");
        answer("getItemsReleaseById", "{\"baseMap\":{\"id\":201,\"handlingDate\":1797200000,\"unitName\":\"Garden\",\"burName\":\"1-102\","
                + "\"regName\":\"李明\",\"curNode\":1,\"curCheckResult\":0,\"ptypeStr\":\"业主\",\"checkResultStr\":\"待审核\"},"
                + "\"checkList\":[{\"node\":1,\"result\":1,\"note\":\"同意\",\"date\":1797100000},{\"node\":2,\"result\":0,\"note\":\"\",\"date\":1797150000}],"
                + "\"btnMap\":{\"showCheckBtn\":1},\"itemMap\":{\"items\":[{\"name\":\"沙发\",\"count\":\"1\"},{\"name\":\"冰箱\",\"count\":\"2\"}],\"pics\":[]}}");
        answer("checkItemsRelease", "{\"ecode\":\"0\",\"msg\":\"审核成功\"}");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.setOut(out);
    }

    private static void answer(String name, String json) throws Exception {
        Files.write(new File(data, name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Settles until the condition holds (a first request may take longer than one settle). */
    private static void until(ScreenDriver driver, BooleanSupplier done) {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            driver.settle();
        }
    }

    /** The data of the last request by this name, once one has reached the backend. */
    private static JSONObject request(ScreenDriver driver, String name) {
        until(driver, () -> request(name) != null);
        return request(name);
    }

    /** The data of the last request by this name that reached the backend. */
    private static JSONObject request(String name) {
        JSONObject found = null;
        for (String line : new String(printed.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("[backend] " + name + " data=")) {
                found = JSON.parseObject(line.substring(("[backend] " + name + " data=").length()));
            }
        }
        return found;
    }

    @Test
    public void applyThenCheckAndShowTheQrCode() throws Exception {
        ScreenDriver driver = new ScreenDriver();
        driver.start(WelcomeActivity.class);
        if (driver.find("agree_button") != null) {
            driver.tap("agree_button");
        }
        if (driver.find("login_text") != null) {
            driver.type("account_edit", "13800000000");
            driver.type("password_edit", "secret1");
            driver.tap("login_text");
        }
        until(driver, () -> driver.current() instanceof MainActivity);
        assertTrue(driver.current() instanceof MainActivity);

        driver.tap("物品放行");
        until(driver, () -> driver.current() instanceof ArticleActivity);
        assertTrue(driver.current() instanceof ArticleActivity);
        // without a date the form is refused
        driver.tap("提交");
        until(driver, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("搬运日期不能为空", ShadowToast.getTextOfLatestToast().toString());

        driver.tap("房间号");
        until(driver, () -> driver.find("1栋1单元102") != null);
        driver.tap("1栋1单元102");
        driver.tap("搬运日期");
        driver.tap("确定");
        String picked = ((TextView) driver.find("article_time_text")).getText().toString();
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), picked.substring(0, 4));
        driver.type("item_article_add_goods_name", "沙发");
        driver.type("item_article_add_goods_sum", "1");
        driver.tap("add_article_list");
        driver.type("item_article_add_goods_name#2", "冰箱");
        driver.type("item_article_add_goods_sum#2", "2");
        driver.tap("提交");
        JSONObject added = request(driver, "addItemsReleaseNew");
        assertEquals("32", added.getString("burId"));
        // the date picked (this year's, now), in seconds
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(picked).getTime() / 1000, added.getLongValue("handlingDate"));
        assertEquals("[{\"name\":\"沙发\",\"count\":\"1\"},{\"name\":\"冰箱\",\"count\":\"2\"}]", added.getJSONArray("items").toJSONString());

        until(driver, () -> driver.current() instanceof ArticleListActivity);

        assertTrue(driver.current() instanceof ArticleListActivity);
        assertNotNull(request(driver, "getItemsReleaseList"));
        driver.tap("查看详情");
        until(driver, () -> driver.current() instanceof ArticleDetailActivity);
        assertTrue(driver.current() instanceof ArticleDetailActivity);
        assertEquals("201", request(driver, "getItemsReleaseById").getString("id"));
        until(driver, () -> driver.find("冰箱") != null);
        assertTrue(driver.find("冰箱").isShown());
        assertTrue(driver.find("户主审核通过").isShown());
        assertTrue(driver.find("物业 审核中,请耐心等待").isShown());

        driver.tap("审核");
        until(driver, () -> driver.current() instanceof VerifyArticleActivity);
        assertTrue(driver.current() instanceof VerifyArticleActivity);
        driver.tap("通过");
        driver.tap("提交");
        JSONObject checked = request(driver, "checkItemsRelease");
        assertEquals("201", checked.getString("id"));
        assertEquals("1", checked.getString("result"));
        until(driver, () -> driver.current() instanceof ArticleDetailActivity);
        assertTrue(driver.current() instanceof ArticleDetailActivity);

        driver.back();
        driver.tap("放行二维码");
        until(driver, () -> driver.current() instanceof QRCodeActivity);
        assertTrue(driver.current() instanceof QRCodeActivity);
        Bitmap qr = ((BitmapDrawable) ((ImageView) driver.find("iv_qr_code")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("201", JSON.parseObject(text).getString("workId"));
    }
}
