/*
 * Holds one final map field, created per instance by ModelHelpers.newHashMap.
 */
package app.ui;

import java.util.Map;

public final class ViewCache {
    public final Map cache = ModelHelpers.newHashMap();
}
