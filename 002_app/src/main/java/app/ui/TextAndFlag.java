/*
 * Value type of text, source list and enabled flag with matching equals and hashCode.
 */
package app.ui;

public final class TextAndFlag {
    public String text;
    public SubListableList source;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAndFlag) {
                TextAndFlag other = (TextAndFlag) obj;
                // enabled is a primitive, so it is compared with == after the two object fields.
                if (Preconditions.areEqual(this.text, other.text) && Preconditions.areEqual(this.source, other.source) && this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds text first, then source, then the enabled flag outermost.
        return CollectionUtils4.combineBoolean(
                this.enabled,
                CollectionUtils4.combineHash(this.source, CollectionUtils4.hashCodeOrZero(this.text)));
    }
}
