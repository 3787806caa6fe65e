/*
 * Runs submitted Runnables on one shared thread pool sized from the CPU count. With 4 processors
 * the pool keeps 5 core threads, grows to at most 9 and queues up to 25 tasks. Threads above the
 * core count exit after 30 idle seconds.
 */
package com.syvofen.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务执行器
 */
public class TaskExecutor {
    private final static int cpuCount = Runtime.getRuntime().availableProcessors();

    private final static int corePoolSize = cpuCount + 1;

    private final static int maxPoolSize = cpuCount * 2 + 1;//线程最大数量

    /**
     * 保持线程的数量，即使线程没有任务需要执行
     */
    private static ExecutorService executor = new ThreadPoolExecutor(corePoolSize,
            maxPoolSize,
            30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(corePoolSize * 5));

    /**
     * When all threads are busy and the queue is full, the default policy makes execute throw
     * RejectedExecutionException.
     */
    public static void runTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
