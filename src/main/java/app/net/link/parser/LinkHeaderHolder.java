package app.net.link.parser;

/**
 * Holds what an error response tells about the failed request. A 422 body carries a list of
 * errors, {"message": ..., "errors": [{"resource": ..., "field": ..., "code": ...}]}; the first
 * entry is handed to a LinkHeaderParser by AppUtils.httpErrorMessage.
 */
public class LinkHeaderHolder {

    /**
     * One entry of the "errors" list. Absent keys are null.
     */
    public static class Item {

        public final String resource;
        public final String field;
        public final String code;

        public Item(String resource, String field, String code) {
            this.resource = resource;
            this.field = field;
            this.code = code;
        }

        public String getResource() {
            return resource;
        }

        public String getField() {
            return field;
        }

        public String getCode() {
            return code;
        }

        public String getErrorCode() {
            return code;
        }
    }
}
