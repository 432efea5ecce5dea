/*
 * Runs an endless image carousel on a ViewPager that the banner builds in code. setData copies the
 * items; start() sets a fresh BannerPagerAdapter on the pager and jumps to page 1, and the adapter
 * maps each page back to an item through toRealPosition. onPageSelected keeps currentItem in step
 * with the pager, and when a scroll comes to rest on a repeated end page the banner jumps to its
 * real twin. Auto play posts the task through the scheduler after delayTime; a drag stops it and
 * the next idle state starts it again.
 */
package com.zaltelin.ui.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.banner.BannerAutoPlayTask;
import app.ui.banner.BannerItemClickListener;
import app.ui.banner.BannerTaskScheduler;

/**
 * Pages through images in a loop. The pager holds count + 2 pages: page 0 repeats the last item
 * and page count + 1 the first, so the real items sit on pages 1..count. The image loader makes
 * and fills each page; a tap on a page reports the item's position.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * The banner's only child, filling it; the adapter, the page margin and the page listener all
     * go through it.
     */
    public final ViewPager viewPager;
    /**
     * The banner's own list of items; count follows its size and is set only in setData.
     */
    public final List<Object> items = new ArrayList<>();
    public final BannerTaskScheduler taskScheduler = new BannerTaskScheduler();
    public final Runnable task = new BannerAutoPlayTask(this);
    public BannerPagerAdapter adapter;
    public ImageLoader imageLoader;
    public OnItemClickListener listener;
    public int count;
    /**
     * Pager page of the shown item; 1 is the first real page when there are two or more items.
     */
    public int currentItem = 1;
    public boolean autoPlay;
    /**
     * Set by the first start(); after that, each setData rebuilds the pages at once.
     */
    public boolean started;
    public long delayTime = 3000;
    /**
     * Height as a share of the width, 0 to keep the layout's height.
     */
    public float ratio;

    public Banner(Context context) {
        this(context, null, 0);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // The pager is made in code, so it gets a generated id because it has none from a layout.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The banner listens to its own pager, which is how currentItem and the end-page jumps
        // stay in step.
        viewPager.addOnPageChangeListener(this);
    }

    public Banner setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout runs onMeasure again, which applies the new ratio.
        requestLayout();
        return this;
    }

    /**
     * Space between pages in dp.
     */
    public Banner setSpacing(int dp) {
        // dp converted to px and truncated: 8 dp at density 2.75 gives 22 px.
        viewPager.setPageMargin((int) (dp * getResources().getDisplayMetrics().density));
        return this;
    }

    /**
     * Seconds each page stays.
     */
    public Banner setDuration(int seconds) {
        // 1000L makes the product a long, e.g. 5 gives 5000 ms; the new delay applies from the
        // next post of the task.
        this.delayTime = seconds * 1000L;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnItemClickListener(final OnPageClickListener pageClickListener) {
        // Both click setters write the same field, so the later call wins and null removes it;
        // only pages built after the call get a click handler from it.
        this.listener = pageClickListener == null ? null : new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                pageClickListener.onPageClick(position);
            }
        };
        return this;
    }

    public Banner setOnBannerListener(final OnBannerListener bannerListener) {
        this.listener = bannerListener == null ? null : new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                bannerListener.onBannerClick(position);
            }
        };
        return this;
    }

    /**
     * Shows the items (image urls or other data that the image loader understands) from the first.
     */
    public Banner setData(List<?> data) {
        // addAll copies the element references, so later changes to the caller's list don't reach
        // the banner; null data leaves it empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        count = items.size();
        // Before the first start() new data only waits; after it, the pages are rebuilt and play
        // restarts from the first item.
        if (started) {
            start();
        }
        return this;
    }

    public Banner setImages(List<?> images) {
        return setData(images);
    }

    /**
     * Builds the pages and starts auto play.
     */
    public Banner start() {
        started = true;
        // Auto play is stopped before the adapter is replaced and started again only once the
        // pager is on its first page.
        stopAutoPlay();
        adapter = new BannerPagerAdapter(this);
        viewPager.setAdapter(adapter);
        currentItem = 1;
        // With one item or none there are no repeated pages, so the only page is 0.
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // The task is cancelled before it is posted again; with one item or none, or auto play
        // off, nothing is posted.
        taskScheduler.cancel(task);
        if (autoPlay && count > 1) {
            taskScheduler.handler.postDelayed(taskScheduler.post(task), delayTime);
        }
    }

    public void stopAutoPlay() {
        taskScheduler.cancel(task);
    }

    /**
     * The item shown on a pager page.
     */
    public int toRealPosition(int position) {
        // One item or none always maps to item 0.
        if (count <= 1) {
            return 0;
        }
        // Java's % keeps the sign, hence the correction: with count 3, page 0 gives -1, then 2
        // (the last item); page 4 gives 0; page 2 gives 1.
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an exact width is scaled: width 1080 with ratio 0.5 gives an exact height of 540;
        // any other width mode keeps the given height spec.
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending auto-play run once the banner leaves its window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
    }

    /**
     * A swipe past either end lands on a repeated page; once it rests, the pager moves without
     * animation to the real page of the same item.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // One item or none has no repeated pages to jump from and posts no auto play.
        if (count <= 1) {
            return;
        }
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            stopAutoPlay();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // With count 3, resting on page 0 (a copy of item 2) jumps to page 3, and resting on
            // page 4 jumps to page 1; there is no animation, so the same image stays in view.
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
            // Idle also follows an animated page change, so play is rescheduled after every
            // settle, not only after a drag.
            startAutoPlay();
        }
    }

    /**
     * The static accessors read or write the fields of the given banner; setCurrentItem changes
     * only the stored field, not the pager, and returns the value it set.
     */
    public static int getCount(Banner banner) {
        return banner.count;
    }

    public static boolean isAutoPlay(Banner banner) {
        return banner.autoPlay;
    }

    public static int getCurrentItem(Banner banner) {
        return banner.currentItem;
    }

    public static int setCurrentItem(Banner banner, int currentItem) {
        banner.currentItem = currentItem;
        return currentItem;
    }

    public static ViewPager getViewPager(Banner banner) {
        return banner.viewPager;
    }

    public static BannerTaskScheduler getTaskScheduler(Banner banner) {
        return banner.taskScheduler;
    }

    public static Runnable getTask(Banner banner) {
        return banner.task;
    }

    public static long getDelayTime(Banner banner) {
        return banner.delayTime;
    }

    public static OnItemClickListener getListener(Banner banner) {
        return banner.listener;
    }

    /**
     * The pages of the banner; this$0 is the banner they belong to.
     */
    public static class BannerPagerAdapter extends PagerAdapter {
        /**
         * The adapter reads count, items, imageLoader and listener from the banner each time the
         * pager asks, so it sees their current values.
         */
        public final Banner this$0;

        public BannerPagerAdapter(Banner banner) {
            this.this$0 = banner;
        }

        @Override
        public int getCount() {
            // count 3 gives 5 pages, 1 gives 1 and 0 gives 0.
            return this$0.count > 1 ? this$0.count + 2 : this$0.count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the page's key, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = this$0.items.get(this$0.toRealPosition(position));
            Context context = container.getContext();
            View view;
            if (this$0.imageLoader != null) {
                // A loader may return null; a plain ImageView is then made and still passed to
                // displayImage.
                view = this$0.imageLoader.createImageView(context, item);
                if (view == null) {
                    view = new ImageView(context);
                }
                this$0.imageLoader.displayImage(context, item, view);
            } else {
                view = new ImageView(context);
            }
            // Center crop is set after displayImage, so it replaces any scale type the loader gave
            // an ImageView.
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (this$0.listener != null) {
                // The handler gets the pager position, which can be 0 or count + 1, not the item
                // position.
                view.setOnClickListener(new BannerItemClickListener(this, position));
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }

    /**
     * Makes the view of a page and shows an item in it.
     */
    public interface ImageLoader<T extends View> {
        /**
         * path is one element of the list given to setData, passed through unchanged.
         */
        void displayImage(Context context, Object path, T imageView);

        T createImageView(Context context, Object path);
    }

    /**
     * ImageLoaderInterface fixes the view type to View; the two click setters adapt
     * OnPageClickListener and OnBannerListener to OnItemClickListener.
     */
    public interface ImageLoaderInterface extends ImageLoader<View> {
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public interface OnBannerListener {
        void onBannerClick(int position);
    }
}
