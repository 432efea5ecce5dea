/*
 * Colours the status bar by making it translucent and laying a solid view, as tall as the bar,
 * across the top of the decor view. Later calls find that view again by its tag, so repeated calls
 * recolour one view instead of stacking new ones. Finally, the content is set to fit system
 * windows and the caller's flag is handed to the fitting helper.
 */
package statusbar;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 半透明状态栏实现：在 decorView 顶部添加与状态栏等高的着色视图
 */
public class TranslucentStatusBarImpl implements StatusBarApi {

    private static final String STATUS_BAR_VIEW_TAG = "translucent_status_bar_view";

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusColor(Window window, int color, boolean flag) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // The tag lookup searches the whole decor tree, so any view there carrying this tag is
        // taken as the bar.
        View bar = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
        boolean isNewBar = bar == null;
        if (isNewBar) {
            bar = new View(window.getContext());
            bar.setTag(STATUS_BAR_VIEW_TAG);
        }
        Resources resources = window.getContext().getResources();
        //获取状态栏高度
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //状态栏高度
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the system dimension is missing. The height then stays 0,
        // and the bar takes no space.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        bar.setLayoutParams(params);
        bar.setBackgroundColor(color);
        // The bar view is added once and reused on later calls.
        if (isNewBar) {
            decorView.addView(bar);
        }

        //让内容视图适配系统窗口
        StatusBarUtil.setContentFitsSystemWindows(window, true);
        // Runs after the content child has been set to fit system windows, and passes the caller's
        // flag on unchanged.
        FitsWindowsUtil.impl.setContentFitsSystemWindows(window, flag);
    }

}
