/*
 * Provides an on-screen numeric keypad: a grid of twelve keys fed by a KeyboardAdapter, plus a
 * cancel button. A styled attribute read in the constructor decides whether the key before 0 is a
 * decimal point or blank, and the host sets a key click listener on the adapter afterwards. The
 * keypad slides in and out from the bottom, and each slide only runs when the current visibility
 * calls for it.
 */
package com.zaltelin.ui.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.parking.ui.adapter.KeyboardAdapter;
import app.home.ui.KeyBoardCancelClickListener;

import com.zaltelin.R;

public class NumberKeyBoard extends RelativeLayout {

    public ImageButton cancelButton;
    public KeyboardAdapter keyboardAdapter;
    /**
     * Read once from XML in the constructor; changing it later does not rebuild the keys.
     */
    public boolean decimalEnabled;

    public NumberKeyBoard(Context context) {
        this(context, null, 0);
    }

    public NumberKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.number_keyboard, this, true);
        GridView grid = (GridView) view.findViewById(R.id.keyboard_gridview);
        cancelButton = (ImageButton) view.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new KeyBoardCancelClickListener(this));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyBoard);
        // Index 0 of the NumberKeyBoard styleable; it defaults to false when the attribute is
        // absent or attrs is null.
        decimalEnabled = array.getBoolean(0, false);
        // Must come after decimalEnabled is read, because getKeyEntities builds the decimal key
        // from it.
        KeyEntity[] list = getKeyEntities();
        keyboardAdapter = new KeyboardAdapter(context, list);
        grid.setAdapter(keyboardAdapter);
        // Recycled only after every value needed from it has been read.
        array.recycle();
    }

    public static KeyboardAdapter getKeyboardAdapter(NumberKeyBoard board) {
        return board.keyboardAdapter;
    }

    // Digit keys carry their character codes; the key left of "0" is "." only when decimals are enabled
    private KeyEntity[] getKeyEntities() {
        // Twelve entries in adapter order: 1 to 9, then the decimal or blank key, 0 and delete.
        KeyEntity[] list = new KeyEntity[]{
                new KeyEntity(49, "1"),
                new KeyEntity(50, "2"),
                new KeyEntity(51, "3"),
                new KeyEntity(52, "4"),
                new KeyEntity(53, "5"),
                new KeyEntity(54, "6"),
                new KeyEntity(55, "7"),
                new KeyEntity(56, "8"),
                new KeyEntity(57, "9"),
                new KeyEntity(decimalEnabled ? 46 : -7,
                        decimalEnabled ? "." : ""),
                new KeyEntity(48, "0"),
                new KeyEntity(-5, "delete")
        };
        return list;
    }

    public void setKeyboardClickListener(KeyboardAdapter.OnKeyClickListener listener) {
        // Stored directly on the adapter built in the constructor, replacing any earlier listener.
        keyboardAdapter.clickListener = listener;
    }

    public void showCancelButton() {
        cancelButton.setVisibility(VISIBLE);
    }

    public void showWithAnimation(Animation.AnimationListener listener) {
        int visibility = this.getVisibility();
        // A keyboard that is already visible is left alone, so repeated calls do not restart the
        // slide-in.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            this.setVisibility(View.VISIBLE);
            Animation showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
            startAnimation(showAnimation);
            if (listener != null) {
                // A null listener is allowed; the animation then runs without callbacks.
                showAnimation.setAnimationListener(listener);
            }
        }
    }

    public void hideWithAnimation(Animation.AnimationListener listener) {
        int visibility = this.getVisibility();
        if (visibility == View.VISIBLE) {
            // Only a VISIBLE keyboard is hidden; it becomes GONE at once while the slide-out
            // animation plays.
            this.setVisibility(View.GONE);
            Animation showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
            startAnimation(showAnimation);
            if (listener != null) {
                showAnimation.setAnimationListener(listener);
            }
        }
    }

    /**
     * One key of the grid: the code reported for it and the text shown on it.
     */
    public static class KeyEntity {
        public int keyCode;
        public String label;

        public KeyEntity(int keyCode, String label) {
            this.keyCode = keyCode;
            this.label = label;
        }
    }
}
