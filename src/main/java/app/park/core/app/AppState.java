package app.park.core.app;

/**
 * State of the running app that outlives a screen. MainActivity clears splashShown once the tabs
 * are up.
 */
public class AppState {

    public static AppState instance;

    public boolean splashShown;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
