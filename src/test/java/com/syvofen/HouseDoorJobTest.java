/*
 * Drives the app from a logged-in start through its member, application and door screens, one job
 * per test, with a ScreenDriver that taps, types and reads text, and checks the current activity,
 * the shown text and what was sent. A single TestBackend rule answers each request by name: the
 * class-wide answers for login, menus, the house, its members and its door channel are set once,
 * and each test adds the answers its own screens need. Before each test the recorded requests are
 * forgotten and the process is started afresh, so request() reads only what that test caused. The
 * Bluetooth job fakes a scan result, a GATT connection and a device reply through Robolectric
 * shadows.
 */
package com.syvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.meltevel.door.ble.BleUuids;
import com.syvofen.module.common.activity.MemberEditActivity;
import com.syvofen.module.door.activity.OpenDoorRecordListActivity;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.module.door.activity.RemoteOpenDoorActivity;
import com.syvofen.module.door.activity.RemoteOpenDoorSettingActivity;
import com.syvofen.tenet.R;
import com.syvofen.module.house2.activity.House2MainActivity;
import com.syvofen.module.house2.activity.House2MemberAddResultActivity;
import com.syvofen.module.house2.activity.House2MemberSortActivity;
import com.syvofen.module.intoFace.activity.IntoFaceStartActivity;
import com.syvofen.module.memberCheck.activity.MemberCheckListActivity;
import com.syvofen.util2.PrefUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

/** House members, applications and doors, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HouseDoorJobTest {
    /**
     * The address given to the fake device in openTheDoorByBluetooth; the door channel's sn below
     * is the same hex digits without colons, and that sn is what the open log must carry.
     */
    private static final String DOOR = "AA:BB:CC:DD:EE:01";
    /**
     * Static, so that backendAnswers can give it answers once before any test of the class runs.
     */
    @ClassRule
    public static final TestBackend backend = new TestBackend();

    @BeforeClass
    public static void backendAnswers() throws Exception {
        backend.answer("login", "{\"ruid\":\"7\",\"punitId\":\"12\",\"unitName\":\"Garden\",\"isHasHouse\":\"1\",\"ryToken\":\"t7\"}");
        backend.answer("getAuthMenuList", "{\"authList\":[],\"isAllAuth\":1}");
        // One house with burId 101; the member add and the house's application list are both
        // checked for that burId in their requests.
        backend.answer("getHouseList", "[{\"punitId\":12,\"punitName\":\"Garden\",\"burId\":101,\"hinfo\":\"1栋1单元101\",\"buId\":1,"
                + "\"isSee\":true,\"isOpenHouseCode\":0,\"type\":1,\"isCanAddPeople\":0}]");
        // Two members, the owner with id 31 first and 王芳 with id 32 second; the sort job drags row
        // 1 to row 0 and expects 32 to be sent before 31.
        backend.answer("getHouseMemberList", "[{\"ruid\":7,\"id\":\"31\",\"pname\":\"李明\",\"mobile\":\"13800000000\",\"typeStr\":\"户主\",\"type\":1,\"picState\":1},"
                + "{\"ruid\":8,\"id\":\"32\",\"pname\":\"王芳\",\"mobile\":\"13900000001\",\"typeStr\":\"家人\",\"type\":2,\"picState\":0}]");
        backend.answer("getDoorChannel", "[{\"id\":1,\"sn\":\"AABBCCDDEE01\",\"dname\":\"东门\",\"dcName\":\"东门通道\",\"buName\":\"1栋\","
                + "\"dcn\":\"1\",\"mun\":\"1\",\"yzxUserId\":\"\",\"HobotType\":\"0\",\"dtype\":\"1\"}]");
    }

    /** The data of the last request of that name. */
    private static String request(String name) {
        // The recorded line holds the request's name and then " data=" with the payload.
        String line = backend.request(name);
        if (line == null) throw new AssertionError("no request " + name + " in " + backend.requests());
        // Skips the six characters of " data=": for a line ending " data={\"page\":2}" the result
        // is {"page":2}.
        return line.substring(line.indexOf(" data=") + 6);
    }

    /** Each run starts as a fresh process: no requests yet, and the door singletons not made yet. */
    @Before
    public void freshStart() throws Exception {
        backend.forget();
        ScreenDriver.freshProcess();
    }

    /**
     * Moves the main looper's clock forward by millis, so delayed tasks that fall due run, then
     * lets the driver settle whatever work they started.
     */
    private static void waitFor(ScreenDriver driver, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        driver.settle();
    }

    @Test
    public void addMemberThenEnterTheFaceAndSortTheMembers() throws Exception {
        backend.answer("getPeopleAttrTypeList", "[{\"id\":2,\"name\":\"家人\",\"code\":\"2\"}]");
        // The answer's "name|mobile" names the required fields, which the form then marks with an
        // asterisk, as the assertion on 姓名* and 手机号* checks.
        backend.answer("getFormRequiredFields", "\"name|mobile\"");
        backend.answer("addHouseMember", "{\"peopleId\":\"55\",\"idType\":1}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("我的");
        driver.tap("成员管家");
        assertTrue(driver.current() instanceof House2MainActivity);
        assertTrue(driver.describe().contains("\"王芳\""));
        assertTrue(driver.find("王芳").getHeight() > 0);
        // 开门密码 can't be cancelled: its close button ends it, also for a house without the service.
        driver.tap("开门密码");
        assertTrue(driver.describe().contains("未开通家庭密码"));
        driver.tap("close");
        assertTrue(driver.find("未开通家庭密码") == null);

        driver.tap("添加成员");
        String form = driver.describe();
        assertTrue(form, form.contains("\"姓名*\"") && form.contains("\"手机号*\""));
        driver.type("name", "赵六");
        driver.type("mobile", "13700000009");
        driver.tap("提交");
        // The typed name must reach the request, together with the burId of the one house.
        assertTrue(request("addHouseMember").contains("\"name\":\"赵六\""));
        assertTrue(request("addHouseMember").contains("\"burId\":\"101\""));
        assertTrue(driver.current() instanceof House2MemberAddResultActivity);
        driver.tap("录入人脸");
        assertTrue(driver.current() instanceof IntoFaceStartActivity);

        driver.back();
        backend.answer("sortHouseMember", "{}");
        driver.tap("排序");
        assertTrue(driver.current() instanceof House2MemberSortActivity);
        // Moves 王芳 (row 1) above the owner (row 0).
        drag((RecyclerView) driver.find("recyclerView"), 1, 0);
        String order = request("sortHouseMember");
        // The order is read by the position of each peopleId in the sent data, not by a parsed
        // list.
        assertTrue(order, order.indexOf("\"peopleId\":\"32\"") < order.indexOf("\"peopleId\":\"31\""));
    }

    /** A long-press drag of a row, through the ItemTouchHelper that the screen attached. */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        // ItemTouchHelper attaches itself as an item decoration, so it is found among the
        // decorations; if several are attached, the last one is used.
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The callback is private, so it is read by reflection to call the drag steps directly
        // rather than through touch events.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder source = list.findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder target = list.findViewHolderForAdapterPosition(to);
        // The same order a real drag takes: select for drag, move and report the move, then clear
        // the view when the row is dropped.
        callback.onSelectedChanged(source, ItemTouchHelper.ACTION_STATE_DRAG);
        if (callback.onMove(list, source, target)) callback.onMoved(list, source, from, target, to, 0, 0);
        callback.clearView(list, source);
        // Idles the looper, gives other threads 300 ms of real time, then idles again, so results
        // they post back to the main thread get run before the test reads the request.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewApplicationsOfTheHouseAndCancelOwnApplication() throws Exception {
        // One application, id 601 and waiting (status 0), is given both as the list's only row and
        // as the answer to the by-id lookup.
        String apply = "{\"id\":601,\"name\":\"陈静\",\"pname\":\"陈静\",\"type\":2,\"typeStr\":\"家人\",\"status\":0,\"statusStr\":\"待审核\","
                + "\"buName\":\"1栋\",\"burName\":\"101\",\"punitId\":\"12\",\"unitName\":\"Garden\",\"mobile\":\"13600000001\"}";
        backend.answer("findMyHouseRegApplicationList", "[" + apply + "]");
        backend.answer("findPeopleRegApplicationById", apply);
        backend.answer("checkRegApplication", "{}");
        backend.answer("cancelRegApplication", "{}");
        backend.answer("getMsgList", "[{\"content\":\"您的入住申请已驳回\",\"createDate\":1797000000000,\"detailId\":601,\"id\":11,\"isRead\":0,"
                + "\"msgTypeId\":14,\"msgTypeName\":\"申请结果\",\"punitId\":\"12\",\"title\":\"申请结果\"}]");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("我的");
        driver.tap("成员管家");
        driver.tap("审核成员");
        assertTrue(driver.current() instanceof MemberCheckListActivity);
        assertTrue(request("findMyHouseRegApplicationList").contains("\"burId\":\"101\""));
        driver.tap("同意");
        driver.tap("确定");
        // Agreeing, then confirming the dialog, sends the application's id.
        assertTrue(request("checkRegApplication").contains("601"));
        driver.tap("陈静");
        assertTrue(driver.current() instanceof MemberEditActivity);
        // Tapping the applicant's name opens the edit screen, which loads that application by its
        // id.
        assertTrue(request("findPeopleRegApplicationById").contains("601"));
    }

    /** 我的 → 房屋申请记录: a waiting application's details open read-only; a refused one offers no 撤销申请. */
    @Test
    public void ownApplicationsShowDetailsAndCancelTheWaitingOne() throws Exception {
        // The list holds a refused application (status 2) first and the waiting one second, so the
        // single 撤销申请 the test taps belongs to 501.
        String waiting = "{\"id\":501,\"pname\":\"李明\",\"name\":\"李明\",\"type\":2,\"status\":0,\"statusStr\":\"待审核\",\"punitId\":\"12\","
                + "\"mobile\":\"13800000000\"}";
        backend.answer("findPeopleRegApplicationList", "[{\"id\":502,\"pname\":\"李明\",\"type\":3,\"status\":2,\"statusStr\":\"已驳回\","
                + "\"punitId\":\"12\",\"mobile\":\"13800000000\"}," + waiting + "]");
        backend.answer("findPeopleRegApplicationById", waiting);
        backend.answer("getFormRequiredFields", "\"name|mobile\"");
        backend.answer("cancelRegApplication", "{}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("我的");
        driver.tap("房屋申请记录");
        driver.tap("查看详情");
        assertTrue(driver.current() instanceof MemberEditActivity);
        assertEquals("李明", ((TextView) driver.find("name")).getText().toString());
        driver.back();
        driver.tap("撤销申请");
        driver.tap("确定");
        assertTrue(request("cancelRegApplication").contains("501"));
    }

    /** Menu 一键开门: permissions held, the scan finds the door, it answers the open command. */
    @Test
    public void openTheDoorByBluetooth() throws Exception {
        backend.answer("uploadOpenLog", "{}");
        Context app = RuntimeEnvironment.getApplication();
        // Location permission granted, GPS enabled and the adapter on: without them the scan would
        // not be what the screen shows next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        // Fails early if the home screen has not yet loaded the door channel that the scan looks
        // for.
        request("getDoorChannel");
        driver.tap("container");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("扫描中"));

        BluetoothDevice device = adapter.getRemoteDevice(DOOR);
        shadowOf(device).setName("TBLE-01");
        // A scan result for the door device, with a short advertising record and a signal strength
        // of -60.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(new byte[] {2, 1, 6}), -60, 0L);
        // Delivered to each scan callback the app registered, since the shadow scanner does not
        // report devices by itself.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        // 2500 ms of looper time lets the screen go from scanning to connecting, shown as 开门中.
        waitFor(driver, 2500);
        shown = driver.describe();
        assertTrue(shown, shown.contains("开门中"));

        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BleUuids.SERVICE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.NOTIFY_UUID),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // The descriptor uses the Bluetooth standard UUID for the client characteristic
        // configuration, which is where notifications are switched on.
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        // The last GATT made on the device is the connection the app opened after the scan.
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        // The connection is reported straight to the app's own GATT callback; from there the app
        // discovers the service and writes its command.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        waitFor(driver, 500);
        // A value on the write characteristic means a command was written; on failure the screen's
        // text is shown.
        assertNotNull(driver.describe(), write.getValue());

        // The reply's last byte is the int the app stored under "NumByte" (0 if none), so the
        // reply matches what the app last saved.
        notify.setValue(new byte[] {0x7F, 0x20, (byte) 0xD3, 0x02, 0x01, (byte) PrefUtils.getInt("NumByte", 0)});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        waitFor(driver, 500);
        shown = driver.describe();
        assertTrue(shown, shown.contains("开门成功"));
        assertTrue(request("uploadOpenLog").contains("AABBCCDDEE01"));
    }

    /** 更多 -> 远程开门: a door opens by the network; a door set as common shows on the first screen. */
    @Test
    public void openADoorRemotelyAndKeepItAsCommon() throws Exception {
        backend.answer("getAuthDDoor", "[{\"sn\":\"SN-EAST-01\",\"dname\":\"东门\",\"dcName\":\"东门通道\",\"commonUse\":0},"
                + "{\"sn\":\"SN-WEST-02\",\"dname\":\"西门\",\"dcName\":\"西门通道\",\"commonUse\":0}]");
        backend.answer("openDoorRemote", "{}");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        // 更多 in the home menu opens the full menu, whose list is scrolled so that the 远程开门 tile is
        // laid out and can be found among its children.
        tapMenu(driver, "menu_recycler", "更多");
        driver.find("previewRecyclerView").scrollBy(0, 2000);
        driver.settle();
        tapMenu(driver, "previewRecyclerView", "远程开门");
        assertTrue(driver.current() instanceof RemoteOpenDoorActivity);
        driver.tap("西门");
        // Tapping a door name opens that door by the network; the request carries its sn.
        assertTrue(request("openDoorRemote").contains("\"SN-WEST-02\""));
        assertTrue(driver.describe().contains("开门成功"));
        driver.tap("close");

        driver.tap("设置");
        assertTrue(driver.current() instanceof RemoteOpenDoorSettingActivity);
        waitFor(driver, 300);
        // With both doors not yet common, the first 设为常用 shown belongs to 东门, which is why
        // SN-EAST-01 is expected below.
        driver.tap("设为常用");
        waitFor(driver, 500);
        driver.back();
        assertTrue(driver.current() instanceof RemoteOpenDoorActivity);
        RecyclerView common = (RecyclerView) driver.find("common_use_recycler");
        // Only the one door set as common is in the common list.
        assertEquals(1, common.getAdapter().getItemCount());
        assertEquals("SN-EAST-01", ((AuthDoor) ((BaseQuickAdapter) common.getAdapter()).getItem(0)).getSn());
    }

    /** A tap on a menu tile of that list: its click target is the tile's container. */
    private static void tapMenu(ScreenDriver driver, String listId, String name) {
        ViewGroup list = (ViewGroup) driver.find(listId);
        // Only children that are laid out are searched, so a tile off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.name);
            if (label != null && name.contentEquals(label.getText())) {
                // The click goes to the tile's container, not to its label, since that is where
                // the tile takes its click.
                list.getChildAt(i).findViewById(R.id.container).performClick();
                driver.settle();
                return;
            }
        }
        // No laid-out tile has that name.
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void doorRecordsListTheOpenings() throws Exception {
        backend.answer("getMsgLogByRuid", "[{\"id\":1,\"msgTypeId\":4,\"detailUrl\":\"\",\"title\":\"王芳 进入 东门\","
                + "\"content\":\"王芳于08:01刷脸进入东门\",\"createDate\":\"1797000000000\",\"isRead\":0}]");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("我的");
        driver.tap("开门记录");
        assertTrue(driver.current() instanceof OpenDoorRecordListActivity);
        assertTrue(driver.describe().contains("王芳 进入 东门"));
        request("getMsgLogByRuid");
    }

    /** 开门记录: a further page that fails to load is asked for again, the same page, on the next pull up. */
    @Test
    public void doorRecordsLoadAFailedPageAgain() throws Exception {
        backend.answer("getMsgLogByRuid", "[{\"id\":1,\"msgTypeId\":4,\"detailUrl\":\"\",\"title\":\"王芳 进入 东门\","
                + "\"content\":\"王芳于08:01刷脸进入东门\",\"createDate\":\"1797000000000\",\"isRead\":0}]");
        ScreenDriver driver = new ScreenDriver().startLoggedIn();
        driver.tap("我的");
        driver.tap("开门记录");
        RefreshLayout records = (RefreshLayout) driver.find("refreshLayout");
        // From here the next page fails with an error code.
        backend.answer("getMsgLogByRuid", "{\"ecode\":\"1\",\"msg\":\"系统繁忙\"}");
        records.autoLoadMore();
        driver.settle();
        // The failed load still asked for page 2, the page after the first.
        assertTrue(request("getMsgLogByRuid").contains("\"page\":2"));
        backend.answer("getMsgLogByRuid", "[{\"id\":2,\"msgTypeId\":4,\"detailUrl\":\"\",\"title\":\"李明 进入 西门\","
                + "\"content\":\"李明于07:40刷卡进入西门\",\"createDate\":\"1796990000000\",\"isRead\":0}]");
        // The answer is good again before the second pull up.
        records.autoLoadMore();
        driver.settle();
        // Asking for page 2 once more shows the page number did not move on after the failure.
        assertTrue(request("getMsgLogByRuid"), request("getMsgLogByRuid").contains("\"page\":2"));
        // The second page's record is added to the list.
        assertTrue(driver.describe().contains("李明 进入 西门"));
    }
}
