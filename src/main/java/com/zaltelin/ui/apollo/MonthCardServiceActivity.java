/*
 * Shows a pull-to-refresh list of parking lots near a coordinate and then looks up month-card fees
 * for them. onCreate takes the coordinate from the launching intent, or asks for location
 * permission through permissionCallback when either value is zero. requestParkingList queries the
 * lots and hands the result to MonthCardServiceListConsumer. queryParkingFees joins the lots' park
 * ids into one fee request. updateParkingList merges a page into parkingDetails and switches
 * between the list and the empty layout. The isRefreshing and isLoadingMore flags decide whether
 * the progress dialog shows, which page key is sent and whether a page replaces or extends the
 * list.
 */
package com.zaltelin.ui.apollo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apollo.callbacks.MonthCardServiceFeeConsumer;
import app.apollo.callbacks.MonthCardServiceFeeErrorConsumer;
import app.apollo.callbacks.MonthCardServiceListConsumer;
import app.apollo.callbacks.MonthCardServiceListErrorConsumer;
import app.apollo.callbacks.MonthCardServiceLocationListener;
import app.apollo.callbacks.MonthCardServicePermissionCallback;
import app.apollo.callbacks.MonthCardServiceRefreshFinishListener;
import app.apollo.callbacks.MonthCardServiceRefreshListener;
import app.apollo.callbacks.ParkingActionListener;
import app.parking.config.ConfigManager;
import app.databinding2.RefreshListBinding2;
import app.location.LocationCallback;
import app.location.LocationFacade;
import app.monthcard.MonthCardApi;
import app.parkinglist.ParkingListApi;
import app.permission.PermissionCallback;
import app.permission.PermissionConstants;
import app.ui.adapter.ParkingDetailAdapter;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.amap.api.location.AMapLocation;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import java.util.ArrayList;
import java.util.List;

public class MonthCardServiceActivity extends BaseActivity {
    public RefreshListBinding2 binding;
    /**
     * True while a pull-to-refresh is in flight; updateParkingList clears it after calling
     * finishRefresh.
     */
    public boolean isRefreshing;
    /**
     * True while a load-more is in flight; it makes updateParkingList append instead of replace,
     * and is cleared after finishLoadMore.
     */
    public boolean isLoadingMore;
    /**
     * Passed to the list query as a string, so each page asks for at most 10 lots.
     */
    public String pageSize = "10";
    /**
     * Sent with every non-refresh request and ignored on refresh; nothing in this class assigns it
     * except setPageKey.
     */
    public String pageKey; // 下一页面的key

    public ParkingListApi parkingPresenter;
    public MonthCardApi feePresenter;

    public ParkingDetailAdapter adapter;
    /**
     * Always the list instance given to the adapter; updateParkingList mutates it in place with
     * clear and addAll rather than reassigning it.
     */
    public List<ParkingDetail> parkingDetails;

    public double longitude;
    public double latitude;

    /**
     * Both callbacks are built during construction with this activity, so they exist before
     * onCreate asks for permission or location.
     */
    public LocationCallback resultListener = new MonthCardServiceLocationListener(this);
    public PermissionCallback permissionCallback = new MonthCardServicePermissionCallback(this);

    /**
     * Like the other static helpers below, it writes a field and returns the value written, so
     * callers holding an activity reference can use it as an expression.
     */
    public static double setLongitude(MonthCardServiceActivity activity, double longitude) {
        activity.longitude = longitude;
        return longitude;
    }

    public static double setLatitude(MonthCardServiceActivity activity, double latitude) {
        activity.latitude = latitude;
        return latitude;
    }

    public static boolean isLoadingMore(MonthCardServiceActivity activity) {
        return activity.isLoadingMore;
    }

    public static boolean isRefreshing(MonthCardServiceActivity activity) {
        return activity.isRefreshing;
    }

    public static RefreshListBinding2 getBinding(MonthCardServiceActivity activity) {
        return activity.binding;
    }

    public static PermissionCallback getPermissionCallback(MonthCardServiceActivity activity) {
        return activity.permissionCallback;
    }

    public static String getPageKey(MonthCardServiceActivity activity) {
        return activity.pageKey;
    }

    /**
     * Gives code outside the class that holds only an activity reference a way to start a list
     * request with the current coordinates, flags and page key.
     */
    public static void loadParkingList(MonthCardServiceActivity activity) {
        activity.requestParkingList();
    }

    public static LocationCallback getResultListener(MonthCardServiceActivity activity) {
        return activity.resultListener;
    }

    public static boolean setLoadingMore(MonthCardServiceActivity activity, boolean isLoadingMore) {
        activity.isLoadingMore = isLoadingMore;
        return isLoadingMore;
    }

    public static boolean setRefreshing(MonthCardServiceActivity activity, boolean isRefreshing) {
        activity.isRefreshing = isRefreshing;
        return isRefreshing;
    }

    public static String setPageKey(MonthCardServiceActivity activity, String pageKey) {
        activity.pageKey = pageKey;
        return pageKey;
    }

    public static void invokeUpdateParkingList(MonthCardServiceActivity activity, List parkingDetails) {
        activity.updateParkingList(parkingDetails);
    }

    public void onBackBtnClick(View view) { finish(); }

    /**
     * Both click handlers open the same search screen; which one fires depends on the layout
     * wiring.
     */
    public void onSearchTvClcick(View view) {
        CommonUtils.startActivityOf(this, MonthCardServiceSearchActivity.class);
    }
    public void onSearchParkingClick(View view) {
        CommonUtils.startActivityOf(this, MonthCardServiceSearchActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_month_card_service);

        parkingPresenter = new ParkingListApi();
        feePresenter = new MonthCardApi();
        parkingDetails = new ArrayList<>();

        // 设置父容器的接口
        binding.refreshLayout.setEnableRefresh(true);  // 设置是否启用下拉刷新功能
        // Load-more starts disabled and nothing in this class turns it on, so only pull-to-refresh
        // is available until other code enables it.
        binding.refreshLayout.setEnableLoadMore(false);  // 设置是否启用上拉加载功能
        CommonUtils.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, binding.recyclerView);

        // 监听RefreshLayout的滑动事件
        binding.refreshLayout.setOnRefreshListener(new MonthCardServiceRefreshListener(this));
        // The load-more listener is registered even though load-more is disabled, so it only takes
        // effect once load-more is enabled elsewhere.
        binding.refreshLayout.setOnLoadMoreListener(new MonthCardServiceRefreshFinishListener(this));

        // The caller may pass its current AMap fix under "curLocation"; without it both
        // coordinates stay at their default 0.0.
        AMapLocation location = getIntent().getParcelableExtra("curLocation");
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        // Both values must be non-zero, so a fix with latitude exactly 0 still goes to the
        // permission path; request code 1 must match the one used in onRequestPermissionsResult.
        if (longitude != 0 && latitude != 0) {
            requestParkingList();
        } else {
            AppUtils.requestPermissionsWithCallback(this, PermissionConstants.LOCATION,
                    1, permissionCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result with the same request code 1 so the helper can route it to
        // permissionCallback.
        AppUtils.onPermissionResult(this, 1, permissions, grantResults, permissionCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止定位
        LocationFacade.stopOnceLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void requestParkingList() {
        // String.valueOf gives the plain decimal form, e.g. 121.5 becomes "121.5", and 0.0 stays
        // "0.0" if no location was found.
        String lon = String.valueOf(longitude);
        String lat = String.valueOf(latitude);

        // The blocking dialog appears only on a first load; during refresh or load-more the
        // refresh layout shows its own indicator.
        if (!isLoadingMore && !isRefreshing) {
            //显示等待框
            app.util.CommonUtils.showProgressDialog(this,
                    getResources().getString(R.string.pleawse_wait),
                    getResources().getString(R.string.data_downloading),
                    false, null);
        }

        // A refresh sends a null key so the server restarts from the first page; other requests
        // continue from pageKey.
        String key = isRefreshing ? null : pageKey;

        // The region code comes from the current city config, and every other filter argument is a
        // fixed literal.
        parkingPresenter.queryParkingList(
                ConfigManager.getInstance().cityConfig.getRegionCode(),
                lon, lat, "", null, "1", null, pageSize, true, key, "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MonthCardServiceListConsumer(this), new MonthCardServiceListErrorConsumer(this));
    }

    // 查询停车场费率
    public void queryParkingFees(List<ParkingDetail> parkingDetails) {
        // Joins the valid park ids with commas, skipping null lots and blank ids, e.g. ids A,
        // null, C at indices 0 to 2 become "A,C".
        StringBuilder parkIds = new StringBuilder();
        if (AppUtils.isNotEmptyList(parkingDetails)) {
            for (int i = 0; i < parkingDetails.size(); i++) {
                ParkingDetail parkingDetail = parkingDetails.get(i);

                if (parkingDetail != null) {
                    if (AppUtils.isValidText(parkingDetail.getParkId())) {
                        parkIds.append(parkingDetail.getParkId());
                        if(i != parkingDetails.size() -1) {
                            parkIds.append(",");
                        }
                    }
                }
            }

            // The fee consumer receives the original list so it can attach fees to the same
            // ParkingDetail objects.
            feePresenter.queryMonthCards(parkIds.toString(), "0,1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MonthCardServiceFeeConsumer(this, parkingDetails),
                            new MonthCardServiceFeeErrorConsumer(this));
        } else {
            // With no lots there is no fee request, so the dialog is closed here, and
            // updateParkingList(null) ends any refresh state and shows the empty layout if nothing
            // was loaded earlier.
            app.util.CommonUtils.dismissProgressDialog();

            updateParkingList(null);
        }
    }

    public final void updateParkingList(List<ParkingDetail> parkingDetails) {
        // This guard keeps the merge below from failing if the field was never set, since onCreate
        // normally creates the list.
        if (this.parkingDetails == null) {
            this.parkingDetails = new ArrayList<>();
        }

        // A null page leaves the current rows untouched; only the refresh indicators and
        // visibility are updated.
        if (parkingDetails != null) {
            // A refresh or first load replaces the rows, and a load-more page is appended after
            // them.
            if (!isLoadingMore) {
                this.parkingDetails.clear();
            }

            this.parkingDetails.addAll(parkingDetails);
        }

        // 刷新结束
        if (isRefreshing) {
            // Exactly one branch runs: it stops whichever indicator is active, or re-enables
            // refresh after a first load.
            binding.refreshLayout.finishRefresh();
            isRefreshing = false;
        } else if (isLoadingMore) {
            binding.refreshLayout.finishLoadMore();
            isLoadingMore = false;
        } else {
            binding.refreshLayout.setEnableRefresh(true);
        }

        // The empty layout replaces the refresh layout whenever the merged list has no rows,
        // including after a failed first load.
        if (!AppUtils.isNotEmptyList(this.parkingDetails)) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE); // 显示空数据页面
        } else {
            // 列表上显示数据
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);

            // The adapter is created once around parkingDetails; after that, the in-place changes
            // above only need a notifyDataSetChanged.
            if (adapter == null) {
                adapter = new ParkingDetailAdapter(this.parkingDetails);
                adapter.listener= new ParkingActionListener(this);
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
