/*
 * Keys items by the exact ItemIdentity instance: two keys are equal only when they hold the same
 * reference, and the hash comes from that identity.
 */
package app.ui;

public final class IdentityKey3 implements DiffableItem {
    public ItemIdentity identity;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IdentityKey3) && this.identity == ((IdentityKey3) obj).identity;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identity.hashCode();
    }
}
