package app.common.ui.dialog;

import app.util.CommonUtils;

/**
 * The dialog helpers of app.util.CommonUtils, under the name that the wallet screens use where
 * they also import app.util.format.CommonUtils.
 */
public abstract class DialogUtils extends CommonUtils {
}
