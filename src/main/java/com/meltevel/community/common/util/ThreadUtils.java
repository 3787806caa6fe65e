/*
 * Runs Task objects on a shared pool of two threads and posts to the main thread either onSuccess
 * with the result or onFail with what was thrown, so one of the two runs each time a task runs.
 * execute and executeInBackground do the same thing, and executeWithDelay runs the task after the
 * given delay.
 */
package com.meltevel.community.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 后台任务：doInBackground 在后台线程执行，结果或异常回到主线程的 onSuccess / onFail
 */
public final class ThreadUtils {

    /**
     * Two worker threads are shared by all tasks; further tasks wait in the pool's queue.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2);
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public abstract static class Task<T> implements Runnable {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onFail(Throwable t);

        @Override
        public final void run() {
            // Catching Throwable also sends Errors to onFail, and run itself does not throw, so
            // the pool thread carries on.
            try {
                // final lets the posted Runnable capture the result; a null result is passed to
                // onSuccess as it is.
                final T result = doInBackground();
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }
    }

    public static <T> void execute(Task<T> task) {
        EXECUTOR.execute(task);
    }

    public static <T> void executeInBackground(Task<T> task) {
        EXECUTOR.execute(task);
    }

    public static <T> void executeWithDelay(Task<T> task, long delay, TimeUnit unit) {
        EXECUTOR.schedule(task, delay, unit);
    }
}
