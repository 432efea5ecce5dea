/*
 * Handles the search key on the month card service search box. It hides the keyboard, then
 * searches with the typed text. When the text is not valid, it hides the clear icon and empties
 * the result list before refreshing it.
 */
package app.apollo.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.MonthCardServiceSearchActivity;

import java.util.ArrayList;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final MonthCardServiceSearchActivity activity;

    public SearchEditorActionListener(MonthCardServiceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Unlike the text watcher path, this text is not trimmed, so surrounding spaces reach
            // the validity check and the search.
            String keyword = MonthCardServiceSearchActivity.getBinding(activity).keywordEt.getText().toString();
            CommonUtils.hideKeyboard(MonthCardServiceSearchActivity.getBinding(activity).keywordEt, activity);
            if (AppUtils.isValidText(keyword)) {
                MonthCardServiceSearchActivity.getBinding(activity).clearIcon.setVisibility(View.VISIBLE);
                MonthCardServiceSearchActivity.getBinding(activity).emptyLl.setVisibility(View.GONE);
                MonthCardServiceSearchActivity.getBinding(activity).clearIcon.setVisibility(View.VISIBLE);
                MonthCardServiceSearchActivity.searchParking(activity, keyword);
            } else {
                MonthCardServiceSearchActivity.getBinding(activity).clearIcon.setVisibility(View.GONE);
                // The list is created if missing, so the clear and the refresh always work on a
                // non-null list.
                if (MonthCardServiceSearchActivity.getSearchResults(activity) == null) {
                    MonthCardServiceSearchActivity.setSearchResults(activity, new ArrayList<>());
                }
                MonthCardServiceSearchActivity.getSearchResults(activity).clear();
                MonthCardServiceSearchActivity.refreshResultView(activity);
            }
            // Only the search action is consumed; other IME actions return false.
            return true;
        }
        return false;
    }
}
