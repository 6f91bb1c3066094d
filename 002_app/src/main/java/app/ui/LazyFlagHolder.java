package app.ui;

import kotlin.jvm.functions.Function0;

/** Lazily loaded value holder. */
public final class LazyFlagHolder {
    /**
     * flag, initializer and value are set separately, and nothing here runs the initializer.
     */
    public boolean flag;
    public Function0 initializer;
    public LazyValue value;
}
