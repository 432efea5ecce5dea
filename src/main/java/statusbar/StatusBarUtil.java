/*
 * Picks one status bar implementation when the class loads and routes colour requests to it,
 * skipping full-screen windows. It also sets whether the content view's first child fits system
 * windows, a step the translucent implementation calls itself.
 */
package statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式工具类
 */

public class StatusBarUtil {
    /**
     * Public and not final, so it can be replaced after the static block runs. Each colour request
     * uses whatever this field holds at that moment.
     */
    public static StatusBarApi impl;

    /**
     * 创建impl实例，如果sdk版本>=23，使用ModernStatusBarImpl，否则使用TranslucentStatusBarImpl
     */
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new ModernStatusBarImpl();
        } else {
            impl = new TranslucentStatusBarImpl();
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity    activity
     * @param color      颜色值
     * @param lightStatus 状态栏样式标志，交由具体实现处理
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatus) {
        //窗口
        Window window = activity.getWindow();
        //全屏时不处理
        if ((window.getAttributes().flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN)) > 0) {
            // FLAG_FULLSCREEN is a single positive bit, so the masked value is either that bit or
            // zero. A window with the bit set gets no colour change.
            return;
        }
        impl.setStatusColor(window, color, lightStatus);
    }

    /**
     * 设置内容视图的 fitsSystemWindows
     *
     * @param window      窗口
     * @param lightStatus 是否适配系统窗口
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void setContentFitsSystemWindows(Window window, boolean lightStatus) {
        int version = Build.VERSION.SDK_INT;
        ViewGroup contentView = (ViewGroup) window.findViewById(android.R.id.content);
        View next = contentView.getChildAt(0);
        // Before setContentView the content frame has no child, and nothing changes.
        if (null != next) {
            next.setFitsSystemWindows(lightStatus);
        }
    }
}
