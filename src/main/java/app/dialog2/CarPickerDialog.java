/*
 * Shows a list of Car objects on a non-cyclic, three-row wheel and reports the row under the
 * center when confirm is pressed. onCreate inflates the layout, sends both button clicks to
 * onClick, and makes the window full width with a transparent background. setupWheel then fills
 * the wheel from cars. selectCar only records an index, which CarWheelShowListener applies to the
 * wheel when the dialog appears. On confirm, the Car at the wheel position goes to the
 * CarSelectedListener, the adapter text for that row goes to the TextSelectedListener, and the
 * dialog dismisses.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.Car;
import com.rallenex.widgets.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.lib.widget.wheel.listener.WheelChangedListener;
import app.lib.widget.wheel.listener.WheelScrollListener;
import app.ui.adapter.CarSpinnerAdapter;
import androidx.core.content.ContextCompat;

public class CarPickerDialog extends Dialog implements View.OnClickListener, WheelChangedListener, WheelScrollListener {

    public WheelView wheel;
    public TextView cancelButton, confirmButton;

    public CarSpinnerAdapter adapter;
    /**
     * This is the row to show when the dialog appears: setupWheel resets it to 0, selectCar moves
     * it, and confirm stores the wheel position in it.
     */
    public int selectedIndex;

    public Context context;

    public ArrayList<Car> cars;
    /**
     * Confirm has no effect unless this is set, because the car listener call, the text callback
     * and the dismiss all sit inside a check on it.
     */
    public final CarPickerDialog.TextSelectedListener callback;
    /**
     * The constructor does not set this; assign it directly to receive the chosen Car object.
     */
    public CarPickerDialog.CarSelectedListener listener;

    public CarPickerDialog(Context context, CarPickerDialog.TextSelectedListener callback, int currentLayoutId, ArrayList<Car> cars) {
        // The int is passed to Dialog as its theme resource.
        super(context, currentLayoutId);
        new HashMap<>();
        this.context = context;
        this.callback = callback;
        this.cars = cars;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_car_picker_dialog);
        wheel = (WheelView) findViewById(R.id.select_cars);
        confirmButton = (TextView) findViewById(R.id.confirm);
        cancelButton = (TextView) findViewById(R.id.cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.GoUpPopDialogAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Applies selectedIndex every time the dialog is shown, so an index set by selectCar after
        // setupWheel still takes effect.
        setOnShowListener(new CarWheelShowListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;

            case R.id.cancel:
                cancel();
                break;

            case R.id.confirm:
                if (wheel != null) {
                    selectedIndex = wheel.getCurrentItem();
                }
                if (callback != null) {
                    int index = wheel.getCurrentItem();
                    // Bounds the index against cars: for example, with two cars and wheel item 2,
                    // no Car is reported, but the text callback below still runs.
                    if (AppUtils.isNotEmptyList(cars) && cars.size() > index) {
                        Car car = cars.get(index);
                        if (car != null && listener != null) {
                            listener.onCarSelected(car);
                        }
                    }
                    // The string passed on is whatever the adapter's getItemText returns for the
                    // current row, not a field read from the Car.
                    CharSequence carText = ((CarSpinnerAdapter) wheel.getViewAdapter()).getItemText(wheel.getCurrentItem());
                    if (carText != null) {
                        String carId = carText.toString();
                        callback.onTextSelected(carId);
                    }
                    dismiss();
                    break;
                }
        }
    }

    @Override
    public void onChanged(WheelView wheelview, int oldValue, int newValue) {
    }

    @Override
    public void onItemClicked(WheelView wheelview, int index) {
        // Tapping a row scrolls the wheel to it with animation; it does not confirm.
        wheelview.setCurrentItem(index, true);
    }

    /**
     * Needs wheel, which onCreate assigns, and a non-null cars list. Call it after the dialog is
     * created and before selectCar, because it resets selectedIndex to 0.
     */
    public void setupWheel() {
        Car[] carArray = null;
        // toArray fills an exact-size array in place; an empty list falls back to a zero-length
        // array, for which toArray allocates its own.
        if (AppUtils.isNotEmptyList(cars)) {
            carArray = new Car[cars.size()];
        }
        if (carArray == null) {
            carArray = new Car[0];
        }
        Car[] carArray1 = cars.toArray(carArray);
        selectedIndex = 0;
        adapter = new CarSpinnerAdapter(getContext(), carArray1);
        adapter.textSize = 14;
        // Rows are at least 40 dp high, converted to pixels for this context.
        adapter.minHeight = CommonUtils.dpToPx(context, 40F);
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(false);
        wheel.setVisibleItems(3);
        wheel.setCurrentItem(selectedIndex);
        wheel.addScrollListener(this);
        wheel.setCenterDrawable(ContextCompat.getDrawable(getContext(), R.drawable.wheel_view_item_selected_bg));
        wheel.addChangedListener(this);
    }

    public void selectCar(Car car) {
        // A null or unknown car leaves the index unchanged; matching follows Car.equals, and
        // indexOf takes the first of any duplicates.
        if (car != null && cars != null && cars.contains(car)) {
            selectedIndex = cars.indexOf(car);
        }
    }

    public interface CarSelectedListener  {
        void onCarSelected(Car car);
    }

    public interface TextSelectedListener {
        void onTextSelected(String carId);
    }

    public static WheelView getWheel(CarPickerDialog dialog) {
        return dialog.wheel;
    }

    public static int getSelectedIndex(CarPickerDialog dialog) {
        return dialog.selectedIndex;
    }
}
