/*
 * A CounterBase subclass with no state of its own; INSTANCE is one shared, ready-made copy.
 */
package app.ui;

public final class EmptyCounterState extends CounterBase {
    public static final EmptyCounterState INSTANCE = new EmptyCounterState(0);

    public EmptyCounterState() {
    }

    public EmptyCounterState(int i) {
    }
}
