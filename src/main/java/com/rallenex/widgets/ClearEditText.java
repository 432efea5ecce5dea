package com.rallenex.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zaltelin.R;

/**
 * An input field with an icon at its right end. Without an EditTextListener the icon is a clear
 * icon, shown while the field has focus and text, and a tap on it empties the field. With a
 * listener the icon (android:drawableRight, else the clear icon) stays shown and a tap on it is
 * handed to the listener.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearDrawable;
    public EditTextListener editTextListener;
    public View.OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.material_ic_clear_black_24dp);
        }
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        updateIconVisible();
    }

    public void setEditTextListener(EditTextListener listener) {
        this.editTextListener = listener;
        updateIconVisible();
    }

    /**
     * Replaces the icon, e.g. by an instruction icon that a listener answers.
     */
    public void setRightDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            clearDrawable = drawable;
            updateIconVisible();
        }
    }

    public void updateIconVisible() {
        boolean visible = editTextListener != null || (hasFocus() && length() > 0);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            if (editTextListener != null) {
                editTextListener.onDrawableClick(this);
            } else {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        updateIconVisible();
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (clearDrawable != null) {
            updateIconVisible();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Told of a tap on the icon at the right end of the field.
     */
    public interface EditTextListener {
        void onDrawableClick(View view);
    }

    public interface OnDrawableClickListener extends EditTextListener {
    }
}
