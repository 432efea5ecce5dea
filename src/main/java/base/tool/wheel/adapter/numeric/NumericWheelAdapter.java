package base.tool.wheel.adapter.numeric;

import android.content.Context;

import com.rallenex.widgets.wheel.WheelTextAdapter;

import java.util.Locale;

/**
 * Wheel adapter over the numbers minValue..maxValue, each written with format (e.g. "%2d") and
 * shown with the label after it.
 */
public class NumericWheelAdapter extends WheelTextAdapter {

    public final int minValue;
    public final int maxValue;
    public final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String label) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    /**
     * The number at index, or null outside the range.
     */
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : null;
    }

    @Override
    public CharSequence getItemText(int index) {
        Integer value = getItem(index);
        if (value == null) {
            return null;
        }
        return format != null ? String.format(Locale.CHINA, format, value) : Integer.toString(value);
    }
}
