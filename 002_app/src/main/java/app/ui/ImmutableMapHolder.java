/*
 * Holds a map in a volatile field, starting as an unmodifiable empty map.
 */
package app.ui;

import java.util.Collections;

public final class ImmutableMapHolder {
    public volatile java.util.Map map = Collections.unmodifiableMap(EmptyMap.EMPTY);
}
