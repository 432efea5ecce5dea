/*
 * Opens the month-card service detail screen for a tapped search result. It passes the chosen
 * ParkingDetail in the intent under the key parkingDetail.
 */
package app.apollo.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import com.zaltelin.ui.apollo.MonthCardServiceSearchActivity;
import com.rallenex.biz_apollo.bo.ParkingDetail;

/**
 * 服务项点击
 */
public class MonthCardServiceSearchItemClickListener implements AdapterView.OnItemClickListener {
    private final MonthCardServiceSearchActivity activity;

    public MonthCardServiceSearchItemClickListener(MonthCardServiceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View container, int index, long id) {
        // The tapped position indexes straight into the activity's search results, so that list
        // must match the adapter's order and size, or get throws.
        ParkingDetail parking = MonthCardServiceSearchActivity.getSearchResults(this.activity).get(index);

        Intent intent = new Intent(this.activity, MonthCardServiceDetailActivity.class);
        // Putting an object extra requires ParkingDetail to be Serializable or Parcelable.
        intent.putExtra("parkingDetail", parking);
        this.activity.startActivity(intent);
    }
}
