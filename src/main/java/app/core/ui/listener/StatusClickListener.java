package app.core.ui.listener;

import android.view.View;

import com.zaltelin.ui.preferences.LocationFragment;

/**
 * The location button: tells the host Activity the fragment's current status.
 */
public class StatusClickListener implements View.OnClickListener {

    public final LocationFragment fragment;

    public StatusClickListener(LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.listener != null) {
            fragment.listener.onStatusChanged(fragment.getStatus());
        }
    }
}
