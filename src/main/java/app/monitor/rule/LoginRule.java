package app.monitor.rule;

import app.account.session.ApiConfig;
import b.m.a.a_2;
import b.m.a.b_2;

/**
 * 根据配置决定是否输出日志.
 */

public final class LoginRule extends a_2 {

    public LoginRule(b_2 messenger) {
        super(messenger);
    }

    @Override
    public boolean a(int level, String nowStamp) {
        // Ignores both arguments and returns true only when the config is not release.
        return !ApiConfig.getInstance().isRelease();
    }
}
