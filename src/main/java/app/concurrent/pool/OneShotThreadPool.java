/*
 * Holds one shared executor, built once at class load, that runs tasks on a single
 * OneShotThreadFactory thread with a three-slot queue.
 */
package app.concurrent.pool;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 一次性的任务池.
 */
public class OneShotThreadPool {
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

        // Tasks run one at a time in queue order; with one running and three waiting, a fifth
        // submission is discarded with no error to the caller.
        workQueue = new ArrayBlockingQueue<>(3);

        threadFactory = new OneShotThreadFactory();

        /*
         * 单个线程执行，keepAliveTime为0，队列满时丢弃新任务
         */
        executor = new ThreadPoolExecutor(1, 1, 0, keepAliveUnit,
                workQueue, threadFactory,
                new ThreadPoolExecutor.DiscardPolicy());
    }
}
