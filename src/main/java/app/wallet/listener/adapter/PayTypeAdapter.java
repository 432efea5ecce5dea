/*
 * Adapter for the pay-type picker list, where each ResultHolder is either a bank card (code 0 with
 * BankCardInfo data) or the wallet balance (code 1 with BalanceInfo data). A view holder kept in
 * the row tag saves repeated view lookups on recycled rows. The selected position, the disabled
 * position and the mode decide which check icon a row shows and whether a card can be chosen.
 */
package app.wallet.listener.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CommonUtils;
import app.parking.model.BankCode;
import app.parking.model.CardType;
import app.parking.model.ResultHolder;
import app.model.api.BankCardInfo;
import app.model.api.balance.BalanceInfo;
import app.support.text.util.TextHelper;

import com.zaltelin.R;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {

    /**
     * Starts at -1; only 0 and 1 add the card-type check, and every other value skips it.
     */
    public int mode;
    public Context context;
    public List<ResultHolder> items;
    /**
     * Row drawn with the disabled icon; -1 means no row.
     */
    public int disabledPos;
    /**
     * Row drawn with the selected icon; the constructor leaves it at 0, so the first row shows as
     * selected until this is changed.
     */
    public int selectedPos;

    private class PayTypeViewHolder {
        public ImageView dealingIcon;
        public ImageView icon;
        public TextView name;
        public ImageView selectIcon;
        public TextView type;
        public TextView unsupportedTip;
        public TextView num;

        public PayTypeViewHolder() {
        }
    }

    public PayTypeAdapter(Context context, List<ResultHolder> items) {
        this.disabledPos = -1;
        this.mode = -1;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayTypeViewHolder payTypeViewHolder;
        View temp1;
        if (convertView == null) {
            payTypeViewHolder = new PayTypeViewHolder();
            temp1 = LayoutInflater.from(this.context).inflate(R.layout.select_pay_type_listview_item, parent, false);
            payTypeViewHolder.icon = (ImageView) temp1.findViewById(R.id.bank_icon);
            payTypeViewHolder.name = (TextView) temp1.findViewById(R.id.bank_card_name);
            payTypeViewHolder.type = (TextView) temp1.findViewById(R.id.bank_card_type);
            payTypeViewHolder.num = (TextView) temp1.findViewById(R.id.bank_card_num);
            payTypeViewHolder.dealingIcon = (ImageView) temp1.findViewById(R.id.card_dealing_icon);
            payTypeViewHolder.selectIcon = (ImageView) temp1.findViewById(R.id.item_select_btn);
            payTypeViewHolder.unsupportedTip = (TextView) temp1.findViewById(R.id.not_support_card_tip_tv);
            temp1.setTag(payTypeViewHolder);
        } else {
            payTypeViewHolder = (PayTypeViewHolder) convertView.getTag();
            temp1 = convertView;
        }
        ResultHolder resultItem = this.items.get(position);
        // The icon is set on every call, because a recycled row still shows the previous row's
        // icon.
        if (this.selectedPos == position) {
            payTypeViewHolder.selectIcon.setImageResource(R.drawable.selected_icon);
        } else {
            payTypeViewHolder.selectIcon.setImageResource(R.drawable.select_no_icon);
        }
        // A card row needs code 0 and BankCardInfo data; a row matching neither this nor code 1
        // keeps whatever the recycled view showed.
        if (resultItem.code == 0 && resultItem.data != null && (resultItem.data instanceof BankCardInfo)) {
            BankCardInfo bankCardInfo = (BankCardInfo) resultItem.data;
            payTypeViewHolder.icon.setImageDrawable(BankCode.getBankIcon(this.context, bankCardInfo.getBankCode()));
            payTypeViewHolder.name.setText(BankCode.getBankName(bankCardInfo.getBankCode()));
            payTypeViewHolder.type.setText(CardType.getName(bankCardInfo.getCardType()));
            // Only ids longer than four characters get a tail: an id ending in 5678 shows "5678)".
            // Empty or shorter ids leave the number text as it was.
            if (!(TextUtils.isEmpty(bankCardInfo.getCardId()) || bankCardInfo.getCardId().length() <= 4)) {
                payTypeViewHolder.num.setText(TextHelper.newBuilder("").append(bankCardInfo.getCardId().substring(bankCardInfo.getCardId().length() - 4)).append(")").toString());
            }
            payTypeViewHolder.type.setVisibility(View.VISIBLE);
            payTypeViewHolder.num.setVisibility(View.VISIBLE);
            // A certify status of 1 shows the dealing icon.
            if (bankCardInfo.getCertifyStatus() == 1) {
                payTypeViewHolder.dealingIcon.setVisibility(View.VISIBLE);
            } else {
                payTypeViewHolder.dealingIcon.setVisibility(View.GONE);
            }
            // mode 0 is top-up, mode 1 is withdrawal
            if (0 == this.mode || 1 == this.mode) {
                // In these modes only card type 1 can be chosen. Other types hide the select icon
                // and show a tip saying the card cannot be topped up (mode 0) or cannot receive
                // withdrawals (mode 1).
                if ("1".equals(String.valueOf(bankCardInfo.getCardType()))) {
                    payTypeViewHolder.selectIcon.setVisibility(View.VISIBLE);
                    payTypeViewHolder.unsupportedTip.setVisibility(View.GONE);
                } else {
                    payTypeViewHolder.selectIcon.setVisibility(View.GONE);
                    payTypeViewHolder.unsupportedTip.setVisibility(View.VISIBLE);
                    if (0 == this.mode) {
                        payTypeViewHolder.unsupportedTip.setText("该卡不支持充值");
                    } else if (1 == this.mode) {
                        payTypeViewHolder.unsupportedTip.setText("不可提现至该卡");
                    }
                }
            }
        } else if (resultItem.code == 1) {
            // Balance row: the balance is in cents and is divided by 100, so 12345 becomes 123.45
            // before formatting and a closing parenthesis follows. The type, number and dealing
            // views are hidden.
            BalanceInfo bankCardInfo2 = (BalanceInfo) resultItem.data;
            payTypeViewHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.balance_small_icon));
            payTypeViewHolder.name.setText(TextHelper.newBuilder("").append(CommonUtils.formatTwoDecimals(((double) bankCardInfo2.getBalance()) / 100.0d)).append(")").toString());
            payTypeViewHolder.type.setVisibility(View.GONE);
            payTypeViewHolder.num.setVisibility(View.GONE);
            payTypeViewHolder.dealingIcon.setVisibility(View.GONE);
        }
        // Applied last, so a disabled row shows the disabled icon even when it is also the
        // selected position.
        if (this.disabledPos == position) {
            payTypeViewHolder.selectIcon.setImageResource(R.drawable.select_disable_icon);
        }
        return temp1;
    }
}
