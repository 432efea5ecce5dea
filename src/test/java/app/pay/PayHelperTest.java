/*
 * Runs PayHelper's WeChat branch under Robolectric, where no WeChat app is installed. A complete
 * PayRequest parsed by Gson and a pay_for body go to payForOrder, and the callback must answer
 * once, with failure, beside the install-WeChat toast.
 */
package app.pay;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zaltelin.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.pay.wx.PayCallback;
import app.pay.wx.PayRequest;

/**
 * The WeChat branch: with no WeChat app on the device a pay answers failed, never paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {

    @Test
    public void wechatPayWithoutWechatAnswersFailed() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PayRequest request = new Gson().fromJson("{\"appid\":\"wx0\",\"partnerid\":\"1\",\"prepayid\":\"p1\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}", PayRequest.class);
        // Every answer is recorded in order, so both a missing answer and a paid-then-failed pair
        // fail the check below.
        final List<String> answers = new ArrayList<>();
        new PayHelper<>(activity).payForOrder(request, "{\"pay_for\":\"9\"}", new PayCallback() {
            @Override
            public void onPaySuccess() {
                answers.add("paid");
            }

            @Override
            public void onPayFailed() {
                answers.add("failed");
            }
        });

        // A singleton list proves exactly one answer came, and no success came before it.
        assertEquals(Collections.singletonList("failed"), answers);
        assertEquals("请安装微信后再进行支付", ShadowToast.getTextOfLatestToast());
    }
}
