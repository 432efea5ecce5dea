/*
 * Supplies wheel-picker text items for an array of Car, showing each car id as the item text.
 * configureTextView applies side margins, bold sans-serif type, vertical centring, an optional
 * fixed height and an optional suffix. configureItemView adds the plate-colour icon on the right
 * of each item.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import app.biz.view.wheel.adapter.TextItemAdapter;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;

import com.rallenex.biz_apollo.bo.Car;

public class CarSpinnerAdapter extends TextItemAdapter<Car> {
    /**
     * Height in pixels. Zero or less means no fixed height: new params get height 0 and setHeight
     * is skipped.
     */
    public int minHeight;
    /**
     * Appended to non-empty item text when not null.
     */
    public String suffix;

    public CarSpinnerAdapter(Context context, Car[] objects) {
        super(context, objects);
    }

    @Override
    public void configureTextView(TextView textView) {
        super.configureTextView(textView);

        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) textView.getLayoutParams());

        // Only text views without layout params get new ones, at match-parent width. Existing
        // params are kept and only their margins change.
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, minHeight > 0 ? minHeight : 0);
        }

        // 15dp on each side, converted to pixels for the current display.
        params.leftMargin = CommonUtils.dpToPx(context, 15);
        params.rightMargin = CommonUtils.dpToPx(context, 15);

        textView.setLayoutParams(params);

        if (minHeight > 0) {
            textView.setHeight(minHeight);
        }

        textView.setGravity(Gravity.CENTER_VERTICAL);

        textView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        // An empty label gets no suffix, so blank items stay blank.
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            textView.setText(suffix == null ? textView.getText() : textView.getText() + suffix);
        }
    }

    /**
     * Returns null for any index outside the array, so callers can test before using the car.
     */
    public Car getCar(int position) {
        return (position < 0 || position >= this.items.length) ? null : this.items[position];
    }

    @Override
    public void configureItemView(TextView textView, int position) {
        if (getCar(position) != null) {
            // The third argument of setCompoundDrawablesWithIntrinsicBounds is the right slot, so
            // the plate icon sits to the right of the text.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, CarColorUtils.getPlateColorIcon(getCar(position).getPlateColor())), null);
        }
    }

    @Override
    public CharSequence getItemText(int position) {
        // Uses the same range guard as getCar and returns null outside the array.
        return (position < 0 || position >= this.items.length) ? null : this.items[position].getCarId();
    }
}
