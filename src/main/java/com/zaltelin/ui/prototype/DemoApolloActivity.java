/*
 * Loads the month cards for one parking lot and hands each reply to a pair of consumers chosen by
 * what triggered the load. monthCards builds a fresh request for parkingId on each call; the
 * request runs on the io scheduler and its reply is delivered on the main thread. onCreate
 * subscribes once for the first load, and the refresh and retry buttons each subscribe again with
 * their own pair.
 */
package com.zaltelin.ui.prototype;

import android.os.Bundle;

import app.monthcard.MonthCardService;
import app.ui.prototype.listeners.ApolloErrorConsumer;
import app.ui.prototype.listeners.ApolloRefreshErrorConsumer;
import app.ui.prototype.listeners.ApolloRefreshResponseConsumer;
import app.ui.prototype.listeners.ApolloResponseConsumer;
import app.ui.prototype.listeners.ApolloRetryErrorConsumer;
import app.ui.prototype.listeners.ApolloRetryResponseConsumer;

import com.rallenex.biz_apollo.bo.MonthCardInfo;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import network.http.IoUtils;
import retrofit2.Response;

/**
 * Prototype of the month-card (apollo) services: loads the month cards on sale at the lot that the
 * intent names ("parkingId") on opening, again on refresh and on retry, and logs what the
 * platform answers; an error shows its message.
 */
public class DemoApolloActivity extends BaseActivity {

    public String parkingId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_apollo);
        // Read before any request is made; getStringExtra gives null if the intent has no
        // parkingId.
        parkingId = getIntent().getStringExtra("parkingId");
        findViewById(R.id.demo_refresh_btn).setOnClickListener(v -> monthCards()
                .subscribe(new ApolloRefreshResponseConsumer(this), new ApolloRefreshErrorConsumer(this)));
        findViewById(R.id.demo_retry_btn).setOnClickListener(v -> monthCards()
                .subscribe(new ApolloRetryResponseConsumer(this), new ApolloRetryErrorConsumer(this)));
        // Each subscribe sends its own request, and no subscription is kept, so a second tap
        // starts another load without cancelling the first.
        monthCards().subscribe(new ApolloResponseConsumer(this), new ApolloErrorConsumer(this));
    }

    public Observable<Response<List<MonthCardInfo>>> monthCards() {
        // Nothing is sent until a caller subscribes.
        return IoUtils.getServiceFactory().create(MonthCardService.class)
                .listParkingMonthCardInfos(parkingId, new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
