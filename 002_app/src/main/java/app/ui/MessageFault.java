/*
 * A PlaylistItemBase subtype built from a single message string.
 */
package app.ui;

public final class MessageFault extends PlaylistItemBase {
    public String message;

    public MessageFault(String msg) {
        super(msg);
    }

}
