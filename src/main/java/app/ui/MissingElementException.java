/*
 * NoSuchElementException subtype whose only constructor takes a message.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    public MissingElementException(String message) {
        super(message);
    }
}
