/*
 * Shows one balance record taken from the launching Intent. It shows the amount converted from the
 * stored fee to two decimals, with a sign and colour set by whether the operation is "income", and
 * then the category, trade time, remark and record id. The views come from a shared item binding,
 * so their names (timeText, nameText, priceText and so on) do not match what they show.
 */
package com.zaltelin.ui.wallet;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import app.databinding2.ItemDetailBinding;
import modules.app.ui.wallet.BalanceDetailBackListener;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.model.api.balance.BalanceDetail;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import java.math.BigDecimal;

/*余额明细页面*/
public class BalanceDetailActivity extends BaseActivity {
    public ItemDetailBinding binding;
    public BalanceDetail mBalanceDetail;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ItemDetailBinding) DataBindingUtil.setContentView(this,R.layout.balance_detail_layout);

        // The caller must put a BalanceDetail under "balanceDetail"; every line below reads from
        // it, so a missing extra fails here.
        mBalanceDetail = (BalanceDetail) getIntent().getSerializableExtra("balanceDetail");
        binding.titleBar.titleText.setText("余额详情");
        binding.titleBar.backButton.setOnClickListener(new BalanceDetailBackListener(this));


        String type = mBalanceDetail.getOp();
        // The fee is stored in hundredths: a total fee of 12345 is divided by 100 to give 123.45
        // before formatting.
        String money = CommonUtils.formatTwoDecimals(new BigDecimal(mBalanceDetail.getTotalFee()).divide(new BigDecimal(100)).doubleValue());
        // Any op other than exactly "income", null included, is shown as an outgoing amount with a
        // minus sign.
        if ("income".equals(type)) {
            binding.timeText.setText("入账金额");
            binding.nameText.setText("+" + money);
            app.util.format.CommonUtils.setTextColor(this, R.color.common_red, binding.nameText);
        } else {
            binding.timeText.setText("出账金额");
            binding.nameText.setText("-" + money);
            app.util.format.CommonUtils.setTextColor(this, R.color.common_text_color, binding.nameText);
        }

        // set category
        String category = mBalanceDetail.getCategory();
        binding.priceText.setText(CommonUtils.getOrderTypeText(category));
        // set time
        binding.remarkText.setText(AppUtils.formatDateTimeSlashed((long)(mBalanceDetail.getTradeTime() * 1000.0)));
        // set remark
        binding.statusText.setText(mBalanceDetail.getRemark());
        // set id
        binding.valueText.setText(mBalanceDetail.getBalanceDetailId());


    }
}
