/*
 * Keeps, through lifecycle callbacks registered once in init, a list of live activities and a
 * count of started ones. The list is ordered oldest first, so its last entry is the activity most
 * recently created or resumed. Lifecycle events change the static list and counter. getTopActivity
 * and the finish methods read the list, and isForeground reads the counter. Status listeners added
 * through AppUtils are told of each start and stop.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity 栈：Utils.init 时登记生命周期回调，按创建顺序记下存活的 Activity（栈顶为最后一个），
 * 并记录前台 Activity 数，供 AppUtils 判断前后台、通知前后台切换。
 */
public final class ActivityStackUtils {

    /**
     * An activity appears here at most once, because every addLast is preceded by a remove of the
     * same activity.
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final List<Utils.AppStatusListener> STATUS_LISTENERS = new ArrayList<>();
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; a value above zero
     * means at least one activity is between onStart and onStop.
     */
    private static int startedCount;

    private ActivityStackUtils() {
    }

    static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.addLast(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // Iterates over a copy, so a listener may register or unregister itself inside its
                // callback without a ConcurrentModificationException.
                for (Utils.AppStatusListener listener : new ArrayList<>(STATUS_LISTENERS)) {
                    listener.onActivityStarted(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 回到前台的 Activity 即栈顶
                ACTIVITIES.remove(activity);
                ACTIVITIES.addLast(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                for (Utils.AppStatusListener listener : new ArrayList<>(STATUS_LISTENERS)) {
                    listener.onActivityStopped(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Dropping destroyed activities keeps the list from holding on to them after they
                // are gone.
                ACTIVITIES.remove(activity);
            }
        });
    }

    static boolean isForeground() {
        return startedCount > 0;
    }

    static void addStatusListener(Utils.AppStatusListener listener) {
        STATUS_LISTENERS.add(listener);
    }

    static void removeStatusListener(Utils.AppStatusListener listener) {
        STATUS_LISTENERS.remove(listener);
    }

    /**
     * 栈顶（最近创建或回到前台）且未结束的 Activity，没有时返回 null
     */
    public static Activity getTopActivity() {
        // Walks from the newest end and skips activities already finishing, so a call right after
        // finish() on the top activity returns the one beneath it.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束该类的所有 Activity
     */
    public static void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            // Matches the exact class only; subclasses of clazz are not finished.
            if (activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        // Works on a snapshot, so the list may change while the loop runs.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }
}
