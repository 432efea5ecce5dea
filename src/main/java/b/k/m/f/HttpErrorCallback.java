package b.k.m.f;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * The text for a 422 answer of the sign-in server, by the field it names.
 */
public class HttpErrorCallback implements LinkHeaderParser {
    public final LoginActivity activity;

    public HttpErrorCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public String parse(LinkHeaderHolder.Item item) {
        if (item != null && "mobile".equals(item.getField())) {
            return "手机号格式有误";
        }
        if (item != null && "captcha".equals(item.getField())) {
            return "验证码不正确";
        }
        return "提交的信息有误";
    }
}
