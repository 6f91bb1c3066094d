/*
 * Exception for a cancelled detection; the no-argument form supplies the cancel code and message
 * with no cause.
 */
package app.ui;

public class DetectionCanceledException extends BaseException {
    public DetectionCanceledException() {
        super(Constants2.CANCELED_CODE, "User canceled detection", null);
    }

    public DetectionCanceledException(Integer code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
