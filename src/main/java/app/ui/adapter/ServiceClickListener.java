/*
 * Handles a click on a MonthCardServiceAdapter item for one BoughtService, either asking the
 * adapter for its car authorization dialog or reporting the selected position.
 */
package app.ui.adapter;

import android.view.View;

import com.rallenex.biz_apollo.bo.BoughtService;

public class ServiceClickListener implements View.OnClickListener {
    public final MonthCardServiceAdapter adapter;
    public final BoughtService service;
    public final int position;
    
    public ServiceClickListener(MonthCardServiceAdapter adapter, BoughtService service, int position) {
        this.adapter = adapter;
        this.service = service;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        // The dialog is shown only when isZalteLin, isHasAuthorization and isCertificationStatus
        // are all false. If any of them is true, the position goes to the adapter's listener,
        // provided one is set.
        if ( ! service.isZalteLin() && ! service.isHasAuthorization() && ! service.isCertificationStatus()) {
            adapter.showCarAuthDialog(service);
        } else {
            OnCategorySelectedListener listener = adapter.listener;
            if (listener != null) {
                listener.select(position);
            }
        }
    }
}
