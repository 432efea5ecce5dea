/*
 * Searches parking lots by keyword within the configured region and shows matches in a list view
 * with an empty-state view. onCreate wires SearchTextWatcher and SearchEditorActionListener to the
 * keyword field and posts SearchFocusRunnable after 200 ms. searchParking sends the query and
 * hands the response to MonthCardServiceSearchResultConsumer. refreshResultView then chooses
 * between the list and the empty view from searchResults.
 */
package com.zaltelin.ui.apollo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.apollo.callbacks.MonthCardServiceSearchErrorHandler;
import app.apollo.callbacks.MonthCardServiceSearchItemClickListener;
import app.apollo.callbacks.MonthCardServiceSearchResultConsumer;
import app.apollo.callbacks.SearchEditorActionListener;
import app.apollo.callbacks.SearchFocusRunnable;
import app.apollo.callbacks.SearchTextWatcher;
import app.parking.config.ConfigManager;
import app.databinding2.SearchBaseBinding;
import app.parkinglist.ParkingListApi;
import app.ui.adapter.SearchResultAdapter;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import java.util.List;

public class MonthCardServiceSearchActivity extends BaseActivity {
    public SearchBaseBinding binding;
    // 搜索相关
    public ParkingListApi searchPresenter;
    /**
     * Together with pageSize this is fixed here, so every search asks only for the first 20
     * matches.
     */
    public String pageNumber = "1";
    public String pageSize = "20";
    /**
     * Replaced wholesale through setSearchResults rather than mutated.
     */
    public List<ParkingDetail> searchResults;
    public SearchResultAdapter adapter;

    public static SearchBaseBinding getBinding(MonthCardServiceSearchActivity activity) {
        return activity.binding;
    }

    public static List<ParkingDetail> getSearchResults(MonthCardServiceSearchActivity activity) {
        return activity.searchResults;
    }

    public static List setSearchResults(MonthCardServiceSearchActivity activity, List searchResults) {
        activity.searchResults = searchResults;
        return searchResults;
    }

    public void onBackBtnClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_month_card_service_search);

        searchPresenter = new ParkingListApi();

        binding.keywordEt.addTextChangedListener(new SearchTextWatcher(this));

        binding.keywordEt.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The focus runnable is posted 200 ms after onCreate instead of running at once, so the
        // keyword field's layout can complete before it runs.
        new Handler().postDelayed(new SearchFocusRunnable(this), 200L);
    }

    /**
     * Static so the text and editor-action listeners can start a search with only an activity
     * reference; results and errors go to the two consumer objects.
     */
    public static void searchParking(MonthCardServiceSearchActivity activity, String keyword) {
        activity.searchPresenter.searchParkingList(keyword, ConfigManager.getInstance().cityConfig.getRegionCode(),
                activity.pageNumber, activity.pageSize, true, null, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCardServiceSearchResultConsumer(activity),
                        new MonthCardServiceSearchErrorHandler(activity));
    }

    /**
     * An empty or null result list shows emptyLl and hides resultLv; otherwise the reverse.
     */
    public static void refreshResultView(MonthCardServiceSearchActivity activity) {
        if (!AppUtils.isNotEmptyList(activity.searchResults)) {
            activity.binding.emptyLl.setVisibility(View.VISIBLE);
            activity.binding.resultLv.setVisibility(View.GONE);
        } else {
            activity.binding.emptyLl.setVisibility(View.GONE);
            activity.binding.resultLv.setVisibility(View.VISIBLE);
        }

        // The adapter and item-click listener are set up once, with the list held in searchResults
        // at that moment, and later calls only notify that adapter.
        if (activity.adapter == null) {
            activity.adapter = new SearchResultAdapter(activity.searchResults);
            activity.binding.resultLv.setAdapter(activity.adapter);
            activity.binding.resultLv.setOnItemClickListener(new MonthCardServiceSearchItemClickListener(activity));
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
