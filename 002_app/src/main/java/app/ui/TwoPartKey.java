/*
 * Key made of a referral event and a secondary key: two instances are equal when both parts match,
 * and the hash mixes both parts, which keeps it consistent with equals.
 */
package app.ui;

public final class TwoPartKey implements KeyBase {
    public ReferralEvent primaryKey;
    public SecondaryKey secondaryKey;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TwoPartKey) && Preconditions.areEqual(this.primaryKey, ((TwoPartKey) obj).primaryKey) && Preconditions.areEqual(this.secondaryKey, ((TwoPartKey) obj).secondaryKey));
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHash(this.secondaryKey, CollectionUtils4.hashOf(this.primaryKey));
    }
}
