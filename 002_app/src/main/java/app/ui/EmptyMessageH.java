/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageH extends MessageLiteBase {
    public static final EmptyMessageH INSTANCE = new EmptyMessageH(0);

    public EmptyMessageH() {
    }

    public EmptyMessageH(int unused) {
    }
}
