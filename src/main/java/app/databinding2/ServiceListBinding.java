/*
 * Abstract base for a service list layout; it stores the service RecyclerView, a line view and the
 * start and end time TextViews as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServiceListBinding extends ViewDataBinding {

    @Nullable
    public final RecyclerView serviceRv;
    @Nullable
    public final TextView endTimeTv;
    @Nullable
    public final TextView startTimeTv;
    @Nullable
    public final View lineView;

    public ServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView serviceRv, TextView months, View line, View view, TextView year, TextView month, RelativeLayout serviceLayout, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceRv = serviceRv;
        // Each field takes the view in that parameter position: lineView gets line, startTimeTv
        // gets year and endTimeTv gets timeTv.
        this.lineView = line;
        this.startTimeTv = year;
        this.endTimeTv = timeTv;
    }
}
