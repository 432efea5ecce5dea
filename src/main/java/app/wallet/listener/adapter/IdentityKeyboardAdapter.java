/*
 * Adapter for the keys of the identity-number keyboard grid. Each key is drawn as a text label or,
 * for the delete key, as an image. It also gets a KeyboardItemClickListener that forwards presses
 * to the adapter's listener field.
 */
package app.wallet.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;

public class IdentityKeyboardAdapter extends BaseAdapter {

    /**
     * Receives the KeyEntity of each pressed key.
     */
    public interface KeyPressListener {
        void onKeyPressed(IdentityKeyBoard.KeyEntity keyEntity);
    }

    public Context context;
    /**
     * Not set by the constructor; presses are dropped while it is null, and since it is read at
     * click time it can be set after the rows exist.
     */
    public KeyPressListener listener;
    public IdentityKeyBoard.KeyEntity[] keys;


    public IdentityKeyboardAdapter(Context context, IdentityKeyBoard.KeyEntity[] keyEntities) {
        this.context = context;
        this.keys = keyEntities;
    }

    @Override
    public int getCount() {
        return this.keys.length;
    }

    @Override
    public Object getItem(int position) {
        return this.keys[position];
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh view is inflated for each key, so the visibility and background set below never
        // carry over to another key.
        View temp1 = LayoutInflater.from(this.context).inflate(R.layout.number_keyboard_item, parent, false);
        TextView textView = (TextView) temp1.findViewById(R.id.keyboard_item_text);
        ImageView imageView = (ImageView) temp1.findViewById(R.id.keyboard_item_delete);
        IdentityKeyBoard.KeyEntity keyEntity = this.keys[position];
        // 88 is the character code of the 'X' key, -5 the delete key
        if (keyEntity.keyCode == 88) {
            // The X key keeps its text label but takes the keyboard colour as its background.
            temp1.setBackgroundColor(this.context.getResources().getColor(R.color.mx_num_keyboard_color));
            textView.setText(keyEntity.label);
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else if (keyEntity.keyCode == -5) {
            // The delete key hides the label and shows the delete image over a grey selector
            // background.
            temp1.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.grey_bg_selector));
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(keyEntity.label);
            imageView.setVisibility(View.GONE);
        }
        temp1.setOnClickListener(new KeyboardItemClickListener(this, keyEntity));
        return temp1;
    }

    /**
     * Static accessor through which KeyboardItemClickListener reaches the current listener.
     */
    public static KeyPressListener getListener(IdentityKeyboardAdapter adapter) {
        return adapter.listener;
    }

}
