/*
 * Holds one shared lazy value, created through ValueSupplier.createLazy when the class loads.
 */
package app.ui;

public abstract class ConfigHolder26 {
    public static final LazyValue3 logger = ValueSupplier.createLazy(27);
}
