/*
 * Mutable pair of strings with equality and a hash built from both fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StringPair {
    public String first;

    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof StringPair)) {
                StringPair otherPair = (StringPair)other;

                // first must be non-null for equals to run; second is only reached, and so only
                // needs to be non-null, once the first strings match.
                return first.equals(otherPair.first)
                        && second.equals(otherPair.second);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashOfString(first);
        return CollectionUtils4.combineStringHash(second, hash);
    }

    /**
     * Leaves both fields null; only the two-argument constructor fills them.
     */
    public StringPair() {
    }
}
