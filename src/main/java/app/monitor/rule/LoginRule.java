/*
 * Logger adapter whose isLoggable ignores the level and tag and allows output only when ApiConfig
 * reports a non-release build.
 */
package app.monitor.rule;

import app.account.session.ApiConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * 根据配置决定是否输出日志.
 */

public final class LoginRule extends AndroidLogAdapter {

    public LoginRule(FormatStrategy messenger) {
        super(messenger);
    }

    @Override
    public boolean isLoggable(int level, String nowStamp) {
        return !ApiConfig.getInstance().isRelease();
    }
}
