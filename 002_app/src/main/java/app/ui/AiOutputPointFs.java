/*
 * Holds a type string and a list of points, and builds equality, hashing and text form from those
 * two fields.
 */
package app.ui;

import java.util.List;

public final class AiOutputPointFs extends Result3 {
    /**
     * Both public fields feed equals and hashCode, so changing them while the object is in a
     * hash-based collection can make it unfindable there.
     */
    public List pointFs;
    public String type;

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true at once. Otherwise the result is true only for another
        // AiOutputPointFs whose type and pointFs both pass Preconditions.areEqual.
        if (this != other) {
            if (other instanceof AiOutputPointFs) {
                AiOutputPointFs aiOutputPointFs = (AiOutputPointFs) other;
                if (Preconditions.areEqual(this.type, aiOutputPointFs.type) && Preconditions.areEqual(this.pointFs, aiOutputPointFs.pointFs)) {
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
        return CollectionUtils4.hashOf(this.type) + HashUtils3.hashObject(this.pointFs);
    }

    @Override
    public final String toString() {
        String str = this.type;
        List list = this.pointFs;
        // Starts the builder with the type, then HashUtils3 appends the list after the ",
        // pointFs=" label.
        StringBuilder append = CollectionUtils4.newBuilder("AiOutputPointFs(type=", str);
        return HashUtils3.appendLastField(list, ", pointFs=", append);
    }
}
