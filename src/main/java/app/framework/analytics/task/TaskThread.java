package app.framework.analytics.task;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one background thread that runs analytics tasks in order; its queue is bounded, so
 * execute throws RejectedExecutionException when it is full.
 */
public class TaskThread {

    public static final TaskThread instance = new TaskThread();

    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(1000));

    private TaskThread() {
    }

    /**
     * Runs one task; a failing task is logged and does not stop the thread.
     */
    public static class TaskRunnable implements Runnable {

        public final AnalyticsTask task;

        public TaskRunnable(AnalyticsTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Exception e) {
                Log.w("TaskThread", "task failed: " + task.getClass().getSimpleName(), e);
            }
        }
    }
}
