/*
 * Holds a LazyValue3 created by MediaHelpers.newCallable with the argument 108.
 */
package app.ui;

public abstract class NumericFlags {
    public static final LazyValue3 FLAG = MediaHelpers.newCallable(108);
}
