/*
 * Makes equality and hashing of this wrapper follow its SheetKeyB key.
 */
package app.ui;

public final class SheetKeyBWrapper implements KeyWrapper {
    public SheetKeyB key;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SheetKeyBWrapper) && Preconditions.areEqual(this.key, ((SheetKeyBWrapper) obj).key);
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null key; a null key throws NullPointerException here.
        return this.key.hashCode();
    }
}
