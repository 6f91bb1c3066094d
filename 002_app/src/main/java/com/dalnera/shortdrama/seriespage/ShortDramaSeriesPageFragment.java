/*
 * Drives a screen for one drama series. It builds a Litho view inside a pull-to-refresh parent and
 * reads header and episode state from a lazily created view model. updateUi, called from onResume
 * and elsewhere, turns that state into one large props object for the component tree. Lifecycle
 * callbacks restore once-per-session logging flags from the saved bundle, register the back
 * callback and a series-changed listener, and log impression and dismiss events that share one
 * request session id and start time. A suspending launch path uses watch history to choose the
 * starting episode and resume position before opening the viewer, and onActivityResult refreshes
 * the view model or finishes the page when the manage, add-episodes and creation flows return.
 */
package com.dalnera.shortdrama.seriespage;

import X.ActivityFinisher;
import X.AnalyticsModule;
import X.ApiRequest;
import X.ApiRequestBuilder;
import X.ArgChecks;
import X.BackDispatcher;
import X.BackPressCallback;
import X.BannerAction;
import X.BaseFragment2;
import X.BlockedFields;
import X.BooleanHelpers;
import X.BooleanProvider;
import X.CachedUser;
import X.CancellableTask;
import X.Checks;
import X.ClassRef;
import X.CollectionHelpers;
import X.ComponentTreeBuilder;
import X.ConfigOptions;
import X.ContentHolder;
import X.ContentHolderImpl;
import X.Converters;
import X.CreationFunnelLogger;
import X.CreationLoggers;
import X.CreatorInfoCallback;
import X.CreatorKey;
import X.DraftReady;
import X.EmptyListHolder;
import X.EmptyMapHolder;
import X.EntryHelpers;
import X.EntrySource;
import X.EpisodeItem;
import X.EpisodeProgressState;
import X.EpisodeProgressSummary;
import X.EpisodeRow;
import X.EpisodeRowBinder;
import X.EpisodeSlot;
import X.EpisodeSummaryLabel;
import X.EpisodesError;
import X.EpisodesLoaded;
import X.EpisodesState;
import X.EpisodesStates;
import X.EpisodesUnavailable;
import X.ErrorDetailsFactory;
import X.ErrorFactory;
import X.ErrorStateTracker;
import X.EventBus;
import X.EventDispatcher;
import X.EventListenerLambda;
import X.EventParamsHelper;
import X.EventSubscriber;
import X.ExperimentGate2;
import X.FlowCollectors;
import X.FormatArgs;
import X.FragmentAction;
import X.FragmentCallback;
import X.FragmentGate;
import X.FragmentItemAction;
import X.FragmentLambda;
import X.FragmentListener;
import X.FragmentValueAction;
import X.FunnelAction;
import X.FunnelEntryPoint;
import X.FunnelLoggingContext;
import X.FunnelOutcome;
import X.FunnelSurface;
import X.GraphQLHelpers;
import X.GraphQLNode;
import X.HeaderAction;
import X.HeaderError;
import X.HeaderLoaded;
import X.HeaderLongAction;
import X.HeaderState;
import X.HeaderUnavailable;
import X.IapHost;
import X.IapLambda;
import X.IntEnums;
import X.LambdaUtils;
import X.LaunchViewerContinuation;
import X.LazyFactory;
import X.LazyValue;
import X.ListOps;
import X.LithoConfig;
import X.LithoConfigs;
import X.LithoContext;
import X.LithoSetupRunnable;
import X.LoggerLambda;
import X.LoggingSurface;
import X.ManageSeriesRunnable;
import X.MapBuilder;
import X.Media;
import X.MediaChecks;
import X.MediaInfo;
import X.MobileConfig;
import X.MobileConfigProvider;
import X.ModalLauncher;
import X.ModuleInfo;
import X.NameMapper;
import X.NoProgressLabel;
import X.NumberCoercion;
import X.NumberParser;
import X.PairListConverter;
import X.PairMaps;
import X.ReadinessAnnotation;
import X.ReadinessFlagAnnotation;
import X.ReadinessLogger;
import X.ReadinessLongAnnotation;
import X.ReadinessReporter;
import X.ReelCreationLauncher;
import X.RefreshSpinnerDrawable;
import X.RefreshTrigger;
import X.RelationshipCache;
import X.RepositoryFactory;
import X.RequestMethod;
import X.RequestScheduler;
import X.ResolveStartEpisodeContinuation;
import X.ResponseParser;
import X.ResultUnwrapper;
import X.ResumeCallback;
import X.ResumePositionContinuation;
import X.ReviewStatus;
import X.SampledLogEvent;
import X.SampledLoggerProvider;
import X.SaveState;
import X.ScrollSetupRunnable;
import X.SeenEpisodeStore;
import X.SeriesChangedEvent;
import X.SeriesCoroutine;
import X.SeriesEvent;
import X.SeriesHeader;
import X.SeriesInfo;
import X.SeriesKey;
import X.SeriesLogger;
import X.SeriesPageDialog;
import X.SeriesPageDismissReason;
import X.SeriesPageEventParams;
import X.SeriesPageEventType;
import X.SeriesPageLoggingContext;
import X.SeriesPagePrefetch;
import X.SeriesPageProps;
import X.SeriesPageViewModel;
import X.SeriesRefreshEvent;
import X.SeriesTitleCache;
import X.SeriesTitleEntry;
import X.ShortDramaGates;
import X.SoftErrorReporter;
import X.SpinnerRenderer;
import X.StartEpisode;
import X.StartEpisodeCandidate;
import X.StateHolder;
import X.StringChecks;
import X.StringResourceLambda;
import X.StringTable;
import X.StringTable2;
import X.StringTable3;
import X.SummaryTextLabel;
import X.SuspendState;
import X.TextReviewMappings;
import X.TextReviewStatus;
import X.TextUtil;
import X.ThemeColors;
import X.TitleCacheFactory;
import X.ToastBuilder;
import X.ToastFactory;
import X.ToastHelpers;
import X.TraceMarkers;
import X.UiScope;
import X.UploadFunnelLogger;
import X.UploadStep;
import X.UserCache;
import X.UserLookup;
import X.UsernameInfoCallback;
import X.ViewLifecycle;
import X.ViewModelHelpers;
import X.ViewModelOwnerLambda;
import X.ViewModelStoreLambda;
import X.ViewUtil;
import X.ViewerLauncher;
import X.ViewerPrefetcher;
import X.ViewerPrefetcherFactory;
import X.WatchProgress;
import X.WatchedAllLabel;
import X.WatchedCountLabel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgView;
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;
import com.dalnera.modal.ModalActivity;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;
import com.dalnera.shortdrama.startingmedia.ShortDramaStartingMedia;
import com.dalnera.shortdrama.visibility.ShortDramaSeriesVisibilityRepository;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryManagerImpl;
import com.dalnera.ui.animation.pushlayout.PushRefreshableNestedScrollingParent;
import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Many helpers below are public static and take the fragment as a parameter instead of using this.
 * They read and write its public fields directly, so most fields are shared state across those
 * helpers and the lifecycle callbacks.
 */
public final class ShortDramaSeriesPageFragment extends BaseFragment2 implements AnalyticsModule {
    /**
     * Elapsed-realtime timestamp taken in onViewCreated, and taken again in onResume after a
     * dismiss was logged. buildSaveStateParams subtracts it from the current elapsed realtime to
     * report time spent on the page.
     */
    public long startTimeMs;
    public Drawable backArrowDrawable;
    /**
     * An explicit exit reason, set before leaving the page (viewer launch, finishWithReason). When
     * it is non-null, onStop logs it instead of the reason inferred from the activity state.
     * onResume clears it once a dismiss has been logged.
     */
    public SeriesPageDismissReason lastExitReason;
    public LithoView lithoView;
    public IgView progressView;
    public SeriesPageDialog activeDialog;
    /**
     * Created in onCreate only when the short-drama gate is on, and null otherwise. Its presence
     * also decides whether impressionTracker exists and whether updateUi reports trackReadiness.
     */
    public ReadinessLogger readinessLogger;
    /**
     * Built in onViewCreated only when purchases are enabled for the session, and dropped in
     * onDestroyView, so it lives as long as the view does.
     */
    public ShortDramaIapManager iapManager;
    /**
     * Session-scoped repository fetched or created in onCreate. updateUi reads per-playlist hidden
     * overrides from it and throws if it was never set.
     */
    public ShortDramaSeriesVisibilityRepository seriesVisibilityRepository;
    public RefreshableNestedScrollingParent scrollParent;
    /**
     * When non-null, updateUi builds an EpisodeRowBinder around it for the episode list.
     * onDestroyView unregisters it and clears it.
     */
    public FragmentListener pendingCallback;
    /**
     * Lookup key (user id or username) of the creator whose profile info was last requested.
     * updateUi compares the current key against it and fetches again only when the key changes.
     * onDestroyView clears it so a recreated view fetches again.
     */
    public String usernameForInfo;
    /**
     * Entry media id used for impression logging. It comes from the saved bundle if present,
     * otherwise from entryMediaId, so it survives recreation even though the argument itself is
     * removed.
     */
    public String entrySourceMediaId;
    /**
     * Read from the arguments in onCreate and then removed from them. Whether it is non-null feeds
     * the readiness flag annotation and the early series-key update.
     */
    public String entryEpisodeMediaId;
    /**
     * Read once in onCreate and then removed from the arguments. A recreated fragment therefore
     * sees null here and relies on the saved-bundle copy kept in entrySourceMediaId.
     */
    public String entryMediaId;
    /**
     * Attempt id shared by the manage-series funnel events. It is created lazily in
     * buildManageSeriesFunnelContext and kept across recreation through the saved bundle.
     */
    public String insightsFlowAttemptId;
    /**
     * Creation-flow attempt id made when the add button is tapped. The creation result branch of
     * onActivityResult consumes and clears it, so the upload log carries the same id as the CREATE
     * action.
     */
    public String pendingAddMediaId;
    /**
     * Set to true just before either viewer launch path starts the viewer.
     */
    public boolean navigatedToViewer;
    public boolean pendingCommentsOpen;
    /**
     * This flag and the other logged or opened flags below are restored in onCreate and written
     * back in onSaveInstanceState, so each one-time event stays one-time across process or
     * configuration recreation.
     */
    public boolean loggedCompactHeaderExposure;
    public boolean hasPendingRefresh;
    public boolean seriesDataFailed;
    public boolean loggedReportedTombstoneImpression;
    public boolean loggedInsightsEntryImpression;
    /**
     * Set in onStop after the dismiss event is logged, so the event is sent only once per visible
     * session. onResume resets it and starts a new session timer.
     */
    public boolean loggedSeriesPageDismiss;
    /**
     * Guards the series-page impression in updateUi. It is only set after the impression
     * parameters could be built, so a page with no numeric series id keeps retrying.
     */
    public boolean loggedSeriesPageImpression;
    public boolean loggedTextReviewBannerImpression;
    /**
     * When true, updateUi skips posting the manage-series sheet that a deeplink argument asks for.
     */
    public boolean openedManageFromDeeplink;
    /**
     * Follow state for the header creator, taken from the session user cache in updateUi and
     * passed to the props. onDestroyView resets it.
     */
    public boolean creatorFollowed;
    /**
     * Cleared on every early exit of launchEpisodeViewer and again in onResume, so a later launch
     * is not treated as still in flight.
     */
    public boolean launchingViewer;
    /**
     * When true, updateUi marks the series hidden regardless of any playlist or header visibility
     * value.
     */
    public boolean reportedTombstoneVisible;
    public boolean isPaused;
    public boolean wasBackgrounded;
    /**
     * Only non-null between onCreateView and onDestroyView. While it is null, updateUi computes
     * everything except the props and skips handing them to the tree.
     */
    public ComponentTree componentTree;
    /**
     * Exists only when readinessLogger exists. Its handled flag makes updateUi run the activity
     * finisher once per error episode instead of on every call.
     */
    public ErrorStateTracker impressionTracker;
    /**
     * Module name returned by getModuleName and copied into logging contexts and the readiness
     * logger.
     */
    public final String moduleName = StringTable2.get(193);
    public final boolean backNavigationEnabled;
    /**
     * Lazily resolved object that the callers cast to CreationLoggers to reach its funnel and
     * upload loggers.
     */
    public final LazyValue navigationProvider;
    public final EventBus eventBus;
    public final ContentHolder contentHolder;
    /**
     * Random id generated once per fragment instance. It is attached to page events, viewer
     * launches and the IAP manager so their logs can be joined.
     */
    public final String requestSessionId;
    /**
     * The view model is resolved on first use through the owner and store lambdas below; read it
     * through getViewModel.
     */
    public final LazyValue viewModel;
    public final LazyValue insetsProvider;
    /**
     * Registered with the activity's back dispatcher against the view lifecycle in onViewCreated.
     * finishWithReason disables it before dispatching back.
     */
    public final BackPressCallback backPressCallback;
    /**
     * Registered for SeriesChangedEvent in onCreate and unregistered in onDestroy. Both calls must
     * stay paired with the same instance.
     */
    public final EventSubscriber seriesChangedListener;

    /**
     * Only builds lazy holders and fixed ids. No view model, logger or insets provider is created
     * until something first reads it.
     */
    public ShortDramaSeriesPageFragment() {
        backNavigationEnabled = true;
        navigationProvider = ArgChecks.lazy(new LoggerLambda(this, 36));
        eventBus = EventBus.create();
        contentHolder = new ContentHolderImpl();
        requestSessionId = CollectionHelpers.randomId();
        FragmentLambda ownerProducer = new FragmentLambda(this, 97);
        // The owner is resolved lazily, and the store lambda and owner producer are handed to
        // viewModelLazy. Reading viewModel the first time therefore creates or fetches the view
        // model bound to that owner.
        LazyValue viewModelOwner = ArgChecks.lazyKeyed(new ViewModelOwnerLambda(this, 211), 1019);
        ClassRef viewModelClass = EntryHelpers.kotlinClass(SeriesPageViewModel.class);
        viewModel = ViewModelHelpers.viewModelLazy(viewModelOwner, new ViewModelStoreLambda(viewModelOwner, 267),
                ownerProducer, viewModelClass, 268);
        insetsProvider = LazyFactory.create(new FragmentLambda(this, 96));
        backPressCallback = new BackPressCallback(this, 2);
        seriesChangedListener = new EventListenerLambda(this, 16);
    }

    /**
     * Assembles the logging context for the page. episodeCount comes only from a loaded header,
     * and seriesId and userId are parsed from the arguments. Each value is null when missing or
     * not numeric, so series_id "123" and user_id "abc" give 123 and null.
     */
    public static final SeriesPageLoggingContext buildLoggingParams(ShortDramaSeriesPageFragment fragment) {
        Object headerState = SeriesPageViewModel.getHeaderState(fragment);
        boolean headerLoaded = headerState instanceof HeaderLoaded;
        Long userId = null;
        HeaderLoaded loaded;
        SeriesHeader header;
        Long episodeCount;
        if (headerLoaded && (loaded = (HeaderLoaded) headerState) != null && (header = loaded.header) != null) {
            episodeCount = BooleanHelpers.boxLong(header.episodeCount);
        } else {
            episodeCount = null;
        }
        Bundle arguments = fragment.mArguments;
        String seriesIdText;
        Long seriesId;
        if (arguments != null && (seriesIdText = Converters.getSeriesId(arguments)) != null) {
            seriesId = NumberParser.toLongOrNull(seriesIdText);
        } else {
            seriesId = null;
        }
        // The user id is read from the arguments, not from the header; see getCreatorUserId for
        // the header-aware variant.
        BaseBundle userArguments = fragment.mArguments;
        if (userArguments != null) {
            String userIdText = userArguments.getString("user_id");
            if (userIdText != null) {
                userId = NumberParser.toLongOrNull(userIdText);
            }
        }
        SeriesPageViewModel pageViewModel = getViewModel(fragment);
        String currentSeriesId = SeriesPageViewModel.getSeriesIdOrEmpty(pageViewModel);
        // An empty series id skips the access-store lookup and reports not premium.
        boolean isPremium = currentSeriesId.length() == 0 ? false
                : pageViewModel.accessStore.getState(currentSeriesId).isPremium;
        String sessionId = fragment.requestSessionId;
        String name = fragment.moduleName;
        ModuleInfo moduleInfo = new ModuleInfo(name, null);
        SeriesPageLoggingContext context = new SeriesPageLoggingContext(0);
        context.seriesId = seriesId;
        context.userId = userId;
        context.episodeCount = episodeCount;
        context.isPremium = isPremium;
        context.sessionId = sessionId;
        context.moduleInfo = moduleInfo;
        context.surface = LoggingSurface.SERIES_PAGE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return context;
    }

    /**
     * Returns null unless the arguments hold a series id that parses as a long, and every caller
     * skips logging in that case. The explicit episodeCount argument wins, and only when it is
     * null does the count come from a loaded header.
     */
    public static final SeriesPageEventParams buildSaveStateParams(ShortDramaSeriesPageFragment fragment,
            Long entryMediaIdValue, Long episodeCount) {
        Long resolvedEpisodeCount = episodeCount;
        Bundle arguments = fragment.mArguments;
        String noSessionId = null;
        if (arguments != null) {
            String seriesIdText = Converters.getSeriesId(arguments);
            if (seriesIdText != null) {
                Long seriesId = NumberParser.toLongOrNull(seriesIdText);
                if (seriesId != null) {
                    String name = fragment.moduleName;
                    ModuleInfo moduleInfo = new ModuleInfo(name, null);
                    // The creator id comes from getCreatorUserId, so it prefers the loaded
                    // header's creator over the user_id argument.
                    String creatorIdText = getCreatorUserId(fragment);
                    Long creatorId = creatorIdText != null ? NumberParser.toLongOrNull(creatorIdText) : null;
                    if (episodeCount == null) {
                        Object headerState = SeriesPageViewModel.getHeaderState(fragment);
                        if (headerState instanceof HeaderLoaded) {
                            HeaderLoaded loaded = (HeaderLoaded) headerState;
                            if (loaded != null) {
                                SeriesHeader header = loaded.header;
                                if (header != null) {
                                    resolvedEpisodeCount = BooleanHelpers.boxLong(header.episodeCount);
                                } else {
                                    resolvedEpisodeCount = null;
                                }
                            } else {
                                resolvedEpisodeCount = null;
                            }
                        } else {
                            resolvedEpisodeCount = null;
                        }
                    }
                    SeriesPageViewModel pageViewModel = getViewModel(fragment);
                    String currentSeriesId = SeriesPageViewModel.getSeriesIdOrEmpty(pageViewModel);
                    Boolean isPremium = currentSeriesId.length() == 0 ? false
                            : pageViewModel.accessStore.getState(currentSeriesId).isPremium;
                    SeriesInfo seriesInfo = new SeriesInfo(moduleInfo, isPremium, seriesId, creatorId,
                            resolvedEpisodeCount);
                    Bundle sourceArguments = fragment.mArguments;
                    EntrySource noEntrySource = null;
                    Serializable serializable;
                    if (sourceArguments != null) {
                        // The entry source is kept only when the stored value really is an
                        // EntrySource; any other serializable becomes null.
                        serializable = sourceArguments.getSerializable(StringTable.get(561));
                    } else {
                        serializable = null;
                    }
                    EntrySource entrySource = serializable instanceof EntrySource ? (EntrySource) serializable
                            : noEntrySource;
                    String sessionId = fragment.requestSessionId;
                    // The time spent is clamped at zero. For example, startTimeMs 10000 and now
                    // 13500 gives 3500, while a start time later than now gives 0.
                    long elapsed = SystemClock.elapsedRealtime() - fragment.startTimeMs;
                    long timeSpentMs = elapsed < 0L ? 0L : elapsed;
                    BaseBundle catalogueArguments = fragment.mArguments;
                    // The catalogue session id is passed through so page events can be joined with
                    // the catalogue page that opened this one.
                    String cataloguePageSessionId = catalogueArguments != null
                            ? catalogueArguments.getString("catalogue_page_session_id")
                            : noSessionId;
                    SeriesPageEventParams params = new SeriesPageEventParams();
                    params.seriesInfo = seriesInfo;
                    params.entryMediaId = entryMediaIdValue;
                    params.entrySource = entrySource;
                    params.sessionId = sessionId;
                    params.timeSpentMs = timeSpentMs;
                    params.cataloguePageSessionId = cataloguePageSessionId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return params;
                }
            }
        }
        return null;
    }

    /**
     * Builds the funnel context for the manage-series button. The seriesId string is kept as
     * given, and it is also parsed to a long, which becomes null when it is not numeric.
     */
    public static final FunnelLoggingContext buildManageSeriesFunnelContext(ShortDramaSeriesPageFragment fragment,
            String seriesId) {
        FunnelSurface surface = FunnelSurface.SERIES_PAGE;
        FunnelEntryPoint entryPoint = FunnelEntryPoint.MANAGE_SERIES_BUTTON;
        String attemptId = fragment.insightsFlowAttemptId;
        // The first call creates the attempt id and stores it on the fragment. Later calls,
        // including after recreation through the saved bundle, reuse it, so one manage flow logs
        // under one id.
        if (attemptId == null) {
            attemptId = CollectionHelpers.randomId();
            fragment.insightsFlowAttemptId = attemptId;
        }
        Long seriesIdValue = NumberParser.toLongOrNull(seriesId);
        String userId = fragment.getSession().userId;
        return new FunnelLoggingContext(entryPoint, surface, seriesIdValue, attemptId, seriesId, userId);
    }

    public static final SeriesPageViewModel getViewModel(ShortDramaSeriesPageFragment fragment) {
        return (SeriesPageViewModel) fragment.viewModel.getValue();
    }

    /**
     * Reads two argument strings, either of which may be null, and hands both to
     * ShortDramaStartingMedia.parse.
     */
    public static final ShortDramaStartingMedia buildStartingMedia(ShortDramaSeriesPageFragment fragment) {
        BaseBundle arguments = fragment.mArguments;
        String firstValue = arguments != null ? arguments.getString(StringTable.get(1974)) : null;
        BaseBundle secondArguments = fragment.mArguments;
        return ShortDramaStartingMedia.parse(firstValue,
                secondArguments != null ? secondArguments.getString(StringTable.get(1975)) : null);
    }

    // Suspending: picks the episode (and resume position) the viewer should open on.
    public static final Object resolveStartEpisode(EpisodeItem fallbackEpisode, ShortDramaSeriesPageFragment fragment,
            String seriesId, List episodes, ResumeCallback continuation) {
        try {
            EpisodeItem currentFallback = fallbackEpisode;
            List currentEpisodes = episodes;
            String currentSeriesId = seriesId;
            int reuseState;
            // A continuation of this type with typeTag 1 and the high bit set in its label means
            // the function is being resumed. The bit is cleared and the saved locals are reused.
            // Any other continuation is wrapped in a fresh state object.
            if (continuation instanceof ResolveStartEpisodeContinuation) {
                int typeTag = ((ResolveStartEpisodeContinuation) continuation).typeTag;
                reuseState = 1;
                if (typeTag != 1) {
                    reuseState = 0;
                }
            } else {
                reuseState = 0;
            }
            ResolveStartEpisodeContinuation state;
            stateReady: {
                if (reuseState != 0) {
                    state = (ResolveStartEpisodeContinuation) continuation;
                    int previousLabel = state.label;
                    if ((previousLabel & 0x80000000) != 0) {
                        state.label = previousLabel - Integer.MIN_VALUE;
                        break stateReady;
                    }
                }
                state = new ResolveStartEpisodeContinuation(fragment, continuation);
            }
            Object result = state.result;
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            // The label selects the entry point: 0 is the first call, 1 resumes after
            // getLastWatchedEpisodeId, and 2 resumes after launchEpisodeViewerWatchTime. Any other
            // value raises the resume-before-invoke error.
            int label = state.label;
            startFromFirst: {
                Exception error;
                String logTag;
                handleError: {
                    boolean locked;
                    StartEpisode startEpisode;
                    buildResult: {
                        int episodeIndex;
                        String episodeId;
                        StartEpisodeCandidate candidate;
                        int resumePositionMs;
                        positionKnown: {
                            positionLoaded: {
                                ShortDramaWatchHistoryManagerImpl manager;
                                String lastWatchedId;
                                lastWatchedKnown: {
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                error = CollectionHelpers.resumeBeforeInvoke();
                                                throw error;
                                            }
                                            // Resuming after the watch-time call restores the
                                            // chosen candidate and index, then jumps to building
                                            // the result with the returned position.
                                            episodeIndex = state.episodeIndex;
                                            episodeId = (String) state.episodeId;
                                            candidate = (StartEpisodeCandidate) state.candidate;
                                            logTag = (String) state.logTag;
                                            currentFallback = (EpisodeItem) state.fallbackEpisode;
                                            try {
                                                ResultUnwrapper.throwOnFailure(result);
                                                break positionLoaded;
                                            } catch (Exception e) {
                                                error = e;
                                                break handleError;
                                            }
                                        }
                                        // Resuming after the last-watched query restores the
                                        // manager, the episode list and the series id that were
                                        // saved before suspending.
                                        manager = (ShortDramaWatchHistoryManagerImpl) state.manager;
                                        logTag = (String) state.logTag;
                                        currentFallback = (EpisodeItem) state.fallbackEpisode;
                                        currentEpisodes = (List) state.episodes;
                                        currentSeriesId = (String) state.seriesId;
                                        try {
                                            ResultUnwrapper.throwOnFailure(result);
                                        } catch (Exception e) {
                                            error = e;
                                            break handleError;
                                        }
                                    } else {
                                        // On the first call, a view model without a watch history
                                        // manager reports a soft error and falls through to the
                                        // plain first-episode fallback.
                                        ResultUnwrapper.throwOnFailure(result);
                                        logTag = "ShortDramaSeriesPageFragment.launchFromResumeOrStart";
                                        manager = getViewModel(fragment).watchHistoryManager;
                                        if (manager == null) {
                                            SoftErrorReporter.INSTANCE.report(IntEnums.SOFT_ERROR,
                                                    "ShortDramaSeriesPageFragment.launchFromResumeOrStart.managerNull",
                                                    ErrorDetailsFactory.create(), 817902720);
                                            break startFromFirst;
                                        }
                                        try {
                                            SeriesPageViewModel pageViewModel = getViewModel(fragment);
                                            // The last watched episode is looked up in order from
                                            // the selected episode id, then the cached progress
                                            // state, and only then from the manager. A hit in
                                            // either cache avoids the suspending query.
                                            lastWatchedId = (String) pageViewModel.selectedEpisodeId.getValue();
                                            if (lastWatchedId != null) {
                                                break lastWatchedKnown;
                                            }
                                            lastWatchedId = ((EpisodeProgressState) pageViewModel.episodeProgress
                                                    .getValue()).lastWatchedEpisodeId;
                                            if (lastWatchedId != null) {
                                                break lastWatchedKnown;
                                            }
                                            // Locals needed later are stored on the state object
                                            // before suspending, because a resume re-enters the
                                            // function at label 1 with nothing but this object.
                                            state.seriesId = seriesId;
                                            state.episodes = episodes;
                                            state.fallbackEpisode = fallbackEpisode;
                                            state.logTag = "ShortDramaSeriesPageFragment.launchFromResumeOrStart";
                                            state.manager = manager;
                                            state.label = 1;
                                            result = manager.getLastWatchedEpisodeId(seriesId, state);
                                            // COROUTINE_SUSPENDED means the query will finish
                                            // later, so the marker is returned to the caller and
                                            // execution continues on resume.
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break handleError;
                                        }
                                    }
                                    try {
                                        lastWatchedId = (String) result;
                                        // Without any watch history, the result is the fallback
                                        // episode at index 0 with position 0, unlocked.
                                        if (lastWatchedId == null) {
                                            String fallbackId = currentFallback.id;
                                            locked = false;
                                            startEpisode = new StartEpisode();
                                            startEpisode.episodeId = fallbackId;
                                            startEpisode.index = 0;
                                            startEpisode.resumePositionMs = 0;
                                            break buildResult;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                }
                                try {
                                    SeriesPageViewModel pageViewModel = getViewModel(fragment);
                                    MobileConfig config = CollectionHelpers.getConfig(pageViewModel.userSession, false);
                                    ConfigOptions options = ConfigOptions.DEFAULT;
                                    // The completion threshold comes from the user's mobile config
                                    // and is passed to WatchProgress.isCompleted to decide whether
                                    // the last watched episode is finished.
                                    long completionThreshold = ((MobileConfigUnsafeContext) config).Bpu(options,
                                            36605039897024595L);
                                    WatchProgress progress = (WatchProgress) ((EpisodeProgressState) pageViewModel.episodeProgress
                                            .getValue()).progressByEpisode.get(lastWatchedId);
                                    int hasMorePages = 0;
                                    Object earliestSlot = null;
                                    Number listIndex;
                                    // listIndex is the position of the last watched id in the
                                    // loaded episode list. It is null when the list is missing or
                                    // the id is not in it; for example, [a, b, c] with b last
                                    // watched gives 1.
                                    if (currentEpisodes != null) {
                                        Iterator iterator = currentEpisodes.iterator();
                                        int index = 0;
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                index = -1;
                                                break;
                                            }
                                            if (lastWatchedId.equals(((EpisodeItem) iterator.next()).id)) {
                                                break;
                                            }
                                            index++;
                                        }
                                        listIndex = index;
                                        if (listIndex.intValue() < 0) {
                                            listIndex = null;
                                        }
                                    } else {
                                        listIndex = null;
                                    }
                                    candidateReady: {
                                        boolean isLocked;
                                        lockChecked: {
                                            int startIndex;
                                            indexKnown: {
                                                searchSlots: {
                                                    // Only a completed last watched episode moves the
                                                    // start point; unfinished progress falls through to
                                                    // resuming the same episode.
                                                    if (progress != null) {
                                                        Number episodeNumber = NumberParser.toIntOrNull(progress.episodeNumber);
                                                        if (progress.isCompleted(completionThreshold)) {
                                                            // With known slots and an episode number,
                                                            // findEpisodeByNumber is tried first. If it finds
                                                            // nothing, the slot with the lowest episodeNumber is
                                                            // used, so slots numbered 5, 2 and 7 pick 2. Because
                                                            // the slots are non-empty here, one of the two
                                                            // always yields a candidate.
                                                            if (!pageViewModel.episodeSlots.isEmpty() && episodeNumber != null) {
                                                                EpisodeSlot slot = SeriesPageViewModel
                                                                        .findEpisodeByNumber(pageViewModel, episodeNumber.intValue());
                                                                if (slot != null) {
                                                                    candidate = SeriesPageViewModel.toCandidate(slot, pageViewModel);
                                                                    break candidateReady;
                                                                }
                                                                Iterator iterator = pageViewModel.episodeSlots.iterator();
                                                                if (iterator.hasNext()) {
                                                                    earliestSlot = iterator.next();
                                                                    if (iterator.hasNext()) {
                                                                        int lowestNumber = ((EpisodeSlot) earliestSlot).episodeNumber;
                                                                        do {
                                                                            Object next;
                                                                            Object current = next = iterator.next();
                                                                            int number = ((EpisodeSlot) next).episodeNumber;
                                                                            if (lowestNumber > number) {
                                                                                earliestSlot = current;
                                                                                lowestNumber = number;
                                                                            }
                                                                        } while (iterator.hasNext());
                                                                    }
                                                                }
                                                                slot = (EpisodeSlot) earliestSlot;
                                                                if (slot != null) {
                                                                    candidate = SeriesPageViewModel.toCandidate(slot, pageViewModel);
                                                                    break candidateReady;
                                                                }
                                                            }
                                                            // Reached only when there are no episode slots or
                                                            // the progress has no parsable number. The loaded
                                                            // list is used instead, and a last watched id that
                                                            // is not in the list skips straight to the slot
                                                            // search.
                                                            if (currentEpisodes != null) {
                                                                if (listIndex == null) {
                                                                    break searchSlots;
                                                                }
                                                                Object episodesValue = pageViewModel.episodesState.getValue();
                                                                if (episodesValue instanceof EpisodesLoaded) {
                                                                    EpisodesLoaded loaded = (EpisodesLoaded) episodesValue;
                                                                    if (loaded != null && loaded.hasMorePages) {
                                                                        hasMorePages = 1;
                                                                    }
                                                                }
                                                                // hasMorePages becomes 1 only for a loaded state
                                                                // that reports more pages, which stops the
                                                                // wrap-around below when the last loaded episode is
                                                                // not the true last one.
                                                                int lastIndex = currentEpisodes.size() - 1;
                                                                int currentIndex = listIndex.intValue();
                                                                // Advance to the next episode, wrapping only when no more pages remain.
                                                                if (currentIndex != lastIndex || hasMorePages == 0) {
                                                                    // For example, with three loaded episodes, current
                                                                    // index 2 and no more pages, the next index is (2 +
                                                                    // 1) % 3 = 0. With more pages, index 2 instead falls
                                                                    // through and resumes episode 2.
                                                                    int nextIndex = (currentIndex + 1) % currentEpisodes.size();
                                                                    String nextId = ((EpisodeItem) currentEpisodes.get(nextIndex)).id;
                                                                    isLocked = pageViewModel.isEpisodeLocked(nextId);
                                                                    candidate = new StartEpisodeCandidate();
                                                                    candidate.episodeId = nextId;
                                                                    candidate.index = nextIndex;
                                                                    candidate.advanced = true;
                                                                    break lockChecked;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // An unfinished episode, or a finished one that
                                                    // could not advance, resumes at its own position in
                                                    // the loaded list when it was found there.
                                                    if (listIndex != null) {
                                                        startIndex = listIndex.intValue();
                                                        break indexKnown;
                                                    }
                                                }
                                                // When the id is not in the loaded list, its index
                                                // is searched among the slots instead, and index 0
                                                // is used when neither contains it.
                                                Iterator iterator = pageViewModel.episodeSlots.iterator();
                                                int index = 0;
                                                while (true) {
                                                    if (!iterator.hasNext()) {
                                                        index = -1;
                                                        break;
                                                    }
                                                    if (lastWatchedId.equals(((EpisodeSlot) iterator.next()).episodeId)) {
                                                        break;
                                                    }
                                                    index++;
                                                }
                                                listIndex = index;
                                                if (listIndex.intValue() < 0) {
                                                    startIndex = 0;
                                                } else {
                                                    startIndex = listIndex.intValue();
                                                }
                                            }
                                            // The lock state is looked up for the episode actually
                                            // chosen, so the advanced and non-advanced branches
                                            // both check their own id.
                                            isLocked = pageViewModel.isEpisodeLocked(lastWatchedId);
                                            candidate = new StartEpisodeCandidate();
                                            candidate.episodeId = lastWatchedId;
                                            candidate.index = startIndex;
                                            candidate.advanced = false;
                                        }
                                        candidate.locked = isLocked;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    episodeId = candidate.episodeId;
                                    episodeIndex = candidate.index;
                                    // An advanced candidate is a different episode from the one
                                    // last watched, so it starts at position 0 without asking for
                                    // a saved position.
                                    if (candidate.advanced) {
                                        resumePositionMs = 0;
                                        break positionKnown;
                                    }
                                    // References that are not needed after the watch-time call are
                                    // cleared before suspending, and the candidate, id and index
                                    // are kept for building the result.
                                    state.seriesId = null;
                                    state.episodes = null;
                                    state.fallbackEpisode = currentFallback;
                                    state.logTag = logTag;
                                    state.manager = null;
                                    state.candidate = candidate;
                                    state.episodeId = episodeId;
                                    state.episodeIndex = episodeIndex;
                                    state.label = 2;
                                    result = launchEpisodeViewerWatchTime(fragment, manager, currentSeriesId, episodeId,
                                            logTag, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                            }
                            try {
                                // The boxed integer returned by the watch-time call, whether
                                // received directly or on resume, becomes the resume position in
                                // milliseconds.
                                resumePositionMs = CollectionHelpers.unboxInt(result);
                            } catch (Exception e) {
                                error = e;
                                break handleError;
                            }
                        }
                        try {
                            locked = candidate.locked;
                            startEpisode = new StartEpisode();
                            startEpisode.episodeId = episodeId;
                            startEpisode.index = episodeIndex;
                            startEpisode.resumePositionMs = resumePositionMs;
                        } catch (Exception e) {
                            error = e;
                            break handleError;
                        }
                    }
                    try {
                        startEpisode.locked = locked;
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return startEpisode;
                }
                // A cancellation is rethrown so cancelling the caller's scope stops this function.
                // Any other failure is reported under the log tag with a ".room" suffix and then
                // falls back to the first episode.
                if (error instanceof CancellationException) {
                    throw error;
                }
                SoftErrorReporter reporter = SoftErrorReporter.INSTANCE;
                String errorName = TextUtil.concat(logTag, ".room");
                reporter.reportException(IntEnums.SOFT_ERROR, errorName, error, ErrorDetailsFactory.create());
            }
            // Also reached when the watch history manager is null. The fallback result is the
            // first loaded episode from the start, unlocked.
            String fallbackId = currentFallback.id;
            StartEpisode startEpisode = new StartEpisode();
            startEpisode.episodeId = fallbackId;
            startEpisode.index = 0;
            startEpisode.resumePositionMs = 0;
            startEpisode.locked = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return startEpisode;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable as-is, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Suspending: resume position in ms for the episode, or 0 if it is not the last watched one.
    public static final Object launchEpisodeViewerWatchTime(ShortDramaSeriesPageFragment fragment,
            ShortDramaWatchHistoryManagerImpl manager, String seriesId, String episodeId, String logTag,
            ResumeCallback continuation) {
        try {
            int reuseState;
            // This is the same resume check as in resolveStartEpisode, but keyed on typeTag 4 and
            // the ResumePositionContinuation type.
            if (continuation instanceof ResumePositionContinuation) {
                int typeTag = ((ResumePositionContinuation) continuation).typeTag;
                reuseState = 1;
                if (typeTag != 4) {
                    reuseState = 0;
                }
            } else {
                reuseState = 0;
            }
            ResumePositionContinuation state;
            stateReady: {
                if (reuseState != 0) {
                    state = (ResumePositionContinuation) continuation;
                    int previousLabel = state.label;
                    if ((previousLabel & 0x80000000) != 0) {
                        state.label = previousLabel - Integer.MIN_VALUE;
                        break stateReady;
                    }
                }
                state = new ResumePositionContinuation(fragment, continuation, 4);
            }
            Object result = state.result;
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            int label = state.label;
            // Zero is the default result, so a missing manager, missing progress, a finished
            // episode or a reported error all return position 0.
            int positionMs = 0;
            done: {
                Exception error;
                handleError: {
                    progressLoaded: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    error = CollectionHelpers.resumeBeforeInvoke();
                                    throw error;
                                }
                                logTag = (String) state.logTag;
                                try {
                                    ResultUnwrapper.throwOnFailure(result);
                                    break progressLoaded;
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                            }
                            manager = (ShortDramaWatchHistoryManagerImpl) state.manager;
                            logTag = (String) state.logTag;
                            episodeId = (String) state.episodeId;
                            seriesId = (String) state.seriesId;
                            try {
                                ResultUnwrapper.throwOnFailure(result);
                            } catch (Exception e) {
                                error = e;
                                break handleError;
                            }
                        } else {
                            ResultUnwrapper.throwOnFailure(result);
                            // Without a manager, a soft error is reported under the caller's log
                            // tag with a ".managerNull" suffix and the result is 0.
                            if (manager == null) {
                                SoftErrorReporter reporter = SoftErrorReporter.INSTANCE;
                                String errorName = TextUtil.concat(logTag, ".managerNull");
                                reporter.report(IntEnums.SOFT_ERROR, errorName, ErrorDetailsFactory.create(), 817902720);
                                break done;
                            }
                            try {
                                state.seriesId = seriesId;
                                state.episodeId = episodeId;
                                state.logTag = logTag;
                                state.manager = manager;
                                state.label = 1;
                                // The last watched id is fetched again here instead of being taken
                                // from the caller, so this function can be used on its own with
                                // any episode id.
                                result = manager.getLastWatchedEpisodeId(seriesId, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break handleError;
                            }
                        }
                        try {
                            // Only the last watched episode gets a saved position. If the caller
                            // asks for episode b while the history says a, the result is 0 without
                            // reading any progress.
                            if (!Checks.areEqual(episodeId, (String) result)) {
                                return EntryHelpers.boxInt(0);
                            }
                            state.seriesId = null;
                            state.episodeId = null;
                            state.logTag = logTag;
                            state.manager = null;
                            state.label = 2;
                            // The second suspension point; on resume at label 2 the progress
                            // arrives as the result and is read below.
                            result = manager.getWatchProgress(seriesId, episodeId, state);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break handleError;
                        }
                    }
                    try {
                        WatchProgress progress = (WatchProgress) result;
                        // A null progress or a non-positive duration leaves the position at 0. For
                        // example, duration 120.0 with position 45.25 gives 45250 ms, while
                        // position 119.5 counts as finished and gives 0.
                        if (progress != null) {
                            double duration = progress.durationSeconds;
                            if (!(duration <= 0.0)) {
                                double position = progress.positionSeconds;
                                // Within the last second counts as finished; start over.
                                if (!(position >= duration - 1.0)) {
                                    positionMs = (int) NumberCoercion.coerceToInt((long) (position * 1000.0));
                                }
                            }
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // The same error policy as resolveStartEpisode: cancellation propagates, and other
                // errors are reported with a ".room" suffix and return 0.
                if (error instanceof CancellationException) {
                    throw error;
                }
                SoftErrorReporter reporter = SoftErrorReporter.INSTANCE;
                String errorName = TextUtil.concat(logTag, ".room");
                reporter.reportException(IntEnums.SOFT_ERROR, errorName, error, ErrorDetailsFactory.create());
            }
            return EntryHelpers.boxInt(positionMs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspending launch of the episode viewer. It needs a loaded episode list with at least one
     * item, and it stops with launchingViewer cleared when the list is missing or the fragment is
     * detached. Otherwise it resolves the start episode and position, then hands everything to
     * ViewerLauncher.
     */
    public static final Object launchEpisodeViewer(ShortDramaSeriesPageFragment fragment, Integer entryIndex,
            String entrySource, ResumeCallback continuation) {
        String currentEntrySource = entrySource;
        LaunchViewerContinuation state;
        int previousLabel;
        // The resume check for typeTag 3. Label 1 resumes after resolveStartEpisode with the
        // header, series id and entry source restored from the state object.
        if (continuation instanceof LaunchViewerContinuation
                && (state = (LaunchViewerContinuation) continuation).typeTag == 3
                && ((previousLabel = state.label) & 0x80000000) != 0) {
            state.label = previousLabel - Integer.MIN_VALUE;
        } else {
            state = new LaunchViewerContinuation(fragment, continuation, 3);
        }
        Object result = state.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = state.label;
        int episodeCount = 0;
        String noUserId = null;
        launch: {
            String seriesId;
            SeriesHeader header;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionHelpers.resumeBeforeInvoke();
                }
                header = (SeriesHeader) state.header;
                seriesId = (String) state.seriesId;
                currentEntrySource = (String) state.entrySource;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                Bundle arguments = fragment.mArguments;
                // A missing series id becomes an empty string, which is passed on to
                // resolveStartEpisode and the viewer unchanged.
                if (arguments == null || (seriesId = Converters.getSeriesId(arguments)) == null) {
                    seriesId = "";
                }
                Object episodesState = SeriesPageViewModel.getEpisodesState(fragment);
                // Each of these checks ends the launch early and clears launchingViewer, so a tap
                // made while episodes are still loading does nothing.
                if (!(episodesState instanceof EpisodesLoaded)) {
                    fragment.launchingViewer = false;
                    break launch;
                }
                EpisodesLoaded loaded = (EpisodesLoaded) episodesState;
                if (loaded == null) {
                    fragment.launchingViewer = false;
                    break launch;
                }
                List episodes = loaded.episodes;
                if (episodes == null) {
                    fragment.launchingViewer = false;
                    break launch;
                }
                EpisodeItem firstEpisode = (EpisodeItem) ListOps.firstOrNull(episodes);
                if (firstEpisode == null) {
                    fragment.launchingViewer = false;
                    break launch;
                }
                Object headerState = SeriesPageViewModel.getHeaderState(fragment);
                HeaderLoaded headerLoaded;
                if (headerState instanceof HeaderLoaded && (headerLoaded = (HeaderLoaded) headerState) != null) {
                    header = headerLoaded.header;
                } else {
                    header = null;
                }
                // The exit reason is recorded before suspending, so the dismiss event logged in
                // onStop while the viewer is in front reports NAVIGATED_TO_VIEWER.
                fragment.navigatedToViewer = true;
                fragment.lastExitReason = SeriesPageDismissReason.NAVIGATED_TO_VIEWER;
                // Getting the value forces the session-scoped viewer prefetcher to exist before
                // the viewer opens. The returned instance is not used here.
                GraphQLHelpers.requireSession(fragment, 0)
                        .getScopedLazy(ViewerPrefetcher.class, ViewerPrefetcherFactory.INSTANCE).getValue();
                // The fragment is checked for being added both before suspending and after
                // resuming, because it can be detached while watch history is being read.
                if (!fragment.isAdded()) {
                    fragment.launchingViewer = false;
                    break launch;
                }
                state.entrySource = entrySource;
                state.seriesId = seriesId;
                state.header = header;
                state.label = 1;
                // The first loaded episode is the fallback start point whenever watch history
                // gives nothing usable.
                result = resolveStartEpisode(firstEpisode, fragment, seriesId, episodes, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            StartEpisode startEpisode = (StartEpisode) result;
            if (fragment.isAdded()) {
                SeriesPageViewModel pageViewModel = getViewModel(fragment);
                String episodeId = startEpisode.episodeId;
                // An empty episode id is not written to the selection, so a previous selection
                // stays when the fallback episode has no id.
                if (episodeId.length() != 0) {
                    pageViewModel.selectedEpisodeId.setValue(episodeId);
                }
                FragmentActivity activity = fragment.requireActivity();
                UserSession session = fragment.getSession();
                String title;
                // Without a loaded header, the viewer gets a null title and an episode count of 0.
                if (header != null) {
                    title = header.title;
                    episodeCount = header.episodeCount;
                } else {
                    title = null;
                }
                int episodeIndex = startEpisode.index;
                int resumePositionMs = startEpisode.resumePositionMs;
                String sessionId = fragment.requestSessionId;
                BaseBundle catalogueArguments = fragment.mArguments;
                String cataloguePageSessionId = catalogueArguments != null
                        ? catalogueArguments.getString("catalogue_page_session_id")
                        : null;
                BaseBundle userArguments = fragment.mArguments;
                String userId = userArguments != null ? userArguments.getString("user_id") : noUserId;
                boolean locked = startEpisode.locked;
                // The entry source passed here is the one saved on the state object, so a resumed
                // call uses the value from the first call.
                ViewerLauncher.launch(activity, session, buildStartingMedia(fragment), seriesId, episodeId, title,
                        currentEntrySource, sessionId, userId, cataloguePageSessionId, episodeCount, episodeIndex,
                        resumePositionMs, locked);
            } else {
                fragment.launchingViewer = false;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the creator user id, or null when it is null or blank. Once the header is loaded,
     * its creatorUserId replaces the user_id argument even if it is null: argument "42" with a
     * loaded header lacking a creator gives null, while an unloaded header gives "42".
     */
    public static final String getCreatorUserId(ShortDramaSeriesPageFragment fragment) {
        HeaderState headerState = (HeaderState) SeriesPageViewModel.getHeaderState(fragment);
        BaseBundle arguments = fragment.mArguments;
        String headerCreatorId = null;
        String userId;
        if (arguments != null) {
            userId = arguments.getString("user_id");
        } else {
            userId = null;
        }
        if (headerState instanceof HeaderLoaded) {
            HeaderLoaded loaded = (HeaderLoaded) headerState;
            if (loaded != null) {
                SeriesHeader header = loaded.header;
                if (header != null) {
                    headerCreatorId = header.creatorUserId;
                }
            }
            userId = headerCreatorId;
        }
        if (userId != null && !StringChecks.isBlank(userId)) {
            return userId;
        }
        return null;
    }

    /**
     * Zeroes both translations and removes the background of the view. onCreateView applies this
     * to each view it creates.
     */
    public static final void resetViewState(View view) {
        ViewUtil.setTranslationX(view, 0.0F, 1753043503);
        ViewUtil.setTranslationY(view, 0.0F, -1198675374);
        ViewUtil.setBackground(null, view, -283253805);
    }

    /**
     * Records the exit reason for the dismiss log, then dispatches back through the activity's
     * back dispatcher.
     */
    public static final void finishWithReason(SeriesPageDismissReason reason, ShortDramaSeriesPageFragment fragment) {
        fragment.lastExitReason = reason;
        // The page's own back callback is disabled first, which keeps the dispatched back from
        // returning to this callback.
        fragment.backPressCallback.setEnabled(false);
        fragment.requireActivity().C3C().dispatchBack();
    }

    /**
     * Handles the add-to-series tap. It stores the series title in a session-scoped cache for the
     * creation flow, starts a new creation attempt id, logs the CREATE funnel action and opens
     * reel creation.
     */
    public static final void onAddToSeriesClicked(ShortDramaSeriesPageFragment fragment) {
        Bundle arguments = fragment.mArguments;
        Long noSeriesId = null;
        String seriesId;
        if (arguments != null) {
            seriesId = Converters.getSeriesId(arguments);
        } else {
            seriesId = null;
        }
        Object headerState = SeriesPageViewModel.getHeaderState(fragment);
        HeaderLoaded loaded;
        SeriesHeader header;
        String title;
        if (headerState instanceof HeaderLoaded && (loaded = (HeaderLoaded) headerState) != null
                && (header = loaded.header) != null) {
            title = header.title;
        } else {
            title = null;
        }
        // The title is cached only when both the series id and a non-empty title are known. An
        // existing entry gets the title only if its own title is empty, so a non-empty cached
        // title is not overwritten.
        if (seriesId != null && title != null && title.length() != 0) {
            Class<SeriesTitleCache> cacheClass = SeriesTitleCache.class;
            UserSession session = GraphQLHelpers.getUserSession(fragment);
            SeriesTitleCache titleCache = (SeriesTitleCache) CollectionHelpers.getOrCreate(session, cacheClass,
                    new TitleCacheFactory(session, 9));
            SeriesTitleEntry entry = (SeriesTitleEntry) titleCache.titlesBySeriesId.get(seriesId);
            if (entry != null) {
                if (entry.title.length() == 0) {
                    entry.title = title;
                }
            } else {
                SeriesTitleCache.put(titleCache, seriesId, title);
            }
        }
        // A fresh attempt id replaces any previous one. onActivityResult reads it back for the
        // upload-success log and then clears it.
        String attemptId = fragment.pendingAddMediaId = CollectionHelpers.randomId();
        CreationFunnelLogger funnelLogger = ((CreationLoggers) fragment.navigationProvider.getValue()).funnelLogger;
        FunnelSurface surface = FunnelSurface.SERIES_PAGE;
        FunnelEntryPoint entryPoint = FunnelEntryPoint.SERIES_PAGE_ADD_BUTTON;
        Long seriesIdValue = seriesId != null ? NumberParser.toLongOrNull(seriesId) : noSeriesId;
        FunnelLoggingContext context = new FunnelLoggingContext(entryPoint, surface, seriesIdValue, attemptId, null,
                null);
        // The funnel context carries the add-button entry point and the series id, which is null
        // when the argument is missing or not numeric.
        funnelLogger.logAction(FunnelAction.CREATE, null, context, null);
        ReelCreationLauncher.open(fragment, fragment.getSession());
    }

    /**
     * Posts a SeriesRefreshEvent on the fragment's event dispatcher, but only when a creator user
     * id is known for the page.
     */
    public static final void requestSeriesRefresh(ShortDramaSeriesPageFragment fragment) {
        if (getCreatorUserId(fragment) != null) {
            EventDispatcher dispatcher = Converters.getEventDispatcher(fragment);
            fragment.getSession();
            dispatcher.post(new SeriesRefreshEvent());
        }
    }

    /**
     * Shows the page's error toast. It does nothing when the fragment has no context or the
     * factory returns no toast.
     */
    public static final void showErrorToast(ShortDramaSeriesPageFragment fragment) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast toast = ToastFactory.INSTANCE.makeToast(context, fragment.getString(2131964780), null, 0, false);
            if (toast != null) {
                toast.show();
            }
        }
    }

    /**
     * Recomputes everything the screen shows from the current header and episode state. It toggles
     * pull-to-refresh, runs the error finisher, logs the first impression, rebuilds the component
     * props when a tree exists and, last, may post the deeplink manage sheet. Repeated calls are
     * guarded by flags, so it can run on every resume.
     */
    public static final void updateUi(ShortDramaSeriesPageFragment fragment) {
        HeaderState headerState = (HeaderState) SeriesPageViewModel.getHeaderState(fragment);
        EpisodesState episodesState = (EpisodesState) SeriesPageViewModel.getEpisodesState(fragment);
        boolean headerLoaded = headerState instanceof HeaderLoaded;
        SeriesHeader header = null;
        if (headerLoaded) {
            HeaderLoaded loaded = (HeaderLoaded) headerState;
            if (loaded != null) {
                header = loaded.header;
            }
        }
        boolean headerUnavailable = headerState instanceof HeaderUnavailable;
        boolean episodesUnavailable = episodesState instanceof EpisodesUnavailable;
        int canFinish = 0;
        boolean blockRefresh;
        // Pull-to-refresh is disabled whenever the header or the episodes are unavailable, and
        // enabled for loading, loaded and error states.
        if (!headerUnavailable) {
            blockRefresh = false;
            if (episodesUnavailable) {
                blockRefresh = true;
            }
        } else {
            blockRefresh = true;
        }
        RefreshableNestedScrollingParent parent = fragment.scrollParent;
        if (parent != null) {
            ViewUtil.setEnabled(parent, 9578117, !blockRefresh);
        }
        // The error handling below only runs when onCreate created the readiness logger and
        // therefore the tracker.
        ErrorStateTracker tracker = fragment.impressionTracker;
        if (tracker != null) {
            int hasError;
            if (!(headerState instanceof HeaderError)) {
                boolean episodesError = episodesState instanceof EpisodesError;
                hasError = 0;
                if (episodesError) {
                    hasError = 1;
                }
            } else {
                hasError = 1;
            }
            FragmentActivity activity = fragment.getActivity();
            // The finisher may run only while the fragment is resumed and attached. An error seen
            // in the background leaves handled false, so the next call after resume runs it.
            if (fragment.isResumed() && activity != null) {
                canFinish = 1;
            }
            ActivityFinisher finisher = new ActivityFinisher(activity, 38);
            boolean handled;
            // Runs the finisher once per error state.
            if (hasError == 0) {
                handled = false;
                tracker.handled = handled;
            } else if (canFinish != 0 && !tracker.handled) {
                // For example, a header error while resumed runs the finisher and sets handled. A
                // later call with the same error does nothing, and a call with no error resets
                // handled for the next error.
                finisher.invoke();
                handled = true;
                tracker.handled = handled;
            }
        }
        // The impression needs a loaded header and episodes that are not unavailable. The flag is
        // set only after parameters were built, so the event is logged at most once per saved
        // session.
        if (!fragment.loggedSeriesPageImpression && header != null
                && !(SeriesPageViewModel.getEpisodesState(fragment) instanceof EpisodesUnavailable)) {
            String entryMediaIdText = fragment.entrySourceMediaId;
            // A non-empty entry media id is normalized and parsed to a long, and a non-numeric
            // value becomes null. The header's episode count is passed explicitly, so the header
            // is not read again.
            SeriesPageEventParams params = buildSaveStateParams(fragment,
                    entryMediaIdText != null && entryMediaIdText.length() != 0
                            ? NumberParser.toLongOrNull(StringChecks.normalize(entryMediaIdText, entryMediaIdText))
                            : null,
                    BooleanHelpers.boxLong(header.episodeCount));
            if (params != null) {
                SeriesLogger logger = Converters.getSeriesLogger(fragment);
                SaveState saveState;
                // The save state is sent twice: as an extra in the parameter map and as its own
                // event field.
                if (header.isSaved) {
                    saveState = SaveState.SAVED;
                } else {
                    saveState = SaveState.NOT_SAVED;
                }
                SeriesLogger.attachExtras(params, PairMaps.mapOf("saveState", saveState.name()));
                EventParamsHelper.prepare(params);
                SeriesEvent event = SeriesLogger.createEvent(logger);
                if (event != null) {
                    EventParamsHelper.fill(event, params);
                    event.put(SeriesPageEventType.SERIES_PAGE_IMPRESSION, "series_page_event");
                    event.put(saveState, "save_state");
                    event.log();
                }
                fragment.loggedSeriesPageImpression = true;
            }
        }
        ComponentTree tree;
        // The whole props block is skipped between onDestroyView and the next onCreateView, while
        // the logging above still runs.
        if ((tree = fragment.componentTree) != null) {
            HeaderLoaded loaded;
            SeriesHeader loadedHeader;
            String description;
            if (headerLoaded && (loaded = (HeaderLoaded) headerState) != null) {
                loadedHeader = loaded.header;
                if (loadedHeader != null) {
                    description = loadedHeader.description;
                } else {
                    description = null;
                }
            } else {
                loadedHeader = null;
                description = null;
            }
            boolean episodesLoaded = episodesState instanceof EpisodesLoaded;
            EpisodesLoaded loadedEpisodes;
            if (episodesLoaded) {
                loadedEpisodes = (EpisodesLoaded) episodesState;
            } else {
                loadedEpisodes = null;
            }
            // The seen-episode store is session-scoped. It marks rows as seen in the second pass
            // over the episode rows further down.
            SeenEpisodeStore seenStore = SeenEpisodeStore.getInstance(fragment.getSession());
            Map mediaByEpisodeId;
            // This maps episode id to media for loaded items that have media. Items without media
            // are left out, and any missing list yields the shared empty map.
            if (loadedEpisodes != null) {
                List episodeList = loadedEpisodes.episodes;
                if (episodeList != null) {
                    ArrayList pairs = CollectionHelpers.newArrayList();
                    for (EpisodeItem item : (List<EpisodeItem>) episodeList) {
                        Media media = item.media;
                        if (media != null) {
                            BooleanHelpers.addPair(item.id, media, pairs);
                        }
                    }
                    mediaByEpisodeId = PairListConverter.toMap(pairs);
                    if (mediaByEpisodeId == null) {
                        mediaByEpisodeId = EmptyMapHolder.INSTANCE;
                    }
                } else {
                    mediaByEpisodeId = EmptyMapHolder.INSTANCE;
                }
            } else {
                mediaByEpisodeId = EmptyMapHolder.INSTANCE;
            }
            String creatorUserId = getCreatorUserId(fragment);
            UserSession session = fragment.getSession();
            boolean isOwner = false;
            // The viewer counts as owner only when they are the series creator and the
            // creator-tools gate is on for the session. Many of the props below depend on this.
            if (Converters.isSelf(session, creatorUserId) && ShortDramaGates.isCreatorToolsEnabled(session)) {
                isOwner = true;
            }
            boolean tombstoneVisible = fragment.reportedTombstoneVisible;
            BaseBundle arguments = fragment.mArguments;
            String playlistId;
            if (arguments != null) {
                playlistId = arguments.getString("playlist_id");
            } else {
                playlistId = null;
            }
            boolean hiddenByDefault = loadedHeader != null ? loadedHeader.isHiddenByCreator : false;
            ShortDramaSeriesVisibilityRepository repository = fragment.seriesVisibilityRepository;
            // The repository is set in onCreate. Calling updateUi before onCreate reaches this
            // point and throws.
            if (repository == null) {
                Checks.throwUninitialized("seriesVisibilityRepository");
                throw ErrorFactory.createAndThrow();
            }
            boolean isHidden;
            // The hidden state is chosen in order: a reported tombstone hides the series; with a
            // playlist id, a stored override wins over the header's hidden flag; without a
            // playlist id the series is shown. For example, playlist "p1" with no stored value and
            // isHiddenByCreator true gives hidden.
            if (tombstoneVisible) {
                isHidden = true;
            } else if (playlistId != null && !StringChecks.isBlank(playlistId)) {
                boolean defaultHidden = Boolean.valueOf(hiddenByDefault);
                Boolean storedHidden = (Boolean) repository.visibilityByPlaylistId.get(playlistId);
                isHidden = Boolean.valueOf(storedHidden != null ? storedHidden.booleanValue() : defaultHidden);
            } else {
                isHidden = false;
            }
            // Readiness tracking is reported only when a readiness logger exists and either the
            // header or the episodes are in an error state.
            boolean trackReadiness = fragment.readinessLogger != null
                    && (headerState instanceof HeaderError || episodesState instanceof EpisodesError);
            FragmentGate createGate = new FragmentGate(fragment, 87);
            boolean showCreateButton = true;
            // The create button is hidden for hidden series, for any header or episode error, and
            // when the fragment gate does not return true.
            if (isHidden || headerState instanceof HeaderError || episodesState instanceof EpisodesError
                    || !CollectionHelpers.isTrue(createGate.invoke())) {
                showCreateButton = false;
            }
            BaseBundle viewerArguments = fragment.mArguments;
            String viewerPlaylistId;
            if (viewerArguments != null) {
                viewerPlaylistId = viewerArguments.getString("playlist_id");
            } else {
                viewerPlaylistId = null;
            }
            String userId = fragment.getSession().userId;
            String headerCreatorId;
            if (loadedHeader != null) {
                headerCreatorId = loadedHeader.creatorUserId;
            } else {
                headerCreatorId = null;
            }
            FragmentGate playlistGate = new FragmentGate(fragment, 86);
            EpisodeRowBinder noRowBinder = null;
            // The playlist id reaches the props only for a non-blank playlist, a known creator who
            // is not the current viewer, and an open playlist gate. Otherwise it is nulled, which
            // also makes hasPlaylist false.
            if (viewerPlaylistId == null || StringChecks.isBlank(viewerPlaylistId) || headerCreatorId == null
                    || StringChecks.isBlank(headerCreatorId) || headerCreatorId.equals(userId)
                    || !LambdaUtils.invokeBoolean(playlistGate)) {
                viewerPlaylistId = null;
            }
            BaseBundle insightsArguments = fragment.mArguments;
            String insightsPlaylistId;
            if (insightsArguments != null) {
                insightsPlaylistId = insightsArguments.getString("playlist_id");
            } else {
                insightsPlaylistId = null;
            }
            Number headerEpisodeCount;
            if (loadedHeader != null) {
                headerEpisodeCount = loadedHeader.episodeCount;
            } else {
                headerEpisodeCount = null;
            }
            BooleanProvider insightsGate = new BooleanProvider(loadedHeader, 3);
            boolean showInsights = false;
            // Insights need all of these: owner, a non-blank playlist id, a positive episode count
            // and the header-based gate. A header with zero episodes never shows the entry point.
            if (isOwner && insightsPlaylistId != null && !StringChecks.isBlank(insightsPlaylistId)
                    && headerEpisodeCount != null && headerEpisodeCount.intValue() > 0
                    && CollectionHelpers.isTrue(insightsGate.invoke())) {
                showInsights = true;
            }
            UserSession propsSession = fragment.getSession();
            String title = loadedHeader != null ? loadedHeader.title : null;
            FragmentAction onManageSeries = new FragmentAction(fragment, 15);
            String coverImageUrl;
            String creatorId;
            String creatorUsername;
            if (loadedHeader != null) {
                coverImageUrl = loadedHeader.coverImageUrl;
                creatorId = loadedHeader.creatorUserId;
                creatorUsername = loadedHeader.creatorUsername;
            } else {
                coverImageUrl = null;
                creatorId = null;
                creatorUsername = null;
            }
            Integer durationSeconds = null;
            String creatorFullName;
            boolean followed;
            // The lookup key prefers the creator user id over the username. With neither, the
            // follow state and the last lookup key are cleared.
            creatorResolved: {
                if (loadedHeader != null) {
                    creatorFullName = loadedHeader.creatorFullName;
                    String keyUserId = loadedHeader.creatorUserId;
                    String keyUsername = loadedHeader.creatorUsername;
                    String lookupKey;
                    // For example, user id null and username "ann" gives the key "ann", and the
                    // later cache lookup and fetch go by username.
                    if (keyUserId == null) {
                        if (keyUsername == null) {
                            fragment.usernameForInfo = null;
                            fragment.creatorFollowed = false;
                            followed = false;
                            break creatorResolved;
                        }
                        lookupKey = keyUsername;
                    } else {
                        lookupKey = keyUserId;
                    }
                    CreatorKey creatorKey = new CreatorKey();
                    creatorKey.key = lookupKey;
                    creatorKey.userId = keyUserId;
                    creatorKey.username = keyUsername;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    UserCache userCache = UserCache.getInstance(fragment.getSession());
                    String cachedUserId = creatorKey.userId;
                    CachedUser cachedUser;
                    boolean isFollowing;
                    // The follow state is read from the session user cache, first by id and then
                    // by username. A creator missing from both counts as not followed until a
                    // fetch updates the cache.
                    if (cachedUserId == null || (cachedUser = userCache.getUserById(cachedUserId)) == null) {
                        String cachedUsername = creatorKey.username;
                        if (cachedUsername != null) {
                            cachedUser = (CachedUser) userCache.usersByUsername.get(cachedUsername);
                            if (cachedUser != null) {
                                isFollowing = CollectionHelpers.booleanEquals(cachedUser.details.followedByViewer, true);
                            } else {
                                isFollowing = false;
                            }
                        } else {
                            isFollowing = false;
                        }
                    } else {
                        isFollowing = CollectionHelpers.booleanEquals(cachedUser.details.followedByViewer, true);
                    }
                    fragment.creatorFollowed = isFollowing;
                    String previousKey = fragment.usernameForInfo;
                    String newKey = creatorKey.key;
                    // A fetch starts only when the lookup key differs from the last one, so
                    // repeated updateUi calls for the same creator do not refetch. The callback
                    // receives the key that was requested.
                    if (!Checks.areEqual(previousKey, newKey)) {
                        fragment.usernameForInfo = newKey;
                        CreatorInfoCallback creatorCallback = new CreatorInfoCallback(0, creatorKey, fragment);
                        String fetchUserId = creatorKey.userId;
                        if (fetchUserId != null) {
                            UserLookup.INSTANCE.fetchById(fragment.getSession(), creatorCallback, fetchUserId);
                        } else {
                            String fetchUsername = creatorKey.username;
                            if (fetchUsername != null) {
                                UserLookup userLookup = UserLookup.INSTANCE;
                                UserSession lookupSession = GraphQLHelpers.requireSession(fragment, 0);
                                // Adding the username to the pending set fails for a username
                                // already being fetched, so only one username-info request per
                                // name is scheduled at a time.
                                if (userLookup.pendingUsernames.add(fetchUsername)) {
                                    ApiRequestBuilder requestBuilder = ArgChecks.newRequest(RequestMethod.DEFAULT,
                                            ResponseParser.DEFAULT, lookupSession);
                                    requestBuilder.setPath("users/%s/usernameinfo/", fetchUsername);
                                    ApiRequest request = requestBuilder.build();
                                    request.callback = new UsernameInfoCallback(lookupSession, creatorCallback,
                                            userLookup, fetchUsername, 1);
                                    RequestScheduler.schedule(request);
                                }
                            }
                        }
                    }
                    followed = fragment.creatorFollowed;
                } else {
                    creatorFullName = null;
                    fragment.usernameForInfo = null;
                    fragment.creatorFollowed = false;
                    followed = false;
                }
            }
            Integer publishState;
            int episodeCount;
            // Without a loaded header, the publish state falls back to the default enum value and
            // the episode count to 0.
            if (loadedHeader != null) {
                publishState = loadedHeader.publishState;
                episodeCount = loadedHeader.episodeCount;
            } else {
                publishState = IntEnums.DEFAULT;
                episodeCount = 0;
            }
            UserSession durationSession = fragment.getSession();
            boolean showTotalDuration = false;
            // The total-duration and genre flags below are both read from mobile config, and only
            // when the short-drama gate is on; otherwise they stay false.
            if (ShortDramaGates.isShortDramaEnabled(durationSession)) {
                showTotalDuration = GraphQLHelpers.getBoolean(MobileConfigProvider.get(durationSession, false),
                        36323564926092824L);
            }
            String genre;
            if (loadedHeader != null) {
                Number totalDurationMs = loadedHeader.totalDurationMs;
                if (totalDurationMs != null) {
                    // Integer division from milliseconds to seconds, so 125900 ms becomes 125
                    // seconds.
                    durationSeconds = (int) NumberCoercion.coerceToInt(totalDurationMs.longValue() / 1000L);
                }
                genre = loadedHeader.genre;
            } else {
                genre = null;
            }
            UserSession genreSession = fragment.getSession();
            boolean showGenre = false;
            if (ShortDramaGates.isShortDramaEnabled(genreSession)) {
                showGenre = GraphQLHelpers.getBoolean(MobileConfigProvider.get(genreSession, false),
                        36323564926158361L);
            }
            boolean showPremiumBadge;
            // The badge is considered only for non-owners with the config flag on and a non-empty
            // series id whose access state is premium. It is then shown only when that series is
            // also unlocked.
            if (!isOwner) {
                MobileConfig config = CollectionHelpers.getConfigFor(fragment.getSession());
                if (EntryHelpers.getBooleanWithOptions(ConfigOptions.DEFAULT, config, 36323564922553856L)) {
                    SeriesPageViewModel accessViewModel = getViewModel(fragment);
                    String accessSeriesId = SeriesPageViewModel.getSeriesIdOrEmpty(accessViewModel);
                    if (accessSeriesId.length() != 0 && accessViewModel.accessStore.getState(accessSeriesId).isPremium) {
                        SeriesPageViewModel unlockViewModel = getViewModel(fragment);
                        String unlockSeriesId = SeriesPageViewModel.getSeriesIdOrEmpty(unlockViewModel);
                        if (unlockSeriesId.length() != 0) {
                            boolean isUnlocked = unlockViewModel.accessStore.getState(unlockSeriesId).isUnlocked;
                            showPremiumBadge = true;
                            if (!isUnlocked) {
                                showPremiumBadge = false;
                            }
                        } else {
                            showPremiumBadge = false;
                        }
                    } else {
                        showPremiumBadge = false;
                    }
                } else {
                    showPremiumBadge = false;
                }
            } else {
                showPremiumBadge = false;
            }
            ReviewStatus reviewStatus;
            if (loadedHeader != null) {
                reviewStatus = loadedHeader.reviewStatus;
            } else {
                reviewStatus = null;
            }
            StringResourceLambda stringResolver = new StringResourceLambda(fragment, 21);
            String reviewStatusText;
            // The review status is mapped by ordinal: 2 gets a text, 0 and 1 get none, and any
            // other ordinal throws a no-branch error.
            if (reviewStatus != null) {
                int ordinal = reviewStatus.ordinal();
                if (ordinal != -1) {
                    if (ordinal == 2) {
                        reviewStatusText = (String) stringResolver.invoke(2131969452);
                    } else {
                        if (ordinal != 1 && ordinal != 0) {
                            throw CollectionHelpers.noWhenBranchMatched();
                        }
                        reviewStatusText = null;
                    }
                } else {
                    reviewStatusText = null;
                }
            } else {
                reviewStatusText = null;
            }
            // The rejected text is set only when the loaded header's review status is REJECTED,
            // and it is null in every other case.
            String rejectedText = (loadedHeader != null ? loadedHeader.reviewStatus : null) == ReviewStatus.REJECTED
                    ? fragment.getString(2131969434)
                    : null;
            boolean showAddButton;
            // The add button follows the create button when that is shown. Otherwise it needs a
            // non-empty description plus the short-drama gate and a config flag.
            if (!showCreateButton) {
                if (description != null && description.length() != 0) {
                    UserSession addSession = GraphQLHelpers.requireSession(fragment, 0);
                    if (ShortDramaGates.isShortDramaEnabled(addSession) && CollectionHelpers
                            .getBooleanFlag(MobileConfigProvider.get(addSession, false), 36323564927075874L)) {
                        showAddButton = true;
                    } else {
                        showAddButton = false;
                    }
                } else {
                    showAddButton = false;
                }
            } else {
                showAddButton = true;
            }
            SeriesPageViewModel pageViewModel = getViewModel(fragment);
            String summaryText;
            if (loadedHeader != null) {
                summaryText = loadedHeader.episodeSummaryText;
            } else {
                summaryText = null;
            }
            // Label precedence: local watch-progress summary first (all watched or a watched
            // count), then the header's summary text, then the no-progress label.
            EpisodeProgressSummary progressSummary = SeriesPageViewModel.getEpisodeProgressSummary(pageViewModel);
            Object labelObject;
            EpisodeSummaryLabel summaryLabel;
            if (progressSummary != null) {
                boolean allWatched = progressSummary.allWatched;
                int watchedCount = progressSummary.count;
                if (allWatched) {
                    WatchedAllLabel watchedAll = new WatchedAllLabel();
                    labelObject = watchedAll;
                    watchedAll.count = watchedCount;
                } else {
                    WatchedCountLabel watchedLabel = new WatchedCountLabel();
                    labelObject = watchedLabel;
                    watchedLabel.count = watchedCount;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                summaryLabel = (EpisodeSummaryLabel) labelObject;
            } else if (summaryText != null) {
                SummaryTextLabel textLabel = new SummaryTextLabel();
                summaryLabel = textLabel;
                textLabel.text = summaryText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                labelObject = NoProgressLabel.INSTANCE;
                summaryLabel = (EpisodeSummaryLabel) labelObject;
            }
            String episodeCountLabel;
            // Each label type maps to its own string resource, with the count formatted in.
            // SummaryTextLabel is used verbatim, and any other type throws.
            if (summaryLabel instanceof WatchedCountLabel) {
                episodeCountLabel = fragment.getString(2131969427, FormatArgs.of(((WatchedCountLabel) summaryLabel).count));
            } else if (summaryLabel instanceof WatchedAllLabel) {
                episodeCountLabel = fragment.getString(2131969441, FormatArgs.of(((WatchedAllLabel) summaryLabel).count));
            } else if (summaryLabel instanceof NoProgressLabel) {
                episodeCountLabel = fragment.getString(2131969440);
            } else {
                if (!(summaryLabel instanceof SummaryTextLabel)) {
                    throw CollectionHelpers.noWhenBranchMatched();
                }
                episodeCountLabel = ((SummaryTextLabel) summaryLabel).text;
            }
            boolean shortDramaEnabled = ShortDramaGates.isShortDramaEnabled(fragment.getSession());
            BaseBundle entryArguments = fragment.mArguments;
            String entryPlaylistId;
            if (entryArguments != null) {
                entryPlaylistId = entryArguments.getString("playlist_id");
            } else {
                entryPlaylistId = null;
            }
            Number entryEpisodeCount;
            if (loadedHeader != null) {
                entryEpisodeCount = loadedHeader.episodeCount;
            } else {
                entryEpisodeCount = null;
            }
            FragmentGate playlistEntryGate = new FragmentGate(fragment, 84);
            boolean showPlaylistEntry;
            playlistEntryResolved: {
                // The playlist entry needs a non-blank playlist id, a non-zero or unknown episode
                // count, and must not compete with insights unless the create button is also
                // shown. Unavailable episodes skip the first-episode check; an episode error hides
                // the entry.
                if (entryPlaylistId != null && !StringChecks.isBlank(entryPlaylistId) && (!showInsights || showCreateButton)
                        && (entryEpisodeCount == null || entryEpisodeCount.intValue() != 0)) {
                    if (!episodesState.equals(EpisodesUnavailable.INSTANCE)) {
                        if (episodesState.equals(EpisodesError.INSTANCE)) {
                            showPlaylistEntry = false;
                            break playlistEntryResolved;
                        }
                        if (!episodesLoaded) {
                            throw CollectionHelpers.noWhenBranchMatched();
                        }
                        // Loaded episodes show the entry only when their first episode passes
                        // isVisibleToViewer. Any other unexpected episode state throws.
                        EpisodeItem firstEpisode = EpisodesStates.firstEpisode(episodesState);
                        if (firstEpisode == null || !isVisibleToViewer(firstEpisode)) {
                            showPlaylistEntry = false;
                            break playlistEntryResolved;
                        }
                    }
                    boolean gateOpen = CollectionHelpers.isTrue(playlistEntryGate.invoke());
                    showPlaylistEntry = true;
                    if (!gateOpen) {
                        showPlaylistEntry = false;
                    }
                } else {
                    showPlaylistEntry = false;
                }
            }
            boolean showScheduleInfo;
            // The schedule count is read from the header only for owners, so a non-owner never
            // gets schedule info even when a count exists.
            if (isOwner) {
                Integer scheduledCount = loadedHeader != null ? loadedHeader.scheduledEpisodeCount : null;
                FragmentGate scheduleGate = new FragmentGate(fragment, 85);
                // Only owners can see schedule info. For them it needs a scheduled count and an
                // open gate.
                if (scheduledCount != null && CollectionHelpers.isTrue(scheduleGate.invoke())) {
                    showScheduleInfo = true;
                } else {
                    showScheduleInfo = false;
                }
            } else {
                showScheduleInfo = false;
            }
            boolean hasPlaylist = CollectionHelpers.isNonNull(viewerPlaylistId);
            FragmentAction onPlaylistClicked = new FragmentAction(fragment, 19);
            FragmentAction onHidePlaylistClicked = new FragmentAction(fragment, 20);
            boolean isSaved = loadedHeader != null ? loadedHeader.isSaved : false;
            String selectedEpisodeId = (String) getViewModel(fragment).selectedEpisodeId.getValue();
            List episodeItems;
            List rows;
            // First pass over the loaded episodes. A play count is attached only when media exists
            // and its info is not unavailable, and a row is selected only when a non-empty
            // selected id equals its id.
            if (loadedEpisodes != null && (episodeItems = loadedEpisodes.episodes) != null) {
                ArrayList builtRows = CollectionHelpers.newArrayListFor(episodeItems);
                rows = builtRows;
                for (EpisodeItem item : (List<EpisodeItem>) episodeItems) {
                    String itemId = item.id;
                    int episodeNumber = item.episodeNumber;
                    String thumbnailUrl = item.thumbnailUrl;
                    String itemTitle = item.title;
                    Media media = item.media;
                    Integer playCount = null;
                    if (media != null && !MediaChecks.isUnavailable(MediaInfo.from(media))) {
                        playCount = media.info.playCount;
                    }
                    boolean isSelected;
                    if (selectedEpisodeId != null && selectedEpisodeId.length() != 0) {
                        boolean matches = selectedEpisodeId.equals(itemId);
                        isSelected = true;
                        if (!matches) {
                            isSelected = false;
                        }
                    } else {
                        isSelected = false;
                    }
                    EpisodeRow row = new EpisodeRow();
                    row.id = itemId;
                    row.episodeNumber = episodeNumber;
                    row.thumbnailUrl = thumbnailUrl;
                    row.title = itemTitle;
                    row.playCount = playCount;
                    row.isSelected = isSelected;
                    row.isSeen = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    builtRows.add(row);
                }
            } else {
                rows = EmptyListHolder.INSTANCE;
            }
            // Second pass: each row is copied with isSeen looked up in the seen store. This is the
            // list that goes into the props, and the first-pass rows, all with isSeen false, are
            // dropped.
            ArrayList finalRows = CollectionHelpers.newArrayListFor(rows);
            for (EpisodeRow row : (List<EpisodeRow>) rows) {
                boolean isSeen = seenStore.isSeen(row.id);
                String rowId = row.id;
                int episodeNumber = row.episodeNumber;
                String thumbnailUrl = row.thumbnailUrl;
                String rowTitle = row.title;
                Integer playCount = row.playCount;
                boolean isSelected = row.isSelected;
                EpisodeRow seenRow = new EpisodeRow();
                seenRow.id = rowId;
                seenRow.episodeNumber = episodeNumber;
                seenRow.thumbnailUrl = thumbnailUrl;
                seenRow.title = rowTitle;
                seenRow.playCount = playCount;
                seenRow.isSelected = isSelected;
                seenRow.isSeen = isSeen;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                finalRows.add(seenRow);
            }
            boolean isLoadingMore;
            if (loadedEpisodes != null) {
                boolean loadingMore = loadedEpisodes.isLoadingMore;
                isLoadingMore = true;
                if (!loadingMore) {
                    isLoadingMore = false;
                }
            } else {
                isLoadingMore = false;
            }
            Drawable backIcon = fragment.backArrowDrawable;
            FragmentAction onBackClicked = new FragmentAction(fragment, 21);
            FragmentItemAction onEpisodeClicked = new FragmentItemAction(fragment, 14);
            FragmentAction onAddEpisodesClicked = new FragmentAction(fragment, 10);
            FragmentAction onEditClicked = new FragmentAction(fragment, 11);
            FragmentAction onDeleteClicked = new FragmentAction(fragment, 12);
            FragmentValueAction onEpisodeLongPressed = new FragmentValueAction(fragment, 8);
            FragmentAction onCoverClicked = new FragmentAction(fragment, 13);
            FragmentAction onDescriptionClicked = new FragmentAction(fragment, 14);
            FragmentItemAction onEpisodeVisible = new FragmentItemAction(fragment, 15);
            FragmentItemAction onEpisodeMenuClicked = new FragmentItemAction(fragment, 16);
            FragmentItemAction onEpisodeEditClicked = new FragmentItemAction(fragment, 17);
            FragmentAction onAddToSeries = new FragmentAction(fragment, 16);
            FragmentItemAction onEpisodeRemoveClicked = new FragmentItemAction(fragment, 18);
            FragmentAction onPlayClicked = new FragmentAction(fragment, 17);
            FragmentAction onReportClicked = new FragmentAction(fragment, 18);
            Object draftValue;
            DraftReady draftReady;
            String draftId;
            // A draft id is passed only to non-owners whose view model draft state is DraftReady,
            // and is null otherwise.
            if (!isOwner && (draftValue = getViewModel(fragment).draftState.getValue()) instanceof DraftReady
                    && (draftReady = (DraftReady) draftValue) != null) {
                draftId = draftReady.draftId;
            } else {
                draftId = null;
            }
            // The load-more callback exists only while the loaded state reports more pages, so the
            // component gets null once the list is complete.
            FragmentCallback onLoadMore = loadedEpisodes != null && loadedEpisodes.hasMorePages
                    ? new FragmentCallback(fragment, 29)
                    : null;
            FragmentListener listener = fragment.pendingCallback;
            // The row binder captures the episode-to-media map and the loaded state built above,
            // so it exists only when a pending callback is registered.
            EpisodeRowBinder rowBinder = listener != null
                    ? new EpisodeRowBinder(33, listener, fragment, mediaByEpisodeId, loadedEpisodes)
                    : noRowBinder;
            ReadinessLogger readiness = fragment.readinessLogger;
            HeaderAction onSaveClicked = new HeaderAction(2, loadedHeader, fragment);
            HeaderAction onShareClicked = new HeaderAction(3, loadedHeader, fragment);
            FragmentCallback onRetry = new FragmentCallback(fragment, 30);
            HeaderAction onCreatorClicked = new HeaderAction(4, loadedHeader, fragment);
            HeaderLongAction onMoreOptionsClicked = new HeaderLongAction(1, loadedHeader, fragment);
            HeaderAction onInsightsClicked = new HeaderAction(5, loadedHeader, fragment);
            BooleanProvider onTextReviewBannerShown = new BooleanProvider(fragment, 1);
            BooleanProvider onTextReviewBannerClicked = new BooleanProvider(fragment, 2);
            LithoConfig lithoConfig = LithoConfigs.DEFAULT_CONFIG;
            SeriesPageProps props = new SeriesPageProps();
            props.userSession = propsSession;
            props.title = title;
            props.coverImageUrl = coverImageUrl;
            props.creatorUserId = creatorId;
            props.creatorUsername = creatorUsername;
            props.creatorFullName = creatorFullName;
            props.creatorFollowed = followed;
            props.publishState = publishState;
            props.episodeCount = episodeCount;
            props.showTotalDuration = showTotalDuration;
            props.totalDurationSeconds = durationSeconds;
            props.genre = genre;
            props.showPremiumBadge = showPremiumBadge;
            props.description = description;
            props.reviewStatusText = reviewStatusText;
            props.rejectedText = rejectedText;
            props.onSaveClicked = onSaveClicked;
            props.onShareClicked = onShareClicked;
            props.showAddButton = showAddButton;
            props.showCreateButton = showCreateButton;
            props.onManageSeriesClicked = onManageSeries;
            props.episodeCountLabel = episodeCountLabel;
            props.isShortDramaEnabled = shortDramaEnabled;
            props.showPlaylistEntry = showPlaylistEntry;
            props.showScheduleInfo = showScheduleInfo;
            props.hasPlaylist = hasPlaylist;
            props.isSaved = isSaved;
            props.episodes = finalRows;
            props.isHidden = isHidden;
            props.showGenre = showGenre;
            props.headerUnavailable = headerUnavailable;
            props.episodesUnavailable = episodesUnavailable;
            props.isLoadingMore = isLoadingMore;
            props.trackReadiness = trackReadiness;
            props.onRetry = onRetry;
            props.backIcon = backIcon;
            props.onBackClicked = onBackClicked;
            props.onEpisodeClicked = onEpisodeClicked;
            props.onAddEpisodesClicked = onAddEpisodesClicked;
            props.onEditClicked = onEditClicked;
            props.onDeleteClicked = onDeleteClicked;
            props.onEpisodeLongPressed = onEpisodeLongPressed;
            props.onCoverClicked = onCoverClicked;
            props.onDescriptionClicked = onDescriptionClicked;
            props.onEpisodeVisible = onEpisodeVisible;
            props.onEpisodeMenuClicked = onEpisodeMenuClicked;
            props.onEpisodeEditClicked = onEpisodeEditClicked;
            props.onCreatorClicked = onCreatorClicked;
            props.onMoreOptionsClicked = onMoreOptionsClicked;
            props.onAddToSeriesClicked = onAddToSeries;
            props.onEpisodeRemoveClicked = onEpisodeRemoveClicked;
            props.onPlayClicked = onPlayClicked;
            props.onReportClicked = onReportClicked;
            props.isOwner = isOwner;
            props.onInsightsClicked = onInsightsClicked;
            props.showInsights = showInsights;
            props.onPlaylistClicked = onPlaylistClicked;
            props.onHidePlaylistClicked = onHidePlaylistClicked;
            props.draftId = draftId;
            props.onTextReviewBannerShown = onTextReviewBannerShown;
            props.onTextReviewBannerClicked = onTextReviewBannerClicked;
            props.onLoadMore = onLoadMore;
            props.episodeRowBinder = rowBinder;
            props.readinessLogger = readiness;
            props.lithoConfig = lithoConfig;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The fully assembled props are handed to the component tree through A0O, after every
            // field has been set.
            tree.A0O(props);
        }
        BaseBundle arguments = fragment.mArguments;
        int openManage = 0;
        // The deeplink check runs after the props, whether or not a component tree exists, and
        // needs the boolean argument to be true.
        if (arguments != null && arguments.getBoolean(StringTable.get(1063))) {
            openManage = 1;
        }
        boolean alreadyOpened = fragment.openedManageFromDeeplink;
        String userId = fragment.getSession().userId;
        String headerCreatorId;
        if (header != null) {
            headerCreatorId = header.creatorUserId;
        } else {
            headerCreatorId = null;
        }
        // Deeplink asked to open the manage sheet; only the creator gets it, once.
        if (openManage != 0 && !alreadyOpened
                && userId.equals(headerCreatorId == null || StringChecks.isBlank(headerCreatorId) ? null : headerCreatorId)) {
            // The deeplink manage sheet opens only for the creator, when the flag has not already
            // been set, and only while the Litho view exists. A blank creator id turns into null
            // and never matches the viewer.
            View view = fragment.lithoView;
            if (view != null) {
                // Posting to the view defers the sheet to a later turn of the UI thread instead of
                // opening it in the middle of updateUi.
                view.post(new ManageSeriesRunnable(fragment, header));
                return;
            }
        }
    }

    /**
     * Opens the manage-series modal for result code 701, which onActivityResult handles. It does
     * nothing unless the creator-tools gate is on for the session.
     */
    public static final void openManageSeries(ShortDramaSeriesPageFragment fragment, SeriesHeader header) {
        Bundle arguments = fragment.mArguments;
        String seriesId;
        if (arguments == null || (seriesId = Converters.getSeriesId(arguments)) == null) {
            seriesId = "";
        }
        UserSession session = fragment.getSession();
        String coverImageUrl = null;
        String title;
        if (header != null) {
            title = header.title;
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        String description;
        int episodeCount;
        ReviewStatus reviewStatus;
        BlockedFields blockedFields;
        headerRead: {
            // With no header, the description and title become empty, the episode count 0 and both
            // statuses NONE. A header that has no description still supplies its cover, count and
            // statuses.
            if (header == null || (description = header.description) == null) {
                description = "";
                if (header == null) {
                    episodeCount = 0;
                    reviewStatus = ReviewStatus.NONE;
                    blockedFields = BlockedFields.NONE;
                    break headerRead;
                }
            }
            coverImageUrl = header.coverImageUrl;
            episodeCount = header.episodeCount;
            reviewStatus = header.reviewStatus;
            blockedFields = header.blockedFieldsStatus;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The cover URL is written only when present, so the modal can tell an absent cover from
        // an empty one. The entry point is fixed to the manage button.
        if (ShortDramaGates.isCreatorToolsEnabled(session)) {
            Bundle bundle = EntryHelpers.newBundle();
            bundle.putString(StringTable3.get(124), "MANAGE_SERIES_BUTTON");
            String coverKey = StringTable.get(1929);
            bundle.putString(StringTable.get(1932), seriesId);
            bundle.putString(StringTable.get(1931), title);
            bundle.putString(StringTable.get(1930), description);
            if (coverImageUrl != null) {
                bundle.putString(coverKey, coverImageUrl);
            }
            bundle.putInt(StringTable.get(1928), episodeCount);
            String reviewStatusName = reviewStatus.name();
            bundle.putString(StringTable.get(1936), reviewStatusName);
            String blockedFieldsName = blockedFields.name();
            bundle.putString(StringTable.get(1935), blockedFieldsName);
            FragmentActivity activity = fragment.requireActivity();
            Class<ModalActivity> activityClass = ModalActivity.class;
            String destination = StringTable2.get(100);
            ModalLauncher launcher = new ModalLauncher(activity, bundle, session, activityClass, destination);
            launcher.useModalTheme();
            // Request code 701 routes the modal's result to the first branch of onActivityResult.
            launcher.startForResult(fragment, 701);
        }
    }

    /**
     * The non-suspending way to open the viewer, for callers that already know the episode, index,
     * position and lock state. Like launchEpisodeViewer, it marks the viewer navigation and warms
     * the prefetcher first.
     */
    public static final void launchViewer(ShortDramaSeriesPageFragment fragment, Integer fallbackEpisodeCount,
            String episodeId, String title, int episodeIndex, int resumePositionMs, boolean locked) {
        String resolvedTitle = title;
        Bundle arguments = fragment.mArguments;
        String noUserId = null;
        String seriesId;
        if (arguments == null || (seriesId = Converters.getSeriesId(arguments)) == null) {
            seriesId = "";
        }
        Object headerState = SeriesPageViewModel.getHeaderState(fragment);
        HeaderLoaded loaded;
        SeriesHeader header;
        if (headerState instanceof HeaderLoaded && (loaded = (HeaderLoaded) headerState) != null) {
            header = loaded.header;
        } else {
            header = null;
        }
        fragment.navigatedToViewer = true;
        fragment.lastExitReason = SeriesPageDismissReason.NAVIGATED_TO_VIEWER;
        GraphQLHelpers.getUserSession(fragment).getScopedLazy(ViewerPrefetcher.class, ViewerPrefetcherFactory.INSTANCE)
                .getValue();
        SeriesPageViewModel pageViewModel = getViewModel(fragment);
        if (episodeId.length() != 0) {
            pageViewModel.selectedEpisodeId.setValue(episodeId);
        }
        FragmentActivity activity = fragment.requireActivity();
        UserSession session = fragment.getSession();
        int episodeCount;
        // A non-null title argument wins over the header title. The episode count comes from the
        // header, then the fallback argument, then 0: no header and a fallback of 12 gives 12,
        // while no header and no fallback gives 0.
        if (title == null) {
            if (header == null) {
                resolvedTitle = null;
                episodeCount = fallbackEpisodeCount != null ? fallbackEpisodeCount.intValue() : 0;
            } else {
                resolvedTitle = header.title;
                episodeCount = header.episodeCount;
            }
        } else if (header == null) {
            episodeCount = fallbackEpisodeCount != null ? fallbackEpisodeCount.intValue() : 0;
        } else {
            episodeCount = header.episodeCount;
        }
        String sessionId = fragment.requestSessionId;
        BaseBundle catalogueArguments = fragment.mArguments;
        String cataloguePageSessionId = catalogueArguments != null
                ? catalogueArguments.getString("catalogue_page_session_id")
                : null;
        BaseBundle userArguments = fragment.mArguments;
        String userId = userArguments != null ? userArguments.getString("user_id") : noUserId;
        // Unlike launchEpisodeViewer, the entry source is passed as null.
        ViewerLauncher.launch(activity, session, buildStartingMedia(fragment), seriesId, episodeId, resolvedTitle, null,
                sessionId, userId, cataloguePageSessionId, episodeCount, episodeIndex, resumePositionMs, locked);
    }

    /**
     * Logs a text-review banner action and returns whether it was logged. It needs a numeric
     * series id, a header, and a review status that maps to a text-review status; otherwise it
     * returns false and sends nothing.
     */
    public static final boolean logTextReviewBanner(BannerAction action, ShortDramaSeriesPageFragment fragment,
            SeriesHeader header) {
        Bundle arguments = fragment.mArguments;
        boolean logged = false;
        if (arguments != null) {
            String seriesIdText = Converters.getSeriesId(arguments);
            if (seriesIdText != null) {
                Long seriesId = NumberParser.toLongOrNull(seriesIdText);
                if (seriesId != null) {
                    long seriesIdValue = seriesId.longValue();
                    if (header != null) {
                        TextReviewStatus reviewStatus = TextReviewMappings.toTextReviewStatus(header.reviewStatus);
                        if (reviewStatus != null) {
                            CreationFunnelLogger funnelLogger = ((CreationLoggers) fragment.navigationProvider
                                    .getValue()).funnelLogger;
                            List blockedFields = TextReviewMappings.blockedFieldNames(header.blockedFieldsStatus);
                            Function3 eventSink = funnelLogger.eventSink;
                            String actionName = action.name();
                            MapBuilder params = new MapBuilder<>();
                            Converters.putLong("seriesId", params, seriesIdValue);
                            params.put("textReviewStatus", reviewStatus.name());
                            // The blocked field names are joined with commas and are added only
                            // when there is at least one.
                            if (!blockedFields.isEmpty()) {
                                params.put("blockedFields",
                                        ListOps.joinToString(",", "", "", blockedFields, new NameMapper(191)));
                            }
                            // The event sink receives every qualifying call. The sampled logger
                            // event below is also written only when logging is enabled and the
                            // event is sampled.
                            eventSink.invoke("TextReviewBanner", actionName, params.build());
                            if (funnelLogger.loggingEnabled) {
                                SampledLogEvent event = ((SampledLoggerProvider) funnelLogger.loggerProvider.invoke())
                                        .createEvent("ig_series_text_review_banner");
                                if (event.isSampled()) {
                                    event.putLong("series_id", seriesId);
                                    event.putEnum(action, "action");
                                    event.putEnum(reviewStatus, StringTable.get(1153));
                                    event.putStringList(StringTable.get(1152), blockedFields);
                                    BooleanHelpers.addDefaultFields(event);
                                    event.log();
                                }
                            }
                            logged = true;
                        }
                    }
                }
            }
        }
        return logged;
    }

    /**
     * Returns true only when the episode has media, the node's first boolean field is true, the
     * second field check does not match true, and the audience is neither CLOSE_FRIENDS nor
     * FOLLOWERS_ONLY. A missing audience string passes both audience checks.
     */
    public static final boolean isVisibleToViewer(EpisodeItem episode) {
        Media media = episode.media;
        if (media != null) {
            ExperimentGate2.markAccess(521);
            GraphQLNode node = media.getNode(1179909128, "itas-android");
            Boolean flag = node.getBooleanField(1051141294);
            Boolean expected = true;
            if (expected.equals(flag) && !RelationshipCache.fieldEquals(node, expected, -966722636)) {
                String audience = node.getStringField(975628804);
                X.AudienceType noAudience = null;
                if ((audience != null ? X.AudienceType.fromValue(audience) : null) != X.AudienceType.CLOSE_FRIENDS) {
                    String audienceAgain = node.getStringField(975628804);
                    if ((audienceAgain != null ? X.AudienceType.fromValue(audienceAgain) : noAudience)
                            != X.AudienceType.FOLLOWERS_ONLY) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final Integer getThemeStyle() {
        return IntEnums.FRAGMENT_STYLE;
    }

    @Override
    public final boolean isBackNavigationEnabled() {
        return backNavigationEnabled;
    }

    @Override
    public final boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public final String getModuleName() {
        return moduleName;
    }

    @Override
    @kotlin.Deprecated
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        SeriesPageViewModel pageViewModel;
        if (requestCode == 701) {
            // A result code of -1 is RESULT_OK. Any other code, a null intent or a missing action
            // string ends here without a refresh.
            if (resultCode != -1 || intent == null) {
                return;
            }
            String resultAction = intent.getStringExtra(StringTable.get(1934));
            if (resultAction == null) {
                return;
            }
            // The action string is matched by its hash and then confirmed with equals, so an
            // unknown action with a colliding hash still falls through to a return.
            int hashCode = resultAction.hashCode();
            if (hashCode != -1168303398) {
                if (hashCode != -234430277) {
                    // This action posts a refresh event when the creator is known, then leaves the
                    // page with the NAVIGATED_TO_PROFILE reason instead of refreshing.
                    if (hashCode == 1550463001 && resultAction.equals(StringTable.get(874))) {
                        if (getCreatorUserId(this) != null) {
                            EventDispatcher dispatcher = Converters.getEventDispatcher(this);
                            if (intent.getStringExtra(StringTable.get(1933)) == null) {
                                BaseBundle arguments = this.mArguments;
                                if (arguments != null) {
                                    arguments.getString("playlist_id");
                                }
                            }
                            dispatcher.post(new SeriesRefreshEvent());
                        }
                        finishWithReason(SeriesPageDismissReason.NAVIGATED_TO_PROFILE, this);
                    }
                    return;
                }
                // This action refreshes the creator's data, cancels any running refresh job, and
                // sets the page count back to 0 before the shared refresh call.
                if (!resultAction.equals(StringTable2.get(201))) {
                    return;
                }
                String creatorUserId = getCreatorUserId(this);
                if (creatorUserId != null && !StringChecks.isBlank(creatorUserId)) {
                    SeriesRefreshEvent refreshEvent = new SeriesRefreshEvent();
                    Converters.getEventDispatcher(this).post(refreshEvent);
                }
                pageViewModel = getViewModel(this);
                CancellableTask refreshJob = pageViewModel.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                // The job reference and page count are reset before refresh is called, so the new
                // load does not continue from the cancelled pagination.
                pageViewModel.refreshJob = null;
                pageViewModel.pageCount = 0;
            } else {
                // The remaining action only needs the shared refresh below.
                if (!resultAction.equals(StringTable.get(1906))) {
                    return;
                }
                pageViewModel = getViewModel(this);
            }
        } else {
            if (requestCode != 703) {
                if (requestCode != 704) {
                    // The creation result is handled only for request 9700 with result code 9683,
                    // and it logs nothing unless the posted media id is numeric.
                    if (requestCode != 9700 || resultCode != 9683) {
                        return;
                    }
                    if (intent != null) {
                        String postedMediaId = intent.getStringExtra("ClipsConstants.EXTRA_POSTED_MEDIA_ID");
                        if (postedMediaId != null) {
                            Number mediaId = NumberParser.toLongOrNull(postedMediaId);
                            if (mediaId != null) {
                                long mediaIdValue = mediaId.longValue();
                                Bundle arguments = this.mArguments;
                                Long noSeriesId = null;
                                String seriesId;
                                if (arguments != null) {
                                    seriesId = Converters.getSeriesId(arguments);
                                } else {
                                    seriesId = null;
                                }
                                String attemptId = pendingAddMediaId;
                                // The attempt id saved by the add tap is used and cleared, so a
                                // second result cannot reuse it. A random id stands in when the
                                // tap's id is missing, for example after recreation.
                                String flowId = attemptId == null ? CollectionHelpers.randomId() : attemptId;
                                pendingAddMediaId = null;
                                UploadFunnelLogger uploadLogger = ((CreationLoggers) navigationProvider.getValue()).uploadLogger;
                                FunnelSurface surface = FunnelSurface.SERIES_PAGE;
                                FunnelEntryPoint entryPoint = FunnelEntryPoint.SERIES_PAGE_ADD_BUTTON;
                                Long seriesIdValue = seriesId != null ? NumberParser.toLongOrNull(seriesId) : noSeriesId;
                                FunnelLoggingContext context = new FunnelLoggingContext(entryPoint, surface, seriesIdValue,
                                        flowId, null, null);
                                FunnelOutcome outcome = FunnelOutcome.SUCCESS;
                                // Logs a successful reel upload with the posted media id, so the
                                // upload joins the earlier CREATE action under the same attempt
                                // id.
                                uploadLogger.logStep(UploadStep.UPLOAD_REEL, outcome, context, mediaIdValue);
                            }
                        }
                    }
                } else if (resultCode != 9683) {
                    // For request 704, result code 9683 finishes the activity. A success refreshes
                    // the list, shows a plural toast when more than zero episodes were added, and
                    // posts a refresh event when the creator is known.
                    if (resultCode == -1) {
                        getViewModel(this).refresh();
                        if (intent != null) {
                            int addedCount = intent.getIntExtra(StringTable.get(1922), 0);
                            if (addedCount > 0) {
                                Context context = getContext();
                                if (context != null) {
                                    ToastBuilder toast = ToastHelpers.newBuilder();
                                    toast.message = GraphQLHelpers.getQuantityString(RelationshipCache.getResources(this),
                                            addedCount, R.plurals.short_drama_select_reels_added_episodes);
                                    toast.icon = context.getDrawable(R.drawable.instagram_check_outline_24);
                                    toast.style = IntEnums.TOAST_STYLE;
                                    toast.applyDefaults();
                                    ToastBuilder.show(toast);
                                }
                            }
                        }
                        if (getCreatorUserId(this) != null) {
                            EventDispatcher dispatcher = Converters.getEventDispatcher(this);
                            BaseBundle arguments = this.mArguments;
                            if (arguments != null) {
                                arguments.getString("playlist_id");
                            }
                            dispatcher.post(new SeriesRefreshEvent());
                            return;
                        }
                    }
                    return;
                }
                // Finishing the activity is skipped when the fragment is already detached from it.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            // For request 703, only a successful result leads to the shared refresh.
            if (resultCode != -1) {
                return;
            }
            pageViewModel = getViewModel(this);
        }
        // This shared refresh is reached from the 701 branches that do not return and from a
        // successful 703.
        pageViewModel.refresh();
    }

    /**
     * Restores per-instance state before any view exists. It registers the series-changed
     * listener, consumes the read-once arguments, restores the logging flags and creates the
     * readiness logger when the gate allows it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int traceId = TraceMarkers.begin(-620483063);
        super.onCreate(bundle);
        Class<ShortDramaSeriesVisibilityRepository> repositoryClass = ShortDramaSeriesVisibilityRepository.class;
        UserSession session = GraphQLHelpers.getUserSession(this);
        // The visibility repository is shared per user session through getOrCreate, so all series
        // pages of a session see the same overrides.
        seriesVisibilityRepository = (ShortDramaSeriesVisibilityRepository) CollectionHelpers.getOrCreate(session,
                repositoryClass, new RepositoryFactory(session, 42));
        // The listener is registered in onCreate rather than onCreateView so it keeps receiving
        // events while the view is destroyed. onDestroy unregisters it.
        Converters.getEventDispatcher(this).register(seriesChangedListener, SeriesChangedEvent.class);
        // The prefetch warm-up starts for the context and session before the view is built.
        SeriesPagePrefetch.warmUp(requireContext(), getSession());
        BaseBundle arguments = this.mArguments;
        String entryMediaKey = StringTable.get(178);
        ErrorStateTracker noTracker = null;
        // The entry media id is removed from the arguments right after reading, so a recreated
        // fragment does not treat it as a fresh entry. Its logged copy is carried in the saved
        // bundle instead.
        entryMediaId = arguments != null ? arguments.getString(entryMediaKey) : null;
        BaseBundle entryArguments = this.mArguments;
        if (entryArguments != null) {
            entryArguments.remove(entryMediaKey);
        }
        BaseBundle episodeArguments = this.mArguments;
        // The entry episode media id is consumed the same way and does not survive recreation.
        entryEpisodeMediaId = episodeArguments != null ? episodeArguments.getString("entry_episode_media_id") : null;
        BaseBundle cleanupArguments = this.mArguments;
        if (cleanupArguments != null) {
            cleanupArguments.remove("entry_episode_media_id");
        }
        // When the page was opened from an episode, the series key is set already in onCreate
        // instead of waiting for onViewCreated, which sets it again.
        if (entryEpisodeMediaId != null) {
            Bundle seriesArguments = this.mArguments;
            if (seriesArguments != null) {
                String seriesId = Converters.getSeriesId(seriesArguments);
                if (seriesId != null && seriesId.length() > 0) {
                    StateHolder seriesKeyState = getViewModel(this).seriesKey;
                    seriesKeyState.getValue();
                    SeriesKey seriesKey = new SeriesKey(0);
                    seriesKey.seriesId = seriesId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    seriesKeyState.setValue(seriesKey);
                }
            }
        }
        boolean fromEntryEpisode = true;
        boolean impressionLogged;
        // Each flag is true only when the saved bundle exists and holds true for its key. The keys
        // must match those written in onSaveInstanceState.
        if (bundle != null) {
            boolean saved = bundle.getBoolean("logged_series_page_impression");
            impressionLogged = true;
            if (!saved) {
                impressionLogged = false;
            }
        } else {
            impressionLogged = false;
        }
        loggedSeriesPageImpression = impressionLogged;
        boolean compactHeaderLogged;
        if (bundle != null) {
            boolean saved = bundle.getBoolean("logged_compact_header_exposure");
            compactHeaderLogged = true;
            if (!saved) {
                compactHeaderLogged = false;
            }
        } else {
            compactHeaderLogged = false;
        }
        loggedCompactHeaderExposure = compactHeaderLogged;
        boolean tombstoneVisible;
        if (bundle != null) {
            boolean saved = bundle.getBoolean("reported_series_tombstone_visible");
            tombstoneVisible = true;
            if (!saved) {
                tombstoneVisible = false;
            }
        } else {
            tombstoneVisible = false;
        }
        reportedTombstoneVisible = tombstoneVisible;
        boolean insightsLogged;
        if (bundle != null) {
            boolean saved = bundle.getBoolean("logged_series_insights_entry_point_impression");
            insightsLogged = true;
            if (!saved) {
                insightsLogged = false;
            }
        } else {
            insightsLogged = false;
        }
        loggedInsightsEntryImpression = insightsLogged;
        boolean tombstoneLogged;
        if (bundle != null) {
            boolean saved = bundle.getBoolean("logged_reported_series_tombstone_impression");
            tombstoneLogged = true;
            if (!saved) {
                tombstoneLogged = false;
            }
        } else {
            tombstoneLogged = false;
        }
        loggedReportedTombstoneImpression = tombstoneLogged;
        boolean bannerLogged;
        if (bundle != null) {
            boolean saved = bundle.getBoolean("logged_text_review_banner_impression");
            bannerLogged = true;
            if (!saved) {
                bannerLogged = false;
            }
        } else {
            bannerLogged = false;
        }
        loggedTextReviewBannerImpression = bannerLogged;
        boolean manageOpened;
        if (bundle != null) {
            boolean saved = bundle.getBoolean("opened_manage_series_from_deeplink");
            manageOpened = true;
            if (!saved) {
                manageOpened = false;
            }
        } else {
            manageOpened = false;
        }
        openedManageFromDeeplink = manageOpened;
        // The insights attempt id comes back only from a saved bundle; otherwise
        // buildManageSeriesFunnelContext creates one on first use.
        insightsFlowAttemptId = bundle != null ? bundle.getString("series_insights_flow_attempt_id") : null;
        String loggedEntryMediaId;
        // A saved logged entry id wins over the current argument. After recreation the argument
        // was removed, so entryMediaId is null and only the saved copy keeps the impression's
        // entry id.
        if (bundle == null || (loggedEntryMediaId = bundle.getString("logged_entry_source_media_id")) == null) {
            loggedEntryMediaId = entryMediaId;
        }
        entrySourceMediaId = loggedEntryMediaId;
        if (entryEpisodeMediaId == null) {
            fromEntryEpisode = false;
        }
        ReadinessLogger logger;
        // The readiness logger exists only when the short-drama gate is on. Annotations are queued
        // while its pending list exists and are invoked directly otherwise.
        if (ShortDramaGates.isShortDramaEnabled(GraphQLHelpers.getUserSession(this))) {
            logger = new ReadinessLogger();
            logger.moduleName = moduleName;
            List annotations = CollectionHelpers.newArrayList();
            logger.pendingAnnotations = annotations;
            ReadinessAnnotation definition = new ReadinessAnnotation("readiness_definition", "interactive_v1", 23,
                    logger);
            // The list was just created, so the definition is queued here. It is flushed later in
            // onViewCreated or onResume.
            if (annotations != null) {
                annotations.add(definition);
            } else {
                definition.invoke();
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String entrySourceName = null;
            Bundle sourceArguments = this.mArguments;
            Serializable serializable = null;
            if (sourceArguments != null) {
                serializable = sourceArguments.getSerializable(StringTable.get(561));
            }
            if (serializable instanceof EntrySource) {
                EntrySource entrySource = (EntrySource) serializable;
                if (entrySource != null) {
                    entrySourceName = EntryHelpers.toLowerCase(entrySource.name());
                }
            }
            ReadinessAnnotation entrySourceAnnotation = new ReadinessAnnotation("entry_source", entrySourceName, 23,
                    logger);
            List sourceAnnotations = logger.pendingAnnotations;
            if (sourceAnnotations != null) {
                sourceAnnotations.add(entrySourceAnnotation);
            } else {
                entrySourceAnnotation.invoke();
            }
            // This annotation records whether the page was opened from a specific episode, using
            // fromEntryEpisode computed above.
            ReadinessFlagAnnotation entryEpisodeAnnotation = new ReadinessFlagAnnotation(53, logger, fromEntryEpisode);
            List flagAnnotations = logger.pendingAnnotations;
            if (flagAnnotations != null) {
                flagAnnotations.add(entryEpisodeAnnotation);
            } else {
                entryEpisodeAnnotation.invoke();
            }
            Bundle seriesArguments = this.mArguments;
            if (seriesArguments != null) {
                String seriesId = Converters.getSeriesId(seriesArguments);
                if (seriesId != null) {
                    Number seriesIdNumber = NumberParser.toLongOrNull(seriesId);
                    if (seriesIdNumber != null) {
                        long seriesIdValue = seriesIdNumber.longValue();
                        ReadinessLongAnnotation seriesAnnotation = new ReadinessLongAnnotation(logger, seriesIdValue, 20);
                        List longAnnotations = logger.pendingAnnotations;
                        if (longAnnotations != null) {
                            longAnnotations.add(seriesAnnotation);
                        } else {
                            seriesAnnotation.invoke();
                        }
                    }
                }
            }
        } else {
            logger = null;
        }
        readinessLogger = logger;
        // The error tracker is tied to the readiness logger, so with the gate off updateUi skips
        // the error finisher entirely.
        impressionTracker = logger != null ? new ErrorStateTracker(0) : noTracker;
        TraceMarkers.end(-600995865, traceId);
    }

    /**
     * Builds the view tree: a touch-intercepting frame holds the pull-to-refresh parent, which
     * holds the Litho content and the refresh spinner view. It keeps references to the tree, the
     * Litho view, the spinner and the parent for updateUi and onDestroyView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int traceId = TraceMarkers.begin(1705036924);
        int[] spinnerColors = new int[3];
        Context context = requireContext();
        backArrowDrawable = context.getDrawable(R.drawable.instagram_arrow_left_outline_24);
        // The Litho view gets its own component tree, owned by this fragment. updateUi later sends
        // props to it through componentTree.
        LithoView content = new LithoView(context, null);
        content.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        resetViewState(content);
        LithoContext lithoContext = new LithoContext(context, null, null);
        ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(lithoContext);
        treeBuilder.treeOwner = this;
        treeBuilder.logContext = this;
        ComponentTree tree = treeBuilder.build();
        content.setComponentTree(tree);
        componentTree = tree;
        lithoView = content;
        IgView spinnerView = new IgView(context, 0);
        // The spinner side is 70 times the display density, so a density of 3.0 gives 210 pixels
        // per side.
        int spinnerWidth = (int) (ViewModelHelpers.getDensity(requireContext()) * 70.0F);
        int spinnerHeight = (int) (70.0F * ViewModelHelpers.getDensity(requireContext()));
        spinnerView.setLayoutParams(new FrameLayout.LayoutParams(spinnerWidth, spinnerHeight, 49));
        ViewUtil.setVisibility(spinnerView, 4, -1674436060);
        progressView = spinnerView;
        PushRefreshableNestedScrollingParent parent = new PushRefreshableNestedScrollingParent(context);
        parent.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        resetViewState(parent);
        Context parentContext = RelationshipCache.getContext(parent);
        int trackColor = ThemeColors.resolveColor(parentContext, R.attr.dividerColor);
        int primaryColor = ThemeColors.resolveColor(parentContext, R.attr.glyphColorPrimary);
        spinnerColors[0] = ThemeColors.resolveColor(parentContext, R.attr.glyphColorPrimary);
        spinnerColors[1] = ThemeColors.resolveColor(parentContext, R.attr.glyphColorSecondary);
        spinnerColors[2] = ThemeColors.resolveColor(parentContext, R.attr.dividerColor);
        // The stroke is 1.5 and the padding 5 times the density, so a density of 2.0 gives a 3.0
        // px stroke and 10 px of padding.
        float strokeWidth = 1.5F * ViewModelHelpers.getDensity(requireContext());
        int padding = (int) (5.0F * ViewModelHelpers.getDensity(requireContext()));
        RefreshSpinnerDrawable spinner = new RefreshSpinnerDrawable(0);
        spinner.trackColor = trackColor;
        spinner.primaryColor = primaryColor;
        spinner.colors = spinnerColors;
        spinner.strokeWidth = strokeWidth;
        spinner.padding = padding;
        // The alpha animation runs from -0.2 to 0.2 over 300 ms, and the spinner starts with no
        // active or pending color.
        AlphaAnimation animation = spinner.animation = new AlphaAnimation(-0.2F, 0.2F);
        spinner.transformation = new Transformation();
        spinner.activeColorIndex = -1;
        spinner.pendingColor = -1;
        animation.setDuration(300L);
        Paint arcPaint = new Paint(1);
        spinner.arcPaint = arcPaint;
        Paint.Style style = Paint.Style.STROKE;
        arcPaint.setStyle(style);
        arcPaint.setStrokeWidth(strokeWidth);
        Paint trackPaint = new Paint();
        spinner.trackPaint = trackPaint;
        trackPaint.setStyle(style);
        trackPaint.setStrokeWidth(strokeWidth);
        spinner.bounds = new RectF();
        // The arc covers a quarter, 0.5 / 2.0 = 0.25.
        spinner.arcFraction = 0.5F / 2.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        spinner.autoStart = true;
        IgView currentProgressView = progressView;
        if (currentProgressView != null) {
            ViewUtil.setBackgroundDrawable(spinner, currentProgressView, -1954074655);
        }
        // The parent draws the spinner through this renderer and calls the refresh trigger when
        // the user pulls to refresh.
        parent.setRenderer(new SpinnerRenderer(spinner, this));
        parent.refreshListener = new RefreshTrigger(this, 2);
        parent.addView(content);
        parent.addView(spinnerView);
        scrollParent = parent;
        // The outer frame keeps observing touches after a child disallows interception, and the
        // parent is its only child.
        TouchInterceptorFrameLayout layout = new TouchInterceptorFrameLayout(context, null, 0);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        layout.setKeepObservingAfterRequestDisallowTouchEvent(true);
        layout.addView(parent);
        resetViewState(layout);
        TraceMarkers.end(-680405678, traceId);
        return layout;
    }

    /**
     * The listener is unregistered before super.onDestroy, matching the registration in onCreate.
     */
    @Override
    public final void onDestroy() {
        int traceId = TraceMarkers.begin(1197019237);
        Converters.getEventDispatcher(this).unregister(seriesChangedListener, SeriesChangedEvent.class);
        super.onDestroy();
        TraceMarkers.end(-1065249389, traceId);
    }

    /**
     * Drops every view reference, so updateUi called between views skips the props and the error
     * finisher.
     */
    @Override
    public final void onDestroyView() {
        int traceId = TraceMarkers.begin(753460130);
        super.onDestroyView();
        componentTree = null;
        lithoView = null;
        scrollParent = null;
        progressView = null;
        ErrorStateTracker tracker = impressionTracker;
        if (tracker != null) {
            // Resetting handled lets a new view run the error finisher again for an error that is
            // still present.
            tracker.handled = false;
        }
        backArrowDrawable = null;
        // The creator lookup state is cleared so the next updateUi fetches creator info again for
        // the new view.
        creatorFollowed = false;
        usernameForInfo = null;
        iapManager = null;
        FragmentListener listener = pendingCallback;
        if (listener != null) {
            unregisterListener(listener);
        }
        pendingCallback = null;
        activeDialog = null;
        TraceMarkers.end(943088196, traceId);
    }

    /**
     * Marks an active view model as paused, so onResume knows to try a refresh.
     */
    @Override
    public final void onPause() {
        int traceId = TraceMarkers.begin(62032703);
        SeriesPageViewModel pageViewModel = getViewModel(this);
        if (pageViewModel.resumeState == IntEnums.STATE_ACTIVE) {
            pageViewModel.resumeState = IntEnums.STATE_PAUSED;
        }
        super.onPause();
        TraceMarkers.end(361362709, traceId);
    }

    /**
     * Flushes readiness annotations, and resets the launch and dismiss state so a return to the
     * page starts a new session. It then refreshes the view model if it was paused and recomputes
     * the UI.
     */
    @Override
    public final void onResume() {
        int traceId = TraceMarkers.begin(1293202263);
        super.onResume();
        // The same flush runs in onViewCreated; whichever runs first empties the queue, and later
        // calls only annotate the definition again.
        ReadinessLogger logger = readinessLogger;
        if (logger != null) {
            if (logger.pendingAnnotations != null) {
                logger.flushAnnotations();
            } else {
                ReadinessReporter.INSTANCE.annotate(logger.moduleName, "readiness_definition", "interactive_v1");
            }
        }
        // A launch that never completed, or one that did, no longer blocks a new launch once the
        // page is back in front.
        launchingViewer = false;
        // Returning after a logged dismiss starts a new page session.
        if (loggedSeriesPageDismiss) {
            loggedSeriesPageDismiss = false;
            lastExitReason = null;
            startTimeMs = SystemClock.elapsedRealtime();
        }
        SeriesPageViewModel.onResumed(getViewModel(this));
        SeriesPageViewModel pageViewModel = getViewModel(this);
        // The state goes back to default only when the paused view model's refresh actually
        // started, so a refused refresh is retried on the next resume.
        if (pageViewModel.resumeState == IntEnums.STATE_PAUSED && pageViewModel.refresh()) {
            pageViewModel.resumeState = IntEnums.DEFAULT;
        }
        // updateUi is the last step, so the props reflect the refreshed state flags and the new
        // session.
        updateUi(this);
        TraceMarkers.end(-1731806651, traceId);
    }

    /**
     * Writes back every flag that onCreate restores, under the same keys. Null string values are
     * left out, and onCreate treats a missing key as null.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("logged_series_page_impression", loggedSeriesPageImpression);
        bundle.putBoolean("logged_compact_header_exposure", loggedCompactHeaderExposure);
        bundle.putBoolean("reported_series_tombstone_visible", reportedTombstoneVisible);
        bundle.putBoolean("logged_series_insights_entry_point_impression", loggedInsightsEntryImpression);
        bundle.putBoolean("logged_reported_series_tombstone_impression", loggedReportedTombstoneImpression);
        bundle.putBoolean("logged_text_review_banner_impression", loggedTextReviewBannerImpression);
        bundle.putBoolean("opened_manage_series_from_deeplink", openedManageFromDeeplink);
        String attemptId = insightsFlowAttemptId;
        if (attemptId != null) {
            bundle.putString("series_insights_flow_attempt_id", attemptId);
        }
        String loggedEntryMediaId = entrySourceMediaId;
        if (loggedEntryMediaId != null) {
            bundle.putString("logged_entry_source_media_id", loggedEntryMediaId);
        }
    }

    /**
     * Logs the dismiss event at most once per visible session and skips configuration changes. If
     * purchases are enabled, it then launches a lifecycle-scoped job for a non-empty series id.
     */
    @Override
    public final void onStop() {
        int traceId = TraceMarkers.begin(-661769361);
        if (!loggedSeriesPageDismiss) {
            Activity activity = getActivity();
            // A configuration change is not a dismiss, so nothing is logged while the activity
            // recreates itself.
            if (activity == null || !activity.isChangingConfigurations()) {
                SeriesPageDismissReason reason;
                // The inferred reason is SWIPE_BACK when the fragment is being removed or the
                // activity is finishing, and BACKGROUNDED otherwise.
                if (!mRemoving) {
                    Activity currentActivity = getActivity();
                    if (currentActivity == null || !currentActivity.isFinishing()) {
                        reason = SeriesPageDismissReason.BACKGROUNDED;
                    } else {
                        reason = SeriesPageDismissReason.SWIPE_BACK;
                    }
                } else {
                    reason = SeriesPageDismissReason.SWIPE_BACK;
                }
                // Without a numeric series id there are no parameters; nothing is logged and the
                // flag stays false.
                SeriesPageEventParams params = buildSaveStateParams(this, null, null);
                if (params != null) {
                    SeriesLogger logger = Converters.getSeriesLogger(this);
                    SeriesPageDismissReason explicitReason = lastExitReason;
                    // An explicit reason set before leaving, such as a viewer navigation,
                    // overrides the inferred one.
                    if (explicitReason != null) {
                        reason = explicitReason;
                    }
                    SeriesLogger.attachExtras(params, PairMaps.mapOf("dismissReason", reason.name()));
                    EventParamsHelper.prepare(params);
                    SeriesEvent event = SeriesLogger.createEvent(logger);
                    if (event != null) {
                        EventParamsHelper.fill(event, params);
                        event.put(SeriesPageEventType.SERIES_PAGE_DISMISS, "series_page_event");
                        event.put(reason, "series_page_dismiss_reason");
                        event.log();
                    }
                    // The flag stops repeated onStop calls from logging again until onResume
                    // resets it.
                    loggedSeriesPageDismiss = true;
                }
            }
        }
        // The job is launched only when a series id is known.
        if (ShortDramaGates.INSTANCE.isPurchaseEnabled(getSession())) {
            Bundle arguments = this.mArguments;
            String seriesId;
            if (arguments == null || (seriesId = Converters.getSeriesId(arguments)) == null) {
                seriesId = "";
            }
            if (seriesId.length() != 0) {
                UiScope scope = RelationshipCache.getLifecycleScope(this);
                CollectionHelpers.launch(new SeriesCoroutine(this, seriesId, null, 13), scope);
            }
        }
        super.onStop();
        TraceMarkers.end(804932356, traceId);
    }

    /**
     * Finishes wiring the new view. It flushes readiness annotations, registers the back callback,
     * posts setup work, resets the session timer, sets the series key and starts the gated jobs
     * and flow collectors.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ReadinessLogger logger = readinessLogger;
        if (logger != null) {
            if (logger.pendingAnnotations != null) {
                logger.flushAnnotations();
            } else {
                ReadinessReporter.INSTANCE.annotate(logger.moduleName, "readiness_definition", "interactive_v1");
            }
        }
        BackDispatcher dispatcher = requireActivity().C3C();
        ViewLifecycle viewLifecycleOwner = getViewLifecycleOwner();
        // The back callback is tied to the view lifecycle, so it is removed automatically when the
        // view is destroyed.
        dispatcher.register(backPressCallback, viewLifecycleOwner);
        // Both setup runnables are posted, so they run after the views are attached rather than
        // inside this callback.
        View parentView = scrollParent;
        if (parentView != null) {
            parentView.post(new ScrollSetupRunnable(this));
        }
        View contentView = lithoView;
        if (contentView != null) {
            contentView.post(new LithoSetupRunnable(this));
        }
        Bundle arguments = this.mArguments;
        String seriesId;
        if (arguments == null || (seriesId = Converters.getSeriesId(arguments)) == null) {
            seriesId = "";
        }
        BaseBundle coverArguments = this.mArguments;
        String coverUrl = coverArguments != null ? coverArguments.getString("cover_url") : null;
        // The session timer starts here, so time spent counts from view creation, or from the last
        // resume after a logged dismiss.
        startTimeMs = SystemClock.elapsedRealtime();
        getViewModel(this).coverUrl = coverUrl;
        StateHolder seriesKeyState = getViewModel(this).seriesKey;
        seriesKeyState.getValue();
        SeriesKey seriesKey = new SeriesKey(0);
        seriesKey.seriesId = seriesId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The series key is set on every view creation, including an empty id when the argument is
        // missing. The view model receives the cover URL before the key changes.
        seriesKeyState.setValue(seriesKey);
        // The extra job is started only for a non-empty series id, with the short-drama gate and
        // its config flag on.
        if (seriesId.length() > 0) {
            UserSession session = GraphQLHelpers.requireSession(this, 0);
            if (ShortDramaGates.isShortDramaEnabled(session)) {
                MobileConfig config = MobileConfigProvider.get(session, false);
                if (EntryHelpers.getBooleanWithOptions(ConfigOptions.DEFAULT, config, 36323564921505271L)) {
                    UiScope scope = RelationshipCache.getLifecycleScope(this);
                    CollectionHelpers.launch(new SeriesCoroutine(this, seriesId, null, 14), scope);
                }
            }
        }
        // The IAP manager is built only when purchases are enabled, and it shares the request
        // session id used by the page's events.
        if (ShortDramaGates.INSTANCE.isPurchaseEnabled(getSession())) {
            UserSession session = getSession();
            FragmentActivity activity = requireActivity();
            IapHost host = new IapHost(this);
            String sessionId = requestSessionId;
            ShortDramaIapManager manager = new ShortDramaIapManager();
            manager.userSession = session;
            manager.activity = activity;
            manager.host = host;
            manager.sessionId = sessionId;
            manager.billingClient = EntryHelpers.lazy(new IapLambda(manager, 65));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            iapManager = manager;
            // This flow collection is started only with purchases enabled, while the one below is
            // started for every view.
            FlowCollectors.collect(this, RelationshipCache.getLifecycleScope(this), 39);
        }
        FlowCollectors.collect(this, RelationshipCache.getLifecycleScope(this), 47);
    }

    // Rethrows checked exceptions from the suspend state machines without wrapping.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
