/*
 * Handles a stream error for the spots layout: the empty state is shown first, then a toast with
 * the text errorMessage builds from the throwable.
 */
package app.home.ui;

import com.zaltelin.ui.preferences.HomeParkingSpotsLayout;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class HomeSpotsErrorConsumer implements Consumer {
    public final HomeParkingSpotsLayout layout;

    public HomeSpotsErrorConsumer(HomeParkingSpotsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object thr) throws Exception {
        layout.showEmptyState();
        AppUtils.showToast(HomeParkingSpotsLayout.getHostContext(layout), AppUtils.errorMessage((Throwable) thr));
    }
}
