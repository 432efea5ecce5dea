/*
 * Forwards one login result to two callbacks in order: the one given at construction, then the one
 * the shared session holds when the result arrives. Either may be null and is then skipped.
 */
package login.callback;

import auth.callback.ResultCallback;

/**
 * 依次通知传入的回调和会话中的回调
 */
public class ChainedResultCallback implements ResultCallback {

    public final LoginSession session;

    public final ResultCallback next;

    public ChainedResultCallback(LoginSession session, ResultCallback next) {
        this.session = session;
        this.next = next;
    }

    @Override
    public void onResult(String result) {
        //先通知传入的回调
        if(null != next) {
            next.onResult(result);
        }
        //再通知会话中的回调
        ResultCallback callback = session.callback;
        if(null != callback) {
            callback.onResult(result);
        }

    }

}
