/*
 * A PlaylistItemBase subtype built from a single message string.
 */
package app.ui;

public final class MessageNotice extends PlaylistItemBase {
    public String message;

    public MessageNotice(String msg) {
        super(msg);
    }

}
