package com.rallenex.widgets.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The items of a WheelView: one TextView a row, its text from getItemText and the optional label
 * after it.
 */
public abstract class WheelTextAdapter {

    public Context context;

    /**
     * Text size in sp.
     */
    public int textSize = 14;

    /**
     * Row height in pixels; 0 lets the row wrap its text.
     */
    public int itemHeight;

    /**
     * Shown after each non-empty item text, e.g. "年".
     */
    public String label;

    public WheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /**
     * Builds the row of the item: text first, then configureTextView and configureItemView.
     */
    public View getItemView(int index, ViewGroup parent) {
        TextView textView = new TextView(context);
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        if (label != null && text != null && text.length() > 0) {
            textView.append(label);
        }
        configureTextView(textView);
        configureItemView(textView, index);
        return textView;
    }

    public void configureTextView(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        if (itemHeight > 0) {
            textView.setHeight(itemHeight);
        }
    }

    public void configureItemView(TextView textView, int index) {
    }
}
