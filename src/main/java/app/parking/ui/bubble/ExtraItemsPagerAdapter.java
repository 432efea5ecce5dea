package app.parking.ui.bubble;

import android.view.View;
import android.view.ViewGroup;

/**
 * 额外项目的页面适配器
 *
 */
public abstract class ExtraItemsPagerAdapter<T> extends PagerItemAdapter<T> {

    /**
     * 首个页面有效
     */
    public boolean headerEnabled;
    /**
     * 末尾页面有效
     */
    public boolean footerEnabled;

    /**
     * 额外页面视图销毁时的回调，默认不做处理
     *
     * @param footer true 为末尾页面，false 为首个页面
     */
    public void setHeaderEnabled(boolean footer) {
    }

    /**
     * 获取首个页面是否有效
     *
     * @return true 有效，否则无效
     */
    public boolean isHeaderEnabled() {
        return headerEnabled;
    }

    /**
     * 额外页面被选中时的回调，默认不做处理
     *
     * @param footer true 为末尾页面，false 为首个页面
     */
    public void setFooterEnabled(boolean footer) {
    }

    /**
     * 获取末尾页面是否有效
     *
     * @return true 有效，否则无效
     */
    public boolean isFooterEnabled() {
        return footerEnabled;
    }

    /**
     * 创建额外的视图
     *
     * @param header 是否为末尾页面
     * @param parent 父容器
     * @return 额外的视图
     */
    public abstract View createExtraView(boolean header, ViewGroup parent);
}
