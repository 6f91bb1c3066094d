/*
 * Holds three nullable strings and compares them by value, so two keys with equal key, group and
 * label are equal and hash alike.
 */
package app.ui;

public final class PreferenceKey {
    public String key;
    public String group;
    public String label;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreferenceKey) {
                PreferenceKey that = (PreferenceKey) other;
                if (Preconditions.areEqual(this.key, that.key)
                        && Preconditions.areEqual(this.group, that.group)
                        && Preconditions.areEqual(this.label, that.label)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each term depends only on its own field, so equal keys always give equal hashes; the key
        // and group hashes are summed before the multiply by 31, and the label hash is added
        // after.
        return (CollectionUtils4.hashOf(this.key)
                + HashUtils3.hashPart(this.group)) * 31
                + HashUtils3.hashOrZero(this.label);
    }
}
