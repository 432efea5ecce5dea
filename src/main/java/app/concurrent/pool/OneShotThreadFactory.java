/*
 * Names each new thread oneShot:pool-thread-N, with N counting up from 1; getAndIncrement keeps
 * the numbers unique across concurrent calls.
 */
package app.concurrent.pool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 只执行一次的任务线程池Factory
 */
public final class OneShotThreadFactory implements ThreadFactory {

    public final AtomicInteger mThreadNumber;

    public OneShotThreadFactory() {
        mThreadNumber = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, new StringBuilder()
                .append("oneShot:pool-thread-")
                .append(mThreadNumber.getAndIncrement())
                .toString());
    }
}
