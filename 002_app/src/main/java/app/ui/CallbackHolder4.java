/*
 * Holds a ListenerLabel created once at construction and a mutable ActionCallback that starts as
 * null.
 */
package app.ui;

public final class CallbackHolder4 {
    public final ListenerLabel buffer;
    public ActionCallback callback = null;

    public CallbackHolder4() {
        ListenerLabel listenerLabel = new ListenerLabel(0);
        this.buffer = listenerLabel;
    }
}
