/*
 * Field-less message type with a shared INSTANCE built through its ignored-int constructor.
 */
package app.ui;

public final class EmptyMessageYA extends MessageLiteBase {
    public static final EmptyMessageYA INSTANCE = new EmptyMessageYA(0);

    public EmptyMessageYA() {
    }

    public EmptyMessageYA(int unused) {
    }
}
