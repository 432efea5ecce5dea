/*
 * Applies a parking query response to the map panel. A non-empty list replaces the panel's parks,
 * clears the selection, refreshes markers and moves the camera, resets the list scroll state, and
 * shows the list. An empty list or a failed response clears the list and shows the empty state.
 */
package app.home.ui;

import com.amap.api.maps.model.LatLngBounds;

import app.parking.model2.ParkingInfo;
import app.util2.AppUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ParkingListConsumer implements Consumer<Response> {

    public final ParkingMapPanel view;

    public ParkingListConsumer(ParkingMapPanel view) {
        this.view = view;
    }

    @Override
    public void accept(Response response) throws Exception {
        if (response.isSuccessful()) {
            ArrayList<ParkingInfo> parks = (ArrayList<ParkingInfo>) response.body();
            if (AppUtils.isNotEmptyList(parks)) {
                // 更新停车场列表
                ParkingMapPanel.setParkList(view, parks);
                // With -1, no row is selected, so the next tap on any row is treated as a first
                // tap by ParkingItemClickListener.
                ParkingMapPanel.getParkAdapter(view).selectedPosition = -1; // 清除选中状态
                // 更新地图标记
                ParkingMapPanel.refreshMarkers(view);
                // 调整地图视野
                ParkingMapPanel.moveCameraToParks(view);
                ParkingMapPanel.setBounds(view, (LatLngBounds) null);
                ParkingMapPanel.getListController(view).scrollState = ParkingMapPanel.getListController(view).SCROLL_STATE_IDLE;
                ParkingMapPanel.updateIconSize(view, true);
                // 显示停车场列表
                ParkingMapPanel.showParkList(view);
                // 通知适配器更新
                ParkingMapPanel.notifyParkListUpdated(view);
            } else {
                // An empty list takes the same steps as a failed response, except that hideLoading
                // is called last instead of first.
                ParkingMapPanel.clearParkList(view);
                ParkingMapPanel.showEmptyState(view);
                ParkingMapPanel.hideLoading(view);
            }
        } else {
            ParkingMapPanel.hideLoading(view);
            ParkingMapPanel.clearParkList(view);
            ParkingMapPanel.showEmptyState(view);
        }
    }
}
