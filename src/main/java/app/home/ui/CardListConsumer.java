/*
 * Handles the response to a card-list request on behalf of a CardListPanel. On success it hides
 * the panel's list when the body is null or empty and otherwise hands the list to it; on failure
 * it shows a toast with the message parsed from the response.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 卡列表请求的结果回调
 */
public class CardListConsumer implements Consumer<Response> {
    public final CardListPanel panel;

    public CardListConsumer(CardListPanel cardListPanel) {
        this.panel = cardListPanel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Response response) throws Exception {
        if (response.isSuccessful()) {
            // The body is cast unchecked to a raw ArrayList, so the request must return a list
            // type.
            ArrayList arrayList = (ArrayList) response.body();
            if (arrayList == null || arrayList.size() <= 0) {
                CardListPanel.getCardListView(this.panel).setVisibility(View.GONE);
                return;
            } else {
                CardListPanel.getCardListView(this.panel).setData(arrayList);
                return;
            }
        }
        Context context = CardListPanel.getContext(this.panel);
        CardListPanel.getContext(this.panel);
        AppUtils.showToast(context, LinkHeaderUtils.parseResponseBody(response, null));
    }
}
