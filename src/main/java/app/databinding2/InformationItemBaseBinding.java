/*
 * Abstract base for an information list item's binding. It keeps the title TagTextView, read count
 * text, round image and time text as public finals for subclasses and adapters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.RoundImageView;
import com.zaltelin.ui.widget.TagTextView;

public abstract class InformationItemBaseBinding extends ViewDataBinding {

    // views
    public final TagTextView titleTv;
    public final android.widget.TextView readCountTv;
    public final RoundImageView imageIv;
    public final android.widget.TextView timeTv;

    public InformationItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View dividerView
            , TagTextView titleNameTv
            , android.widget.TextView readCountTv
            , RoundImageView singleImageIv
            , android.widget.LinearLayout singleImageLayout
            , android.widget.TextView timeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        // titleNameTv and singleImageIv are stored under the names titleTv and imageIv, so callers
        // must use those names.
        this.titleTv = titleNameTv;
        this.readCountTv = readCountTv;
        this.imageIv = singleImageIv;
        this.timeTv = timeTv;
    }
}
