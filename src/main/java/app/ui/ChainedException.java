/*
 * Exception with a message and a cause, plus a public detail string and an extras map.
 */
package app.ui;

import java.util.Map;

public class ChainedException extends Exception {
    public String errorDetail;
    public Map extras;

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
