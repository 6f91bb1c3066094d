/*
 * Two-part KeyBase2 key pairing a referral event with a SecondaryKey2; equality needs both parts
 * to match, and the hash combines both parts in the same order.
 */
package app.ui;

public final class TwoPartKeyB implements KeyBase2 {
    public ReferralEvent primaryKey;
    public SecondaryKey2 secondaryKey;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TwoPartKeyB) && Preconditions.areEqual(this.primaryKey, ((TwoPartKeyB) obj).primaryKey) && Preconditions.areEqual(this.secondaryKey, ((TwoPartKeyB) obj).secondaryKey));
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHash(this.secondaryKey, CollectionUtils4.hashOf(this.primaryKey));
    }
}
