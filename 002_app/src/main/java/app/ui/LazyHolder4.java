/*
 * Mutable holder grouping a value with its owner, factory and resetter.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyHolder4 {
    public LazyOwner owner;
    public Object value;
    public Function0 factory;
    public Function0 resetter;
}
