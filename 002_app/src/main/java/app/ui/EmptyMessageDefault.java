/*
 * Field-less AbstractMessageBase subclass with a shared INSTANCE built through the ignored-int
 * constructor.
 */
package app.ui;

public final class EmptyMessageDefault extends AbstractMessageBase {
    public static final EmptyMessageDefault INSTANCE = new EmptyMessageDefault(0);

    public EmptyMessageDefault() {
    }

    public EmptyMessageDefault(int unused) {
    }
}
