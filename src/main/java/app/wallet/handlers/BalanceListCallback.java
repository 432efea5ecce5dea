package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceListActivity;

import app.base.common.util.CommonUtils;
import app.model.api.balance.BalanceDetail;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import i.I;
import i.b_2;
import i.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class BalanceListCallback implements d_2<SignedRequest>
{
    public final BalanceListActivity activity;

    public BalanceListCallback(BalanceListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(b_2<SignedRequest> call,
                  I<SignedRequest> response)
    {
        CommonUtils.dismissProgressDialog();
        if (response.a())
        {
            SignedRequest request = response.b;
            request.parse();

            if (AppUtils.verifySignedResponse(request))
            {
                Map<String, String> stringPairs = AppUtils.decryptToStringMap(
                    request);

                int code = SignedRequest.parseReturnCode(stringPairs);

                if (ResultCode.SUCCESS_CODE.code == code)
                {
                    activity.cursor = request.getString("next_section",
                        stringPairs);
                    if (AppUtils.isValidText(activity.cursor))
                    {
                        activity.binding.listView.setPullLoadEnable(true);
                    }
                    else
                    {
                        activity.binding.listView.setPullLoadEnable(false);
                    }

                    ArrayList<BalanceDetail> balanceDetails = request.getList(
                        "balance_details",
                        stringPairs, BalanceDetail.class);

                    if (AppUtils.isNotEmptyList(balanceDetails))
                    {
                        activity.records.addAll(balanceDetails);
                        BalanceListActivity.refreshList(activity);

                        // free loading lock
                        activity.binding.listView.stopLoadMore();
                        activity.loadingMore = false;
                    }
                    else
                    {
                        if (activity.records.isEmpty())
                        {
                            activity.binding.emptyView.setVisibility(View.VISIBLE);
                            activity.binding.listView.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    activity.binding.listView.stopLoadMore();
                    activity.loadingMore = false;

                    String message = SignedRequest.formatReturnMessage(code,
                        stringPairs.get("return_msg"));
                    AppUtils.showToast(activity, message);
                }
            }
            else
            {
                activity.binding.listView.stopLoadMore();
                activity.loadingMore = false;
                AppUtils.showToast(activity, "");
            }
        }
        else
        {
            activity.binding.listView.stopLoadMore();
            activity.loadingMore = false;
            try
            {
                String errJson = response.c.s();
                String msg = AppUtils.httpErrorMessage(response.a.c,
                    errJson, null);
                AppUtils.showToast(activity, msg);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(b_2<SignedRequest> call, Throwable t)
    {
        CommonUtils.dismissProgressDialog();
        activity.binding.listView.stopLoadMore();
        activity.loadingMore = false;
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
