package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zaltelin.AppDriver;
import com.zaltelin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ParkingItemBinding;
import app.home.ui.BubbleFragment;
import app.navi.voice.VoiceNaviListener;
import app.prefs.RouteLayerCache;

/**
 * From a lot's page: "go here" plans the drive with a chosen strategy, a
 * planned route starts the spoken navigation, whose back dialog closes map and navigation; a long
 * press on the route map shows the place's bubble, which calls the place. AMap's navigation engine
 * does not run here: the route it would plan is handed to the route map as the engine hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDriveAllMapTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    private RouteDriveAllMap openRouteToFirstLot() throws Exception {
        MainActivity main = driver.launch();
        ParkDetailActivity detail = driver.open(ParkDetailActivity.class,
                new Intent(main, ParkDetailActivity.class).putExtra("parkingId", "1").putExtra("parkId", "1"));
        AppDriver.waitUntil(() -> detail.parkingInfo != null);
        detail.findViewById(R.id.park_detail_navi).performClick();
        RouteDriveAllMap route = driver.next(detail, RouteDriveAllMap.class);
        // the route asked for: from the fix to the lot
        assertEquals("市府广场停车场", RouteLayerCache.getInstance().fastLayer.name);
        assertEquals(41.806, RouteLayerCache.getInstance().fastLayer.point.getLatitude(), 1e-6);
        assertEquals(41.80472, RouteLayerCache.getInstance().defaultLayer.point.getLatitude(), 1e-6);
        return route;
    }

    @Test
    public void aRouteToALotStartsTheSpokenNavigation() throws Exception {
        RouteDriveAllMap route = openRouteToFirstLot();

        int strategy = route.currentRouteStrategy;
        route.avoidCongestionLayout.performClick();
        assertNotEquals(strategy, route.currentRouteStrategy);

        // the engine's answer: one planned route
        route.routeItems.add(route.new RouteItem(12, "推荐", new AMapNaviPath()));
        route.onNaviClick(null);
        Intent intent = driver.nextIntent(route);
        assertEquals(NaviActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("routeId", 0));
        NaviActivity navi = driver.open(NaviActivity.class, intent);
        assertNotNull(VoiceNaviListener.instance);

        navi.onBackPressed();
        AppDriver.dialogView(R.id.sureBtn).performClick();
        assertTrue(navi.isFinishing());
        assertTrue(route.isFinishing());
    }

    @Test
    public void aLongPressShowsThePlaceWhoseBubbleCallsIt() throws Exception {
        RouteDriveAllMap route = openRouteToFirstLot();

        route.onMapLongClick(new LatLng(41.8061, 123.4352));
        AppDriver.idle();
        BubbleFragment bubble = (BubbleFragment) route.getFragmentManager().findFragmentByTag("mapLongClickFragment");
        assertNotNull(bubble);
        // AMap's place search answers with the place there
        PoiItem place = new PoiItem("B001", new LatLonPoint(41.8061, 123.4352), "市府广场", "沈河区");
        place.setTel("024-12345678;024-87654321");
        route.longClickAdapter.showPoiInfo(place);
        assertEquals("市府广场", route.longClickAdapter.viewModel.title.get());

        ParkingItemBinding binding = DataBindingUtil.getBinding(bubble.getView());
        binding.executePendingBindings();
        binding.teleLayout.performClick();
        assertEquals("tel:024-12345678", driver.nextIntent(route).getData().toString());
    }
}
