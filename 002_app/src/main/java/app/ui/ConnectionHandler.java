/*
 * Holds a sender, a message store and render params as mutable references that start unset.
 */
package app.ui;

public final class ConnectionHandler implements ConnectionHandler2 {
    public MessageSender sender;
    public MessageStore receiver;
    public RenderParams helper;
}
