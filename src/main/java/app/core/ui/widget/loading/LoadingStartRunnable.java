package app.core.ui.widget.loading;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

/**
 * Posted by showLoading: starts the loading ring once the view is attached, unless a result was
 * shown meanwhile. After stop() the animators are null and are rebuilt first.
 */
public class LoadingStartRunnable implements Runnable {

    public final LoadingResultView view;

    public LoadingStartRunnable(LoadingResultView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (LoadingResultView.getStatus(view) != LoadStatus.Loading) {
            return;
        }
        if (LoadingResultView.getRingAnimator(view) == null) {
            LoadingResultView.initViewOf(view, view.getContext());
        }
        LoadingResultView.getRingAnimator(view).start();
    }
}
