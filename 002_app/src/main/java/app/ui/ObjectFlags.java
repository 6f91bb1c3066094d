/*
 * Value made of a MediaSource12 source with muted and looping flags. Two values are equal when all
 * three fields match.
 */
package app.ui;

public final class ObjectFlags {
    public MediaSource12 source;
    public boolean muted;
    public boolean looping;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ObjectFlags) {
                ObjectFlags that = (ObjectFlags)other;
                if(Preconditions.areEqual(this.source, that.source) && this.muted == that.muted && this.looping == that.looping) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The source hash starts the chain, then muted and looping are combined in that order.
        return CollectionUtils4.combineBoolean(this.looping, HashUtils3.combineBoolean(this.muted, CollectionUtils4.hashObjectOrZero(this.source)));
    }
}
