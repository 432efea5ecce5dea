/*
 * Abstract base whose subclasses implement permission checks, view setup and click handling; the
 * shared dpToPx scales sizes by the activity's screen density.
 */
package app.permission.ui;

import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class OfflineMapHelper {
    public OfflineMapActivity activity = null;

    // 没有 activity 时按原值返回
    public final int dpToPx(float dp) {
        // densityDpi 480 and dp 10 give 480/160*10+0.5 = 30.5, cast to 30. Without an activity the
        // cast truncates, so 10.7 becomes 10.
        return this.activity != null ? (int)(this.activity.getResources().getDisplayMetrics().densityDpi / 160.0F * dp + 0.5F) : (int)dp;
    }

    public abstract boolean checkPermission();

    public abstract void initView();

    public abstract void onViewClick(View view);
}
