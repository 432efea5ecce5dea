/*
 * Window-fitting implementation whose only method does nothing, leaving the window unchanged.
 */
package statusbar;

import android.view.Window;

public final class NoopStatusBarImpl implements FitsWindowsUtil.FitsApi {

    @Override
    public void setContentFitsSystemWindows(Window window, boolean flag) {
        //空实现
    }

}
