/*
 * Mutable pair of flags compared by value: two holders are equal when both selected and enabled
 * match, and hashCode mixes both flags so equal holders hash alike.
 */
package app.ui;

public final class BooleanPairHolder {
    public boolean selected;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanPairHolder)) {
            return false;
        }
        BooleanPairHolder that = (BooleanPairHolder) obj;
        return this.selected == that.selected && this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.combineBoolean(this.enabled, UiHelpers.hashBoolean(this.selected));
    }
}
