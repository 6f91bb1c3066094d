/*
 * Mutable holder that pairs a context and settings callbacks with two maps.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public final class ResourceConfig {
    public Context context;
    public ViewCallbacks3 settings;
    public Map cacheMap;
    public Map lookupMap;
}
