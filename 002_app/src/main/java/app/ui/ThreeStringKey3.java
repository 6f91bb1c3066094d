/*
 * Value key made of three strings; two keys are equal only when all three strings match.
 */
package app.ui;

public final class ThreeStringKey3 extends StringKeyBase {
    public String primaryKey;
    public String secondaryKey;
    public String tertiaryKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ThreeStringKey3 && RuntimeChecks.areEqual(this.primaryKey, ((ThreeStringKey3) other).primaryKey) && RuntimeChecks.areEqual(this.secondaryKey, ((ThreeStringKey3) other).secondaryKey) && RuntimeChecks.areEqual(this.tertiaryKey, ((ThreeStringKey3) other).tertiaryKey);
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: the primary hash (zero for null) comes first, the secondary
        // is mixed in next, and the tertiary is added last.
        return CollectionUtils4.addHash(this.tertiaryKey, HashUtils3.mixHash(this.secondaryKey, CollectionUtils4.hashOrZero(this.primaryKey)));
    }
}
