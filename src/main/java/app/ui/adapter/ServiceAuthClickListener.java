/*
 * Click handler for the authentication prompt of a service row; it asks MonthCardServiceAdapter to
 * show the car-authentication dialog for the service it was created with.
 */
package app.ui.adapter;

import android.view.View;

import com.rallenex.biz_apollo.bo.BoughtService;

public class ServiceAuthClickListener implements View.OnClickListener {
    public final MonthCardServiceAdapter acAdapter;
    public final BoughtService service;

    public ServiceAuthClickListener(MonthCardServiceAdapter acadapter, BoughtService bs) {
        this.acAdapter = acadapter;
        this.service = bs;
    }

    @Override
    public void onClick(View v) {
        this.acAdapter.showCarAuthDialog(this.service);
    }
}
