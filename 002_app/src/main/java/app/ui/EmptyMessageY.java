/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageY extends MessageLiteBase {
    public static final EmptyMessageY INSTANCE = new EmptyMessageY(0);

    public EmptyMessageY() {
    }

    public EmptyMessageY(int unused) {
    }
}
