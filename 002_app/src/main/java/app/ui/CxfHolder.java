/*
 * A mutable holder for one cached items entry, null until set.
 */
package app.ui;

public final class CxfHolder {
    public CachedItemsEntry value;
}
