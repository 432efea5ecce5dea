/*
 * Touch handler for the drag handle of the slide-up parking list, working on the state held by its
 * ParkingSpotListController. While the finger moves inside a vertical band, it resizes the list
 * view live and fades in the header and the white background in step. On release, it compares the
 * final y with the down y, moves scrollState between idle, expand and collapse, and asks the
 * MapStateListener to expand, collapse or reset the list.
 */
package app.parking.order;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.home.ui.MapStateListener;
import app.home.ui.ParkingMapPanel;

public class ListTouchHandler implements View.OnTouchListener {

    public final ParkingSpotListController controller;

    public ListTouchHandler(ParkingSpotListController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // previousRawY takes the last reading before rawY is updated, so during ACTION_MOVE the
        // difference is the movement since the previous event.
        controller.previousRawY = controller.rawY;
        controller.rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept until ACTION_UP to decide the drag direction for the
                // whole gesture.
                controller.downRawY = controller.rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only count strictly between these limits. For example, with screenHeight
                // 2000, nullHeight 100, menu 150, topOffset 0, status bar 60 and icon 40, only y
                // between 100 and 1750 resizes the list.
                int bottom = controller.screenHeight - controller.nullHeight - controller.bottomMenuHeight;
                int top = controller.topOffset + controller.statusBarHeight + controller.changeIconSize;
                if (controller.rawY > top && controller.rawY < bottom) {
                    // dy is positive when the finger moves down, and the new height is the current
                    // height minus dy, so dragging down shrinks the list and dragging up grows it.
                    int dy = controller.rawY - controller.previousRawY;
                    if (controller.callback != null) {
                        // The callback must be a MapStateListener, or this cast throws
                        // ClassCastException.
                        MapStateListener listener = (MapStateListener) controller.callback;
                        ParkingMapPanel.bindingOf(listener.view).addressLayout.setVisibility(View.VISIBLE);
                        int expandedHeight = ParkingMapPanel.controllerOf(listener.view).expandedHeight;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                ParkingMapPanel.bindingOf(listener.view).parkListView.getLayoutParams();
                        int height = ParkingMapPanel.bindingOf(listener.view).parkListView.getHeight() - dy;
                        // Height is clamped to 0..expandedHeight: a 900 px list dragged up 50 px
                        // becomes 950, and with expandedHeight 1400 it stays 950.
                        layoutParams.height = Math.min(height < 0 ? 0 : height, expandedHeight);
                        ParkingMapPanel.bindingOf(listener.view).parkListView.setLayoutParams(layoutParams);
                        if (ParkingMapPanel.bindingOf(listener.view).headerInclude.getRoot().getVisibility() != View.VISIBLE) {
                            ParkingMapPanel.bindingOf(listener.view).headerInclude.getRoot().setVisibility(View.VISIBLE);
                        }
                        int collapsedHeight = ParkingMapPanel.controllerOf(listener.view).collapsedHeight;
                        // share of the way from collapsed to fully expanded list height
                        float progress = Math.max(0.0f,
                                (layoutParams.height - collapsedHeight) * 1.0f / (expandedHeight - collapsedHeight));
                        // The header slides down from above as progress grows but never past y 0:
                        // header 200, progress 0.5 and offset 150 place it at -50.
                        ParkingMapPanel.bindingOf(listener.view).headerInclude.getRoot().setY(Math.min(0.0f,
                                ParkingMapPanel.bindingOf(listener.view).headerInclude.getRoot().getHeight() * progress
                                        - listener.view.titleBarOffset));
                        // Background alpha follows progress, so progress 0.5 gives alpha 127.
                        ParkingMapPanel.bindingOf(listener.view).fullListBackground
                                .setBackgroundColor(Color.argb((int) (progress * 255.0f), 255, 255, 255));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Finger ended lower than it started (dragged down). From idle, or when already
                // collapsed, the list collapses. From expanded, it collapses only past half of
                // listHeight, and otherwise resets to idle.
                if (controller.rawY > controller.downRawY) {
                    switch (controller.scrollState) {
                        case ParkingSpotListController.SCROLL_STATE_IDLE:
                            controller.scrollState = ParkingSpotListController.SCROLL_STATE_COLLAPSE;
                            if (controller.callback != null) {
                                ((MapStateListener) controller.callback).collapseList();
                            }
                            break;
                        case ParkingSpotListController.SCROLL_STATE_EXPAND:
                            // Example: listHeight 1790 gives a threshold of 895 px of downward
                            // travel.
                            if (controller.rawY - controller.downRawY >
                                    controller.listHeight / 2) {
                                controller.scrollState = ParkingSpotListController.SCROLL_STATE_COLLAPSE;
                                if (controller.callback != null) {
                                    ((MapStateListener) controller.callback).collapseList();
                                }
                            } else {
                                controller.scrollState = ParkingSpotListController.SCROLL_STATE_IDLE;
                                if (controller.callback != null) {
                                    ((MapStateListener) controller.callback).resetList();
                                }
                            }
                            break;
                        case ParkingSpotListController.SCROLL_STATE_COLLAPSE:
                            controller.scrollState = ParkingSpotListController.SCROLL_STATE_COLLAPSE;
                            if (controller.callback != null) {
                                ((MapStateListener) controller.callback).collapseList();
                            }
                            break;
                    }
                } else if (controller.rawY < controller.downRawY) {
                    // Finger ended higher than it started (dragged up). Idle and expanded both
                    // expand. From collapsed, the list expands only past half of listHeight, and
                    // otherwise resets to idle.
                    switch (controller.scrollState) {
                        case ParkingSpotListController.SCROLL_STATE_IDLE:
                            controller.scrollState = ParkingSpotListController.SCROLL_STATE_EXPAND;
                            if (controller.callback != null) {
                                ((MapStateListener) controller.callback).expandList();
                            }
                            break;
                        case ParkingSpotListController.SCROLL_STATE_EXPAND:
                            controller.scrollState = ParkingSpotListController.SCROLL_STATE_EXPAND;
                            if (controller.callback != null) {
                                ((MapStateListener) controller.callback).expandList();
                            }
                            break;
                        case ParkingSpotListController.SCROLL_STATE_COLLAPSE:
                            if (controller.downRawY - controller.rawY >
                                    controller.listHeight / 2) {
                                controller.scrollState = ParkingSpotListController.SCROLL_STATE_EXPAND;
                                if (controller.callback != null) {
                                    ((MapStateListener) controller.callback).expandList();
                                }
                            } else {
                                controller.scrollState = ParkingSpotListController.SCROLL_STATE_IDLE;
                                if (controller.callback != null) {
                                    ((MapStateListener) controller.callback).resetList();
                                }
                            }
                            break;
                    }
                } else {
                    // No net movement, as with a tap: idle toggles to expanded, and any other
                    // state goes back to idle.
                    if (controller.scrollState == ParkingSpotListController.SCROLL_STATE_IDLE) {
                        controller.scrollState = ParkingSpotListController.SCROLL_STATE_EXPAND;
                        if (controller.callback != null) {
                            ((MapStateListener) controller.callback).expandList();
                        }
                    } else {
                        controller.scrollState = ParkingSpotListController.SCROLL_STATE_IDLE;
                        if (controller.callback != null) {
                            ((MapStateListener) controller.callback).resetList();
                        }
                    }
                }
                // The readings are cleared at the end of each gesture; the next ACTION_DOWN sets
                // rawY and downRawY afresh before any move uses dy.
                controller.previousRawY = 0;
                controller.rawY = 0;
                break;
        }
        // Returning true consumes every event, including ACTION_DOWN, so this listener keeps
        // getting the gesture's moves and release and the view's own touch handling does not run.
        return true;
    }
}
