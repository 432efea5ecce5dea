/*
 * Re-exports the carrier one-tap login colour resource IDs under the names of their resources.
 */
package app.operator;

import com.zaltelin.R;

/**
 * The colours of the carrier one-tap login pages.
 */
public final class ColorIds {
    /**
     * Each value is taken from R at compile time, so renaming or removing a colour resource breaks
     * the build here.
     */
    public static final int quick_login_theme_color = R.color.quick_login_theme_color;
    public static final int quick_login_common_text_color = R.color.quick_login_common_text_color;
    public static final int quick_login_statusbar_color = R.color.quick_login_statusbar_color;
    public static final int quick_login_title_bg_color = R.color.quick_login_title_bg_color;
    public static final int quick_login_text_color = R.color.quick_login_text_color;
    public static final int quick_login_hint_text_color = R.color.quick_login_hint_text_color;
    public static final int quick_login_privacy_color = R.color.quick_login_privacy_color;
    public static final int quick_login_white_color = R.color.quick_login_white_color;
}
