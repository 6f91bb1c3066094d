/*
 * Adapts an ItemGroup3 to Identifiable3 by exposing its id field.
 */
package app.ui;

public final class IdentifiableWrapper implements Identifiable3 {
    public final ItemGroup3 source;

    public IdentifiableWrapper(ItemGroup3 source) {
        Preconditions.checkIndex(source, 0);
        this.source = source;
    }

    @Override
    public String getId() {
        return this.source.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality and hashing delegate to the wrapped group, so two wrappers are equal exactly
        // when their groups are equal, which keeps them consistent inside hash collections.
        if (obj instanceof IdentifiableWrapper) {
            IdentifiableWrapper wrapper = (IdentifiableWrapper) obj;
            return this.source.equals(wrapper.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
