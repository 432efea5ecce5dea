/*
 * Marks yellow as the license color of the owning LicenseColorDialog by storing color code 2, then
 * shows the yellow icon as selected and the blue one as unselected, mirroring the blue row's
 * listener.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;

import com.zaltelin.R;

public class YellowCarClickListener implements View.OnClickListener {

    public final ImageView yellowIcon;
    public final ImageView blueIcon;

    public final LicenseColorDialog dialog;

    public YellowCarClickListener(LicenseColorDialog dialog, ImageView yellowIcon, ImageView blueIcon) {
        super();
        this.dialog = dialog;
        this.yellowIcon = yellowIcon;
        this.blueIcon = blueIcon;
    }

    @Override
    public void onClick(View view) {
        LicenseColorDialog.setSelectedColor(dialog, 2);
        yellowIcon.setImageResource(R.drawable.selected_icon);
        blueIcon.setImageResource(R.drawable.select_no_icon);
    }
}
