/*
 * Immutable value of a float size, a required layout key and an enabled flag, with equality and
 * hashing over all three fields.
 */
package app.ui;

public final class SizedValue {
    public final float size;
    public final LayoutTransform2 key;
    public final boolean enabled;

    public SizedValue(LayoutTransform2 key, float size, boolean enabled) {
        this.size = size;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SizedValue) {
                SizedValue typed = (SizedValue) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // a plain == comparison.
                return Float.compare(size, typed.size) == 0 && key.equals(typed.key) && enabled == typed.enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chained as size, then key, then enabled.
        int h1 = CollectionUtils.hashFloat(size);
        int h2 = CollectionUtils4.combineHash(key, h1);
        int h3 = CollectionUtils4.combineBoolBits(enabled, h2);
        return h3;
    }
}
