/*
 * Confirm click of the clear-history dialog: it dismisses the dialog, empties the in-memory
 * history list, hides its view, and then deletes every stored search history row through the DAO
 * session.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SearchActiviy;

public class SearchHistoryClearListener implements View.OnClickListener {

    public final SearchActiviy.ClearHistoryDialog dialog;

    public SearchHistoryClearListener(SearchActiviy.ClearHistoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        SearchActiviy.getHistoryList(this.dialog.searchActivity).clear();
        SearchActiviy.getBinding(this.dialog.searchActivity).historyListView.setVisibility(View.GONE);
        //删除全部历史记录
        SearchActiviy.getDaoSession(this.dialog.searchActivity).getSearchHistoryEntityDao().deleteAll();
    }
}
