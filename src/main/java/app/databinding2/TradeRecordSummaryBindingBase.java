/*
 * Stores the summary row's category, trade time and amount text views for subclasses after
 * ViewDataBinding's constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TradeRecordSummaryBindingBase extends ViewDataBinding {
    // views
    public final TextView categoryView;
    public final TextView tradeTimeView;
    public final TextView amountView;

    public TradeRecordSummaryBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView amount
        , TextView category
        , TextView tradeTime
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by parameter, so subclasses must pass amount, category and trade time
        // in that order.
        this.categoryView = category;
        this.tradeTimeView = tradeTime;
        this.amountView = amount;
    }

}
