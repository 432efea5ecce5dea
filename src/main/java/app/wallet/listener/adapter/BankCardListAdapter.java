/*
 * Adapter that shows each saved bank card as a BankcardLayout. The formatted card number comes
 * from the card id, the type name from the card type, and the bank name, icon and background from
 * lookups on the bank code.
 */
package app.wallet.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.parking.model.BankCode;
import app.parking.model.CardType;
import app.util.view.NameUtils;
import app.model.api.BankCardInfo;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.preferences.BankcardLayout;

import java.util.List;

public class BankCardListAdapter extends BaseAdapter {
    public List<BankCardInfo> cards;
    public Context context;

    public BankCardListAdapter(Context context, List<BankCardInfo> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public Object getItem(int position) {
        return this.cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is not used, so no state
        // carries over between rows.
        View temp2 = LayoutInflater.from(this.context).inflate(R.layout.bank_card_list_item, viewGroup, false);
        BankcardLayout bankcardLayout = (BankcardLayout) temp2.findViewById(R.id.bank_card_layout);
        BankCardInfo bankCardInfo = this.cards.get(position);
        bankcardLayout.setCardNum(NameUtils.formatCardNumber(bankCardInfo.getCardId()));
        bankcardLayout.setCardType(CardType.getName(bankCardInfo.getCardType()));
        bankcardLayout.setCardVendor(BankCode.getBankName(bankCardInfo.getBankCode()));
        bankcardLayout.setCardVendorImg(BankCode.getBankIcon(this.context, bankCardInfo.getBankCode()));
        bankcardLayout.setCardVendorBg(BankCode.getCardBackground(this.context, bankCardInfo.getBankCode()));
        // A certify status of 1 marks the card as processing; every other value shows it as not
        // processing.
        bankcardLayout.setCardProcessing(bankCardInfo.getCertifyStatus() == 1);
        return temp2;
    }
}
