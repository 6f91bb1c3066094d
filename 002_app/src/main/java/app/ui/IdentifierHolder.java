/*
 * Mutable holder for one nullable string identifier whose equality and hash depend only on that
 * string, with null hashing to 0.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IdentifierHolder {
    public String identifier;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdentifierHolder && Preconditions.areEqual(this.identifier,
                ((IdentifierHolder) obj).identifier);
    }

    @Override
    public final int hashCode() {
        String str = this.identifier;
        return str == null ? 0 : str.hashCode();
    }

    public IdentifierHolder() {
        this.identifier = null;
        // The volatile write after the field store acts as a store fence before the object is
        // published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IdentifierHolder(int i) {}
}
