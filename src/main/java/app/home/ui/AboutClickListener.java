/*
 * Opens AboutActivity on click, building the Intent from the context that MeLayout.contextOf
 * returns for the held layout and starting it there; unlike the other Me screens, no login check
 * is made.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.AboutActivity;
import com.zaltelin.ui.preferences.MeLayout;

//关于
public class AboutClickListener implements View.OnClickListener {
    public final MeLayout meLayout;

    public AboutClickListener(MeLayout layout1) {
        meLayout = layout1;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MeLayout.contextOf(meLayout), AboutActivity.class);
        MeLayout.contextOf(meLayout).startActivity(intent);
    }
}
