/*
 * Runnable that builds a ContactAutofillPrompt wired to the captured context, fragment manager,
 * view, session and InspectorState. If that InspectorState has a context, it also enqueues a
 * persisted query request. The request's callback is a ReelMapTaskDispatcher holding a
 * MultiActionFunction1 around the prompt. IOExceptions from building the request are reported
 * through ErrorReporter4, not thrown. The prompt is stored in inspectorState.renderer in both
 * branches.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.io.IOException;

import redex.$StoreFenceHelper;

public final class ContactSoftKeyboardGarvoriaRunnable implements Runnable {
    public final Context context;
    public final FragmentManagerCompat listener;
    /**
     * Only the holder is captured, so the session is read when run executes, not when the task is
     * constructed.
     */
    public final ClipsUserSessionHolder sessionHolder;
    public final View view;
    public final InspectorState mediaState;

    public ContactSoftKeyboardGarvoriaRunnable(Context context, View view, FragmentManagerCompat fragmentManagerCompat, InspectorState inspectorState, ClipsUserSessionHolder sessionHolder) {
        this.mediaState = inspectorState;
        this.context = context;
        this.listener = fragmentManagerCompat;
        this.sessionHolder = sessionHolder;
        this.view = view;
    }

    @Override
    public final void run() {
        InspectorState inspectorState = this.mediaState;
        Context context = this.context;
        FragmentManagerCompat fragmentManagerCompat = this.listener;
        UserSession userSession = this.sessionHolder.userSession;
        View view = this.view;
        // Fails at once if no session is set, before the prompt or the request is built.
        Preconditions.requireNotNull(userSession);
        ContactAutofillPrompt prompt = new ContactAutofillPrompt();
        // The same InspectorState acts as both the primary and the secondary controller of the
        // prompt.
        prompt.secondaryController = inspectorState;
        prompt.primaryController = inspectorState;
        prompt.context = context;
        prompt.fragmentManager = fragmentManagerCompat;
        prompt.userSession = userSession;
        prompt.rootView = view;
        MultiActionFunction1 function = new MultiActionFunction1(prompt, 6);
        // Without a context, no request is sent and only the renderer assignment at the end
        // happens.
        Context context2 = inspectorState.context;
        if (context2 != null) {
            String sessionId = InspectorState.getSessionId(inspectorState);
            ContactSettings contactSettings = new ContactSettings(context2, userSession, sessionId);
            ConfigSource5 configSource5 = inspectorState.animator;
            // The callback dispatcher and the error reporter both need the animator source, so a
            // missing one fails before any request work.
            Preconditions.requireNonNullValue(configSource5);
            UserSession userSession2 = contactSettings.userSession;
            FormState3 formState = contactSettings.formState;
            Preconditions.checkIndex(userSession2, 0);
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                // The query parameters hold a single entry: a lazily produced token string under a
                // key from StringTable.
                QueryParamMap QueryParamMap = ObjectHelpers.newEmptyHolder();
                String tokenString = LazyStringHolder.getLazyString();
                QueryParamMap.put(StringTable.lookup(1051), tokenString);
                PersistedQueryRequest graphQLQueryRequest = new PersistedQueryRequest(QueryParamMap, AutofillContactsResponse.class, "IGIABAutofillContactSoftKeyboardGarvoriaRootQuery", "ig4a-instagram-schema", AutofillQueryParser.INSTANCE, false);
                // The URL override applies only when FeatureGate is off and the gated boolean read
                // from the form state is true; that read defaults to false.
                if (!FeatureGate.isEnabled() && SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) formState, AutofillFieldKey.KEY, false)) {
                    graphQLQueryRequest.overrideRequestUrl = GraphEndpoints.X_GRAPH_INSTAGRAM_PAYMENTS_GRAPHQL_URL;
                }
                PresenterBinder binder = ViewUtils3.createPresenterBinder(graphQLQueryRequest, userSession2);
                // Options are set before build so that the built request carries them.
                binder.setOptions(Constants2.DEFAULT_OPTIONS);
                TagBuilder request = binder.build();
                ReelMapTaskDispatcher callbackHandler = new ReelMapTaskDispatcher(0, configSource5, function);
                // The callback is attached before the request is wrapped in an ApiRequestTask and
                // enqueued, so responses reach the prompt through the dispatcher.
                request.callback = callbackHandler;
                ApiRequestTask graphQLServiceRequest = new ApiRequestTask(request);
                ClockProvider2.get().enqueue(graphQLServiceRequest);
            } catch (IOException e) {
                String exceptionMessage = e.getMessage();
                // A null exception message falls back to a fixed description of the failure.
                ErrorReporter4.reportError(configSource5, exceptionMessage == null ? "Error creating contact soft-keyboard Garvoria view query request" : exceptionMessage);
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        inspectorState.renderer = prompt;
    }
}
