/*
 * Adapts many small flow collectors into one Emitter class: each instance holds a type code and
 * two untyped slots, and emit dispatches on the type to a handler that casts primary and secondary
 * to the objects it needs. Several handlers are suspending list transforms for search results that
 * rewrite the incoming list and forward it to a downstream Emitter kept in primary. These keep a
 * resumable frame with a label so that a suspended downstream emit resumes at the right step. The
 * other handlers react to UI values such as indices, offsets, visibility, lifecycle and sheet
 * state by updating Compose state, invoking callbacks, launching coroutines or logging search
 * request events. The slot roles are fixed by whoever constructs the instance, so a type and its
 * slot contents must be created together.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.ui.PostEditorToaster;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository$Companion;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is a single-purpose collector; only the type field chooses which handler runs, so
 * two instances of this class can behave entirely differently.
 */
public final class SerpStreamCollector implements Emitter {
    /**
     * Selects the handler in emit; a value with no matching case falls to default, and the emitted
     * value is ignored.
     */
    public final int type;
    /**
     * Its meaning depends on type: downstream Emitter, callback, state holder, list, animator or
     * scope. Handlers cast it without checking, so a mismatched object fails with
     * ClassCastException at the first emitted value.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores both slots exactly as given; the caller picks the type that matches what it passes.
     */
    @NeverInline
    public SerpStreamCollector(int i, Object obj, Object obj2) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * For type 5 the two holders are stored swapped, so the first argument lands in secondary,
     * where notifyIndexChangeSwapped reads the current index; for any other type they are stored
     * in order.
     */
    public SerpStreamCollector(StateHolder31 stateHolder31, StateHolder31 stateHolder312, int i) {
        this.type = i;
        if (i != 5) {
            this.primary = stateHolder31;
            this.secondary = stateHolder312;
        } else {
            this.secondary = stateHolder31;
            this.primary = stateHolder312;
        }
    }

    // Marks the topic whose user matches the current query as selected, unless a listed thread already covers it.
    public static Object emitMarkedTopics(SerpStreamCollector collector, Object value, ContinuationFrame continuation) {
        // Reuses the passed frame only when it is a MappingContinuation tagged 18 whose label has
        // the sign bit set, which marks a resumed call. Clearing that bit restores the saved
        // state; otherwise a fresh frame wraps the caller's continuation.
        MappingContinuation frame;
        int label;
        if (continuation instanceof MappingContinuation && (frame = (MappingContinuation) continuation).type == 18 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new MappingContinuation(collector, continuation, 18);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 0 is the first entry. Label 1 means the downstream emit had suspended and is now
        // completing, so only its failure needs rethrowing. Any other label is an invalid resume.
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            CollectionUtils4.throwOnFailure(result);
            Emitter emitter = (Emitter) collector.primary;
            List list3 = (List) value;
            SerpFeedRepository serpFeedRepository2 = ((SerpFeedUseCase) collector.secondary).repository;
            LazyValue3 lazyValue32 = serpFeedRepository2.queryState;
            String str5 = (String) lazyValue32.getValue();
            // Breaking out of this block sends the incoming list on unchanged; that happens when
            // the query is null or when a thread already matches it.
            keepList:
            {
                if (str5 != null) {
                    Object value4 = lazyValue32.getValue();
                    if (value4 != null) {
                        Iterable iterable = (Iterable) serpFeedRepository2.threadState.threadList.getValue();
                        searchThreads:
                        {
                            // An empty thread collection skips the search and falls through to
                            // marking, so topics are still marked when no threads are loaded.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator it2 = iterable.iterator();
                                // Worked case: with query "q" and threads whose term lists are
                                // ["a"] and ["q"], the loop stops at the second thread and the
                                // list is kept as is. With only ["a"], the loop runs out and
                                // marking proceeds.
                                do {
                                    if (!it2.hasNext()) {
                                        break searchThreads;
                                    }
                                } while (!SerpFeedRepository$Companion.termsOf((ThreadLocation) it2.next()).contains(value4));
                                break keepList;
                            }
                        }
                        // Items are added in input order, and each matching topic is replaced by a
                        // copy built with the same list item and label plus true, so positions and
                        // length are preserved.
                        AbstractCollection newMutableList2 = ListFactory2.newMutableList(list3);
                        for (SelectableItem selectableItem2 : (List<SelectableItem>) list3) {
                            if (selectableItem2 instanceof TopicItem) {
                                TopicItem topicItem2 = (TopicItem) selectableItem2;
                                ListItem9 listItem92 = topicItem2.listItem;
                                if (str5.equals(MediaUtils.getFirstPart(listItem92.getData().userId))) {
                                    String str6 = topicItem2.label;
                                    selectableItem2 = new TopicItem(listItem92, str6, true);
                                }
                            }
                            newMutableList2.add(selectableItem2);
                        }
                        list3 = ImmutableListFactory.toImmutableList(newMutableList2);
                    }
                }
            }
            // The label is set before emitting so that, if the downstream emit suspends,
            // resumption enters the label-1 branch instead of rebuilding the list.
            frame.label = 1;
            if (emitter.emit(list3, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    // Puts the selected thread first and drops entries that repeat its title.
    public static Object emitSelectedThreadFirst(SerpStreamCollector collector, Object value, ContinuationFrame continuation) {
        // Follows the same resume protocol as emitMarkedTopics, with the frame tagged 15.
        MappingContinuation frame;
        int label;
        if (continuation instanceof MappingContinuation && (frame = (MappingContinuation) continuation).type == 15 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new MappingContinuation(collector, continuation, 15);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            CollectionUtils4.throwOnFailure(result);
            Emitter emitter = (Emitter) collector.primary;
            List list = (List) value;
            ThreadLocation threadLocation = (ThreadLocation) ((SerpFeedRepository) collector.secondary).selectedThread.getValue();
            // Without a selected thread, or when that thread has no title, the list is forwarded
            // as received.
            if (threadLocation != null) {
                String titleOf = SerpFeedRepository$Companion.titleOf(threadLocation);
                if (titleOf != null) {
                    ItemListBuilder itemList = ComposeUtils.newList();
                    itemList.add(threadLocation);
                    // Example: a selected thread S titled "t" and input [A whose terms contain
                    // "t", B] give [S, B]. A is dropped as a repeat of S, and S comes first even
                    // if it was not in the input.
                    for (ThreadLocation threadLocation2 : (List<ThreadLocation>) list) {
                        if (!SerpFeedRepository$Companion.termsOf(threadLocation2).contains(titleOf)) {
                            itemList.add(threadLocation2);
                        }
                    }
                    list = ListFactory2.fromCappedList(itemList);
                }
            }
            frame.label = 1;
            if (emitter.emit(list, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps primary as the list of currently added items. After every event, including events of
     * other kinds, it mirrors whether that list is non-empty into the MutableState in secondary.
     */
    public static Object trackActiveItems(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        StreamEvent streamEvent2 = (StreamEvent) value;
        if (streamEvent2 instanceof ItemAdded) {
            ((List) collector.primary).add(streamEvent2);
        } else if (streamEvent2 instanceof ItemRemoved) {
            ((List) collector.primary).remove(((ItemRemoved) streamEvent2).item);
        }
        // A removal passes the item carried by the removal event to List.remove, so the list only
        // shrinks when that item equals one that was added.
        CollectionUtils4.setBoolean((MutableState) collector.secondary, !((List) collector.primary).isEmpty());
        return Unit.INSTANCE;
    }

    /**
     * Works like notifyIndexChange with the slots swapped: the current index is read from
     * secondary and the callback comes from primary, matching the type-5 constructor.
     */
    @NeverInline
    public static Object notifyIndexChangeSwapped(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        int intValue2 = CollectionUtils4.toInt(value);
        // Emitting the index that is already held does nothing, so echoing the state back does not
        // retrigger the callback.
        if (intValue2 != ComposeHelpers.readInt((StateHolder31) collector.secondary)) {
            ComposeUtils.dispatchIndex(ComposeUtils.getCallback(collector.primary), intValue2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokes the callback from secondary with VisibleChange only when the emitted flag is true
     * and the holder in primary reports stale; false values are ignored.
     */
    @NeverInline
    public static Object onVisible(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        if (CollectionUtils4.toBoolean(value) && HashUtils3.isStale((StateHolder31) collector.primary)) {
            ComposeUtils.getCallback(collector.secondary).invoke(VisibleChange.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches a new index to the callback in secondary only when it differs from the index in
     * the primary state holder. For example, state 3 and value 3 do nothing, while value 4
     * dispatches 4.
     */
    @NeverInline
    public static Object notifyIndexChange(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        int intValue = CollectionUtils4.toInt(value);
        if (intValue != ComposeHelpers.readInt((StateHolder31) collector.primary)) {
            ComposeUtils.dispatchIndex((Function1) collector.secondary, intValue);
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the value only when it differs by equals, and only then invokes the function in
     * primary, so repeated equal emissions cause no extra work.
     */
    @NeverInline
    public static Object updateState(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        MutableState mutableState = (MutableState) collector.secondary;
        if (!Checks.areEqual(mutableState.getValue(), value)) {
            mutableState.setValue(value);
            ComposeHelpers.invokeStateFunction(collector.primary);
        }
        return Unit.INSTANCE;
    }

    /**
     * Resets primary when a true value arrives while the state in secondary has no value; false
     * values and state that already has a value are left alone.
     */
    @NeverInline
    public static Object resetWhenUnset(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        if (CollectionUtils4.toBoolean(value) && !HashUtils3.hasValue((MutableState) collector.secondary)) {
            CollectionUtils4.reset(collector.primary);
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up the emitted index in the list in secondary. An out-of-range index yields null and
     * nothing happens; a null callback also leaves the item unused.
     */
    @NeverInline
    public static Object selectItemAt(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        int intValue5 = CollectionUtils4.toInt(value);
        Object orNull = ListUtils4.getOrNull((List) collector.secondary, intValue5);
        if (orNull != null) {
            Function1 callback = ComposeUtils.getCallback(collector.primary);
            if (callback != null) {
                callback.invoke(orNull);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the event payload to the session only while the lifecycle in secondary is at least
     * RESUMED; events that arrive earlier, and null events, are dropped, not queued.
     */
    @NeverInline
    public static Object handleWhenResumed(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        DataEvent dataEvent = (DataEvent) value;
        if (dataEvent != null && ((LifecycleOwner2) collector.secondary).getLifecycle().isAtLeast(LifecycleStage.RESUMED)) {
            ((ChatSession2) collector.primary).handleEvent(dataEvent.payload);
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens a search logger when the sheet is shown and closes it when the sheet is hidden. A
     * logger created here is fed the history already recorded on the tracker: request start, a
     * response with an empty_results tag when the count is 0, and any status label. Those events
     * may have happened before the logger existed; case 18 of emit records the count and the
     * label. A true pending flag in primary blocks creation for that call, and the flag is cleared
     * at the end of every call.
     */
    public static Object onSheetVisibilityChanged(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        boolean booleanValue = CollectionUtils4.toBoolean(value);
        RequestTracker4 requestTracker4 = (RequestTracker4) collector.secondary;
        if (booleanValue) {
            boolean z = false;
            // A logger is created at most once per shown period. An existing logger is reused and
            // z stays false, so the history is not replayed twice.
            if (!((FlagHolder20) collector.primary).pending && requestTracker4.logger == null) {
                z = true;
                requestTracker4.logger = (KeywordLogger) requestTracker4.loggerFactory.invoke(requestTracker4.enabled);
            }
            KeywordLogger keywordLogger = requestTracker4.logger;
            if (keywordLogger != null) {
                requestTracker4.sheetShown = true;
                KeywordLogger.logEvent(keywordLogger, "sheet_presented");
                if (z) {
                    if (requestTracker4.requestStarted) {
                        KeywordLogger.logEvent(keywordLogger, "serp_request_start");
                    }
                    Number num = requestTracker4.resultCount;
                    if (num != null) {
                        int intValue4 = num.intValue();
                        KeywordLogger.logEvent(keywordLogger, "serp_response");
                        if (intValue4 == 0) {
                            keywordLogger.logTag("empty_results");
                        }
                    }
                    String str2 = requestTracker4.statusLabel;
                    if (str2 != null) {
                        keywordLogger.logTag(str2);
                    }
                    // Flushing happens only for a newly created logger, and only when the tracker
                    // is enabled.
                    if (requestTracker4.enabled) {
                        keywordLogger.flush();
                    }
                }
            }
        } else if (requestTracker4.sheetShown) {
            // Hiding acts only after a show was recorded. The logger is closed with page_changed
            // and dropped, so the next show builds a fresh one and replays the history again.
            requestTracker4.sheetShown = false;
            KeywordLogger keywordLogger2 = requestTracker4.logger;
            if (keywordLogger2 != null) {
                keywordLogger2.logClose("page_changed");
            }
            requestTracker4.logger = null;
        }
        ((FlagHolder20) collector.primary).pending = false;
        return Unit.INSTANCE;
    }

    /**
     * Records interaction events into the map in primary, then recomputes a bit mask from every
     * stored value and writes it to the target in secondary.
     */
    public static Object trackInteractionFlags(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        StreamEvent streamEvent = (StreamEvent) value;
        if ((streamEvent instanceof ControlEventA) || (streamEvent instanceof ControlEventB) || (streamEvent instanceof CarouselItem2)) {
            ((IntMap) collector.primary).addEvent(streamEvent);
        } else if (streamEvent instanceof ValueEvent) {
            ((IntMap) collector.primary).addValue(((ValueEvent) streamEvent).value);
        } else if (streamEvent instanceof SourceWrapper4) {
            ((IntMap) collector.primary).addValue(((SourceWrapper4) streamEvent).source);
        } else if (streamEvent instanceof ProgressEvent) {
            ((IntMap) collector.primary).addValue(((ProgressEvent) streamEvent).value);
        } else if (streamEvent instanceof StateEvent) {
            ((IntMap) collector.primary).addValue(((StateEvent) streamEvent).value);
        }
        // Here primary is read as a ValueArray; it is the same object that addEvent and addValue
        // filled above.
        ValueArray valueArray = (ValueArray) collector.primary;
        FlagsHolder flagsHolder = (FlagsHolder) collector.secondary;
        Object[] objArr = valueArray.values;
        int i = valueArray.size;
        int i2 = 0;
        // Bits are 2 for ControlEventA, 1 for ControlEventB, 4 for CarouselItem2 and 0 for
        // anything else. For example, stored [A, carousel] gives 6, and an empty store gives 0.
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            i2 |= obj instanceof ControlEventA ? 2 : obj instanceof ControlEventB ? 1 : obj instanceof CarouselItem2 ? 4 : 0;
        }
        flagsHolder.target.setValue(i2);
        return Unit.INSTANCE;
    }

    // Snaps to the nearest page once the offset moves at least 0.6 pages away from the current one.
    public static Object snapToPage(Object o, Object value) {
        // Nothing happens for an empty list, where lastIndex is -1.
        SerpStreamCollector collector = (SerpStreamCollector) o;
        float floatValue = CollectionUtils4.toFloat(value);
        int lastIndex = ComposerHelpers.lastIndex((List) CollectionUtils4.unwrapValue(collector.secondary));
        if (lastIndex >= 0) {
            FlowSource3 flowSource3 = (FlowSource3) collector.primary;
            int intValue3 = flowSource3.getValue();
            // The current page is clamped into 0..lastIndex before comparing, so an index left
            // over from a longer list still compares sensibly.
            if (intValue3 < 0) {
                intValue3 = 0;
            } else if (intValue3 > lastIndex) {
                intValue3 = lastIndex;
            }
            float current = intValue3;
            // Example with lastIndex 4 and current page 2: offset 2.5 keeps 2, 2.7 rounds to 3,
            // and 1.3 rounds to 1. Small movements around a page therefore never flip between
            // pages.
            if (floatValue >= current + 0.6F || floatValue <= current - 0.6F) {
                intValue3 = Rounding.roundToInt(floatValue);
            }
            // The result is clamped again into 0..lastIndex and always written, even when it is
            // unchanged.
            if (intValue3 < 0) {
                lastIndex = 0;
            } else if (intValue3 <= lastIndex) {
                lastIndex = intValue3;
            }
            flowSource3.setValue(lastIndex);
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps primary as the list of pending, suspended events, and runs onEmpty of the node in
     * secondary whenever that list is empty and the node is active.
     */
    public static Object trackPendingAndNotify(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        StreamEvent streamEvent3 = (StreamEvent) value;
        if (streamEvent3 instanceof Suspended) {
            ((List) collector.primary).add(streamEvent3);
        } else if (streamEvent3 instanceof DelegatingWrapper2) {
            ((List) collector.primary).remove(((DelegatingWrapper2) streamEvent3).source);
        } else if (streamEvent3 instanceof RemovalEvent) {
            ((List) collector.primary).remove(((RemovalEvent) streamEvent3).value);
        }
        // The check runs after every event, not just removals, so an unrelated event while nothing
        // is pending calls onEmpty again.
        if (((List) collector.primary).isEmpty()) {
            ArcNode arcNode = (ArcNode) collector.secondary;
            if (arcNode.active) {
                arcNode.onEmpty.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Updates the profile state flags with compare-and-set, then launches a coroutine on the
     * loader's scope carrying the emitted value.
     */
    public static Object refreshProfile(Object o, Object value) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        StateCell stateCell = ((ProfileViewModel) collector.secondary).profileState;
        Object current;
        // retry until the compare-and-set succeeds
        while (!stateCell.accept(current = stateCell.getValue(), PageNode.withFlags((PageNode) current, 536870847))) {
        }
        ProfileLoader profileLoader = (ProfileLoader) collector.primary;
        Checks.checkIndex(value, 0);
        CoroutineScopeHolder scope = profileLoader.scope;
        CollectionUtils4.launchCoroutine(new CoroutineTask7(value, profileLoader, null, 6), scope);
        return Unit.INSTANCE;
    }

    /**
     * Turns each product item into a typeahead user row and forwards the whole list downstream;
     * the frame protocol matches emitMarkedTopics, with tag 16.
     */
    public static Object emitUserResults(Object o, Object value, ContinuationFrame continuation) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        MappingContinuation frame;
        int label;
        if (continuation instanceof MappingContinuation && (frame = (MappingContinuation) continuation).type == 16 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new MappingContinuation(collector, continuation, 16);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            Emitter emitter3 = (Emitter) collector.primary;
            List list2 = (List) value;
            AbstractCollection newMutableList = ListFactory2.newMutableList(list2);
            // Each row is built with the controller's context and session and marked as a USER
            // result with source "server"; row order follows the input.
            for (ProductItem productItem : (List<ProductItem>) list2) {
                String name = productItem.getName();
                TypeaheadRowType typeaheadRowType = TypeaheadRowType.TYPEAHEAD;
                UserInfoMapper2 userInfoMapper2 = UserInfoMapper2.INSTANCE;
                SerpProfilesController serpProfilesController = (SerpProfilesController) collector.secondary;
                Context context = serpProfilesController.context;
                UserSession userSession = serpProfilesController.session;
                GraphQLData data = productItem.getData().toGraphQLData(748467879, "itas-android");
                EmptyList2 emptyList2 = EmptyList2.INSTANCE;
                ComponentContext3 componentContext3 = new ComponentContext3(emptyList2, 748467879, "itas-android");
                ResultUserInfo userInfo = userInfoMapper2.buildUserInfo(context, new UserRowData(componentContext3, data), userSession);
                SerpType serpType = SerpType.USER;
                newMutableList.add(new ThreadSelection(typeaheadRowType, userInfo, null, serpType, name, "server"));
            }
            SubListableList immutableList3 = ImmutableListFactory.toImmutableList(newMutableList);
            // The label is set before emitting so that a suspended emit resumes into the label-1
            // branch.
            frame.label = 1;
            if (emitter3.emit(immutableList3, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Animates toward the new offset in a launched coroutine when the checks below pass, and
     * otherwise snaps directly in this call. Only the snap path can suspend the collector.
     */
    public static Object animateOrSnap(Object o, Object value, ContinuationFrame continuation) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        long j = ((OffsetValue) value).packedValue;
        OffsetAnimatorHost animatorHost = (OffsetAnimatorHost) collector.secondary;
        Animator4 animator4 = animatorHost.animator;
        // animate only when both offsets are specified (not packed NaN) and their low halves differ
        if ((((OffsetValue) animator4.valueState.getValue()).packedValue & 0x7fffffff7fffffffL) != 9205357640488583168L
                && (j & 0x7fffffff7fffffffL) != 9205357640488583168L
                && CollectionUtils4.lowBitsAsFloat(((OffsetValue) animator4.valueState.getValue()).packedValue, 4294967295L) != CollectionUtils4.lowBitsAsFloat(4294967295L, j)) {
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) collector.primary;
            CollectionUtils4.launchCoroutine(new TimerEffectBlock(animatorHost, null, 2, j), coroutineScopeHolder);
        } else {
            // If the snap suspends, the suspend marker is returned so the caller is resumed later.
            Object snapTo = animator4.snapTo(new OffsetValue(j), continuation);
            if (snapTo == SuspendMarker.COROUTINE_SUSPENDED) {
                return snapTo;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the editor's pending message only when it equals the emitted string, then shows that
     * string as a toast.
     */
    public static Object clearMessageAndToast(Object o, Object value, ContinuationFrame continuation) {
        SerpStreamCollector collector = (SerpStreamCollector) o;
        String str = (String) value;
        NewThreadViewModel newThreadViewModel = (NewThreadViewModel) collector.secondary;
        Checks.checkIndex(str, 0);
        StateCell stateCell = newThreadViewModel.editorState;
        Object current;
        ThreadEditorState editorState;
        // The loop retries until accepted. If another writer changed the state between read and
        // accept, the comparison runs again against the new pending message. When the messages
        // differ, the same state is written back unchanged.
        do {
            current = stateCell.getValue();
            editorState = (ThreadEditorState) current;
            if (str.equals(editorState.pendingMessage)) {
                editorState = ThreadEditorState.clearPendingMessage(editorState);
            }
        } while (!stateCell.accept(current, editorState));
        PostEditorToaster postEditorToaster = (PostEditorToaster) collector.primary;
        // The toast call's suspend marker is returned as is; any other result becomes Unit.
        Object showToast = postEditorToaster.showToast(str, continuation);
        return showToast != SuspendMarker.COROUTINE_SUSPENDED ? Unit.INSTANCE : showToast;
    }

    /**
     * Routes the value by type. Cases with their own method return that method's result; inline
     * cases break out and return Unit unless they suspended.
     */
    @Override
    public final Object emit(Object value, ContinuationFrame continuation) {
        switch (this.type) {
            case 0:
                return trackInteractionFlags(this, value);
            case 1:
                return trackActiveItems(this, value);
            case 2:
                return animateOrSnap(this, value, continuation);
            case 3: {
                // Follows the same rule as animateOrSnap with the roles swapped: primary holds the
                // animator, secondary holds the scope, and the animation is launched on a fixed
                // dispatcher.
                long j2 = ((OffsetValue) value).packedValue;
                Animator4 animator42 = (Animator4) this.primary;
                if ((((OffsetValue) animator42.valueState.getValue()).packedValue & 0x7fffffff7fffffffL) != 9205357640488583168L
                        && (j2 & 0x7fffffff7fffffffL) != 9205357640488583168L
                        && Float.intBitsToFloat((int) (((OffsetValue) animator42.valueState.getValue()).packedValue & 0xffffffffL))
                        != Float.intBitsToFloat((int) (0xffffffffL & j2))) {
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.secondary;
                    TimerEffectBlock timerEffectBlock = new TimerEffectBlock(animator42, null, 3, j2);
                    CoroutineLauncher.launch(DispatcherHolder.dispatcher, timerEffectBlock, coroutineScopeHolder);
                    break;
                }
                Object snapTo2 = animator42.snapTo(new OffsetValue(j2), continuation);
                if (snapTo2 == SuspendMarker.COROUTINE_SUSPENDED) {
                    return snapTo2;
                }
                break;
            }
            case 4:
                return notifyIndexChange(this, value);
            case 5:
                return notifyIndexChangeSwapped(this, value);
            case 6:
                return updateState(this, value);
            case 7:
                return resetWhenUnset(this, value);
            case 8:
                return snapToPage(this, value);
            case 9:
                return clearMessageAndToast(this, value, continuation);
            case 10:
                // Any value other than Expanded hides the overlay listener, if one is set, and
                // marks the sheet as not expanded; Expanded itself is ignored.
                if (value != HiddenState2.Expanded) {
                    OverlayListener2 overlayListener2 = (OverlayListener2) this.secondary;
                    if (overlayListener2 != null) {
                        overlayListener2.hide();
                    }
                    ((ComposerLifecycle) this.primary).setSheetExpanded(false);
                }
                break;
            case 11:
                // Runs the action in secondary. Cancellation is rethrown so the coroutine stops
                // normally, while other exceptions go to the error handler in primary and
                // collection continues.
                try {
                    ((Function0) this.secondary).invoke();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    ((ErrorHandler) ((Function1) this.primary)).invoke(e2);
                }
                break;
            case 12:
                return refreshProfile(this, value);
            case 13:
                return onSheetVisibilityChanged(this, value);
            case 14:
                return emitSelectedThreadFirst(this, value, continuation);
            case 15:
                return emitUserResults(this, value, continuation);
            case 16: {
                // Applies only while the updater still belongs to the owner in secondary. A null
                // owner throws at requireNonNull, and the value goes through coerceToUnitFloat
                // before it is stored.
                float floatValue = ((Number) value).floatValue();
                FloatUpdater floatUpdater = (FloatUpdater) this.primary;
                Object obj3 = this.secondary;
                Checks.requireNonNull(obj3);
                if (floatUpdater.owner == obj3) {
                    float clamp = MathUtils.coerceToUnitFloat(floatValue);
                    floatUpdater.target.setFloat(clamp);
                }
                break;
            }
            case 17:
                return emitMarkedTopics(this, value, continuation);
            case 18: {
                // Ordinals 2 and 3 both record a response, ordinal 5 records a failure, and every
                // other ordinal does nothing.
                int ordinal = ((SerpFeedUiState) value).state.ordinal();
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal == 5) {
                        SerpViewModel3 serpViewModel3 = (SerpViewModel3) this.secondary;
                        PerfMarker3 perfMarker3 = serpViewModel3.networkTrace;
                        String lookupString = StringTable4.lookupString(4);
                        if (perfMarker3 != null) {
                            perfMarker3.markFailure();
                        }
                        RequestTracker4 requestTracker42 = serpViewModel3.requestTracker;
                        if (requestTracker42 != null) {
                            // The label is stored on the tracker as well as logged, so
                            // onSheetVisibilityChanged can replay it into a logger created later.
                            requestTracker42.statusLabel = lookupString;
                            KeywordLogger keywordLogger3 = requestTracker42.logger;
                            if (keywordLogger3 != null) {
                                keywordLogger3.logTag(lookupString);
                            }
                        }
                    }
                    break;
                }
                // The count comes from the current value of the results flow, not from the emitted
                // state.
                int countResults = ResultCounter.countResults((List) ((SerpFeedApi) this.primary).getResultsFlow().getValue());
                SerpViewModel3 serpViewModel32 = (SerpViewModel3) this.secondary;
                PerfMarker3 perfMarker32 = serpViewModel32.networkTrace;
                if (perfMarker32 != null) {
                    MarkerLogger4 markerLogger4 = perfMarker32.logger;
                    int i4 = perfMarker32.markerId;
                    // These marker points close the network phase and open rendering, annotated
                    // with the count; they run only when a network trace exists.
                    markerLogger4.markerPoint(754129057, i4, "NETWORK_REQUEST_END");
                    markerLogger4.markerAnnotate(754129057, i4, "network_result_count", countResults);
                    markerLogger4.markerPoint(754129057, i4, "RENDER_START");
                }
                RequestTracker4 requestTracker43 = serpViewModel32.requestTracker;
                if (requestTracker43 != null) {
                    // The count is stored so that a logger created later replays it. An existing
                    // logger gets serp_response now, plus empty_results when the count is 0.
                    requestTracker43.resultCount = Integer.valueOf(countResults);
                    KeywordLogger keywordLogger4 = requestTracker43.logger;
                    if (keywordLogger4 != null) {
                        KeywordLogger.logEvent(keywordLogger4, "serp_response");
                        if (countResults == 0) {
                            keywordLogger4.logTag("empty_results");
                        }
                    }
                }
                break;
            }
            case 19:
                return selectItemAt(this, value);
            case 20:
                return trackPendingAndNotify(this, value);
            case 21:
                return onVisible(this, value);
            case 22:
                return handleWhenResumed(this, value);
            // Types with no case ignore the value.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
