/*
 * Shows a pull-to-refresh list of coupons fetched through CouponService: the user's coupons by
 * status, or, when forPay is set, the coupons that apply to one arrearage record. The constructor
 * stores the options, inflates the layout, attaches refresh and load-more listeners that hold this
 * view, and starts the first load. loadCoupons subscribes on the io scheduler and delivers on the
 * main thread to CouponsConsumer and CouponsErrorConsumer, which also receive this view.
 * updateCouponList merges a result into couponList and updates the adapter and the empty view. The
 * refreshing and loadingMore flags, reached through the static accessors, decide whether a result
 * replaces the list or is appended to it.
 */
package app.home.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.parking.model2.ArrearageRecord2;
import app.parking.model2.Coupon;
import app.parking.service.CouponService;
import app.ui.adapter.CardActionListener;
import app.ui.adapter.CouponListAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponListView extends RelativeLayout {
  public Context context;
  /**
   * The same list instance is passed to the adapter's setData on each update. It is cleared and
   * refilled in place, and is only replaced if it is null.
   */
  public List<Coupon> couponList = new ArrayList<>();
  public ArrearageRecord2 recordCouponParams;
  public boolean forPay = false;
  /**
   * Coupon status passed unchanged to both service queries. It holds 1 only until the constructor
   * sets it.
   */
  public int status = 1;
  public RecyclerView recyclerView;
  public SmartRefreshLayout refreshLayout;
  public CouponService couponPresenter;
  public CouponListAdapter couponAdapter;
  /**
   * Cursor sent with every load that is not a refresh. This class only reads it; setLastCouponIdOf
   * lets collaborators change it.
   */
  public String lastCouponId;
  /**
   * firstLoad is cleared by the first loadCoupons call, which the constructor makes, so
   * isFirstLoad returns false once construction finishes.
   */
  public boolean loadingMore, refreshing, firstLoad = true;
  public boolean couponEnable = true, showUseBtn = true;
  public CardActionListener couponListListener;
  public View noResultView;



  public CouponListView(Context context, boolean forPay, ArrearageRecord2 params, int couponStatus,
      boolean couponEnable, boolean showUseBtn, CardActionListener listener) {
    super(context);
    setForPay(forPay);
    setRecordCouponParams(params);
    setStatus(couponStatus);
    setCouponEnable(couponEnable);
    setShowUseBtn(showUseBtn);
    setCouponListListener(listener);
    this.context = context;

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.coupon_list_layout, this);

    couponPresenter = new CouponService();
    recyclerView = (RecyclerView) findViewById(R.id.coupons_rv);
    noResultView = findViewById(R.id.no_result_layout);
    app.util.format.CommonUtils.setLinearLayout(context, RecyclerView.VERTICAL, false, recyclerView);

    refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
    refreshLayout.setEnableRefresh(true);
    // Pull-to-refresh starts enabled and load-more starts disabled. Both listeners are still
    // attached and hold this view.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(new CouponRefreshListener(this));
    refreshLayout.setOnLoadMoreListener(new CouponLoadMoreListener(this));

    // The first load starts only after every view is found, so a result handled by
    // updateCouponList can reach refreshLayout, recyclerView and noResultView.
    loadCoupons();
  }

  /**
   * These static mutators return the value they store, so a listener can set a flag and use it in
   * the same expression.
   */
  public static boolean setRefreshingOf(CouponListView view, boolean refreshing) {
    view.refreshing = refreshing;
    return refreshing;
  }

  public static boolean setLoadingMoreOf(CouponListView view, boolean loadingMore) {
    view.loadingMore = loadingMore;
    return loadingMore;
  }

  public static Context contextOf(CouponListView view) {
    return view.context;
  }

  public void setCouponEnable(boolean couponEnable) {
    this.couponEnable = couponEnable;
  }

  public void setCouponListListener(CardActionListener couponListListener) {
    this.couponListListener = couponListListener;
  }

  public void setForPay(boolean forPay) {
    this.forPay = forPay;
  }

  public void setRecordCouponParams(ArrearageRecord2 recordCouponParams) {
    this.recordCouponParams = recordCouponParams;
  }

  public void setShowUseBtn(boolean showUseBtn) {
    this.showUseBtn = showUseBtn;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public static String lastCouponIdOf(CouponListView view) {
    return view.lastCouponId;
  }

  public static SmartRefreshLayout refreshLayoutOf(CouponListView view) {
    return view.refreshLayout;
  }

  public static String setLastCouponIdOf(CouponListView view, String lastCouponId) {
    view.lastCouponId = lastCouponId;
    return lastCouponId;
  }

  public void loadCoupons() {
    // This is cleared on every call, including refresh and load-more, not only on the first one.
    firstLoad = false;
    String lastId = null;
    // The progress dialog is shown only for a plain load outside pay mode. Refresh, load-more and
    // pay mode all skip it.
    if (!refreshing && !loadingMore && !forPay) {
      CommonUtils.showProgressDialog(context, getResources().getString(R.string.pleawse_wait),
          getResources().getString(R.string.data_downloading), false,
          (DialogInterface.OnCancelListener) null);
    }
    // A refresh starts again from the first page.
    lastId = refreshing ? lastId : lastCouponId;
    if (forPay) {
      // Pay mode needs a record. With none set, nothing is requested and the list stays as it is,
      // so reloadWithParams(null) leaves it empty.
      if (recordCouponParams == null) return;
      // The pay query sends the record's parking record id, arrearage record ids, amount, limit
      // and city, along with the status and the same cursor as the plain query.
      couponPresenter.getPayCoupons("1", recordCouponParams.getParkingRecordId(), recordCouponParams.getArrearageRecordIds(),
          status, recordCouponParams.getParkingAmount(), recordCouponParams.getParkingLimit(), "1", "20", lastId, recordCouponParams.getCity())
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CouponsConsumer(this), new CouponsErrorConsumer(this));
    } else {
      couponPresenter.getCoupons(status, "1", "20", lastId)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CouponsConsumer(this), new CouponsErrorConsumer(this));
    }
  }

  public void reloadWithParams(ArrearageRecord2 params) {
    // The list is cleared and the empty list is pushed to the adapter first, so stale coupons are
    // not shown while the new query runs.
    if (couponList != null) {
      couponList.clear();
    }
    if (couponAdapter != null) {
      couponAdapter.setData(couponList, forPay, couponEnable, showUseBtn);
      couponAdapter.notifyDataSetChanged();
    }
    setRecordCouponParams(params);
    loadCoupons();
  }

  public boolean isFirstLoad() {
    return firstLoad;
  }

  /**
   * Merges one result into the view. A null list leaves couponList unchanged but still ends the
   * pending refresh or load-more. Example: with 20 coupons shown and loadingMore true, 20 more
   * make 40; with refreshing true, the same 20 replace the old ones.
   */
  public static void updateCouponList(CouponListView view, List<Coupon> coupons) {
    if (view.couponList == null) view.couponList = new ArrayList<>();
    if (coupons != null) {
      // Loading more appends; any other load replaces the list.
      if (!view.loadingMore) view.couponList.clear();
      view.couponList.addAll(coupons);
    }

    // loadingMore is checked first, so if both flags are set, only load-more is finished and
    // refreshing stays true.
    if (view.loadingMore) {
      view.refreshLayout.finishLoadMore();
      view.loadingMore = false;
    } else if (view.refreshing) {
      view.refreshLayout.finishRefresh();
      view.refreshing = false;
    } else {
      // A plain load ends no gesture; this branch only makes sure pull-to-refresh is on.
      view.refreshLayout.setEnableRefresh(true);
    }

    // An empty or null list shows noResultView instead of the recycler. The adapter is not updated
    // in this branch.
    if (!AppUtils.isNotEmptyList(view.couponList)) {
      view.recyclerView.setVisibility(GONE);
      view.noResultView.setVisibility(VISIBLE);
    } else {
      view.recyclerView.setVisibility(VISIBLE);
      view.noResultView.setVisibility(GONE);
      // The adapter is built on the first non-empty result, and its card action listener is set
      // before data is bound.
      if (view.couponAdapter == null) {
        view.couponAdapter = new CouponListAdapter(view.context);
        view.couponAdapter.cardActionListener = view.couponListListener;
        view.couponAdapter.setData(view.couponList, view.forPay, view.couponEnable, view.showUseBtn);
        view.recyclerView.setAdapter(view.couponAdapter);
      } else {
        view.couponAdapter.setData(view.couponList, view.forPay, view.couponEnable, view.showUseBtn);
        view.couponAdapter.notifyDataSetChanged();
      }
    }
  }
}
