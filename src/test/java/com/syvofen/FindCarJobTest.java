/*
 * Checks find-car from the 更多 menu to a car park, a plate search, and a drawn route. floorPlan
 * writes a grid text file and a matching PNG into the backend's files, which the search answer
 * then links as floor B1. The search answer is replaced three times: not found, found in a car
 * park with no floor plans, and found with B1. With location, GPS and Bluetooth granted, the
 * navigation screen's BLE scan is fed one result from the beacon at (30,30). The test then reads
 * the map view's private bitmap for blue pixels in the wall's gap. Native graphics mode gives that
 * bitmap real pixels.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.syvofen.module.querycar.BleMapView;
import com.syvofen.module.querycar.BleNaviActivity;
import com.syvofen.module.querycar.ChoiceParkingActivity;
import com.syvofen.module.querycar.FindCarActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Find car: menu 寻车导航 → a car park → the car by its plate → the route on its floor plan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindCarJobTest {
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    /**
     * Floor B1: 10 columns by 12 rows of 20 px cells, a wall across row 5 but for its last two
     * cells; its picture is drawn to match.
     */
    private static void floorPlan() throws Exception {
        // The text is "map20[{", then twelve comma-joined rows of the form {c,c,…}, then "}]". Row
        // 5, for example, is {0,0,0,0,0,0,0,0,1,1}, with 0 for wall and 1 for open.
        StringBuilder map = new StringBuilder("map20[{");
        // 200 × 240 px is 10 columns and 12 rows of 20 px cells.
        BufferedImage picture = new BufferedImage(200, 240, BufferedImage.TYPE_INT_RGB);
        for (int row = 0; row < 12; row++) {
            map.append(row == 0 ? "{" : ",{");
            for (int col = 0; col < 10; col++) {
                boolean wall = row == 5 && col < 8;
                map.append(col == 0 ? "" : ",").append(wall ? 0 : 1);
                // Each cell's 20×20 block is painted dark for wall and light otherwise, so the
                // picture matches the grid.
                for (int y = row * 20; y < row * 20 + 20; y++) {
                    for (int x = col * 20; x < col * 20 + 20; x++) {
                        picture.setRGB(x, y, wall ? 0x555555 : 0xDDDDDD);
                    }
                }
            }
            map.append('}');
        }
        map.append("}]");
        // Both files are served by the backend and reached through fileUrl in the third search
        // answer.
        Files.write(backend.file("b1.txt").toPath(), map.toString().getBytes(StandardCharsets.UTF_8));
        ImageIO.write(picture, "png", backend.file("b1.png"));
    }

    @Test
    public void parkThenPlateThenRouteFromTheBeaconHeard() throws Exception {
        floorPlan();
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden 1-101\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        backend.answer("getPunitList", "[{\"punitId\":\"12\",\"punitName\":\"花园停车场\",\"addr\":\"花园路1号\"}]");
        // Two beacons given as mac-x-y: the first at (30,30), which is cell (1,1), and the second
        // at (170,30).
        backend.answer("getDeviceListByPunit", "[{\"placeId\":\"1\",\"data\":\"AA:BB:CC:DD:EE:01-30-30,AA:BB:CC:DD:EE:02-170-30\"}]");
        backend.answer("getCarByPunitAndPlateNew", "{\"ecode\":\"1\",\"msg\":\"未找到该车辆\"}");

        ScreenDriver driver = new ScreenDriver();
        driver.startLoggedIn();
        driver.tap("container#8"); // 更多
        driver.tap("寻车导航");
        assertTrue(driver.current() instanceof ChoiceParkingActivity);
        driver.type("parking_name_et", "花园");
        driver.tap("seach_parking_tv");
        driver.tap("花园停车场");
        assertTrue(driver.current() instanceof FindCarActivity);

        // A plate the car park doesn't hold: the backend's word, no row.
        driver.type("plate_num", "粤B00000");
        driver.tap("find_car_but");
        assertTrue(driver.describe().contains("未找到该车辆"));

        // The car is found in a car park with no floor plans: its row still shows.
        backend.answer("getCarByPunitAndPlateNew", "{\"ecode\":\"0\",\"msg\":\"ok\",\"data\":{\"lots\":[{\"placeId\":1,\"x\":170,\"y\":210}]}}");
        driver.type("plate_num", "粤B12345");
        driver.tap("find_car_but");
        assertTrue(driver.describe(), driver.describe().contains("点击导航到车位"));

        backend.answer("getCarByPunitAndPlateNew", "{\"ecode\":\"0\",\"msg\":\"ok\",\"data\":{\"lots\":[{\"placeId\":1,\"x\":170,\"y\":210}],"
                + "\"places\":[{\"placeId\":1,\"name\":\"B1层\",\"pic\":\"" + backend.fileUrl("b1.png") + "\",\"map\":\"" + backend.fileUrl("b1.txt") + "\",\"nd\":1}],\"passables\":[]}}");
        driver.type("plate_num", "粤B12345");
        driver.tap("find_car_but");
        assertTrue(driver.describe().contains("位于B1层"));

        // Location, GPS and Bluetooth on: the find-car permissions let the row through.
        Context app = RuntimeEnvironment.getApplication();
        // The shadow is taken on the app cast to Application, which is what grantPermissions
        // needs.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        driver.tap("位于B1层，点击导航到车位");
        assertTrue(driver.current() instanceof BleNaviActivity);
        assertTrue(driver.describe().contains("车辆位于B1层"));

        // The beacon at (30,30) is heard: the phone is there, and the route runs to the lot.
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        // The navigation screen's scan is the only active one. Its callback gets a result for the
        // first beacon at -60 dBm.
        ScanCallback callback = scanner.getActiveScans().get(0).scanCallback();
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"), null, -60, 0));
        driver.settle();
        assertTrue(driver.describe().contains("已规划到车位的路线"));

        BleMapView map = driver.current().findViewById(com.syvofen.tenet.R.id.blemapview);
        assertEquals(1, map.getMarkList().size());
        // The private bitmap field holds the drawn route, so it is read by reflection.
        Field shown = BleMapView.class.getDeclaredField("bitmap");
        shown.setAccessible(true);
        Bitmap route = (Bitmap) shown.get(map);
        // The route passes the gap in the wall (cells 8-9 of row 5) in the presenter's blue.
        boolean blueInGap = false;
        // x 160–199 spans cells 8–9, the only open cells of row 5, and y 110 lies inside that row
        // (100–119). A route from row 1 to row 10 has to pass there.
        for (int x = 160; x < 200; x++) {
            blueInGap |= route.getPixel(x, 110) == Color.BLUE;
        }
        assertTrue(blueInGap);
    }
}
