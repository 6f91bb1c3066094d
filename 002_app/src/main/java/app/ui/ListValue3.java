/*
 * Wraps a list of elements. Equality, hash and text all come from that list, so two wrappers match
 * when their lists match.
 */
package app.ui;

import com.meta.viewhierarchy.compose.ComposeValue;

import java.util.List;

public final class ListValue3 extends ComposeValue {
    public List elements;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ListValue3) && Preconditions.areEqual(this.elements, ((ListValue3) obj).elements);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // elements must be non-null, because hashCode calls it directly.
        return this.elements.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils3.describe("List(elements=", this.elements);
    }
}
