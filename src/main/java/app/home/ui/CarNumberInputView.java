/*
 * Lets the user enter a car number one character at a time across eight slots and pick from, or
 * clear, a server-side history of car numbers. Each slot is a TextView; tapping one highlights it
 * and reports its index to a CarInputListener, and whoever owns that listener pushes characters
 * back through setCarNumDigitAt or clearCarNumDigit. The highlight always moves by first resetting
 * every slot's background and then marking one, so at most one slot is highlighted. The history
 * list is fetched and cleared through CarService on an IO thread, and the results come back on the
 * main thread to separate consumer classes. Those classes reach this view's fields through the
 * static accessors.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog2.ConfirmDialog;
import app.util2.AppUtils;
import app.parking.config.ConfigManager;
import app.car.api.CarService;
import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.Car;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;

/**
 * 车牌号输入布局，支持选择历史车牌及清空历史
 */
public class CarNumberInputView extends RelativeLayout implements View.OnClickListener {
    /**
     * Used as the context for the history adapter, the clear-history dialog and the error toasts.
     */
    public Activity activity;
    public RelativeLayout topLayout;
    public TextView carNum1;
    public TextView carNum2;
    public TextView carNum3;
    public TextView carNum4;
    public TextView carNum5;
    public TextView carNum6;
    public TextView carNum7;
    public TextView carNum8Text;
    public ImageView carNum8Icon;
    public TextView tipText;
    public TextView selectCarText;
    public Button addButton;
    public TextView jumpButton;
    public ImageView deleteHistoryButton;
    /**
     * Sends both the history request (getCarHistory) and the clear request (loadCarList).
     */
    public CarService historyService;
    /**
     * May be null; every callback site checks for null before calling it.
     */
    public CarInputListener listener;
    public GridView historyGrid;
    public TextView historyTip;
    public View bottomSpaceView;
    /**
     * Shared with HistoryAdapter by reference, so the consumers that mutate it through
     * getHistoryList change what the grid shows once its adapter is notified.
     */
    public ArrayList<Car> carHistory;

    /**
     * The layout must be inflated into this view before any findViewById call, and
     * setHistoryListEnable runs last so the history request starts only after every view is bound.
     */
    public CarNumberInputView(Activity activity, CarInputListener listener, boolean historyListEnable) {
        super(activity);
        this.carHistory = new ArrayList<>();
        LayoutInflater.from(activity).inflate(R.layout.input_car_layout, this, true);
        this.activity = activity;
        this.listener = listener;
        this.historyService = new CarService();
        this.tipText = (TextView) findViewById(R.id.add_tip);
        this.topLayout = (RelativeLayout) findViewById(R.id.top_layout);
        this.selectCarText = (TextView) findViewById(R.id.select_car_tv);
        this.carNum1 = (TextView) findViewById(R.id.car_num1);
        this.carNum2 = (TextView) findViewById(R.id.car_num2);
        this.carNum3 = (TextView) findViewById(R.id.car_num3);
        this.carNum4 = (TextView) findViewById(R.id.car_num4);
        this.carNum5 = (TextView) findViewById(R.id.car_num5);
        this.carNum6 = (TextView) findViewById(R.id.car_num6);
        this.carNum7 = (TextView) findViewById(R.id.car_num7);
        this.carNum8Text = (TextView) findViewById(R.id.car_num8_tv);
        this.carNum8Icon = (ImageView) findViewById(R.id.car_num8_iv);
        this.historyGrid = (GridView) findViewById(R.id.car_history_gridview);
        this.historyTip = (TextView) findViewById(R.id.car_history_tip);
        this.addButton = (Button) findViewById(R.id.add_btn);
        this.jumpButton = (TextView) findViewById(R.id.jump_btn);
        String prefix = ConfigManager.getInstance().currentCity.getCarNumPrefix();
        // A city prefix is used only when it has exactly two characters, one for each of slots 1
        // and 2; otherwise both slots start empty.
        if (prefix == null || prefix.length() != 2) {
            this.carNum1.setText("");
            this.carNum2.setText("");
        } else {
            CommonUtils.setCharAt(prefix, 0, this.carNum1);
            CommonUtils.setCharAt(prefix, 1, this.carNum2);
        }
        // Slot 3 is highlighted as the next to fill, which is the same state setCarNumDigitAt(2,
        // …) leaves behind; the listener is then told 2 with false to match.
        this.carNum3.setBackgroundResource(R.drawable.add_car_rect_bg);
        this.deleteHistoryButton = (ImageView) findViewById(R.id.delete_history_btn);
        this.bottomSpaceView = findViewById(R.id.car_num_bottom_space_view);
        this.carNum1.setOnClickListener(this);
        this.carNum2.setOnClickListener(this);
        this.carNum3.setOnClickListener(this);
        this.carNum4.setOnClickListener(this);
        this.carNum5.setOnClickListener(this);
        this.carNum6.setOnClickListener(this);
        this.carNum7.setOnClickListener(this);
        this.carNum8Text.setOnClickListener(this);
        this.addButton.setOnClickListener(this);
        this.jumpButton.setOnClickListener(this);
        this.selectCarText.setOnClickListener(this);
        this.historyGrid.setOnItemClickListener(new HistoryItemClickListener(this));
        this.deleteHistoryButton.setOnClickListener(this);
        if (this.listener != null) {
            this.listener.onCarNumSelected(2, false);
        }
        // While still in the constructor carHistory is the empty list created above, so the
        // history views are hidden or shown before any result has arrived.
        setHistoryListEnable(historyListEnable);
    }

    /**
     * These static accessors let the consumer and listener classes in this package reach the
     * view's state from their callbacks.
     */
    public static ArrayList getHistoryList(CarNumberInputView carNumberInputView) {
        return carNumberInputView.carHistory;
    }

    public static CarInputListener getListener(CarNumberInputView carNumberInputView) {
        return carNumberInputView.listener;
    }

    public static void refreshHistory(CarNumberInputView carNumberInputView) {
        carNumberInputView.refreshHistoryAdapter();
    }

    public static GridView getHistoryGrid(CarNumberInputView carNumberInputView) {
        return carNumberInputView.historyGrid;
    }

    public static ImageView getDeleteButton(CarNumberInputView carNumberInputView) {
        return carNumberInputView.deleteHistoryButton;
    }

    public static TextView getHistoryTip(CarNumberInputView carNumberInputView) {
        return carNumberInputView.historyTip;
    }

    public static Activity getActivity(CarNumberInputView carNumberInputView) {
        return carNumberInputView.activity;
    }

    /**
     * A tapped slot is highlighted with setCurrentTextView and its index, 1 to 8, is passed to
     * onCarNumSelected with true. The add, jump and select-car views only forward to the listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn: {
                // Uses the same slot-order concatenation as getCarNum, so the two must be changed
                // together.
                StringBuilder carNumber = new StringBuilder();
                CommonUtils.appendTextViewText(this.carNum1, carNumber);
                CommonUtils.appendTextViewText(this.carNum2, carNumber);
                CommonUtils.appendTextViewText(this.carNum3, carNumber);
                CommonUtils.appendTextViewText(this.carNum4, carNumber);
                CommonUtils.appendTextViewText(this.carNum5, carNumber);
                CommonUtils.appendTextViewText(this.carNum6, carNumber);
                CommonUtils.appendTextViewText(this.carNum7, carNumber);
                String carNum = carNumber.append(this.carNum8Text.getText().toString()).toString();
                if (this.listener != null) {
                    this.listener.onCarSubmitted(carNum);
                }
                return;
            }
            case R.id.car_num8_tv:
                setCurrentTextView(8);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(8, true);
                }
                return;
            case R.id.delete_history_btn:
                // 有历史车牌时才弹出清空确认框
                if (!AppUtils.isNotEmptyList(this.carHistory)) {
                    return;
                }
                new ConfirmDialog(this.activity, R.style.Dialog, "", "", "", new ClearHistoryListener(this)).show();
                return;
            case R.id.jump_btn:
                if (this.listener != null) {
                    this.listener.onJumpClick();
                }
                return;
            case R.id.select_car_tv:
                if (this.listener != null) {
                    this.listener.onSelectCarClicked();
                }
                return;
            case R.id.car_num1:
                setCurrentTextView(1);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(1, true);
                }
                return;
            case R.id.car_num2:
                setCurrentTextView(2);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(2, true);
                }
                return;
            case R.id.car_num3:
                setCurrentTextView(3);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(3, true);
                }
                return;
            case R.id.car_num4:
                setCurrentTextView(4);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(4, true);
                }
                return;
            case R.id.car_num5:
                setCurrentTextView(5);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(5, true);
                }
                return;
            case R.id.car_num6:
                setCurrentTextView(6);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(6, true);
                }
                return;
            case R.id.car_num7:
                setCurrentTextView(7);
                if (this.listener != null) {
                    this.listener.onCarNumSelected(7, true);
                }
                return;
            default:
                return;
        }
    }

    /**
     * GONE, rather than INVISIBLE, removes the view from layout so its space collapses.
     */
    public void setJumpButtonVisible(boolean visible) {
        this.jumpButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSelectCarVisible(boolean visible) {
        this.selectCarText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBtnText(String str) {
        this.addButton.setText(str);
    }

    public void setAddButtonVisible(boolean visible) {
        this.addButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTipText(String str) {
        this.tipText.setText(str);
    }

    /**
     * Clears every slot first and then fills as many slots as the string has characters, one
     * character per slot.
     */
    public void setInitCar(String str) {
        clearCarNum();
        if (!AppUtils.isValidText(str)) {
        } else if (AppUtils.isValidText(str)) {
            // For "AB123", slots 1 to 5 get A, B, 1, 2, 3, slots 6 to 8 stay empty, and the slot-8
            // icon is shown.
            if (str.length() >= 1) {
                CommonUtils.setCharAt(str, 0, this.carNum1);
            }
            if (str.length() >= 2) {
                CommonUtils.setCharAt(str, 1, this.carNum2);
            }
            if (str.length() >= 3) {
                CommonUtils.setCharAt(str, 2, this.carNum3);
            }
            if (str.length() >= 4) {
                CommonUtils.setCharAt(str, 3, this.carNum4);
            }
            if (str.length() >= 5) {
                CommonUtils.setCharAt(str, 4, this.carNum5);
            }
            if (str.length() >= 6) {
                CommonUtils.setCharAt(str, 5, this.carNum6);
            }
            if (str.length() >= 7) {
                CommonUtils.setCharAt(str, 6, this.carNum7);
            }
            // Slot 8 is filled only when the length is exactly 8; a nine-character string fills
            // slots 1 to 7, leaves slot 8 empty and shows the icon.
            if (str.length() == 8) {
                CommonUtils.setCharAt(str, 7, this.carNum8Text);
                this.carNum8Text.setBackgroundResource(R.drawable.add_car_new_bg);
                this.carNum8Icon.setVisibility(View.GONE);
                return;
            }
            this.carNum8Icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setCarNumDigitAt with the arguments in the other order.
     */
    public void setCarNumDigit(String str, int i) {
        setCarNumDigitAt(i, str);
    }

    public void setTopLayoutVisible(boolean visible) {
        this.topLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Empties slot i and highlights it as the slot to type next; for slot 8 the icon returns
     * because the slot is now empty. An index outside 1 to 8 leaves every slot unhighlighted and
     * changes no text.
     */
    public void clearCarNumDigit(int i) {
        resetDigitBackgrounds();
        switch (i) {
            case 1:
                this.carNum1.setText("");
                this.carNum1.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 2:
                this.carNum2.setText("");
                this.carNum2.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 3:
                this.carNum3.setText("");
                this.carNum3.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 4:
                this.carNum4.setText("");
                this.carNum4.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 5:
                this.carNum5.setText("");
                this.carNum5.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 6:
                this.carNum6.setText("");
                this.carNum6.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 7:
                this.carNum7.setText("");
                this.carNum7.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 8:
                this.carNum8Text.setText("");
                this.carNum8Text.setBackgroundResource(R.drawable.add_car_rect_bg);
                this.carNum8Icon.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Asks for at most 8 history cars. The work runs on an IO thread, and CarListConsumer or
     * CarListErrorConsumer receives the result on the main thread.
     */
    private void getCarHistory() {
        if (this.historyService != null) {
            this.historyService.listCarsWithLimit(8).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CarListConsumer(this), new CarListErrorConsumer(this));
        }
    }

    /**
     * Sends the clear-history request; ClearHistoryResultConsumer then empties carHistory and
     * hides the history views, and ClearHistoryErrorConsumer shows a toast on failure.
     */
    public void loadCarList() {
        if (this.historyService != null) {
            this.historyService.clearHistory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClearHistoryResultConsumer(this), new ClearHistoryErrorConsumer(this));
        }
    }

    /**
     * Builds a new adapter over the same carHistory list. ClearHistoryResultConsumer casts the
     * grid's adapter and notifies it, so an adapter has to be set here before a clear result
     * arrives.
     */
    public final void refreshHistoryAdapter() {
        this.historyGrid.setAdapter(new HistoryAdapter(this.activity, this.carHistory));
    }

    /**
     * Writes str into slot i and moves the highlight to slot i + 1. Slot 8 has no next slot, so it
     * highlights itself and hides its icon.
     */
    public void setCarNumDigitAt(int i, String str) {
        // Checked before anything is written, so the icon stays visible while slot 8 is empty.
        if ("".equals(this.carNum8Text.getText().toString())) {
            this.carNum8Icon.setVisibility(View.VISIBLE);
        }
        resetDigitBackgrounds();
        // Invalid text still clears the highlight from every slot and writes nothing.
        if (AppUtils.isValidText(str)) {
            // For i = 3 and "A", slot 3 shows A and slot 4 gets the highlight.
            switch (i) {
                case 1:
                    this.carNum1.setText(str);
                    this.carNum2.setBackgroundResource(R.drawable.add_car_rect_bg);
                    return;
                case 2:
                    this.carNum2.setText(str);
                    this.carNum3.setBackgroundResource(R.drawable.add_car_rect_bg);
                    return;
                case 3:
                    this.carNum3.setText(str);
                    this.carNum4.setBackgroundResource(R.drawable.add_car_rect_bg);
                    return;
                case 4:
                    this.carNum4.setText(str);
                    this.carNum5.setBackgroundResource(R.drawable.add_car_rect_bg);
                    return;
                case 5:
                    this.carNum5.setText(str);
                    this.carNum6.setBackgroundResource(R.drawable.add_car_rect_bg);
                    return;
                case 6:
                    this.carNum6.setText(str);
                    this.carNum7.setBackgroundResource(R.drawable.add_car_rect_bg);
                    return;
                case 7:
                    this.carNum7.setText(str);
                    this.carNum8Text.setBackgroundResource(R.drawable.add_car_rect_bg);
                    return;
                case 8:
                    this.carNum8Text.setText(str);
                    this.carNum8Text.setBackgroundResource(R.drawable.add_car_new_bg);
                    this.carNum8Icon.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * When enabled, the history views follow whether carHistory currently holds anything, the
     * bottom spacer is shown, and a fresh history request is sent. When disabled, all of them are
     * hidden and no request is made.
     */
    public void setHistoryListEnable(boolean enable) {
        if (enable) {
            if (AppUtils.isNotEmptyList(this.carHistory)) {
                this.deleteHistoryButton.setVisibility(View.VISIBLE);
                this.historyTip.setVisibility(View.VISIBLE);
                this.historyGrid.setVisibility(View.VISIBLE);
            } else {
                this.deleteHistoryButton.setVisibility(View.GONE);
                this.historyTip.setVisibility(View.GONE);
                this.historyGrid.setVisibility(View.GONE);
            }
            this.bottomSpaceView.setVisibility(View.VISIBLE);
            getCarHistory();
            return;
        }
        this.bottomSpaceView.setVisibility(View.GONE);
        this.deleteHistoryButton.setVisibility(View.GONE);
        this.historyTip.setVisibility(View.GONE);
        this.historyGrid.setVisibility(View.GONE);
    }

    /**
     * Slots 1 to 7 share one highlight drawable, and slot 8 uses its own. An index outside 1 to 8
     * leaves every slot unhighlighted.
     */
    public void setCurrentTextView(int i) {
        resetDigitBackgrounds();
        switch (i) {
            case 1:
                this.carNum1.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 2:
                this.carNum2.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 3:
                this.carNum3.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 4:
                this.carNum4.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 5:
                this.carNum5.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 6:
                this.carNum6.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 7:
                this.carNum7.setBackgroundResource(R.drawable.add_car_rect_bg);
                return;
            case 8:
                this.carNum8Text.setBackgroundResource(R.drawable.add_car_new_bg);
                return;
            default:
                return;
        }
    }

    /**
     * Slot 8 uses a different drawable pair from slots 1 to 7, so any new highlight code must pick
     * the matching pair.
     */
    public final void resetDigitBackgrounds() {
        this.carNum1.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        this.carNum2.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        this.carNum3.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        this.carNum4.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        this.carNum5.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        this.carNum6.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        this.carNum7.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        this.carNum8Text.setBackgroundResource(R.drawable.add_car_new_normal_bg);
    }

    /**
     * Leaves the slot-8 icon's visibility unchanged; callers that fill slots set it themselves.
     */
    public void clearCarNum() {
        this.carNum1.setText("");
        this.carNum2.setText("");
        this.carNum3.setText("");
        this.carNum4.setText("");
        this.carNum5.setText("");
        this.carNum6.setText("");
        this.carNum7.setText("");
        this.carNum8Text.setText("");
        resetDigitBackgrounds();
    }

    /**
     * str must not be null, since its length is read directly.
     */
    public void setHistoryCar(String str) {
        clearCarNum();
        // Strings shorter than 7 characters fill nothing, so every slot stays empty with the icon
        // shown. A 7-character string fills slots 1 to 7, and an 8-character string also fills
        // slot 8 and hides the icon.
        if (str.length() >= 7) {
            CommonUtils.setCharAt(str, 0, this.carNum1);
            CommonUtils.setCharAt(str, 1, this.carNum2);
            CommonUtils.setCharAt(str, 2, this.carNum3);
            CommonUtils.setCharAt(str, 3, this.carNum4);
            CommonUtils.setCharAt(str, 4, this.carNum5);
            CommonUtils.setCharAt(str, 5, this.carNum6);
            CommonUtils.setCharAt(str, 6, this.carNum7);
        }
        if (str.length() == 8) {
            CommonUtils.setCharAt(str, 7, this.carNum8Text);
            this.carNum8Text.setBackgroundResource(R.drawable.add_car_new_bg);
            this.carNum8Icon.setVisibility(View.GONE);
            return;
        }
        this.carNum8Icon.setVisibility(View.VISIBLE);
    }

    /**
     * Joins slots 1 to 8 in order, so empty slots add nothing and a 7-character number yields 7
     * characters.
     */
    public String getCarNum() {
        StringBuilder carNumber = new StringBuilder();
        CommonUtils.appendTextViewText(this.carNum1, carNumber);
        CommonUtils.appendTextViewText(this.carNum2, carNumber);
        CommonUtils.appendTextViewText(this.carNum3, carNumber);
        CommonUtils.appendTextViewText(this.carNum4, carNumber);
        CommonUtils.appendTextViewText(this.carNum5, carNumber);
        CommonUtils.appendTextViewText(this.carNum6, carNumber);
        CommonUtils.appendTextViewText(this.carNum7, carNumber);
        carNumber.append(this.carNum8Text.getText().toString());
        return carNumber.toString();
    }

    /**
     * Grid adapter over the view's carHistory list, showing each car's id in one cell.
     */
    private class HistoryAdapter extends BaseAdapter {
        public ArrayList<Car> cars;
        public Context context;

        public HistoryAdapter(Context context, ArrayList<Car> arrayList) {
            this.cars = arrayList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.cars.size();
        }

        @Override
        public Object getItem(int i) {
            return this.cars.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id because cars carry no id used here.
            return (long) i;
        }

        /**
         * Reuses a recycled row and the TextView held in its tag, and inflates a new row only when
         * convertView is null.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HistoryViewHolder historyViewHolder;
            View inflate;
            if (convertView == null) {
                historyViewHolder = new HistoryViewHolder(null);
                // Inflated with no parent, so the GridView attaches the row itself.
                inflate = LayoutInflater.from(this.context).inflate(R.layout.car_history_item_layout, null);
                historyViewHolder.historyText = (TextView) inflate.findViewById(R.id.history);
                inflate.setTag(historyViewHolder);
            } else {
                historyViewHolder = (HistoryViewHolder) convertView.getTag();
                inflate = convertView;
            }
            historyViewHolder.historyText.setText(this.cars.get(position).getCarId());
            return inflate;
        }

        private class HistoryViewHolder {
            public TextView historyText;

            public HistoryViewHolder(HistoryItemClickListener listener) {}
        }
    }

    /**
     * Slot indices passed to onCarNumSelected run from 1 to 8; the boolean is true for a user tap
     * and false for the initial report from the constructor.
     */
    public interface CarInputListener {
        void onJumpClick();

        void onCarNumSelected(int i, boolean z);

        void onCarPicked(Car car, int i);

        void onCarSubmitted(String str);

        void onHistoryCleared();

        void onSelectCarClicked();
    }
}
