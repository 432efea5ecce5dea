/*
 * Runs banner tasks on a Handler while the posted Runnable stays strongly held only by a list the
 * scheduler owns. post links the runnable into a doubly linked list behind a sentinel head and
 * returns a WeakTask for the caller to post to handler. When the WeakTask runs, it unlinks its
 * node and runs the runnable. cancel unlinks a node and removes its WeakTask from the handler. All
 * nodes share one lock, so list changes are serialized.
 */
package app.ui.banner;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BannerTaskScheduler {
    /**
     * Handler's no-argument constructor binds to the current thread's Looper, so build the
     * scheduler on a thread that has one; posted tasks run on that thread.
     */
    public final WeakHandler handler = new WeakHandler();
    public final TaskNode sentinel;
    public Lock lock = new ReentrantLock();

    public BannerTaskScheduler() {
        TaskNode node = new TaskNode(this.lock, (Runnable) null);
        this.sentinel = node;
    }

    /**
     * Matches by identity and stops at the first hit; because post inserts at the front, a
     * runnable posted twice loses its most recent entry first.
     */
    public final void cancel(Runnable runnable) {
        TaskNode head = this.sentinel;
        head.lock.lock();
        WeakTask task = null;
        try {
            // node.unlink() takes the same lock held here again, which a ReentrantLock allows for
            // the holding thread.
            for (TaskNode node = head.next; node != null; node = node.next) {
                if (node.runnable == runnable) {
                    task = node.unlink();
                    break;
                }
            }
        } finally {
            head.lock.unlock();
        }
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
    }

    // Links the runnable into the list and returns the wrapper that is to be posted to the handler.
    public final WeakTask post(Runnable runnable) {
        if (runnable != null) {
            TaskNode node = new TaskNode(this.lock, runnable);
            TaskNode head = this.sentinel;
            head.lock.lock();
            try {
                TaskNode first = head.next;
                if (first != null) {
                    first.previous = node;
                }
                // New nodes go right after the sentinel, so the list runs from newest to oldest.
                node.next = head.next;
                head.next = node;
                node.previous = head;
            } finally {
                head.lock.unlock();
            }
            // The node must stay linked until this WeakTask runs, because the WeakTask holds both
            // the node and the runnable only weakly.
            return node.task;
        } else {
            throw new NullPointerException("Runnable can't be null");
        }
    }

    public static class WeakHandler extends Handler {
        public final WeakReference<Handler.Callback> callbackRef = null;

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback callback;
            WeakReference<Handler.Callback> weakReference = this.callbackRef;
            // Messages are forwarded only while callbackRef holds a live callback; posted
            // Runnables skip handleMessage and run directly.
            if (weakReference != null && (callback = weakReference.get()) != null) {
                callback.handleMessage(msg);
            }
        }
    }

    public static class WeakTask implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<TaskNode> nodeRef;

        public WeakTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = this.runnableRef.get();
            TaskNode node = this.nodeRef.get();
            if (node != null) {
                // Unlinking first drops the list's strong hold, so cancel no longer finds a task
                // that has already run.
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    static class TaskNode {
        public Lock lock;
        public TaskNode next;
        public TaskNode previous;
        public final Runnable runnable;
        public final WeakTask task;

        public TaskNode(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public WeakTask unlink() {
            this.lock.lock();
            try {
                // A second call finds both links null and changes nothing.
                if (this.previous != null) {
                    this.previous.next = this.next;
                }
                if (this.next != null) {
                    this.next.previous = this.previous;
                }
                this.previous = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            return this.task;
        }
    }
}
