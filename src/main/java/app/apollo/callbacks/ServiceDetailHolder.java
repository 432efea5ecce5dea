/*
 * Item-select listener for MonthCardServiceAdapter3 on the service-detail screen. Its body holds
 * the activity and declares no methods besides the constructor.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import app.ui.adapter.MonthCardServiceAdapter3;

public class ServiceDetailHolder implements MonthCardServiceAdapter3.OnItemSelectListener {
    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailHolder(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }
}
