/*
 * Runs an onboarding step that asks for notification, contacts and location permissions, records
 * each permission's state when the view appears and again when the user comes back from system
 * settings, and shows a fallback recovery flow. onCreate reads the arguments and saved state and
 * captures the three current grants. onViewCreated opens a performance marker with the starting
 * statuses. onResume, after a settings launch, adds the ending statuses, updates the view model's
 * presentation and advances the recovery's state. The settings flags are written in
 * onSaveInstanceState and restored in onCreate so they survive recreation, and onDestroyView
 * dismisses and clears the recovery and dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.nux.activity.SessionlessNuxActivity;
import com.dalnera.nux.helper.NuxMessageOnlyFallbackRecovery;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;

import redex.$StoreFenceHelper;

/**
 * NUX screen that asks for the notification, contacts and location permissions.
 */
public final class QuickPermissionsNuxFragment extends IgFragment implements ActionBarConfigurable {
    /**
     * Fixed to "quick_permissions" and returned by getModuleName.
     */
    public final String moduleName;
    /**
     * Passed as the button-click argument to showRecoveryIfNeeded when resuming from a fallback
     * settings launch; cleared once that resume is handled.
     */
    public boolean recoveryToastSettings;
    public boolean didLaunchSettingsFromFallback;
    /**
     * Starts true. onCreate turns it off when the auto-prompt-done key is set in saved state or
     * arguments, or when the session has linked accounts. onSaveInstanceState stores its negation
     * under that key.
     */
    public boolean shouldAutoPrompt;
    /**
     * Reset on each onCreateView and set by reportPermissionState, so the permission snapshot is
     * logged at most once per view.
     */
    public boolean promptStarted;
    public boolean prevStepSkipped;
    /**
     * This and the next two fields are grants captured in onCreate; reportPermissionState uses
     * them as the initial values in its snapshot.
     */
    public boolean hasContactsPermission;
    public boolean hasLocationPermission;
    public boolean hasNotificationPermission;
    /**
     * When true, onResume treats the resume as a return from system settings and clears the flag
     * before doing anything else.
     */
    public boolean didLaunchSettings;
    public String flowType;
    public Dialog dialog;
    /**
     * Owned by the view. showRecoveryIfNeeded replaces it, and onDestroyView dismisses it and sets
     * it to null.
     */
    public NuxMessageOnlyFallbackRecovery recovery;
    /**
     * Wraps the environment as a marker logger plus an active flag. onViewCreated starts the
     * marker and sets the flag, onResume adds points only while the flag is set, and onDestroyView
     * resets it.
     */
    public final PerfLoggerHolder perfLogger;
    public final ConditionalPermissionsBlock permissionsListener;
    public final LazyValue3 sessionProvider;
    public final LazyValue3 viewModelProvider;
    public static final String __redex_internal_original_name = "QuickPermissionsNuxFragment";

    public QuickPermissionsNuxFragment() {
        super();
        this.moduleName = "quick_permissions";
        this.sessionProvider = ViewModelFactory2.lazyFor(this);
        LazyValue3 viewModelSource = StringResolver2.createLazy(new MusicSearchFactory(this, 93), 995);
        ClassReference viewModelClass = ObjectHelpers.classReferenceOf(QuickPermissionsViewModel.class);
        LazyValueLambda storeOwnerProducer = new LazyValueLambda(viewModelSource, 210);
        LazyValueLambda creationExtrasProducer = new LazyValueLambda(viewModelSource, 211);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(42, viewModelSource, this);
        // Builds the QuickPermissionsViewModel lazily; the store-owner, creation-extras and
        // factory producers all derive from the same lazy source.
        this.viewModelProvider = new ViewModelLazyValue(storeOwnerProducer, factoryProducer, creationExtrasProducer, viewModelClass);
        this.shouldAutoPrompt = true;
        Environment2 environment = Environment2.getInstance();
        Preconditions.requireNonNull(environment);
        PerfLoggerHolder holder = new PerfLoggerHolder(0);
        holder.logger = environment;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.perfLogger = holder;
        this.permissionsListener = new ConditionalPermissionsBlock(this);
    }

    @NeverInline
    public static final QuickPermissionsViewModel getViewModel(QuickPermissionsNuxFragment macro) {
        return (QuickPermissionsViewModel) macro.viewModelProvider.getValue();
    }

    /**
     * Returns null when the host activity is not a NuxActivityHost, so callers must null-check the
     * result.
     */
    public static final SessionlessNuxRegistrationViewModel getNuxViewModel(QuickPermissionsNuxFragment macro) {
        FragmentActivity activity = macro.getActivity();
        SessionlessNuxRegistrationViewModel model = null;
        if (activity instanceof NuxActivityHost) {
            model = (SessionlessNuxRegistrationViewModel) ((SessionlessNuxActivity) activity).viewModelFlow.getValue();
        }
        return model;
    }

    /**
     * Rationale is only computed when the first permission in metaConfig is not granted (a check
     * result of 0 means granted). An empty metaConfig would fail on index 0. The result handler
     * receives a session only for push notifications with a UserSession whose auto-prompt check
     * passes; otherwise it gets null and no auto_prompt event is logged.
     */
    public static final void requestPermissions(Activity activityContext, QuickPermissionsNuxFragment macro, PermissionType permissionType, String... metaConfig) {
        boolean showRationale;
        if (SelfPermissionChecker.checkPermission(activityContext, metaConfig[0]) != 0) {
            showRationale = PermissionUtils.shouldShowRationale(activityContext, metaConfig[0]);
        } else {
            showRationale = false;
        }
        if (permissionType == PermissionType.PUSH_NOTIFICATIONS) {
            Config3 config = Config3.getInstance(AppContext2.appContext);
            // Raises the stored count by one, with a missing value read as 0; for example, a
            // stored 2 becomes 3.
            config.setCount(config.prefs.getInt(StringTable.getString(111), 0) + 1);
        }
        AnalyticsLogger9 currentSession = macro.getUserSession();
        UserSession session = null;
        if (currentSession instanceof UserSession
                && permissionType == PermissionType.PUSH_NOTIFICATIONS
                && AutoPromptChecker.checkAutoPrompt(activityContext, Config3.getInstance(AppContext2.appContext))) {
            session = (UserSession) currentSession;
        }
        long storedCount = StringResolver2.getPrefs().getInt(StringTable.getString(49), 0);
        if (session != null) {
            AnalyticsHelper.logEvent(session, "quick_permissions_nux", "auto_prompt", storedCount);
        }
        // The requester gets its own copy of the permission array, while the handler keeps
        // metaConfig.
        PermissionRequester.request(activityContext, new PermissionResultHandler3(session, macro, permissionType, metaConfig, storedCount, showRationale), Arrays.copyOf(metaConfig, metaConfig.length));
    }

    /**
     * Because && binds tighter than ||, the body runs when there is no recovery at all, or when
     * the recovery is inactive and no prompt has started. With no counter for the activity,
     * nothing happens. The snapshot is logged once per view, but the counter index is updated on
     * every call: 1 when skipping, 0 otherwise.
     */
    public static final void reportPermissionState(QuickPermissionsNuxFragment macro, boolean skip) {
        NuxMessageOnlyFallbackRecovery currentRecovery = macro.recovery;
        if (currentRecovery == null || !currentRecovery.isActive() && !macro.promptStarted) {
            Counter2 counter = NuxSessionHelper.getCounter(macro.getActivity());
            if (counter != null) {
                if (!macro.promptStarted) {
                    macro.promptStarted = true;
                    ConditionalPermissionsBlock listener = macro.permissionsListener;
                    Context context = macro.getContext();
                    PermissionStateSnapshot snapshot = null;
                    // Without a context, the snapshot stays null and a null state is logged.
                    if (context != null) {
                        boolean contactsGranted = CollectionUtils4.isGranted(SelfPermissionChecker.checkPermission(context, "android.permission.READ_CONTACTS"));
                        boolean locationAvailable = AnalyticsEventFactory.isFeatureAvailable(macro);
                        boolean notificationsGranted = areNotificationsGranted(context);
                        // Contacts count as kept only when granted and the user skipped; for
                        // example, granted with skip false gives false.
                        boolean contactsKept = contactsGranted && skip;
                        // Both location values are null when the location feature is unavailable,
                        // so the snapshot can tell "not offered" apart from "denied".
                        Boolean locationGranted = locationAvailable
                                ? Boolean.valueOf(CollectionUtils4.isGranted(SelfPermissionChecker.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION")))
                                : null;
                        boolean initialNotifications = macro.hasNotificationPermission;
                        boolean initialContacts = macro.hasContactsPermission;
                        snapshot = PermissionStateFactory.create(locationGranted, locationAvailable ? Boolean.valueOf(macro.hasLocationPermission) : null, notificationsGranted, contactsKept, initialNotifications, initialContacts);
                    }
                    FragmentAnalytics.logStateChange(listener, snapshot, skip);
                }
                counter.setIndex(skip ? 1 : 0);
            }
        }
    }

    /**
     * Acts only while the fragment is visible, has a view and the session has not ended. Beyond
     * the field flag and the click-or-gate test, the last condition feeds isFeatureEnabled a flag
     * that is set only for an auto-prompt call that is not a click and has a non-empty context
     * value.
     */
    public static final void showRecoveryIfNeeded(QuickPermissionsNuxFragment macro, boolean isButtonClick, boolean shouldAutoPrompt) {
        if (FragmentVisibility.isVisible(macro) && macro.mView != null && !macro.getUserSession().hasEnded()) {
            Context context = macro.requireContext();
            FeatureGate4 gate = NuxMessageOnlyFallbackRecovery.FEATURE_GATE;
            ComposeValueLambda contextLambda = new ComposeValueLambda(context, 20);
            if (macro.shouldAutoPrompt && (isButtonClick || gate.isEnabled())
                    && IntegerUtils.boxBoolean(CommonUtilsKt.isFeatureEnabled(IntegerUtils.boxBoolean(shouldAutoPrompt && !isButtonClick && !CollectionUtils4.isEmptyValue(contextLambda.invoke())) ? 1 : 0))) {
                // An automatic call keeps an existing recovery instead of replacing it.
                if (shouldAutoPrompt && macro.recovery != null) {
                    return;
                }
                NuxMessageOnlyFallbackRecovery previous = macro.recovery;
                if (previous != null) {
                    previous.dismiss();
                }
                AnalyticsLogger9 session = macro.getUserSession();
                String flowType = macro.flowType;
                NuxMessageOnlyFallbackRecovery shown = null;
                // flowType is set to a non-null value in onCreate, so a null here means onCreate
                // has not run; the registration flow is failed and an exception is thrown.
                if (flowType == null) {
                    CommonUtilsKt.failRegistrationFlow();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeValueLambda fragmentLambda = new ComposeValueLambda(macro, 21);
                ActionListener5 actionListener = new ActionListener5(macro, 38);
                boolean autoPrompt = macro.shouldAutoPrompt;
                NuxMessageOnlyFallbackRecovery created = FeatureGate4.create(macro, session, flowType, fragmentLambda, ContinuationSink.wrap(gate, 56), actionListener, autoPrompt);
                if (created != null) {
                    created.show(isButtonClick);
                    shown = created;
                }
                // Set even when creation returned null, which clears any dismissed previous
                // recovery.
                macro.recovery = shown;
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; on older releases the
     * notification manager's enabled state is used instead.
     */
    public static final boolean areNotificationsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return SelfPermissionChecker.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
        }
        return new FailureStore(context).manager.areNotificationsEnabled();
    }

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.sessionProvider);
    }

    @Override
    public final void configureActionBar(ActionBarHost actionBar) {
        Preconditions.requireNonNull(actionBar);
        actionBar.setTitle("");
        boolean skipped = this.prevStepSkipped;
        NuxActionBarHelper.setupActionBar(requireActivity(), actionBar, getUserSession(), "quick_permissions", skipped);
        if (this.hasContactsPermission) {
            NuxActionBarHelper.addActionButton(requireContext(), new ActionBarClickListener(this, 4), actionBar);
        }
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int traceToken = TraceTokens.begin(96841265);
        Bundle arguments = this.requireArguments();
        this.prevStepSkipped = arguments.getBoolean("PREV_STEP_SKIPPED", false);
        String nuxFlowType = arguments.getString("NUX_FLOW_TYPE");
        // A missing flow type becomes an empty string, so the null checks elsewhere do not trip
        // after onCreate.
        if (nuxFlowType == null) {
            nuxFlowType = "";
        }
        this.flowType = nuxFlowType;
        AnalyticsLogger9 session = this.getUserSession();
        Preconditions.checkIndex(session, 0);
        String autoPromptDoneKey = StringTable2.getString(14);
        // Example: no saved state, the argument absent and no linked accounts gives true. A saved
        // key of true gives false without checking accounts.
        this.shouldAutoPrompt = (savedInstanceState == null || !savedInstanceState.getBoolean(autoPromptDoneKey)) && !arguments.getBoolean(autoPromptDoneKey)
                ? !LinkedAccountChecker.INSTANCE.hasLinkedAccounts(session)
                : false;
        // The three settings flags default to false on a fresh start.
        this.didLaunchSettings = savedInstanceState != null ? savedInstanceState.getBoolean("did_launch_settings", false) : false;
        this.didLaunchSettingsFromFallback = savedInstanceState != null ? savedInstanceState.getBoolean("did_launch_settings_from_fallback", false) : false;
        this.recoveryToastSettings = savedInstanceState != null ? savedInstanceState.getBoolean("recovery_toast_settings", false) : false;
        this.hasContactsPermission = SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.READ_CONTACTS") == 0;
        this.hasNotificationPermission = QuickPermissionsNuxFragment.areNotificationsGranted(this.requireContext());
        this.hasLocationPermission = CollectionUtils4.isGranted(SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION"));
        super.onCreate(savedInstanceState);
        TraceTokens.end(-291825394, traceToken);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = TraceTokens.begin(768966962);
        // Each new view may log its own permission snapshot.
        this.promptStarted = false;
        AnalyticsLogger9 session = this.getUserSession();
        String currentFlowType = this.flowType;
        if (currentFlowType == null) {
            CommonUtilsKt.failRegistrationFlow();
            throw ExceptionFactory.createAndThrow();
        }
        NuxAnalyticsLogger.logEvent(session, "quick_permissions", currentFlowType, NuxLoggingContext.from(session));
        AnalyticsLogger9 contentSession = this.getUserSession();
        ComposeView view = CheckboxRowFactory.createView(this, ComposableLambdaFactory.create(new ContentLambda9(25, contentSession, this), 1232737703), BooleanUtils.booleanOf(this), false, false);
        TraceTokens.end(-64206119, traceToken);
        return view;
    }

    @Override
    public final void onDestroyView() {
        int traceToken = TraceTokens.begin(-536969680);
        if (this.recovery != null) {
            this.recovery.dismiss();
        }
        this.recovery = null;
        this.perfLogger.reset();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.dialog = null;
        super.onDestroyView();
        TraceTokens.end(103282774, traceToken);
    }

    @Override
    public final void onPause() {
        int traceToken = TraceTokens.begin(1009995507);
        if (this.recovery != null) {
            Integer state = this.recovery.state;
            if (state == Constants2.STATE_SHOWN || state == Constants2.STATE_DISMISSED) {
                this.recovery.pendingDismiss = true;
            }
        }
        super.onPause();
        TraceTokens.end(310861812, traceToken);
    }

    @Override
    public final void onResume() {
        int traceToken = TraceTokens.begin(-1090656088);
        super.onResume();
        if (this.didLaunchSettings) {
            this.didLaunchSettings = false;
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            this.dialog = null;
            // May create the recovery, which the following check requires for the fallback path.
            if (this.didLaunchSettingsFromFallback) {
                QuickPermissionsNuxFragment.showRecoveryIfNeeded(this, this.recoveryToastSettings, true);
            }
            boolean fromFallback;
            boolean notificationsGranted;
            // On the fallback path, notifications are checked with areNotificationsGranted.
            // Otherwise, releases below API 33 are treated as granted.
            if (this.didLaunchSettingsFromFallback && this.recovery != null) {
                fromFallback = true;
                notificationsGranted = QuickPermissionsNuxFragment.areNotificationsGranted(this.requireContext());
            } else {
                fromFallback = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationsGranted = SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0;
                } else {
                    notificationsGranted = true;
                }
            }
            boolean contactsGranted = CollectionUtils4.isGranted(SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.READ_CONTACTS"));
            boolean locationGranted = CollectionUtils4.isGranted(SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION"));
            PerfLoggerHolder holder = this.perfLogger;
            Boolean locationStatus = AnalyticsEventFactory.isFeatureAvailable(this) ? Boolean.valueOf(locationGranted) : null;
            // Ending statuses are recorded only if onViewCreated started the marker and nothing
            // has reset it since.
            if (holder.active) {
                MarkerLogger4 logger = holder.logger;
                logger.markerPoint(364910347, "push_status_after_settings", notificationsGranted ? "granted" : "not_granted");
                logger.markerPoint(364910347, "contacts_status_after_settings", contactsGranted ? "granted" : "not_granted");
                if (locationStatus != null) {
                    logger.markerPoint(364910347, "location_status_after_settings", !locationStatus.booleanValue() ? "not_granted" : "granted");
                }
            }
            AnalyticsLogger9 session = this.getUserSession();
            if (session instanceof UserSession) {
                // The first preference is written with the contacts grant and the delegated one
                // with its negation.
                AiConsentPrefsFactory consentPrefs = AiConsentPrefsFactory.forSession((UserSession) session);
                HasDeniedFullCiNux.setHasDeniedFullCiNux(consentPrefs, contactsGranted);
                HasDeniedFullCiNux.setHasDeniedFullCiNuxDelegated(consentPrefs, !contactsGranted);
            }
            // The fallback path clears its flags, refreshes the presentation only when
            // notifications are still off, and advances the recovery: state 3 resumes it and state
            // 5 completes it. It returns early, skipping the config clear and the pending-recovery
            // resume below.
            if (fromFallback) {
                this.didLaunchSettingsFromFallback = false;
                this.recoveryToastSettings = false;
                if (!notificationsGranted) {
                    QuickPermissionsNuxFragment.getViewModel(this).updatePresentation(false, contactsGranted, locationGranted);
                }
                NuxMessageOnlyFallbackRecovery currentRecovery = this.recovery;
                if (currentRecovery != null) {
                    int state = currentRecovery.state.intValue();
                    if (state != 3) {
                        if (state == 5) {
                            NuxMessageOnlyFallbackRecovery.completeFlow(currentRecovery);
                        }
                    } else {
                        NuxMessageOnlyFallbackRecovery.resumeFlow(currentRecovery);
                    }
                }
                TraceTokens.end(-2106294629, traceToken);
                return;
            }
            // Once notifications are granted, the config whose count requestPermissions raises is
            // cleared. If the launch came from the fallback but no recovery existed, the
            // registration view model is asked to reset.
            if (notificationsGranted) {
                Config3.getInstance(AppContext2.appContext).clear();
                if (this.didLaunchSettingsFromFallback) {
                    SessionlessNuxRegistrationViewModel nuxViewModel = QuickPermissionsNuxFragment.getNuxViewModel(this);
                    if (nuxViewModel != null) {
                        nuxViewModel.pendingReset = true;
                    }
                }
            }
            this.didLaunchSettingsFromFallback = false;
            QuickPermissionsNuxFragment.getViewModel(this).updatePresentation(notificationsGranted, contactsGranted, locationGranted);
        }
        // Runs on every resume, not only after settings, so a recovery left pending resumes its
        // flow.
        NuxMessageOnlyFallbackRecovery pendingRecovery = this.recovery;
        if (pendingRecovery != null && pendingRecovery.state == Constants2.STATE_PENDING) {
            NuxMessageOnlyFallbackRecovery.resumeFlow(pendingRecovery);
        }
        TraceTokens.end(-285670552, traceToken);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Preconditions.requireNonNull(outState);
        super.onSaveInstanceState(outState);
        // Stores the negation of shouldAutoPrompt under the done key. For example, true stores
        // false, so onCreate recomputes it from linked accounts; false stores true, which keeps
        // auto-prompting off after recreation.
        outState.putBoolean(StringTable2.getString(14), this.shouldAutoPrompt ^ true);
        outState.putBoolean("did_launch_settings", this.didLaunchSettings);
        outState.putBoolean("did_launch_settings_from_fallback", this.didLaunchSettingsFromFallback);
        outState.putBoolean("recovery_toast_settings", this.recoveryToastSettings);
    }

    @Override
    public final void onStart() {
        int traceToken = TraceTokens.begin(1653335417);
        super.onStart();
        FragmentAnalytics.logStart(this.permissionsListener);
        TraceTokens.end(-65955487, traceToken);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkIndex(view, 0);
        super.onViewCreated(view, savedInstanceState);
        boolean notificationsGranted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsGranted = SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0;
        } else {
            notificationsGranted = true;
        }
        boolean contactsGranted = CollectionUtils4.isGranted(SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.READ_CONTACTS"));
        boolean locationGranted = SelfPermissionChecker.checkPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean locationAvailable = AnalyticsEventFactory.isFeatureAvailable(this);
        PerfLoggerHolder holder = this.perfLogger;
        Boolean locationStatus = locationAvailable ? Boolean.valueOf(locationGranted) : null;
        MarkerLogger4 logger = holder.logger;
        logger.markerStart(364910347, false);
        holder.active = true;
        logger.markerAnnotate(364910347, "push_status_start", notificationsGranted ? "granted" : "not_granted");
        logger.markerAnnotate(364910347, "contacts_status_start", contactsGranted ? "granted" : "not_granted");
        if (locationStatus != null) {
            logger.markerAnnotate(364910347, "location_status_start", !locationStatus.booleanValue() ? "not_granted" : "granted");
        }
        // Location counts only when the feature is available; any one granted permission is
        // enough.
        if (notificationsGranted || contactsGranted || locationAvailable && locationGranted) {
            // Atomically replaces the UI state with a copy that marks a permission as already granted.
            StateHolder viewModelState = QuickPermissionsNuxFragment.getViewModel(this).viewModelState;
            Object current;
            QuickPermissionsUiState uiState;
            // Retries when another writer changes the state between the read and compareAndSet;
            // every other field is copied unchanged, so only the sixth argument changes.
            do {
                current = viewModelState.getValue();
                uiState = (QuickPermissionsUiState) current;
            } while (!viewModelState.compareAndSet(current, QuickPermissionsUiState.create(uiState.rows, uiState.title, uiState.subtitle, uiState.buttonLabel, uiState.skipLabel, true, uiState.isLoading, uiState.isComplete)));
        }
        // Two boolean preferences are set to true through separate editors, each applied on its
        // own.
        EditorProvider prefs = StringResolver2.getPrefs();
        PrefsEditor3 firstEditor = prefs.edit();
        firstEditor.putBoolean(StringTable.getString(638), true);
        firstEditor.apply();
        PrefsEditor3 secondEditor = prefs.edit();
        secondEditor.putBoolean(StringTable.getString(109), true);
        secondEditor.apply();
        CoroutineScope2 scope = ViewUtils.getLifecycleScope(this);
        // The coroutine is launched on the lifecycle scope obtained for this fragment.
        CollectionUtils4.launch(new MultiEntryCoroutine(this, null, 53), scope);
    }
}
