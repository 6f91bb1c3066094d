/*
 * Builds a controller holding a privacy config and a prepared launch action that is wired with the
 * consent repository, the config, the thread id and a logger carrying thread, source and
 * entry-point context. restart cancels any running job and launches a new one with this controller
 * and the given callback, so the controller tracks at most one job at a time.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import kotlin.jvm.functions.Function0;

public final class PrivacyNuxController {
    public MAINuxPrivacyConfig privacyConfig;
    public Function0 launchAction;
    public ActiveJob currentJob;

    public static final PrivacyNuxController create(
            EntryPoint8 entryPoint,
            AccountSelectorHolder accountHolder,
            MAINuxPrivacyConfig config,
            MetaAIConsentRepositoryImpl consentRepo,
            MetaAILoggingParams loggingParams,
            ThreadType threadType,
            String threadId,
            String source) {
        // Only these four arguments go through the null check; entryPoint, config, consentRepo and
        // source do not.
        NullChecks.checkNotNull(accountHolder, loggingParams, threadType, threadId);
        LoggingContext loggingContext = new LoggingContext();
        loggingContext.loggingParams = loggingParams;
        loggingContext.analyticsLogger = AnalyticsFactory2.forSession((UserSessionBase) accountHolder);
        ConsentNuxLogger nuxLogger = new ConsentNuxLogger();
        nuxLogger.loggingContext = loggingContext;
        nuxLogger.threadType = threadType;
        nuxLogger.threadId = threadId;
        nuxLogger.source = source;
        nuxLogger.entryPoint = entryPoint;
        // Each controller's action gets its own new root session from the application scope.
        actionSession session = IgApplicationScope.buildRoot(231292917, 2);
        ReleaseCallback launchAction =
                new ReleaseCallback(
                        session,
                        consentRepo,
                        nuxLogger,
                        config,
                        threadId,
                        25);
        PrivacyNuxController controller = new PrivacyNuxController();
        controller.privacyConfig = config;
        controller.launchAction = launchAction;
        return controller;
    }

    public final void restart(Function0 callback, LaunchScope scope) {
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // Cleared before launching, so a launch that throws leaves no cancelled job referenced.
        currentJob = null;
        currentJob = NuxJobLauncher.launch(this, callback, null, scope, 23);
    }

    /**
     * All fields stay null until create assigns the config and action; currentJob stays null until
     * restart.
     */
    public PrivacyNuxController() {
    }
}
