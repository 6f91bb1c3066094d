/*
 * LookupSource that returns null from every method, so callers must treat null as nothing found.
 */
package app.ui;

import java.util.List;

public final class NullLookup implements LookupSource {
    public NullLookup() {}

    @Override
    public final Integer lookupCount(String str) {
        return null;
    }

    @Override
    public final LookupItem lookupItem(String str) {
        return null;
    }

    @Override
    public final List lookupItems(String str) {
        return null;
    }

    /**
     * Behaves exactly like the no-argument constructor.
     */
    public NullLookup(int i) {}
}
