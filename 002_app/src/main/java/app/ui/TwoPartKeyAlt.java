/*
 * Same two-part key over a referral event and a secondary key; its equals accepts only
 * TwoPartKeyAlt, so it never equals a TwoPartKey holding the same parts.
 */
package app.ui;

public final class TwoPartKeyAlt implements KeyBase {
    public ReferralEvent primaryKey;
    public SecondaryKey secondaryKey;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TwoPartKeyAlt) && Preconditions.areEqual(this.primaryKey, ((TwoPartKeyAlt) obj).primaryKey) && Preconditions.areEqual(this.secondaryKey, ((TwoPartKeyAlt) obj).secondaryKey));
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHash(this.secondaryKey, CollectionUtils4.hashOf(this.primaryKey));
    }
}
