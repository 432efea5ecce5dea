package app.park.core.app;

/**
 * The app's run mode. MainActivity resets the Home tab's car card on a forbidden (expired session)
 * answer only while the app is in the ready mode, which it is from the start.
 */
public class AppMode {

    public static final int READY = 0;

    public static int current = READY;
}
