/*
 * Marks blue as the license color of the owning LicenseColorDialog by storing color code 1, then
 * shows the blue icon as selected and the yellow one as unselected.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;

import com.zaltelin.R;

public class BlueCarClickListener implements View.OnClickListener {

    public final ImageView blueIcon;
    public final ImageView yellowIcon;

    public final LicenseColorDialog dialog;

    public BlueCarClickListener(LicenseColorDialog dialog, ImageView blueIcon, ImageView yellowIcon) {
        this.dialog = dialog;
        this.blueIcon = blueIcon;
        this.yellowIcon = yellowIcon;
    }

    @Override
    public void onClick(View view) {
        LicenseColorDialog.setSelectedColor(dialog, 1);
        blueIcon.setImageResource(R.drawable.selected_icon);
        yellowIcon.setImageResource(R.drawable.select_no_icon);
    }
}
