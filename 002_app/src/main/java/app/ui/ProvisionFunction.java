/*
 * Provides objects and UI actions for screens, picked by a case index fixed at construction over
 * one captured input, usually a fragment, activity or user session. Builder cases take the
 * application, session and loggers from the input, check them, fill a plain holder and leave it in
 * result. Action cases finish activities, clear fragments or apply edits, then return Unit.
 * Branches that break share one exit that returns result; the rest return directly or throw. Any
 * index without its own case, such as 34 or 35, reaches the default branch.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.tagging.activity.TaggingActivity;

import instagram.features.creation.fragment.EditMediaInfoFragment;
import instagram.features.creation.publishscreen.fragment.feed.FollowersShareFragment;

import java.util.Collections;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Reused across many call sites; input must match the type each case casts it to, or invoke fails
 * with ClassCastException.
 */
public final class ProvisionFunction extends LambdaBase implements Function0 {
    /**
     * Chooses the branch; 34 and 35 have no label of their own and run the default.
     */
    public final int caseIndex;
    public final Object input;

    public ProvisionFunction(Object input, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.input = input;
    }

    /**
     * result is assigned only by branches that break; every other branch returns or throws before
     * the shared exit.
     */
    @Override
    public final Object invoke() {
        Object result;
        ActivityRef ref;
        AppSessionConfig config;
        AppDeviceHolder deviceHolder;
        switch (caseIndex) {
            case 0:
                // Cases 0, 12, 15, 16 and 23 all perform this same clear on the input fragment.
                ParcelBooleanReader.clearFragment((Fragment) input);
                return Unit.INSTANCE;
            case 1:
                {
                    UserSession session = (UserSession) input;
                    // Builds a renderer for the session with an empty id set, empty maps and an
                    // empty label; nothing is filled in here.
                    ImageRenderer4 renderer = new ImageRenderer4();
                    result = renderer;
                    renderer.userSession = session;
                    renderer.idSet = ObjectHelpers.newHashSet();
                    renderer.dataMap = ModelHelpers.newHashMap();
                    renderer.sortedMap = new TreeMap<>();
                    renderer.label = "";
                    renderer.cacheMap = ModelHelpers.newHashMap();
                    break;
                }
            case 2:
                return ItemResolver.resolve(((ItemHolder) input).item);
            case 3:
                {
                    // requireActivity throws when the fragment is detached, so this case needs an
                    // attached fragment.
                    Application application = ((Fragment) input).requireActivity().getApplication();
                    Preconditions.checkNotNull(application);
                    ApplicationHolder holder = new ApplicationHolder();
                    result = holder;
                    holder.application = application;
                    break;
                }
            case 4:
                {
                    UserSession session = (UserSession) input;
                    // All three id sets start empty and separate.
                    MusicBrowseKey key = new MusicBrowseKey();
                    result = key;
                    key.userSession = session;
                    key.selectedIds = ObjectHelpers.newHashSet();
                    key.recentIds = ObjectHelpers.newHashSet();
                    key.queuedIds = ObjectHelpers.newHashSet();
                    break;
                }
            case 5:
                {
                    // getString returns null for a missing TITLE_KEY argument, which becomes an
                    // exception here instead of being returned.
                    String title = ((Fragment) input).requireArguments().getString("TITLE_KEY");
                    if (title == null) {
                        throw ViewUtils.newNullPointer();
                    }
                    return title;
                }
            case 6:
                {
                    MediaHolder holder = (MediaHolder) input;
                    ConcurrentHashMap map = MediaHolder.cache;
                    MediaRef mediaRef = holder.mediaRef;
                    // Without a media reference the branch returns null instead of a state object.
                    if (mediaRef != null) {
                        // The tracker is looked up by media id, and requireNonNull checks it
                        // before the bubble is built.
                        ClipsTracker tracker = ClipsTracker.getInstance(mediaRef.mediaId);
                        Preconditions.requireNonNull(tracker);
                        BubbleConfig bubble = new BubbleConfig();
                        bubble.tracker = tracker;
                        // Each call builds a new bubble config with an empty id set, then wraps it
                        // with the holder and media reference in lambda case 1.
                        bubble.bubbleType = "friendly_bubble";
                        bubble.ids = ObjectHelpers.newHashSet();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return new GifStateLambda(1, holder, bubble, mediaRef);
                    }
                    return null;
                }
            case 7:
                {
                    UserSessionFragment fragment = (UserSessionFragment) input;
                    FragmentActivity activity = fragment.requireActivity();
                    // Session and component are fetched first and checked after, so a null from
                    // either stops before ScreenContext is created.
                    UserSession session = fragment.getUserSession();
                    AnalyticsLogger10 logger = fragment.getComponent();
                    Preconditions.requireNonNullValue(session);
                    Preconditions.checkNotNullValue(logger);
                    ScreenContext screenContext = new ScreenContext();
                    result = screenContext;
                    screenContext.activity = activity;
                    screenContext.userSession = session;
                    screenContext.callbacks = logger;
                    break;
                }
            case 8:
                {
                    UserSession session = (UserSession) input;
                    // Each call creates a new tracker whose cache is an LruMap built with 28,
                    // wrapped by Collections.synchronizedMap so concurrent callers synchronize on
                    // the wrapper.
                    EventLoggerFactory logger = EventLoggerFactory.create(ClipsTracker.DEFAULT_KEY, session);
                    ClipsTracker tracker = new ClipsTracker();
                    tracker.userSession = session;
                    tracker.logger = logger;
                    java.util.Map map = Collections.synchronizedMap(new LruMap(28));
                    Preconditions.checkNotNull(map);
                    tracker.cache = map;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return tracker;
                }
            case 9:
                {
                    IgFragmentActivity activity = (IgFragmentActivity) input;
                    // Builds the same AppDeviceHolder as case 10, but straight from an activity,
                    // so there is no detached-fragment case.
                    AnalyticsLogger9 deviceConfig = activity.getActivityLogger();
                    Application application = activity.getApplication();
                    Preconditions.checkNotNull(application);
                    deviceHolder = new AppDeviceHolder();
                    result = deviceHolder;
                    deviceHolder.deviceConfig = deviceConfig;
                    deviceHolder.application = application;
                    break;
                }
            case 10:
                {
                    IgFragment fragment = (IgFragment) input;
                    Activity activity = fragment.getActivity();
                    // Both the activity and its application must be present; a null for either
                    // reaches the IllegalStateException below instead of a holder.
                    if (activity != null) {
                        Application application = activity.getApplication();
                        if (application != null) {
                            AnalyticsLogger9 deviceConfig = fragment.getAnalyticsLogger();
                            Preconditions.requireNonNull(deviceConfig);
                            deviceHolder = new AppDeviceHolder();
                            result = deviceHolder;
                            deviceHolder.deviceConfig = deviceConfig;
                            deviceHolder.application = application;
                            break;
                        }
                    }
                    throw CollectionUtils4.newIllegalState("Fragment not attached to activity");
                }
            case 11:
                ((ActivityHolder) input).activity.finish();
                return Unit.INSTANCE;
            case 12:
                ParcelBooleanReader.clearFragment((Fragment) input);
                return Unit.INSTANCE;
            case 13:
                {
                    SessionFragment sessionFragment = (SessionFragment) input;
                    Application application = sessionFragment.requireActivity().getApplication();
                    Preconditions.checkNotNull(application);
                    // getUserSession is called twice: the first result goes to the logger factory,
                    // and the second is checked for null and stored in the config.
                    UserSession session = sessionFragment.getUserSession();
                    EventLoggerFactory logger = EventLoggerFactory.create(sessionFragment.moduleKey, session);
                    UserSession userSession1 = sessionFragment.getUserSession();
                    // The argument may be null, since getString returns null for an absent key,
                    // and is stored as it is.
                    String argument = sessionFragment.requireArguments().getString(StringTable.getString(2631));
                    Preconditions.checkNotNullValue(userSession1);
                    config = new AppSessionConfig();
                    result = config;
                    config.application = application;
                    config.logger = logger;
                    config.userSession = userSession1;
                    config.argument = argument;
                    break;
                }
            case 14:
                {
                    SettingsFragment fragment = (SettingsFragment) input;
                    Application application = fragment.requireActivity().getApplication();
                    Preconditions.checkNotNull(application);
                    LoggerConfig2 loggerConfig = ConfigScope2.DEFAULT;
                    // Uses the default logger configuration instead of one tied to the fragment,
                    // and leaves argument null.
                    EventLoggerFactory logger = new LoggerBuilder(loggerConfig).build();
                    AnalyticsLogger9 analyticsLogger = ObjectHelpers.getInteractor(fragment.settingsRef);
                    Preconditions.checkNotNullValue(analyticsLogger);
                    config = new AppSessionConfig();
                    result = config;
                    config.application = application;
                    config.logger = logger;
                    // The userSession field is filled from the interactor returned for the
                    // settings reference.
                    config.userSession = analyticsLogger;
                    config.argument = null;
                    break;
                }
            case 15:
            case 16:
                ParcelBooleanReader.clearFragment((Fragment) input);
                return Unit.INSTANCE;
            case 17:
                {
                    TaggingActivity activity = ((TaggingHolder) input).activity;
                    // Pending edits in the tagging controller select handleChanges; otherwise
                    // handleNoChanges runs, and both paths return Unit.
                    if (TaggingActivity.getController(activity).hasChanges()) {
                        TaggingActivity.handleChanges(activity);
                    } else {
                        TaggingActivity.handleNoChanges(activity);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                ((TaggingHolder) input).activity.onBackPressed();
                return Unit.INSTANCE;
            case 19:
                // Returns the activity itself, so this throws when the held fragment is detached.
                return ((FragmentHolder) input).fragment.requireActivity();
            case 20:
                {
                    AutoCutApplyFragment fragment = (AutoCutApplyFragment) input;
                    Application application = fragment.requireActivity().getApplication();
                    Preconditions.checkNotNull(application);
                    UserSession session = ObjectHelpers.getUserSession(fragment.loggingState);
                    String draftSessionId = fragment.requireArguments().getString("draft_session_id");
                    // Missing draft and server session ids become empty strings instead of null,
                    // so the ReentryParams built here never hold null ids.
                    String draftId = draftSessionId == null ? "" : draftSessionId;
                    String serverSessionIdRaw = fragment.requireArguments().getString("server_session_id");
                    String serverId = serverSessionIdRaw != null ? serverSessionIdRaw : "";
                    // Bundle.getInt returns 0 when the key is absent, so a missing reentry key
                    // gives instance key 0.
                    int reentryInstanceKey = fragment.requireArguments().getInt("reentry_qpl_instance_key");
                    Preconditions.requireNonNullValue(session);
                    ReentryParams params = new ReentryParams();
                    result = params;
                    params.application = application;
                    params.userSession = session;
                    params.draftId = draftId;
                    params.serverId = serverId;
                    params.instanceKey = reentryInstanceKey;
                    break;
                }
            case 21:
                {
                    UserSessionFragment fragment = (UserSessionFragment) input;
                    Application application = fragment.requireActivity().getApplication();
                    Preconditions.checkNotNull(application);
                    UserSession userSession = fragment.getUserSession();
                    Preconditions.requireNonNullValue(userSession);
                    // Returns SessionTask case 3 over the application and the checked session.
                    return new SessionTask(3, application, userSession);
                }
            case 22:
                {
                    EditMediaInfoFragment fragment = (EditMediaInfoFragment) input;
                    // The pending flag is set before applyChanges runs.
                    fragment.hasPendingChanges = true;
                    EditMediaInfoFragment.applyChanges(fragment);
                    return Unit.INSTANCE;
                }
            case 23:
                ParcelBooleanReader.clearFragment((Fragment) input);
                return Unit.INSTANCE;
            case 24:
                {
                    // Only a present cleanup is released; a fragment without one makes this a
                    // no-op.
                    PendingCleanup cleanup = ((EditMediaInfoFragment) input).pendingCleanup;
                    if (cleanup != null) {
                        PendingCleanup.release(cleanup);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                EditMediaInfoFragment.dismissAll((EditMediaInfoFragment) input);
                return Unit.INSTANCE;
            case 26:
            case 28:
                {
                    FollowersShareFragment fragment = (FollowersShareFragment) input;
                    // The session value and module info are read and dropped before showError, and
                    // the branch then throws instead of returning.
                    fragment.sessionSource.getValue();
                    fragment.getModuleInfo();
                    FollowersShareFragment.showError(fragment);
                    throw ExceptionFactory.createAndThrow();
                }
            case 27:
                {
                    FollowersShareFragment fragment = (FollowersShareFragment) input;
                    // Session and module info are checked non-null before the holder is built; the
                    // holder keeps the fragment itself as provider, along with new callbacks over
                    // the session.
                    UserSession session = ObjectHelpers.getUserSession(fragment.sessionSource);
                    AnalyticsLogger10 logger = fragment.getModuleInfo();
                    Preconditions.requireNonNullValue(session);
                    Preconditions.checkNotNullValue(logger);
                    ProviderHolder7 holder = new ProviderHolder7();
                    result = holder;
                    holder.provider = fragment;
                    holder.userSession = session;
                    holder.dataSource = logger;
                    holder.callbacks = new SessionCallbacks(session);
                    break;
                }
            case 29:
                ((Activity) input).finish();
                return Unit.INSTANCE;
            case 30:
                {
                    UserSession session = (UserSession) input;
                    SessionState state = new SessionState();
                    result = state;
                    state.userSession = session;
                    // Each state gets its own new lock object and empty set.
                    state.lock = ObjectHelpers.newObject();
                    state.set = ObjectHelpers.newHashSet();
                    break;
                }
            case 31:
            case 33:
                {
                    // Cases 31 and 33 wrap the fragment's activity, which needs the fragment to be
                    // attached; case 32 wraps an activity passed in directly.
                    FragmentActivity activity = ((Fragment) input).requireActivity();
                    ref = new ActivityRef();
                    result = ref;
                    ref.activity = activity;
                    break;
                }
            case 32:
                {
                    Activity activity = (Activity) input;
                    ref = new ActivityRef();
                    result = ref;
                    ref.activity = activity;
                    break;
                }
            case 36:
                {
                    IgFragment fragment = (IgFragment) input;
                    AnalyticsLogger10 logger = fragment.getComponent();
                    // The dismiss callback is another ProvisionFunction with index 35, which has
                    // no label here and so runs the default branch when invoked.
                    ProvisionFunction provisionFn = new ProvisionFunction(fragment, 35);
                    SwitchCallback2 onSwitch = new SwitchCallback2(fragment, 69);
                    // The logger is checked only after both callbacks are created.
                    Preconditions.requireNonNullValue(logger);
                    FragmentHolder2 holder = new FragmentHolder2();
                    result = holder;
                    holder.fragment = fragment;
                    holder.provider = logger;
                    holder.onDismiss = provisionFn;
                    holder.onSelect = onSwitch;
                    break;
                }
            case 37:
                {
                    SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment) input;
                    // A missing search session id throws before any other work.
                    if (fragment.searchSessionId == null) {
                        throw ViewUtils.newNullPointer();
                    }
                    UserSession session = SingleSearchTypeaheadTabFragment.getUserSession(fragment);
                    AnalyticsLogger10 logger = fragment.getComponent();
                    fragment.requireActivity();
                    UUID.randomUUID().toString();
                    Preconditions.requireNonNullValue(session);
                    Preconditions.checkNotNullValue(logger);
                    EventLoggerFactory.create(logger, session);
                    throw ResultFactory.createError(204);
                }
            default:
                // Returns the fragment's product context with no checks; every unlisted index ends
                // here.
                return ((ClickToMessagingOnFeedBottomSheetFragment) input).productContext;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
