/*
 * QueryResponse with no state: all instances are equal to one another and share one fixed hash
 * code, and EMPTY is a shared instance to reuse.
 */
package app.ui;

public final class MissingResponse implements QueryResponse {
    public static final MissingResponse EMPTY;

    public MissingResponse() {
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof MissingResponse;
    }

    @Override
    public final int hashCode() {
        return -292813699;
    }

    @Override
    public final String toString() {
        return "MissingResponse";
    }

    public MissingResponse(final int i) {
    }

    static {
        EMPTY = new MissingResponse(0);
    }
}
