/*
 * Pairs a FlagPayload with an enabled flag and defines value equality over both fields, with a
 * hash built from the same two fields.
 */
package app.ui;

public final class FlaggedValue {
    public FlagPayload value;
    public boolean enabled;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if ((o instanceof FlaggedValue)) {
                FlaggedValue other = (FlaggedValue)o;
                if (this.enabled == other.enabled
                    && Preconditions.areEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Any field later added to equals must be combined here too, or equal objects could hash
        // differently.
        int i = UiHelpers.hashBoolean(this.enabled);
        FlagPayload current = this.value;
        return CollectionUtils4.combineHash(current, i);
    }
}
