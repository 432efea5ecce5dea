/*
 * A ViewPager that shows bubble cards through its own CardPagerAdapter, fed by whichever
 * PagerItemAdapter bindAdapter receives. Binding sets the adapter's pending position, registers a
 * data observer, clears the old pages and selects the requested page. An ExtraItemsPagerAdapter
 * with a header enabled shifts every logical position up by one. The height is forced to that of
 * the tallest child.
 */
package com.zaltelin.ui.adapter.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.parking.ui.bubble.CardPagerAdapter;
import app.parking.ui.bubble.ExtraItemsPagerAdapter;
import app.parking.ui.bubble.PagerItemAdapter;
import app.parking.ui.bubble.PagerObserver;
import app.parking.ui.bubble.PopupPagerObserver;
import app.parking.ui.bubble.PopupTouchListener;

public class PopupView extends ViewPager {
	
	public CardPagerAdapter pagerAdapter;
	
	/**
	 * The raw pager index last selected, header offset included; -1 means none.
	 */
	public int currentIndex;
	
	public PagerItemAdapter popupAdapter;
	
	public OnTouchListener touchListener = new PopupTouchListener(this);
	
	public PagerObserver pageListener = new PopupPagerObserver(this);
	
	public PopupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public PopupView(Context context) {
		super(context);
		initView();
	}
	
	public void bindAdapter(PagerItemAdapter popupAdapter, int pos) {
		// Position 2 with a header enabled becomes pending position 3; a negative position is
		// never shifted.
		pagerAdapter.pendingPosition = pos;
		
		if (popupAdapter instanceof ExtraItemsPagerAdapter) {
			ExtraItemsPagerAdapter eipAdapter = (ExtraItemsPagerAdapter) popupAdapter;
			if (pos >= 0 && eipAdapter.isHeaderEnabled()) {
				pagerAdapter.pendingPosition += 1;
			}
		}
		
		// 绑定数据源 Adapter
		this.popupAdapter = popupAdapter;
		this.popupAdapter.registerObserver(pageListener);
		pagerAdapter.itemAdapter = popupAdapter;
		pagerAdapter.pageChangeListener.adapter = popupAdapter;
		clearItems();
		// A negative position opens the first page, and resetting currentIndex to -1 makes
		// showPage always call setCurrentItem.
		int index = pos < 0 ? 0 : pos;
		currentIndex = -1;
		showPage(index, false);
	}
	
	public void showPage(int index, boolean opt) {
		if (popupAdapter instanceof ExtraItemsPagerAdapter) {
			ExtraItemsPagerAdapter eipAdapter = (ExtraItemsPagerAdapter) popupAdapter;
			// Index 0 with a header becomes pager item 1, so the header page is skipped.
			if (eipAdapter.isHeaderEnabled()) {
				index = index + 1;
			}
		}
		// ViewPager reports no selection when the item does not change, so the listener is told
		// directly.
		if (currentIndex == index) {
			pagerAdapter.pageChangeListener.onPageSelected(index);
		} else {
			currentIndex = index;
			setCurrentItem(index, opt);
		}
	}
	
	public void clearItems() {
		pagerAdapter.views.clear();
		pagerAdapter.notifyDataSetChanged();
	}
	
	public final void initView() {
		// 初始化Adapter
		pagerAdapter = new CardPagerAdapter();
		
		// Keeps two pages on each side of the current one alive.
		setOffscreenPageLimit(2);
		setOverScrollMode(OVER_SCROLL_NEVER);
		
		// 注入监听器
		setOnPageChangeListener(pagerAdapter.pageChangeListener);
		setOnTouchListener(touchListener);
		
		// 设置Adapter
		setAdapter(pagerAdapter);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int minHeight = 0;
		for (int i = 0; i < this.getChildCount(); i++) {
			View view = this.getChildAt(i);
			// Each child is measured with unlimited height to learn its natural height; heights of
			// 120 and 180 give the pager 180, and no children give 0.
			view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int height = view.getMeasuredHeight();
			if (height > minHeight) {
				minHeight = height;
			}
		}
		int measureSpec = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, measureSpec);
	}
	
	public void setCurrentPopup(int index) {
		// Animated switch, unlike the unanimated first page in bindAdapter.
		showPage(index, true);
	}
	
	public void setPopupAdapter(PagerItemAdapter popupAdapter) {
		// Binds with no position, which opens the first page.
		bindAdapter(popupAdapter, -1);
	}
}
