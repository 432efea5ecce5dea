package app.listener;

import com.zaltelin.ui.SearchActiviy;

import c.a.d.b_2;

public class SearchErrorConsumer implements b_2 {

    public final SearchActiviy activity;

    public SearchErrorConsumer(SearchActiviy activity) {
        this.activity = activity;
    }

    /**
     * Even when the spot request fails, the POI search runs with the current park list.
     */
    @Override
    public void accept(Object t) throws Exception {
        SearchActiviy.searchPoi(activity);
    }
}
