package app.parking.ui.bubble;

import android.view.View;

/**
 * 气泡点击事件监听器
 *
 */
public interface BubbleClickListener {
    /**
     * 信息按钮点击时
     */
    void onInfoClick(View view);

    /**
     * 气泡关闭时
     */
    void onBubbleDismiss(View view);

    /**
     * 导航按钮点击时
     */
    void onNaviClick(View view);
}
