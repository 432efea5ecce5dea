package app.ocr.callback.error;

/**
 * Why a recognition failed: the service's error code and message, or one of the local codes below.
 */
public class OcrError extends Exception {

    /** The request did not reach the service or its answer could not be read. */
    public static final int NETWORK_ERROR = -1;

    /** The answer was not the JSON that the request expects. */
    public static final int PARSE_ERROR = -2;

    public final int errorCode;

    public OcrError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
