package app.ui;

import redex.$StoreFenceHelper;

/**
 * Immutable item factory carrying one boolean; its view type is set to the shared default
 * constant, and equality and hashing depend only on that boolean.
 */
public final class BooleanFlag3 extends ItemFactory {
    public final boolean enabled;

    public BooleanFlag3() {
        this(false);
    }

    public BooleanFlag3(boolean enabled) {
        super();
        Integer integer = Constants2.DEFAULT;
        super.viewType = integer;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        // If o is this same object, the result is true. Otherwise it is equal only to another
        // BooleanFlag3 with the same enabled value.
        if (this != o) {
            if (o instanceof BooleanFlag3) {
                BooleanFlag3 b = (BooleanFlag3) o;
                if (enabled == b.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }
}
