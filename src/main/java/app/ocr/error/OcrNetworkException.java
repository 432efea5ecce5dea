/*
 * Unchecked exception with no message or cause; only its type distinguishes it.
 */
package app.ocr.error;

public class OcrNetworkException extends RuntimeException {

    public OcrNetworkException() {
        super();
    }

}
