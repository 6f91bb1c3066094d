/*
 * Mutable pair of flags, enabled and dirty, compared by value; dirty starts false.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ToggleState11 {
    public boolean enabled;
    public boolean dirty = false;

    /**
     * This constructor sets enabled and then writes the volatile; the no-argument one leaves
     * enabled false and skips the write.
     */
    public ToggleState11(boolean enabled) {
        this.enabled = enabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ToggleState11) {
                ToggleState11 toggleState11 = (ToggleState11) obj;
                // Equality also needs Checks.fenceCheck() to return true.
                if (this.enabled == toggleState11.enabled && this.dirty == toggleState11.dirty && Checks.fenceCheck()) {
                    return z;
                }
            }
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hashBooleanAfter(this.dirty, Boolean.hashCode(this.enabled) * 31);
    }

    public ToggleState11() {}
}
