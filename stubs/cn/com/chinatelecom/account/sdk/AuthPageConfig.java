package cn.com.chinatelecom.account.sdk;

/**
 * Stand-in for China Telecom's one-tap login SDK (not served by the registries): the layouts and
 * view ids of the SDK's authorisation page. The stand-in shows no page, so the values are only
 * kept.
 */
public class AuthPageConfig {

    public int authActivityLayoutId;
    public int[] authActivityViewIds;
    public int privacyDialogLayoutId;
    public int[] privacyDialogViewIds;
    public int webviewActivityLayoutId;
    public int[] webviewActivityViewIds;

    public static class Builder {
        private final AuthPageConfig config = new AuthPageConfig();

        public Builder setAuthActivityLayoutId(int layoutId) {
            config.authActivityLayoutId = layoutId;
            return this;
        }

        public Builder setAuthActivityViewIds(int... viewIds) {
            config.authActivityViewIds = viewIds;
            return this;
        }

        public Builder setPrivacyDialogLayoutId(int layoutId) {
            config.privacyDialogLayoutId = layoutId;
            return this;
        }

        public Builder setPrivacyDialogViewIds(int... viewIds) {
            config.privacyDialogViewIds = viewIds;
            return this;
        }

        public Builder setWebviewActivityLayoutId(int layoutId) {
            config.webviewActivityLayoutId = layoutId;
            return this;
        }

        public Builder setWebviewActivityViewIds(int... viewIds) {
            config.webviewActivityViewIds = viewIds;
            return this;
        }

        public AuthPageConfig build() {
            return config;
        }
    }
}
