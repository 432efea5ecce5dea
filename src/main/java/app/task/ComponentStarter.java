/*
 * Runnable whose run saves authentication info through AppUtils.saveAuthInfo.
 */
package app.task;

import app.util2.AppUtils;

/**
 * 组件启动任务，保存认证信息.
 */

public final class ComponentStarter implements Runnable {
    @Override
    public void run() {
        AppUtils.saveAuthInfo();
    }

}
