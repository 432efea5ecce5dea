/*
 * Helpers for Retrofit responses. getNextPageLink reads the Link header and extractNextLink
 * returns the URL marked rel="next". The others read the error body as text, or turn it into a
 * message with the status code through AppUtils. Read failures are printed and yield null.
 */
package app.net.link.util;

import android.text.TextUtils;

import app.util2.AppUtils;
import app.net.link.parser.LinkHeaderParser;

import okhttp3.Headers;

import retrofit2.Response;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkHeaderUtils {

    public static String extractNextLink(String linkHeader) {
        if (TextUtils.isEmpty(linkHeader)) {
            return null;
        }

        String url = null;
        final Pattern pattern = NEXT_LINK_PATTERN;
        final Matcher matcher = pattern.matcher(linkHeader);
        if (matcher.find()) {
            // For <a>; rel="prev", <b>; rel="next" the match is only <b>; rel="next", since [^>]*
            // cannot cross '>', so the text between its first '<' and '>' gives b.
            final String tmp = matcher.group(0);
            url = tmp.substring(tmp.indexOf("<") + 1, tmp.indexOf(">"));
        }
        return url;
    }

    public static String readResponseBody(Response response) {
        String bodyString = null;
        try {
            // An OkHttp body can be read only once, so this method and parseResponseBody cannot
            // both read one response.
            bodyString = response.errorBody().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bodyString;
    }

    public static String describeError(Throwable throwable) {
        return AppUtils.errorMessage(throwable);
    }

    public static String parseResponseBody(Response response, LinkHeaderParser parser) {

        String errorBody = null;
        try {
            // Null if the body cannot be read. The status code comes from response.code().
            errorBody = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), parser);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return errorBody;
    }

    public static String getNextPageLink(final Response response) {
        if (null == response) {
            return null;
        }
        final Headers headers = response.headers();
        if (null == headers) {
            return null;
        }
        if (null == headers.get("Link")) {
            return null;
        }
        final String linkHeader = headers.get("Link");
        if (null ==linkHeader) {
            return null;
        }
        return extractNextLink(linkHeader);
    }

    /**
     * Requires the URL in angle brackets, optional whitespace around ';', then exactly rel="next"
     * in double quotes.
     */
    public static final Pattern NEXT_LINK_PATTERN = Pattern.compile("<([^>]*)>(\\s*);(\\s*)rel=\"next\"");
}
