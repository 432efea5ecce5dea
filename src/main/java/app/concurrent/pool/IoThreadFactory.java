/*
 * Names each thread it creates io:pool-thread-N, with N starting at 1 and rising by one per
 * thread; the atomic counter keeps every number unique even when threads are requested
 * concurrently.
 */
package app.concurrent.pool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * IO线程池Factory
 */
public final class IoThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter;

    public IoThreadFactory() {
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable target) {
        final String threadName = new StringBuilder()
                .append("io:pool-thread-")
                .append(threadCounter.getAndIncrement())
                .toString();
        return new Thread(target, threadName);
    }
}
