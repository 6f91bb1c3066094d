/*
 * Mutable value and flag pair, filled through the of factory, with equality and hashing over both
 * fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ObjectFlagPair {
    public Object value;
    public boolean flag;

    /**
     * Rejects a null value, then sets both fields on a new instance; the no-arg constructor alone
     * leaves value null.
     */
    public static final ObjectFlagPair of(Object value, boolean flag) {
        Preconditions.requireNonNull(value);
        ObjectFlagPair pair = new ObjectFlagPair();
        pair.value = value;
        pair.flag = flag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pair;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ObjectFlagPair) {
                ObjectFlagPair pair = (ObjectFlagPair) other;
                // Values are compared through Preconditions.areEqual and flags directly; both must
                // match.
                return Preconditions.areEqual(value, pair.value) && flag == pair.flag;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashOf(value);
        return CollectionUtils4.combineBoolHash(flag, hash);
    }
}
