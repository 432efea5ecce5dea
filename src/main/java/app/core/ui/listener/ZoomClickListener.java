package app.core.ui.listener;

import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.preferences.BasicMapLayout;

/**
 * The map's own zoom buttons: the zoom-in button zooms in, the other one out.
 */
public class ZoomClickListener implements View.OnClickListener {

    public final BasicMapLayout layout;

    public ZoomClickListener(BasicMapLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.map_zoom_in_iv) {
            BasicMapLayout.zoomIn(layout);
        } else {
            BasicMapLayout.zoomOut(layout);
        }
    }
}
