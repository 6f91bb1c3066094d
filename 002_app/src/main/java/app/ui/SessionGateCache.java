/*
 * Holds two per-session caches fetched from ServiceLocator3 and a lazily built gate value tied to
 * the session. getEligibleSource reads config flags through the primary cache's holder. Depending
 * on the eligibility key and module, it returns the shared gate value or null. Every non-null
 * result is the same lazyGate value, so callers on one instance share it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionGateCache {
    public final LazyValue3 lazyGate;
    public final SessionCache5 primaryCache;
    public final UserSession session;
    public final SessionCache5 secondaryCache;

    public SessionGateCache(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        this.session = userSession;
        this.primaryCache = ServiceLocator3.getService(userSession, 16405);
        this.secondaryCache = ServiceLocator3.getService(userSession, 213082);
        ExecutionPolicy executionPolicy = ExecutionPolicy.INSTANCE;
        // The gate is built through LazyFactory in SYNCHRONIZED mode from a DispatchTask9 bound to
        // this session.
        this.lazyGate = LazyFactory.create(LazyMode.SYNCHRONIZED, new DispatchTask9(31, executionPolicy, userSession));
    }

    /**
     * Null unless the global flag is on. Ordinal 16 returns the gate when the general flag is on;
     * otherwise it needs the "reels" module and the final flag. Ordinal 20 first tries its own
     * flag, then takes ordinal 16's path. Ordinal 52 needs its own flag or, failing that, the
     * final flag, with no module check. Any other ordinal gets null.
     */
    public final EligibleSource getEligibleSource(EligibilityKey eligibilityKey, String moduleName) {
        SessionCache5 sessionCache5 = this.primaryCache;
        // Every flag below is read from this state holder, taken from the primary cache.
        LazyValue3 stateHolder = ((LazyValueHolder) ViewUtils.getHolder(sessionCache5)).value;
        ConfigReader sessionHolder = LayoutInflaterUtils.getConfig(stateHolder);
        if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.GLOBAL, sessionHolder, 36325072452996639L)) {
            int ordinal = eligibilityKey.ordinal();
            // Ordinal 52 with its own flag off skips to the last gate check below
            lastGateCheck: {
                if (ordinal != 16) {
                    if (ordinal != 20) {
                        if (ordinal == 52) {
                            if (!CollectionUtils4.isEnabled(LayoutInflaterUtils.getConfig(stateHolder), 36325072453127713L)) {
                                break lastGateCheck;
                            }
                            return (EligibleSource) this.lazyGate.getValue();
                        }
                        return null;
                    }
                    if (CollectionUtils4.isEnabled(LayoutInflaterUtils.getConfig(stateHolder), 36325072455290420L)) {
                        return (EligibleSource) this.lazyGate.getValue();
                    }
                }
                if (CollectionUtils4.isEnabled(LayoutInflaterUtils.getConfig(stateHolder), 36325072455355957L)) {
                    return (EligibleSource) this.lazyGate.getValue();
                }
                if (!"reels".equals(moduleName)) {
                    return null;
                }
            }
            if (!CollectionUtils4.isEnabled(LayoutInflaterUtils.getConfig(stateHolder), 36325072455421494L)) {
                return null;
            }
            return (EligibleSource) this.lazyGate.getValue();
        }
        return null;
    }
}
