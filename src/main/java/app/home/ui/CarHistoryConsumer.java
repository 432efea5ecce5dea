/*
 * Consumes a Retrofit response for the owner panel's card list: a successful body fills the list,
 * an empty or null one hides it, and an unsuccessful response shows a toast parsed from the body.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public class CarHistoryConsumer implements Consumer {
    public final HomeCardPanel owner;

    public CarHistoryConsumer(HomeCardPanel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response response = (Response) obj;
        if (response.isSuccessful()) {
            ArrayList cards = (ArrayList) response.body();
            // Null and zero-size bodies are treated alike, so the list is hidden instead of being
            // left empty.
            if (cards == null || cards.size() <= 0) {
                HomeCardPanel.getCardList(owner).setVisibility(View.GONE);
            } else {
                HomeCardPanel.getCardList(owner).setCards(cards);
            }
            return;
        }
        Context context = HomeCardPanel.getContext(owner);
        HomeCardPanel.getContext(owner);
        AppUtils.showToast(context, LinkHeaderUtils.parseResponseBody(response, null));
    }
}
