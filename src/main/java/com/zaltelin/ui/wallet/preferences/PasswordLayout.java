/*
 * A row of boxes for a numeric password, one box per character. Entered characters are kept in
 * inputChars. After each change, refreshBoxes redraws every box from that list. When the list
 * reaches passwordLength, the joined string goes to the CompleteListener. deleteLast and
 * clearInput shrink the list and redraw.
 */
package com.zaltelin.ui.wallet.preferences;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltelin.R;

import java.util.ArrayList;
import java.util.List;

public class PasswordLayout extends LinearLayout {
    public List<TextView> boxes = new ArrayList<>();
    public LinearLayout container;
    public CompleteListener completeListener;
    /**
     * Read when the boxes are created in the constructor; changing it later does not change the
     * number of boxes.
     */
    public int passwordLength = 6;
    /**
     * Never grows beyond passwordLength, because appendDigit stops at that size, so every index
     * has a matching box.
     */
    public List<String> inputChars= new ArrayList<>(passwordLength);

    public PasswordLayout(Context context) {
        this(context, null);
    }

    public PasswordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.password_layout, this, true);
        container = (LinearLayout) view.findViewById(R.id.container);
        createBoxes(context);
    }

    public void createBoxes(final Context context) {
        float boxWidth = 47;
        // Converts dp to pixels; for example, 47dp at a density of 2 gives 94px.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, boxWidth, getResources().getDisplayMetrics());
        float boxHeight = 47;
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, boxHeight, getResources().getDisplayMetrics());
        float margin = 5;
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());

        for (int i = 0; i < passwordLength; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.title_text_color));
            textView.setBackgroundResource(R.drawable.password_textview_border_bg);
            textView.setTextSize(30);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
            LayoutParams layoutParams = new LayoutParams((int)width, (int)height);
            // Although named rightMargin, the gap goes on the left of each box, the first box
            // included.
            layoutParams.leftMargin = rightMargin;
            textView.setLayoutParams(layoutParams);
            container.addView(textView);
            boxes.add(textView);
        }
    }

    /**
     * Every box is cleared first so that boxes past the current input are blank after a delete.
     */
    public void refreshBoxes() {
        for (int i = 0; i < boxes.size(); i++) {
            TextView textView = boxes.get(i);
            textView.setText("");
        }
        for (int i = 0; i < inputChars.size(); i++) {
            boxes.get(i).setText(inputChars.get(i));
        }
    }

    public void appendDigit(String digit) {
        // Input beyond the length is ignored, without redrawing or calling the listener again.
        if (inputChars.size() == passwordLength) {
            return;
        } else if (inputChars.size() < passwordLength) {
            inputChars.add(digit);
        }
        refreshBoxes();
        // The listener fires once, when the last character arrives; entering "1" to "6" passes
        // "123456". The input is not cleared, so clearInput is needed before the next entry.
        if (inputChars.size() == passwordLength) {
            if (completeListener != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < inputChars.size(); i++) {
                    sb.append(inputChars.get(i));
                }
                completeListener.onPasswordComplete(sb.toString());
            }
        }
    }

    public void deleteLast() {
        // Deleting from empty input does nothing.
        if (inputChars.size() == 0) {
            return;
        } else if (inputChars.size() > 0) {
            inputChars.remove(inputChars.size() - 1);
            refreshBoxes();
        }
    }

    public void clearInput() {
        // Redraws only when there was something to clear.
        if (inputChars.size() > 0) {
            inputChars.clear();
            refreshBoxes();
        }
    }

    public void setListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface CompleteListener {
        void onPasswordComplete(String password);
    }
}
