/*
 * Mutable record of an optional Integer count, a required EventLogger13 source and a flag.
 * Instances are built through the static factory of, and equality and hashing cover all three
 * fields. The fields stay public and writable after creation, so changing them alters the hash of
 * an instance already stored as a key.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class OptionalValue {
    public Integer count;
    public EventLogger13 source;
    public boolean flag;

    public static final OptionalValue of(Integer count, EventLogger13 source, boolean flag) {
        // source is checked before any instance exists, so of never returns a value with a null
        // source. count may be null.
        Preconditions.requireNonNullValue(source);
        OptionalValue value = new OptionalValue();
        value.count = count;
        value.source = source;
        value.flag = flag;
        // Written after the three field stores, just before the instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OptionalValue) {
                OptionalValue typed = (OptionalValue) other;
                return Preconditions.areEqual(count, typed.count) && Preconditions.areEqual(source, typed.source) && flag == typed.flag;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null count gives its null hash. The result is multiplied by 31 before source and then
        // flag are folded in.
        int h1 = HashUtils3.hashNullable(count);
        h1 *= 31;
        h1 = CollectionUtils4.combineHash(source, h1);
        int h2 = CollectionUtils4.combineBoolBits(flag, h1);
        return h2;
    }
}
