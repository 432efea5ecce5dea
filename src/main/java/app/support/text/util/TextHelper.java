package app.support.text.util;

import android.content.Context;
import android.widget.TextView;

import app.util.format.CommonUtils;

/** Text for list rows: a builder started with a prefix, and a text colour from a resource. */
public class TextHelper {

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        CommonUtils.setTextColorFromContext(context, colorRes, view);
    }
}
