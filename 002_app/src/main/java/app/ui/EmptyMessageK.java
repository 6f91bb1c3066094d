/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageK extends MessageLiteBase {
    public static final EmptyMessageK INSTANCE = new EmptyMessageK(0);

    public EmptyMessageK() {
    }

    public EmptyMessageK(int unused) {
    }
}
