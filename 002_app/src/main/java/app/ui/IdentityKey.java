/*
 * Wraps a non-null PurchaseType as a key whose equality and hash follow that value.
 */
package app.ui;

public final class IdentityKey {
    public final PurchaseType key;

    public IdentityKey(PurchaseType purchaseType) {
        Preconditions.requireNonNull(purchaseType);
        this.key = purchaseType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares by reference, so two keys match only when they hold the same PurchaseType
        // instance.
        if (!(obj instanceof IdentityKey) || this.key != ((IdentityKey) obj).key) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
