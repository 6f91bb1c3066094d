/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageC extends MessageLiteBase {
    public static final EmptyMessageC INSTANCE = new EmptyMessageC(0);

    public EmptyMessageC() {
    }

    public EmptyMessageC(int unused) {
    }
}
