/*
 * Runs a two-stage search from the text box. Every edit trims the text into keyword and calls
 * search, which either shows the stored history (for empty text) or asks the lot repository for
 * lots on the io scheduler. SearchParkingSpotConsumer receives those lots, and searchPoi then
 * shows them at once and starts an asynchronous AMap place query. When AMap answers, onPoiSearched
 * rebuilds the list as the same lots followed by the places. Both lists share ItemAdapter, and
 * loadHistory and saveHistory read and write the history through the greenDAO session.
 */
package com.zaltelin.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.rallenex.biz_apollo.db.ApolloSessionManager;
import com.rallenex.biz_apollo.db.SearchHistoryEntity;
import com.rallenex.biz_apollo.db.dao.DaoSession;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.CardItemBindingImpl;
import app.databinding2.SearchBinding2;
import app.listener.SearchCloseListener;
import app.listener.SearchDialogDismissListener;
import app.listener.SearchErrorConsumer;
import app.listener.SearchHistoryClearListener;
import app.listener.SearchHistoryItemClickListener;
import app.listener.SearchItemClickListener;
import app.listener.SearchLocationListener;
import app.listener.SearchParkingSpotConsumer;
import app.listener.SearchPermissionCallback;
import app.listener.SearchTouchListener;
import app.listener.card.CardDetailViewModel;
import app.location.LocationCallback;
import app.parking.lot.ParkingLotRepository;
import app.parking.model2.ParkingInfo;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import app.poi.ParkingSpot;
import app.poi.PoiRecord;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The search for a place or a lot (the name is the code's own spelling), opened from
 * the Home tab and the parking map with the city ("cityCode"; without it the city of a fix). The
 * text typed asks the platform for its lots of that name (SearchParkingSpotConsumer) and AMap for
 * places, the lots first; a lot opens its page, a place the lots around it (SearchParkActivity).
 * Each pick is kept in the history (greenDAO), shown while the box is empty, whose last row clears
 * it after asking (ClearHistoryDialog).
 */
public class SearchActiviy extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * Passed both as the lot request's count and as the AMap page size.
     */
    public static final int LOT_AMOUNT = 20;

    public SearchBinding2 binding;
    public String cityCode;
    /**
     * Starts empty rather than null, so search and the row highlighting can test it without a null
     * check.
     */
    public String keyword = "";
    /**
     * Holds the lots from the last lot search; showResults turns them into result rows ahead of
     * any places, and setParkList refills this same list object.
     */
    public ArrayList<ParkingInfo> parkList = new ArrayList<>();
    public ArrayList<ParkingSpot> resultItems = new ArrayList<>();
    public ArrayList<PoiRecord> historyItems = new ArrayList<>();
    /**
     * Each adapter wraps its list by reference, so the lists update by clearing or filling
     * resultItems or historyItems and then calling notifyDataSetChanged.
     */
    public final ItemAdapter resultAdapter = new ItemAdapter(resultItems);
    public final ItemAdapter historyAdapter = new ItemAdapter(historyItems);
    public LocationCallback searchCallback = new SearchLocationListener(this);
    public PermissionCallback permissionCallback = new SearchPermissionCallback(this);
    /**
     * Holds the lot-search subscriptions so that onDestroy can dispose any still pending.
     */
    private final CompositeDisposable searches = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBinding inflates the layout and returns its generated binding, and every later view
        // access goes through that binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        cityCode = getIntent().getStringExtra("cityCode");
        binding.backBtn.setOnClickListener(new SearchCloseListener(this));
        binding.searchListView.setAdapter(resultAdapter);
        binding.searchListView.setOnItemClickListener(new SearchItemClickListener(this));
        binding.searchListView.setOnTouchListener(new SearchTouchListener(this));
        binding.historyListView.setAdapter(historyAdapter);
        binding.historyListView.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        binding.historyListView.setOnTouchListener(new SearchTouchListener(this));
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input of only spaces counts as empty and shows the
                // history.
                keyword = s.toString().trim();
                search();
            }
        });
        // The history is shown first because the box starts empty.
        loadHistory();
        // Without a city from the intent, location permission is requested with request code 1;
        // the result returns through onRequestPermissionsResult to the same permissionCallback.
        if (TextUtils.isEmpty(cityCode)) {
            AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION_PERMISSIONS, 1, permissionCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppUtils.onPermissionResult(this, requestCode, permissions, grantResults, permissionCallback);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending lot search, so no consumer runs against the destroyed
        // activity.
        searches.clear();
        super.onDestroy();
    }

    /**
     * An empty box shows the history; a text asks for the lots of that name, then the places.
     */
    public void search() {
        // For empty text, old results are dropped, both the list and the no-result note are
        // hidden, and the history is reloaded from the database.
        if (TextUtils.isEmpty(keyword)) {
            resultItems.clear();
            resultAdapter.notifyDataSetChanged();
            binding.searchListView.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.GONE);
            loadHistory();
            return;
        }
        // Typing hides the history, and only showResults later shows the results list. Every edit
        // starts a new request, and each is added to searches.
        binding.historyListView.setVisibility(View.GONE);
        searches.add(new ParkingLotRepository().searchParkings(keyword, cityCode, LOT_AMOUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchParkingSpotConsumer(this), new SearchErrorConsumer(this)));
    }

    /**
     * The places of the text in the city (AMap); the results list the lots found before them.
     */
    public static void searchPoi(SearchActiviy activity) {
        // Shows the lots immediately, so they appear even if the place search fails or never
        // answers; onPoiSearched appends the places later.
        showResults(activity, null);
        // The text may have been cleared since the lot search started; in that case only the lots
        // stay.
        if (TextUtils.isEmpty(activity.keyword)) {
            return;
        }
        try {
            // The privacy show and agree flags are set before the PoiSearch is built. Any
            // exception during setup is only printed, and the lots-only list remains.
            ServiceSettings.updatePrivacyShow(activity, true, true);
            ServiceSettings.updatePrivacyAgree(activity, true);
            // The category string is empty, and cityCode limits the query to that city; cityCode
            // may be null when no city is known.
            PoiSearch.Query query = new PoiSearch.Query(activity.keyword, "", activity.cityCode);
            query.setPageSize(LOT_AMOUNT);
            PoiSearch search = new PoiSearch(activity, query);
            // The activity itself receives the answer, through onPoiSearched.
            search.setOnPoiSearchListener(activity);
            search.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Only code 1000 with a non-null result rebuilds the list; any other outcome leaves the
        // lots-only list from searchPoi in place.
        if (code == 1000 && result != null) {
            showResults(this, result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    /** The lots found, then the places (when given), or the no-result note. */
    public static void showResults(SearchActiviy activity, List<PoiItem> pois) {
        // Rebuilt from scratch on each call with lots first and then places, so a call with null
        // keeps just the lots.
        activity.resultItems.clear();
        for (ParkingInfo park : activity.parkList) {
            ParkingSpot spot = new ParkingSpot();
            // Lots are flagged open, which ItemAdapter shows as an icon; places keep the default
            // flag.
            spot.isOpen = true;
            // Lot fields go into these ParkingSpot slots: the parking id into name, the park id
            // into category, and the parking name into address, which is the text ItemAdapter
            // displays.
            spot.name = park.getParkingId();
            spot.category = park.getParkId();
            spot.address = park.getParkingName();
            spot.latitude = park.getLat();
            spot.longitude = park.getLon();
            activity.resultItems.add(spot);
        }
        if (pois != null) {
            for (PoiItem poi : pois) {
                ParkingSpot spot = new ParkingSpot();
                // For a place, name holds the AMap id and address holds its title, which is again
                // the text displayed.
                spot.name = poi.getPoiId();
                spot.address = poi.getTitle();
                spot.latitude = poi.getLatLonPoint().getLatitude();
                spot.longitude = poi.getLatLonPoint().getLongitude();
                activity.resultItems.add(spot);
            }
        }
        activity.resultAdapter.notifyDataSetChanged();
        // The two views change visibility together: with no rows the results hide and titleLayout
        // shows, and with any row it is the reverse.
        boolean empty = activity.resultItems.isEmpty();
        activity.binding.searchListView.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.binding.titleLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** The history, newest first, and a last row that clears it; hidden when there is none. */
    public void loadHistory() {
        historyItems.clear();
        // Walking backward reverses loadAll's order, so rows A, B, C come out as C, B, A, followed
        // by the clear row.
        List<SearchHistoryEntity> saved = getDaoSession(this).getSearchHistoryEntityDao().loadAll();
        for (int i = saved.size() - 1; i >= 0; i--) {
            PoiRecord record = new PoiRecord();
            record.isOpen = saved.get(i).open;
            // The saved text goes into poiId, which is the field ItemAdapter shows for history
            // rows.
            record.poiId = saved.get(i).text;
            record.address = saved.get(i).parkingId;
            record.name = saved.get(i).parkId;
            historyItems.add(record);
        }
        if (!historyItems.isEmpty()) {
            // The clear row is a PoiRecord with only poiId set to the clear label, so its isOpen
            // stays false. It is added last, and only when at least one entry exists.
            PoiRecord clear = new PoiRecord();
            clear.poiId = getString(R.string.clear_all_input_history);
            historyItems.add(clear);
        }
        historyAdapter.notifyDataSetChanged();
        // With no saved entries there is no clear row either, so the list hides entirely.
        binding.historyListView.setVisibility(historyItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps a pick: the text shown, and for a lot its ids (parkingId, parkId).
     */
    public static void saveHistory(SearchActiviy activity, boolean isOpen, String parkingId, String parkId) {
        // The id passed is null, and the text stored is the current keyword, not the title of the
        // picked row.
        getDaoSession(activity).getSearchHistoryEntityDao()
                .insert(new SearchHistoryEntity(null, activity.keyword, isOpen, parkingId, parkId));
    }

    public void hideKeyboard() {
        CommonUtils.hideKeyboard(binding.searchEditText, this);
    }

    public static SearchBinding2 getBinding(SearchActiviy activity) {
        return activity.binding;
    }

    /**
     * Ignores its argument and returns the session held by ApolloSessionManager's singleton.
     */
    public static DaoSession getDaoSession(SearchActiviy activity) {
        return ApolloSessionManager.getInstance().getDaoSession();
    }

    public static ArrayList<ParkingSpot> getResultItems(SearchActiviy activity) {
        return activity.resultItems;
    }

    public static ArrayList<PoiRecord> getHistoryItems(SearchActiviy activity) {
        return activity.historyItems;
    }

    public static ArrayList<PoiRecord> getHistoryList(SearchActiviy activity) {
        return activity.historyItems;
    }

    public static LocationCallback getSearchCallback(SearchActiviy activity) {
        return activity.searchCallback;
    }

    /**
     * Setting keyword here skips the trimming that the text watcher applies.
     */
    public static void setKeyword(SearchActiviy activity, String keyword) {
        activity.keyword = keyword;
    }

    public static String getKeyword(SearchActiviy activity) {
        return activity.keyword;
    }

    public static String getCityCode(SearchActiviy activity) {
        return activity.cityCode;
    }

    public static void setCityCode(SearchActiviy activity, String cityCode) {
        activity.cityCode = cityCode;
    }

    /**
     * Copies into the existing list instead of replacing it, so the list object stays the same.
     */
    public static void setParkList(SearchActiviy activity, ArrayList<ParkingInfo> parks) {
        activity.parkList.clear();
        activity.parkList.addAll(parks);
    }

    /**
     * The rows of both lists: a result (ParkingSpot: its name with the text marked, its address,
     * the tag of a lot) or a history entry (PoiRecord: its text).
     */
    public class ItemAdapter extends BaseAdapter {

        /**
         * Holds ParkingSpot or PoiRecord rows; getView casts anything that is not a ParkingSpot to
         * PoiRecord.
         */
        public final List<?> items;

        public ItemAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row reuses the binding already attached to its view, and a new row is
            // inflated from the shared row layout.
            CardItemBindingImpl row = convertView == null
                    ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_search_list_item, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            // Each row gets a fresh view model, so no state carries over from a recycled row.
            CardDetailViewModel model = new CardDetailViewModel();
            Object item = items.get(position);
            String name;
            if (item instanceof ParkingSpot) {
                ParkingSpot spot = (ParkingSpot) item;
                name = spot.address;
                model.showIcon.set(spot.isOpen);
            } else {
                name = ((PoiRecord) item).poiId;
                model.showIcon.set(false);
            }
            // A null text becomes an empty string, so the span never wraps null.
            SpannableString span = new SpannableString(name == null ? "" : name);
            // Only the first case-sensitive match is marked. For example, keyword "park" in "City
            // park lot" colors positions 5 to 9 (end exclusive). No match or an empty keyword
            // leaves the text plain.
            int start = TextUtils.isEmpty(keyword) ? -1 : span.toString().indexOf(keyword);
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(0xFF1E88E5), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            model.nameSpan.set(span);
            // The count and tip elements of the shared row layout are always hidden in these
            // lists.
            model.showCount.set(false);
            model.showTip.set(false);
            row.setViewModel(model);
            // Binds now rather than on the next frame, so the returned view already shows this
            // row's values.
            row.executePendingBindings();
            return row.getRoot();
        }
    }

    /**
     * Asks before the whole history is cleared (SearchHistoryClearListener) or kept
     * (SearchDialogDismissListener).
     */
    public class ClearHistoryDialog extends Dialog {

        /**
         * The enclosing activity, so code holding the dialog can reach the search screen.
         */
        public final SearchActiviy searchActivity;

        /**
         * As an inner class, the dialog can only be built from an activity instance; the theme
         * passes straight to Dialog.
         */
        public ClearHistoryDialog(Context context, int theme) {
            super(context, theme);
            searchActivity = SearchActiviy.this;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_dialog_textview);
            ((TextView) findViewById(R.id.contentTip)).setText(R.string.map_clear_history_ask);
            TextView cancel = (TextView) findViewById(R.id.cancelBtn);
            cancel.setText(R.string.map_cancel);
            // Cancel and confirm each get a listener built with this dialog.
            cancel.setOnClickListener(new SearchDialogDismissListener(this));
            TextView sure = (TextView) findViewById(R.id.sureBtn);
            sure.setText(R.string.map_clear);
            sure.setOnClickListener(new SearchHistoryClearListener(this));
        }
    }
}
