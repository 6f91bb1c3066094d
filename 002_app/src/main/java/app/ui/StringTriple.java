/*
 * Immutable triple of strings. Equality compares the fields one by one with String.equals, and the
 * hash chains the three string hashes.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class StringTriple {
    public final String first;

    /**
     * NeverInline asks the Android runtime not to inline this constructor.
     */
    @NeverInline
    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String second;
    public final String third;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringTriple) {
                StringTriple typed = (StringTriple) other;
                // All three fields are dereferenced directly here, so instances are expected to
                // hold non-null strings.
                return first.equals(typed.first) && second.equals(typed.second) && third.equals(typed.third);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chained in the order first, second, third.
        int h1 = CollectionUtils4.hashString(first);
        int h2 = HashUtils3.combineStringHash(second, h1);
        return CollectionUtils4.combineString(third, h2);
    }
}
