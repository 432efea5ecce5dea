/*
 * Builds one styled TextView per item, takes its text from a TextProvider, and places the labels
 * left to right with the same spacing between labels and between rows. onMeasure and onLayout walk
 * the children with the same wrapping rule, so the measured size matches the laid-out positions. A
 * label moves to a new row when it would pass the inner width, except when it is first in its row.
 */
package com.zaltelin.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.dialog.LabelTextProvider;

/**
 * Labels in rows: each label a TextView, a row wraps when the next label no longer fits.
 */
public class LabelsView extends ViewGroup {

    /**
     * 6 dp in pixels, e.g. 18 px at density 3; it is used both between labels and between rows.
     */
    public final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        // Plain strings get a LabelTextProvider bound to this view.
        setLabels(labels, new LabelTextProvider(this));
    }

    public <T> void setLabels(List<T> labels, TextProvider<T> provider) {
        // The old labels are removed first, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        // Labels get half the spacing above and below and the full spacing at the sides. Integer
        // division applies: a spacing of 18 gives 9 and 18, and 7 gives 3 and 6.
        int padding = spacing / 2;
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setTextColor(Color.parseColor("#666666"));
            label.setBackgroundColor(Color.parseColor("#F2F2F2"));
            label.setPadding(padding * 2, padding, padding * 2, padding);
            label.setText(provider.getText(label, i, labels.get(i)));
            addView(label);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width sets no limit, so all labels fall in one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each label is measured without limits, so it takes its full text width.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 check keeps a label wider than the row on a row of its own, instead of
            // wrapping before it and leaving an empty row.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // x − spacing drops the gap after the last label. With labels of 100 and 50 px and
            // spacing 18, x = 186 and the width is 168.
            width = Math.max(width, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row's height; no spacing follows it.
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually given, which matches the measured rows when the parent
        // kept the measured width.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    /**
     * The text of the label at position for its data.
     */
    public interface TextProvider<T> {
        CharSequence getText(TextView label, int position, T data);
    }
}
