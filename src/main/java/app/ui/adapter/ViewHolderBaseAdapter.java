/*
 * Gives BaseAdapter subclasses a holder pattern. Subclasses supply the data count, holder creation
 * and binding. getView reuses a convertView only when the holder in its tag has the same view
 * type, and otherwise creates and tags a new holder. getCount and getView are final, so subclasses
 * can change behaviour only through getDataCount, createViewHolder, bindViewHolder, getItemId and
 * getItemViewType.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBaseAdapter<VH extends ViewHolderBaseAdapter.ViewTypeHolder> extends BaseAdapter {

    public static class ViewTypeHolder extends RecyclerView.ViewHolder {
        public int viewType;

        public ViewTypeHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getCount() {
        return getDataCount();
    }

    @Override
    public final Object getItem(int pos) {
        // This always returns null, so callers cannot fetch row data through getItem.
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        ViewTypeHolder holder;

        // A convertView's tag must be a ViewTypeHolder. A type change, for example from 0 to 1,
        // forces a new holder instead of rebinding a view of the wrong kind.
        if (convertView == null || type != ((ViewTypeHolder)convertView.getTag()).viewType) {
            holder = createViewHolder(parent, type);
            // Recording the type here is what allows the type check above to work when the view is
            // later reused.
            holder.viewType = type;
            bindViewHolder((VH)holder, position);
            holder.itemView.setTag(holder);
        }
        else {
            holder = (ViewTypeHolder)convertView.getTag();
            bindViewHolder((VH)holder, position);
        }

        return holder.itemView;
    }

    @Override
    public int getItemViewType(int pos) {
        // By default every row has one type. ListView needs values below getViewTypeCount, and
        // BaseAdapter returns 1 for that count unless a subclass overrides it.
        return 0;
    }

    public abstract int getDataCount();

    public abstract VH createViewHolder(ViewGroup parent, int type);

    public abstract void bindViewHolder(VH holder, int position);
}
