package app.park.ui;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.MyCommentsActivity;

/**
 * A failed load of my comments: the dialog goes, the error is shown and the list ends its load as with an empty
 * answer.
 */
public class MyCommentsErrorConsumer implements Consumer<Throwable> {

    private final MyCommentsActivity activity;

    public MyCommentsErrorConsumer(MyCommentsActivity myCommentsActivity) {
        activity = myCommentsActivity;
    }

    @Override
    public void accept(Throwable throwable) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        MyCommentsActivity.onCommentsLoaded(activity, null);
    }
}
