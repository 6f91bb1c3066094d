/*
 * Dedicated IOException subtype built from a message, with an optional underlying cause.
 */
package app.ui;

import java.io.IOException;

public final class FacebookShareException extends IOException {
    public FacebookShareException(String message) {
        super(message);
    }

    public FacebookShareException(String message, Throwable cause) {
        super(message, cause);
    }
}
