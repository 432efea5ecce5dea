/*
 * Draws a numeric KeyboardView and then paints over two of its keys: a disabled background on the
 * key at index 9, and a state-aware background with a centred icon on the key at index 11.
 */
package com.zaltelin.ui.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.zaltelin.R;

import java.util.List;

public class NumberKeyboardView extends KeyboardView {
    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The overlays follow super.onDraw so they cover the default key drawing; the keyboard
        // needs at least twelve keys, and the key at index 11 needs an icon.
        super.onDraw(canvas);
        Keyboard keyboard = getKeyboard();
        List<Keyboard.Key> keys = keyboard.getKeys();

        // 绘制第10个键的禁用背景
        Keyboard.Key dotKey = keys.get(9);
        Drawable dotDrawable = getResources().getDrawable(R.drawable.keyboard_disable_bg);
        dotDrawable.setBounds(dotKey.x, dotKey.y, dotKey.x + dotKey.width,
                dotKey.y + dotKey.height);
        dotDrawable.draw(canvas);

        // 绘制删除键的样式
        Keyboard.Key delKey = keys.get(11);
        Drawable delDrawable = getResources().getDrawable(
                R.drawable.keyboard_delete_bg);
        // Copies the key's current drawable state so the background matches it, for example its
        // pressed look.
        int[] state = delKey.getCurrentDrawableState();
        delDrawable.setState(state);
        delDrawable.setBounds(delKey.x, delKey.y, delKey.x + delKey.width,
                delKey.y + delKey.height);
        delDrawable.draw(canvas);

        Drawable iconDrawable = delKey.icon;
        int centerX = delKey.x + delKey.width / 2;
        // Centres the icon: a key at x 200 and width 100 with a 40-wide icon gives centerX 250 and
        // left 230.
        int left = centerX - iconDrawable.getIntrinsicWidth() / 2;
        int centerY = delKey.y + delKey.height / 2;
        int top = centerY - iconDrawable.getIntrinsicHeight() / 2;
        canvas.translate(left, top);
        iconDrawable.draw(canvas);
        // Undoes the translation so later drawing on this canvas is not offset.
        canvas.translate(-left, -top);
    }
}
