/*
 * Copies the generated PrivacyTextView styleable ids into constants: the array is the attribute
 * set to read, and each other field is the index of one attribute within it.
 */
package core.common.quicklogin;

import com.zaltelin.R;

/**
 * The attributes of PrivacyTextView (res/values/attrs.xml).
 */
public final class StyleableIds {
    /**
     * Each index is valid only in arrays obtained with this attribute set.
     */
    public static final int[] PrivacyTextView = R.styleable.PrivacyTextView;
    public static final int PrivacyTextView_clauseBefore = R.styleable.PrivacyTextView_clauseBefore;
    public static final int PrivacyTextView_clauseEnd = R.styleable.PrivacyTextView_clauseEnd;
    public static final int PrivacyTextView_privacy = R.styleable.PrivacyTextView_privacy;
    public static final int PrivacyTextView_privacyUrl = R.styleable.PrivacyTextView_privacyUrl;
    public static final int PrivacyTextView_clauseOne = R.styleable.PrivacyTextView_clauseOne;
    public static final int PrivacyTextView_clauseOneUrl = R.styleable.PrivacyTextView_clauseOneUrl;
    public static final int PrivacyTextView_clauseTwo = R.styleable.PrivacyTextView_clauseTwo;
    public static final int PrivacyTextView_clauseTwoUrl = R.styleable.PrivacyTextView_clauseTwoUrl;
}
