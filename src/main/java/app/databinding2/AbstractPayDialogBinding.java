/*
 * Base binding for a pay dialog layout: the constructor gets seventeen views and stores thirteen
 * of them under field names that mostly differ from the parameters, so the view behind a field is
 * found only by reading the assignments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPayDialogBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView priceText;
    /**
     * Holds nameTv; titleText above holds contentTv and timeText below holds dateTv.
     */
    public final TextView plateText;
    public final TextView timeText;
    public final RelativeLayout parkLayout;
    /**
     * Holds the timerText view.
     */
    public final TextView chargeText;
    public final TextView statusText;
    /**
     * Holds stopDateText, while statusText holds subtitleText.
     */
    public final TextView hintText;
    /**
     * amountText, tipText and noteText hold totalText, totalTipText and totalUnitText, in that
     * order.
     */
    public final TextView amountText;
    public final TextView tipText;
    public final TextView noteText;
    public final ImageButton closeButton;
    /**
     * Holds submitBtn.
     */
    public final ImageButton actionButton;

    public AbstractPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeBtn
            , TextView contentTv
            , TextView countTv
            , TextView nameTv
            , TextView dateTv
            , RelativeLayout parkClickRItemLayout
            , TextView stopDateText
            , ConstraintLayout timerLayout
            , TextView timerText
            , TextView timerTipText
            , ImageButton submitBtn
            , TextView subtitleText
            , TextView totalText
            , TextView totalTipText
            , TextView totalUnitText
            , LinearLayout linearLayout4
            , LinearLayout linearLayout7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // closeButton and actionButton are two separate ImageButtons, from closeBtn and submitBtn.
        this.closeButton = closeBtn;
        this.titleText = contentTv;
        this.priceText = countTv;
        this.plateText = nameTv;
        this.timeText = dateTv;
        // parkLayout comes from parkClickRItemLayout.
        this.parkLayout = parkClickRItemLayout;
        this.chargeText = timerText;
        this.hintText = stopDateText;
        this.actionButton = submitBtn;
        this.statusText = subtitleText;
        this.amountText = totalText;
        this.tipText = totalTipText;
        this.noteText = totalUnitText;
    }
}
