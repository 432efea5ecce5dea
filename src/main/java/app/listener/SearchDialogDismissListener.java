/*
 * Click handler that only dismisses the search screen's clear-history dialog and leaves the stored
 * history untouched.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SearchActiviy;

public class SearchDialogDismissListener implements View.OnClickListener {

    public final SearchActiviy.ClearHistoryDialog dialog;

    public SearchDialogDismissListener(SearchActiviy.ClearHistoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
