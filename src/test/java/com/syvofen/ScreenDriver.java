package com.syvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.ContextWrapper;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.meltevel.community.common.permission.bean.PermissionModule;
import com.meltevel.community.permission.strategy.BluetoothPermissionStrategy;
import com.meltevel.door.OpenDoorDialog;
import com.meltevel.door.ble.gatt.BleDoorScanner;
import com.meltevel.door.ble.gatt.DoorBluetooth;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.ble.BleUuids;
import com.syvofen.module.intoFace.activity.IntoFaceCameraActivity;
import com.syvofen.module.main.activity.MainActivity;
import com.syvofen.photo.PhotoPicker;
import com.syvofen.photo.PhotoPickerActivity;
import com.syvofen.tenet.WelcomeActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Does the host's part for the app under Robolectric: starts its activities as the app asks, runs
 * the main looper while the backend answers, and shows, taps and types into the current screen.
 */
public class ScreenDriver {
    /**
     * stack, requestCodes and intents are parallel lists: index 0 is the top activity in each, and
     * they are pushed and removed together. A request code below 0 means the activity was started
     * without asking for a result.
     */
    private final LinkedList<ActivityController<? extends Activity>> stack = new LinkedList<>();
    private final LinkedList<Integer> requestCodes = new LinkedList<>();
    private final LinkedList<Intent> intents = new LinkedList<>();
    private Toast lastToast;
    private final StringBuilder notes = new StringBuilder();
    /**
     * The latest permission request seen and the activity that made it. allow answers this one.
     */
    private ShadowActivity.PermissionsRequest permissions;
    private Activity permissionsActivity;
    private final List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * An outside request that still waits for its result, and the activity that made it. pick
     * answers it.
     */
    private Intent pending;
    private Activity pendingActivity;
    /**
     * The value is -1 until the first reading, so that reading broadcasts nothing.
     */
    private int bluetoothState = -1;
    private Intent permissionsIntent;
    /**
     * A set by identity of activities stopped behind a newer one. Entries leave when they come
     * back to the front or finish.
     */
    private final Set<Activity> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * The keys are weak, so WebViews of destroyed screens drop out. The value is the last URL
     * finished for that view.
     */
    private final Map<WebView, String> pages = new WeakHashMap<>();
    /**
     * The intent that started the task. It is replaced only when no activity on the stack is still
     * running.
     */
    private Intent root;

    public void start(Class<? extends Activity> launcher) {
        // Sensors are reset on each start and one accelerometer is added, so that shake finds a
        // default accelerometer.
        ShadowSensorManager.reset();
        try {
            // a new process: the permission check's Bluetooth adapter is the one of the application it ran in
            Field adapter = BluetoothPermissionStrategy.class.getDeclaredField("adapter");
            adapter.setAccessible(true);
            adapter.set(PermissionModule.OpenBlueTooth.getPermissions(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // as the launcher starts it
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(RuntimeEnvironment.getApplication(), launcher.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), -1);
        // Runs the welcome screen's startup posts and follows the activities it starts.
        settle();
    }

    /** As a fresh process: a new EventBus, with no subscriber that an earlier test's screens left, and the door singletons not made yet. */
    public static void freshProcess() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static instance cleared, the next EventBus.getDefault builds a new bus.
        bus.set(null, null);
        DoorBluetooth.instance = null;
        BleDoorScanner.instance = null;
        OpenDoorDialog.getInstance().dialog = null;
    }

    /**
     * Starts the app with no user stored (each test logs in with its own login answer), logs in as
     * 13800000000 where it asks, until 首页 shows (the backend may answer slowly).
     */
    public ScreenDriver startLoggedIn() {
        App.getInstance().clearLoginInfo(RuntimeEnvironment.getApplication());
        start(WelcomeActivity.class);
        // The consent screen may not show, so its button is tapped only when find sees it.
        if (find("agree_button") != null) {
            tap("agree_button");
        }
        until(() -> current() instanceof LoginActivity || current() instanceof MainActivity);
        if (current() instanceof LoginActivity) {
            type("account_edit", "13800000000");
            type("password_edit", "secret1");
            tap("login_text");
        }
        until(() -> current() instanceof MainActivity);
        return this;
    }

    /** Settles until the condition holds (a first request may take longer than one settle). */
    public void until(BooleanSupplier done) {
        // Runs at most 30 settles. It returns without failing when the condition never holds, so
        // callers assert afterwards.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    public Activity current() {
        // The head of the list is the top activity. The result is null before anything has
        // started.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs the main looper until the network and the screens are quiet, following started activities.
     * The clock stands while a request is out, else moves 100 ms a step, about 1.5 s a command,
     * so delayed posts and timers run.
     */
    public void settle() {
        long start = System.currentTimeMillis();
        long quietSince = start;
        // The loop runs at least 15 steps and until 300 ms of wall time have passed since the last
        // change. Any activity change or request in flight resets both counters.
        for (int quietSteps = 0; quietSteps < 15 || System.currentTimeMillis() - quietSince < 300; quietSteps++) {
            // the clock stands while the backend answers
            boolean waiting = requestInFlight() && System.currentTimeMillis() - start < 30000;
            if (!waiting) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            if (followActivities() || waiting) {
                quietSince = System.currentTimeMillis();
                quietSteps = 0;
            }
            try {
                // The pause gives OkHttp's threads wall time to answer while the looper stands.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the settle at once.
                return;
            }
        }
    }

    /** Whether a call of the app's HTTP client runs: OkHttp names its thread after the URL meanwhile. */
    private static boolean requestInFlight() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        // Walks up to the top thread group so that threads of every group are counted.
        while (root.getParent() != null) {
            root = root.getParent();
        }
        // The 16 spare slots cover threads that start between activeCount and enumerate. Threads
        // beyond the array are left out.
        Thread[] threads = new Thread[root.activeCount() + 16];
        int count = root.enumerate(threads, true);
        for (int i = 0; i < count; i++) {
            if (threads[i].getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    private boolean followActivities() {
        boolean changed = false;
        Activity top = current();
        ShadowActivity.IntentForResult next;
        // Each started activity is taken once from the shadow's queue. Activities of this app go
        // on the stack, and all others are recorded as outside.
        while (top != null && (next = shadowOf(top).getNextStartedActivityForResult()) != null) {
            if (inApp(next.intent)) {
                open(next.intent, next.requestCode);
            } else {
                outside(top, next.intent, next.requestCode);
            }
            top = current();
            changed = true;
        }
        ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
        // The compare is by reference, so only a request not seen before replaces the stored one,
        // and allow always answers the latest.
        if (asked != null && asked != permissions) {
            permissions = asked;
            permissionsActivity = top;
        }
        // the system tells the app when Bluetooth turns on or off (Robolectric's adapter changes silently)
        int state = BluetoothAdapter.getDefaultAdapter().getState();
        if (bluetoothState != -1 && state != bluetoothState) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, bluetoothState).putExtra(BluetoothAdapter.EXTRA_STATE, state));
            changed = true;
        }
        bluetoothState = state;
        // a finishing activity, wherever it stands in the task, pauses, stops and is destroyed, as the system does
        for (int at = 0; at < stack.size(); ) {
            if (!stack.get(at).get().isFinishing()) {
                at++;
                continue;
            }
            ActivityController<? extends Activity> done = stack.remove(at);
            int requestCode = requestCodes.remove(at);
            Intent request = intents.remove(at);
            ShadowActivity finished = shadowOf(done.get());
            boolean wasStopped = stopped.remove(done.get());
            // A stopped activity has already paused.
            if (!wasStopped) {
                done.pause();
            }
            // the one below takes the result; below the top, it restarts and resumes (so its onResume reloads run)
            ActivityController<? extends Activity> below = at < stack.size() ? stack.get(at) : null;
            // Only when the finished activity was the top does the one below return to the front.
            // It is restarted only if it was in the stopped set.
            boolean resume = at == 0 && below != null && !below.get().isFinishing() && stopped.remove(below.get());
            if (resume) {
                below.restart();
            }
            // The one below receives a result only if the finished activity was started for one,
            // and it receives it with that activity's stored intent.
            if (below != null && requestCode >= 0) {
                shadowOf(below.get()).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
            }
            if (resume) {
                focus(below.resume().visible(), true);
            }
            (wasStopped ? done : done.stop()).destroy();
            changed = true;
        }
        // A single | so that loadPages runs even when activities changed.
        return changed | loadPages(stack.isEmpty() ? null : current().getWindow().getDecorView());
    }

    /** A page that a WebView loads: prints its URL and finishes the load as a device does (Robolectric's loads nothing). */
    private boolean loadPages(View view) {
        boolean changed = false;
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // put returns the previous URL, so each new URL is finished only once. javascript:
            // URLs call into the page rather than load one, and get no page events.
            if (url != null && !url.equals(pages.put(web, url)) && !url.startsWith("javascript:")) {
                notes.append("web: ").append(url).append('\n');
                WebViewClient client = shadowOf(web).getWebViewClient();
                WebChromeClient chrome = shadowOf(web).getWebChromeClient();
                if (client != null) {
                    // The events come in the order a device gives them: started, progress 100,
                    // then finished.
                    client.onPageStarted(web, url, null);
                }
                if (chrome != null) {
                    chrome.onProgressChanged(web, 100);
                }
                if (client != null) {
                    client.onPageFinished(web, url);
                }
                changed = true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            changed |= loadPages(((ViewGroup) view).getChildAt(i));
        }
        return changed;
    }

    private static boolean inApp(Intent intent) {
        // An implicit intent is resolved through the package manager. If nothing resolves, or it
        // resolves to another package, it is outside. A match in this app gets its class set so
        // that open can load it.
        if (intent.getComponent() == null) {
            ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (found == null || !RuntimeEnvironment.getApplication().getPackageName().equals(found.activityInfo.packageName)) {
                return false;
            }
            intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        }
        return RuntimeEnvironment.getApplication().getPackageName().equals(intent.getComponent().getPackageName());
    }

    /** An activity of another app (the system's): prints it; answers the Bluetooth-enable request as the user's "allow". */
    private void outside(Activity from, Intent intent, int requestCode) {
        StringBuilder extras = new StringBuilder("{");
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                extras.append(extras.length() > 1 ? ", " : "").append(key).append('=')
                        .append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            }
        }
        // Each note reads "outside: ACTION DATA {key=value, ...}", with "-" when there is no data.
        // Tests match this text.
        notes.append("outside: ").append(intent.getAction()).append(' ').append(intent.getData() == null ? "-" : intent.getData())
                .append(' ').append(extras).append("}\n");
        // The adapter is turned on first and RESULT_OK is delivered at once. The next
        // followActivities sees the state change and broadcasts it.
        if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            shadowOf(from).receiveResult(intent, Activity.RESULT_OK, null);
        } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The intent is kept so that allow answers with this same intent.
            permissionsIntent = intent;
        } else if (requestCode >= 0) {
            pending = intent;
            pendingActivity = from;
        }
    }

    /**
     * Starts the activity as the system does for this app: its manifest names no launch mode and its
     * intents no flag but NEW_TASK (with RESET_TASK_IF_NEEDED), and its activities share one task. So
     * NEW_TASK into the running task starts nothing for the task's root intent (the launcher's, which
     * a push's launchApp sends) nor, with RESET_TASK_IF_NEEDED, for another: the task comes to the front.
     */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        boolean running = false;
        for (ActivityController<? extends Activity> each : stack) {
            // The task counts as running if any entry is not finishing.
            running |= !each.get().isFinishing();
        }
        int flags = intent.getFlags();
        // For NEW_TASK into a running task: an intent for the root's component starts nothing when
        // filterEquals matches the root (extras are ignored). An intent for any other component
        // starts nothing only when it also has RESET_TASK_IF_NEEDED.
        if (running && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (intent.getComponent().equals(root.getComponent())
                ? intent.filterEquals(root) : (flags & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0)) {
            return;
        }
        root = running ? root : intent;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // the one below loses the window focus and pauses, the new one starts and takes the focus,
            // then the one below stops and its window hides (ActivityThread's updateVisibility)
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null && !stopped.contains(below.get())) {
                focus(below, false).pause();
            }
            // setup runs create through resume and visible. The focus is given after that.
            stack.push(focus(Robolectric.buildActivity(type, intent).setup(), true));
            // add returns false when the activity below is already stopped, so it is stopped and
            // hidden only once.
            if (below != null && stopped.add(below.get())) {
                below.stop().get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            }
            // Pushed after the controller so that the three lists stay in step.
            requestCodes.push(requestCode);
            intents.push(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window focus, as the system gives it to the top activity's window (Robolectric gives none). */
    private static ActivityController<? extends Activity> focus(ActivityController<? extends Activity> activity, boolean has) {
        // The focus changes only once the decor is attached. Before that the controller comes back
        // unchanged.
        return activity.get().getWindow().getDecorView().isAttachedToWindow() ? activity.windowFocusChanged(has) : activity;
    }

    /** The screen that takes input: a showing popup window, else a showing dialog, else the current activity. */
    private View root() {
        try {
            // The hidden mViews list of WindowManagerGlobal holds every window's view in the order
            // added, so the last one is the topmost.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> shown = (List<?>) views.get(windows);
            View top = shown.isEmpty() ? null : (View) shown.get(shown.size() - 1);
            // The name prefix also matches PopupWindow's inner decor class. Dialogs are found
            // through ShadowDialog below.
            if (top != null && top.isShown() && top.getClass().getName().startsWith("android.widget.PopupWindow")) {
                return top;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Only the latest dialog is considered. An older dialog still showing beneath it is not.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (showing(dialog)) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    public String describe() {
        StringBuilder text = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        describe(root(), text, new HashMap<>());
        // Notes are written once and cleared, so each note appears in a single describe.
        text.append(notes);
        notes.setLength(0);
        Toast toast = ShadowToast.getLatestToast();
        // A toast is reported only once, compared by identity with the last toast reported.
        if (toast != null && toast != lastToast) {
            text.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            lastToast = toast;
        }
        return text.toString();
    }

    private void describe(View view, StringBuilder text, Map<Integer, Integer> seen) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        // Views are counted per id in the same depth-first order find uses, so the second view
        // with an id is written NAME#2.
        if (id != null && seen.merge(view.getId(), 1, Integer::sum) > 1) {
            id += "#" + seen.get(view.getId());
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
        // The hint is taken only for an empty EditText. shown is never null there, since an
        // EditText is a TextView.
        CharSequence hint = view instanceof EditText && shown.length() == 0 ? ((EditText) view).getHint() : null;
        if (id != null || (shown != null && shown.length() > 0) || (hint != null && hint.length() > 0)) {
            text.append(id == null ? "-" : id).append("  ").append(view.getClass().getSimpleName());
            if (shown != null && shown.length() > 0) {
                text.append("  \"").append(shown).append('"');
            }
            if (hint != null && hint.length() > 0) {
                text.append("  hint \"").append(hint).append('"');
            }
            text.append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), text, seen);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            // An id with no resource entry, such as a generated one, has no name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The visible view with this id name (the app's own before Android's), or else with this text
     * (or this hint, in an empty field); "NAME#N" is the Nth such view, counted from 1.
     */
    public View find(String idOrText) {
        // (.+) is greedy, so the split happens at the last #. "llContainer#3" gives key
        // llContainer and n 3. Without a suffix, n is 1.
        Matcher numbered = Pattern.compile("(.+)#(\\d+)").matcher(idOrText);
        String key = numbered.matches() ? numbered.group(1) : idOrText;
        int n = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
        // The first pass with at least n matches wins. An app id therefore beats an Android id of
        // the same name, and either beats a text.
        for (int pass = 0; pass < 3; pass++) {
            List<View> found = new ArrayList<>();
            find(root(), key, pass, found);
            if (found.size() >= n) {
                return found.get(n - 1);
            }
        }
        return null;
    }

    /** pass 0: the app's ids, 1: Android's ids, 2: texts. */
    private void find(View view, String key, int pass, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (pass == 2 ? view instanceof TextView && (key.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null && key.contentEquals(((TextView) view).getHint()))
                : key.equals(idName(view)) && (pass == 1) == "android".equals(view.getResources().getResourcePackageName(view.getId()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), key, pass, found);
            }
        }
    }

    /**
     * Taps the view as a touch on its middle does: the view if clickable, else a list row through
     * its list, else the topmost clickable view under that point, else its nearest clickable ancestor.
     * A text field, or a view that acts on touches alone, takes a touch (down and up); "ID@X" touches
     * at X (0 to 1) along its width. A view of no size is refused: no finger reaches it.
     */
    public void tap(String idOrText) {
        // A key of the app's own KeyboardView with this label is pressed first, at the key's
        // centre including the view's padding.
        KeyboardView keyboard = shown(root(), KeyboardView.class);
        for (Keyboard.Key key : keyboard == null ? new ArrayList<Keyboard.Key>() : keyboard.getKeyboard().getKeys()) {
            if (idOrText.contentEquals(key.label == null ? "" : key.label)) { // a key of the app's own keyboard
                float x = keyboard.getPaddingLeft() + key.x + key.width / 2f, y = keyboard.getPaddingTop() + key.y + key.height / 2f;
                press(keyboard, MotionEvent.ACTION_UP, x, y, press(keyboard, MotionEvent.ACTION_DOWN, x, y, 0));
                settle();
                return;
            }
        }
        Matcher along = Pattern.compile("(.+)@([0-9.]+)").matcher(idOrText);
        View view = reachable(along.matches() ? along.group(1) : idOrText);
        // "ID@X", a text field or a touch-only view gets a real down and up. Everything else goes
        // through the click paths below.
        if (along.matches() || view instanceof EditText || touchOnly(view)) { // the view takes the finger itself
            // A text field is touched 10 px in from its corner. "@0.25" on a 200 px wide view
            // touches at x 50.
            float x = along.matches() ? Float.parseFloat(along.group(2)) * view.getWidth() : view instanceof EditText ? 10 : view.getWidth() / 2f;
            long down = press(view, MotionEvent.ACTION_DOWN, x, view instanceof EditText ? 10 : view.getHeight() / 2f, 0);
            press(view, MotionEvent.ACTION_UP, x, view instanceof EditText ? 10 : view.getHeight() / 2f, down);
            settle();
            return;
        }
        // Parents scroll the view onto the screen before its location is read below.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        try {
            // ButterKnife drops a click until the main looper has run once since the last one.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The flag is static, so setting it lets the next click through right after the last
            // one.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The search climbs only through views that are not clickable. A clickable view or
        // ancestor stops the search for an AdapterView row.
        for (View row = view; !row.isClickable() && row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        if (!view.isClickable()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // The hit test is at the view's centre in screen coordinates, trying later, topmost
            // children first.
            View under = hit(root(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            // With nothing clickable under the point, the tap climbs to the nearest clickable
            // ancestor, stopping at the root.
            while (under == null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view = under != null ? under : view;
        }
        if (!view.isClickable()) {
            throw new IllegalStateException("nothing clickable under " + idOrText);
        }
        // A disabled view is not clicked, but the settle still runs.
        if (view.isEnabled()) { // a touch on a disabled view does nothing
            view.performClick();
        }
        settle();
    }

    /** The view to touch: one of no size is refused, as no finger reaches it. */
    private View reachable(String idOrText) {
        View view = require(idOrText);
        // Zero width or height means the view was never laid out to a size, or is collapsed.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException(idOrText + " has no size (" + view.getWidth() + "x" + view.getHeight() + "): no finger reaches it");
        }
        return view;
    }

    /** Whether the view acts on touches alone: a touch listener or its own onTouchEvent, and no click listener. */
    private static boolean touchOnly(View view) {
        try {
            // mListenerInfo stays null until any listener is set. Null means no touch listener.
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            Field touch = listeners == null ? null : listeners.getClass().getDeclaredField("mOnTouchListener");
            if (touch != null) {
                touch.setAccessible(true);
            }
            // An onTouchEvent declared outside the android, androidx and com.google packages
            // counts as the view's own touch handling.
            String owner = view.getClass().getMethod("onTouchEvent", MotionEvent.class).getDeclaringClass().getName();
            // Any click listener makes the view a click view, even if it also has a touch
            // listener.
            return !view.hasOnClickListeners() && (touch != null && touch.get(listeners) != null || !owner.matches("(android|androidx|com\\.google)\\..*"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A finger event at this point of the view, through its window as a touch goes; DOWN (down 0)
     * gives the time of the press, which the later events of that press take.
     */
    private static long press(View view, int action, float x, float y, long down) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        down = action == MotionEvent.ACTION_DOWN ? now : down;
        // The event time is at least 50 ms after down, so an UP right after DOWN reads as a 50 ms
        // tap while the clock stands. The coordinates are window coordinates.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, Math.max(now, down + 50), action, at[0] + x, at[1] + y, 0));
        return down;
    }

    /** Presses the view in its middle, holds it while the clock (and the wall clock) moves SECONDS, and lets go. */
    public void hold(String id, double seconds) throws InterruptedException {
        View view = reachable(id);
        long down = press(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        // seconds × 10 steps of 100 ms each, so 1.5 s gives 15 steps. Both the looper clock and
        // the wall clock move.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        press(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, down);
        settle();
    }

    private static <T extends View> T shown(View view, Class<T> type) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Later children are searched first, so the topmost match wins. A view that is not shown
        // ends its branch.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            T found = shown(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The right and bottom edges are exclusive.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = hit(((ViewGroup) view).getChildAt(i), x, y);
            if (found != null) {
                return found;
            }
        }
        // A view under the point that is not clickable is no hit, so the caller falls back to an
        // ancestor.
        return view.isClickable() ? view : null;
    }

    /**
     * A finger drags DY pixels up along the view from its middle (a list or scroll view scrolls down,
     * a wheel turns to later items), stops, and lifts.
     */
    public void scroll(String id, int dy) {
        slide(id, 0, dy);
    }

    /** A finger drags DX pixels left along the view from its middle (negative: right), stops, and lifts: a pager turns. */
    public void swipe(String id, int dx) {
        slide(id, dx, 0);
    }

    private void slide(String id, int dx, int dy) {
        View view = reachable(id);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long down = press(view, MotionEvent.ACTION_DOWN, x, y, 0);
        // Ten moves of a tenth each, 20 ms apart. For dy 300 the finger moves up 30 px a step.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            press(view, MotionEvent.ACTION_MOVE, x - dx * i / 10f, y - dy * i / 10f, down);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // still, so that it doesn't fling
        // This move repeats the end point after the pause, so the measured velocity is near zero
        // when the finger lifts.
        press(view, MotionEvent.ACTION_MOVE, x - dx, y - dy, down);
        press(view, MotionEvent.ACTION_UP, x - dx, y - dy, down);
        for (int i = 0; i < 30; i++) { // frames: a wheel settles on its nearest item, a pager on its page, as it draws (Robolectric draws none)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View shown = view; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
                shown.computeScroll();
            }
        }
        settle();
    }

    /** Grants the permissions that the app last asked for and delivers the result. */
    public void allow() {
        if (permissions == null) {
            throw new IllegalStateException("no permission request");
        }
        // Every permission of the last request is granted; none is granted only in part.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions.requestedPermissions);
        // All zeros is PERMISSION_GRANTED for each entry.
        int[] granted = new int[permissions.requestedPermissions.length];
        // as the system's answer to its request, so that the activity takes the next request
        shadowOf(permissionsActivity).receiveResult(permissionsIntent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
        settle();
    }

    /**
     * Answers the pending camera or album request with this image, as the system's app would: the
     * outside request, the app's photo picker, or the face camera screen (as its captured picture).
     */
    public void pick(String file) throws IOException {
        File picture = new File(file).getAbsoluteFile();
        Activity top = current();
        if (top instanceof PhotoPickerActivity) {
            ArrayList<String> photos = new ArrayList<>();
            // Photos already passed in ORIGINAL_PHOTOS are kept, and the new one is added last.
            if (top.getIntent().getStringArrayListExtra("ORIGINAL_PHOTOS") != null) {
                photos.addAll(top.getIntent().getStringArrayListExtra("ORIGINAL_PHOTOS"));
            }
            photos.add(picture.getPath());
            top.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
            top.finish();
        } else if (top instanceof IntoFaceCameraActivity) {
            try {
                Field path = IntoFaceCameraActivity.class.getDeclaredField("photoPath");
                Field handler = IntoFaceCameraActivity.class.getDeclaredField("handler");
                path.setAccessible(true);
                handler.setAccessible(true);
                // The path is set first. The message only goes on the queue and runs at the settle
                // below.
                path.set(top, picture.getPath());
                ((Handler) handler.get(top)).sendEmptyMessage(1);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (pending != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(pending.getAction())) {
            // A capture request gets the image written to its EXTRA_OUTPUT uri and returns no
            // data.
            Uri output = pending.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = top.getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), out);
            }
            answer(null);
        } else if (pending != null) {
            // Every other pending request gets the file uri as its data.
            answer(new Intent().setData(Uri.fromFile(picture)));
        } else {
            throw new IllegalStateException("no picture request");
        }
        settle();
    }

    /** A push notification (JSON: its custom, text, after_open) arrives, then the user taps it. */
    public void push(String json) throws JSONException {
        PushAgent.getInstance(current()).getMessageHandler().handleMessage(current(), message(json));
        settle();
        // current() is read again because the arrival may have opened a screen.
        PushAgent.getInstance(current()).getNotificationClickHandler().handleMessage(current(), message(json));
        settle();
    }

    /** A push message that carries a custom payload (JSON as for push). */
    public void custom(String json) throws JSONException {
        UMessage message = message(json);
        message.display_type = UMessage.DISPLAY_TYPE_CUSTOM;
        PushAgent.getInstance(current()).getMessageHandler().handleMessage(current(), message);
        settle();
    }

    private static UMessage message(String json) throws JSONException {
        return new UMessage(new JSONObject().put("body", new JSONObject(json)));
    }

    /** An incoming intercom call: the IM message whose extra holds status 0 and this CallInfo JSON. */
    public void call(String callInfo) throws JSONException {
        TextMessage text = TextMessage.obtain("call");
        // The extra is the JSON {"status":0,"data":callInfo}.
        text.setExtra(new JSONObject().put("status", 0).put("data", new JSONObject(callInfo)).toString());
        // targetId, or "caller" when it is missing, serves as both the conversation target and the
        // sender.
        String caller = new JSONObject(callInfo).optString("targetId", "caller");
        Message message = Message.obtain(caller, Conversation.ConversationType.PRIVATE, text);
        message.setSenderUserId(caller);
        message.setSentTime(System.currentTimeMillis());
        RongIMClient.receive(message);
        settle();
    }

    /** The IM server drops this client: the same user logged in elsewhere. */
    public void kick() {
        RongIMClient.getInstance().kickedOffline();
        settle();
    }

    /** The device's position from now on, as the location service reports it. */
    public void locate(double latitude, double longitude, String city) {
        LocationClient.setDevicePosition(latitude, longitude, city);
        settle();
    }

    /**
     * A Bluetooth LE device comes in range: its advertisement goes to every scan the app runs. It
     * takes connections and offers the Nordic UART service (whose UUIDs the app's BleUuids name).
     */
    public void ble(String name, String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        devices.add(device);
        // This runs each time the app connects. The service is built per connection, the app's
        // callback is wrapped in Radio, and then the connection is reported.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService uart = new BluetoothGattService(UUID.fromString(BleUuids.serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.notifyUuid),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            // The standard Client Characteristic Configuration descriptor, which a client needs in
            // order to enable notifications.
            tx.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            uart.addCharacteristic(tx);
            uart.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleUuids.writeUuid),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(gatt).addDiscoverableService(uart);
            shadowOf(gatt).allowCharacteristicNotification(tx);
            shadowOf(gatt).setGattCallback(new Radio(shadowOf(gatt).getGattCallback()));
            shadowOf(gatt).notifyConnection(mac);
        });
        byte[] named = name.getBytes(StandardCharsets.UTF_8);
        // Advertisement data is a series of [length, type, data] structures: flags (type 0x01),
        // then the complete local name (type 0x09), whose length is the name's length plus 1. The
        // name "D1" gives 7 bytes.
        byte[] record = new byte[5 + named.length];
        record[0] = 2;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = (byte) (named.length + 1);
        record[4] = 0x09;
        System.arraycopy(named, 0, record, 5, named.length);
        // Every scan result arrives with the same RSSI, -50.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos());
        // The lists are copied so that a callback which stops its scan does not change them
        // mid-loop.
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, -50, record);
        }
        settle();
    }

    /** The connected device notifies these bytes (hex) on its notify characteristic. */
    public void notify(String hex) {
        // Two hex digits make one byte, and a trailing odd digit is dropped. "0A10" gives {0x0A,
        // 0x10}.
        byte[] value = new byte[hex.length() / 2];
        for (int i = 0; i < value.length; i++) {
            value[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        BluetoothGatt gatt = null;
        for (BluetoothDevice device : devices) {
            for (BluetoothGatt each : shadowOf(device).getBluetoothGatts()) {
                // The last open connection with the UART service, across all devices, is the one
                // used.
                gatt = shadowOf(each).isClosed() || each.getService(UUID.fromString(BleUuids.serviceUuid)) == null ? gatt : each;
            }
        }
        if (gatt == null) {
            throw new IllegalStateException("no open GATT connection with discovered services");
        }
        BluetoothGattCharacteristic tx = gatt.getService(UUID.fromString(BleUuids.serviceUuid)).getCharacteristic(UUID.fromString(BleUuids.notifyUuid));
        tx.setValue(value);
        // The call goes through the Radio wrapper, so the app's callback runs on the looper at the
        // settle.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, tx, value);
        settle();
    }

    /** Long-press drags the list item FROM (ID#N) over the items up to TO, through the list's ItemTouchHelper. */
    public void drag(String from, String to) throws ReflectiveOperationException {
        View start = require(from);
        View end = require(to);
        // Climbs to the item view, the direct child of the RecyclerView.
        while (!(start.getParent() instanceof RecyclerView)) {
            start = (View) start.getParent();
        }
        RecyclerView list = (RecyclerView) start.getParent();
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // The last ItemTouchHelper decoration wins.
            helper = list.getItemDecorationAt(i) instanceof ItemTouchHelper ? (ItemTouchHelper) list.getItemDecorationAt(i) : helper;
        }
        if (helper == null) {
            throw new IllegalStateException("no ItemTouchHelper on this list");
        }
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder moving = list.getChildViewHolder(start);
        int target = list.findContainingViewHolder(end).getAdapterPosition();
        // The drag flags sit in bits 16 to 23 of the movement flags, the ACTION_STATE_DRAG byte
        // that makeMovementFlags fills.
        if ((callback.getMovementFlags(list, moving) >> 16 & 0xff) == 0) {
            throw new IllegalStateException("the item does not drag");
        }
        callback.onSelectedChanged(moving, ItemTouchHelper.ACTION_STATE_DRAG);
        // The item moves one position at a time toward the target, and its position is read again
        // after each move. It stops when the callback refuses or the next holder is not laid out.
        for (int at = moving.getAdapterPosition(); at != target && at >= 0; at = moving.getAdapterPosition()) {
            int next = at + Integer.signum(target - at);
            RecyclerView.ViewHolder over = list.findViewHolderForAdapterPosition(next);
            if (over == null || !callback.canDropOver(list, moving, over) || !callback.onMove(list, moving, over)) {
                break;
            }
            callback.onMoved(list, moving, at, over, next, over.itemView.getLeft(), over.itemView.getTop());
            // The 50 ms let the move's posted animation work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        callback.clearView(list, moving);
        settle();
    }

    /** Pulls the SmartRefreshLayout that holds this view down, to refresh. */
    public void pull(String id) {
        View view = require(id);
        // Climbs to the enclosing RefreshLayout.
        while (!(view instanceof RefreshLayout) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        ((RefreshLayout) view).autoRefresh();
        settle();
    }

    /** Shakes the device: a few strong accelerometer readings to the app's sensor listeners. */
    public void shake() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < 4; i++) {
            // Four readings 100 ms apart: ±25 alternating on x, with gravity 9.8 on z.
            float swing = i % 2 == 0 ? 25f : -25f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{swing, 3f, 9.8f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle();
    }

    /** The device's microphone: a recorder that starts writes its output file (Robolectric's writes none). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            super.start();
            // When no output path is set, nothing is written.
            if (getOutputPath() != null) {
                try {
                    // Writes only the AMR header, so the file exists and is not empty.
                    Files.write(new File(getOutputPath()).toPath(), "#!AMR\n".getBytes(StandardCharsets.US_ASCII));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * The app's GATT callback, reached later on the looper as over the radio (Robolectric calls
     * it at once, so a disconnect inside the callback would recurse).
     */
    private static class Radio extends BluetoothGattCallback {
        private final BluetoothGattCallback app;
        /**
         * Posts to the main looper, so each callback runs at the next idle rather than inside the
         * caller.
         */
        private final Handler looper = new Handler(Looper.getMainLooper());

        Radio(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int state) {
            looper.post(() -> app.onConnectionStateChange(gatt, status, state));
        }

        @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            looper.post(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            looper.post(() -> app.onCharacteristicWrite(gatt, c, status));
        }

        @Override public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            looper.post(() -> app.onCharacteristicRead(gatt, c, value, status));
        }

        @Override public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value) {
            looper.post(() -> app.onCharacteristicChanged(gatt, c, value));
        }

        @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
            looper.post(() -> app.onDescriptorWrite(gatt, d, status));
        }

        @Override public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            looper.post(() -> app.onMtuChanged(gatt, mtu, status));
        }
    }

    private void answer(Intent data) {
        // The result is always RESULT_OK. The pending request is cleared, so a second pick without
        // a new request fails.
        shadowOf(pendingActivity).receiveResult(pending, Activity.RESULT_OK, data);
        pending = null;
    }

    public void type(String id, String text) {
        ((EditText) require(id)).setText(text);
        settle();
    }

    /** Showing, and not left behind by a destroyed or stopped activity (whose windows go or hide with it). */
    private boolean showing(Dialog dialog) {
        Context owner = dialog == null ? null : dialog.getContext();
        // Unwraps wrappers such as a themed context down to the activity.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog of a destroyed or stopped activity does not count as showing.
        return dialog != null && dialog.isShowing() && !(owner instanceof Activity && (((Activity) owner).isDestroyed() || stopped.contains(owner)));
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (showing(dialog)) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    public void png(String file) throws IOException {
        View view = root();
        // The size is at least 1×1, since createBitmap refuses a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view, scrolling the screen's lists down until it shows, as a user would. */
    private View require(String idOrText) {
        View view = find(idOrText);
        // Up to 100 half-screen scrolls of the first view that can still scroll down. The search
        // stops when none can.
        for (int i = 0; view == null && i < 100 && scrollable(root()) != null; i++) {
            View list = scrollable(root());
            // At least 1 px, so a list of zero height still moves.
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            // idle runs the posted layout without moving the clock, so new rows appear before the
            // next find.
            shadowOf(Looper.getMainLooper()).idle();
            view = find(idOrText);
        }
        if (view == null) {
            throw new IllegalArgumentException("no visible view " + idOrText);
        }
        return view;
    }

    private static View scrollable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // canScrollVertically(1) means the view can still scroll down. The first such view in
        // depth-first order is the one used.
        if (view.canScrollVertically(1)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrollable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
