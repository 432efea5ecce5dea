package app.parking.ui.bubble;

/**
 * 页面观察者
 *
 */
public interface PagerObserver {
}
