/*
 * Abstract base for the search layout. Its constructor receives seven views and stores four as
 * fields: the keyword field, the result list, the empty-result layout and the clear icon.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenex.widgets.ClearEditText;

public abstract class SearchBaseBinding extends ViewDataBinding {

    @Nullable
    public final ClearEditText keywordEt;
    @Nullable
    public final ListView resultLv;
    @Nullable
    public final LinearLayout emptyLl;
    @Nullable
    public final ImageView clearIcon;

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, RelativeLayout relativeLayout, ClearEditText keywordEt, View searchBarRl, ListView resultLv, LinearLayout emptyLl, ImageView clearIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // SearchActivityBinding supplies these four from slots 3, 5, 6 and 7 of its mapped array.
        this.keywordEt = keywordEt;
        this.resultLv = resultLv;
        this.emptyLl = emptyLl;
        this.clearIcon = clearIcon;
    }
}
