/*
 * Holds one shared executor, built once at class load, that runs tasks on three IoThreadFactory
 * threads with a 32-slot queue.
 */
package app.concurrent.pool;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * IO大量操作时的线程池
 */
public class IoThreadPool {
    /**
     * 存活时间的单位
     */
    public static final TimeUnit keepAliveUnit;

    /**
     * 任务阻塞队列
     */
    public static final BlockingQueue<Runnable> workQueue;

    /**
     * 线程的生产工厂
     */
    public static final ThreadFactory threadFactory;

    /**
     * 线程池的执行器
     */
    public static final ThreadPoolExecutor executor;

    static {
        keepAliveUnit = TimeUnit.SECONDS;

        // Bounded to 32, and core equals max, so no extra threads are ever added: with 3 tasks
        // running and 32 waiting, the next one is dropped silently by the discard policy, e.g. the
        // 36th of 36 long tasks sent at once.
        workQueue = new ArrayBlockingQueue<>(32);

        threadFactory = new IoThreadFactory();

        /*
         * 核心线程数与最大线程数均为3，队列满时丢弃新任务
         */
        executor = new ThreadPoolExecutor(3, 3, 2, keepAliveUnit,
                workQueue, threadFactory,
                new ThreadPoolExecutor.DiscardPolicy());
    }
}
