/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageL extends MessageLiteBase {
    public static final EmptyMessageL INSTANCE = new EmptyMessageL(0);

    public EmptyMessageL() {
    }

    public EmptyMessageL(int unused) {
    }
}
