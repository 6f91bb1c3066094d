/*
 * Adds a boxed Integer count, which may be null, to IntegerHolderBase.
 */
package app.ui;

public final class IntegerHolder2 extends IntegerHolderBase {
    public Integer count;
}
