package app.parking.ui.bubble;

import android.view.View;
import android.view.ViewGroup;

/**
 * 页面项目适配器
 *
 */
public abstract class PagerItemAdapter<T> {

    /**
     * 获取项目数量
     *
     * @return 项目数量
     */
    public int getItemCount() {
        throw null;
    }

    /**
     * 注册观察者
     *
     * @param observer 观察者
     */
    public void registerObserver(PagerObserver observer) {
        throw null;
    }

    /**
     * 项目视图被销毁时回调，默认不做处理
     *
     * @param index 索引
     */
    public void onItemSelected(int index) {
    }

    /**
     * 项目页面被选中时回调，默认不做处理
     *
     * @param index 索引
     */
    public void onItemDeselected(int index) {
    }

    /**
     * 创建项目视图
     *
     * @param index  索引
     * @param parent 父容器
     * @return 项目视图
     */
    public abstract View createItemView(int index, ViewGroup parent);
}
