/*
 * Makes equality and hashing of this wrapper follow its SheetKey key.
 */
package app.ui;

public final class SheetKeyWrapper implements SheetDetailsHolder {
    public SheetKey key;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SheetKeyWrapper) && Preconditions.areEqual(this.key, ((SheetKeyWrapper) obj).key);
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null key; a null key throws NullPointerException here.
        return this.key.hashCode();
    }
}
