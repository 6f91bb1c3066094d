/*
 * Shows a Compose overlay, fed by a SandboxRepository, on top of started activities once a dev
 * preference allows it. A static initializer registers activity lifecycle callbacks on the
 * application. A start builds the overlay once, from the session in that activity's intent extras,
 * and attaches it to the activity's decor view; a stop removes it again. The single ComposeView
 * lives in overlayView and moves between activities, while currentActivity records the activity
 * that last attached it. All state is static, so one overlay serves the whole process.
 */
package com.dalnera.debug.devoptions.sandboxselector;

import X.AppContextProvider;
import X.AnalyticsFactory;
import X.CollectionHelper;
import X.ConfigUtils;
import X.ComposeLifecycleBinder;
import X.CoroutineContextHolder;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DevServerDatabaseCompanion;
import X.DevServerDatabaseInit;
import X.EmptyList2;
import X.EventLogger;
import X.ByteUtils;
import X.ImportAudioDeleteAction;
import X.Preconditions;
import X.QuickExperimentConfig;
import X.SandboxComposeContent;
import X.SandboxFlowMapper;
import X.SandboxListSource;
import X.SandboxSelectionLambda;
import X.SandboxSessionFunction;
import X.SandboxUiState;
import X.SessionExtractor;
import X.SessionExtractors;
import X.ViewTreeOwnerActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.app.AbstractActivityLifecycleCallbacks;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

public final class SandboxOverlayView {

    /**
     * Activity that last attached the overlay, or null after that activity stops.
     */
    public static Activity currentActivity;
    /**
     * Built once and reused; null until an activity with a session starts while the preference is
     * on.
     */
    public static ComposeView overlayView;
    public static final SandboxOverlayView INSTANCE = new SandboxOverlayView(0);
    /**
     * Application context used both to register the callbacks and to create the ComposeView, so
     * the view does not hold an activity as its context.
     */
    public static final Application application = (Application) AppContextProvider.getContext();

    static {
        application.registerActivityLifecycleCallbacks(new AbstractActivityLifecycleCallbacks() {
            @Override
            public final void onActivityStopped(Activity activity) {
                // removeView does nothing if the overlay is attached to another activity, and
                // currentActivity is cleared only when it is this activity.
                Preconditions.requireNotNull(activity);
                ComposeView composeView = overlayView;
                if (composeView != null) {
                    View decorView = activity.getWindow().getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) decorView;
                        if (viewGroup != null) {
                            viewGroup.removeView(composeView);
                            if (currentActivity == activity) {
                                currentActivity = null;
                            }
                        }
                    }
                }
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                Preconditions.checkNotNullParameter(activity, 0);
                ComposeView composeView = overlayView;
                if (composeView == null) {
                    // The preference is read only while no overlay exists; once it is built, later
                    // starts attach it without checking again.
                    QuickExperimentConfig quickExperimentConfig = CollectionHelper.getDevPreferences();
                    if (!CoroutineUtils2.getDelegatedBoolean(quickExperimentConfig, quickExperimentConfig.sandboxOverlayPref, QuickExperimentConfig.delegatedProperties, 25)) {
                        return;
                    }
                    SessionExtractor sessionExtractor = SessionExtractors.EXTRACTOR;
                    Intent intent = activity.getIntent();
                    // The session comes from the intent extras; an activity started without one
                    // builds nothing.
                    UserSession userSession = sessionExtractor.fromExtras(intent != null ? intent.getExtras() : null);
                    if (userSession == null) {
                        return;
                    }
                    Preconditions.requireNotNull(userSession);
                    Preconditions.checkNotNull("sandbox_overlay");
                    EventLogger eventLogger = new EventLogger();
                    // Events are logged under the module name sandbox_overlay.
                    eventLogger.analyticsLogger = AnalyticsFactory.create(CollectionHelper.newAnalyticsModule("sandbox_overlay"), userSession);
                    DevServerDatabaseCompanion companion = DevServerDatabase.Companion;
                    // The DAO comes from the DevServerDatabase scoped to this session, with
                    // DevServerDatabaseInit as its factory.
                    DevServerDao devServerDao = (DevServerDao) ((DevServerDatabase_Impl) CoroutineUtils.getScopedInstance(userSession, DevServerDatabase.class,
                            new DevServerDatabaseInit(109, userSession, companion))).devServerDao.getValue();
                    SandboxRepository sandboxRepository = new SandboxRepository(userSession, devServerDao, eventLogger);
                    // UI state starts with an empty sandbox list and selectedIndex -1; an
                    // ImportAudioDeleteAction launched on the application scope receives this
                    // state and the repository.
                    SandboxUiState sandboxUiState = new SandboxUiState();
                    sandboxUiState.repository = sandboxRepository;
                    sandboxUiState.sandboxes = EmptyList2.INSTANCE;
                    sandboxUiState.selectedIndex = -1;
                    CoroutineContextHolder applicationScope = IgApplicationScope.getScope(734);
                    CoroutineUtils.launch(new ImportAudioDeleteAction(sandboxUiState, sandboxRepository, null, 32), applicationScope);
                    // The Compose content gets three inputs: the repository's sandbox flow mapped
                    // with the UI state, a selection lambda over that state, and a function
                    // holding the session.
                    SandboxListSource sandboxListSource = sandboxUiState.repository.sandboxesFlow();
                    SandboxFlowMapper sandboxFlowMapper = new SandboxFlowMapper(9, sandboxUiState, sandboxListSource);
                    SandboxSelectionLambda sandboxSelectionLambda = new SandboxSelectionLambda(sandboxUiState, 26);
                    SandboxSessionFunction sandboxSessionFunction = new SandboxSessionFunction(userSession, 1);
                    // If an overlay appeared meanwhile, this start returns without creating a
                    // second view or attaching one.
                    if (overlayView != null) {
                        return;
                    }
                    composeView = new ComposeView(application, null, 0);
                    ByteUtils.setContent(composeView, new SandboxComposeContent(33, sandboxFlowMapper, sandboxSelectionLambda, sandboxSessionFunction), 1672446234);
                    overlayView = composeView;
                }
                View decorView2 = activity.getWindow().getDecorView();
                // Attaching needs a ViewGroup decor view and a ViewTreeOwnerActivity, to which the
                // view is bound before it is added; otherwise the view stays detached until a
                // later start.
                if (decorView2 instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) decorView2;
                    if (viewGroup != null) {
                        // Detach from the previous activity before attaching here
                        ConfigUtils.removeFromParent(composeView);
                        if (activity instanceof ViewTreeOwnerActivity) {
                            ComposeLifecycleBinder.bind(composeView, (ViewTreeOwnerActivity) activity);
                            viewGroup.addView(composeView);
                            // Records the host so that its stop callback can clear it.
                            currentActivity = activity;
                        }
                    }
                }
            }
        });
    }

    public SandboxOverlayView() {
    }

    public SandboxOverlayView(int i) {
    }
}
