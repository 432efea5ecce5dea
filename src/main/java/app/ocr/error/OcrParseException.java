/*
 * Like OcrNetworkException, an unchecked exception carrying no message or cause.
 */
package app.ocr.error;

public class OcrParseException extends RuntimeException {

    public OcrParseException() {
        super();
    }

}
