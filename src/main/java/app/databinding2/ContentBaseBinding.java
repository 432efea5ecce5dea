/*
 * Abstract binding that holds four views of one content section: a title, a name label, a
 * RecyclerView list and a "more" label. Each reference is final and fixed at construction, so a
 * subclass must pass views it has already located.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends ViewDataBinding  {


    public final RecyclerView listRecycler;
    public final TextView nameText;
    public final TextView moreText;
    public final TextView titleText;


    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
    								ImageView iconImageView ,
    								TextView nameText,
    								RecyclerView listRecycler, 
    								TextView moreText ) {
    	
        super (_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameText = nameText;
        this.listRecycler = listRecycler;
        this.moreText = moreText;
    }
}
