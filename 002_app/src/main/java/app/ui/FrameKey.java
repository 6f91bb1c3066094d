/*
 * Mutable value key made of four strings and an enabled flag, compared and hashed over all five
 * fields.
 */
package app.ui;

public final class FrameKey {
    public String key;
    public String value;
    public String label;
    public String extra;
    public boolean enabled;

    /**
     * Starts all four strings as empty rather than the Java default of null that the int
     * constructor keeps.
     */
    public FrameKey() {
        this.key = "";
        this.value = "";
        this.label = "";
        this.extra = "";
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FrameKey) {
                FrameKey that = (FrameKey) other;
                if (Preconditions.areEqual(this.key, that.key) && Preconditions.areEqual(this.value, that.value) && Preconditions.areEqual(this.label, that.label) && Preconditions.areEqual(this.extra, that.extra) && this.enabled == that.enabled) {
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
        // The hash is seeded from key, then value, label and extra are mixed in and the flag is
        // added last; reordering these calls changes every resulting hash.
        int hash = CollectionUtils4.seedStringHash(this.key);
        hash = HashUtils3.mixStringHash(this.value, hash);
        hash = HashUtils3.mixStringHash(this.label, hash);
        hash = HashUtils3.mixStringHash(this.extra, hash);
        return CollectionUtils4.addBooleanHash(this.enabled, hash);
    }

    /** Leaves every field unset. */
    public FrameKey(int i) {
    }
}
