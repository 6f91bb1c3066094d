/*
 * Immutable holder of one int value, set once by its constructor.
 */
package app.ui;

public final class IntValueHolder2 {
    public static final IntValueHolder DEFAULT_INSTANCE = new IntValueHolder(0);
    public final int value;

    public IntValueHolder2(int i) {
        this.value = i;
    }
}
