package com.zaltelin.ui.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zaltelin.R;

import java.util.List;

public class CarLicenseKeyboardView extends KeyboardView {
    public Paint titlePaint;
    public Paint tipPaint;
    public Paint themePaint;
    public Paint pressPaint;

    public CarLicenseKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CarLicenseKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * All four paints start at 18sp with anti-aliasing. pressPaint's size and colour are changed
     * again inside onDraw.
     */
    public final void initPaints() {
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                18, getResources().getDisplayMetrics()));
        titlePaint.setColor(getResources().getColor(R.color.mx_title));

        tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                18, getResources().getDisplayMetrics()));
        tipPaint.setColor(getResources().getColor(R.color.mx_tip));

        themePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        themePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                18, getResources().getDisplayMetrics()));
        themePaint.setColor(getResources().getColor(R.color.theme_color));

        pressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                18, getResources().getDisplayMetrics()));
        pressPaint.setColor(getResources().getColor(R.color.mx_title));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The superclass draws first, so every following pass paints over its output.
        super.onDraw(canvas);
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        // Letter and digit keys share one background drawable with no state set, so it does not
        // show a pressed look.
        for (Keyboard.Key key : keys) {
            //draw the letter keyboard backgound.
            if ((key.codes[0] >= 'A' && key.codes[0] <= 'Z')
                    || (key.codes[0] >= '0' && key.codes[0] <= '9')) {
                Drawable drawable = getResources().getDrawable(R.drawable.key_letter_bg);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);
            }
        }
        // Only these six fixed primary codes get the keycap drawable. Its state comes from the
        // key, so a pressed key draws with the drawable's pressed state.
        for (Keyboard.Key key : keys) {
            //draw the background of the special character keys.
            if (key.codes[0] == 28595
                    || key.codes[0] == 28207
                    || key.codes[0] == 23398
                    || key.codes[0] == 39046
                    || key.codes[0] == 20351
                    || key.codes[0] == 35686) {

                Drawable drawable = getResources().getDrawable(R.drawable.keycap_bg);

                int[] selector = key.getCurrentDrawableState();

                drawable.setState(selector);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);
            }
        }

        // -5 is Keyboard.KEYCODE_DELETE. The loop stops at the first delete key, so only one gets
        // this background.
        for (Keyboard.Key key : keys) {
            //draw the delete background.
            if (key.codes[0] == -5) {
                Drawable drawable = getResources()
                        .getDrawable(R.drawable.car_license_keyboard_delete_bg);

                int[] selector = key.getCurrentDrawableState();

                drawable.setState(selector);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);
                break;
            }
        }

        /** draw letter keys. **/
        for (Keyboard.Key key : keys) {
            if ((key.codes[0] >= 'A' && key.codes[0] <= 'Z')) {
                drawKeyLabel(canvas, key, titlePaint);
            }
        }

        /** draw the numeric character. **/
        for (Keyboard.Key key : keys) {
            if ((key.codes[0] >= '0' && key.codes[0] <= '9')) {
                drawKeyLabel(canvas, key, themePaint);
            }
        }

        /** draw the Chinese character of the special character keys. **/
        for (Keyboard.Key key : keys) {
            // Each matching key sets the text size to scaledDensity × 18, rounded. At a
            // scaledDensity of 3 that is 54.5, stored as 54 px.
            if (key.codes[0] == 28595 || key.codes[0] == 28207 || key.codes[0] == 23398
                    || key.codes[0] == 39046 || key.codes[0] == 20351 || key.codes[0] == 35686) {
                int[] selector = key.getCurrentDrawableState();

                //set press text size as 18sp.
                pressPaint.setTextSize((int)
                        (getContext().getResources().getDisplayMetrics().scaledDensity * 18 + 0.5f));

                // Only the first entry of the key's drawable state is checked. A pressed key gets
                // white text and any other state gets black.
                if (selector.length > 0 && selector[0] == android.R.attr.state_pressed) {
                    pressPaint.setColor(Color.WHITE);
                } else {
                    pressPaint.setColor(Color.BLACK);
                }
                drawKeyLabel(canvas, key, pressPaint);
            }
        }

        /** draw the 'I' and 'O' on the letter keyboard. **/
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == 'I' || key.codes[0] == 'O') {
                drawKeyLabel(canvas, key, tipPaint);
            }
        }
    }

    /**
     * Centres the label in the key. key.width / 2 is integer division, and the baseline is the key
     * centre plus (|ascent| − descent) / 2. For example, y = 100, height = 60, ascent = −40 and
     * descent = 10 give 100 + 30 + 15 = 145. key.label must be non-null.
     */
    public final void drawKeyLabel(Canvas canvas, Keyboard.Key key, Paint paint) {
        String label = key.label.toString();
        float textWidth = paint.measureText(label);
        float tx = key.x + key.width / 2 - textWidth / 2;

        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseHeight = key.y + key.height / 2 + (Math.abs(fm.ascent) - fm.descent) / 2;

        canvas.drawText(label, tx, baseHeight, paint);
    }
}
