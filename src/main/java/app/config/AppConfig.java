package app.config;

import app.config.env.ServerUrls;
import app.monitor.rule.InspectHandler;

public class AppConfig extends InspectHandler {
    /**
     * First access loads ServerUrls and builds every URL once; later updates rebuild nothing.
     */
    @Override
    public void update() {
        // 触发服务地址初始化
        ServerUrls urls = ServerUrls.instance;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void reset() {

    }
}
