/*
 * Pairs a float amount and a tag with a Selectable delegate, and answers both getName and
 * getSelector from that delegate. Equality and hashing rely on the amount and the delegate only,
 * so the tag never affects a match.
 */
package app.ui;

public final class DelegatedEffect implements AmountEffect, Maskable, Tagged {
    public float amount;
    public Selectable delegate;
    public String tag;

    public DelegatedEffect() {
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getName() {
        // The name is forwarded from the delegate, which therefore must be set; a null delegate
        // makes this call throw NullPointerException.
        return this.delegate.getName();
    }

    @Override
    public Selectable getSelector() {
        return this.delegate;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelegatedEffect)) {
            return false;
        }
        DelegatedEffect delegatedEffect = (DelegatedEffect) obj;
        if (Float.compare(this.amount, delegatedEffect.amount) != 0 || !Preconditions.areEqual(this.delegate, delegatedEffect.delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        // The delegate is folded into the amount's float hash, and the tag is left out, in line
        // with equals.
        return ComposerUtils.hashObject(this.delegate, hashCode);
    }
}
