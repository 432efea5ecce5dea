/*
 * Holds the views of a records screen layout for subclasses to bind and registers the included
 * title bar as a contained binding. Several fields share one view: emptyLayout and noResultLayout
 * both hold the noResultLayout argument, keyboardLayout holds dateLayout, and cardList holds
 * recordsList. A change made through one of these names shows through the other.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordsBaseBinding extends ViewDataBinding {
    
    public final RelativeLayout headerLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout dateLayout;
    @NonNull
    public final RelativeLayout noResultLayout;
    @NonNull
    public final RecyclerView recordsList;
    @NonNull
    public final ImageView noResultImage;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView titleText;
    /** The keyboard's container and the pay-card list, as the screen's callbacks name them. */
    public final RelativeLayout keyboardLayout;
    public final RecyclerView cardList;
    
    public RecordsBaseBinding(Object _bindingComponent, View root, int _localFieldCount, RelativeLayout headerLayout, Button submitButton, ImageView backImage, TextView tipTextView, LinearLayout linearLayout, ToolbarBinding titleBar, LinearLayout contentLayout, RelativeLayout emptyLayout, TextView recordCountTip, RelativeLayout dateLayout, View line, ImageView arrowImage, RelativeLayout noResultLayout, RecyclerView recordsList, ImageView noResultImage, RelativeLayout footerLayout, TextView titleText, TextView passTextView) {
        super(_bindingComponent, root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.submitButton = submitButton;
        this.backImage = backImage;
        this.titleBar = titleBar;
        // This is skipped when the title bar is null, so a layout without that include still
        // constructs.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        // the content (content_ll) and the empty state (no_result_rl) that the pay-card handlers toggle
        this.contentLayout = linearLayout;
        this.emptyLayout = noResultLayout;
        this.dateLayout = dateLayout;
        this.noResultLayout = noResultLayout;
        this.recordsList = recordsList;
        this.noResultImage = noResultImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        // Visibility or content set through keyboardLayout or cardList acts on the date row and
        // the records list themselves.
        this.keyboardLayout = dateLayout;
        this.cardList = recordsList;
    }
}
