/*
 * Models an inspectable list value for the Flipper UI debugger, serialized with
 * kotlinx.serialization. Equality, hash code and string form all derive from items alone.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.Inspectable;
import com.facebook.flipper.plugins.uidebugger.model.InspectableArray$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class InspectableArray extends Inspectable {
    public static final InspectableArray$Companion Companion = new InspectableArray$Companion(0);
    /**
     * Built once at class load from SerializerProvider and shared by every instance.
     */
    public static final LazyValue3[] childSerializers = SerializerProvider.getSerializers(18);

    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof InspectableArray) {
            InspectableArray other = (InspectableArray) obj;
            return Preconditions.areEqual(this.items, other.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // items must be non-null here, or this call throws NullPointerException.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.formatField("InspectableArray(items=", items);
    }

    public InspectableArray() {
        super(0);
    }
}
