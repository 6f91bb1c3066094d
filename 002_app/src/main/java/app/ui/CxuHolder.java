/*
 * A mutable holder for one cached items model, null until set.
 */
package app.ui;

public final class CxuHolder {
    public CachedItemsModelU value;
}
