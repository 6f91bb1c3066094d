package app.ui;

import java.io.IOException;

/**
 * A checked I/O failure that carries a message and an optional cause.
 */
public final class FacebookShareException extends IOException {
    public FacebookShareException(String str) {
        super(str);
    }

    public FacebookShareException(String str, Throwable th) {
        super(str, th);
    }
}
