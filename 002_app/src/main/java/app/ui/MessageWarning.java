/*
 * A PlaylistItemBase subtype built from a single message string.
 */
package app.ui;

public final class MessageWarning extends PlaylistItemBase {
    public String message;

    public MessageWarning(String msg) {
        super(msg);
    }

}
