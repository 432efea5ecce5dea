/*
 * Holds default app, resource and tts names in a shared, eagerly built instance whose public
 * fields callers may overwrite.
 */
package app.config.env;

public class DefaultSettings {
    public String appName = "zaltelin";
    public static DefaultSettings instance = new DefaultSettings();
    public String getResourceName() {
        return resourceName;
    }

    public String getAppName() {
        return appName;
    }

    public String resourceName = "resource";
    public String ttsName = "tts";
}
