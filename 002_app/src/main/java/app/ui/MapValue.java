/*
 * Wraps a map of fields. Equality and hash come from the map, and toString prints it as
 * Obj(fields=...).
 */
package app.ui;

import com.meta.viewhierarchy.compose.ComposeValue;

import java.util.Map;

public final class MapValue extends ComposeValue {
    public Map fields;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MapValue) && Preconditions.areEqual(this.fields, ((MapValue) obj).fields);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // fields must be non-null, because hashCode calls it directly.
        return this.fields.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils3.describe("Obj(fields=", this.fields);
    }
}
