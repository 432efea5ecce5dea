package app.home.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The plate keyboard under a CarNumberInputView. The first keyboard holds the province
 * abbreviations (digit 1 of a plate), the second the letters and numbers. A key reports its text
 * for the current digit and moves on to the next one; the delete key clears the current digit and
 * steps back. The done key (CountStepperClickListener) reports how many digits were typed and
 * puts the keyboard away.
 */
public class CountPicker extends LinearLayout {
    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    public static final String LETTERS_AND_NUMBERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    public static final int KEYS_PER_ROW = 10;
    public static final int LAST_DIGIT = 8;

    public ValueListener listener;
    public int digit = 1;
    /** The digits typed so far. */
    public int count;

    public CountPicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setValueListener(ValueListener listener) {
        this.listener = listener;
    }

    /** The province keys for digit; show also brings the keyboard up. */
    public void showFirstKeyboard(int digit, boolean show) {
        setKeys(digit, PROVINCES, show);
    }

    public void showSecondKeyboard(int digit, boolean show) {
        setKeys(digit, LETTERS_AND_NUMBERS, show);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setKeys(int digit, String keys, boolean show) {
        this.digit = digit;
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i <= keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                addView(row);
            }
            // The delete key ends the last row.
            final String key = i < keys.length() ? String.valueOf(keys.charAt(i)) : null;
            Button button = new Button(getContext());
            button.setText(key != null ? key : "删除");
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (key != null) {
                        onKey(key);
                    } else {
                        onDelete();
                    }
                }
            });
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        Button done = new Button(getContext());
        done.setText("完成");
        done.setOnClickListener(new CountStepperClickListener(this));
        row.addView(done, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        if (show) {
            setVisibility(VISIBLE);
        }
    }

    public void onKey(String key) {
        int typed = digit;
        count = typed;
        if (digit < LAST_DIGIT) {
            showSecondKeyboard(digit + 1, false);
        }
        if (listener != null) {
            listener.onValueSelected(key, typed);
        }
    }

    public void onDelete() {
        int cleared = digit;
        count = cleared - 1;
        if (digit > 1) {
            if (digit - 1 == 1) {
                showFirstKeyboard(1, false);
            } else {
                showSecondKeyboard(digit - 1, false);
            }
        }
        if (listener != null) {
            listener.onValueDeleted(cleared);
        }
    }

    public static int getCount(CountPicker picker) {
        return picker.count;
    }

    public static void setCount(CountPicker picker, int count) {
        picker.count = count;
    }

    public static ValueListener getListener(CountPicker picker) {
        return picker.listener;
    }

    /** The keys of the current digit again. */
    public static void refresh(CountPicker picker) {
        picker.setKeys(picker.digit, picker.digit == 1 ? PROVINCES : LETTERS_AND_NUMBERS, false);
    }

    /** The next key press goes to the digit after the count typed. */
    public static void refreshWithCount(CountPicker picker, int count) {
        picker.digit = Math.min(count + 1, LAST_DIGIT);
    }

    public static void setStepperEnabled(CountPicker picker, boolean enabled) {
        picker.setVisibility(enabled ? VISIBLE : GONE);
    }

    public interface ValueListener {
        void onValueSelected(String value, int digit);

        void onValueDeleted(int digit);

        /** The done key: count digits were typed. */
        default void onCountChanged(int count) {
        }
    }
}
