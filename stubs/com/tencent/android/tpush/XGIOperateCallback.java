package com.tencent.android.tpush;

/**
 * Stand-in for the Tencent XG push SDK (not served by the registries): the result of an operation
 * such as registerPush.
 */
public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
