/*
 * A zero-argument function that runs one of six behaviours chosen by kind and always returns Unit.
 * Its five untyped fields are cast differently in each branch. Kinds 0 and 1 resolve a repost id
 * and either submit it or launch a flow with a follow-up action. Kind 2 collapses an overlay or
 * runs a finishing function, kind 3 logs a click, and kind 4 turns a resolved action into in-app
 * navigation or an external open. Kind 5 logs and registers a browser task, and any other kind
 * notifies a listener and launches a block in a coroutine scope.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.BrowserTaskExecution;
import com.meta.hatch.model.BrowserTaskExecutionKind;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.BrowserTaskScreenshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationTask extends LambdaBase implements Function0 {

    public final int kind;
    public final Object context;
    public final Object request;
    public final Object callback;
    public final Object controller;
    public final Object view;
    public final String userId;
    public final String source;
    public final String threadId;

    /**
     * Constructor order differs from field order: threadId comes before userId and source, and
     * kind comes last.
     */
    public NavigationTask(Object context, Object request, Object callback,
                          Object controller, Object view, String threadId,
                          String userId, String source, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.controller = controller;
        this.view = view;
        this.threadId = threadId;
        this.userId = userId;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Fall back to the thread id when the state has no source id
                String remoteId = ((RepostState) CollectionUtils4.getRepostState(request)).sourceId;
                // The state's source id wins, and threadId is used only when it is null. Example:
                // sourceId null and threadId "t1" give id "t1".
                String id = remoteId != null ? remoteId : threadId;
                EntryPointSource2 entry = EntryPointSource2.PRIMARY;
                RepostViewModel model = (RepostViewModel) callback;
                // When disabled, the resolved id goes straight to the view callback but submit
                // gets threadId. When enabled, launch receives a follow-up action holding the id,
                // built with code 5.
                if (!model.enabled) {
                    CallbackUtils.invokeCallback(view, id, entry);
                    model.submit(entry, threadId);
                } else {
                    Context ctx = (Context) context;
                    NullChecks.requireNonNullContext(ctx);
                    model.launch(ctx, (ActionBarConfigurable) controller,
                            threadId, userId, source,
                            new NavigationTaskAction(entry, view, model, id, threadId, 5), 1);
                }
                break;
            }
            case 1: {
                // Same as case 0 via the secondary entry source
                String remoteId = ((RepostState) CollectionUtils4.getRepostState(request)).sourceId;
                String id = remoteId != null ? remoteId : threadId;
                EntryPointSource2 entry = EntryPointSource2.SECONDARY;
                RepostViewModel model = (RepostViewModel) callback;
                if (!model.enabled) {
                    CallbackUtils.invokeCallback(view, id, entry);
                    model.submit(entry, threadId);
                } else {
                    Context ctx = (Context) context;
                    NullChecks.requireNonNullContext(ctx);
                    // The follow-up action is built with code 6 here, against 5 in the primary
                    // case.
                    model.launch(ctx, (ActionBarConfigurable) controller,
                            threadId, userId, source,
                            new NavigationTaskAction(entry, view, model, id, threadId, 6), 1);
                }
                break;
            }
            case 2: {
                // Update the overlay state, or finish unless the shown fragment consumes it
                MutableState flag = (MutableState) controller;
                // An unchanged state collapses the overlay using the session, source and userId;
                // only the changed path looks up a fragment.
                if (!HashUtils3.isChanged(flag)) {
                    ImmersiveBrowserKt.setOverlayCollapsed(flag,
                            (UserSession) callback, source, userId, true);
                } else {
                    // threadId serves as the fragment tag here.
                    Fragment frag = ((FragmentManagerCompat) context).findFragmentByTag(threadId);
                    // The flag and request function run when no fragment is found, when it is some
                    // other type, or when it is an AdsWebViewFragment that is not dismissed. A
                    // dismissed one suppresses both.
                    if (!(frag instanceof AdsWebViewFragment) || frag == null
                            || !((AdsWebViewFragment) frag).isDismissed()) {
                        ComposeLambdaFactory.setFlag(view, true);
                        CollectionUtils4.invokeFunction0(request);
                    }
                }
                break;
            }
            case 3: {
                // Log a tap interaction for the given content id
                SessionProvider5.checkSession(view);
                String id = ((ResultHolder) controller).value;
                if (id != null) {
                    ReplyState model = (ReplyState) callback;
                    AnalyticsLogger10 logger = (AnalyticsLogger10) context;
                    String s = source;
                    UserSession session = (UserSession) request;
                    String u = userId;
                    String t = threadId;
                    if (model != null) {
                        model.trackClick(logger, session, id, s, u, t);
                    }
                }
                break;
            }
            case 4: {
                // Resolve the action, then navigate or open it externally
                ViewActionFunction action = new ViewActionFunction(context, 22);
                // The request callback receives a view action built from context with code 22,
                // plus source. A null result ends the task with nothing done.
                ActionResult result = (ActionResult) ((ActionCallback) request).invoke(action, source);
                if (result != null) {
                    // Ordinal 0 navigates in-app to the tab named by userId, ordinal 1 opens
                    // threadId externally with controller used as the Context, and any other
                    // ordinal throws.
                    switch (result.ordinal()) {
                        case 0:
                            NavigationController controllerRef = (NavigationController) view;
                            String tab = userId;
                            NullChecks.requireNonNull(controllerRef);
                            controllerRef.navigateTo(new DispatchingFunction4(tab, 50));
                            break;
                        case 1:
                            ((ActionDispatcher7) callback).openExternal((Context) controller, threadId);
                            break;
                        default:
                            throw CollectionUtils4.noWhenBranchMatched();
                    }
                }
                break;
            }
            case 5: {
                // Log the event and dispatch a browser task presentation
                AnalyticsLogger6 analyticsModule = (AnalyticsLogger6) controller;
                ApprovalHelpers.logAction(AnalyticsEventName.SCREENSHOT_TAP,
                        analyticsModule,
                        (ChatEntryPoint) view,
                        (TaskSnapshot) context);
                SessionRegistry2 registry = (SessionRegistry2) callback;
                String s = threadId;
                String u = userId;
                TrackingInfo info = (TrackingInfo) request;
                int a = info.sessionIndex;
                int b = info.positionIndex;
                // Only threadId, userId, both tracking indexes and source carry data. userId
                // becomes the screenshot uri, and every other presentation field is an empty
                // string, zero, false or null.
                BrowserTaskScreenshot screenshot = new BrowserTaskScreenshot(0);
                screenshot.uri = u;
                screenshot.sessionIndex = a;
                screenshot.positionIndex = b;
                BrowserTaskExecution execution = new BrowserTaskExecution(BrowserTaskExecutionKind.VM, null, null);
                BrowserTaskPresentation presentation = new BrowserTaskPresentation();
                presentation.taskId = s;
                presentation.summary = null;
                presentation.parentTaskId = null;
                presentation.description = "";
                presentation.title = "";
                presentation.stepCount = 0;
                presentation.result = null;
                presentation.isComplete = false;
                presentation.progress = 0;
                presentation.startTime = null;
                presentation.error = null;
                presentation.url = "";
                presentation.screenshot = screenshot;
                presentation.isPaused = false;
                presentation.source = source;
                presentation.thumbnailUrl = null;
                presentation.statusText = "";
                presentation.execution = execution;
                BrowserTaskAction action2 = new BrowserTaskAction(presentation, false, false);
                registry.register(action2);
                break;
            }
            default: {
                // Notify the listener, then launch the task in the scope
                ((Function1) controller).invoke(AnalyticsEventName.TASK_LAUNCH);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) request;
                // The block receives context, callback, view, userId, threadId and source,
                // followed by a null and code 1.
                CollectionUtils4.launch(
                        new NavigationTaskBlock(context, callback, view, userId, threadId, source, null, 1),
                        scope);
                break;
            }
        }
        // Every branch breaks to here, so invoke yields Unit unless a cast fails or kind 4 throws.
        return Unit.INSTANCE;
    }
}
