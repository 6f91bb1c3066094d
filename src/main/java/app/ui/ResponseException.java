/*
 * Abstract IOException base built from either a message or a wrapped cause.
 */
package app.ui;

import java.io.IOException;

public abstract class ResponseException extends IOException {
    public ResponseException(String message) {
        super(message);
    }

    public ResponseException(Throwable cause) {
        super(cause);
    }
}
