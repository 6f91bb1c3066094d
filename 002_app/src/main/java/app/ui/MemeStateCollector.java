/*
 * A single flow collector whose emit behaviour is chosen by kind: cases 0 through 9, plus a
 * default branch. Each case casts the four Object fields to the collaborators it needs. Most
 * branches mutate objects passed in at construction, such as counters, flags, pickers, progress
 * holders, range maps and view-model state cells, and then refresh or launch follow-up work.
 * Because that state lives outside the collector, counts and stored values carry over between
 * emissions. State held in a ValueCell is rewritten through compareAndSet retry loops, so each
 * copy is built from the value it replaces. Kind 3 and the default branch can return the
 * suspension marker; the others always return Unit.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.common.collect.Range;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.creation.music.model.MusicPickerResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.insights.accountinsights.tips.SeenTipsStore;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemeStateCollector implements Emitter {
    /**
     * kind selects the switch case in emit. The other four fields have a different type in each
     * case, so pairing a kind with the wrong arguments fails with a ClassCastException at the
     * first cast.
     */
    public final int kind;
    public final Object state;
    public final Object holder;
    public final Object aux;
    public final Object target;

    @NeverInline
    public MemeStateCollector(int switch_field, Object switch_target, Object switch_aux, Object switch_holder, Object switch_state) {
        this.kind = switch_field;
        this.state = switch_state;
        this.holder = switch_holder;
        this.aux = switch_aux;
        this.target = switch_target;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        switch (this.kind) {
            // Kind 0 keeps three ChildCounter tallies. Events that open something increment aux,
            // state or target, and the matching closing events decrement them: ZeroLong and
            // ProgressEvent/StateEvent for aux, item added/removed for state, SourceAddedEvent and
            // SourceWrapper4 for target.
            case 0: {
                if (value instanceof ZeroLong) {
                    ChildCounter childCounter = (ChildCounter) this.aux;
                    childCounter.count = childCounter.count + 1;
                } else if ((value instanceof ProgressEvent) || (value instanceof StateEvent)) {
                    ChildCounter childCounter = (ChildCounter) this.aux;
                    childCounter.count = childCounter.count - 1;
                } else if (value instanceof ItemAddedEvent) {
                    ChildCounter childCounter = (ChildCounter) this.state;
                    childCounter.count = childCounter.count + 1;
                } else if (value instanceof ItemRemovedEvent) {
                    ChildCounter childCounter = (ChildCounter) this.state;
                    childCounter.count = childCounter.count - 1;
                } else if (value instanceof SourceAddedEvent) {
                    ChildCounter childCounter = (ChildCounter) this.target;
                    childCounter.count = childCounter.count + 1;
                } else if (value instanceof SourceWrapper4) {
                    ChildCounter childCounter = (ChildCounter) this.target;
                    childCounter.count = childCounter.count - 1;
                }
                // Each tally is reduced to a boolean by ChangeTracker2.isPositive. These booleans
                // become the three ActivityFlags.
                boolean zIsPositive = ChangeTracker2.isPositive(((ChildCounter) this.aux).count);
                boolean zIsPositive2 = ChangeTracker2.isPositive(((ChildCounter) this.state).count);
                boolean zIsPositive3 = ChangeTracker2.isPositive(((ChildCounter) this.target).count);
                ActivityFlags activityFlags = (ActivityFlags) this.holder;
                // z records whether hasUnread or hasPending changed. Together with the hasFailed
                // check below, it makes refresh run only when at least one stored flag differs
                // from its recomputed value.
                boolean z = activityFlags.hasUnread != zIsPositive;
                activityFlags.hasUnread = zIsPositive;
                if (activityFlags.hasPending != zIsPositive2) {
                    activityFlags.hasPending = zIsPositive2;
                    z = true;
                }
                // A hasFailed change always reaches refresh. Without one, the branch exits early
                // unless z was set.
                if (activityFlags.hasFailed != zIsPositive3) {
                    activityFlags.hasFailed = zIsPositive3;
                } else if (!z) {
                    break;
                }
                WatchUtilsA.refresh(activityFlags);
                break;
            }
            // Kind 1 handles a music picker result. A null value is ignored; a non-null one is
            // first classified as TrackResult, NoAudioResult or NoTrackResult, and then acted on.
            case 1: {
                MusicPickerResult musicPickerResult = (MusicPickerResult) value;
                if (musicPickerResult != null) {
                    MusicPickResult musicPickResultA;
                    // Only the meme_music_picker source can yield a track. Any other source, a
                    // track that does not unwrap, or a missing snapshot becomes NoTrackResult; a
                    // snapshot with no audioUrl becomes NoAudioResult.
                    if ("meme_music_picker".equals(musicPickerResult.source)) {
                        MusicTrackModel musicTrackModel = (MusicTrackModel) ListUtils5.unwrapTrack(musicPickerResult.track);
                        if (musicTrackModel != null) {
                            MusicTrackSnapshot musicTrackSnapshotFromTrack = MusicTrackSnapshot.fromTrack(musicTrackModel);
                            if (musicTrackSnapshotFromTrack != null) {
                                if (musicTrackSnapshotFromTrack.audioUrl != null) {
                                    TrackResult trackResult = new TrackResult();
                                    trackResult.track = musicTrackModel;
                                    trackResult.snapshot = musicTrackSnapshotFromTrack;
                                    musicPickResultA = trackResult;
                                } else {
                                    musicPickResultA = NoAudioResult.INSTANCE;
                                }
                            } else {
                                musicPickResultA = NoTrackResult.INSTANCE;
                            }
                        } else {
                            musicPickResultA = NoTrackResult.INSTANCE;
                        }
                    } else {
                        musicPickResultA = NoTrackResult.INSTANCE;
                    }
                    ((AnalyticsLogger5) this.state).logEvent("music_picker_result", null);
                    if (musicPickResultA instanceof TrackResult) {
                        TrackResult trackResult = (TrackResult) musicPickResultA;
                        ((MutableState) this.target).setValue(trackResult.track);
                        ThreadsMemeEditorViewModel viewModel = (ThreadsMemeEditorViewModel) this.holder;
                        MusicTrackSnapshot snapshot = trackResult.snapshot;
                        Checks.checkParameter(snapshot, 0);
                        TrackLoadState trackLoad = viewModel.trackLoad;
                        // A fresh request id is stored and loading is set to true. The id lets a
                        // later pick supersede this one while trackLoader runs.
                        UUID requestId = UUID.randomUUID();
                        trackLoad.requestId = requestId;
                        ValueCell loading = trackLoad.loading;
                        FlowUtils.setBoolean(loading, true);
                        Checks.checkNotNull(requestId);
                        // trackLoader may return null. In that case loading is still cleared, but
                        // the current player is kept.
                        TrackPlayer player = (TrackPlayer) viewModel.trackLoader.invoke(snapshot);
                        if (!requestId.equals(trackLoad.requestId)) {
                            // A newer pick started meanwhile; drop this player.
                            if (player != null) {
                                player.release();
                            }
                            break;
                        }
                        // Clearing the id and the loading flag happens only for the pick that is
                        // still current; a superseded pick leaves both to the newer one.
                        trackLoad.requestId = null;
                        FlowUtils.setBoolean(loading, false);
                        if (player != null) {
                            // The previous player is released before the new one is stored, so the
                            // view model holds one player at a time.
                            TrackPlayer previousPlayer = viewModel.currentPlayer;
                            if (previousPlayer != null) {
                                previousPlayer.release();
                            }
                            viewModel.currentPlayer = player;
                            ValueCell uiState = viewModel.uiState;
                            Object current;
                            // Retries until the copy carrying the new snapshot is written over
                            // exactly the value it was built from.
                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                    MemeEditorUiState.copy(null, null, snapshot, null, (MemeEditorUiState) current, null, 0, 64511))) {}
                            // Playback starts only after the UI state holds the new snapshot.
                            player.active = true;
                            player.controller.player.play();
                        }
                        break;
                    } else {
                        if (musicPickResultA instanceof NoAudioResult) {
                            // NoAudioResult sets the boolean held in aux and skips loading
                            // entirely.
                            BooleanHelper.setTrue(this.aux);
                            break;
                        }
                        // NoTrackResult ends the branch without action; any other subtype reaches
                        // the throw.
                        if (!(musicPickResultA instanceof NoTrackResult)) {
                            throw ComposerUtils.createException();
                        }
                    }
                }
                break;
            }
            // Kind 2 maintains the PickerHolder's picker from feed events. Suspended installs a
            // new MediaPickerState, DelegatingWrapper2 completes a matching one, Deselected
            // removes a matching one, and any other event is ignored.
            case 2: {
                FeedEvent feedEvent = (FeedEvent) value;
                PickerHolder pickerHolder;
                MediaPickerState newPicker;
                if (feedEvent instanceof Suspended) {
                    StateHolder5 stateHolder5 = (StateHolder5) this.state;
                    float visibilityThreshold = AmaUi.visibilityThreshold;
                    ItemList2 itemList2 = HolderUtils.itemsOf(stateHolder5);
                    // The index returned by findMostVisibleItem chooses which grid item is handed
                    // to the factory. When it is null, the factory receives null.
                    Number mostVisibleItem = AmaUi.findMostVisibleItem(((LazyListState) this.aux).A03());
                    pickerHolder = (PickerHolder) this.holder;
                    Suspended suspended = (Suspended) feedEvent;
                    // When asFunction yields a factory, it is called with that item and returns
                    // the onPick callback. When it yields null, onPick stays null.
                    Function1 function1 = ValueUtils.asFunction(this.target);
                    Function1 function12 = null;
                    if (function1 != null) {
                        Object item = null;
                        if (mostVisibleItem != null) {
                            item = ListUtils5.itemAt(itemList2, mostVisibleItem.intValue());
                        }
                        function12 = (Function1) function1.invoke(item);
                    }
                    Checks.requireNonNull(suspended);
                    Checks.requireNonNullValue(itemList2);
                    newPicker = new MediaPickerState();
                    newPicker.selection = suspended;
                    newPicker.grid = itemList2;
                    newPicker.onPick = function12;
                } else {
                    if (feedEvent instanceof DelegatingWrapper2) {
                        PickerHolder pickerHolder2 = (PickerHolder) this.holder;
                        Suspended released = ((DelegatingWrapper2) feedEvent).source;
                        MediaPickerState mediaPickerState2 = pickerHolder2.picker;
                        // Only a picker whose selection equals the released one is marked loading;
                        // a release for another selection is ignored.
                        if (mediaPickerState2 != null && Checks.areEqual(mediaPickerState2.selection, released)) {
                            mediaPickerState2.loading = true;
                            // If that picker is still installed and multiSelect is set, it is
                            // detached before onPick runs with pickedValue, so the callback
                            // already sees the holder cleared.
                            if (pickerHolder2.picker == mediaPickerState2 && mediaPickerState2.multiSelect) {
                                pickerHolder2.picker = null;
                                Function1 onPick = mediaPickerState2.onPick;
                                if (onPick != null) {
                                    onPick.invoke(mediaPickerState2.pickedValue);
                                }
                            }
                        }
                        break;
                    }
                    if (!(feedEvent instanceof Deselected)) {
                        break;
                    }
                    pickerHolder = (PickerHolder) this.holder;
                    Suspended selection = ((Deselected) feedEvent).selection;
                    Checks.requireNonNull(selection);
                    MediaPickerState mediaPickerState3 = pickerHolder.picker;
                    newPicker = null;
                    // Deselected clears the picker only when its selection matches; otherwise the
                    // holder is left as it was.
                    if (!Checks.areEqual(mediaPickerState3 != null ? mediaPickerState3.selection : null, selection)) {
                        break;
                    }
                }
                // Shared exit for Suspended, which installs the new picker, and a matching
                // Deselected, where newPicker is null.
                pickerHolder.picker = newPicker;
                break;
            }
            // Kind 3 builds a per-tab state map from a CardPage and forwards it to the downstream
            // Emitter in aux, suspending if the downstream does.
            case 3: {
                CollectorContinuation cont;
                int label;
                // A CollectorContinuation of kind 28 whose label has the sign bit set is reused
                // after clearing that bit; any other continuation is wrapped in a new one.
                if (continuation instanceof CollectorContinuation && (cont = (CollectorContinuation) continuation).kind == 28
                        && ((label = cont.label) & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                } else {
                    cont = CollectorContinuation.create(this, continuation, 28);
                }
                Object result = cont.result;
                SuspendState suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                // Label 0 is the first entry. Label 1 means the downstream emit resumed after
                // suspending, so only its result is checked and the branch ends. Any other label
                // throws.
                int step = cont.label;
                if (step != 0) {
                    if (step != 1) {
                        throw ComposerUtils.unexpectedState();
                    }
                    ResultChecks.throwOnFailure(result);
                    break;
                }
                ResultChecks.throwOnFailure(result);
                Emitter downstream = (Emitter) this.aux;
                CardPage cardPage = (CardPage) value;
                ProfileTabs profileTabs = (ProfileTabs) this.holder;
                Controller4 currentTab = cardPage.tab;
                // The function in state supplies cached tab states; SourceLambda, bound to target
                // and this page, builds fresh ones.
                Map mapInvokeFunction0 = (Map) CollectionUtils.invokeFunction0(this.state);
                SourceLambda sourceLambda = new SourceLambda(53, this.target, cardPage);
                boolean zComputeFlag = ParcelObjectReader.computeFlag(1, currentTab, mapInvokeFunction0);
                List tabs = ProfileTabs.TABS;
                AbstractMap tabStates = ImageUrlFactory.newLinkedMap(CapacityUtils.capacityFor(tabs));
                for (Object tab : tabs) {
                    Object tabState;
                    // With reuseCachedTabs on, every tab except the current one takes its cached
                    // state, or an empty FeedState2 when none is cached. The current tab, and
                    // every tab when reuse is off, is rebuilt through the lambda. For example,
                    // with tabs A, B, C, current B and reuse on, only B is rebuilt.
                    if (profileTabs.reuseCachedTabs && tab != currentTab) {
                        tabState = mapInvokeFunction0.get(tab);
                        if (tabState == null) {
                            tabState = new FeedState2(ChartDataEmptyState.EMPTY, zComputeFlag);
                        }
                    } else {
                        tabState = sourceLambda.invoke(tab);
                    }
                    tabStates.put(tab, tabState);
                }
                TabStateMap tabStateMap = ImmutableList2.fromMap(tabStates);
                // The Cards entry is set to an empty FeedState2 carrying the same computed flag.
                TabStateMap withCards = tabStateMap.withEntry(Controller4.Cards, new FeedState2(ChartDataEmptyState.EMPTY, zComputeFlag));
                // The label is set before emitting, so a suspended downstream resumes this branch
                // at the label 1 step.
                cont.label = 1;
                if (downstream.emit(withCards, cont) == suspendedMarker) {
                    return suspendedMarker;
                }
                break;
            }
            // Kind 4 launches a TripleKeyedJob in the TaskScope for each value, then rewrites the
            // share state in a compareAndSet loop so the copy is based on the latest value.
            case 4: {
                TaskScope taskScope = (TaskScope) this.state;
                ComposerUtils.launch(new TripleKeyedJob(this.target, value, this.aux, null, 63), taskScope);
                ValueCell shareState = ((ShareRequest3) this.holder).state;
                Object current;
                while (!shareState.compareAndSet(current = shareState.getValue(), ShareState.copy(null, null, (ShareState) current, 2047))) {}
                break;
            }
            // Kind 5 tracks two collections. ZeroLong events are added to state, and ProgressEvent
            // or StateEvent remove from it by their id. ItemAddedEvent is added to target, and
            // ItemRemovedEvent removes from it by its id.
            case 5: {
                FeedEvent feedEvent2 = (FeedEvent) value;
                if (feedEvent2 instanceof ZeroLong) {
                    ((AbstractCollection) this.state).add(feedEvent2);
                } else if (feedEvent2 instanceof ProgressEvent) {
                    ((AbstractCollection) this.state).remove(((ProgressEvent) feedEvent2).id);
                } else if (feedEvent2 instanceof StateEvent) {
                    ((AbstractCollection) this.state).remove(((StateEvent) feedEvent2).id);
                } else if (feedEvent2 instanceof ItemAddedEvent) {
                    ((AbstractCollection) this.target).add(feedEvent2);
                } else if (feedEvent2 instanceof ItemRemovedEvent) {
                    ((AbstractCollection) this.target).remove(((ItemRemovedEvent) feedEvent2).id);
                }
                // Target progress is fullProgress while state is non-empty, otherwise
                // partialProgress while target is non-empty, otherwise 1.0. For example, state
                // empty with one pending item gives partialProgress.
                float f = !((AbstractCollection) this.state).isEmpty() ? ((ProgressState) this.holder).fullProgress : !((AbstractCollection) this.target).isEmpty() ? ((ProgressState) this.holder).partialProgress : 1.0f;
                CounterHolder2 counterHolder2 = (CounterHolder2) this.aux;
                float f2 = counterHolder2.value;
                // Nothing happens unless the target differs from the last value stored in aux,
                // which is updated before acting.
                if (f != f2) {
                    counterHolder2.value = f;
                    ProgressState progressState = (ProgressState) this.holder;
                    CoroutineScopeHolder coroutineScopeHolder = progressState.scopeHolder;
                    // Without a scope holder, the value is applied directly and the holder is
                    // refreshed; with one, the change is animated instead.
                    if (coroutineScopeHolder == null) {
                        progressState.currentProgress = f;
                        WatchUtilsA.refresh(progressState);
                        break;
                    } else {
                        Animatable3 animatable3 = progressState.animatable;
                        // When no animatable exists yet, reaching 1.0 needs no animation, so the
                        // branch stops. Otherwise one is created and published with a refresh
                        // before the animation is launched.
                        if (animatable3 == null) {
                            if (f == 1.0f) {
                                break;
                            }
                            animatable3 = ChannelFactory.create();
                            progressState.animatable = animatable3;
                            WatchUtilsA.refresh(progressState);
                        }
                        TaskScope scope = progressState.getScope();
                        // The animation runs in the progress state's own scope toward f.
                        ComposerUtils.launch(new ProgressAnimation(animatable3, coroutineScopeHolder, progressState, null, f, 1), scope);
                    }
                }
                break;
            }
            // Kind 6 appends an emoji category. It records the group's start index, adds the
            // category to the snapshot list, registers the index range of its items in the
            // RangeTracker, and then advances the running counter.
            case 6: {
                EmojiCategory emojiCategory = (EmojiCategory) value;
                Map groupStarts = (Map) this.target;
                EmojiGroup emojiGroup = emojiCategory.group;
                ChildCounter childCounter = (ChildCounter) this.aux;
                // The recorded start is the counter value before this category is counted.
                groupStarts.put(emojiGroup, ImageUrlFactory.boxInt(childCounter.count));
                ((SnapshotStateList) this.state).add(emojiCategory);
                RangeTracker rangeTracker = (RangeTracker) this.holder;
                int start = childCounter.count;
                Integer numBoxInt = ImageUrlFactory.boxInt(start);
                List list = emojiCategory.items;
                // The range runs from start to the value returned by listSizePlus. When its bounds
                // are equal, no range bookkeeping happens, but the counter still advances.
                Range itemRange = Range.A02(numBoxInt, ImageUrlFactory.boxInt(ModifierChain2.listSizePlus(list, start)));
                if (!itemRange.lowerBound.equals(itemRange.upperBound)) {
                    if (!itemRange.lowerBound.equals(itemRange.upperBound)) {
                        NavigableMap navigableMap = rangeTracker.ranges;
                        // The entry keyed just below the new lower bound is re-put as the part
                        // below the new range when A00 ranks its upper bound above the new lower
                        // bound. A second part, from the new upper bound to its own, is also
                        // re-put when its upper bound ranks above the new upper bound too.
                        Map.Entry entryLowerEntry = navigableMap.lowerEntry(itemRange.lowerBound);
                        if (entryLowerEntry != null) {
                            RangeValue rangeValue = (RangeValue) entryLowerEntry.getValue();
                            if (rangeValue.range.upperBound.A00(itemRange.lowerBound) > 0) {
                                if (rangeValue.range.upperBound.A00(itemRange.upperBound) > 0) {
                                    RangeTracker.putRange(itemRange.upperBound, rangeValue.range.upperBound, rangeTracker, ((MapEntryHolder) entryLowerEntry.getValue()).getValue());
                                }
                                RangeTracker.putRange(rangeValue.range.lowerBound, itemRange.lowerBound, rangeTracker, ((MapEntryHolder) entryLowerEntry.getValue()).getValue());
                            }
                        }
                        // The entry keyed just below the new upper bound keeps, as a separate
                        // entry, the part above that bound when its upper bound ranks above it.
                        Map.Entry entryLowerEntry2 = navigableMap.lowerEntry(itemRange.upperBound);
                        if (entryLowerEntry2 != null) {
                            RangeValue rangeValue2 = (RangeValue) entryLowerEntry2.getValue();
                            if (rangeValue2.range.upperBound.A00(itemRange.upperBound) > 0) {
                                RangeTracker.putRange(itemRange.upperBound, rangeValue2.range.upperBound, rangeTracker, ((MapEntryHolder) entryLowerEntry2.getValue()).getValue());
                            }
                        }
                        // Entries keyed inside the new range are removed before the new range is
                        // stored under its lower bound.
                        navigableMap.subMap(itemRange.lowerBound, itemRange.upperBound).clear();
                    }
                    Map ranges = rangeTracker.ranges;
                    com.google.common.collect.Cut lowerBound = itemRange.lowerBound;
                    RangeValue newRangeValue = new RangeValue();
                    newRangeValue.range = itemRange;
                    newRangeValue.group = emojiGroup;
                    ranges.put(lowerBound, newRangeValue);
                }
                // The counter advances by the item count plus one. For example, start 10 with 5
                // items makes the next category start at 16.
                childCounter.count += list.size() + 1;
                break;
            }
            // Kind 7 merges a QueryUpdate into the insights view model's screen state, and acts
            // only while the TaskScope in target is active.
            case 7: {
                QueryUpdate queryUpdate = (QueryUpdate) value;
                if (CoroutineContextCombiner.isActive((TaskScope) this.target)) {
                    Boolean bool = queryUpdate.selectionFlag;
                    SelectionOption selectionOptionSelectionEnabled;
                    // A present selectionFlag chooses SelectionEnabled, with defaultOn taken from
                    // defaultFlag or true when that is absent, or SelectionDisabled. Without a
                    // flag, the current option from the snapshot is kept.
                    if (bool != null) {
                        boolean selected = bool;
                        Boolean defaultFlag = queryUpdate.defaultFlag;
                        boolean defaultOn = defaultFlag != null ? defaultFlag.booleanValue() : true;
                        if (selected) {
                            SelectionEnabled selectionEnabled = new SelectionEnabled();
                            selectionEnabled.defaultOn = defaultOn;
                            selectionOptionSelectionEnabled = selectionEnabled;
                        } else {
                            selectionOptionSelectionEnabled = (SelectionOption) SelectionDisabled.INSTANCE;
                        }
                    } else {
                        selectionOptionSelectionEnabled = InsightsViewModel.snapshotOf((InsightsViewModel) this.holder).option;
                    }
                    Object previous = this.state;
                    InsightsViewModel insightsViewModel = (InsightsViewModel) this.holder;
                    // On the first update, when state is null, upsell eligibility is set:
                    // selection must be disabled and the session gate enabled.
                    if (previous == null) {
                        boolean zAreEqual = Checks.areEqual(selectionOptionSelectionEnabled, SelectionDisabled.INSTANCE);
                        insightsViewModel.isUpsellEligible = zAreEqual && UpsellGate.isEnabledForSession(insightsViewModel.config.session);
                    }
                    ValueCell stateFlow = insightsViewModel.stateFlow;
                    Object current;
                    ScreenState6 screenState6;
                    PlaybackSettings updatedSettings;
                    // The whole settings rebuild is redone on every compareAndSet retry, so it
                    // always derives from the value it replaces.
                    do {
                        current = stateFlow.getValue();
                        screenState6 = (ScreenState6) current;
                        PlaybackSettings playbackSettings = screenState6.settings;
                        MetricsRequest metricsRequest = queryUpdate.metrics;
                        // Each update field overrides the current setting only when non-null.
                        // Guidance follows entries, so a null entries list keeps the old guidance
                        // even if the update carries new guidance.
                        MediaSource2 mediaSourceWithListWrap = metricsRequest != null ? MediaSourceWithList.wrap(metricsRequest) : playbackSettings.primarySource;
                        List list2 = queryUpdate.entries;
                        MediaSource2 mediaSourceWithListWrap2 = list2 != null ? MediaSourceWithList.wrap(list2) : playbackSettings.secondarySource;
                        GuidanceInput guidanceInput = list2 != null ? queryUpdate.guidance : playbackSettings.guidance;
                        Payload payload = queryUpdate.payload;
                        MediaSource2 mediaSourceWithListWrap3;
                        if (payload != null) {
                            // For a limited view model, payload defaults are filled in before the
                            // payload is resolved against the selection.
                            if (insightsViewModel.isLimited) {
                                payload = InsightsViewModel.withDefaults(payload);
                            }
                            mediaSourceWithListWrap3 = MediaSourceWithList.wrap(InsightsViewModel.resolve(selectionOptionSelectionEnabled, payload, insightsViewModel));
                        } else {
                            mediaSourceWithListWrap3 = playbackSettings.overlaySource;
                        }
                        String title = queryUpdate.title;
                        if (title == null) {
                            title = playbackSettings.title;
                        }
                        boolean showBadge = false;
                        // The badge stays false while badgeEnabled is off. Without metrics, the
                        // previous badge value is kept.
                        if (insightsViewModel.badgeEnabled) {
                            if (metricsRequest != null) {
                                // Finds the first metric entry whose kind maps to VIEWS, or null
                                // when none does.
                                Iterator it = metricsRequest.metricEntries.iterator();
                                Object next;
                                do {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                } while (MetricKind.kindOf(((MetricEntry) next).kind) != MetricKind.VIEWS);
                                MetricEntry viewsEntry = (MetricEntry) next;
                                Number number;
                                // With no views entry, a null or zero count, or a changed
                                // impressionSeen, the badge follows clickSeen; otherwise it stays
                                // false.
                                if (viewsEntry == null || (number = viewsEntry.value) == null || number.floatValue() == 0.0f
                                        || ChangeTracker.isChanged(insightsViewModel.impressionSeen)) {
                                    showBadge = ChangeTracker.isChanged(insightsViewModel.clickSeen);
                                    // A tips job starts only when the badge shows, no job exists
                                    // yet, and a session yields a SeenTipsStore.
                                    if (showBadge && insightsViewModel.tipsJob == null) {
                                        UserSession userSession = insightsViewModel.session;
                                        if (userSession != null) {
                                            SeenTipsStore seenTipsStore = (SeenTipsStore) ComposerUtils.getScoped(userSession,
                                                    SeenTipsStore.class, new TipsStoreFactory(userSession, 4));
                                            if (seenTipsStore != null) {
                                                insightsViewModel.seenTipsStore = seenTipsStore;
                                                insightsViewModel.tipsJob = SyncAction.launch(insightsViewModel, seenTipsStore, null, ViewModelScopes.scopeOf(insightsViewModel), 1);
                                            }
                                        }
                                    }
                                }
                            } else {
                                showBadge = playbackSettings.showBadge;
                            }
                        }
                        // In the stored copy, loadState switches to CONTENT whenever the primary
                        // source is a MediaSourceWithList, and otherwise keeps its value.
                        updatedSettings = new PlaybackSettings(playbackSettings.dateRange, guidanceInput, playbackSettings.audio, playbackSettings.loadState, mediaSourceWithListWrap, mediaSourceWithListWrap2, mediaSourceWithListWrap3, title, playbackSettings.items, showBadge);
                    } while (!stateFlow.compareAndSet(current,
                            ScreenState6.copyWith(null, selectionOptionSelectionEnabled, null, screenState6, null, null, null,
                            PlaybackSettings.copy(null, updatedSettings.primarySource instanceof MediaSourceWithList ? LoadState2.CONTENT : updatedSettings.loadState, updatedSettings, null, null, null, null,
                            1022), null, null, 3837)));
                    // The payload is read back from the stored state and is present only when the
                    // overlay source wraps one.
                    MediaSource2 overlaySource = ScreenState6.currentSettings(stateFlow).overlaySource;
                    Payload payload2 = null;
                    if (overlaySource instanceof MediaSourceWithList) {
                        payload2 = (Payload) ((MediaSourceWithList) overlaySource).wrapped;
                    }
                    // The upsell action fires at most once per FlagHolder3, on the first update
                    // that carries a payload. The pending job slot is cleared and its content
                    // passed to the new SyncAction.
                    if (previous == null && queryUpdate.payload != null) {
                        FlagHolder3 flagHolder3 = (FlagHolder3) this.aux;
                        if (!flagHolder3.flag && payload2 != null && InsightsViewModel.shouldSendUpsell(selectionOptionSelectionEnabled, payload2, insightsViewModel)) {
                            flagHolder3.flag = true;
                            SuspendContinuation pendingContinuation = ActionStateHelper.clearSlot(insightsViewModel.pendingJob);
                            ViewModelScope viewModelScope = ViewModelScopes.scopeOf(insightsViewModel);
                            insightsViewModel.pendingJob = ImageUrlFactory.launchJob(new SyncAction(insightsViewModel, pendingContinuation, 2), viewModelScope);
                        }
                    }
                }
                break;
            }
            // Kind 8: Suspended runs the stored key and sets first true and second false.
            // DelegatingWrapper2 or Deselected runs the key and stores a newly launched SyncAction
            // as the new key. Other values are ignored.
            case 8: {
                if (value instanceof Suspended) {
                    StateHolder.run(((ValueHolder4) this.aux).key);
                    BoolSource boolSource = (BoolSource) this.holder;
                    ComposerUtils.setBoolean(boolSource.first, true);
                    ComposerUtils.setBoolean(boolSource.second, false);
                    break;
                }
                if (!(value instanceof DelegatingWrapper2) && !(value instanceof Deselected)) {
                    break;
                }
                ValueHolder4 valueHolder4 = (ValueHolder4) this.aux;
                StateHolder.run(valueHolder4.key);
                TaskScope taskScope = (TaskScope) this.target;
                valueHolder4.key = SyncAction.launch(this.holder, this.state, null, taskScope, 19);
                break;
            }
            // Kind 9 mirrors press state. Suspended sets target and holder to true,
            // DelegatingWrapper2 clears only target, and Deselected clears both and applies the
            // style from state to the animator in aux.
            case 9: {
                if (value instanceof Suspended) {
                    Boolean pressed = ComposerUtils.createTrue();
                    ((MutableState) this.target).setValue(pressed);
                    ((MutableState) this.holder).setValue(pressed);
                } else if (value instanceof DelegatingWrapper2) {
                    ((MutableState) this.target).setValue(ValueUtils.createFalse());
                } else if (value instanceof Deselected) {
                    Boolean released = ValueUtils.createFalse();
                    ((MutableState) this.target).setValue(released);
                    IteratorUtils.setMutableState(this.holder, released);
                    ((StyleAnimator) this.aux).setStyle((BoardPageStyle) ComposerUtils.castTo(this.state));
                }
                break;
            }
            // Any other kind loads from the DataSource3 in aux only when holder is true and both
            // state and target are false. It passes a suspension marker back so the caller
            // suspends.
            default:
                if (BooleanHelper.getBooleanState(this.holder)) {
                    if (!BooleanHelper.getBooleanState(this.state) && !BooleanHelper.getBooleanState(this.target)) {
                        Object objLoad = DataLoader.load((DataSource3) this.aux, continuation);
                        return objLoad == SuspendState.COROUTINE_SUSPENDED ? objLoad : Unit.INSTANCE;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
