/*
 * Runs single blocking HTTP requests. get opens whatever connection the URL yields, bound to a
 * given Network where the platform allows. post opens an HTTPS connection checked by
 * AuthHostVerifier and sends a form-encoded body plus any caller headers. Both take timeouts from
 * AppConfig and ask the server to close the connection. Both return the body only for status 200,
 * and return null for any other status or any exception, which is logged. readStream gathers the
 * response bytes and decodes them with the platform default charset.
 */
package app.http;

import android.net.Network;
import android.os.Build;
import android.text.TextUtils;

import app.Logger;
import app.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpConnector
{

    public HttpConnector()
    {
    }

    public final String get(String url, Network network)
    {
        HttpURLConnection httpConnection = null;
        try
        {
            URL obj = new URL(url);
            if (network != null)
            {
                // Network.openConnection exists only from API 21, so older devices use the default
                // route and ignore the network argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    httpConnection = (HttpURLConnection) network.openConnection(obj);
                }
                else
                {
                    httpConnection = (HttpURLConnection) obj.openConnection();
                }
            }
            else
            {
                httpConnection = (HttpURLConnection) obj.openConnection();
            }

            // Values that are not positive fall back to 5000 ms; for example, a connectTimeout of
            // 0 gives 5000.
            httpConnection.setConnectTimeout((AppConfig.connectTimeout > 0) ? AppConfig.connectTimeout : 5000);
            httpConnection.setReadTimeout((AppConfig.readTimeout > 0) ? AppConfig.readTimeout : 5000);
            httpConnection.setUseCaches(true);

            httpConnection.setRequestMethod("GET");
            httpConnection.setRequestProperty("Content-Type", "application/json");

            httpConnection.addRequestProperty("Connection", "close");

            httpConnection.connect();
            String respMsg = "";

            int code = httpConnection.getResponseCode();
            // Only 200 yields a body. Any other status, including other 2xx codes, makes the
            // method return null.
            if (code == HttpURLConnection.HTTP_OK)
            {
                InputStream inputStream = httpConnection.getInputStream();

                respMsg = readStream(inputStream);
            }
            else
            {
                respMsg = null;
            }

            return respMsg;
        }
        catch (Exception e)
        {
            Logger.error("requestGet error!", e);
        }
        finally
        {
            // The finally block also runs after the return above, so the connection is
            // disconnected only after the body has been read.
            if (httpConnection != null)
            {
                httpConnection.disconnect();
                httpConnection = null;
            }
        }


        return null;
    }


    public final String post(String url, String postBody, HashMap headers)
    {
        String respMsg = "";
        HttpsURLConnection httpsConnection = null;
        try
        {
            URL obj = new URL(url);
            // The cast requires an HTTPS URL. A plain HTTP URL throws ClassCastException, which
            // the catch logs before the method returns null.
            httpsConnection = (HttpsURLConnection) obj.openConnection();

            httpsConnection.setDoInput(true);
            httpsConnection.setDoOutput(true);

            httpsConnection.setUseCaches(false);
            httpsConnection.setInstanceFollowRedirects(true);
            httpsConnection.setRequestMethod("POST");

            httpsConnection.setReadTimeout((AppConfig.readTimeout > 0) ? AppConfig.readTimeout : 5000);
            httpsConnection.setConnectTimeout((AppConfig.connectTimeout > 0) ? AppConfig.connectTimeout : 5000);

            // The host check for this connection is done by AuthHostVerifier.
            httpsConnection.setHostnameVerifier(new AuthHostVerifier());
            httpsConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            httpsConnection.addRequestProperty("Connection", "close");

            // Caller headers are applied after the defaults, so an entry for Content-Type or
            // Connection replaces the default value. Values must be Strings, or the cast throws
            // and the call returns null.
            if (headers != null)
            {
                Set<String> keys = headers.keySet();
                for (String key : keys)
                {
                    httpsConnection.setRequestProperty(key, (String) headers.get(key));
                }
            }

            httpsConnection.connect();

            // A null or empty body writes nothing. Otherwise the body is written as bytes in the
            // platform default charset.
            if (!TextUtils.isEmpty(postBody))
            {
                DataOutputStream out = new DataOutputStream(httpsConnection.getOutputStream());
                out.write(postBody.getBytes());
                out.flush();
                out.close();
            }

            int code = httpsConnection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK)
            {
                InputStream inputStream = httpsConnection.getInputStream();

                respMsg = readStream(inputStream);
            }
            else
            {
                respMsg = null;
            }


            return respMsg;
        }
        catch (Exception e)
        {
            Logger.error("doHttpsPost error!", e);
        }
        finally
        {
            if (httpsConnection != null)
            {
                httpsConnection.disconnect();
                httpsConnection = null;
            }
        }

        return null;
    }

    /**
     * Reads in 1024-byte chunks until end of stream and closes the input. Returns null on any read
     * error.
     */
    public static String readStream(InputStream input)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = input.read(buf)) != -1)
            {
                baos.write(buf, 0, len);
            }
            baos.close();
            input.close();

            byte[] bytes = baos.toByteArray();
            String temp = new String(bytes);
            return temp;
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
