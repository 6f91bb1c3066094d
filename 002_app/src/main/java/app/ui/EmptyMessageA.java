/*
 * Field-less message with a shared INSTANCE built through the ignored-int constructor.
 */
package app.ui;

public final class EmptyMessageA extends AbstractMessageBase {
    public static final EmptyMessageA INSTANCE = new EmptyMessageA(0);

    public EmptyMessageA() {
    }

    public EmptyMessageA(int unused) {
    }
}
