/*
 * Allows HTTPS host checks to pass for one fixed host name only, and for that host still requires
 * the platform's default hostname verifier to approve the session.
 */
package app.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// accepts only the authentication service's host
public final class AuthHostVerifier implements HostnameVerifier
{

    public AuthHostVerifier()
    {
    }

    @Override
    public final boolean verify(String hostname, SSLSession session)
    {
        if ("auth-service.example".equals(hostname))
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        return false;
    }
}
