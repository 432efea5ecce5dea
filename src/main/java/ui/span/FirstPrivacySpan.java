/*
 * Clickable span that passes each click to PrivacyTextView.openPrivacyUrl for the text view it was
 * built with.
 */
package ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.rallenex.quick_login.widget.PrivacyTextView;

public class FirstPrivacySpan extends ClickableSpan {
    public final PrivacyTextView textView;

    public FirstPrivacySpan(PrivacyTextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        PrivacyTextView.openPrivacyUrl(textView);
    }


    /**
     * Left empty, so the span keeps the surrounding text's paint, with no underline or link
     * colour.
     */
    @Override
    public void updateDrawState(TextPaint ds) {

    }
}
