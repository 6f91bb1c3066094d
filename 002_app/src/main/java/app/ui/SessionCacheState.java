/*
 * Plain mutable state for a session cache. entriesByKey is volatile, so a newly assigned map
 * reference is visible across threads.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SessionCacheState {
    public static final Set sessionClasses = Collections.singleton(BundleUtils2.newClassHolder(SessionCacheComponent.class));
    public long lastUpdateMs;
    public AdsFreeStateHolder cacheEntry;
    public UserSession userSession;
    public volatile Map entriesByKey;
}
