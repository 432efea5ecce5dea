/*
 * Opens the month card service detail for a tapped card in the park detail screen's list, after an
 * account state check. The intent carries the park id and the card's service product id.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.R;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.ParkDetailActivity;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

import app.util.format.CommonUtils;

public class MonthCardItemClickListener implements AdapterView.OnItemClickListener {
    public final ParkDetailActivity activity;

    public MonthCardItemClickListener(ParkDetailActivity parkDetailActivity) {
        this.activity = parkDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When AccountManager reports isStateChanged as false, a please-login toast is shown and
        // nothing opens.
        if (!AccountManager.getInstance().isStateChanged()) {
            CommonUtils.showToastFromResource(this.activity, R.string.please_login, this.activity);
            return;
        }
        // The position indexes the activity's month card list, so that list must be in the same
        // order as the list view's items.
        MonthCardInfo cardInfo = ParkDetailActivity.getMonthCards(this.activity).get(position);
        Intent intent = new Intent(this.activity, MonthCardServiceDetailActivity.class);
        // Without park detail loaded, the screen still opens but with neither extra, not even the
        // service id.
        if (ParkDetailActivity.getParkDetail(this.activity) != null) {
            intent.putExtra("parkingId", ParkDetailActivity.getParkDetail(this.activity).getParkingId());
            intent.putExtra("monthCardServiceID", cardInfo.getServiceProductId());
        }
        this.activity.startActivity(intent);
    }
}
