/*
 * Shows an array of BankInfo as bold, vertically centred text rows with 15 dp side margins. Each
 * row's text is the bank name. CarColorUtils maps the bank code to an icon index, and a matching
 * icon is drawn on the right. rowHeight, when it is above 0, sets each row's height.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.api.BankInfo;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;
import app.widget.adapter.ArrayTextAdapter;

/**
 * 文本项适配器，每项右侧可显示图标
 *
 */
public class LabelPagerAdapter extends ArrayTextAdapter<BankInfo> {

    /**
     * 每行高度
     */
    public int rowHeight;

    public LabelPagerAdapter(Context context, BankInfo[] items) {
        super(context, items);
    }

    @Override
    public void setupTextView(TextView textView) {
        super.setupTextView(textView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (layoutParams == null) {
            // New layout params are created only when the view has none. With rowHeight 0 or less,
            // the height is 0 here.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight > 0 ? rowHeight : 0);
        }
        layoutParams.leftMargin = CommonUtils.dpToPx(context, 15.0F);
        layoutParams.rightMargin = CommonUtils.dpToPx(context, 15.0F);
        textView.setLayoutParams(layoutParams);
        // A positive rowHeight is applied both to the params and to the view, so the row keeps
        // that height.
        if (rowHeight > 0) {
            textView.setHeight(rowHeight);
        }
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    @Override
    public void bindTextView(TextView tv, int index) {
        // An index out of range gives a row with no icon instead of throwing.
        BankInfo item = index >= 0 && index < items.length ? items[index] : null;
        if (item == null) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        // findIndex returns -1 for a code with no icon, and any drawables left from a reused view
        // are cleared.
        int iconRes = CarColorUtils.findIndex(item.getCode());
        if (iconRes == -1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, CarColorUtils.getIconRes(iconRes));
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index out of range gives null text; an in-range entry must not be null.
        return index >= 0 && index < items.length ? items[index].getName() : null;
    }
}
