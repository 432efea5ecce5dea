/*
 * Gives a wheel widget its item count and labels from an array, and treats a null array as empty.
 */
package app.biz.view.wheel.adapter;

import android.content.Context;

import com.rallenex.widgets.wheel.WheelTextAdapter;

/**
 * Wheel adapter over an array; an item's text is its toString.
 */
public class TextItemAdapter<T> extends WheelTextAdapter {

    public T[] items;

    public TextItemAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index out of range or a null element gives null text instead of throwing.
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return null;
        }
        T item = items[index];
        // CharSequence items pass through unchanged, so any styling spans survive; other items use
        // toString.
        return item instanceof CharSequence ? (CharSequence) item : item.toString();
    }
}
