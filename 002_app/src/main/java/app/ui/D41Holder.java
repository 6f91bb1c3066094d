/*
 * A mutable holder for one data item, null until set.
 */
package app.ui;

public final class D41Holder {
    public DataItem item;
}
