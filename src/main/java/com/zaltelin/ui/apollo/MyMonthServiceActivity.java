/*
 * Shows the user's month cards and pay cards as two pages of a ViewPager with matching tab
 * headers. onCreate builds the two page layouts and hands them to MonthServicePagerAdapter, which
 * shares them through the static getters, and PageChangeListener can switch the tab headers
 * through the static invoke helpers. Tab clicks restyle the headers and move the pager. Each
 * onResume reloads only the page on screen. The identity link asks the server for certification
 * status and passes the answer to IdentityConsumer.
 */
package com.zaltelin.ui.apollo;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.apollo.callbacks.BackClickListener;
import app.apollo.callbacks.IdentityConsumer;
import app.apollo.callbacks.IdentityErrorConsumer;
import app.apollo.callbacks.MonthServicePagerAdapter;
import app.apollo.callbacks.PageChangeListener;
import app.car.api.CarApi;
import app.databinding2.MonthCardBinding;
import network.http.IoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.preferences.MonthCardLayout;
import com.zaltelin.ui.preferences.PayCardLayout;

public class MyMonthServiceActivity extends BaseActivity {

    public MonthCardBinding binding;

    /**
     * Created once in onCreate, so the pager must not ask for pages before then.
     */
    public MonthCardLayout monthCardLayout;
    public PayCardLayout payCardLayout;

    /**
     * Built during construction with this activity; the layouts it serves exist only after
     * onCreate.
     */
    public PagerAdapter pagerAdapter = new MonthServicePagerAdapter(this);
    public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    public static MonthCardLayout getMonthCardLayout(MyMonthServiceActivity activity) {
        return activity.monthCardLayout;
    }

    public static MonthCardBinding getBinding(MyMonthServiceActivity activity) {
        return activity.binding;
    }

    public static PayCardLayout getPayCardLayout(MyMonthServiceActivity activity) {
        return activity.payCardLayout;
    }

    public static void invokeShowMonthCardTab(MyMonthServiceActivity activity) {
        activity.showMonthCardTab();
    }

    public static void invokeShowPayCardTab(MyMonthServiceActivity activity) {
        activity.showPayCardTab();
    }

    /**
     * Page 0 is the month-card page and page 1 the pay-card page, so these indices must match the
     * adapter's order.
     */
    public void onMonthServiceClick(View view) {
        showMonthCardTab();

        binding.cardViewPaper.setCurrentItem(0);
    }

    public void onPayCardClick(View view) {
        showPayCardTab();

        binding.cardViewPaper.setCurrentItem(1);
    }

    /**
     * The two show methods are mirror images: the chosen header gets the theme colour and a
     * visible underline, the other gets black text and an invisible underline, and the hint text
     * names the chosen card type.
     */
    public final void showMonthCardTab() {
        binding.monthCardTv.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
        binding.monthCardLine.setVisibility(View.VISIBLE);
        binding.payCardTv.setTextColor(ContextCompat.getColor(this,R.color.black_text_color));
        binding.payCardLine.setVisibility(View.INVISIBLE);
        binding.identityTv.setText("认证之后，支持查看部分停车场线下月卡");
    }

    public final void showPayCardTab() {
        binding.payCardTv.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
        binding.payCardLine.setVisibility(View.VISIBLE);
        binding.monthCardTv.setTextColor(ContextCompat.getColor(this,R.color.black_text_color));
        binding.monthCardLine.setVisibility(View.INVISIBLE);
        binding.identityTv.setText("认证之后，支持查看部分停车场线下支付卡");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.my_month_service_layout);
        binding.includedLayout.backButton.setOnClickListener(new BackClickListener(this));
        binding.includedLayout.titleText.setText(getResources().getString(R.string.my_month_server));

        // Both pages are built up front with no attribute set, so switching pages does not
        // recreate them.
        monthCardLayout = new MonthCardLayout(this, null, 0);
        payCardLayout = new PayCardLayout(this, null, 0);

        binding.cardViewPaper.setAdapter(pagerAdapter);
        binding.cardViewPaper.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the page on screen reloads, so data on the other page may be stale until it is
        // shown and the activity resumes again.
        if (binding.cardViewPaper.getCurrentItem() == 0) {
            monthCardLayout.loadData(null);
        } else {
            payCardLayout.loadData(null);
        }
    }

    public void onIdentityClick(View view) {
        // A fresh CarApi is created from the shared HTTP client on each click; the status and any
        // error go to the two consumers.
        CarApi api = IoUtils.getInstance().create(CarApi.class);
        api.getCertificationStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IdentityConsumer(this), new IdentityErrorConsumer(this));
    }
}
