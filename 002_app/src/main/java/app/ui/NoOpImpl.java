/*
 * A stateless BusEvent; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpImpl implements BusEvent {

    public NoOpImpl() {
    }

    public NoOpImpl(int i) {
        this();
    }
}
