/*
 * LinearLayout that keeps a checked flag and exposes it as state_checked in its drawable state, so
 * selector drawables can react to it.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    public boolean checked = false;
    public static final int[] checkedStateSet = { android.R.attr.state_checked };

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int j) {
        // One extra slot leaves room to merge state_checked when checked.
        final int[] drawableState = super.onCreateDrawableState(j + 1);
        if (isChecked())
            mergeDrawableStates(drawableState, checkedStateSet);
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Drawable state is refreshed only on a real change.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
