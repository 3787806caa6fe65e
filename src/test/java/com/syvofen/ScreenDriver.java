package com.syvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.syvofen.module.intoFace.activity.IntoFaceCameraActivity;
import com.syvofen.photo.PhotoPicker;
import com.syvofen.photo.PhotoPickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Does the host's part for the app under Robolectric: starts its activities as the app asks, runs
 * the main looper while the backend answers, and shows, taps and types into the current screen.
 */
public class ScreenDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private CharSequence lastToast;
    private final StringBuilder notes = new StringBuilder();
    private ShadowActivity.PermissionsRequest permissions;
    private Activity permissionsActivity;
    private Intent pending;
    private Activity pendingActivity;

    public void start(Class<? extends Activity> launcher) {
        push(new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), launcher.getName()), -1);
        settle();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs the main looper until the network and the screens are quiet, following started activities.
     * The clock moves 100 ms per step (about 3 s per command), so delayed posts and timers run.
     */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 600) {
            // the clock stands while the backend answers
            if (!requestInFlight()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            if (followActivities() || requestInFlight()) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Whether a call of the app's HTTP client runs: OkHttp names its thread after the URL meanwhile. */
    private static boolean requestInFlight() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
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
        while (top != null && (next = shadowOf(top).getNextStartedActivityForResult()) != null) {
            if (inApp(next.intent)) {
                push(next.intent, next.requestCode);
            } else {
                outside(top, next.intent, next.requestCode);
            }
            top = current();
            changed = true;
        }
        ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (asked != null && asked != permissions) {
            permissions = asked;
            permissionsActivity = top;
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            int requestCode = requestCodes.pop();
            Intent request = intents.pop();
            ShadowActivity finished = shadowOf(done.get());
            done.pause().stop().destroy();
            if (!stack.isEmpty() && requestCode >= 0) {
                shadowOf(current()).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
            }
            changed = true;
        }
        return changed;
    }

    private static boolean inApp(Intent intent) {
        if (intent.getComponent() == null) {
            ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (found == null || !RuntimeEnvironment.getApplication().getPackageName().equals(found.activityInfo.packageName)) {
                return false;
            }
            intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        }
        return true;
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
        notes.append("outside: ").append(intent.getAction()).append(' ').append(intent.getData() == null ? "-" : intent.getData())
                .append(' ').append(extras).append("}\n");
        if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            shadowOf(from).receiveResult(intent, Activity.RESULT_OK, null);
        } else if (requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            pending = intent;
            pendingActivity = from;
        }
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
            requestCodes.push(requestCode);
            intents.push(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen that takes input: a showing popup window, else a showing dialog, else the current activity. */
    private View root() {
        try {
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> shown = (List<?>) views.get(windows);
            View top = shown.isEmpty() ? null : (View) shown.get(shown.size() - 1);
            if (top != null && top.isShown() && top.getClass().getName().startsWith("android.widget.PopupWindow")) {
                return top;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    public String describe() {
        StringBuilder text = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        describe(root(), text, new HashMap<>());
        text.append(notes);
        notes.setLength(0);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            text.append("toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        return text.toString();
    }

    private void describe(View view, StringBuilder text, Map<Integer, Integer> seen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        if (id != null && seen.merge(view.getId(), 1, Integer::sum) > 1) {
            id += "#" + seen.get(view.getId());
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (shown != null && shown.length() > 0)) {
            text.append(id == null ? "-" : id).append("  ").append(view.getClass().getSimpleName());
            if (shown != null && shown.length() > 0) {
                text.append("  \"").append(shown).append('"');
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
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The visible view with this id name (the app's own before Android's), or else with this text;
     * "NAME#N" is the Nth such view, counted from 1.
     */
    public View find(String idOrText) {
        Matcher numbered = Pattern.compile("(.+)#(\\d+)").matcher(idOrText);
        String key = numbered.matches() ? numbered.group(1) : idOrText;
        int n = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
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
        if (pass == 2 ? view instanceof TextView && key.contentEquals(((TextView) view).getText())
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
     */
    public void tap(String idOrText) {
        View view = require(idOrText);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        try {
            // ButterKnife drops a click until the main looper has run once since the last one.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
            View under = hit(root(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            while (under == null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view = under != null ? under : view;
        }
        view.performClick();
        settle();
    }

    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = hit(((ViewGroup) view).getChildAt(i), x, y);
            if (found != null) {
                return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** Scrolls the view (a list or scroll view) by DY pixels. */
    public void scroll(String id, int dy) {
        require(id).scrollBy(0, dy);
        settle();
    }

    /** Grants the permissions that the app last asked for and delivers the result. */
    public void allow() {
        if (permissions == null) {
            throw new IllegalStateException("no permission request");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions.requestedPermissions);
        int[] granted = new int[permissions.requestedPermissions.length];
        permissionsActivity.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions, granted);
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
                path.set(top, picture.getPath());
                ((Handler) handler.get(top)).sendEmptyMessage(1);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (pending != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(pending.getAction())) {
            Uri output = pending.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = top.getContentResolver().openOutputStream(output)) {
                Files.copy(picture.toPath(), out);
            }
            answer(null);
        } else if (pending != null) {
            answer(new Intent().setData(Uri.fromFile(picture)));
        } else {
            throw new IllegalStateException("no picture request");
        }
        settle();
    }

    private void answer(Intent data) {
        shadowOf(pendingActivity).receiveResult(pending, Activity.RESULT_OK, data);
        pending = null;
    }

    public void type(String id, String text) {
        ((EditText) require(id)).setText(text);
        settle();
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    public void png(String file) throws IOException {
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view, scrolling the screen's lists down until it shows, as a user would. */
    private View require(String idOrText) {
        View view = find(idOrText);
        for (int i = 0; view == null && i < 100 && scrollable(root()) != null; i++) {
            View list = scrollable(root());
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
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
