/*
 * Pairs a float amount with a name and a tag. equals and hashCode consider only the amount and the
 * name. Instances with equal amounts and names but different tags therefore compare equal and hash
 * alike, and the name is hashed through the nullable variant.
 */
package app.ui;

public final class NamedEffect implements AmountEffect, Tagged {
    public float amount;
    public String name;
    public String tag;

    public NamedEffect() {
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getName() {
        return this.name;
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
        if (!(obj instanceof NamedEffect)) {
            return false;
        }
        NamedEffect namedEffect = (NamedEffect) obj;
        if (Float.compare(this.amount, namedEffect.amount) != 0 || !Preconditions.areEqual(this.name, namedEffect.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        return ComposerUtils.hashStringNullable(this.name, hashCode);
    }
}
