/*
 * Logs an event through UpsellEventLogger2, with optional deduplication: if KeyExtractor yields a
 * key for the name and the config flag is on, it puts "userId:kind:key" into the shared entries
 * map of LambdaFactory.INSTANCE while holding that object's lock. The event is logged only when
 * the result of that put passes ResultChecks.isAbsent.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X._232;

import kotlin.Unit;

/**
 * Logs an event at most once per user and key when deduplication is enabled.
 */
public abstract class DedupedEventLogger {

    public static final void logOnce(ModuleInfo moduleInfo, UserSession userSession, String name) {
        boolean useNamespace = ChangeTracker2.verify(moduleInfo, name);
        String m = KeyExtractor.extract(name);

        // A null key or a disabled flag skips the map entirely, so such events are logged on every
        // call.
        if (m != null && CollectionUtils4.isEnabled(
                MobileConfigProvider.get(userSession, useNamespace),
                2342176302234498427L)) {

            SerpFeedHolder entry = LambdaFactory.INSTANCE;
            String storeKey = StringUtils2.concat(userSession.userId, ":",
                    EventKindNames.nameOf(IntConstants.EVENT_KIND), ":", m);

            boolean stored;
            synchronized (entry) {
                Object old = entry.entries.put(storeKey, Unit.INSTANCE);
                try {
                    stored = ResultChecks.isAbsent(old);
                } catch (Throwable t) {
                    throw new IllegalMonitorStateException();
                }
            }
            if (!stored) return;
        }

        UpsellEventLogger2.INSTANCE.log(moduleInfo, userSession,
                IntConstants.EVENT_KIND, name, _232.A00);
    }
}
