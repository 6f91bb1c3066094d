/*
 * Stateless marker whose instances all equal one another. The hash is constant, and its text is
 * string table entry 831. INSTANCE is the shared copy.
 */
package app.ui;

public final class ErrorMarker implements MarkerBase2 {
    public static final ErrorMarker INSTANCE = new ErrorMarker(0);

    public ErrorMarker() {
    }

    public ErrorMarker(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type, so a separately constructed ErrorMarker equals INSTANCE.
        return this == obj || (obj instanceof ErrorMarker);
    }

    @Override
    public final int hashCode() {
        return 2094997288;
    }

    @Override
    public final String toString() {
        return StringTable.lookup(831);
    }
}
