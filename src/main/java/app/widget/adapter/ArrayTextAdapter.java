/*
 * The final overrides of configureTextView and configureItemView pass straight to setupTextView
 * and bindTextView, so subclasses change rows only through those two.
 */
package app.widget.adapter;

import android.content.Context;
import android.widget.TextView;

import app.biz.view.wheel.adapter.TextItemAdapter;

/**
 * Wheel adapter over an array whose subclasses style the rows in setupTextView and bindTextView.
 */
public class ArrayTextAdapter<T> extends TextItemAdapter<T> {

    public ArrayTextAdapter(Context context, T[] items) {
        super(context, items);
    }

    @Override
    public final void configureTextView(TextView textView) {
        setupTextView(textView);
    }

    @Override
    public final void configureItemView(TextView textView, int index) {
        bindTextView(textView, index);
    }

    public void setupTextView(TextView textView) {
        // By default rows keep the base adapter's styling; an override that skips super drops it.
        super.configureTextView(textView);
    }

    /**
     * Empty, so binding by index does nothing unless a subclass fills it.
     */
    public void bindTextView(TextView textView, int index) {
    }
}
