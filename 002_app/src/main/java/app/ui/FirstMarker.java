/*
 * Stateless ListProvider printed as "First" whose items are always the shared empty list; any two
 * FirstMarker objects are equal and share one constant hash.
 */
package app.ui;

import java.util.List;

public final class FirstMarker implements ListProvider {
    public static final FirstMarker INSTANCE = new FirstMarker(0);

    public FirstMarker() {
    }

    @Override
    public final List getItems() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FirstMarker);
    }

    @Override
    public final int hashCode() {
        return 635653567;
    }

    @Override
    public final String toString() {
        return "First";
    }

    public FirstMarker(int i) {
    }
}
