/*
 * Builds the full parameter set for a write-with-AI flow and starts the flow when a session config
 * flag allows it. launch assembles a prompt context, a request context, UI settings, logging
 * parameters and the top-level params from the caller's values and session config flags. It then
 * wraps the two callbacks in a LaunchCallback. Everything is handed to FlowLauncher.start only
 * when the final flag check passes. The class holds no state.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class WriteWithAiLauncher {
    public static final WriteWithAiLauncher INSTANCE = new WriteWithAiLauncher(0);

    public WriteWithAiLauncher() {
    }

    public final void launch(Context context, UserSession userSession, Integer originType, String entryPoint, String loggingTag, String loggingContext, String initialText, Function0 onDismiss, SuspendFunction2 onResult) {
        // entryPoint is the only argument checked. It goes into both the logging parameters and
        // the top-level params.
        Preconditions.checkNotNull(entryPoint);
        // A null initialText becomes an empty prompt text, but the request context below still
        // receives initialText as given, null included.
        String promptText = initialText == null ? "" : initialText;
        PromptContext promptContext = new PromptContext();
        promptContext.label = "";
        promptContext.text = promptText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Flags are read from the session config; featureEnabled feeds the top-level params and
        // enableLogging feeds the UI settings.
        boolean featureEnabled = BoolUtils.fromInt(CollectionUtils4.getBooleanFlag(MobileConfigProvider.getSessionConfig(userSession), 36315473201468887L) ? 1 : 0);
        CollectionUtils4.getBooleanFlag(MobileConfigProvider.getSessionConfig(userSession), 36315473201927641L);
        boolean enableLogging = CollectionUtils4.getBooleanFlag(MobileConfigProvider.getSessionConfig(userSession), 36315473203631580L);
        String requestId = "".length() == 0 ? UuidGenerator.generate().toString() : "";
        Integer contextMode = Constants.STATUS_PENDING;
        WriteWithAIContext writeWithAIContext = new WriteWithAIContext();
        writeWithAIContext.text = initialText;
        writeWithAIContext.requestId = requestId;
        writeWithAIContext.promptContext = promptContext;
        writeWithAIContext.mode = contextMode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Integer layoutType = Constants.STATUS_READY;
        UiConfig uiConfig = new UiConfig(0);
        uiConfig.showHeader = true;
        uiConfig.showFooter = true;
        uiConfig.enableLogging = enableLogging;
        uiConfig.layoutType = layoutType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The logging session id here and the session id below are separate fresh UUIDs, so the
        // two are not linked.
        String loggingSessionId = UuidGenerator.generate().toString();
        LoggingCategory category = LoggingCategory.MISC;
        MetaAILoggingParams metaAILoggingParams = new MetaAILoggingParams(category, null, null, loggingSessionId, entryPoint, null, null, loggingContext, loggingTag, null, null, null, null, null);
        String sessionId = UuidGenerator.generate().toString();
        PreqParams preqParams = new PreqParams(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EmptyItemList suggestions = EmptyItemList.INSTANCE;
        WriteWithAiParams writeWithAiParams = new WriteWithAiParams();
        writeWithAiParams.entryPoint = entryPoint;
        writeWithAiParams.displayMode = 3;
        writeWithAiParams.originType = originType;
        writeWithAiParams.context = writeWithAIContext;
        writeWithAiParams.featureEnabled = featureEnabled;
        writeWithAiParams.uiConfig = uiConfig;
        writeWithAiParams.autoLaunch = true;
        writeWithAiParams.sessionId = sessionId;
        writeWithAiParams.loggingParams = metaAILoggingParams;
        writeWithAiParams.preqParams = preqParams;
        writeWithAiParams.suggestions = suggestions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // onDismiss and onResult are only reachable through this callback, which is passed on only
        // if the flow starts.
        LaunchCallback launchCallback = new LaunchCallback(0, onDismiss, onResult);
        NoOpLaunchHandler handler = NoOpLaunchHandler.INSTANCE;
        // When this check fails, launch returns without starting anything, the built objects are
        // discarded, and this method never invokes either callback.
        if (CollectionUtils4.getBooleanFlag(MobileConfigProvider.getConfigOrDefault(ConfigKeyFactory.createKey(userSession), false), 36320300744324509L)) {
            // A context that is not a FragmentActivity is still passed on, with a null activity
            // beside it.
            FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            DefaultProvider2 provider = DefaultProvider2.None;
            LaunchRequest launchRequest = new LaunchRequest();
            ((BaseLaunchRequest) launchRequest).userSession = userSession;
            ((BaseLaunchRequest) launchRequest).flags = 48;
            launchRequest.provider = provider;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            launchRequest.session = userSession;
            launchRequest.params = writeWithAiParams;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            FlowLauncher.start(context, activity, null, launchCallback, launchRequest, "WRITE_WITH_AI_IMPLEMENTATION", true);
        }
    }

    public WriteWithAiLauncher(int marker) {
    }
}
