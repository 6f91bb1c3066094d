/*
 * Holds one shared lazy value, created once by the config supplier with the argument 10.
 */
package app.ui;

public abstract class BufferHolder {
    public static final LazyValue3 defaultBuffer = LazyConfigSupplier.createLazy(10);
}
