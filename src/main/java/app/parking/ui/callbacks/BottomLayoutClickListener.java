/*
 * Opens the web view screen from the Me tab, putting one integer extra on the intent. The context
 * comes from the MeLayout, which both builds and starts the intent.
 */
package app.parking.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.preferences.MeLayout;
import com.zaltelin.ui.web.WebViewActivity;

/**
 * The Me tab's common-questions row: the FAQ page (WebViewActivity, loadUrl 1).
 */
public class BottomLayoutClickListener implements View.OnClickListener {

    public final MeLayout meLayout;

    public BottomLayoutClickListener(MeLayout meLayout) {
        this.meLayout = meLayout;
    }

    @Override
    public void onClick(View v) {
        // The context is fetched on each click, so the listener holds only the layout.
        Intent intent = new Intent(MeLayout.contextOf(meLayout), WebViewActivity.class);
        intent.putExtra("loadUrl", 1);
        MeLayout.contextOf(meLayout).startActivity(intent);
    }
}
