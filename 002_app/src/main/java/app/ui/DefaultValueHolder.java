/*
 * Keeps one shared holder instance and a single static ValueBox built with argument 10.
 */
package app.ui;

public final class DefaultValueHolder {
    public static final DefaultValueHolder INSTANCE = new DefaultValueHolder(0);

    public static final ValueBox DEFAULT_VALUE = new ValueBox(10);

    public DefaultValueHolder() {
    }

    public DefaultValueHolder(int i) {
    }
}
