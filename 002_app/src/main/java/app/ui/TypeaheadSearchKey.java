/*
 * Stateless key for the search typeahead surface: all instances are equal and share one constant
 * hash. The key string is search_typeahead and the metadata is SearchTypeaheadSurface.INSTANCE.
 */
package app.ui;

public final class TypeaheadSearchKey implements Keyed2 {
    public static final TypeaheadSearchKey INSTANCE = new TypeaheadSearchKey(0);

    public TypeaheadSearchKey() {}

    @Override
    public final String getKey() {
        return "search_typeahead";
    }

    @Override
    public final BaseRoute getMetadata() {
        return SearchTypeaheadSurface.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TypeaheadSearchKey);
    }

    @Override
    public final int hashCode() {
        return 682138870;
    }

    @Override
    public final String toString() {
        return "Key";
    }

    /**
     * The int argument is unused.
     */
    public TypeaheadSearchKey(int i) {}
}
