/*
 * Holds a type string and a list of points, and builds equality, hashing and text form from those
 * two fields.
 */
package app.ui;

import java.util.List;

public final class AiOutputPoints extends Result3 {
    /**
     * Both public fields feed equals and hashCode, so changing them while the object is in a
     * hash-based collection can make it unfindable there.
     */
    public List points;
    public String type;

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once. Otherwise the result is true only for another
        // AiOutputPoints whose type and points both pass Preconditions.areEqual.
        if (this != other) {
            if (other instanceof AiOutputPoints) {
                AiOutputPoints aiOutputPoints = (AiOutputPoints) other;
                if (Preconditions.areEqual(this.type, aiOutputPoints.type) && Preconditions.areEqual(this.points, aiOutputPoints.points)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the type hash and the list hash, so the order of the two fields does not affect the
        // sum.
        return CollectionUtils4.hashOf(this.type) + HashUtils3.hashObject(this.points);
    }

    @Override
    public final String toString() {
        String str = this.type;
        List list = this.points;
        StringBuilder append = CollectionUtils4.newBuilder("AiOutputPoints(type=", str);
        // The label placed before the list comes from StringLookupTable entry 86, not a literal.
        return HashUtils3.appendLastField(list, StringLookupTable.lookupString(86), append);
    }
}
