/*
 * Base for registration steps that turns a FlowResult into a logged, newly created session and
 * then runs post-account work. handleResult copies the email onto the entry and calls
 * submitRegistration. That method logs either a login step or an account-created event, creates
 * the session, runs new-account setup unless this is a login, then reaches the account-ready stage
 * on a background task, through session listeners with a 3000 ms main-thread fallback, or by
 * calling onAccountReady inline. onAccountReady releases the fragment holder, then either caches
 * the profile picture and shows the post-signup dialog or finishes registration for
 * AccountCreatedFragment. The full constructor must have run, since context, registrationMethod,
 * callbacks and fragmentHolder come from it.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.registration.model.RegFlowExtras;

import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public abstract class RegistrationFlowFragmentBase extends BaseTask {
    /**
     * Shared binder used until a subclass replaces callbacks; submitRegistration calls bindView on
     * it for the account-created event.
     */
    public static final RegistrationViewBinder defaultCallbacks = new NoOpViewBinder();
    /**
     * For non-login flows, submitRegistration sets this setting's flag on the new session's
     * preferences.
     */
    public static final BooleanSetting secondSessionPushPromoEligible = ExperimentParams.getBoolean("second_session_push_promo_dialog_eligible", false);
    public Context context;
    public RegistrationViewBinder callbacks;
    public AtomicBoolean isSubmitting;
    public FragmentActivity activity;
    public EditorPostItem flowContext;
    public FlowListener flowListener;
    /**
     * Its active flag is toggled by two methods: onStop activates it only when inactive, and
     * onAccountReady releases it only when active.
     */
    public FragmentHolder fragmentHolder;
    public String extraParam;
    public boolean isPrefilled;
    public boolean isSecondSession;
    public RegFlowExtras regFlowExtras;
    public RegistrationMethod registrationMethod;
    public String sourceName;
    public Integer stepIndex;

    public ContentRenderer contentRenderer;

    /**
     * Leaves every field null, including callbacks, registrationMethod and contentRenderer, which
     * submitRegistration and renderContent dereference.
     */
    public RegistrationFlowFragmentBase() {
    }

    /**
     * z is the login flag passed by submitRegistration, which calls this inline and builds its
     * deferred tasks from the same session, instance, entry and flag.
     */
    public static final void onAccountReady(UserSession userSession, RegistrationFlowFragmentBase base, EntryData entryData, boolean z) {
        FragmentHolder fragmentHolder2 = base.fragmentHolder;
        if (fragmentHolder2 != null && fragmentHolder2.active) {
            fragmentHolder2.release();
        }
        if (!z) {
            // Non-login path: cache the profile picture, maybe prefetch the NUX helper, then show
            // the post-signup dialog.
            base.loadProfilePicture(entryData);
            Context context3 = base.context;
            if (context3 != null) {
                NuxHelperPrefetcher prefetcher = NuxHelperPrefetcher.INSTANCE;
                // Prefetch happens only when the NUX helper is not yet enabled for this session
                // and the upsell check passes.
                if (!NuxHelperPrefetcher.isNuxHelperEnabled(userSession) && UpsellExperimentResolver.instance.isWhatsappUpsellEnabled(userSession)) {
                    prefetcher.prefetchNuxHelper(context3, userSession);
                }
            }
            Context context4 = base.context;
            RegistrationMethod registrationMethod2 = base.registrationMethod;
            String sourceName2 = base.sourceName;
            boolean checkFlag = ParcelObjectReader.checkFlag(userSession, registrationMethod2);
            if (context4 != null) {
                // Tells the dialog launcher whether the hosting context is an AuthActivity.
                boolean z2 = context4 instanceof AuthActivity;
                ((PostSignupDialogLauncher) ServiceLocator.get(AppContext.current(), 242)).show(context4, userSession, registrationMethod2, null, sourceName2, checkFlag, z2);
            }
        } else if (base instanceof AccountCreatedFragment) {
            // On the login path only AccountCreatedFragment does anything; other subclasses return
            // without further work.
            AccountCreatedFragment accountCreatedFragment = (AccountCreatedFragment) base;
            Preconditions.requireNonNull(userSession);
            Fragment fragment2 = accountCreatedFragment.fragment;
            RegistrationUtils.finishRegistration(fragment2.requireActivity(), accountCreatedFragment.extras, userSession);
            // Once registration finishes, the pending NUX state and the onboarding store are
            // cleared.
            PendingNuxState.current = null;
            OnboardingStore.INSTANCE.get(fragment2.requireContext()).clear();
            return;
        }
    }

    @Override
    public void onStop() {
        // Each exit ends the trace with its own id: no holder, already active, or newly activated.
        int traceToken = MethodTrace.begin(-463206009);
        FragmentHolder fragmentHolder2 = this.fragmentHolder;
        int i;
        if (fragmentHolder2 == null) {
            i = 1851793246;
        } else if (fragmentHolder2.active) {
            i = 259848533;
        } else {
            fragmentHolder2.activate();
            i = -1780014077;
        }
        MethodTrace.end(i, traceToken);
    }

    @Override
    public final void renderContent(FailureResult failureResult) {
        int traceToken = ContextUtils.checkedTraceBegin(failureResult, 132518277);
        // The callback wraps this base, so rendering can reach back into the fragment.
        this.contentRenderer.render(failureResult, new RenderCallback(this));
        MethodTrace.end(-1501313004, traceToken);
    }

    @Override
    public void onResult(Object obj) {
        int traceToken = MethodTrace.begin(-1189645139);
        // Any result that is not a FlowResult throws ClassCastException before the trace is ended.
        handleResult((FlowResult) obj);
        MethodTrace.end(2055009702, traceToken);
    }

    public final void showError(String str, Integer num) {
        // A set listener takes every error, and the bus is not used.
        FlowListener flowListener2 = this.flowListener;
        if (flowListener2 != null) {
            flowListener2.onError(str, num);
            return;
        }
        ErrorEventBus instance = ErrorEventBus.INSTANCE;
        // Without a listener, a null message throws IllegalStateException instead of being posted.
        if (str != null) {
            ErrorPrompt errorPrompt = new ErrorPrompt();
            errorPrompt.message = str;
            errorPrompt.code = num;
            // The volatile write comes after message and code are set, so under the Java memory
            // model those stores are ordered before the post.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            instance.post(errorPrompt);
        } else {
            throw ContextUtils.newIllegalState();
        }
    }

    public final void submitRegistration(EditorPostItem editorPostItem, EntryData entryData, RegistrationAction action, boolean z, boolean z2) {
        Preconditions.checkIndex(editorPostItem, 0);
        // Login logs a "done" step that carries the serialized entry tree; every other action logs
        // an account-created event typed business when AccountTypeSetting is nonzero, else
        // consumer.
        if (action == RegistrationAction.LogIn) {
            // The else branch also dereferences entryData; handleResult already rejects a null
            // entry before it gets here.
            Preconditions.requireNonNull(entryData);
            TreeNode treeNode = entryData.getTree("itas-android", 1743508268);
            TreeReader treeReader = CommonHelpers.treeReader(treeNode, "itas-android", 1743508268);
            String serialized = TreeNode.serialize(new TreeAdapter(treeReader, treeNode));
            String name = this.registrationMethod.name;
            Integer stepIndex2 = this.stepIndex;
            // stepIndex is mapped through RegistrationSource only when set; null stays null.
            RegistrationLogger.logStep(editorPostItem, null, "done", serialized, name, stepIndex2 != null ? RegistrationSource.fromValue(stepIndex2) : null, this.extraParam);
        } else {
            String username = entryData.username;
            String name = this.registrationMethod.name;
            String str;
            if (AccountTypeSetting.value.intValue() != 0) {
                str = "business";
            } else {
                str = "consumer";
            }
            String extra = this.extraParam;
            LogEvent logEvent = AccountCreatedEvents.create(editorPostItem, this.stepIndex, name, str, username, extra);
            // The binder sees the event before commit().
            this.callbacks.bindView(logEvent, RegistrationAction.RegisterAccountCreated);
            logEvent.commit();
        }
        EditorPostItem flowContext2 = this.flowContext;
        Context context2 = this.context;
        // A fragment without a context at construction makes this throw, after the event has
        // already been logged.
        if (context2 == null) {
            throw ContextUtils.newIllegalState();
        }
        UserSession createSession = RegistrationUtils.createSession(context2, flowContext2, entryData, "create_account", false);
        // z is the login flag: new accounts get the config call, a find-friends request, the
        // second-session promo flag and post-registration tasks, and logins skip all of them.
        if (!z) {
            ((MobileConfigUnsafeContext) CommonHelpers.mobileConfig(createSession, false)).As7(36321189802949023L);
            new FindFriendsRequest(createSession).send(ContextUtils.wrapValue(ProcessState.current()), null, "IG_FB_NUX_FIND_FRIENDS", null, false);
            ParcelObjectReader.setFlag(UserPreferences.get(createSession), secondSessionPushPromoEligible, SettingSource.DEFAULT, 0, true);
            PostRegistrationTasks.get(context2, createSession).run(RegistrationTrigger.REGISTRATION);
        }
        // z2 true hands off to AccountReadyTask in the background; otherwise the config gate
        // chooses between waiting on session listeners and calling onAccountReady inline.
        if (z2) {
            BackgroundTasks.execute(new AccountReadyTask(createSession, this, entryData, z));
            return;
        }
        if (CommonHelpers.isEnabled(ConfigContext.get(), 18305859285169532L)) {
            // Wait for the session listeners, with a delayed fallback on the main thread.
            SessionReadyListener sessionReadyListener = new SessionReadyListener(createSession, this, entryData, z);
            SessionListeners sessionListeners = RegistrationUtils.sessionListeners;
            // With no listener set, only the delayed runnable below is scheduled.
            if (sessionListeners != null) {
                sessionListeners.add(sessionReadyListener);
            }
            // Posted whether or not the listener was added, so on this path the 3000 ms
            // main-thread fallback is always queued.
            ParcelObjectReader.mainHandler().postDelayed(new AccountReadyRunnable(createSession, this, entryData, z), 3000L);
            return;
        }
        onAccountReady(createSession, this, entryData, z);
    }

    public void handleResult(FlowResult flowResult) {
        int traceToken = ContextUtils.checkedTraceBegin(flowResult, 1589469580);
        EntryData entryData = flowResult.entry;
        String str = flowResult.email;
        // The trace is ended before throwing, so begin and end stay paired.
        if (entryData == null) {
            IllegalStateException newIllegalState = ContextUtils.newIllegalState();
            MethodTrace.end(1740980549, traceToken);
            throw newIllegalState;
        }
        entryData.email = str;
        boolean z = flowResult.useSync;
        boolean z2 = flowResult.isLogIn;
        // Argument order matters: isLogIn becomes submitRegistration's z and useSync becomes its
        // z2; the action is LogIn exactly when isLogIn is true.
        submitRegistration(this.flowContext, entryData, z2 ? RegistrationAction.LogIn : RegistrationAction.RegisterAccountCreated, z2, z);
        MethodTrace.end(-1171693298, traceToken);
    }

    public void loadProfilePicture(EntryData entryData) {
        // picVersion is reset to 0 and picKey must be non-empty. A null profilePicture falls back
        // to a URL from ImageUrlFactory.fromString, and the cache key pairs that URL with the
        // username.
        entryData.picVersion = 0;
        String str = entryData.picKey;
        Preconditions.checkNotEmpty(str);
        ImageUrl imageUrl = entryData.profilePicture;
        if (imageUrl == null) {
            imageUrl = ImageUrlFactory.fromString("");
        }
        ProfilePictureCache.put(new ProfilePicImageUrl(imageUrl, entryData.username), str);
    }

    /**
     * z enables the holder's PromoConfig, z2 marks a second session and z3 a prefilled flow; num
     * becomes stepIndex and str the extra log parameter.
     */
    public RegistrationFlowFragmentBase(Fragment fragment, EditorPostItem editorPostItem, FlowListener flowListener2, RegFlowExtras regFlowExtras2, RegistrationMethod registrationMethod2, Integer num, String str, boolean z, boolean z2, boolean z3) {
        this.isSubmitting = AtomicFactory.newAtomicBoolean(false);
        this.callbacks = defaultCallbacks;
        this.flowContext = editorPostItem;
        this.flowListener = flowListener2;
        // context and activity are read from the fragment now, so they are null if it is not
        // attached at this point.
        this.context = fragment.getContext();
        this.registrationMethod = registrationMethod2;
        this.stepIndex = num;
        this.contentRenderer = DefaultContentRenderer.INSTANCE;
        this.extraParam = str;
        PromoConfig promoConfig = new PromoConfig(0);
        promoConfig.enabled = z;
        FragmentHolder fragmentHolder2 = new FragmentHolder();
        fragmentHolder2.fragment = fragment;
        fragmentHolder2.promoConfig = promoConfig;
        // The volatile write orders the holder's fragment and promoConfig stores before
        // fragmentHolder is assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.fragmentHolder = fragmentHolder2;
        this.regFlowExtras = regFlowExtras2;
        this.activity = fragment.getActivity();
        this.isSecondSession = z2;
        this.isPrefilled = z3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
