/*
 * Creates non-daemon threads in one fixed group, each named by a shared prefix plus a counter that
 * starts at 1.
 */
package app.auth;

import android.text.TextUtils;

import app.util.format.CommonUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final static AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String threadPrefix;
    public final boolean daemon;

    public NamedThreadFactory(String name) {
        // A null or empty name gives an empty prefix, so threads are named "1", "2" and so on.
        threadPrefix = TextUtils.isEmpty(name) ? "" : CommonUtils.concatPair(name, "-thread-");
        daemon = false;
        SecurityManager s = System.getSecurityManager();
        // The group is chosen once here: the security manager's group if one is installed, else
        // the creating thread's group.
        threadGroup = (s == null) ? Thread.currentThread().getThreadGroup() : s.getThreadGroup();
    }

    @Override
    public final Thread newThread(Runnable r) {
        // getAndIncrement keeps numbers unique even when threads are created concurrently.
        final String threadName = threadPrefix + threadNumber.getAndIncrement();
        // A stack size of 0 leaves the stack size to the VM.
        final Thread t = new Thread(threadGroup, r, threadName, 0L);
        t.setDaemon(daemon);
        return t;
    }

}
