/*
 * Holds one shared fixed-size Executor with an unbounded queue. init must run before getExecutor,
 * which otherwise throws NullPointerException. Later init calls are ignored, whatever size they
 * pass, because the first executor is kept.
 */
package com.lannevan.common.manager;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static Executor executor;

    public static void init(int poolSize) {
        if (executor == null) {
            synchronized (ThreadPoolManager.class) {
                // Rechecked under the lock so that concurrent first calls build only one pool.
                if (executor == null) {
                    //最大线程数和核心线程数一样，因为存放队列不限制，所以这个参数就不会起作用。但是不能等于0，因为等于0直接会抛异常。
                    //空闲结束时间，不起作用
                    //任务队列，无限制。
                    executor = new ThreadPoolExecutor(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingDeque<>());
                }
            }
        }
    }

    public static Executor getExecutor() {
        if (executor == null) {
            // Thrown when init has not yet run.
            throw new NullPointerException("ThreadPoolManager not initialization");
        }
        return executor;
    }
}
