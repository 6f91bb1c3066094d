/*
 * A serializable error record holding an int code, a message and details.
 */
package app.ui;

import java.io.Serializable;

public final class ErrorRecord implements Serializable {
    public int code;
    public String details;
    public String message;
}
