/*
 * Wraps a cause together with an ErrorCode, which is kept as a field and whose name() becomes the
 * message.
 */
package app.ui;

public final class ErrorCodeException extends Exception {
    public final ErrorCode code;

    public ErrorCodeException(final ErrorCode code, final Throwable cause) {
        super(code.name(), cause);
        this.code = code;
    }
}
