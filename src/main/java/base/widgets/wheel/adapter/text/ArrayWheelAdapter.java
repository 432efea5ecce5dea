package base.widgets.wheel.adapter.text;

import android.content.Context;

import app.biz.view.wheel.adapter.TextItemAdapter;

/**
 * Wheel adapter over strings, each shown with the label after it.
 */
public class ArrayWheelAdapter extends TextItemAdapter<String> {

    public ArrayWheelAdapter(Context context, String[] items) {
        this(context, items, null);
    }

    public ArrayWheelAdapter(Context context, String[] items, String label) {
        super(context, items);
        this.label = label;
    }
}
