package app.net.link.util;

import android.text.TextUtils;

import app.util2.AppUtils;
import app.net.link.parser.LinkHeaderParser;

import f.z;

import i.I;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkHeaderUtils {

    /**
     * Returns the URL between < and > of the first rel="next" entry, or null for empty input or no
     * match. Example: <a?p=2>; rel="next" gives a?p=2.
     */
    public static String extractNextLink(String linkHeader) {
        if (TextUtils.isEmpty(linkHeader)) {
            return null;
        }

        String url = null;
        final Pattern pattern = NEXT_LINK_PATTERN;
        final Matcher matcher = pattern.matcher(linkHeader);
        if (matcher.find()) {
            final String tmp = matcher.group(0);
            // The match starts with '<' and has no '>' inside the brackets, so the first '>'
            // closes the URL.
            url = tmp.substring(tmp.indexOf("<") + 1, tmp.indexOf(">"));
        }
        return url;
    }

    public static String readResponseBody(I response) {
        String bodyString = null;
        try {
            // A read failure is only logged, and the result is null.
            bodyString = response.c.s();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bodyString;
    }

    public static String describeError(Throwable throwable) {
        return AppUtils.errorMessage(throwable);
    }

    public static String parseResponseBody(I response, LinkHeaderParser parser) {

        String errorBody = null;
        try {
            // Null if the body cannot be read. The status code comes from response.a.c.
            errorBody = AppUtils.httpErrorMessage(response.a.c, response.c.s(), parser);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return errorBody;
    }

    /**
     * Null when the response, its headers or a Link header is absent.
     */
    public static String getNextPageLink(final I response) {
        if (null == response) {
            return null;
        }
        final z headers = response.a.f;
        if (null == headers) {
            return null;
        }
        if (null == headers.b("Link")) {
            return null;
        }
        final String linkHeader = headers.b("Link");
        if (null ==linkHeader) {
            return null;
        }
        return extractNextLink(linkHeader);
    }

    /**
     * rel must be exactly "next", quoted, right after ';' and optional spaces. Another parameter
     * between them prevents a match.
     */
    public static final Pattern NEXT_LINK_PATTERN = Pattern.compile("<([^>]*)>(\\s*);(\\s*)rel=\"next\"");
}
