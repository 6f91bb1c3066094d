/*
 * Lifecycle observer for an inline permalink screen that reacts to four event ordinals. Ordinal 1
 * only runs the action pending under key. Ordinal 2 runs that action too, then logs a resume,
 * resets exit tracking, stamps the resume time, refreshes the empty state and editable media, and
 * rebuilds the screen state. Ordinal 3 marks an exit pending and logs it with the time since
 * resume. Ordinal 4 logs a stop and may clear inline content. The inline model's exitState and
 * resumedAtMillis carry data between the resume and exit branches.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.common.session.UserSession;

public final class PermalinkLifecycleObserver implements LifecycleObserver {
    /**
     * Key into DefaultValueProvider.pendingActions. It must be non-null whenever an event of
     * ordinal 1 or 2 arrives, because both branches check it before use.
     */
    public final Object key;
    public final String sourceId;
    public final FeedViewModel3 inlineState;
    public final LazyListState lazyListState;
    public final UserSession userSession;
    public final MutableState isVisibleState;

    public PermalinkLifecycleObserver(LazyListState lazyListState, MutableState isVisibleState, FeedViewModel3 inlineState,
               UserSession userSession, Object key, String sourceId) {
        this.key = key;
        this.sourceId = sourceId;
        this.inlineState = inlineState;
        this.lazyListState = lazyListState;
        this.userSession = userSession;
        this.isVisibleState = isVisibleState;
    }

    @Override
    public final void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
        Preconditions.requireNonNullValue(event);
        // The method branches on the event ordinal; ordinal 0 and any ordinal above 4 do nothing.
        int ordinal = event.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                SessionSink.markSourceResumed(sourceId);
                Object key = this.key;
                Preconditions.requireNonNull(key);
                // Removing before invoking means a stored action runs at most once, whichever of
                // ordinal 1 or 2 arrives first.
                ActionHolder14 action = (ActionHolder14) DefaultValueProvider.pendingActions.remove(key);
                if (action != null) {
                    action.callback.invoke(action.target);
                }
                FeedViewModel3 inlineModel = inlineState;
                Logger3.logEvent("inline_resumed", new NavigateAction(inlineModel, 59));
                ExitState exit = inlineModel.exitState;
                // A pending exit that reaches the next resume has its method reset to OTHER, so
                // the following exit log reports OTHER unless something sets the method in
                // between.
                if (exit.pending) {
                    exit.method = ExitMethod.OTHER;
                    exit.pending = false;
                }
                inlineModel.visibility.active = false;
                // The ordinal-3 branch reads this stamp to compute how long the screen was shown.
                inlineModel.resumedAtMillis = System.currentTimeMillis();
                PermalinkContentStateHolder holder = inlineModel.contentStateHolder;
                StateFlow2 stateFlow = holder.stateFlow;
                // updateEmptyState runs only when the current model has items, and it receives
                // those items with the default state.
                if (!((PermalinkModel) stateFlow.getValue()).items.isEmpty()) {
                    PermalinkContentStateHolder.updateEmptyState(holder, Alignment7.DEFAULT_STATE,
                            ((PermalinkModel) stateFlow.getValue()).items);
                }
                // A media refresh needs three things: a coordinator, media found by the request's
                // media id in the session's AdsCache, and an editable media source. isTrue makes a
                // null editable value count as false.
                PermalinkScreenCoordinator coordinator = PermalinkContentStateHolder.getCoordinator(holder);
                if (coordinator != null) {
                    UserSession session = coordinator.userSession;
                    MediaModel4 media = AdsCache.forSession(session)
                            .findMediaById(coordinator.dataHolder.request.mediaId);
                    if (media != null) {
                        ItemMetadata itemMetadata = media.metadata;
                        BarcelonaItem mediaSource = itemMetadata.mediaSource;
                        if (mediaSource != null && BooleanUtils.isTrue(mediaSource.getEditable())) {
                            BarcelonaItem mediaSource2 = itemMetadata.mediaSource;
                            MediaEdit edit;
                            if (mediaSource2 != null) {
                                MediaBuilder builder = ListFactory3.getIdAsKey(mediaSource2);
                                // Caching is turned off on the builder before the edit transform
                                // is built from it.
                                builder.shouldCache = false;
                                edit = IteratorUtils2.buildTransform(builder, mediaSource2);
                            } else {
                                edit = null;
                            }
                            // The edit is scheduled for the media before refresh runs with the
                            // coordinator's session.
                            MediaEditScheduler.schedule(media, new SwitchTask3(media, edit, 13), 0);
                            media.refresh(session);
                        }
                    }
                }
                MutableStateFlow mutableFlow = inlineModel.mutableStateFlow;
                Object current;
                ItemHolder11 state;
                // Compare-and-set loop on the screen state
                do {
                    // accept fails when another writer replaced the value after it was read. The
                    // loop then re-reads and rebuilds the copy from the newer state, so a
                    // concurrent update is not overwritten.
                    Object value;
                    current = value = mutableFlow.getValue();
                    state = (ItemHolder11) value;
                } while (!mutableFlow.accept(current,
                        ItemHolder11.copy(FeedViewModel3.buildState(PermalinkContentStateHolder.getState(holder),
                                inlineModel), null, state, 16382, false)));
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    FeedViewModel3 inlineModel = inlineState;
                    Logger3.logEvent("inline_stopped", new NavigateAction(inlineModel, 60));
                    SessionSink.stopCallback.invoke();
                    // Inline content is cleared on stop only when this mobile config gate is on
                    // for the session.
                    if (CollectionUtils4.isEnabled(MobileConfigProvider.getGate(userSession),
                            36327181282007943L)) {
                        inlineModel.contentStateHolder.clearInline();
                    }
                }
            } else {
                FeedViewModel3 inlineModel = inlineState;
                String sourceId = this.sourceId;
                ExitScrollPosition scrollPosition = PermalinkLayoutKt.getScrollPosition(lazyListState);
                Boolean value = (Boolean) isVisibleState.getValue();
                ThreadState2 threadState = inlineModel.threadState;
                long resumedAt = inlineModel.resumedAtMillis;
                ExitState exit = inlineModel.exitState;
                // pending is set first so the next resume can see this exit and reset the method;
                // the method logged here is the one stored earlier.
                exit.pending = true;
                ExitMethod method = exit.method;
                // Nothing is logged unless sourceId contains an underscore and a default label
                // exists.
                if (StringUtils2.containsString(sourceId, "_", false)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    String label = IteratorUtils.getDefaultLabel();
                    if (label != null) {
                        UserSession session = threadState.userSession;
                        ActionBarConfigurable analyticsModule = threadState.adClickContext;
                        // Elapsed time since resume, or 0 when resumedAt is 0 or not before now.
                        // For example, resumed at 10000 and now at 12500 gives 2500.
                        long elapsed = (int) resumedAt != 0 && currentTimeMillis > resumedAt
                                ? currentTimeMillis - resumedAt : 0L;
                        // Long.parseLong throws NumberFormatException if that first part isn't a
                        // decimal long, and the exception escapes the observer.
                        long parsedId = Long.parseLong(MediaUtils.getFirstPart(sourceId));
                        Long secondaryId = ListFactory3.parseLongFromString(sourceId);
                        String sessionId = threadState.sessionId;
                        String entryPoint = threadState.entryPoint;
                        String threadKey = ThreadState2.computeKey(threadState, sourceId);
                        boolean loggingEnabled = threadState.loggingEnabled;
                        AttributionType attributionType = threadState.attributionType;
                        Preconditions.checkIndex(session, 0);
                        Preconditions.requireNonNullValue(analyticsModule);
                        Preconditions.requireNonNullOrThrow(attributionType);
                        Long elapsedMillis;
                        Long loggedElapsed = elapsedMillis = elapsed;
                        BarcelonaPermalinkActionLogger.logPermalinkAction(method, scrollPosition, null, session,
                                attributionType, analyticsModule, value, null, null, null, secondaryId, elapsedMillis,
                                label, sessionId, entryPoint, "exit", threadKey, null, parsedId);
                        // The impression record reuses the elapsed value from the action log and
                        // adds a fresh timestamp and the resolved exit label.
                        if (loggingEnabled) {
                            ImpressionLogger logger = ImpressionLogger.getInstance(session);
                            String moduleName = analyticsModule.getModuleName();
                            String idText = String.valueOf(parsedId);
                            long loggedAtMillis = System.currentTimeMillis();
                            Preconditions.checkIndex(moduleName, 0);
                            String exitLabel = StringResolver.resolve(Constants2.EXIT_LABEL);
                            Long loggedAt = loggedAtMillis;
                            ImpressionLogger.record(new LabelledRange(loggedAt, loggedElapsed, exitLabel), logger,
                                    moduleName, idText);
                        }
                    }
                }
            }
        } else {
            // Ordinal 1 does nothing but remove and run the action pending under key.
            Object key = this.key;
            Preconditions.requireNonNull(key);
            ActionHolder14 action = (ActionHolder14) DefaultValueProvider.pendingActions.remove(key);
            if (action != null) {
                action.callback.invoke(action.target);
            }
        }
    }
}
