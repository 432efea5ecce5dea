/*
 * Abstract binding base for an order detail layout. It keeps a root RelativeLayout, six TextViews
 * and a ProgressBar as public final fields, each set from a differently named constructor
 * argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    final public RelativeLayout rootLayout;
    final public TextView remarkTv;
    final public TextView titleTv;
    final public TextView priceTv;
    final public TextView timeTv;
    final public TextView statusTv;
    final public ProgressBar progressBar;
    final public TextView actionTv;

    /**
     * Mapping is by position: designatedNum goes to titleTv, price to priceTv and searchNum to
     * timeTv. Likewise ticketTV goes to statusTv, pbLoading to progressBar, addressTv to remarkTv
     * and amount to actionTv.
     */
    public OrderDetailBinding2(Object bindingComponent, View root, int localFieldCount,
                                  RelativeLayout rootLayout,
                                  TextView designatedNum,
                                  TextView price,
                                  LinearLayout detailsLayout,
                                  TextView searchNum,
                                  TextView ticketTV,
                                  ProgressBar pbLoading,
                                  TextView addressTv,
                                  TextView amount) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTv = designatedNum;
        this.priceTv = price;
        this.timeTv = searchNum;
        this.statusTv = ticketTV;
        this.progressBar = pbLoading;
        this.remarkTv = addressTv;
        this.actionTv = amount;
    }
}
