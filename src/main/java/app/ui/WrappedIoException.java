package app.ui;

import java.io.IOException;

/**
 * An IOException that keeps both a message and the underlying cause.
 */
public final class WrappedIoException extends IOException {
    public WrappedIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
