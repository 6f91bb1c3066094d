/*
 * Marker value: every instance equals every other and hashes to one constant, so EMPTY can stand
 * for all of them.
 */
package app.ui;

import java.util.Objects;

public final class EmptyMarker {
    public static final EmptyMarker EMPTY = new EmptyMarker(0);

    public EmptyMarker() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof EmptyMarker && Objects.equals(null, null);
    }

    @Override
    public int hashCode() {
        return 15699857;
    }

    /**
     * The int argument is ignored.
     */
    public EmptyMarker(int i) {}
}
