/*
 * Immutable triple of a ComposerSession, a GifSection and a KeyedItem, with value equality. source
 * is compared directly, while target and options go through null-tolerant checks.
 */
package app.ui;

public final class ObjectTriple {
    public final ComposerSession source;
    public final GifSection target;
    public final KeyedItem options;

    /**
     * The parameters come in the order options, target, source, the reverse of the field order.
     */
    public ObjectTriple(KeyedItem options, GifSection target, ComposerSession source) {
        this.source = source;
        this.target = target;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ObjectTriple) {
                ObjectTriple typed = (ObjectTriple) other;
                return source.equals(typed.source) && Preconditions.areEqual(target, typed.target) && Preconditions.areEqual(options, typed.options);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The source and target hashes are added before scaling. For example, 2, 3 and 5 give
        // (2+3)*31+5 = 160, and swapping the source and target hashes gives the same result.
        return (CollectionUtils4.hashOf(source) + HashUtils3.hashNullable(target)) * 31 + HashUtils3.hashNullableOrZero(options);
    }
}
