/*
 * Holds an amount and two strings, first and second. getName returns first, and getSelector builds
 * a new StringPairKey7 from both strings on every call instead of storing one. equals and hashCode
 * use amount, first and second. In the hash, second is folded in through the nullable variant
 * after first.
 */
package app.ui;

public final class PairEffect implements Maskable, Scalable {
    public float amount;
    public String first;
    public String second;

    public PairEffect() {
    }

    @Override
    public float getAmount() {
        return this.amount;
    }

    @Override
    public String getName() {
        return this.first;
    }

    @Override
    public Selectable getSelector() {
        return new StringPairKey7(this.first, this.second);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairEffect)) {
            return false;
        }
        PairEffect pairEffect = (PairEffect) obj;
        if (Float.compare(this.amount, pairEffect.amount) != 0 || !Preconditions.areEqual(this.first, pairEffect.first) || !Preconditions.areEqual(this.second, pairEffect.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.amount);
        return ComposerUtils.hashStringNullable(this.second, ValueHashes.hashString(this.first, hashCode));
    }
}
