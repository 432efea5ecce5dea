/*
 * Contract for colouring a window's status bar. StatusBarUtil chooses one implementation per
 * platform level.
 */
package statusbar;

import android.view.Window;

/**
 * 状态栏颜色
 */
public interface StatusBarApi {
    void setStatusColor(Window window, int color, boolean lightStatus);
}
