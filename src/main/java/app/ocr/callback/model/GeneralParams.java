package app.ocr.callback.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of a request to the recognition service; a File value ("image") is sent as its
 * Base64 content.
 */
public class GeneralParams {

    public final Map<String, Object> params = new LinkedHashMap<>();
}
