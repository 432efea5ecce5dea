/*
 * Abstract binding for a loading screen with a title text, a LoadingResultView, a retry button and
 * an included toolbar. It keeps all four for callers to update.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.loadingstatus.LoadingResultView;

public abstract class LoadingBinding extends ViewDataBinding {

    public LoadingBinding(Object bindingComponent, View root, int localFieldCount
            , TextView loadingCardLinkText
            , LoadingResultView loadingResultView
            , Button retryBtn
            , ToolbarBinding includeToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = loadingCardLinkText;
        this.loadingResultView = loadingResultView;
        this.retryButton = retryBtn;
        this.includedLayout= includeToolbar;
        // Contained-binding link as in the other screens with a toolbar: the toolbar's rebind
        // requests go through this binding, and nothing is linked when the include is null.
        if (this.includedLayout!= null) {
            setContainedBinding(this.includedLayout);
        }
    }
    public final TextView titleView;
    public final LoadingResultView loadingResultView;
    public final Button retryButton;
    public final ToolbarBinding includedLayout;
}
