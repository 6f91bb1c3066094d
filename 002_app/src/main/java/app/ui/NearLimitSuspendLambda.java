/*
 * Routes one Kotlin one-argument function interface to many unrelated small behaviours, choosing
 * the behaviour by the integer given at construction. Each instance pairs that integer with one
 * captured object. invoke casts that object, and its argument, to whatever the chosen branch
 * expects. The branches post events to per-account event buses, register listeners, read
 * feature-flag values from a config source, copy drafts, set clocks or build upload objects.
 * Instances can hand work to other instances: the upload branch creates a second instance whose
 * retry branch is called later with HTTP status codes.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.operations.quality.AdaptiveQualityInputs;
import com.dalnera.mediapublisher.operations.upload.DefaultFbMediaUploader;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.search.surface.repository.SerpRepository;
import com.meta.mdcore.util.MDCoreSerialExecutorV1;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A single Function1 implementation whose behaviour is picked at run time, so one class serves
 * many call sites that each need a one-argument callback with one captured value.
 */
public final class NearLimitSuspendLambda extends LambdaBase implements Function1 {

    /**
     * Selects the branch in invoke. Values with no matching case, for example 40, 42 or anything
     * above 52, reach the default branch, which builds a FragmentStarter.
     */
    public final int dispatchId;
    /**
     * The captured object each branch works on. Its expected type depends on dispatchId: an
     * AccountInfo, UserSession, EventBus6, fragment or holder. A mismatched pairing fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public NearLimitSuspendLambda(Object target, int dispatchId) {
        super(1);
        this.dispatchId = dispatchId;
        this.target = target;
    }

    // Each dispatchId is a separate merged lambda body operating on target.
    @Override
    public final Object invoke(Object p0) {
        // These locals are declared once and shared by several branches, so each branch assigns
        // them before use rather than relying on earlier values.
        BusEvent busEvent1;
        EventBus6 eventBus1;
        boolean result;

        // Branches either return their own value or end with break. Every break path falls to the
        // final statement and returns Unit.INSTANCE, so callers always get a non-null result from
        // those branches.
        switch (dispatchId) {
            case 0: {
                // Wraps the argument in a fresh ItemEvent and posts it on the bus looked up for
                // the captured account. The caller passes the payload, not a ready event.
                MarkerTwo markerTwo = (MarkerTwo) p0;
                eventBus1 = EventBus6.getInstance((AccountInfo) target);
                ItemEvent itemEvent = new ItemEvent();
                busEvent1 = itemEvent;
                itemEvent.payload = markerTwo;
                // Writing a volatile field after filling the event's fields orders those writes
                // before anything that follows. Under the Java memory model, another thread that
                // reads the event through a volatile read sees the payload set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus1.post(busEvent1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same shape as case 0, but the VenueEvent argument goes into an OrderEvent.
                VenueEvent venueEvent = (VenueEvent) p0;
                eventBus1 = EventBus6.getInstance((AccountInfo) target);
                OrderEvent orderEvent = new OrderEvent();
                busEvent1 = orderEvent;
                orderEvent.payload = venueEvent;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus1.post(busEvent1);
                return Unit.INSTANCE;
            }
            case 2:
            case 11: {
                // Here the captured object is the bus itself and the argument is already a
                // complete event, so it is posted unchanged.
                BusEvent busEvent = (BusEvent) p0;
                EventBus6 eventBus = (EventBus6) target;
                eventBus.post(busEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                // Connects two update sources for the session. A listener goes on the pending
                // media manager, and a task goes on the session's event bus for
                // PendingUpdateEvent. Both wrap the caller's argument p0.
                UserSession userSession = (UserSession) target;
                Context context = AppContextProvider.get();
                PendingMediaManager pendingMediaManager = PendingMediaManager.Companion.getInstance(context, userSession);
                PendingListener listener = new PendingListener(p0, 0);
                EventListenerFactory task = new EventListenerFactory(p0, 1);
                EventBus6 eventBus6 = EventBus6.getInstance(userSession);
                pendingMediaManager.addListener(listener);
                eventBus6.register(task, PendingUpdateEvent.class);
                // The returned binder receives the bus, the task, the listener and the manager. It
                // therefore holds every object involved in both registrations, for the caller to
                // keep.
                return new PendingBinder(3, eventBus6, task, listener, pendingMediaManager);
            }
            case 4:
            case 5: {
                // Looks up experiment data keyed by the draft's param. When the lookup finds
                // nothing, the original draft is returned as is (see the final return). Otherwise
                // a new draft is built with derived counters and flags.
                MediaDraft mediaDraft = (MediaDraft) p0;
                UserSession userSession = (UserSession) target;
                ExperimentStore experimentStore = ExperimentStore.forSession(userSession);
                String cropParam = mediaDraft.param;
                ExperimentResult experimentResult = (ExperimentResult) experimentStore.lookup(ExperimentResult.TYPE, cropParam);
                if (experimentResult != null) {
                    ExperimentSlice experimentSlice = experimentResult.getSlice();
                    ContentItem contentItem = null;
                    if (experimentSlice != null) {
                        contentItem = experimentSlice.getContentItem();
                    }
                    EligibilityChecker eligibilityChecker = BooleanHelper2.eligibilityChecker();
                    FieldReader2 fieldReader2 = experimentResult.reader;
                    // Only an explicit Boolean.TRUE counts. A null or false field value both make
                    // eligibleFlag false before it is passed to the eligibility check.
                    boolean eligibleFlag = Boolean.TRUE.equals(fieldReader2.getBooleanValue(-1301662067));
                    // When the draft is ineligible its counters stay zero
                    boolean ineligible = eligibilityChecker.hasState(userSession, EligibilityState.INELIGIBLE, mediaDraft.channel, eligibleFlag, false);
                    int audioMs = 0;
                    Number audioValue;
                    // If the field is missing, audioMs keeps its zero default even for an eligible
                    // draft.
                    if (!ineligible && (audioValue = fieldReader2.getIntegerObject(-792455577)) != null) {
                        audioMs = audioValue.intValue();
                    }
                    int videoMs = 0;
                    Number videoValue;
                    // Unlike the audio, level and sticker values, videoMs depends only on the
                    // slice being present, not on eligibility. An ineligible draft whose slice
                    // holds 1500 still gets videoMs 1500.
                    if (experimentSlice != null && (videoValue = experimentSlice.reader.getIntegerObject(345297956)) != null) {
                        videoMs = videoValue.intValue();
                    }
                    int stickerCount = 0;
                    int levelCount = 0;
                    if (!ineligible) {
                        FieldReader2 fieldReader2_2 = fieldReader2.withFieldAt(655654607);
                        ParamHolder paramHolder = new ParamHolder(fieldReader2_2);
                        // levelCount is computed from the sub-reader at the nested field.
                        // stickerCount is read from the slice only when a slice exists, so an
                        // eligible draft without a slice keeps stickerCount 0.
                        levelCount = ParamCounter.count(paramHolder);
                        if (experimentSlice != null) {
                            Number stickerValue = experimentSlice.reader.getIntegerObject(1456374940);
                            if (stickerValue != null) {
                                stickerCount = stickerValue.intValue();
                            }
                        }
                    }
                    ShareGate shareGate = ShareGate.getInstance(userSession);
                    FieldReader2 fieldReader = fieldReader2.withFieldAt(-2089488048);
                    ParamFlag paramFlag = new ParamFlag(fieldReader);
                    // shareGateEnabled is evaluated for every draft with experiment data,
                    // regardless of eligibility or slice presence.
                    boolean shareGateEnabled = shareGate.isEnabled(paramFlag);
                    boolean variantFlag = false;
                    boolean nameFlag = false;
                    boolean visibleFlag = false;
                    // With no content item, the three item flags stay false and mode stays null
                    // further down. Each flag is true only when the stored value matches
                    // Boolean.TRUE.
                    if (contentItem != null) {
                        FieldReader2 reader0 = contentItem.reader;
                        variantFlag = ContextUtils.matchesBoolean(reader0, Boolean.TRUE, 1017849186);
                        nameFlag = ContextUtils.matchesBoolean(reader0, Boolean.TRUE, -1294833502);
                        visibleFlag = ContextUtils.matchesBoolean(reader0, Boolean.TRUE, -1811049390);
                    }
                    boolean pageFlag = false;
                    if (experimentSlice != null) {
                        pageFlag = ContextUtils.matchesBoolean(experimentSlice.reader, Boolean.TRUE, 373873083);
                    }
                    // The last PostFlags argument is always false here. The name and visible flags
                    // come from the content item, and the page flag comes from the slice.
                    PostFlags postFlags = new PostFlags(nameFlag, visibleFlag, pageFlag, false);
                    ComposerMode2 mode = null;
                    if (contentItem != null) {
                        FieldReader2 fieldReader2_1 = contentItem.reader;
                        mode = (ComposerMode2) fieldReader2_1.getEnumObject(ComposerMode2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1057215812);
                    }
                    String id = mediaDraft.id;
                    String title = mediaDraft.title;
                    String category = mediaDraft.category;
                    String param = mediaDraft.param;
                    String tag = mediaDraft.tag;
                    String imageUrl = mediaDraft.imageUrl;
                    String videoUrl = mediaDraft.videoUrl;
                    String channel = mediaDraft.channel;

                    // The copy keeps the draft's identifying and URL fields. Counters, flags and
                    // mode are replaced by the derived values, not taken from the incoming draft,
                    // so whatever the draft carried in those fields is overwritten.
                    MediaDraft mediaDraft2 = new MediaDraft();
                    mediaDraft2.id = id;
                    mediaDraft2.title = title;
                    mediaDraft2.category = category;
                    mediaDraft2.audioMs = audioMs;
                    mediaDraft2.videoMs = videoMs;
                    mediaDraft2.param = param;
                    mediaDraft2.tag = tag;
                    mediaDraft2.imageUrl = imageUrl;
                    mediaDraft2.videoUrl = videoUrl;
                    mediaDraft2.levelCount = levelCount;
                    mediaDraft2.stickerCount = stickerCount;
                    mediaDraft2.shareGateEnabled = shareGateEnabled;
                    mediaDraft2.variantFlag = variantFlag;
                    mediaDraft2.postFlags = postFlags;
                    mediaDraft2.mode = mode;
                    mediaDraft2.channel = channel;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mediaDraft2;
                }
                return mediaDraft;
            }
            case 6: {
                // Ignores the argument and returns a supplier built around the captured object.
                return new ConstantSupplier(target, 4);
            }
            case 7: {
                // Converts the argument to a long and sets it on the clock owned by the captured
                // holder. Case 8 does the same when the captured object is the clock itself.
                long deviceConfig1 = ComposerUtils.toLong(p0);
                TimerHolder timerHolder = (TimerHolder) target;
                ClockProvider clockProvider = timerHolder.clock;
                clockProvider.setTime(deviceConfig1);
                break;
            }
            case 8: {
                long deviceConfig1 = ComposerUtils.toLong(p0);
                ClockProvider clockProvider = (ClockProvider) target;
                clockProvider.setTime(deviceConfig1);
                break;
            }
            case 9: {
                // Posts the ResultEvent on the captured bus. Afterwards control breaks out to the
                // shared Unit return, not a return inside the case.
                ResultEvent resultEvent = (ResultEvent) p0;
                EventBus6 eventBus6 = (EventBus6) target;
                eventBus6.post(resultEvent);
                break;
            }
            case 10: {
                // The flag read's result is discarded. The branch always returns a FlagResult
                // built with 43, whatever the flag holds.
                ConfigSource3 mobileConfig = BooleanHelper2.toConfig(target);
                ConfigReads.readFlag(mobileConfig, 36328495541936420L);
                return new FlagResult(43);
            }
            case 12:
            case 14: {
                // Returns the boolean value of the captured parameter key, read from the config
                // passed as argument. Here the argument is the config source and the target is the
                // key, the reverse of most branches.
                ConfigSource3 deviceConfig1 = BooleanHelper2.toConfig(p0);
                ConfigKey3 deviceCarrier = (ConfigKey3) target;
                result = deviceConfig1.getBooleanForParam(deviceCarrier);
                return result;
            }
            case 13:
            case 15: {
                // Like cases 12 and 14, but the read goes through the context-taking overload with
                // the default scope.
                ConfigSource3 canvasHeight = BooleanHelper2.toConfig(p0);
                ConfigKey3 key = (ConfigKey3) target;
                result = canvasHeight.getBooleanForParamAndContext(key, ConfigScope.DEFAULT);
                return result;
            }
            case 16: {
                // Registers two callbacks on the fragment's analytics bus, one for SettingsEvent
                // and one for SettingsUpdateEvent. Both callbacks wrap the same fragment and
                // differ only in the integer they carry. The binder returned holds the bus and
                // both callbacks.
                BaseFragment baseFragment = (BaseFragment) target;
                SettingsCallback ingestCallback = new SettingsCallback(baseFragment, 4);
                SettingsCallback routeCallback = new SettingsCallback(baseFragment, 3);
                EventBus6 eventBus6 = AnalyticsSessionHelper.eventBusFor(baseFragment);
                eventBus6.register(ingestCallback, SettingsEvent.class);
                eventBus6.register(routeCallback, SettingsUpdateEvent.class);
                return new SettingsBinder(eventBus6, ingestCallback, routeCallback, 3);
            }
            case 17: {
                FeedEvent feedEvent = (FeedEvent) p0;
                // The event is posted on the bus for the holder's device config, not on a bus
                // captured directly.
                FeedHolder feedHolder = (FeedHolder) target;
                DeviceConfig deviceConfig = feedHolder.deviceConfig;
                eventBus1 = EventBus6.getInstance(deviceConfig);
                eventBus1.post(feedEvent);
                return Unit.INSTANCE;
            }
            case 18: {
                SerialTask serialTask = (SerialTask) p0;
                TaskOwner taskOwner = (TaskOwner) target;
                UserSession userSession = taskOwner.userSession;
                // Builds a child task that records the incoming task as its parent and shares the
                // owner's session. Each call creates a new serial executor for the session's
                // scope, so two calls never share an executor.
                SerialTask serialTask2 = new SerialTask();
                serialTask2.userSession = userSession;
                serialTask2.parent = serialTask;
                ExecutorScope executorScope = SerialPoolProvider.scopeFor(userSession);
                MDCoreSerialExecutorV1 serialExecutor = new MDCoreSerialExecutorV1(executorScope, "mdcore-serial-executor");
                serialTask2.executor = serialExecutor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return serialTask2;
            }
            case 19: {
                TouchEvent2 touchEvent2 = (TouchEvent2) p0;
                View view = touchEvent2.getView();
                MotionEvent motionEvent = touchEvent2.getMotionEvent();
                // Masked action 0 is MotionEvent.ACTION_DOWN. Any other action, for example a move
                // or an up, returns false without reading the flag.
                if (motionEvent.getActionMasked() == 0) {
                    DimenUtils dimenUtils = DimenUtils.DEFAULT;
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    // getLocationOnScreen fills the array with the view's screen x and y. These,
                    // with the raw touch coordinates, give findTarget both points in screen space.
                    int[] outLocation = new int[2];
                    view.getLocationOnScreen(outLocation);
                    // Only a touch that hits no target view is checked against the flag
                    if (DimenUtils.findTarget(view, dimenUtils, rawX, rawY, outLocation[0], outLocation[1]) == null) {
                        ClipsController clipsController = (ClipsController) target;
                        result = ComposerUtils.isEnabled(ComposerUtils.configFor(clipsController.userSession, false), 36328701703840245L);
                        return result;
                    }
                }
                return false;
            }
            case 20: {
                // The argument picks which of two readers fetches the same string parameter. True
                // uses the shared string helper, false calls CjR on the unsafe context with the
                // default scope.
                boolean deviceConfig1 = ComposerUtils.toBoolean(p0);
                ConfigSource3 deviceConfig = BooleanHelper2.toConfig(target);
                String value;
                if (deviceConfig1) {
                    value = ConfigStrings.readString(deviceConfig, 36892867129640644L);
                } else {
                    value = ((MobileConfigUnsafeContext) deviceConfig).CjR(ConfigScope.DEFAULT, 36892867129640644L);
                }
                return value;
            }
            case 21: {
                String deviceConfig1 = ComposerUtils.toStringValue(p0);
                // The gate is fetched from the service locator on every call and asked whether the
                // argument string is enabled for the captured session.
                FeatureGate2 deviceConfig = (FeatureGate2) ServiceLocator4.get(AppContext.get(), 573);
                UserSession abortMessage = (UserSession) target;
                result = deviceConfig.isEnabled(abortMessage, deviceConfig1);
                return result;
            }
            case 22: {
                long deviceConfig1 = ComposerUtils.toLong(p0);
                UserSession deviceConfig = (UserSession) target;
                // Builds an uploader for the captured session with uploadMode 1. The argument,
                // read as a long, becomes the final UploadRequest value.
                DefaultFbMediaUploader uploader = new DefaultFbMediaUploader();
                uploader.userSession = deviceConfig;
                uploader.uploadMode = 1;
                // The options' callback wraps the uploader itself, so the uploader must be fully
                // set up before that callback fires.
                UploaderLambda lambda0 = new UploaderLambda(uploader, 17);
                UploadOptions uploadOptions = new UploadOptions();
                uploadOptions.callback = lambda0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The nested instance uses dispatchId 25, so the request's retry decisions for
                // status codes go through the 408/412 branch below. That branch reads its config
                // from this same session.
                NearLimitSuspendLambda currentMsMillis = new NearLimitSuspendLambda(deviceConfig, 25);
                UploadListener listener = new UploadListener(uploader, 14);
                UploadRequest uploadRequest = new UploadRequest(deviceConfig, uploadOptions, null, null, listener, currentMsMillis, null, 240, deviceConfig1);
                UploadSink abortMessage = new UploadSink(uploadRequest);
                // The sink wraps the request and is assigned last. The fence that follows orders
                // all the uploader's field writes before the uploader is returned.
                uploader.uploadSink = abortMessage;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uploader;
            }
            case 23: {
                AdaptiveQualityInputs adaptiveQualityInputs = (AdaptiveQualityInputs) p0;
                UserSession userSession = (UserSession) target;
                // A minimal request: only the session and the adaptive quality value are set, and
                // every other reference slot is null.
                return new UploadRequest(userSession, null, null, null, null, null, null, 508, adaptiveQualityInputs.value);
            }
            case 24: {
                UserSession userSession = (UserSession) p0;
                // In the foreground, the provenance gate alone decides. In the background, a gated
                // session is refused outright, and an ungated one depends on a config flag.
                boolean foreground = ForegroundCheck.isForeground((ForegroundState) target);
                ProvenanceGate provenanceGate = ProvenanceGate.INSTANCE;
                if (foreground) {
                    result = provenanceGate.isAllowed(userSession);
                    return result;
                }
                if (!ProvenanceGate.isGated(userSession)) {
                    result = ComposerUtils.isEnabled(ExperimentGate3.configFor(userSession, false), 36322980806673306L);
                    return result;
                }
                return false;
            }
            case 25: {
                // Retry decision for HTTP 408 and 412 responses
                int statusCode = ComposerUtils.toInt(p0);
                ConfigSource3 config = BooleanHelper2.toConfig(target);
                MobileConfigUnsafeContext context;
                long fallbackParam;
                if (statusCode == 408) {
                    context = (MobileConfigUnsafeContext) config;
                    if (context.As7(36329723903174450L)) {
                        return true;
                    }
                    if (!DeviceChecks.isEligible(AppContextProvider.get())) {
                        return false;
                    }
                    fallbackParam = 36334160603805563L;
                } else if (statusCode == 412) {
                    context = (MobileConfigUnsafeContext) config;
                    if (context.As7(36329723903239987L)) {
                        return true;
                    }
                    if (!DeviceChecks.isEligible(AppContextProvider.get())) {
                        return false;
                    }
                    fallbackParam = 36334160603871100L;
                } else {
                    return false;
                }
                // context is always assigned on the paths that reach here, because the only branch
                // that skips assigning it returns first.
                return context.As7(fallbackParam);
            }
            case 26: {
                int statusCode = ComposerUtils.toInt(p0);
                ErrorHolder errorHolder = (ErrorHolder) target;
                long param;
                // Each of 408 and 412 maps to its own config parameter, read from the holder's
                // session. Other codes return false without reading config.
                if (statusCode == 408) {
                    param = 36329723903698744L;
                } else if (statusCode == 412) {
                    param = 36329723903633207L;
                } else {
                    return false;
                }
                ConfigSource3 value = ComposerUtils.configOf(errorHolder.session);
                result = ComposerUtils.isEnabled(value, param);
                return result;
            }
            case 27: {
                int statusCode = ComposerUtils.toInt(p0);
                // Only 408 can return true here, and only when its flag is enabled in the config
                // derived from the target.
                if (statusCode == 408) {
                    result = ComposerUtils.isEnabled(BooleanHelper2.toConfig(target), 36329723903305524L);
                    return result;
                }
                return false;
            }
            case 28: {
                boolean shouldSkip = ComposerUtils.toBoolean(p0);
                FragmentHost fragmentHost = (FragmentHost) target;
                boolean resumed = fragmentHost.isResumed();
                // All three must hold before the coach opens. The argument must be false, the
                // fragment must be resumed, and the session flag must be on. A true argument skips
                // the flag read entirely.
                if (!shouldSkip && resumed && ComposerUtils.isEnabled(ComposerUtils.configOf(fragmentHost.getSession()), 36324977968303550L)) {
                    ServiceLocator4.ensureLoaded(221);
                    ((CoachOpener) ServiceLocator4.get(AppContext.get(), 246))
                            .open(fragmentHost, fragmentHost.getSession(), HubEntryPoint.INSTANCE, "auto_open_ai_coach_on_hub_return", null);
                }
                return Unit.INSTANCE;
            }
            case 29:
                throw new NullPointerException();
            case 30: {
                // Starts a search results load for the query string using the host's session.
                String query = ComposerUtils.toStringValue(p0);
                UserSession userSession = ((SearchHost) target).userSession;
                SerpRepository.loadResults(userSession, query);
                return Unit.INSTANCE;
            }
            case 31: {
                int statusCode = ComposerUtils.toInt(p0);
                // Returns whatever text the helper derives for this status code in the fragment's
                // context.
                return ContextUtils.textFor((Fragment) target, statusCode);
            }
            case 32: {
                ShareEvent2 shareEvent2 = (ShareEvent2) p0;
                // Same pattern as case 17: the share event is posted on the bus for the holder's
                // device config.
                ShareHolder shareHolder = (ShareHolder) target;
                DeviceConfig deviceConfig = shareHolder.deviceConfig;
                eventBus1 = EventBus6.getInstance(deviceConfig);
                eventBus1.post(shareEvent2);
                return Unit.INSTANCE;
            }
            case 33: {
                long deviceConfig1 = ComposerUtils.toLong(p0);
                FollowHolder2 followHolder2 = (FollowHolder2) target;
                PerfLogger2 followStatusResolutionPerfLogger = followHolder2.followStatusResolutionPerfLogger;
                // The logger is a late-set property. Reading it before assignment raises Kotlin's
                // UninitializedPropertyAccessException naming the property, so this branch
                // requires the holder to be set up first.
                if (followStatusResolutionPerfLogger != null) {
                    followStatusResolutionPerfLogger.record(deviceConfig1);
                } else {
                    throw new UninitializedPropertyAccessException("followStatusResolutionPerfLogger");
                }
                break;
            }
            case 34: {
                Context context = (Context) p0;
                UserSession userSession = ((NearLimitState) target).owner.userSession;
                // Builds a toast request for the given context and the owner's session, with 300
                // and true as its fixed extra values.
                ToastRequest toastRequest = new ToastRequest(context, userSession, 300L, true);
                return toastRequest;
            }
            case 35:
            case 37: {
                // Applies night mode with the argument as the long value. Cases 35 and 37 differ
                // from case 36 only in which string table entry they pass.
                long deviceConfig1 = ComposerUtils.toLong(p0);
                UserSession userSession = (UserSession) target;
                NightModeType nightModeType = NightModeType.NIGHT_MODE;
                String sessionId = StringTable.get(607);
                ModeSetter.apply(userSession, nightModeType, sessionId, deviceConfig1);
                break;
            }
            case 36: {
                long deviceConfig1 = ComposerUtils.toLong(p0);
                UserSession userSession = (UserSession) target;
                NightModeType nightModeType = NightModeType.NIGHT_MODE;
                String sessionId = StringTable.get(1286);
                ModeSetter.apply(userSession, nightModeType, sessionId, deviceConfig1);
                break;
            }
            case 38: {
                long deviceConfig1 = ComposerUtils.toLong(p0);
                // The session is reached through the holder's state cast to ModeState. A state of
                // another type fails with ClassCastException.
                UserSession deviceConfig2 = ((ModeState) ((ModeHolder2) target).state).userSession;
                NightModeType schoolMode = NightModeType.SCHOOL_MODE;
                String strA00 = StringTable.get(1285);
                ModeSetter.apply(deviceConfig2, schoolMode, strA00, deviceConfig1);
                return Unit.INSTANCE;
            }
            case 39: {
                long deviceConfig1 = ComposerUtils.toLong(p0);
                UserSession deviceConfig2 = ((ModeState) ((ModeHolder2) target).state).userSession;
                // Same as case 38 and with the same string entry, but it passes SLEEP_MODE rather
                // than SCHOOL_MODE.
                NightModeType schoolMode = NightModeType.SLEEP_MODE;
                String strA00 = StringTable.get(1285);
                ModeSetter.apply(deviceConfig2, schoolMode, strA00, deviceConfig1);
                return Unit.INSTANCE;
            }
            case 41: {
                // Passes the argument string straight to the starter's toggleTopic.
                String jsonContent = ComposerUtils.toStringValue(p0);
                FragmentStarter fragmentStarter = (FragmentStarter) target;
                fragmentStarter.toggleTopic(jsonContent);
                return Unit.INSTANCE;
            }
            case 43: {
                // shortValue narrows to 16 bits. For an Integer argument 40000, this gives 40000 −
                // 65536 = −25536, and that value is what the ShortEvent carries.
                short shortValue = ((Number) p0).shortValue();
                eventBus1 = EventBus6.getInstance((AccountInfo) target);
                ShortEvent shortEvent = new ShortEvent();
                busEvent1 = shortEvent;
                shortEvent.value = shortValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus1.post(busEvent1);
                return Unit.INSTANCE;
            }
            case 44: {
                // Same narrowing as case 43, but the value is posted in a ShortTask.
                short shortValue = ((Number) p0).shortValue();
                eventBus1 = EventBus6.getInstance((AccountInfo) target);
                ShortTask shortTask = new ShortTask();
                busEvent1 = shortTask;
                shortTask.value = shortValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus1.post(busEvent1);
                return Unit.INSTANCE;
            }
            case 45: {
                // The passed time is ignored; the current uptime is used instead
                ((Number) p0).longValue();
                ClockHolder clockHolder = (ClockHolder) target;
                // Uptime comes from SystemClock.uptimeMillis, which does not count time spent in
                // deep sleep.
                long records = SystemClock.uptimeMillis();
                ClockProvider clockProvider = clockHolder.clock;
                clockProvider.setTime(records);
                return Unit.INSTANCE;
            }
            case 46: {
                Venue venue = (Venue) p0;
                EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) target;
                // When the flag is off, the venue is dropped and the fragment is unchanged.
                boolean variant = ComposerUtils.isEnabled(FalcoMediaUtils.configFor(editMediaInfoFragment, false), 36329917178079297L);
                if (variant) {
                    editMediaInfoFragment.venue = venue;
                    editMediaInfoFragment.locationCleared = false;
                    View mView = editMediaInfoFragment.mView;
                    // The view refresh needs an existing view, so it is skipped when the fragment
                    // has none. The two change notifications after it run in either case.
                    if (mView != null) {
                        EditMediaInfoFragment.refreshVenueView(editMediaInfoFragment);
                    }
                    EditMediaInfoFragment.onVenueChanged(editMediaInfoFragment);
                    EditMediaInfoFragment.notifyVenueChanged(editMediaInfoFragment);
                }
                return Unit.INSTANCE;
            }
            case 47: {
                // Returns the raw config value for the account. Case 48 does the same with a
                // different parameter.
                return ConfigValues.readValue(ExperimentGate3.configForAccount((AccountInfo) target), 36322233480855419L);
            }
            case 48: {
                return ConfigValues.readValue(ExperimentGate3.configForAccount((AccountInfo) target), 36322233481314175L);
            }
            case 49: {
                ((MobileConfigUnsafeContext) ComposerUtils.configOf(((CacheHolder) target).session)).DUM(36330608665914380L);
                return Unit.INSTANCE;
            }
            case 50: {
                TouchEvent2 touchEvent2 = (TouchEvent2) p0;
                MotionEvent motionEvent = touchEvent2.getMotionEvent();
                TouchListenerHolder2 touchListenerHolder = (TouchListenerHolder2) target;
                // Compares the full action, not the masked one as case 19 does. The listener only
                // sees presses, and every other action returns false.
                if (motionEvent.getAction() == 0) {
                    result = touchListenerHolder.touchListener.onTouch(touchEvent2.getView(), motionEvent);
                    return result;
                }
                return false;
            }
            case 51: {
                PropertyHolder deviceConfig1 = (PropertyHolder) target;
                UserSession value = deviceConfig1.sessionHolder.userSession;
                // Reads a string parameter and hands it to the sink, then reads a flag whose
                // result is discarded. The returned task is built with 31 whatever either read
                // gives.
                ConfigValueSink.accept(ConfigStringReader.read(ComposerUtils.configFor(value, false), 36886922896606556L));
                ConfigReads.readFlag(ExperimentGate3.configFor(value, false), 36323972948510942L);
                return new CountedTask(31);
            }
            case 52: {
                SetHolder setHolder = (SetHolder) target;
                // The argument is removed from the pending items only while the flag is on. With
                // the flag off, the collection is left untouched.
                if (ComposerUtils.isEnabled(ComposerUtils.configOf(setHolder.session), 36327885664050782L)) {
                    setHolder.pendingItems.remove(p0);
                }
                return Unit.INSTANCE;
            }

            default: {
                // Catches every dispatchId without its own case. It ignores the argument and
                // builds a starter for the captured session.
                UserSession userSession = (UserSession) target;
                return new FragmentStarter(userSession);
            }
        }
        // Reached only by the branches that end in break: 7, 8, 9, 33, 35, 36 and 37.
        return Unit.INSTANCE;
    }
}
