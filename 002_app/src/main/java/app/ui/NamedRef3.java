/*
 * A name paired with a target reference, equal only when both match.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NamedRef3 {

    public String name;

    public TargetRef target = null;

    /**
     * Only this constructor sets name. The no-arg constructor leaves both fields null.
     */
    public NamedRef3(String name) {
        this.name = name;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    public NamedRef3() {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof NamedRef3)
                && Preconditions.areEqual(name, ((NamedRef3) other).name)
                && Preconditions.areEqual(target, ((NamedRef3) other).target));
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the name and target hashes, with no multiplier.
        return CollectionUtils4.stringHashCode(name) + HashUtils3.nullableHash(target);
    }
}
