/*
 * Holds an optional name and a map of attributes, compared by value; the no-argument form uses a
 * null name and EmptyMap.EMPTY.
 */
package app.ui;

import java.util.Map;

public final class NamedAttributes {
    public final String name;
    public final Map attributes;

    public NamedAttributes(String str, Map iterable) {
        this.name = str;
        this.attributes = iterable;
    }

    public NamedAttributes() {
        this(null, EmptyMap.EMPTY);
    }

    /**
     * name is compared through Preconditions.areEqual and is never dereferenced here;
     * attributes.equals is called directly, so a null map throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NamedAttributes) && Preconditions.areEqual(this.name, ((NamedAttributes) obj).name) && this.attributes.equals(((NamedAttributes) obj).attributes);
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashUtils3.hashOfString(this.name) * 31;
        return CollectionUtils4.combineHash(this.attributes, hash);
    }
}
