/*
 * Reports a stream error for the owner panel: the object is cast to Throwable, turned into text,
 * and toasted in the panel's context, and no panel view is changed.
 */
package app.home.ui;

import android.content.Context;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class CarHistoryErrorConsumer implements Consumer {
    public final HomeCardPanel owner;

    public CarHistoryErrorConsumer(HomeCardPanel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object thr) throws Exception {
        Context context = HomeCardPanel.getContext(owner);
        HomeCardPanel.getContext(owner);
        AppUtils.showToast(context, LinkHeaderUtils.describeError((Throwable) thr));
    }
}
