/*
 * Unchecked exception for slide code, built from either a message or an underlying cause.
 */
package app.ui;

public final class SlideRuntimeException extends RuntimeException {
    public SlideRuntimeException(String message) {
        super(message);
    }

    public SlideRuntimeException(Throwable cause) {
        super(cause);
    }
}
