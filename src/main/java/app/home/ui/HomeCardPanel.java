package app.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.parking.model2.MenuItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;

/**
 * The Home tab's service hotlines: one card a line (its title and number). A card asks whether to
 * call and then dials it (ShowDialogClickListener, DialogLinkListener); the panel hides when the
 * list is empty.
 */
public class HomeCardPanel extends LinearLayout {

    public HomeCardPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void load() {
        IoUtils.getRetrofit().create(CardListPanel.CardsApi.class).getHotlines()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarHistoryConsumer(this), new CarHistoryErrorConsumer(this));
    }

    /** One row a line: title and number; a tap asks to call it. */
    public void setCards(ArrayList<MenuItem> cards) {
        removeAllViews();
        for (MenuItem card : cards) {
            TextView row = (TextView) inflate(getContext(), com.zaltelin.R.layout.home_card_item, null);
            row.setText(card.getTitle() + "  " + card.getJumpLink().replace("tel:", ""));
            row.setOnClickListener(new ShowDialogClickListener(this, card.getJumpLink()));
            addView(row);
        }
        setVisibility(VISIBLE);
    }

    public static Context getContext(HomeCardPanel panel) {
        return panel.getContext();
    }

    public static HomeCardPanel getCardList(HomeCardPanel panel) {
        return panel;
    }
}
