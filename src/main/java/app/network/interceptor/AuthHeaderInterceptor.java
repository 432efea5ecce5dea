package app.network.interceptor;

import app.account.session.ApiConfig;
import app.login.session.ConfigManager;
import app.login.session.LoginSession;

import f.B;
import f.J;
import f.O;

import f.a.c.g_2;

import java.io.IOException;

public class AuthHeaderInterceptor implements B {

    public AuthHeaderInterceptor() {

    }

    @Override
    public O a(B.a_2 aChain) throws IOException {
        g_2 cChain = (g_2) aChain;

        J request = cChain.f;

        // Overwrites User-Agent, Authorization and X-UU-TOKEN on every request; tokens are read
        // fresh each time, so a refresh takes effect on the next call.
        J.a_2 builder = request.c();
        builder.c.c("User-Agent", ApiConfig.getInstance().appName + " v" + ApiConfig.getInstance().versionName);
        LoginSession.getInstance();
        builder.c.c("Authorization", "token " + LoginSession.getInstance().refreshToken);
        builder.c.c("X-UU-TOKEN", "token " + ConfigManager.getInstance().token);

        J newRequest = builder.a();

        O originResponse = cChain.a(newRequest, cChain.b_4, cChain.c, cChain.d);

        return originResponse;
    }
}
