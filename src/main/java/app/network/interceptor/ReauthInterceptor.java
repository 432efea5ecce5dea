package app.network.interceptor;

import app.common.model.EmptyTypeB;
import app.login.session.ConfigManager;
import com.app.core.auth.TokenRefresher;
import app.util2.AppUtils;
import app.auth2.RefreshAuthBO;

import f.B;
import f.J;
import f.O;

import f.a.c.g_2;

import i.I;

import java.io.IOException;

public class ReauthInterceptor implements B {

    public ReauthInterceptor() {

    }

    @Override
    public O a(B.a_2 aChain) throws IOException {

        g_2 cChain = (g_2) aChain;

        J request = cChain.f;

        O originResponse = cChain.a(request);

        // Only a 403 triggers a refresh; every other response passes through untouched.
        if (originResponse.c == 403) {

            // Locking on this interceptor serialises refreshes, but each waiting 403 still runs
            // its own refresh call.
            synchronized (this) {

                I refreshAuthBO = new TokenRefresher().refresh();

                if (refreshAuthBO.a()) {

                    RefreshAuthBO data = (RefreshAuthBO) refreshAuthBO.b;
                    ConfigManager.getInstance().saveSession(data.getUserId(), data.getAccessToken(), data.getRefreshToken(), data.getExpiresIn());
                    AppUtils.saveAuthInfo();

                    // 使用新的token更新request
                    J.a_2 builder = request.c();
                    // Only X-UU-TOKEN is replaced; the other headers keep their values from the
                    // first attempt.
                    builder.c.c("X-UU-TOKEN", "token " + ConfigManager.getInstance().token);

                    // retry
                    J newRequest = builder.a();

                    return cChain.a(newRequest, cChain.b_4, cChain.c, cChain.d);
                }

                // A refresh result whose a.c is 403 posts EmptyTypeB before the original 403 is
                // returned.
                if (refreshAuthBO.a.c == 403) {
                    h.a.a.d_2.a().a(new EmptyTypeB());
                }

                return originResponse;
            }
        }

        return originResponse;
    }
}
