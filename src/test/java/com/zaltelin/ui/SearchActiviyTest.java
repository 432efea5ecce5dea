/*
 * Tests the search screen opened from the parking map's search box. Typing a query fills
 * resultItems with matching lots, picks are kept in a history list backed by the screen's
 * database, and AMap place results are fed in through showResults, since AMap's servers are not
 * reached in tests. A place row leads to the search-park screen, whose panel lists the lots around
 * it.
 */
package com.zaltelin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zaltelin.AppDriver;
import com.zaltelin.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.ui.ParkingMapPanel;
import app.poi.PoiRecord;

/**
 * From the parking map's search box: the lots of a name, the history of picks and its
 * clearing, and the lots around a place that AMap's search found.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActiviyTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.start();
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
    }

    /**
     * Opens search from the parking tab's keyword box; the screen's city code is checked each
     * time.
     */
    private SearchActiviy openSearch() throws Exception {
        MainActivity main = driver.launch();
        main.findViewById(R.id.park_radio_btn).performClick();
        main.parkingLayout.binding.keyword.performClick();
        SearchActiviy search = driver.next(main, SearchActiviy.class);
        assertEquals("210100", search.cityCode);
        return search;
    }

    @Test
    public void aLotFoundByNameOpensAndStaysInTheHistory() throws Exception {
        SearchActiviy search = openSearch();

        // Setting the text runs the search; two lots match this name.
        search.binding.searchEditText.setText("停车场");
        AppDriver.waitUntil(() -> search.resultItems.size() == 2);
        assertEquals("市府广场停车场", search.resultItems.get(0).address);
        search.binding.searchListView.performItemClick(null, 0, 0);
        Intent intent = driver.nextIntent(search);
        assertEquals(ParkDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("parkingId"));

        // the history: the pick, then the row that clears it; a pick reopens its lot
        search.binding.searchEditText.setText("");
        assertEquals(View.VISIBLE, search.binding.historyListView.getVisibility());
        PoiRecord kept = search.historyItems.get(0);
        assertEquals("市府广场停车场", kept.poiId);
        assertEquals(search.getString(R.string.clear_all_input_history), search.historyItems.get(1).poiId);
        search.binding.historyListView.performItemClick(null, 0, 0);
        assertEquals("1", driver.nextIntent(search).getStringExtra("parkingId"));

        // Tapping the clear row asks first. Confirming empties both the shown history and the
        // history table in the screen's DAO session.
        search.binding.historyListView.performItemClick(null, 1, 1);
        SearchActiviy.ClearHistoryDialog dialog = (SearchActiviy.ClearHistoryDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sureBtn).performClick();
        assertTrue(search.historyItems.isEmpty());
        assertEquals(0, SearchActiviy.getDaoSession(search).getSearchHistoryEntityDao().count());
    }

    @Test
    public void aPlaceShowsTheLotsAroundIt() throws Exception {
        SearchActiviy search = openSearch();
        search.binding.searchEditText.setText("市府广场");
        // Only one local result matches the place name before AMap's answer is added.
        AppDriver.waitUntil(() -> search.resultItems.size() == 1);

        // AMap's place search answers (its servers are not reached here)
        search.keyword = "市府广场";
        SearchActiviy.showResults(search, Collections.singletonList(
                new PoiItem("B001", new LatLonPoint(41.8061, 123.4352), "市府广场", "沈河区")));
        // Position 1 is the AMap place row, below the one local result.
        search.binding.searchListView.performItemClick(null, 1, 1);
        SearchParkActivity park = driver.next(search, SearchParkActivity.class);

        ParkingMapPanel panel = park.parkingView;
        assertEquals("市府广场", panel.binding.keyword.getText().toString());
        // The panel shows the place as its keyword and lists the three lots around it, nearest
        // first by name.
        AppDriver.waitUntil(() -> panel.parkList.size() == 3);
        assertEquals("市府广场停车场", panel.parkList.get(0).getParkingName());
        panel.parkAdapter.listener.onItemClick(0);
        panel.parkAdapter.listener.onItemClick(0);
        // The second tap on the first lot row leads to the lot's detail, with parkingId "1".
        assertEquals("1", driver.nextIntent(park).getStringExtra("parkingId"));
    }
}
