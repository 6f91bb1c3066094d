/*
 * Bundles dozens of small zero-argument callbacks behind one Function0. The kind passed at
 * construction picks a branch of invoke(), and the two untyped slots supply the objects that
 * branch casts and uses. Most branches do one of three things and return Unit: forward a value to
 * a callback, update Compose MutableState or a keyed state map, or drive a view model or store. A
 * few compute and return a value: a Boolean check, a log result, a counters map or a
 * PlayerBinding. The general constructor stores its arguments crosswise, and every case reads its
 * slots with that layout.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.compose.ui.movique.DraggableLazyCollectionState;
import com.dalnera.compose.ui.movique.ProgrammaticScroller;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.usecases.videosegments.ClipsVideoSegmentsUseCase;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.dalnera.youralgo.ui.YourAlgoPreferencesScreenContentKt;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda extends LambdaBase implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * Operand slots whose types depend on kind. Each case casts them, so a pair that does not
     * match its kind fails only when invoke() runs.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments are stored crosswise: first goes to secondary and second to primary. For example,
     * new CallbackLambda(27, f, x) makes case 27 call f with x, since that case invokes secondary
     * with primary.
     */
    public CallbackLambda(int i, Object first, Object second) {
        super(0);
        this.kind = i;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * For kind 35 the AnimationState4 goes to secondary and the MutableState to primary, which is
     * the layout case 35 reads. For any other kind the order is the reverse.
     */
    public CallbackLambda(AnimationState4 animationState, MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        if (i != 35) {
            this.primary = animationState;
            this.secondary = mutableState;
        } else {
            this.secondary = animationState;
            this.primary = mutableState;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.primary).setValue(ListUtils4.copyList((List) ObjectHelpers.getStateValue(this.secondary)));
                break;
            case 1:
                ((MutableState) this.primary).setValue(ListUtils4.copyList((List) ObjectHelpers.getStateValue(this.secondary)));
                break;
            case 2:
                ((ErrorReporter) this.secondary).reporter.onError((Exception) this.primary);
                break;
            case 3:
                SessionController.handleError((SessionController) this.secondary, (Exception) this.primary);
                break;
            case 4: {
                MoqClient moqClient = (MoqClient) this.primary;
                PayloadPair payloadPair = (PayloadPair) this.secondary;
                moqClient.dispatch(payloadPair.first, payloadPair.second);
                break;
            }
            case 5:
                SubscriptionErrors.logFailure(((SubscriptionHolder) this.secondary).subscription, (Throwable) this.primary);
                break;
            case 6:
                SubscriptionErrors.logFailure(((AbstractSubscription) this.secondary).subscription, (Throwable) this.primary);
                break;
            case 8:
                ((Function1) this.primary).invoke(((MediaItem12) this.secondary).payload);
                break;
            // Gets or creates the AnimationState4 stored under the payload's integer key; on first
            // use it starts from the initial flag. The state is then set to the default value only
            // when neither of the two flags read from it is set, so a state with either flag is
            // left alone.
            case 10: {
                ChatSession3 chatSession = (ChatSession3) this.primary;
                Integer integerValue = InteropHelpers.getIntegerValue((FeedItem3) ((MediaItem12) this.secondary).payload);
                Object existing = chatSession.get(integerValue);
                if (existing == null) {
                    Boolean initial = ComposeUtils.initialFlag();
                    existing = new AnimationState4(initial);
                    chatSession.put(integerValue, existing);
                }
                AnimationState4 animationState = (AnimationState4) existing;
                if (!ComposeHelpers2.readBoolB(animationState) && !ComposeHelpers2.readBoolA(animationState)) {
                    animationState.set(CollectionUtils4.getDefaultBoolean());
                }
                break;
            }
            // Kinds 17 to 23 pass the feed item's integer value to the callback in secondary. Kind
            // 24 does the same with the item's media.
            case 17:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue((FeedItem3) this.primary));
                break;
            case 18:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue((FeedItem3) this.primary));
                break;
            case 19:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue((FeedItem3) this.primary));
                break;
            case 20:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue((FeedItem3) this.primary));
                break;
            case 21:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue((FeedItem3) this.primary));
                break;
            case 22:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue((FeedItem3) this.primary));
                break;
            case 23:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue((FeedItem3) this.primary));
                break;
            case 24:
                ((Function1) this.secondary).invoke(InteropHelpers.getIntegerValue(((MediaKey) ((Item2) this.primary)).media));
                break;
            // Unlike case 10, this get-or-create keyed by the item id always sets the state to the
            // default value, without checking its current flags.
            case 25: {
                ChatSession3 chatSession2 = (ChatSession3) this.secondary;
                String id = ((Item2) this.primary).getId();
                Object existing2 = chatSession2.get(id);
                if (existing2 == null) {
                    Boolean initial2 = ComposeUtils.initialFlag();
                    existing2 = new AnimationState4(initial2);
                    chatSession2.put(id, existing2);
                }
                ((AnimationState4) existing2).set(CollectionUtils4.getDefaultBoolean());
                break;
            }
            // attach runs before onConfirm. Kinds 57, 59, 60, 85 and 94 keep the same
            // attach-then-run order, running the task in secondary.
            case 26:
                SessionProvider5.attach(this.primary);
                ((NewThreadViewModel) this.secondary).onConfirm();
                break;
            case 27:
                ((Function1) this.secondary).invoke(this.primary);
                break;
            case 28:
                ((Function1) this.secondary).invoke(((ContentType) this.primary).getContentType());
                break;
            case 29:
                ((Function1) this.secondary).invoke(this.primary);
                break;
            // Kinds 30 and 31 report the holder's progress as read at call time.
            case 30:
                ((Function1) this.primary).invoke(((ProgressHolder) this.secondary).getProgress());
                break;
            case 31:
                ((Function1) this.primary).invoke(((ProgressHolder) this.secondary).getProgress());
                break;
            // Combines the list read from the source-list state with the count state. The result
            // is delivered to primary only when it is not null, so a null combination leaves the
            // receiver untouched.
            case 32: {
                ShareInsightsFactory shareInsightsFactory = (ShareInsightsFactory) this.secondary;
                Object combined = ListUtils4.combine(ComposeModifierHelpers.getListState(shareInsightsFactory.sourceList), ComposeHelpers2.readIntState(shareInsightsFactory.countState));
                if (combined != null) {
                    ObjectHelpers.deliverValue(this.primary, combined);
                }
                break;
            }
            // Kind 33 sets the state in primary to true before submitting. Kind 34 submits only
            // while that state reads false.
            case 33:
                ComposeUtils3.setStateTrue(this.primary);
                ((LoginViewModel) this.secondary).onSubmit();
                break;
            case 34:
                if (!ComposeUtils3.getBooleanState(this.primary)) {
                    ((LoginViewModel) this.secondary).onSubmit();
                }
                break;
            // The same default Boolean is written to both the animation state and the
            // MutableState, keeping the two in step.
            case 35: {
                AnimationState4 animationState2 = (AnimationState4) this.secondary;
                Boolean defaultValue = CollectionUtils4.getDefaultBoolean();
                animationState2.set(defaultValue);
                MutableState mutableState = (MutableState) this.primary;
                TransitionSpec transitionSpec = TransitionDefaults.DEFAULT;
                mutableState.setValue(defaultValue);
                break;
            }
            // Kinds 36 and 37 flip the boolean state after attaching secondary: a set state
            // becomes false and an unset one becomes true.
            case 36: {
                SessionProvider5.attach(this.secondary);
                MutableState mutableState2 = (MutableState) this.primary;
                CollectionUtils4.setBooleanState(mutableState2, !HashUtils3.isSet(mutableState2));
                break;
            }
            case 37: {
                SessionProvider5.attach(this.secondary);
                MutableState mutableState3 = (MutableState) this.primary;
                CollectionUtils4.setBooleanState(mutableState3, !HashUtils3.isSet(mutableState3));
                break;
            }
            // Only the id of the list's first draft is passed on.
            case 38:
                ((Function1) this.primary).invoke(((DraftState5) ViewUtils.firstOf((List) this.secondary)).getId());
                break;
            // A null draft id is not delivered.
            case 40: {
                Object draftId = ((DraftState5) this.secondary).getId();
                if (draftId != null) {
                    ObjectHelpers.deliverValue(this.primary, draftId);
                }
                break;
            }
            case 41:
                ((Function1) this.primary).invoke(((BrowseItem) this.secondary).item.getId());
                break;
            case 42:
                ((Function1) this.primary).invoke(((BrowseItem) this.secondary).item.getId());
                break;
            case 43:
                ((Function1) this.primary).invoke(this.secondary);
                break;
            case 44:
                ((Function1) this.primary).invoke(this.secondary);
                break;
            // Kinds 45 and 46 behave alike. An item with video is selected through its inner item;
            // one without is toggled as a whole. The two paths therefore hand different objects to
            // the holder.
            case 45: {
                BrowseItem browseItem = (BrowseItem) ((Identifiable) this.primary);
                CreateLiveChatSelectionHolder selectionHolder = (CreateLiveChatSelectionHolder) this.secondary;
                if (browseItem.hasVideo) {
                    selectionHolder.onSelectItem(browseItem.item);
                    break;
                }
                selectionHolder.onToggleItem(browseItem);
                break;
            }
            case 46: {
                BrowseItem browseItem2 = (BrowseItem) ((Identifiable) this.primary);
                CreateLiveChatSelectionHolder createLiveChatSelectionHolder = (CreateLiveChatSelectionHolder) this.secondary;
                if (browseItem2.hasVideo) {
                    createLiveChatSelectionHolder.onSelectItem(browseItem2.item);
                    break;
                }
                createLiveChatSelectionHolder.onToggleItem(browseItem2);
                break;
            }
            case 47:
                ((CreateLiveChatViewModel) this.secondary).onSelect((DraftState5) this.primary);
                break;
            case 48:
                ((CreateLiveChatViewModel) this.secondary).onSelect((DraftState5) this.primary);
                break;
            case 49:
                ((CreateLiveChatViewModel) this.secondary).onSelect(((BrowseItem) ((Identifiable) this.primary)).item);
                break;
            case 50:
                ((CreateLiveChatViewModel) this.secondary).onSelect(((BrowseItem) ((Identifiable) this.primary)).item);
                break;
            case 51:
                ((Function1) this.primary).invoke(this.secondary);
                break;
            case 52:
                ((Function1) this.primary).invoke(this.secondary);
                break;
            case 53:
                return Boolean.valueOf(((BrowserState) this.secondary).tryActivate((BrowserEntry) this.primary));
            // Activation is tried only for an entry that is not yet visible; with short-circuit
            // evaluation, tryActivate is not called at all when it is. On success the entry is
            // marked visible, and its menu's long-click handler runs if a menu config is present.
            case 54: {
                BrowserState browserState = (BrowserState) this.secondary;
                BrowserEntry browserEntry = (BrowserEntry) this.primary;
                MutableState visibleState = browserEntry.visibleState;
                if (!HashUtils3.isSet(visibleState) && browserState.tryActivate(browserEntry)) {
                    InteropUtils.setStateTrue(visibleState);
                    SnippetsMenuConfig snippetsMenuConfig = (SnippetsMenuConfig) browserEntry.menuState.getValue();
                    if (snippetsMenuConfig != null) {
                        snippetsMenuConfig.onLongClick.invoke();
                    }
                }
                break;
            }
            // Acts only when this exact entry, compared by reference, is the active one. The menu
            // config is read before clearActive. onDismiss fires only if the entry is not visible,
            // the config exists and its onDismiss passes the presence check.
            case 55: {
                BrowserState browserState2 = (BrowserState) this.secondary;
                BrowserEntry browserEntry2 = (BrowserEntry) this.primary;
                if (browserState2.activeEntry.getValue() == browserEntry2) {
                    SnippetsMenuConfig snippetsMenuConfig2 = (SnippetsMenuConfig) browserEntry2.menuState.getValue();
                    browserState2.clearActive();
                    if (!HashUtils3.isSet(browserEntry2.visibleState) && snippetsMenuConfig2 != null && HashUtils3.isPresent(snippetsMenuConfig2.onDismiss)) {
                        snippetsMenuConfig2.onDismiss.invoke();
                    }
                }
                break;
            }
            case 56:
                // Compares by reference: the result is true whenever the active entry is any other
                // object, including null while primary is not null.
                return Boolean.valueOf(((BrowserState) this.secondary).activeEntry.getValue() != this.primary);
            case 57:
                SessionProvider5.attach(this.primary);
                CollectionUtils4.runTask(this.secondary);
                break;
            case 58:
                ((Function1) this.primary).invoke(Long.valueOf(((Calendar) ObjectHelpers.getStateValue(this.secondary)).getTimeInMillis()));
                break;
            case 59:
                SessionProvider5.attach(this.primary);
                CollectionUtils4.runTask(this.secondary);
                break;
            case 60:
                SessionProvider5.attach(this.primary);
                CollectionUtils4.runTask(this.secondary);
                break;
            // Returns null instead of a result whose values map is null or empty.
            case 61: {
                LogResult logResult = EventLogger6.resolve((EventLogger6) this.secondary, (InteractiveDrawableContainer) this.primary);
                Map map = logResult.values;
                return (map == null || map.isEmpty()) ? null : logResult;
            }
            // Ends a drag in a fixed order. First the current entry's position is captured before
            // any field is reset, falling back to 0 with no current entry. If a current entry
            // exists, the pending value becomes the last value and a scroll is launched in the
            // state's scope. Then the animatable offset is zeroed, offsetState takes the captured
            // position, and the pending, target, drag and completion fields are cleared. The
            // programmatic scroller gets a launched step of its own, and primary runs last.
            case 62: {
                DraggableStateHolder draggableStateHolder = (DraggableStateHolder) this.secondary;
                DraggableLazyCollectionState draggableLazyCollectionState = draggableStateHolder.state;
                IndexedEntry currentEntry = DraggableLazyCollectionState.findCurrent(draggableLazyCollectionState);
                LongValue2 currentPosition = currentEntry != null ? new LongValue2(currentEntry.getPosition()) : null;
                if (DraggableLazyCollectionState.findCurrent(draggableLazyCollectionState) != null) {
                    Object value = draggableLazyCollectionState.pendingValue.getValue();
                    draggableLazyCollectionState.lastValue.setValue(value);
                    CollectionUtils4.launchIn(new ScrollCoroutine(draggableLazyCollectionState, null, 3, draggableLazyCollectionState.getDragOffset()), draggableLazyCollectionState.scope);
                }
                long offset = currentPosition != null ? currentPosition.value : 0L;
                SessionProvider5.setPosition(draggableLazyCollectionState.offsetAnimatable, 0L);
                draggableLazyCollectionState.pendingValue.setValue((Object) null);
                draggableLazyCollectionState.offsetState.setValue(new LongValue2(offset));
                draggableLazyCollectionState.targetState.setValue((Object) null);
                ProgrammaticScroller programmaticScroller = draggableLazyCollectionState.scroller;
                CollectionUtils4.launchIn(new StateMachineContinuation2(programmaticScroller, null, 18), programmaticScroller.scope);
                draggableLazyCollectionState.dragState.setValue((Object) null);
                draggableLazyCollectionState.dragCompletion.setValue((Object) null);
                CollectionUtils4.runTask(this.primary);
                break;
            }
            case 63: {
                DraggableLazyCollectionState draggableLazyCollectionState2 = (DraggableLazyCollectionState) this.secondary;
                // equals is called on primary, so primary must not be null here.
                return Boolean.valueOf(this.primary.equals(draggableLazyCollectionState2.pendingValue.getValue()));
            }
            case 64:
                ((ClipsAudioStore) this.secondary).events.emit(this.primary);
                break;
            case 65: {
                ClipsVirtualVideoStore clipsVirtualVideoStore = (ClipsVirtualVideoStore) this.secondary;
                Object event = this.primary;
                // The counter is bumped before the event is emitted.
                clipsVirtualVideoStore.counter.incrementAndGet();
                clipsVirtualVideoStore.events.emit(event);
                break;
            }
            case 66:
                SegmentOp.apply((SegmentOp) this.secondary, (List) this.primary);
                break;
            case 67: {
                SegmentOp segmentOp = ((ClipsSession) this.secondary).segmentOp;
                segmentOp.update(LoadFromDraftAction.INSTANCE, (List) this.primary);
                break;
            }
            case 68: {
                ClipsVideoSegmentsUseCase videoSegments = ((ClipsSession) this.secondary).videoSegments;
                List segments = ((SchematizedClipsDraft) this.primary).segments;
                videoSegments.updateSegments(NoFilter.INSTANCE, segments);
                break;
            }
            case 69:
                return new PlayerBinding((MutableState) this.primary, (VideoPlayerController) this.secondary);
            case 70:
                SessionProvider5.ensureAttached(this.secondary);
                ((AnimationState4) this.primary).set(CollectionUtils4.getDefaultBoolean());
                break;
            case 71:
                ((MutableState) this.secondary).setValue(this.primary);
                break;
            case 72:
                // Records a single count of 1 only when secondary is true by BooleanUtils.isTrue;
                // otherwise nothing is recorded.
                if (BooleanUtils.isTrue(this.secondary)) {
                    ((SessionLane) this.primary).counters.recordCount("lane_shop_similar_settled_off_main", 1L);
                }
                break;
            case 73: {
                SignalLogger signalLogger = (SignalLogger) this.primary;
                NonDeliveryDetector nonDeliveryDetector = (NonDeliveryDetector) this.secondary;
                signalLogger.logCountInternal("replay_gate_skipped_nonblocking", NonDeliveryDetector.countOf(nonDeliveryDetector), NonDeliveryDetector.journalSizeBytes(nonDeliveryDetector));
                break;
            }
            case 74: {
                NonDeliveryDetector nonDeliveryDetector2 = (NonDeliveryDetector) this.secondary;
                NonDeliveryMessage nonDeliveryMessage = (NonDeliveryMessage) this.primary;
                NonDeliveryDetector.enqueue(nonDeliveryDetector2, nonDeliveryMessage.payload, nonDeliveryMessage.timestamp, 0);
                break;
            }
            case 75: {
                // Builds a seven-entry map from the replay counters plus the detector's journal
                // size. The truncated flag is stored as a number, so a truncated journal gives 1L
                // and an intact one 0L.
                ReplayCounters replayCounters = (ReplayCounters) this.primary;
                return MapFactory.ofPairs(new Pair2[]{
                        CollectionUtils4.pairOf("unsent_recovered", ObjectHelpers.boxLong(replayCounters.unsent)),
                        CollectionUtils4.pairOf("inflight_recovered", ObjectHelpers.boxLong(replayCounters.inflightRecovered)),
                        CollectionUtils4.pairOf("confirmed_discarded", ObjectHelpers.boxLong(replayCounters.confirmedDiscarded)),
                        CollectionUtils4.pairOf("max_retries_discarded", ObjectHelpers.boxLong(replayCounters.maxRetriesDiscarded)),
                        CollectionUtils4.pairOf("stale_discarded", ObjectHelpers.boxLong(replayCounters.staleDiscarded)),
                        CollectionUtils4.pairOf("journal_size_bytes", NonDeliveryDetector.journalSizeBytes((NonDeliveryDetector) this.secondary)),
                        CollectionUtils4.pairOf(StringTable.getString(2406), Long.valueOf(replayCounters.journalTruncated ? 1L : 0L))});
            }
            case 76:
                // Contains any Exception the task throws. The failure is logged, the detector's
                // background error count is incremented and an event is recorded. The new count is
                // then logged through logValue, or through logValueAlternate when the logger is in
                // alternate mode. Throwables that are not Exceptions propagate.
                try {
                    CollectionUtils4.runTask(this.primary);
                } catch (Exception e) {
                    SignalLogger.logException("background task threw", e);
                    NonDeliveryDetector nonDeliveryDetector3 = (NonDeliveryDetector) this.secondary;
                    ThreadLocal threadLocal = NonDeliveryDetector.THREAD_LOCAL;
                    long errorCount = nonDeliveryDetector3.backgroundErrorCount.incrementAndGet();
                    SignalLogger logger = nonDeliveryDetector3.logger;
                    logger.recordEvent("background_task_error");
                    boolean alternateMode = logger.alternateMode;
                    String counterName = StringTable.getString(1967);
                    if (!alternateMode) {
                        logger.logValue(counterName, errorCount);
                    } else {
                        logger.logValueAlternate(counterName, errorCount);
                    }
                }
                break;
            case 77:
                SignalSessionRegistry.setLaneRegistrations((SessionLane) this.primary, (Pair2) this.secondary);
                break;
            case 78:
                // Kinds 78 to 81 each return one attribute of the reminder identified by primary,
                // looked up in the source in secondary.
                return ((ReminderSource) this.secondary).getKey((ReminderId) this.primary);
            case 79:
                return ((ReminderSource) this.secondary).getLabel((ReminderId) this.primary);
            case 80:
                return ((ReminderSource) this.secondary).getOffset((ReminderId) this.primary);
            case 81:
                return ((ReminderSource) this.secondary).getIndex((ReminderId) this.primary);
            case 82:
                // True only for a non-null primary that differs from secondary. "a" against "b"
                // gives true; "a" against "a", and null against anything, give false.
                return Boolean.valueOf(this.primary != null && !this.primary.equals(this.secondary));
            case 83:
                ((Function1) this.primary).invoke(((MessageItem) this.secondary).key);
                break;
            case 84:
                return ((ChatSession3) this.secondary).get(YourAlgoPreferencesScreenContentKt.keyOf((MessageItem) this.primary));
            case 85:
                SessionProvider5.attach(this.primary);
                CollectionUtils4.runTask(this.secondary);
                break;
            case 86:
                ((Function1) this.secondary).invoke(this.primary);
                break;
            case 87: {
                Map models = ((HatchConnectorPresenter) this.secondary).models;
                HatchConnectorViewModel connectorViewModel = (HatchConnectorViewModel) this.primary;
                // Removal holds the map's monitor, so it is serialized with any other code that
                // synchronizes on the same map.
                synchronized (models) {
                    models.remove(connectorViewModel.id);
                }
                break;
            }
            case 88:
                ((Function1) this.primary).invoke(this.secondary);
                break;
            case 89:
                ((ChatSession3) this.primary).put(((KeyedItem) this.secondary).getKey(), CollectionUtils4.getDefaultBoolean());
                break;
            case 90:
                ((ChatSession3) this.primary).put(((HatchAttachmentFile) ViewUtils.firstOf((List) this.secondary)).id, CollectionUtils4.getDefaultBoolean());
                break;
            case 91:
                ((ChatSession3) this.secondary).put(((HatchAttachmentFile) this.primary).id, CollectionUtils4.getDefaultBoolean());
                break;
            case 92:
                ((HatchFileViewerPresenter) this.secondary).models.remove(((HatchFileViewerViewModel) this.primary).id);
                break;
            case 93: {
                // The pair read from the state decides which single action runs. When its first
                // part is false the callback in primary runs; otherwise the pair's own second part
                // runs.
                Pair2 pair2 = (Pair2) ObjectHelpers.getStateValue(this.secondary);
                boolean useSecond = CollectionUtils4.toBoolean(pair2.first);
                Function0 pairedAction = (Function0) pair2.second;
                (!useSecond ? (Function0) this.primary : pairedAction).invoke();
                break;
            }
            case 94:
                SessionProvider5.attach(this.primary);
                CollectionUtils4.runTask(this.secondary);
                break;
            case 95:
                // On success the callback gets true through invokeWithResult. Any Exception,
                // whether thrown by run() or by that success call, goes to invokeOnError instead.
                try {
                    ((TagBuilder) this.secondary).run();
                    ComposeUtils.invokeWithResult(true, (Function1) this.primary);
                } catch (Exception e) {
                    HashUtils3.invokeOnError((Function1) this.primary);
                }
                break;
            // Kinds without a case of their own, such as 7, 9, 11 to 16 and 39, land here. They
            // pass the payload's integer value to the callback in primary.
            default:
                ((Function1) this.primary).invoke(InteropHelpers.getIntegerValue((FeedItem3) ((MediaItem12) this.secondary).payload));
                break;
        }
        // Every branch that does not return a value of its own ends here with Unit.
        return Unit.INSTANCE;
    }
}
