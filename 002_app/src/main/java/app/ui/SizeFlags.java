/*
 * Holds a LazyValue3 created by ValueSupplier.createLazy with the argument 25.
 */
package app.ui;

public abstract class SizeFlags {
    public static final LazyValue3 SIZE = ValueSupplier.createLazy(25);
}
