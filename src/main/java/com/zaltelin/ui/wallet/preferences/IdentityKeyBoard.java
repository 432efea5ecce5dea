/*
 * A custom keypad for identity numbers. It lays out twelve keys in a grid: digits 1 to 9, X, 0 and
 * delete. The key list is created in a field initializer and handed to an IdentityKeyboardAdapter,
 * which also holds the key-press listener. The view slides in and out from the bottom, and only
 * when its visibility actually changes.
 */
package com.zaltelin.ui.wallet.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.wallet.listener.adapter.IdentityKeyboardAdapter;
import wallet.listeners.KeyboardCancelClickListener;

import com.zaltelin.R;

public class IdentityKeyBoard extends RelativeLayout {

    /**
     * Field initializers run after super() and before the rest of the constructor body, so the
     * keys exist when the adapter is created below.
     */
    public KeyEntity[] keyEntities = getKeyEntities();

    public IdentityKeyboardAdapter keyAdapter;
    public ImageButton cancelButton;

    public IdentityKeyBoard(Context context) {
        this(context, null);
    }

    public IdentityKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentityKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.identity_keyboard, this, true);
        GridView keyboardGridview = (GridView) view.findViewById(R.id.keyboard_gridview);
        cancelButton = (ImageButton) view.findViewById(R.id.cancel_btn);
        // The cancel handler receives this keyboard.
        cancelButton.setOnClickListener(new KeyboardCancelClickListener(this));
        keyAdapter = new IdentityKeyboardAdapter(context, keyEntities);
        keyboardGridview.setAdapter(keyAdapter);
    }

    public boolean isKeyboardVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public void hideWithAnimation(Animation.AnimationListener listener) {
        if (getVisibility() == VISIBLE) {
            // Visibility is set to GONE before the slide-out starts. The listener is attached only
            // after startAnimation, so the caller learns when the animation ends.
            setVisibility(GONE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
            startAnimation(animation);
            if (listener != null) {
                animation.setAnimationListener(listener);
            }
        }
    }

    public void showWithAnimation(Animation.AnimationListener listener) {
        int visibility = getVisibility();
        // Both GONE and INVISIBLE count as hidden, so either state can be slid in.
        if (visibility == GONE || visibility == INVISIBLE) {
            setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
            startAnimation(animation);
            if (listener != null) {
                animation.setAnimationListener(listener);
            }
        }
    }

    //显示取消按钮
    public void showCancelButton() {
        cancelButton.setVisibility(VISIBLE);
    }

    //设置键盘点击监听事件
    public void setKeyboardClickListener(IdentityKeyboardAdapter.KeyPressListener listener) {
        // Replaces any previous listener on the adapter, so only one listener receives key
        // presses.
        this.keyAdapter.listener = listener;
    }

    /**
     * Keys are listed in grid order. Codes 48 to 57 and 88 are the character codes of '0' to '9'
     * and 'X', and -5 marks the delete key, which has no character.
     */
    private KeyEntity[] getKeyEntities() {
        KeyEntity[] keys = new KeyEntity[12];
        keys[0] = new KeyEntity(49, "1");
        keys[1] = new KeyEntity(50, "2");
        keys[2] = new KeyEntity(51, "3");
        keys[3] = new KeyEntity(52, "4");
        keys[4] = new KeyEntity(53, "5");
        keys[5] = new KeyEntity(54, "6");
        keys[6] = new KeyEntity(55, "7");
        keys[7] = new KeyEntity(56, "8");
        keys[8] = new KeyEntity(57, "9");
        keys[9] = new KeyEntity(88, "X");
        keys[10] = new KeyEntity(48, "0");
        keys[11] = new KeyEntity(-5, "delete");
        return keys;
    }

    /**
     * Static accessor so listener classes can reach the adapter of a given keyboard.
     */
    public static  IdentityKeyboardAdapter getKeyAdapter(IdentityKeyBoard keyBoard) {
        return keyBoard.keyAdapter;
    }

    /**
     * One key: the code passed on a press and the text shown on it.
     */
    public static class KeyEntity {
        public int keyCode;
        public String label;

        public KeyEntity(int key, String label) {
            this.keyCode = key;
            this.label = label;
        }
    }

}
