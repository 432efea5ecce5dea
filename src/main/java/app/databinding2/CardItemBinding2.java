/*
 * Abstract base for a card item binding. The constructor takes the mapped views and keeps six of
 * them as public final fields; the constructor's other view arguments are accepted but not stored.
 * A subclass implements setViewModel to push a CardDetailViewModel into those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listener.card.CardDetailViewModel;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final TextView nameTv;
    public final TextView titleTv;
    public final ImageView iconIv;
    public final TextView countTv;
    public final TextView tipTv;
    public final TextView statusTv;

    /**
     * Current model. Only the subclass's setViewModel assigns it, and it may be null until then.
     */
    public CardDetailViewModel viewModel;

    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTv,
            TextView titleTv, ImageView iconIv, TextView countTv, TextView tipTv,
            ConstraintLayout parkNameCl, TextView payCardServiceIcon, TextView statusTv, LinearLayout tagLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.countTv = countTv;
        this.tipTv = tipTv;
        this.statusTv = statusTv;
    }

    public abstract void setViewModel(CardDetailViewModel viewModel);

}
