/*
 * Base binding for a search screen that keeps the back button, the search edit field, the history
 * and result lists, the empty layout and the title bar as final fields, all passed in by a
 * subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.rallenex.widgets.ClearEditText;

public abstract class SearchBinding extends ViewDataBinding {
    // views
    public final ImageButton backBtn;
    public final ListView historyListView;
    public final RelativeLayout emptyLayout;
    public final ListView searchListView;
    public final ClearEditText searchEditText;
    public final LinearLayout titleLayout;

    /**
     * Two parameters are ListView, historyListView before searchListView, so a caller that swaps
     * them still compiles with each field holding the other list.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backBtn
        , RelativeLayout headerLayout
        , ClearEditText searchEditText
        , View lineView
        , ListView historyListView
        , RelativeLayout emptyLayout
        , ListView searchListView
        , LinearLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.historyListView = historyListView;
        this.emptyLayout = emptyLayout;
        this.searchListView = searchListView;
        this.searchEditText = searchEditText;
        this.titleLayout = titleLayout;
    }
}
