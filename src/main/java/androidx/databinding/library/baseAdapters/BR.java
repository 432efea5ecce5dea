package androidx.databinding.library.baseAdapters;

/**
 * The data binding compiler generates this class for each app: one id for each bindable name that
 * the app's layouts declare as a variable, {@code _all} first, then the names in alphabetical order.
 * The binding classes in app.databinding2 take these ids in setVariable and onFieldChange.
 */
public class BR {
    public static final int _all = 0;

    public static final int account = 1;

    public static final int model = 2;

    public static final int presenter = 3;

    public static final int userInfo = 4;

    public static final int viewData = 5;

    public static final int viewModel = 6;
}
