/*
 * Shows a user's month-card records in a DragListView, with an empty view when there are none.
 * loadData marks the layout as loading, may show a progress dialog, and requests records on an IO
 * thread; the result and error consumers run on the main thread, and updateList merges the
 * records, chooses list or empty view and refreshes the adapter. Outside listener and consumer
 * classes read and set the loading, refreshing and keyword state through the static accessors.
 */
package com.zaltelin.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.monthcard.MonthCardApi;
import app.parking.model2.ParkingPermit;
import app.util2.AppUtils;
import app.util.CommonUtils;
import app.databinding2.DragListBinding2;
import app.parking.ui.adapter.MonthCardAdapter;
import app.home.ui.MonthCardErrorConsumer;
import app.home.ui.MonthCardRefreshListener;
import app.home.ui.MonthCardResultConsumer;

import com.zaltelin.R;
import com.zaltelin.ui.widget.draglist.DragListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MonthCardLayout extends RelativeLayout {
    public DragListBinding2 binding;
    public MonthCardAdapter adapter;
    public ArrayList<ParkingPermit> items = new ArrayList<>();
    /**
     * Sent as a string to listUserServiceRecords as the page size of each request.
     */
    public String pageSize = "100";
    /**
     * True while a refresh is in progress; it makes updateList append instead of replace, and
     * updateList clears it after stopRefresh.
     */
    public boolean refreshing;
    public boolean loading = false;
    public boolean loaded;
    public String keyword;
    public Context context;
    public MonthCardApi presenter;

    /**
     * Field initializers run before the constructor body, so this listener already exists when it
     * is registered below.
     */
    public DragListView.DragListViewListener dragListListener = new MonthCardRefreshListener(this);

    public MonthCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_month_card, this, true);
        binding.dragListView.setLoadType(1);
        // Pull-to-load starts on and pull-to-refresh off; updateList later turns pull-to-load on
        // or off according to the keyword.
        binding.dragListView.setPullLoadEnable(true);
        binding.dragListView.setPullRefreshEnable(false);
        binding.dragListView.setDragListViewListener(dragListListener);
        binding.dragListView.setFootViewBgColor(ContextCompat.getColor(this.context, R.color.transprency));
        presenter = new MonthCardApi();
    }

    // Accessors used by the listener and callback classes
    public static boolean isLoading(MonthCardLayout layout) {
        return layout.loading;
    }

    public static String getKeyword(MonthCardLayout layout) {
        return layout.keyword;
    }

    public static Context getLayoutContext(MonthCardLayout layout) {
        return layout.context;
    }

    public static boolean isRefreshing(MonthCardLayout layout) {
        return layout.refreshing;
    }

    public static boolean setLoading(MonthCardLayout layout, boolean loading) {
        layout.loading = loading;
        return loading;
    }

    public static boolean setRefreshing(MonthCardLayout layout, boolean refreshing) {
        layout.refreshing = refreshing;
        return refreshing;
    }

    public static String setKeyword(MonthCardLayout layout, String keyword) {
        layout.keyword = keyword;
        return keyword;
    }

    /**
     * Returns its argument and leaves the layout's loaded field untouched.
     */
    public static boolean loadedFlag(MonthCardLayout layout, boolean z) {
        return z;
    }

    public void loadData(String token) {
        // Set before the request starts; this method never clears it, so resetting it goes through
        // setLoading.
        loading = true;
        // The blocking dialog appears only when loaded and refreshing are both false.
        if (!loaded && !refreshing) {
            CommonUtils.showProgressDialog(context, getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading),
                    false, null);
        }
        presenter.listUserServiceRecords(token, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MonthCardResultConsumer(this),
                new MonthCardErrorConsumer(this));
    }

    public void refreshAdapter() {
        // The adapter is built on the first call around the items list itself, so later calls only
        // notify it; items must stay the same list instance for notifications to show new data.
        if (adapter == null) {
            adapter = new MonthCardAdapter(context, items);
            binding.dragListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes a raw list, so element types are not checked here. When not refreshing the new records
     * replace the old; when refreshing they are appended, so 3 stored items plus 2 arriving gives
     * 5. A null list leaves items unchanged but still updates visibility and the adapter.
     */
    public static void updateList(MonthCardLayout layout, ArrayList list) {
        if (layout.items == null) {
            layout.items = new ArrayList<>();
        }
        if (list != null) {
            if (!layout.refreshing) {
                layout.items.clear();
            }
            layout.items.addAll(list);
        }
        // Pull-to-load is enabled only when keyword holds valid text.
        if (AppUtils.isValidText(layout.keyword)) {
            layout.binding.dragListView.setPullLoadEnable(true);
        } else {
            layout.binding.dragListView.setPullLoadEnable(false);
        }
        if (AppUtils.isNotEmptyList(layout.items)) {
            layout.binding.dragListView.setVisibility(VISIBLE);
            layout.binding.emptyLayout.setVisibility(GONE);
        } else {
            layout.binding.dragListView.setVisibility(GONE);
            layout.binding.emptyLayout.setVisibility(VISIBLE);
        }
        // Clearing the flag after stopping the refresh animation makes the next update replace
        // items again rather than append.
        if (layout.refreshing) {
            layout.binding.dragListView.stopRefresh();
            layout.refreshing = false;
        }
        layout.refreshAdapter();
    }
}
