/*
 * Supplies month card service rows to a list through BaseAdapter. Each row shows a name line built
 * from product name plus duration and a price line. getView reuses convertView when one is given
 * and keeps the binding in the view's tag, so a recycled row skips inflation. Count, item and id
 * all come straight from the monthCards list, with the position used as the id. Both lines come
 * from formatting string resources with the computed values.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import androidx.databinding.DataBindingUtil;

import app.databinding2.AbstractMonthServiceItemBinding;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MonthCardServiceAdapter2 extends BaseAdapter {
    public Context context;
    public ArrayList<MonthCardInfo> monthCards;

    public MonthCardServiceAdapter2(Context context, ArrayList<MonthCardInfo> monthCards) {
        this.context = context;
        this.monthCards = monthCards;
    }

    @Override
    public int getCount() {
        return monthCards.size();
    }

    @Override
    public Object getItem(int position) {
        return monthCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        AbstractMonthServiceItemBinding binding;
        if (convertView == null) {
            binding = (AbstractMonthServiceItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_park_service_item, parent, false);
            v = binding.getRoot();
            // The binding is stored in the tag so the else branch can recover it from a recycled
            // view.
            v.setTag(binding);
        } else {
            v = convertView;
            binding = (AbstractMonthServiceItemBinding) convertView.getTag();
        }
        MonthCardInfo monthCardInfo = monthCards.get(position);
        String durationsUnit = CommonUtils.getTimeUnitText(monthCardInfo.getServiceDurationsUnit());
        // Duration text is the number followed by the unit text, e.g. 3 followed by whatever
        // getTimeUnitText returns for the unit code.
        String duration = monthCardInfo.getServiceDurations() + durationsUnit;
        binding.monthServiceName.setText(String.format(context.getResources().getString(R.string.park_month_service_name),
                monthCardInfo.getServiceProductName(), duration));
        // fee amount is kept in cents
        double amount = new BigDecimal(monthCardInfo.getFeeAmount()).divide(new BigDecimal(100)).doubleValue();
        // The amount above comes from BigDecimal division; dividing by 100 always terminates, so
        // divide needs no scale or rounding mode, e.g. 1999 gives 19.99.
        String price = CommonUtils.formatTwoDecimals(amount);
        binding.monthServiceAmount.setText(String.format(context.getResources().getString(R.string.amount), price));
        return v;
    }
}
