/*
 * A key made of a label and an id. Two keys are equal when both parts match, and hashCode sums a
 * hash of each part, so equal keys hash alike.
 */
package app.ui;

public final class LongStringKey {
    public long id;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongStringKey)) {
            return false;
        }
        LongStringKey longStringKey = (LongStringKey) obj;
        return Preconditions.areEqual(this.label, longStringKey.label) && this.id == longStringKey.id;
    }

    @Override
    public final int hashCode() {
        return ComposerUtils.scaledHash(this.label) + ComposerUtils.longHash(this.id);
    }
}
