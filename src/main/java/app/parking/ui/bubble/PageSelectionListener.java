package app.parking.ui.bubble;

/**
 * 页面选择监听器
 *
 */
public interface PageSelectionListener {

    /**
     * 页面选择时
     *
     * @param index 项目位置
     */
    public void onPageSelected(int index);

    /**
     * 页面取消选择时
     *
     * @param index 上次选中的项目位置
     */
    public void onPageDeselected(int index);
}
