/*
 * Handles the reply to a balance-list page request for BalanceListActivity. It dismisses the
 * progress dialog, verifies and decrypts the signed body, and on a success code stores the
 * next-page cursor, appends the returned balance details to the activity's records and refreshes
 * the list. Every branch calls stopLoadMore and clears the activity's loadingMore flag, so another
 * pull-to-load can start. Pull-to-load stays enabled only while the server returns a usable
 * cursor. If a page comes back empty and nothing was loaded before, the list is hidden and the
 * empty view shown.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceListActivity;

import app.util.CommonUtils;
import app.model.api.balance.BalanceDetail;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class BalanceListCallback implements Callback<SignedRequest>
{
    public final BalanceListActivity activity;

    public BalanceListCallback(BalanceListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SignedRequest> call,
                  Response<SignedRequest> response)
    {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful())
        {
            SignedRequest request = response.body();
            // parse runs before the signature check and the decryption, which both take this same
            // request object.
            request.parse();

            if (AppUtils.verifySignedResponse(request))
            {
                Map<String, String> stringPairs = AppUtils.decryptToStringMap(
                    request);

                // The return code is read from the decrypted map, so it is known only after
                // verification has passed.
                int code = SignedRequest.parseReturnCode(stringPairs);

                if (ResultCode.SUCCESS_CODE.code == code)
                {
                    // The cursor is overwritten on each successful page. A missing or invalid
                    // value turns pull-to-load off, so the last page ends further loading.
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

                    // Records build up across pages: addAll appends to what earlier pages loaded,
                    // and refreshAdapter redraws the list from that combined list.
                    if (AppUtils.isNotEmptyList(balanceDetails))
                    {
                        activity.records.addAll(balanceDetails);
                        BalanceListActivity.refreshAdapter(activity);

                        // free loading lock
                        activity.binding.listView.stopLoadMore();
                        activity.loadingMore = false;
                    }
                    else
                    {
                        activity.binding.listView.stopLoadMore();
                        activity.loadingMore = false;
                        // The empty view appears only when this page is empty and no earlier page
                        // loaded anything. An empty later page leaves the existing rows visible.
                        if (activity.records.isEmpty())
                        {
                            activity.binding.emptyView.setVisibility(View.VISIBLE);
                            activity.binding.listView.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    // A non-success code keeps the current records and cursor and shows the
                    // server's return_msg formatted together with the code.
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
                // The error body is read as text to build the HTTP error message. If reading
                // throws IOException, only the stack trace is printed and no toast appears, but
                // the loading lock was already released above.
                String errJson = response.errorBody().string();
                String msg = AppUtils.httpErrorMessage(response.code(),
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
    public void onFailure(Call<SignedRequest> call, Throwable t)
    {
        // Network or conversion failures get the same cleanup as error responses, then show a
        // message built from the throwable.
        CommonUtils.dismissProgressDialog();
        activity.binding.listView.stopLoadMore();
        activity.loadingMore = false;
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
