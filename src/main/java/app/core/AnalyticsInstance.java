package app.core;

/**
 * The analytics instance that CommonUtils.analyticsInstance keeps; nothing sets or reads any yet.
 */
public class AnalyticsInstance {
}
