package statusbar;

import android.view.Window;

/**
 * Lets the content view follow the system windows after the translucent status bar is drawn.
 */
public class FitsWindowsUtil {
    public static FitsApi impl = new NoopStatusBarImpl();

    public interface FitsApi {
        void setContentFitsSystemWindows(Window window, boolean flag);
    }
}
