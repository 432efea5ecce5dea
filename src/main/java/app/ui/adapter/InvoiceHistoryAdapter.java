/*
 * ListView adapter for past invoice applications. Each application carries a list of per-status
 * counts. From these, getView decides whether the application is still in progress (any status 1
 * or 2) or finished, picks the matching icon, and builds a styled summary of success, waiting and
 * failed counts. Amount and creation time follow. sumSuccessCount and sumFailedCount each scan the
 * whole list, so entries with the same status add together.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import app.databinding2.MiscItemBindingBase;
import app.parking.model2.InvoiceApply;
import app.util.CommonUtils;
import app.util.format.FormatHelper;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.ArrayList;

public class InvoiceHistoryAdapter extends BaseAdapter {

    public Context context;
    /**
     * Must be non-null, because getCount and getView index it directly.
     */
    public ArrayList<InvoiceApply> items;

    public InvoiceHistoryAdapter(Context context, ArrayList<InvoiceApply> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Adds the count of every status 4 entry, e.g. entries (4,2),(3,1),(4,1) give 3.
     */
    public final int sumFailedCount(ArrayList<InvoiceApply.InvoiceStatusCount> items) {
        int failedCount = 0;
        for (InvoiceApply.InvoiceStatusCount i : items) {
            if (i.getStatus() == 4) {
                failedCount += i.getCount();
            }
        }
        return failedCount;
    }

    /**
     * Same scan for status 3; with the entries above it returns 1.
     */
    public final int sumSuccessCount(ArrayList<InvoiceApply.InvoiceStatusCount> items) {
        int successCount = 0;
        for (InvoiceApply.InvoiceStatusCount i : items) {
            if (i.getStatus() == 3) {
                successCount += i.getCount();
            }
        }
        return successCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MiscItemBindingBase viewHolder;
        if (convertView == null) {
            viewHolder = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.invoice_hostory_item_layout,
                    parent,
                    false
            );
            convertView = viewHolder.getRoot();
            // The binding is kept as the tag so a recycled row can fetch it in the else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MiscItemBindingBase) convertView.getTag();
        }

        InvoiceApply item = this.items.get(position);

        ArrayList<InvoiceApply.InvoiceStatusCount> counts = item.getInvoiceStatus();

        // Set once any entry qualifies. The loop does not stop early, but further matches leave
        // the result unchanged.
        boolean hasInProgressStatus = false;

        // Status 1 or 2 means the apply is not finished yet
        for (InvoiceApply.InvoiceStatusCount status : counts) {
            if (status.getStatus() == 1 || status.getStatus() == 2) {
                hasInProgressStatus = true;
            }
        }

        // Finished branch: with no status 1 entries there is nothing waiting, so only success and
        // failure are shown.
        if (!hasInProgressStatus) {

            viewHolder.iconView.setImageResource(R.drawable.invoice_history_finish);

            int successCount = sumSuccessCount(counts);

            int failCount = sumFailedCount(counts);

            SpannableStringBuilder builder = new SpannableStringBuilder();

            // A nonzero count is highlighted in its own color at 14dp, given both the label and
            // the number text; a zero count gets no styled segment.
            if (successCount > 0) {
                String label = FormatHelper.concat("", successCount, "");
                CharSequence successSs = CommonUtils.highlightText(this.context.getResources().getColor(R.color.invocie_success_count_color),
                        label,
                        String.valueOf(successCount), CommonUtils.dpToPx(this.context, 14), 1
                );
                builder.append(successSs);
            } else {
                builder.append("");
            }

            if (failCount > 0) {
                String failedLabel = FormatHelper.concat("", failCount, "");
                CharSequence failedSs = CommonUtils.highlightText(this.context.getResources().getColor(R.color.invocie_fail_count_color),
                        failedLabel,
                        String.valueOf(failCount), CommonUtils.dpToPx(this.context, 14), 1
                );
                builder.append(failedSs);
            } else {
                builder.append("");
            }

            viewHolder.tradeTimeView.setText(builder);


        } else if (hasInProgressStatus) {

            viewHolder.iconView.setImageResource(R.drawable.invoice_history_waiting_bg);

            // Waiting sums status 1 only. Status 2 marks the apply as in progress but appears in
            // no figure, e.g. entries (1,2),(2,5),(3,1) show 1 success and 2 waiting.
            int waitingCount = 0;

            for (InvoiceApply.InvoiceStatusCount status : counts) {
                if (status.getStatus() == 1) {
                    waitingCount += status.getCount();
                }
            }

            int successCount = sumSuccessCount(counts);

            int failCount = sumFailedCount(counts);

            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Segments are appended in a fixed order: success, then waiting, then failed.
            if (successCount > 0) {
                String label = FormatHelper.concat("", successCount, "");
                CharSequence successSs = CommonUtils.highlightText(this.context.getResources().getColor(R.color.invocie_success_count_color),
                        label,
                        String.valueOf(successCount), CommonUtils.dpToPx(this.context, 14), 1
                );
                builder.append(successSs);
            } else {
                builder.append("");
            }

            if (waitingCount > 0) {
                String label = FormatHelper.concat("", waitingCount, "");
                CharSequence waitingSs = CommonUtils.highlightText(this.context.getResources().getColor(R.color.invocie_waiting_count_color),
                        label,
                        String.valueOf(waitingCount), CommonUtils.dpToPx(this.context, 14), 1
                );
                builder.append(waitingSs);
            } else {
                builder.append("");
            }

            if (failCount > 0) {
                String failedLabel = FormatHelper.concat("", failCount, "");
                CharSequence failedSs = CommonUtils.highlightText(this.context.getResources().getColor(R.color.invocie_fail_count_color),
                        failedLabel,
                        String.valueOf(failCount), CommonUtils.dpToPx(this.context, 14), 1
                );
                builder.append(failedSs);
            } else {
                builder.append("");
            }

            // The summary spans go to tradeTimeView, and the creation time goes to textView below.
            viewHolder.tradeTimeView.setText(builder);

        }

        // categoryView receives the application amount.
        viewHolder.categoryView.setText(FormatHelper.newBuilderFrom("").append(item.getAmount()).toString());

        // Created time is scaled by 1000 as seconds to milliseconds before formatting.
        viewHolder.textView.setText(AppUtils.formatDateTimeSlashed((long) (item.getCreatedTime() * 1000.0)));

        return convertView;
    }
}
