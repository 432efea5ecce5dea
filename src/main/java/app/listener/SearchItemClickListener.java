/*
 * Handles a tap on a search result. The chosen spot's address becomes the activity's keyword, and
 * the spot is saved to history. The spot's isOpen flag then picks one of two screens: the park
 * detail screen for that spot, or the parking search screen centred on the spot's coordinates.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.SearchActiviy;
import com.zaltelin.ui.SearchParkActivity;

import app.poi.ParkingSpot;

/**
 * 点击列表选项监听器。
 */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActiviy activity;


    public SearchItemClickListener(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past the end of the results is ignored. For example, position 10 is
        // ignored when the activity holds 10 results.
        if (position >= SearchActiviy.getResultItems(activity).size()) {
            return;
        }
        ParkingSpot spot = SearchActiviy.getResultItems(activity).get(position);
        SearchActiviy.setKeyword(activity, spot.address);
        // The history entry stores isOpen, name and category, the same fields that choose and fill
        // the intent below.
        SearchActiviy.saveHistory(activity, spot.isOpen, spot.name, spot.category);

        // For an open spot, name and category are passed as parkingId and parkId.
        if (spot.isOpen) {
            Intent intent = new Intent(activity, ParkDetailActivity.class);
            intent.putExtra("parkingId", spot.name);
            intent.putExtra("parkId", spot.category);
            activity.startActivity(intent);
        } else {
            // The keyword set above, which is the spot's address, goes out as searchKey. The
            // spot's longitude and latitude and the activity's city code go with it. Request code
            // 1001 returns the result to this activity.
            Intent intent = new Intent(activity, SearchParkActivity.class);
            intent.putExtra("fromWhere", 1);
            intent.putExtra("searchKey", SearchActiviy.getKeyword(activity));
            intent.putExtra("lon", SearchActiviy.getResultItems(activity).get(position).longitude);
            intent.putExtra("lat", SearchActiviy.getResultItems(activity).get(position).latitude);
            intent.putExtra("cityCode", SearchActiviy.getCityCode(activity));
            activity.startActivityForResult(intent, 1001);
        }
    }
}
