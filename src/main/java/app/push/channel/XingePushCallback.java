/*
 * Forwards the XG SDK's register outcome to PushRegisterHandler unchanged, adding the channel name
 * "xinge" on success. A null listener ignores both outcomes. The listener must be a
 * PushRegisterHandler, or the cast throws.
 */
package app.push.channel;

import com.tencent.android.tpush.XGIOperateCallback;

import app.push.PushListener;
import core.push.PushRegisterHandler;

public class XingePushCallback implements XGIOperateCallback {
    public final XingeChannel channel;
    public final PushListener listener;

    public XingePushCallback(XingeChannel channel, PushListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        if (listener != null) {
            ((PushRegisterHandler) listener).onFailure(data, errCode, msg);
        }
    }

    @Override
    public void onSuccess(Object data, int flag) {
        if (listener != null) {
            String channelName = channel.getName();
            ((PushRegisterHandler) listener).onSuccess(data, flag, channelName);
        }
    }
}
