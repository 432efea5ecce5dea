/*
 * Shows each label's string data with leading and trailing whitespace removed, whatever the
 * position.
 */
package app.dialog;

import android.widget.TextView;

import com.zaltelin.ui.widget.LabelsView;

public class LabelTextProvider implements LabelsView.TextProvider<String> {
    public LabelTextProvider(LabelsView labelsView) {
    }

    @Override
    public CharSequence getText(TextView label, int position, String data) {
        return data.trim();
    }
}
