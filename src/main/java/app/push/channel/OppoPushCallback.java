/*
 * Turns the Oppo SDK's result codes into PushRegisterHandler calls: code 0 is success and any
 * other code is failure. Register and unregister results both use these two methods. Every other
 * SDK callback is ignored. The listener must be a PushRegisterHandler, or the cast throws
 * ClassCastException.
 */
package app.push.channel;

import com.coloros.mcssdk.callback.PushCallback;
import com.coloros.mcssdk.mode.SubscribeResult;

import java.util.List;

import app.push.PushListener;
import core.push.PushRegisterHandler;

public class OppoPushCallback implements PushCallback {
    public final OppoChannel channel;
    public final PushListener listener;

    public OppoPushCallback(OppoChannel channel, PushListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public void onRegister(int i, String s) {
        // A null listener makes this callback a no-op.
        if (listener != null) {
            if (i == 0) {
                String channelName = channel.getName();
                ((PushRegisterHandler) listener).onSuccess(s, i, channelName);
            } else {
                ((PushRegisterHandler) listener).onFailure(s, i, "");
            }
        }
    }

    @Override
    public void onUnRegister(int i) {
        if (listener != null) {
            if (i == 0) {
                String channelName = channel.getName();
                ((PushRegisterHandler) listener).onSuccess("", i, channelName);
            } else {
                ((PushRegisterHandler) listener).onFailure("", i, "");
            }
        }
    }

    @Override
    public void onGetPushStatus(int i, int i1) {

    }

    @Override
    public void onSetPushTime(int i, String s) {

    }

    @Override
    public void onGetUserAccounts(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onSetUserAccounts(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onUnsetUserAccounts(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onGetAliases(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onSetAliases(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onUnsetAliases(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onGetTags(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onSetTags(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onUnsetTags(int i, List<SubscribeResult> list) {

    }

    @Override
    public void onGetNotificationStatus(int i, int i1) {

    }
}
