/*
 * Holds the views shared by information item bindings: an image list, a tagged title, a read-count
 * text and a time text, all taken from the subclass constructor and kept final.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.ui.widget.TagTextView;

public abstract class InfoItemBaseBinding extends ViewDataBinding {

    public final RecyclerView imageList;
    public final TagTextView titleTag;
    public final TextView readCountText;
    public final TextView timeText;

    public InfoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, RecyclerView imageList, TagTextView titleTag, LinearLayout moreImageLayout, TextView readCountText, TextView timeText) {
        // The local field count tells the base binding how many observable slots subclasses use.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
        this.titleTag = titleTag;
        this.readCountText = readCountText;
        this.timeText = timeText;
    }
}
