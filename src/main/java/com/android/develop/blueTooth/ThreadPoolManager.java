/*
 * A process-wide thread pool for background work. init must run before execute or remove, because
 * both use the static executor, which stays null until then.
 */
package com.android.develop.blueTooth;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private static ThreadPoolExecutor executor = null;

    private static TimeUnit unit = TimeUnit.HOURS;

    private ThreadPoolManager() {
        // don't let anyone else instanitate this class
    }

    public static void init() {
        // Repeat calls keep the first pool.
        if (null != executor) {
            return;
        }
        //核心线程数
        int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        //最大线程数
        int maximumPoolSize = corePoolSize;
        long keepAliveTime = 1;
        // Core and maximum sizes are equal, so the pool stays fixed at twice the CPU count plus
        // one (8 CPUs give 17 threads), and the one-hour keep-alive does not apply.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, new
                LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    }

    public static void execute(Runnable command) {
        if (null == command) {
            return;
        }
        // The queue is unbounded, so tasks wait once all threads are busy rather than being
        // rejected by AbortPolicy while the pool runs.
        executor.execute(command);
    }

    public static void remove(Runnable command) {
        if (null == command) {
            return;
        }
        // Only takes out a task still waiting in the queue; a task already running continues.
        executor.remove(command);
    }
}
