/*
 * Click handler that hides the add-photo panel with GONE, so it takes no layout space, and records
 * in the activity that the panel is no longer shown.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.AddPhotoActivity;

public class HidePhotoPanelListener implements View.OnClickListener {
    public final AddPhotoActivity activity;
    public HidePhotoPanelListener(AddPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddPhotoActivity.getPhotoPanel(activity).setVisibility(View.GONE);
        AddPhotoActivity.setPhotoPanelShown(activity, false);
    }
}
