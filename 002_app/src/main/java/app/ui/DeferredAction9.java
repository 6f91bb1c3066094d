/*
 * Runs one of many small deferred actions chosen by an integer kind, each casting the stored
 * payload and target to the types that action expects and acting on them when invoke is called.
 * The actions include rebuilding a carousel session under its repository lock, validating and
 * dispatching a text submission, cancelling jobs, expanding or loading feed groups, building a
 * permalink log line and reading a per-key value from view model state. Most branches return Unit;
 * the carousel, permalink-log and default branches return a value of their own. Because the kind
 * decides how payload and target are cast, constructor arguments that do not match the kind fail
 * with a ClassCastException inside invoke.
 */
package app.ui;

import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.barcelona.feed.dearalgo.data.DearAlgoFeedRepository$editPrivateMessage$1;
import com.dalnera.barcelona.feed.dearalgo.data.DearAlgoFeedRepository$submitAddPrivateMessage$1;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphDataSource;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphRepository;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds a kind selector plus two untyped operands in final fields, so each call to invoke on one
 * instance repeats the same action on the same objects.
 */
public final class DeferredAction9 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; kinds 14, 15 and every other unlisted value fall through to
     * the default lookup branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public DeferredAction9(int kind, Object payload, Object target) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Function1 function;
        Object argument;
        FeedScope feed;
        boolean flag;
        switch (kind) {
            case 0:
                {
                    // Replaces the stored session for the shelf's subtitle with a copy carrying a
                    // freshly encoded source, but only when a session exists in memory or can be
                    // loaded and its title equals the shelf's title; otherwise it returns null and
                    // saves nothing.
                    ThreadsCarouselEditorSessionRepository repository = (ThreadsCarouselEditorSessionRepository) target;
                    Object lock = repository.lock;
                    CarouselState2 shelf = (CarouselState2) payload;
                    CarouselState2 result;
                    // Lookup, load and save all run inside one synchronized block on the
                    // repository's lock, so within this block no other holder of that lock can
                    // change the session between the read and the save.
                    synchronized (lock) {
                        AbstractMap sessions = repository.sessions;
                        String subtitle = shelf.subtitle;
                        CarouselState2 existing = (CarouselState2) sessions.get(subtitle);
                        String title;
                        // The in-memory map is checked first and loadSession is called only on a
                        // miss; the title assigned inside the condition is reused when the new
                        // state is created.
                        if ((existing != null || (existing = ThreadsCarouselEditorSessionRepository.loadSession(repository, subtitle)) != null)
                                && RuntimeChecks.areEqual(title = existing.title, shelf.title)) {
                            // Only the encoded value comes from the incoming shelf; the owner,
                            // source, title, subtitle, key, items, extras and timestamp are all
                            // copied from the existing session.
                            String encoded = EncodedPayloadBuilder.encodePayload(shelf.source);
                            String existingSubtitle = existing.subtitle;
                            String existingKey = existing.key;
                            List items = existing.items;
                            BoardData board = existing.source;
                            java.util.Map extras = existing.extras;
                            long timestamp = existing.timestamp;
                            result = CarouselState2.create(existing.owner, board, title, existingSubtitle, existingKey, encoded, items, extras, timestamp);
                            ThreadsCarouselEditorSessionRepository.saveSession(result, repository);
                        } else {
                            result = null;
                        }
                    }
                    return result;
                }
            case 1:
                {
                    ((ActivityHolder) payload).setStatus(6);
                    ExpiryRepository expiryRepository = (ExpiryRepository) target;
                    MutableStateCell stateFlow = expiryRepository.stateFlow;
                    ExpiryUiState uiState = (ExpiryUiState) stateFlow.getValue();
                    String text = uiState.text;
                    // Blank text or a state already marked submitting ends the action with no
                    // change, so a second invocation while isSubmitting is set does nothing.
                    if (!StringUtils3.isBlank(text) && !uiState.isSubmitting) {
                        ExpiryCallbacks callbacks = uiState.callbacks;
                        boolean isClear = callbacks instanceof ExpiryClearAction;
                        // A clear action additionally requires clearAllowed; any other callback
                        // type passes this check.
                        if (!isClear || uiState.clearAllowed) {
                            int length = text.length();
                            // text is over the 500-character limit
                            if (500 - length < 0) {
                                // Over the limit, a coroutine is launched on the repository's
                                // scope instead of submitting, and the state is not marked
                                // submitting. Example: 512 characters gives 500 - 512 = -12,
                                // taking this branch, while exactly 500 gives 0 and submits.
                                SuspendBlock3.launchOnDispatcher(expiryRepository, ScopeProvider.getScope(expiryRepository), 24);
                            } else {
                                // retry until the submitting state is applied
                                Object current;
                                // The copy is applied only if the cell still holds the value just
                                // read; otherwise the loop rereads and rebuilds it, so a
                                // concurrent update is not overwritten.
                                while (!stateFlow.accept(current = stateFlow.getValue(),
                                        ExpiryUiState.copy(null, null, (ExpiryUiState) current, null, 383, false, true, false))) {}
                                ExpiryAnalytics analytics = expiryRepository.analytics;
                                int id = expiryRepository.id;
                                java.util.Map extras = analytics.extras;
                                Integer key = id;
                                boolean hasDraft = true;
                                // Marks this id true in the analytics extras map, then annotates
                                // the character count and records the submit point under the same
                                // id.
                                extras.put(key, true);
                                MarkerLogger markerLogger = analytics.markers;
                                markerLogger.markerAnnotate(650649967, id, "character_count", length);
                                markerLogger.markerPoint(650649967, id, "submit_tapped");
                                ExpiryUserProvider userProvider;
                                Function1 onSubmit;
                                // The labeled block picks one of two requests: the clear-action
                                // path builds an edit request and breaks out, while the no-action
                                // and edit-action paths fall through to the shared add request;
                                // any other callback type throws.
                                branch: {
                                    if (!(callbacks instanceof ExpiryNoAction)) {
                                        if (isClear) {
                                            ExpiryClearAction clearAction = (ExpiryClearAction) callbacks;
                                            String requestId = clearAction.request.requestId;
                                            DisplayMode2 mode = uiState.mode;
                                            String formatted = StringUtils2.normalize(mode.resolveLabel(expiryRepository.getUserId()), text);
                                            String original;
                                            // In edit mode, or when no edit original is stored,
                                            // the duration value is used as the original; only a
                                            // non-edit state with an edit original keeps that
                                            // original.
                                            if (expiryRepository.isEdit || (original = expiryRepository.editOriginal) == null) {
                                                original = uiState.duration.value;
                                            }
                                            RequestData request = clearAction.request;
                                            userProvider = expiryRepository.userProvider;
                                            ConfigSource3 config = expiryRepository.config;
                                            RuntimeChecks.checkIndex(config, 0);
                                            boolean configFlag = ComposerUtils.getBooleanConfig(config, 36322993690854319L);
                                            String entryId = expiryRepository.entryId;
                                            // Compares against the saved text, so resubmitting the
                                            // saved text unchanged passes false.
                                            boolean textChanged = !text.equals(expiryRepository.savedText);
                                            boolean editChanged;
                                            // editChanged is true only in edit mode when the
                                            // chosen original differs from the stored edit
                                            // original; since edit mode always takes the duration
                                            // value, this compares that value with editOriginal.
                                            if (expiryRepository.isEdit) {
                                                boolean same = RuntimeChecks.areEqual(original, expiryRepository.editOriginal);
                                                editChanged = true;
                                                if (same) {
                                                    editChanged = false;
                                                }
                                            } else {
                                                editChanged = false;
                                            }
                                            ModuleInfo moduleInfo = expiryRepository.moduleInfo;
                                            ExpiryDuration duration = uiState.duration;
                                            ComposeEffectBlock effectBlock = new ComposeEffectBlock(expiryRepository, null, 43);
                                            RuntimeChecks.checkIndex(requestId, 0);
                                            RuntimeChecks.checkNotNullOriginal(original);
                                            RuntimeChecks.checkNotNullEntryId(entryId);
                                            RuntimeChecks.checkNotNullModuleInfo(moduleInfo);
                                            RuntimeChecks.checkNotNullDuration(duration);
                                            RuntimeChecks.checkNotNullRequest(request);
                                            onSubmit = new DearAlgoFeedRepository$editPrivateMessage$1(userProvider, mode, request, duration,
                                                    moduleInfo, requestId, formatted, original, null, entryId, null, effectBlock, length, configFlag, textChanged, editChanged);
                                            break branch;
                                        }
                                        // Reaching here means the callbacks are neither no-action
                                        // nor clear, and only an edit action may continue to the
                                        // add request.
                                        if (!(callbacks instanceof ExpiryEditAction)) {
                                            throw ComposerUtils.unexpectedState();
                                        }
                                    }
                                    DisplayMode2 mode = uiState.mode;
                                    String formatted = StringUtils2.normalize(mode.resolveLabel(expiryRepository.getUserId()), text);
                                    TextPair draft = expiryRepository.draft;
                                    String draftTitle;
                                    // The draft title is reused only when the text equals the
                                    // stored draft body exactly; otherwise hasDraft becomes false
                                    // and no title is sent.
                                    if (draft != null && text.equals(draft.body)) {
                                        draftTitle = draft.title;
                                    } else {
                                        hasDraft = false;
                                        draftTitle = null;
                                    }
                                    userProvider = expiryRepository.userProvider;
                                    ExpiryDuration duration = uiState.duration;
                                    String durationValue = duration.value;
                                    ConfigSource3 config = expiryRepository.config;
                                    RuntimeChecks.checkIndex(config, 0);
                                    boolean configFlag = ComposerUtils.getBooleanConfig(config, 36322993690788782L);
                                    String entryId = expiryRepository.entryId;
                                    ModuleInfo moduleInfo = expiryRepository.moduleInfo;
                                    ComposeEffectBlock effectBlock = new ComposeEffectBlock(expiryRepository, null, 42);
                                    RuntimeChecks.checkNotNullSubmitEntryId(entryId);
                                    RuntimeChecks.checkNotNullSubmitModuleInfo(moduleInfo);
                                    onSubmit = new DearAlgoFeedRepository$submitAddPrivateMessage$1(userProvider, mode, duration,
                                            moduleInfo, formatted, durationValue, draftTitle, entryId, null, effectBlock, length, configFlag, hasDraft);
                                }
                                // Both paths through the labeled block assign userProvider and
                                // onSubmit before this point, and the chosen request is handed to
                                // the provider.
                                ExpiryUserProvider.dispatch(userProvider, onSubmit);
                            }
                        }
                    }
                    break;
                }
            case 2:
                {
                    // Calls the payload function with the target; kinds 3 and 4 below swap the
                    // roles, calling the target function with the payload.
                    function = (Function1) payload;
                    argument = target;
                    function.invoke(argument);
                    break;
                }
            // Kinds 3 and 4 share one body.
            case 3:
            case 4:
                {
                    function = (Function1) target;
                    argument = payload;
                    function.invoke(argument);
                    break;
                }
            // The target job is cancelled first, then the payload cache is cleared.
            case 5:
                ((ActiveJob) target).cancel(null);
                CacheStateUtil.clearCache((CacheState) payload);
                break;
            case 6:
                {
                    // Builds a log line for a head load that reports the prefetch state held by
                    // the payload reference.
                    String postId = ((PermalinkScreenCoordinator) target).contentState.params.postId;
                    ExecutorRef ref = (ExecutorRef) payload;
                    String prefetchState;
                    // A null reference and a null value both report none; pending or list values
                    // report in_progress, loaded or list-payload values report loaded, a string
                    // value reports error, and any other type throws. Example: a reference holding
                    // a LoadedValue yields prefetch=loaded.
                    if (ref != null) {
                        Object value = ref.getValue();
                        if (value != null) {
                            if (!(value instanceof PendingValue) && !(value instanceof ListValue)) {
                                if (!(value instanceof LoadedValue) && !(value instanceof ListPayload)) {
                                    if (!(value instanceof StringValue2)) {
                                        throw ComposerUtils.unexpectedState();
                                    }
                                    prefetchState = "error";
                                } else {
                                    prefetchState = "loaded";
                                }
                            } else {
                                prefetchState = "in_progress";
                            }
                        } else {
                            prefetchState = "none";
                        }
                    } else {
                        prefetchState = "none";
                    }
                    return StringUtils2.concat("[PERMALINK_PREFETCH] action=HEAD_LOAD, postId=", postId, ", prefetch=", prefetchState);
                }
            case 7:
                {
                    // The detail flag is cleared whether or not a coordinator is registered for
                    // the key; the session reset below runs only when one is found.
                    ComposerUtils.setFlag(((DetailState) payload).state, false);
                    PermalinkScreenCoordinator coordinator = PermalinkContentStateHolder.findCoordinator(((ConfigHolderC) target).key);
                    if (coordinator != null) {
                        // The counter bump and the cleared cache slot, actions and active request
                        // reset the session before the state is refreshed and a new load is
                        // dispatched.
                        coordinator.contentState.session.counter.incrementAndGet();
                        SingleSlotCache cache = coordinator.contentState.session.cache;
                        cache.slot.set(null);
                        MutableStateCell lock = cache.lock;
                        while (!AnalyticsUtils.incrementAndCheck(lock)) {}
                        coordinator.actions.reset();
                        coordinator.contentState.session.activeRequest.set(null);
                        MutableStateCell stateFlow = coordinator.stateFlow;
                        Object previous;
                        Object current;
                        // retry until the refreshed state is applied
                        do {
                            previous = current = stateFlow.getValue();
                        } while (!ThreadStateHelpers.updateAndEmit(ThreadStateHelpers.refreshAndFilter((ControlState) current), previous, new KeyExtractor(4), stateFlow));
                        // The reload is dispatched only after the refreshed state has been
                        // applied.
                        FeedDispatcher.dispatch(coordinator, coordinator.contentState.session.pendingJob, 32);
                    }
                    break;
                }
            // Kinds 8 and 9 differ only in the flag: 8 passes true to expand the payload group, 9
            // passes false.
            case 8:
                feed = (FeedScope) target;
                flag = true;
                feed.setGroupExpanded((ListTypeHolder) payload, flag);
                break;
            case 9:
                feed = (FeedScope) target;
                flag = false;
                feed.setGroupExpanded((ListTypeHolder) payload, flag);
                break;
            case 10:
                ((FeedScope) target).fetchGroupIfNeeded((ListTypeHolder) payload);
                break;
            case 11:
                {
                    // Only a group that already has a state entry is acted on. With a data source
                    // holding items, a load is launched unless one is active; without, cached
                    // items lead to fetchGroupIfNeeded, and with no cached items any old job is
                    // cancelled and a load is launched.
                    FeedScope feedScope = (FeedScope) target;
                    ListTypeHolder group = (ListTypeHolder) payload;
                    ExecutorRef groupState = (ExecutorRef) feedScope.groupStates.get(group);
                    if (groupState != null) {
                        FollowingGraphDataSource source = FollowingGraphRepository.getDataSource(feedScope.followingGraphRepository, group);
                        java.util.Map jobs;
                        TaskScope coroutineContext;
                        int step;
                        // A missing data source counts as having no items, sending control to the
                        // cached-items branch.
                        if (source != null ? !((FollowingPage) ((FlowEvent) source.stateFlow.getValue()).value).items.isEmpty() : false) {
                            jobs = feedScope.groupJobs;
                            ActiveJob activeJob = (ActiveJob) jobs.get(group);
                            // A live job for the group means a load is running, so nothing new is
                            // launched.
                            if (activeJob != null && activeJob.isActive()) {
                                break;
                            }
                            coroutineContext = ScopeProvider.getScope(feedScope);
                            step = 27;
                        } else {
                            if (!((FollowingPage) ((FlowEvent) groupState.getValue()).value).cachedItems.isEmpty()) {
                                feedScope.fetchGroupIfNeeded(group);
                                break;
                            }
                            jobs = feedScope.groupJobs;
                            SessionProvider2.cancelJob(jobs.get(group));
                            coroutineContext = ScopeProvider.getScope(feedScope);
                            step = 28;
                        }
                        // The new job replaces the group's entry, so a later invocation finds it
                        // and the active check above can skip a second launch.
                        jobs.put(group, BundleUtils2.launchCoroutine(new GroupLoadBlock(group, feedScope, null, step), coroutineContext));
                    }
                    break;
                }
            // The flag is set before the job held in the reference is cancelled.
            case 12:
                ((AtomicBoolean) target).set(true);
                LambdaFactory.cancelActiveJob((ActiveJob) ((AtomicReference) payload).get());
                break;
            case 13:
                {
                    // Runs only when a suggestion is present; it reads the selected filter from
                    // the live UI state three times: once for the label, once to pick the action
                    // and once to register a logger key under the suggestion id.
                    SessionProvider2.checkSession(target);
                    ActionContext2 actionContext = (ActionContext2) payload;
                    SerpSuggestion suggestion = (SerpSuggestion) actionContext.suggestionFlow.getValue();
                    if (suggestion != null) {
                        String suggestionId = suggestion.id;
                        ActionLogger logger = actionContext.logger;
                        MutableStateCell uiStateFlow = logger.uiState;
                        SerpSuggestion selected = ((SerpUiState) uiStateFlow.getValue()).filterSet;
                        String label = selected != null ? selected.label : null;
                        GuidelinesEvent event = GuidelinesEvent.VOTE_TAP;
                        SerpSuggestion current = ((SerpUiState) uiStateFlow.getValue()).filterSet;
                        LambdaBase action;
                        // With no selected filter a catalog lambda is used as the action;
                        // otherwise a vote-tap action bound to that filter and its logger key.
                        if (current == null) {
                            action = LambdaCatalog.newQ3(338);
                        } else {
                            LoggerKey loggerKey = SerpSuggestionMapper.toLoggerKey(current);
                            action = new SuspendActionLambda2(21, event, loggerKey, logger, current);
                        }
                        SerpSuggestion latest = ((SerpUiState) uiStateFlow.getValue()).filterSet;
                        if (latest != null) {
                            SessionRegistry registry = SessionRegistry.forSession(logger.userSession);
                            LoggerKey loggerKey = SerpSuggestionMapper.toLoggerKey(latest);
                            // The suggestion id is normalized and lowercased before it becomes the
                            // registry key, so ids that differ only in letter case after
                            // normalization share one entry.
                            registry.instances.put(BundleUtils2.toLowerCaseLocale(ComposeFactory.normalizeKey(suggestionId)), loggerKey);
                        }
                        TaskScope coroutineContext = ScopeProvider.getScope(logger);
                        // The logging task is launched on the logger's scope with the chosen
                        // action, suggestion id and label.
                        ComposerUtils.launchTask(new MediaTaskCoroutine(action, logger, suggestionId, label, null, 5), coroutineContext);
                    }
                    break;
                }
            // Both the payload job and the target request handle are cancelled.
            case 16:
                ((ActiveJob) payload).cancel(null);
                ((RequestHandle) target).cancel();
                break;
            default:
                {
                    // Looks up the per-key map in the view model's current state and returns the
                    // entry for the selected key, or null when the state has no map for this key.
                    OtpVerificationViewModel viewModel = (OtpVerificationViewModel) target;
                    Object key = payload;
                    ViewModelFactory2 factory = OtpVerificationViewModel.factory;
                    java.util.Map extras = (java.util.Map) ((ShareSheetState2) viewModel.stateFlow.getValue()).extras.get(key);
                    if (extras != null) {
                        return extras.get(viewModel.selectedKey);
                    }
                    return null;
                }
        }
        // Branches that break instead of returning all yield Unit.
        return Unit.INSTANCE;
    }
}
