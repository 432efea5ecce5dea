/*
 * Dialog that shows a single-choice list through a caller's SelectableListAdapter, with an
 * optional title and sure and cancel buttons. Row taps only store the position in selectedIndex,
 * through SelectItemClickListener. SelectSureListener later reads items, selectedIndex and the
 * callback through the static accessors and reports the choice. SelectCancelListener only
 * dismisses. onCreate also sizes the list by whole rows, bounded by both a row cap and a share of
 * the screen height.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltelin.R;

import java.util.List;

import app.ui.adapter.SelectableListAdapter;

public class SelectListDialog<Data> extends Dialog {
    public ListView listView;

    /**
     * This is the row checked at start. To preselect another entry, set it before the dialog is
     * created; onCreate copies it into both the list and the adapter.
     */
    public int selectedIndex = 0;
    public String title;
    public SelectListCallback callback;

    public TextView titleView;
    public Button sureButton;
    public Button cancelButton;
    public String sureText;
    public String cancelText;
    public SelectableListAdapter adapter;
    /**
     * The field initializer hands this to the listener before the constructor body runs. The
     * listener only stores the reference.
     */
    public AdapterView.OnItemClickListener itemClickListener = new SelectItemClickListener(this);
    public List<Data> items;

    public SelectListDialog(Context context,
                            String title,
                            List<Data> items,
                            String sureText,
                            String cancelText,
                            SelectableListAdapter adapter,
                            SelectListCallback callback) {
        super(context, R.style.Dialog);
        this.items = items;
        this.title = title;
        this.items = items;
        this.sureText = sureText;
        this.cancelText = cancelText;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_select_list);

        titleView = (TextView) findViewById(R.id.title);
        sureButton = (Button) findViewById(R.id.sure_btn);
        cancelButton = (Button) findViewById(R.id.cancel_btn);

        this.listView = (ListView) findViewById(R.id.content_list);

        // load list content
        listView.setAdapter(this.adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The same index goes to the list's checked state, its scroll position and the adapter's
        // selectedPosition field.
        listView.setItemChecked(selectedIndex, true);
        listView.setSelection(selectedIndex);
        adapter.selectedPosition = selectedIndex;

        listView.setOnItemClickListener(this.itemClickListener);


        // title
        if (TextUtils.isEmpty(this.title)) {
            titleView.setText(null);
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(this.title);
            titleView.setVisibility(View.VISIBLE);
        }

        // buttons
        sureButton.setText(sureText);
        cancelButton.setText(cancelText);

        sureButton.setOnClickListener(new SelectSureListener(this));

        cancelButton.setOnClickListener(new SelectCancelListener(this));

        // window size: list shows at most 8 rows and no more than 60% of the screen height
        ListView list = this.listView;
        ListAdapter adapter = list.getAdapter();
        if (adapter != null) {
            // Row height comes from row 0, measured unconstrained, plus the divider height. That
            // height is applied to every row.
            View item = adapter.getView(0 , null , list);
            item.measure(0, 0);
            int itemHeight = item.getMeasuredHeight();
            itemHeight += list.getDividerHeight();
            int itemCount = adapter.getCount();
            android.view.WindowManager wm = getWindow().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            display.getRealMetrics(dm);
            // This is the number of rows that fit in 60% of the real screen height, capped at 8.
            // For example, a 1920-pixel screen with 100-pixel rows gives 1152 / 100 = 11, which
            // the cap cuts to 8.
            int maxItemCount = (int) (dm.heightPixels * 0.6 / itemHeight);

            maxItemCount = Math.min(maxItemCount, 8);

            LinearLayout.LayoutParams p = null;
            // When the list has no more rows than the cap, it is sized to fit them exactly: 5 rows
            // of 100 pixels give 500. With more rows, 20 rows for example, only 8 show and the
            // rest scroll.
            if (itemCount <= maxItemCount) {
                p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        itemHeight * itemCount);
            }else if(itemCount > maxItemCount){
                p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        itemHeight * maxItemCount);
            }
            list.setLayoutParams(p);
        }

    }

    public static SelectListCallback getCallback(SelectListDialog dialog) {
        return dialog.callback;
    }

    /**
     * Returns a raw List. SelectSureListener indexes it with selectedIndex after checking its
     * size.
     */
    public static List getItems(SelectListDialog dialog) {
        return dialog.items;
    }


    public static int getSelectedIndex(SelectListDialog dialog) {
        return dialog.selectedIndex;
    }

    /**
     * Returns the index it stored.
     */
    public static int setSelectedIndex(SelectListDialog dialog, int index) {
        dialog.selectedIndex = index;
        return index;
    }

    // select list callback
    public interface SelectListCallback<Data> {
        /**
         * Receives the dialog, the item at the stored index (null when that index is past the end
         * of the list) and the raw index.
         */
        void onSelect(Dialog dialog, Data selected, int position);
    }
}
