/*
 * Drives the app's car screens under Robolectric through a ScreenDriver that taps views by text or
 * id, against a TestBackend rule that answers each named request with a fixed JSON reply and
 * records the data each request carried. The first test lists the cars, adds one through the plate
 * keyboard, deletes one, and locks and then unlocks a parked car. The second works the
 * parking-pool list, its detail, a plate delete and a plate add. Each test sets its answers before
 * it starts the logged-in app. backend.forget() is called just before any step whose lack of a
 * request is then asserted with a null.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvofen.module.car.AddCarActivity;
import com.syvofen.module.car.AddCarPoolActivity;
import com.syvofen.module.car.CarPoolDetailActivity;
import com.syvofen.module.car.LikeCarActivity;
import com.syvofen.module.lockcar.LockCarActivity;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cars: 我的 → 车辆管家 (list, add by the plate keyboard, delete), 更多 → 车辆上锁, 更多 → 我的车位池. */
@RunWith(RobolectricTestRunner.class)
public class CarsJobTest {
    /**
     * One backend serves the whole class, so the login and menu answers set once below reach both
     * tests.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * Runs once before both tests; each test adds its own answers inside its body before the app
     * starts.
     */
    @BeforeClass
    public static void backendAnswers() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
    }

    @Test
    public void listAddByKeyboardDeleteAndLock() throws Exception {
        // Two cars are answered and the list shows the count "2/5"; after car 101 is deleted the
        // test expects "1/5", so the first number follows the rows.
        backend.answer("getCarList", "[{\"id\":\"101\",\"plateNum\":\"粤B12345\"},{\"id\":\"102\",\"plateNum\":\"粤A88888\"}]");
        backend.answer("addCar", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        backend.answer("delCar", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        backend.answer("getLockCarList", "[{\"id\":\"201\",\"plateNum\":\"粤B12345\",\"type\":\"0\",\"punitId\":\"12\",\"punitName\":\"花园停车场\"}]");
        backend.answer("lockCar", "{\"ecode\":\"0\",\"msg\":\"ok\"}");

        ScreenDriver driver = new ScreenDriver();
        driver.startLoggedIn();
        driver.tap("我的");
        driver.tap("车辆管家");
        assertTrue(driver.current() instanceof LikeCarActivity);
        String list = driver.describe();
        // describe() puts each view's text in quotes, as the searchEdit6 check below shows, so
        // matching "\"粤B12345\"" checks a whole plate label and not part of a longer one.
        assertTrue(list, list.contains("\"粤B12345\"") && list.contains("\"粤A88888\"") && list.contains("\"2/5\""));

        // A plate typed on the app's keyboard, one box after another; six characters are refused.
        driver.tap("添加车辆");
        assertTrue(driver.current() instanceof AddCarActivity);
        // edit_province opens the first box and each later key fills the next, so 粤, B and four
        // digits fill six boxes and leave the seventh empty.
        driver.tap("edit_province");
        driver.tap("粤");
        driver.tap("B");
        driver.tap("1");
        driver.tap("2");
        driver.tap("3");
        driver.tap("4");
        driver.tap("完成");
        // The recorded requests are cleared here so the null below proves the refused submit sent
        // no addCar at all.
        backend.forget();
        driver.tap("提交");
        assertEquals("车牌号格式错误", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(null, backend.request("addCar"));

        // edit_6 targets the seventh box directly; its "5" completes 粤B12345, seven characters,
        // which passes and is sent as plateNum.
        driver.tap("edit_6");
        driver.tap("5");
        driver.tap("提交");
        assertTrue(backend.request("addCar"), backend.request("addCar").contains("\"plateNum\":\"粤B12345\""));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast().toString());

        // The energy plate's seven cells below, on its own keyboard: it stays up for the seventh.
        driver.tap("searchEdit0");
        for (String key : new String[] {"B", "1", "2", "3", "4", "5", "6"}) {
            driver.tap(key);
        }
        // searchEdit6 is the seventh cell, counting from searchEdit0, so its "6" shows that the
        // last of the seven keys landed there.
        assertTrue(driver.describe().contains("searchEdit6  AppCompatTextView  \"6\""));

        // Back at the list: the first car deleted.
        driver.back();
        assertTrue(driver.current() instanceof LikeCarActivity);
        // The delete request carries id 101, the first car answered, and it is sent only after 确定
        // confirms the dialog.
        driver.tap("delete_car");
        driver.tap("确定");
        assertTrue(backend.request("delCar"), backend.request("delCar").contains("\"id\":\"101\""));
        assertTrue(driver.describe().contains("删除成功"));
        driver.until(() -> driver.find("car_number") != null); // the tip closes by itself
        list = driver.describe();
        assertTrue(list, !list.contains("\"粤B12345\"") && list.contains("\"粤A88888\"") && list.contains("\"1/5\""));

        // 更多 → 车辆上锁: the car in the park locked, its row then offers 解锁, and unlocked.
        driver.back();
        driver.tap("首页");
        // As with delete#2 and llContainer#1 elsewhere, the number after # picks one of several
        // views with the same id, counted from 1.
        driver.tap("container#8"); // 更多
        driver.tap("车辆上锁");
        assertTrue(driver.current() instanceof LockCarActivity);
        assertTrue(driver.describe().contains("lock_view  AppCompatButton  \"上锁\""));
        // The lock request takes its plate, type "0" and punitId from the single row that
        // getLockCarList answered.
        driver.tap("lock_view");
        String lock = backend.request("lockCar");
        assertTrue(lock, lock.contains("\"plateNum\":\"粤B12345\"") && lock.contains("\"type\":\"0\"") && lock.contains("\"punitId\":\"12\""));
        assertTrue(driver.describe().contains("上锁成功"));
        // Waits for lock_view to exist again after the tip, so the label read next belongs to the
        // reloaded row.
        driver.until(() -> driver.find("lock_view") != null);
        assertTrue(driver.describe().contains("lock_view  AppCompatButton  \"解锁\""));
        // Unlocking reuses lockCar with type "1", against the "0" sent for locking.
        driver.tap("解锁");
        assertTrue(backend.request("lockCar"), backend.request("lockCar").contains("\"type\":\"1\""));
        driver.until(() -> driver.find("lock_view") != null);
        assertTrue(driver.describe().contains("lock_view  AppCompatButton  \"上锁\""));
    }

    @Test
    public void poolListDetailDeleteAndAdd() throws Exception {
        // One pool, id 501, holding the two plates listed; its cardPoolId is the value the add
        // request must carry at the end.
        backend.answer("getCardPools", "[{\"plateNums\":\"粤B12345,粤A88888\",\"unitName\":\"花园一期\",\"cardPoolId\":\"501\",\"cpName\":\"一号车位池\",\"cpNum\":\"3\",\"punitId\":\"12\",\"isCardPool\":\"1\",\"carNum\":\"2\"}]");
        backend.answer("getCardPoolPlate", "[{\"id\":\"601\",\"plateNum\":\"粤B12345\",\"brandName\":\"大众\"},{\"id\":\"602\",\"plateNum\":\"粤A88888\",\"brandName\":\"丰田\"}]");
        // These counts feed the line "总车辆数：2辆，入场车辆数：1辆" checked on the detail screen.
        backend.answer("getCardPoolCarNum", "{\"carNum\":2,\"carInNum\":1}");
        backend.answer("delCardPoolPlate", "{\"ecode\":\"0\",\"msg\":\"ok\"}");
        backend.answer("addCardPoolPlate", "{\"ecode\":\"0\",\"msg\":\"ok\"}");

        ScreenDriver driver = new ScreenDriver();
        driver.startLoggedIn();
        driver.tap("container#8"); // 更多
        driver.tap("我的车位池");
        assertTrue(driver.describe().contains("一号车位池"));
        driver.tap("一号车位池");
        assertTrue(driver.current() instanceof CarPoolDetailActivity);
        String detail = driver.describe();
        assertTrue(detail, detail.contains("\"粤A88888\"") && detail.contains("总车辆数：2辆，入场车辆数：1辆"));

        // delete#2 is the second plate's delete button, so the request carries that plate's id 602
        // as cardId, together with the pool's punitId 12.
        driver.tap("delete#2");
        driver.tap("确定");
        String delete = backend.request("delCardPoolPlate");
        assertTrue(delete, delete.contains("\"cardId\":\"602\"") && delete.contains("\"punitId\":\"12\""));

        // A short plate refused; a full one added to this pool, and the detail shown again.
        driver.tap("添加车辆");
        assertTrue(driver.current() instanceof AddCarPoolActivity);
        // Cleared so the null check proves the short plate never reached addCardPoolPlate.
        backend.forget();
        // 粤B1234 has only six characters; the screen refuses it with a toast and sends no request.
        driver.type("carNo", "粤B1234");
        driver.tap("提交");
        assertEquals("车牌号或车架号至少填写一个", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(null, backend.request("addCardPoolPlate"));
        // The seven-character plate is sent with the pool's id 501; the pool detail then asks for
        // its plates again, which the final non-null check sees.
        driver.type("carNo", "粤B99999");
        driver.tap("提交");
        String add = backend.request("addCardPoolPlate");
        assertTrue(add, add.contains("\"plateNum\":\"粤B99999\"") && add.contains("\"cardPoolId\":\"501\""));
        assertTrue(driver.current() instanceof CarPoolDetailActivity);
        assertFalse(backend.request("getCardPoolPlate") == null);
    }
}
