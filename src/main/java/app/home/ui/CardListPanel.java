package app.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.parking.model2.MenuItem;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The Home tab's service cards: the city's partner services that live outside the app, one card
 * each (its title and description). A card asks to leave the app and then opens its link
 * (DialogOpenListener, ViewUriListener); the panel hides when the list is empty.
 */
public class CardListPanel extends LinearLayout {

    public interface CardsApi {
        /** [{"title", "menu_des", "jump_link"}]: the Home tab's service cards. */
        @GET("app/home_page/cards")
        Observable<Response<List<MenuItem>>> getCards();

        /** The same for the service hotlines, whose links are "tel:" numbers (HomeCardPanel). */
        @GET("app/home_page/hotlines")
        Observable<Response<List<MenuItem>>> getHotlines();
    }

    public CardListPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void load() {
        IoUtils.getRetrofit().create(CardsApi.class).getCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardListConsumer(this), new CardListErrorConsumer(this));
    }

    /** One row a card: title and description; a tap asks to open the card's link. */
    public void setData(ArrayList<MenuItem> cards) {
        removeAllViews();
        for (MenuItem card : cards) {
            TextView row = (TextView) inflate(getContext(), com.zaltelin.R.layout.home_card_item, null);
            row.setText(card.getTitle() + (card.getMenuDes() == null ? "" : "  " + card.getMenuDes()));
            row.setOnClickListener(new DialogOpenListener(this, card.getJumpLink()));
            addView(row);
        }
        setVisibility(VISIBLE);
    }

    public static Context getContext(CardListPanel panel) {
        return panel.getContext();
    }

    public static CardListPanel getCardListView(CardListPanel panel) {
        return panel;
    }
}
