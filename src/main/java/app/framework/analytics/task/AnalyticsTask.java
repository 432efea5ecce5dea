package app.framework.analytics.task;

/**
 * A piece of analytics work that CommonUtils.runTask queues on TaskThread.
 */
public interface AnalyticsTask {

    void run();
}
