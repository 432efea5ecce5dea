package app.core;

/**
 * The analytics settings that CommonUtils.analyticsConfig keeps; nothing sets or reads any yet.
 */
public class AnalyticsConfig {
}
