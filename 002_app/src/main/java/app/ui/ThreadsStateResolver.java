/*
 * Resolves a ThreadsRecord to a ThreadsState by walking a chain of records linked through their
 * key. At each step the record's audience and sources can end the walk with a result, or its key
 * leads to the next record. That record comes from the session's AdsCache, or else is parsed from
 * a media looked up by a prefix of the key. A null record, a broken link, a terminal record or a
 * repeated id ends in UnknownState.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashSet;

public abstract class ThreadsStateResolver {
    public static final TreeParser factory = ThreadsRecordFactory.INSTANCE;

    /**
     * For a buddies audience, a disallowed session gives DisabledAudienceMode. A primary source
     * wins; a fallback source is used only on a non-terminal record with no key. If neither
     * applies, the key checks below still run.
     */
    public static final ThreadsState resolveState(ThreadsRecord threadsRecord, UserSession userSession) {
        ArgChecks.checkIndex(userSession, 0);
        if (threadsRecord != null) {
            // Tracking ids stops a key cycle at the first repeat; for example, A to B to A ends on
            // the second A with UnknownState.
            LinkedHashSet visitedIds = new LinkedHashSet();
            ThreadsRecord current = threadsRecord;
            // Follow linked records until one is seen twice.
            while (visitedIds.add(current.id)) {
                if (current.audienceType == AudienceType.THREADS_BUDDIES) {
                    if (BuddiesCheck.isAllowed(userSession)) {
                        ThreadsSource threadsSource = current.primarySource;
                        if (threadsSource == null) {
                            ThreadsSource fallbackSource = current.fallbackSource;
                            if (!current.terminal && current.key == null && fallbackSource != null) {
                                return new ThreadsSourceState(fallbackSource);
                            }
                        } else {
                            return new ThreadsSourceState(threadsSource);
                        }
                    } else {
                        return DisabledAudienceMode.INSTANCE;
                    }
                }
                String str = current.key;
                // No key on a non-terminal record gives NotCloseThreads, while a terminal record
                // stops the walk.
                if (str == null) {
                    if (current.terminal) {
                        break;
                    }
                    return NotCloseThreads.INSTANCE;
                }
                AdsCache adsCache = AdsCache.forSession(userSession);
                TreeParser parser = factory;
                ThreadsRecord cached = (ThreadsRecord) adsCache.readValue(parser, str);
                // On a cache miss, the prefix that MediaUtils takes from the key names a media
                // whose parsed record continues the walk. A null at any of these steps ends it.
                if (cached == null) {
                    String prefixBeforeUnderscore = MediaUtils.getPrefixBeforeUnderscore(str);
                    if (prefixBeforeUnderscore == null) {
                        break;
                    }
                    MediaModel findMedia = adsCache.findMedia(prefixBeforeUnderscore);
                    if (findMedia == null) {
                        break;
                    }
                    ThreadsRecord parsed = (ThreadsRecord) parser.create(findMedia);
                    if (parsed == null) {
                        break;
                    }
                    current = parsed;
                } else {
                    current = cached;
                }
            }
        }
        return UnknownState.INSTANCE;
    }
}
