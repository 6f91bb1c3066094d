/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageG extends MessageLiteBase {
    public static final EmptyMessageG INSTANCE = new EmptyMessageG(0);

    public EmptyMessageG() {
    }

    public EmptyMessageG(int unused) {
    }
}
