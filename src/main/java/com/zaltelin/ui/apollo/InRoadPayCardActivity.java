/*
 * Lists the user's pay cards for the city given in "cityCode", fetched through
 * ParkingPayRepository into the cards list that the adapter shares. When a "carNum" extra arrives,
 * at start or through onNewIntent, the user's cars are listed alongside the card load so the plate
 * can be checked. That check may continue through fetchCarGroups and addCarToGroup.
 * onRequestFinished then loads the cards again so new balances appear. "购买储值卡" opens the recharge
 * screen for this city.
 */
package com.zaltelin.ui.apollo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apollo.callbacks.CardPurchaseSuccessConsumer;
import app.apollo.callbacks.InRoadCarCheckConsumer;
import app.apollo.callbacks.InRoadPayCardGroupConsumer;
import app.apollo.callbacks.PayCardDismissConsumer;
import app.apollo.callbacks.PayCardErrorConsumer;
import app.apollo.callbacks.PayCardFailureConsumer;
import app.car.api.CarService;
import app.databinding2.PayCardListBinding3;
import app.parking.model2.CarAuthInfo;
import app.parking.pay.ParkingPayRepository;
import app.ui.adapter.InRoadPayCardAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 路内储值卡（沈阳）: the user's pay cards of the city "cityCode" with their balance, a
 * recharge button on each and "购买储值卡" for a new plate. The submit screen comes back here after
 * a paid recharge with the plate ("carNum", "plateColor"): a plate that is not among the user's
 * cars is added to the user's first car group.
 */
public class InRoadPayCardActivity extends BaseActivity {
    public PayCardListBinding3 binding;
    public ParkingPayRepository presenter;
    public CarService carService;
    public String cityCode;
    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged is enough to show new
     * data.
     */
    public ArrayList<CarAuthInfo> cards = new ArrayList<>();
    public InRoadPayCardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inroad_pay_card);
        binding.keyboardItem.titleText.setText(R.string.inroad_pay_card);
        binding.keyboardItem.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter = new ParkingPayRepository();
        carService = new CarService();
        cityCode = getIntent().getStringExtra("cityCode");
        // The adapter receives the recharge screen's class along with the shared list and the item
        // layout.
        adapter = new InRoadPayCardAdapter(this, cards, R.layout.my_inroad_pay_card_recycler_item, InRoadPayCardCategoryActivity.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The cards load immediately, and the car check for a passed plate runs alongside rather
        // than first.
        loadCards();
        addPurchasedCar(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that getIntent later returns the one carrying the latest
        // plate.
        setIntent(intent);
        addPurchasedCar(intent);
    }

    public final void loadCards() {
        // The progress dialog is dismissed in both the success and the error branch below.
        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, null);
        // The first argument is null and the second is the string "100"; only the city code varies
        // between calls.
        presenter.getCardList(null, "100", cityCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CommonUtils.dismissProgressDialog();
                    // A non-successful HTTP answer leaves the list as it was and shows a toast
                    // built from the status code and error body.
                    if (response.isSuccessful()) {
                        cards.clear();
                        // A null body leaves the list empty, which makes the empty view visible.
                        if (response.body() != null) {
                            cards.addAll(response.body());
                        }
                        adapter.notifyDataSetChanged();
                        binding.titleView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        AppUtils.showToast(this, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
                    }
                }, error -> {
                    // A failed request keeps the current list and shows a toast with the error's
                    // message.
                    CommonUtils.dismissProgressDialog();
                    AppUtils.showToast(this, AppUtils.errorMessage(error));
                });
    }

    /** A paid recharge of a plate: is the plate among the user's cars? */
    public final void addPurchasedCar(Intent intent) {
        String carNum = intent.getStringExtra("carNum");
        if (AppUtils.isValidText(carNum)) {
            carService.listCarsInGroup(null, false)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InRoadCarCheckConsumer(this, carNum, intent.getIntExtra("plateColor", 0)),
                            new PayCardDismissConsumer(this));
        }
    }

    public void onBuyClick(View view) {
        Intent intent = new Intent(this, InRoadPayCardCategoryActivity.class);
        // Only the city is passed. Without "carNum", the recharge screen lets the user type or
        // pick a plate.
        intent.putExtra("cityCode", cityCode);
        startActivity(intent);
    }

    /**
     * carType is passed unchanged to the group consumer. addCarToGroup later passes it to
     * addLikeCar in the plate-colour position.
     */
    public static void fetchCarGroups(InRoadPayCardActivity activity, String plateNumber, int carType) {
        activity.carService.listCarGroups()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InRoadPayCardGroupConsumer(activity, plateNumber, carType),
                        new PayCardErrorConsumer(activity));
    }

    public static void addCarToGroup(InRoadPayCardActivity activity, String plateNumber, String groupId, int carType) {
        activity.carService.addLikeCar(plateNumber, groupId, carType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardPurchaseSuccessConsumer(activity, plateNumber),
                        new PayCardFailureConsumer(activity));
    }

    /** The car step is over: the cards are shown again, with the recharged balance. */
    public static void onRequestFinished(InRoadPayCardActivity activity) {
        activity.loadCards();
    }
}
