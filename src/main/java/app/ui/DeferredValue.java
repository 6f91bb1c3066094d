/*
 * Holds a Function0 supplier and a value slot, with no logic of its own.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DeferredValue {
    public Function0 supplier;
    public Object value;
}
