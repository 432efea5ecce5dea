/*
 * Lists the bank cards bound to the wallet, reloaded on every resume and sorted by
 * "-created_time". WalletBankCardsCallback receives the cards, and showCards fills the list and
 * toggles the empty label. Adding a card first queries the real name; AddBankCardRealNameCallback
 * then decides where the user goes.
 */
package com.zaltelin.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bankcard.BankCardRepository;
import app.model.api.BankCardInfo;
import app.wallet.handlers.AddBankCardRealNameCallback;
import app.wallet.handlers.WalletBankCardCloseListener;
import app.wallet.handlers.WalletBankCardItemClickListener;
import app.wallet.handlers.WalletBankCardsCallback;
import app.wallet.listener.adapter.BankCardListAdapter;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import modules.wallet.sdk.api.realname.RealNameRepository;

import java.util.List;

/**
 * The cards bound to the wallet, the newest first; a card opens its detail. A card is added with
 * the pay password by a user whose real name is known, else it opens the e-account.
 */
public class WalletBankCardActivity extends BaseActivity {
    public BankCardListAdapter adapter;
    public ListView cardList;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bank_card);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.wallet_bank_card_title);
        ((TextView) titleLayout.findViewById(R.id.common_title_name)).setText("银行卡");
        titleLayout.findViewById(R.id.common_title_back).setOnClickListener(new WalletBankCardCloseListener(this));
        cardList = (ListView) findViewById(R.id.bank_card_list);
        cardList.setOnItemClickListener(new WalletBankCardItemClickListener(this));
        emptyView = (TextView) findViewById(R.id.bank_card_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying in onResume refreshes the list after a card is added or removed elsewhere. The
        // "1,2" filter is passed through as given.
        new BankCardRepository().queryBankCards("1,2", "-created_time", new WalletBankCardsCallback(this));
    }

    /**
     * Builds a new adapter on each call instead of updating the old one. An empty list shows the
     * empty label.
     */
    public void showCards(List<BankCardInfo> cards) {
        adapter = new BankCardListAdapter(this, cards);
        cardList.setAdapter(adapter);
        emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onAddBankCardClick(View view) {
        // The real name is queried with a null first argument; its callback decides the next
        // screen.
        new RealNameRepository().queryRealName(null, new AddBankCardRealNameCallback(this));
    }
}
