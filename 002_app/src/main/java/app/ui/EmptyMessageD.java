/*
 * Field-less message type with a shared INSTANCE built via its int constructor.
 */
package app.ui;

public final class EmptyMessageD extends MessageLiteBase {
    public static final EmptyMessageD INSTANCE = new EmptyMessageD(0);

    public EmptyMessageD() {
    }

    public EmptyMessageD(int unused) {
    }
}
