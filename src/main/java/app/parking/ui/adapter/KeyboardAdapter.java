/*
 * Feeds a fixed array of number-keyboard keys to a grid, one cell per key. Each cell shows either
 * the key's label or the delete icon, never both. Its click handler reads clickListener at tap
 * time, so a listener assigned after the cells exist still gets the taps.
 */
package app.parking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.preferences.NumberKeyBoard;

/**
 * The keys of a NumberKeyBoard in its grid: a digit key shows its label, the delete key (-5) its
 * icon. A tap hands the key to clickListener.
 */
public class KeyboardAdapter extends BaseAdapter {

    /**
     * Receives the tapped key entity itself rather than its position, so the owner reads its code
     * and label directly.
     */
    public interface OnKeyClickListener {
        void onKeyPressed(NumberKeyBoard.KeyEntity key);
    }

    public Context context;
    public NumberKeyBoard.KeyEntity[] keys;
    /**
     * Null until the owner assigns it, and taps are dropped while it stays null.
     */
    public OnKeyClickListener clickListener;

    /**
     * The array is held as given; getCount and getView index it without a null check.
     */
    public KeyboardAdapter(Context context, NumberKeyBoard.KeyEntity[] keys) {
        this.context = context;
        this.keys = keys;
    }

    @Override
    public int getCount() {
        return keys.length;
    }

    @Override
    public Object getItem(int position) {
        return keys[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, so each cell gets its own handler bound to this
        // position's key.
        View view = LayoutInflater.from(context).inflate(R.layout.number_keyboard_item, parent, false);
        TextView text = (TextView) view.findViewById(R.id.keyboard_item_text);
        ImageView delete = (ImageView) view.findViewById(R.id.keyboard_item_delete);
        final NumberKeyBoard.KeyEntity key = keys[position];
        boolean isDelete = key.keyCode == -5;
        // The label is also blanked for the delete key, so the hidden text view never holds a
        // label.
        text.setText(isDelete ? "" : key.label);
        text.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onKeyPressed(key);
                }
            }
        });
        return view;
    }
}
