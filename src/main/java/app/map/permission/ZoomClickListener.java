package app.map.permission;

import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseMapActivity;

/**
 * The map activity's zoom buttons: the zoom-in button zooms in, the other one out.
 */
public class ZoomClickListener implements View.OnClickListener {

    public final BaseMapActivity activity;

    public ZoomClickListener(BaseMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.map_zoom_in_iv) {
            BaseMapActivity.zoomIn(activity);
        } else {
            BaseMapActivity.zoomOut(activity);
        }
    }
}
