/*
 * A vertical list of parking lots for a RecyclerView. Each row shows name, distance and address,
 * and a formatted parking category, plus a nested list of that lot's month cards. Each bind
 * attaches an ItemClickListener2 for the row and builds a MonthCardPreviewAdapter whose listener
 * is a MonthCardItemListener holding this adapter and the position. The binding is recovered from
 * the item view on each bind, since the holder keeps no fields.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util.CommonUtils;
import app.databinding2.ContentBaseBinding;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.MonthCard;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import java.util.List;

public class ParkingDetailAdapter extends RecyclerView.Adapter {

    public List<ParkingDetail> items;
    public OnItemClickListener listener;

    public ParkingDetailAdapter(List<ParkingDetail> items) {
        this.items = items;
    }

    //获取item元素总个数
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentBaseBinding binding = (ContentBaseBinding) DataBindingUtil.getBinding(((ParkingDetailViewHolder) holder).itemView);

        // A new listener per bind so its position matches the recycled row.
        binding.getRoot().setOnClickListener(new ItemClickListener2(this,position));

        ParkingDetail parking = items.get(position);

        binding.nameText.setText(parking.getParkingName());

        // The distance is cast to int before formatting, so any fraction is dropped.
        String distanceText = CommonUtils.formatDistance((int) parking.getDistance());

        String addressText = parking.getAddress();

        // With both texts valid, they are joined by a padded bar, such as "d   |   a". The other
        // branches pick the text from which of the two is invalid.
        if (AppUtils.isValidText(addressText) && AppUtils.isValidText(distanceText)) {
            binding.titleText.setText(distanceText + "   |   " + addressText);
        } else if (!AppUtils.isValidText(addressText) && AppUtils.isValidText(distanceText)) {
            binding.titleText.setText("");
        } else if (!AppUtils.isValidText(addressText)) {
            binding.titleText.setText(distanceText);
        } else if (!AppUtils.isValidText(distanceText)) {
            binding.titleText.setText(addressText);
        }

        // The parking category goes through formatDecimalString and is shown in moreText.
        String carIdText = CommonUtils.formatDecimalString(parking.getParkingCategory());

        binding.moreText.setText(carIdText);

        // A fresh nested adapter is built on every bind from this row's month card list.
        List<MonthCard> monthCards = items.get(position).getMonthCardList();

        MonthCardPreviewAdapter adapter = new MonthCardPreviewAdapter(monthCards);

        adapter.listener = new MonthCardItemListener(this, position);

        // A new vertical layout manager is set each time the row is rebound.
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.VERTICAL, false));

        binding.listRecycler.setAdapter(adapter);
    }

    //调用onCreateViewHolder方法生成ViewHolder实例
    //在onCreateViewHolder方法里对布局进行加载，创建ViewHolder实例
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentBaseBinding card = (ContentBaseBinding) app.util.format.CommonUtils.inflateBinding(parent, R.layout.month_card_service_parking_recycle_item, parent, false);
        return new ParkingDetailViewHolder(card.getRoot());
    }

    public interface OnItemClickListener {

    }

    public class ParkingDetailViewHolder extends RecyclerView.ViewHolder {
        public ParkingDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
