/*
 * Runs a search on every text change in the month card service search box, trimming the text
 * first; invalid input instead hides the clear icon and empties the result list.
 */
package app.apollo.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util2.AppUtils;
import com.zaltelin.ui.apollo.MonthCardServiceSearchActivity;

import java.util.ArrayList;

public class SearchTextWatcher implements TextWatcher {

    private final MonthCardServiceSearchActivity activity;

    public SearchTextWatcher(MonthCardServiceSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so leading and trailing spaces are never sent to the search.
        String keyword = s.toString().trim();
        if (AppUtils.isValidText(keyword)) {
            MonthCardServiceSearchActivity.getBinding(activity).clearIcon.setVisibility(View.VISIBLE);
            MonthCardServiceSearchActivity.searchParking(activity, keyword);
        } else {
            MonthCardServiceSearchActivity.getBinding(activity).clearIcon.setVisibility(View.GONE);
            // Created lazily, so the clear below never meets a null list.
            if (MonthCardServiceSearchActivity.getSearchResults(activity) == null) {
                MonthCardServiceSearchActivity.setSearchResults(activity, new ArrayList<>());
            }
            MonthCardServiceSearchActivity.getSearchResults(activity).clear();
            MonthCardServiceSearchActivity.refreshResultView(activity);
        }
    }
}
