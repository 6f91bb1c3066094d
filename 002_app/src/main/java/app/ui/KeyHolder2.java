/*
 * Mutable holder of one nullable string key; equals compares keys in a null-tolerant way and
 * hashCode returns 0 for a null key.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class KeyHolder2 {
    public String key;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof KeyHolder2)
                    && Preconditions.areEqual(this.key, ((KeyHolder2) other).key);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String k = this.key;
        return (k == null) ? 0 : k.hashCode();
    }

    public KeyHolder2() {
        this.key = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves key at its default null and skips the store fence that the no-argument constructor
     * performs.
     */
    public KeyHolder2(int i) {}
}
