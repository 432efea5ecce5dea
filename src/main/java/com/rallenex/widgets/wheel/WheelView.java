/*
 * A wheel that builds every adapter row at once into one vertical LinearLayout and moves that
 * layout as a whole with translationY. The layout's position is the middle slot minus currentItem
 * row heights plus scrollOffset. During a drag only scrollOffset changes. On release, animateTo
 * runs a ValueAnimator toward a target offset, and finishScrolling then sets scrollOffset back to
 * 0 and commits the target as currentItem. The change and scroll listeners hear this in that
 * order, so the picture never jumps. A release that never passed the touch slop counts as a tap
 * instead.
 */
package com.rallenex.widgets.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.lib.widget.wheel.listener.WheelChangedListener;
import app.lib.widget.wheel.listener.WheelScrollListener;

/**
 * A vertical wheel of the adapter's rows with the current item in the middle, behind it the
 * center drawable. Dragging or flinging moves it item by item; a tap on a row reports that item.
 */
public class WheelView extends ViewGroup {

    /**
     * The length in milliseconds of an animated setCurrentItem and of the settling after a touch
     * is released.
     */
    public static final int SCROLL_DURATION = 300;

    public WheelTextAdapter viewAdapter;
    /**
     * The item shown in the middle when scrollOffset is 0. The callers here pass changeCurrentItem
     * only clamped or wrapped indexes.
     */
    public int currentItem;
    /**
     * The number of rows the wheel's height is measured for when the parent does not fix the
     * height.
     */
    public int visibleItems = 5;
    public boolean cyclic;
    public Drawable centerDrawable;

    public final LinearLayout itemsLayout;
    public final List<WheelChangedListener> changedListeners = new ArrayList<>();
    public final List<WheelScrollListener> scrollListeners = new ArrayList<>();

    /**
     * Pixels the rows are moved from their rest position, positive downwards.
     */
    public int scrollOffset;
    /**
     * currentItem as it was when the gesture or scroll began, reported as the start to
     * onScrollingFinished.
     */
    public int scrollStartItem;
    /**
     * downY decides whether the touch slop was passed, and lastY gives the step added to
     * scrollOffset on each move.
     */
    public float downY;
    public float lastY;
    /**
     * Becomes true once the finger has moved more than touchSlop from where it went down. On
     * release it decides between a fling and a tap.
     */
    public boolean dragging;
    public VelocityTracker velocityTracker;
    /**
     * The running scroll animation, or null when none is running.
     */
    public ValueAnimator animator;
    public final int touchSlop;

    public WheelView(Context context) {
        this(context, null, 0);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        this.viewAdapter = adapter;
        // The rows are rebuilt from scratch for each adapter, one view per item, in index order.
        itemsLayout.removeAllViews();
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.getItemView(i, itemsLayout);
            // A row from WheelTextAdapter has no layout params, so it gets full width and its own
            // height.
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            itemsLayout.addView(item);
        }
        // Clamps the current item so it still exists in the new adapter, or 0 when the adapter is
        // empty.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        // The old animation is cancelled before the offset is reset, so it cannot keep writing
        // offsets for the old rows.
        stopScrolling();
        scrollOffset = 0;
        requestLayout();
    }

    public WheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * An index outside the items is wrapped on a cyclic wheel and ignored on another.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps into range. For example, with 12 items, -1 becomes 11 and 25 becomes 1.
            index = ((index % count) + count) % count;
        }
        if (animated) {
            // The wheel moves by the difference. For example, going from item 3 to item 7 runs
            // scroll(4, 300).
            scroll(index - currentItem, SCROLL_DURATION);
        } else {
            // A jump without animation: the changed listeners hear it, the scroll listeners do
            // not.
            stopScrolling();
            scrollOffset = 0;
            changeCurrentItem(index);
            updateItemsPosition();
        }
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCenterDrawable(Drawable drawable) {
        this.centerDrawable = drawable;
        invalidate();
    }

    public void addChangedListener(WheelChangedListener listener) {
        changedListeners.add(listener);
    }

    /**
     * Both addChangingListener forms put the listener in the same lists as addChangedListener and
     * addScrollListener, so it is told at the same moments.
     */
    public void addChangingListener(WheelChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addChangingListener(WheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addScrollListener(WheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * Moves the wheel by itemsToScroll items in time milliseconds; the scroll listeners hear the
     * end of it, also when nothing moved.
     */
    public void scroll(int itemsToScroll, int time) {
        // A cancelled animation never reaches finishScrolling, so its target is dropped.
        stopScrolling();
        scrollStartItem = currentItem;
        animateTo(currentItem + itemsToScroll, time);
    }

    public int getItemHeight() {
        // The first row's measured height stands for every row. Before the first measure, the
        // height comes from the adapter's itemHeight, or else 36dp.
        if (itemsLayout.getChildCount() > 0 && itemsLayout.getChildAt(0).getMeasuredHeight() > 0) {
            return itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        if (viewAdapter != null && viewAdapter.itemHeight > 0) {
            return viewAdapter.itemHeight;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
    }

    /**
     * Nothing happens when the index is unchanged, so listeners only hear real changes.
     */
    public void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Loops over a copy, so a listener may add or remove listeners during the call.
        for (WheelChangedListener listener : new ArrayList<>(changedListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void animateTo(int target, int time) {
        int count = getItemsCount();
        if (!cyclic) {
            // Clamps the target on a non-cyclic wheel; with 10 items, a target of 12 becomes 9. A
            // cyclic target may lie outside the items; finishScrolling wraps it.
            target = Math.max(0, Math.min(count - 1, target));
        }
        final int finalTarget = target;
        // The offset that puts the target in the middle while currentItem stays unchanged. For
        // example, from item 2 to item 5 with 100px rows it is -300, which moves the rows up
        // 300px. finishScrolling then shows the same picture with offset 0 and item 5.
        int endOffset = (currentItem - target) * getItemHeight();
        // When there is nothing to animate, the scroll finishes at once and the listeners are
        // still told.
        if (time <= 0 || endOffset == scrollOffset) {
            finishScrolling(finalTarget);
            return;
        }
        animator = ValueAnimator.ofInt(scrollOffset, endOffset);
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (Integer) animation.getAnimatedValue();
                updateItemsPosition();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel too; this flag keeps a
            // cancelled animation from committing its target.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finishScrolling(finalTarget);
                }
            }
        });
        animator.start();
    }

    public void finishScrolling(int target) {
        animator = null;
        int count = getItemsCount();
        scrollOffset = 0;
        if (count > 0) {
            // Wraps the cyclic target; with 10 items, -2 becomes 8.
            changeCurrentItem(((target % count) + count) % count);
        }
        updateItemsPosition();
        for (WheelScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollingFinished(this, scrollStartItem, currentItem);
        }
    }

    public void stopScrolling() {
        if (animator != null) {
            // cancel calls the cancel and end callbacks, and the cancelled flag keeps them from
            // finishing the scroll.
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means the rest of this gesture is not delivered to the wheel.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any running animation stops where it is, so the drag carries on from the
                // position on screen.
                stopScrolling();
                downY = lastY = event.getY();
                dragging = false;
                scrollStartItem = currentItem;
                if (getParent() != null) {
                    // Stops parent views, such as scrolling containers, from taking over the
                    // vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                scrollOffset += (int) (event.getY() - lastY);
                lastY = event.getY();
                if (!cyclic) {
                    // The limits on a non-cyclic wheel. With 10 items, item 3 current and 100px
                    // rows, the offset stays within -600 to 300, that is, from the last item to
                    // the first in the middle.
                    int max = currentItem * itemHeight;
                    int min = -(getItemsCount() - 1 - currentItem) * itemHeight;
                    scrollOffset = Math.max(min, Math.min(max, scrollOffset));
                }
                updateItemsPosition();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Velocity is measured in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    // A fling carries on for about a fifth of a second at its speed.
                    float distance = scrollOffset + velocityTracker.getYVelocity() / 5;
                    // For example, with 100px rows, an offset of -250 and a velocity of -1000 give
                    // a distance of -450. round(-4.5) is -4, so the target is currentItem + 4.
                    animateTo(currentItem - Math.round(distance / itemHeight), SCROLL_DURATION);
                } else {
                    int centerTop = (getHeight() - itemHeight) / 2;
                    // The row under the finger. For example, with a height of 500 and 100px rows,
                    // centerTop is 200. A tap at y 330 with offset 0 gives floor(1.3) = 1, which
                    // is currentItem + 1.
                    int index = currentItem + (int) Math.floor((event.getY() - centerTop - scrollOffset) / itemHeight);
                    // A tap within the slop may still have moved the rows a few pixels, so they
                    // settle on the nearest item. The tapped item is reported, not scrolled to.
                    if (scrollOffset != 0) {
                        animateTo(currentItem - Math.round((float) scrollOffset / itemHeight), SCROLL_DURATION);
                    }
                    // A CANCEL is not a tap, and on a non-cyclic wheel a tap above the first row
                    // or below the last reports nothing.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && (cyclic || (index >= 0 && index < getItemsCount()))) {
                        int count = getItemsCount();
                        int item = ((index % count) + count) % count;
                        for (WheelScrollListener listener : new ArrayList<>(scrollListeners)) {
                            listener.onItemClicked(this, item);
                        }
                    }
                }
                // The tracker goes back to its pool; the next DOWN obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        if (widthMode != MeasureSpec.EXACTLY) {
            // When the width is not fixed, the rows are measured without limits first to learn the
            // widest one.
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(itemsLayout.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
        // The second measure uses the exact inner width, so every MATCH_PARENT row fills it and
        // centers its text.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // For example, 5 visible items of 36dp give 180dp plus the padding.
        int height = resolveSize(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The rows are laid out at the top at their full height; updateItemsPosition then places
        // them vertically through translationY.
        itemsLayout.layout(getPaddingLeft(), 0, r - l - getPaddingRight(), itemsLayout.getMeasuredHeight());
        updateItemsPosition();
    }

    /**
     * Places the rows so that the current item sits in the middle, moved by scrollOffset.
     */
    public void updateItemsPosition() {
        int itemHeight = getItemHeight();
        // For example, with a height of 500, 100px rows, item 3 current and offset 0: 200 - 300 =
        // -100, so row 3's top lands at 200, the middle slot.
        itemsLayout.setTranslationY((getHeight() - itemHeight) / 2f - currentItem * itemHeight + scrollOffset);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (centerDrawable != null) {
            int itemHeight = getItemHeight();
            int top = (getHeight() - itemHeight) / 2;
            // The drawable covers the middle slot across the full width, padding included, and is
            // drawn before the rows.
            centerDrawable.setBounds(0, top, getWidth(), top + itemHeight);
            centerDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
