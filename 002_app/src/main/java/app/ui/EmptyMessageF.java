/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageF extends MessageLiteBase {
    public static final EmptyMessageF INSTANCE = new EmptyMessageF(0);

    public EmptyMessageF() {
    }

    public EmptyMessageF(int unused) {
    }
}
