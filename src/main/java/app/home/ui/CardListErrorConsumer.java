/*
 * Turns a failed card-list request into a toast, using the panel's context and the message that
 * LinkHeaderUtils.describeError builds from the throwable.
 */
package app.home.ui;

import android.content.Context;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import io.reactivex.functions.Consumer;

/**
 * 卡列表请求的异常回调
 */
public class CardListErrorConsumer implements Consumer<Throwable> {
    public final CardListPanel panel;

    public CardListErrorConsumer(CardListPanel cardListPanel) {
        this.panel = cardListPanel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable th) throws Exception {
        Context context = CardListPanel.getContext(this.panel);
        CardListPanel.getContext(this.panel);
        AppUtils.showToast(context, LinkHeaderUtils.describeError(th));
    }
}
