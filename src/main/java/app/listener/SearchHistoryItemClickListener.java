/*
 * Handles taps on the search history list. The clear-all row opens a dialog to clear history, an
 * open record starts the park detail screen, and any other record is copied into the search box.
 * Each tap that is not clear-all also hides the keyboard.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.R;
import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.SearchActiviy;

import app.poi.PoiRecord;

public class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchActiviy activity;

    public SearchHistoryItemClickListener(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the history list's size are ignored.
        if (position < SearchActiviy.getHistoryItems(activity).size()) {
            PoiRecord poiRecord = SearchActiviy.getHistoryItems(activity).get(position);
            String name = poiRecord.poiId;
            // The clear-all row is recognised by comparing poiId with the clear_all_input_history
            // string resource.
            if (!name.equals(activity.getResources().getString(R.string.clear_all_input_history))) {
                if (poiRecord.isOpen) {
                    Intent intent = new Intent(activity, ParkDetailActivity.class);
                    // The record's address is sent as parkingId and its name as parkId.
                    intent.putExtra("parkingId", poiRecord.address);
                    intent.putExtra("parkId", poiRecord.name);
                    activity.startActivity(intent);
                } else {
                    SearchActiviy.getBinding(activity).searchEditText.setText(name);
                    // The cursor moves to the end only for text of at most 100 characters; longer
                    // text keeps the default selection.
                    if(name.length() <= 100){
                        SearchActiviy.getBinding(activity).searchEditText.setSelection(name.length());
                    }
                }
                activity.hideKeyboard();
            }else {
                //清除历史记录
                Dialog dialog = activity.new ClearHistoryDialog(activity, R.style.Dialog);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }


}
