/*
 * Base list adapter for selectable text rows: each row shows an item's city name, plus a mark that
 * is visible only on the row at selectedPosition. Subclasses fix the item type, but bind casts
 * every item to CityConfig.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltelin.R;

import java.util.List;

import app.parking.model2.CityConfig;

public abstract class SelectableListAdapter <Data> extends ViewHolderBaseAdapter {

	public static class ItemViewHolder extends ViewTypeHolder {

		public TextView contentText;
		public TextView selectedMark;

		public ItemViewHolder(View itemView) {
			super(itemView);
			contentText = (TextView)itemView.findViewById(R.id.content_tv);
			selectedMark = (TextView)itemView.findViewById(R.id.cur_item_tv);
		}

	}
	
	public List<Data> items;

	/**
	 * Defaults to 0, so the first row shows the mark until another position is set.
	 */
	public int selectedPosition;

	public SelectableListAdapter(List<Data> items) {
		this.items = items;
	}

	@Override
	public int getDataCount() {
		// A null list counts as zero rows.
		return items == null? 0 : items.size();
	}

	@Override
	public ViewTypeHolder createViewHolder(ViewGroup parent, int viewType) {
		final View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.common_list_text_item, parent, false);
		return new ItemViewHolder(itemView);
	}
	
	@Override
	public void bindViewHolder(ViewTypeHolder holder, final int position) {
		ItemViewHolder viewHolder = (ItemViewHolder)holder;
		
		Data itemData = items.get(position);
		// Every item must be a CityConfig, or the cast throws ClassCastException at bind.
		viewHolder.contentText.setText(((CityConfig) itemData).getCityName());
		
		if (selectedPosition == position) {
			viewHolder.selectedMark.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the mark's space, so the row text stays aligned
			// whether or not the row is selected.
			viewHolder.selectedMark.setVisibility(View.INVISIBLE);
		}
	}

}
