/*
 * A key that equals another only when all three strings match position by position. hashCode feeds
 * first through ComposerUtils.hashOf, combines second with that result via ChangeTracker.hashWith,
 * then adds ChangeTracker.hashSingle of third.
 */
package app.ui;

public final class TripleStringKey4 extends KeyBase {
    public String first;
    public String second;
    public String third;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TripleStringKey4) {
                TripleStringKey4 o = (TripleStringKey4) other;
                return Preconditions.areEqual(first, o.first)
                        && Preconditions.areEqual(second, o.second)
                        && Preconditions.areEqual(third, o.third);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ComposerUtils.hashOf(first);
        i = ChangeTracker.hashWith(second, i);
        return ChangeTracker.hashSingle(third) + i;
    }
}
