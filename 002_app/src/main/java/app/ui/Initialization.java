/*
 * Pairs an OwnershipStrategy with the lazy value that yields the AssetCache, and gives the pair
 * value equality. equals compares the strategy by identity and the lazy value with its own equals.
 * hashCode combines both fields, so equal instances hash alike; both fields must be non-null or
 * hashCode throws.
 */
package app.ui;

public final class Initialization {
    public final LazyValue assetReader;
    public final OwnershipStrategy ownershipStrategy;

    public Initialization(OwnershipStrategy ownershipStrategy, LazyValue lazyValue) {
        this.ownershipStrategy = ownershipStrategy;
        this.assetReader = lazyValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Initialization)) {
            return false;
        }
        Initialization initialization = (Initialization) obj;
        return this.ownershipStrategy == initialization.ownershipStrategy && this.assetReader.equals(initialization.assetReader);
    }

    @Override
    public final int hashCode() {
        return this.assetReader.hashCode() + (this.ownershipStrategy.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Initialization(ownershipStrategy=" + this.ownershipStrategy + ", assetReader=" + this.assetReader + ")";
    }
}
