/*
 * Abstract binding base for a confirm dialog layout. Its constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then keeps the title, content and
 * confirm-button views as public final fields that callers read directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding  {

    public final TextView titleTv;
    public final TextView contentTv;
    public final Button confirmBtn;

    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleTv, TextView contentTv, TextView descTv, View lineView, TextView hintTv, Button confirmBtn, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.contentTv = contentTv;
        this.confirmBtn = confirmBtn;
    }
}
