/*
 * On a request error, the search screen still runs its POI search; the error itself is neither
 * read nor shown.
 */
package app.listener;

import com.zaltelin.ui.SearchActiviy;

import io.reactivex.functions.Consumer;

public class SearchErrorConsumer implements Consumer {

    public final SearchActiviy activity;

    public SearchErrorConsumer(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        SearchActiviy.searchPoi(activity);
    }
}
