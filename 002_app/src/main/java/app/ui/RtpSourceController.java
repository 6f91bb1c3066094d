/*
 * Decides per RtpSourceKind whether a source is enabled, through one of three branches. These are
 * V2 thresholds from an RtpConfig, an Elastigram experiment parameter, or a V1 rule on
 * lastSourceTag. The constructor writes the static config and session fields only when their flags
 * are true, so values from an earlier construction stay in effect for all callers. Each resolve
 * records the version used in lastSource, and every branch but Elastigram logs the decision with
 * the seconds elapsed since startTimeMs.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RtpSourceController {

    public static final RtpSourceControllerFactory provider = new RtpSourceControllerFactory(0);

    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static ElastigramSessionHolder session;
    public static long startTimeMs;
    public static EventLoggerFactory elastigram;

    public static RtpConfig config;
    /**
     * lastSource holds the version from the latest resolve. lastSourceTag feeds the V1 rule, and
     * its start value -1 keeps V1 results true.
     */
    public static int lastSource = -1;
    public static int lastSourceTag = -1;

    /**
     * Creates a logger for this session if the factory lookup succeeds, else leaves it null; the
     * two flag checks below may then replace the shared config and session.
     */
    public RtpSourceController(SessionContext6 session) {
        super();

        ElastigramFactory factory = (ElastigramFactory) EventLogger10.lookup(AppContextProvider2.getInstance(), 632);
        this.elastigram = (factory != null) ? factory.create(session) : null;

        boolean flag = ((MobileConfigUnsafeContext) MobileConfigProvider.getScopedConfig(session)).getBoolean(36312324991157842L);
        if (flag) {
            // When this flag is off, config keeps whatever value it already had, possibly null.
            config = (RtpConfig) session.getScopedLazy(RtpConfig.class, new CacheSupplier2(session, 2)).getValue();
        }

        boolean isUserSession = session instanceof UserSession;
        if (isUserSession) {

            UserSession userSession2 = (UserSession) session;
            ElastigramSessionHolder elastigramSession = ElastigramSessionHolder.forSession(userSession2);
            UserSession userSession = elastigramSession.userSession;

            // This flag is read for the holder's session, not for the session passed in.
            flag = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).getBoolean(36322018732293670L);

            if (flag) {
                ElastigramSessionHolder elastigramSession2 = ElastigramSessionHolder.forSession(userSession2);
                RtpSourceController.session = elastigramSession2;
            }
        }
    }

    /**
     * Starts from true, and each branch lowers the result only when its own test fails. The method
     * is synchronized, so concurrent calls on one controller run one at a time.
     */
    @Deprecated
    public final synchronized boolean resolveRtpSource(RtpSourceKind rtpSourceKind) {
        boolean result = true;

        RtpConfig rtpConfig = config;
        ElastigramSessionHolder sess = session;
        String migrationTag;
        String key;
        int migrationVersion;

        resolve:
        {
            // With a config present but a kind outside V2, control falls through to the Elastigram
            // or V1 branch.
            if (rtpConfig != null) { // V2 path
                // Only the kinds at ordinal 6 (when enabled) and 7 go through the V2 thresholds
                boolean applies;
                synchronized (rtpConfig) {
                    int ordinal = rtpSourceKind.ordinal();
                    applies = true;
                    if (ordinal != 6) {
                        if (ordinal != 7) {
                            applies = false;
                        }
                    } else {
                        applies = RtpConfig.flagEnabled;
                    }
                }
                if (applies) {
                    synchronized (rtpConfig) {
                        Map sourceMap = RtpConfig.sourceMap;
                        Integer value = (Integer) sourceMap.get(rtpSourceKind);

                        // Example: map value 1 with lastValue 1 gives true, and with lastValue 2
                        // gives false. A lastValue of -1, a kind missing from the map, or
                        // lastValue 99 on the alt path or 0 on the normal path gives false.
                        boolean useAlt = RtpConfig.useAltThreshold;
                        if (useAlt) {
                            int alt = RtpConfig.lastValue;
                            if (alt != -1 && alt != 99 && value != null) {
                                if (value >= alt) {
                                    result = true;
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        } else {
                            int v = RtpConfig.lastValue;
                            if (v != -1 && v != 0 && value != null) {

                                if (value >= v) {
                                    result = true;
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        }
                    }
                    synchronized (rtpConfig) {
                        // The threshold in force is logged as the version, under tag rtp_v2.
                        migrationVersion = RtpConfig.lastValue;
                        migrationTag = "rtp_v2";
                    }
                    break resolve;
                }
            }
            if (sess != null) { // Elastigram migration path
                String tag = rtpSourceKind.tag;
                NullChecks.checkIndex(tag, 0);
                UserSession userSession2 = sess.userSession;
                Boolean flag = ElastigramExperiments.readBooleanParam(ExperimentParams4.flagParam4, userSession2, tag);

                // A missing parameter (null) leaves the default true, and a present one sets the
                // result directly.
                if (flag != null) {
                    result = flag.booleanValue();
                }
                // The version is read under the shared migrationLock so it is consistent with
                // other users of that lock.
                synchronized (ElastigramExperiments.migrationLock) {
                    migrationVersion = ElastigramExperiments.migrationVersion;
                    migrationTag = "rtp_source_elastigram_migration";
                }
            } else { // V1
                int sourceTag = lastSourceTag;
                // V1 rule: -1 and positive tags keep true, and 0 or any other negative tag gives
                // false; so -1 gives true, 3 gives true, 0 gives false and -5 gives false.
                if (sourceTag <= 0 && sourceTag != -1) {
                    result = false;
                }
                migrationTag = "rtp_v1_default_value_fix";
                migrationVersion = sourceTag;
            }
        }

        // Updated on every call, whichever branch ran.
        lastSource = migrationVersion;

        // Elastigram decisions are not logged here; the other two are logged only if the
        // constructor created a logger.
        if (!migrationTag.equals("rtp_source_elastigram_migration")) {
            EventLoggerFactory helper = elastigram;

            if (helper != null) {
                key = rtpSourceKind.tag;
                // Whole seconds since startTimeMs on the boot clock, truncated, so 2500 ms gives
                // 2.
                long elapsedSec = (SystemClock.elapsedRealtime() - startTimeMs) / 1000L;
                ((ElastigramFactory) EventLogger10.lookup(AppContextProvider2.getInstance(), 632))
                        .logSourceEvent(helper, key, migrationTag, migrationVersion, elapsedSec, result);
            }
        }

        return result;
    }
}
