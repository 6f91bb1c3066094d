/*
 * Decides whether a story feature gate is open for the current session, using services resolved
 * once from an injector at construction.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class StoryGateChecker {
    public final SessionManager sessionManager;
    public final LazySessionHolder sessionHolder;
    public final GateConfig gateConfig;
    public final Context context;

    public StoryGateChecker(Injector injector) {
        Checks.requireNonNull(injector);
        // Services are looked up by fixed ids, and requireAll then checks all three before any
        // field is set.
        SessionManager sessionManager = (SessionManager) ServiceLookup.getInstance(injector, 65622);
        LazySessionHolder sessionHolder = (LazySessionHolder) ServiceLookup.getInstance(injector, 114691);
        GateConfig gateConfig = (GateConfig) ServiceLookup.getInstance(injector, 114690);
        Application application = AppContextHolder.getApplication();
        ComposerUtils.requireAll(sessionManager, sessionHolder, gateConfig);
        this.sessionManager = sessionManager;
        this.sessionHolder = sessionHolder;
        this.gateConfig = gateConfig;
        this.context = application;
    }

    // Any failure while resolving the session counts as a closed gate.
    @NeverInline
    public final boolean isGateEnabled() {
        try {
            // A session of the wrong type throws ClassCastException, which the catch turns into
            // false; an Error is not an Exception, so it is not caught and still propagates.
            Object session = sessionHolder.provider.get();
            Checks.checkNotNull(session);
            return FeatureFlags.isEnabled((FeatureFlags) ((MainSession) (SessionState) session).flags.getValue());
        } catch (Exception e) {
            return false;
        }
    }
}
