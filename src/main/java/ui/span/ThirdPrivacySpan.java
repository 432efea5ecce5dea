/*
 * Clickable span that passes each click to PrivacyTextView.triggerClauseTwo for the text view it
 * was built with.
 */
package ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.rallenex.quick_login.widget.PrivacyTextView;

public class ThirdPrivacySpan extends ClickableSpan {
    public final PrivacyTextView textView;

    public ThirdPrivacySpan(PrivacyTextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        PrivacyTextView.triggerClauseTwo(textView);
    }


    /**
     * Left empty, so the span keeps the surrounding text's paint, with no underline or link
     * colour.
     */
    @Override
    public void updateDrawState(TextPaint ds) {

    }
}
