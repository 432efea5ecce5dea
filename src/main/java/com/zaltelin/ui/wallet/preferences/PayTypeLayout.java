/*
 * Shows a list of payment types with a confirm button, an add-card button and a tappable backdrop,
 * and reports choices through PayTypeCallback. The constructor inflates select_paytype_layout into
 * this view, sends taps on the backdrop, confirm and add-card views to onClick, and sends list-row
 * taps to a PayTypeItemClickListener built with this layout. setPayTypes must run before
 * setSelectedPosition or setDisablePosition, because it creates the adapter those methods write
 * to. The selected index is stored both here and in the adapter, and the confirm button reports
 * this class's copy.
 */
package com.zaltelin.ui.wallet.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.parking.model.ResultHolder;
import app.wallet.listener.adapter.PayTypeAdapter;
import wallet.listeners.PayTypeItemClickListener;

import com.zaltelin.R;

import java.util.List;

public class PayTypeLayout extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public ListView bankCardListView;
    public PayTypeCallback callback;
    public TextView addNewCardButton;
    public TextView sureButton;
    public TextView titleTipView;
    public PayTypeAdapter adapter;

    public List<ResultHolder> payTypes;
    /**
     * Index pushed to the adapter as disabledPos by setDisablePosition.
     */
    public int disablePosition;
    /**
     * Last mode passed to setPayTypes, also copied to adapter.mode.
     */
    public int listType;
    /**
     * Position reported to onPayTypeSelected when the confirm button is tapped.
     */
    public int selectedPosition;
    /**
     * List height as inflated from the layout, kept so setListHeight can restore it.
     */
    private int defaultListHeight;

    public PayTypeLayout(Context context) {
        this(context, null, 0);
    }

    public PayTypeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayTypeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.select_paytype_layout, this, true);
        RelativeLayout select_root = (RelativeLayout) view.findViewById(R.id.select_root);
        sureButton = (TextView) view.findViewById(R.id.sureBtn);
        addNewCardButton = (TextView) view.findViewById(R.id.add_new_bank_card);
        bankCardListView = (ListView) view.findViewById(R.id.bank_card_listview);
        // Read before any setListHeight call, because setListHeight changes this same LayoutParams
        // object in place, and the original value would otherwise be lost.
        defaultListHeight = bankCardListView.getLayoutParams().height;
        select_root.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        addNewCardButton.setOnClickListener(this);
        bankCardListView.setOnItemClickListener(new PayTypeItemClickListener(this));
        titleTipView = (TextView) findViewById(R.id.title_tip_tv);
    }

    /**
     * Static accessors that return the layout's current fields.
     */
    public static int getListType(PayTypeLayout layout) {
        return layout.listType;
    }

    public static List<ResultHolder> getPayTypes(PayTypeLayout layout) {
        return layout.payTypes;
    }

    public void setAddNewCardText(String text) {
        addNewCardButton.setText(text);
    }

    /**
     * Throws NullPointerException if setPayTypes has not yet created the adapter; the refresh
     * redraws rows with the new disabled index.
     */
    public void setDisablePosition(int disablePosition) {
        this.disablePosition = disablePosition;
        adapter.disabledPos = disablePosition;
        adapter.notifyDataSetChanged();
    }

    public interface PayTypeCallback {
        void onAddNewCardClick();

        void onPayTypeSelected(int pos);
    }

    public void setTitleTipTv(String title) {
        titleTipView.setText(title);
    }

    public void setPayTypeCallback(PayTypeCallback callback) {
        this.callback = callback;
    }

    /**
     * Same precondition as setDisablePosition; the value set here is what the confirm button later
     * reports.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        adapter.selectedPos = selectedPosition;
        adapter.notifyDataSetChanged();
    }

    public void setSureBtnVisibility(boolean visible) {
        sureButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPayTypes(List<ResultHolder> payTypes, int mode) {
        this.listType = mode;
        this.payTypes = payTypes;
        // The adapter is built once. Later calls swap its items and update adapter.mode.
        if (adapter == null) {
            adapter = new PayTypeAdapter(context, payTypes);
            adapter.mode = mode;
            bankCardListView.setAdapter(adapter);
        } else {
            adapter.items = payTypes;
            adapter.mode = mode;
            adapter.notifyDataSetChanged();
        }

        setListHeight(payTypes);
    }

    // Fixes the list height once it holds more than four entries.
    private void setListHeight(List<ResultHolder> payTypes) {
        ViewGroup.LayoutParams layoutParams = bankCardListView.getLayoutParams();
        // A later list of four or fewer gets the height from the layout back.
        if (payTypes.size() > 4) {
            // For example, five entries give a fixed 200dp list, so the extra rows scroll inside
            // it.
            layoutParams.height = CommonUtils.dpToPx(context, 200.0F);
        } else {
            layoutParams.height = defaultListHeight;
        }
        bankCardListView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_bank_card:
                // The panel is hidden before onAddNewCardClick runs, and it is hidden even when no
                // callback is set.
                setVisibility(GONE);
                if (callback != null) {
                    callback.onAddNewCardClick();
                }
                break;
            case R.id.sureBtn:
                // Here the callback runs first and the panel is hidden afterwards.
                if (callback != null) {
                    callback.onPayTypeSelected(selectedPosition);
                }
                setVisibility(GONE);
                break;
            // A tap on the root area only hides the panel and does not notify the callback.
            case R.id.select_root:
                setVisibility(GONE);
                break;
        }
    }
}
