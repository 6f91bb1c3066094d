/*
 * Returns the value of the LazyValue3 in source on each get; source must be set before the first
 * call.
 */
package app.ui;

public final class LazyValueHolder4 implements ValueSupplier2 {

    public LazyValue3 source;

    @Override
    public final Object get()  {
        return source.getValue();
    }
}
