/*
 * Attaches feed placeholder tracking to Compose lazy lists. rememberPlaceholderStateFull builds
 * remembered states, effects and callbacks from the list state, item list, tab, session and view,
 * and returns the tracker held in its tracker state. placeholderForItem and
 * placeholderOrPassthrough use that tracker through applyPlaceholder to register a
 * PlaceholderTracker per tag and wrap the modifier with a composed factory. observePlaceholder,
 * trackPlaceholderState and reportPlaceholderSettledWithTime launch effects keyed on the tracker.
 * getVisibleItemInfos clips each laid-out item to the viewport. Each composable reads its
 * remembered values in a fixed order, and each int parameter packs three-bit change slots whose
 * layout callers must match.
 */
package app.ui;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.logging.initialload.compose.InitialLoadTtrcComposeKt$ReportTtrcPlaceholderSettled$1$1;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LazyListPlaceholderKt {
    /**
     * Returns the modifier unchanged unless a tracker is given and ItemLookup.isLeafItem accepts
     * the item. In that case the item's tag goes to applyPlaceholder, along with its children
     * value when it is a ListItem9 (null otherwise). Change flags are passed as 0, so every key
     * there is compared through composer.changed.
     */
    public static final Modifier placeholderForItem(Composer composer, Modifier modifier, ListItem8 listItem8, FeedTtrcTracker feedTtrcTracker) {
        Modifier result = modifier;
        Preconditions.checkIndex(modifier, 0);
        // Both branches close this group with endGroupAndSkip, and each tracing start is matched
        // by exactly one traceEventEnd on whichever branch runs.
        composer.startGroup(-1481752341);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1116443677);
        }
        if (feedTtrcTracker != null && ItemLookup.isLeafItem(listItem8)) {
            result = LazyListPlaceholderKt.applyPlaceholder(composer, modifier, feedTtrcTracker, listItem8.getTag(),
                    listItem8 instanceof ListItem9 ? ((ListItem9) listItem8).getChildren() : null, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(52739260);
            }
        } else if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-421224985);
        }
        ComposerImpl.endGroupAndSkip((ComposerImpl) composer, false);
        return result;
    }

    /**
     * Passes the modifier through when no tracker is given. Otherwise it forwards the caller's
     * bits for the first slot (0xe) and the tag slot (0x380), and sets 0xc00 in the child-tag
     * slot. applyPlaceholder reads that value as never changed, which matches the null child tag
     * passed here.
     */
    public static final Modifier placeholderOrPassthrough(Composer composer, Modifier modifier, FeedTtrcTracker feedTtrcTracker, String string, int i) {
        Modifier result = modifier;
        Preconditions.checkIndex(modifier, 0);
        composer.startGroup(1591950213);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-744777188);
        }
        if (feedTtrcTracker == null) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1513886896);
            }
        } else {
            result = LazyListPlaceholderKt.applyPlaceholder(composer, modifier, feedTtrcTracker, string, null, i & 0xe | 0xc00 | i & 0x380);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-2067393567);
            }
        }
        ComposerImpl.endGroupAndSkip((ComposerImpl) composer, false);
        return result;
    }

    /**
     * Remembers three values in a fixed slot order: a PlaceholderTracker, a
     * PlaceholderRegistration run through ComposerEffect.sideEffect, and a factory handed to
     * ModifierFactory2.composed. changedFlags carries three bits per parameter, of which only the
     * tag slot (0x380) and the child-tag slot (0x1c00) are read.
     */
    public static final Modifier applyPlaceholder(Composer composer, Modifier modifier, FeedTtrcTracker feedTtrcTracker, String tag, String childTag, int changedFlags) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1485762928);
        }
        boolean trackerChanged = composer.changed(feedTtrcTracker);
        // Tag test traced: caller bits 0 give 0 xor 0x180 = 384, which is above 256, so
        // composer.changed(tag) decides. Bits 256 give 128, which skips the call and then counts
        // as changed. Bits 128 or 0x180 give 256 or 0 and count as unchanged.
        int tagFlags = changedFlags & 0x380 ^ 0x180;
        boolean changedValue = true;
        boolean tagChanged;
        if (tagFlags <= 256 || !composer.changed(tag)) {
            tagChanged = false;
            if ((changedFlags & 0x180) == 256) {
                tagChanged = true;
            }
        } else {
            tagChanged = true;
        }
        boolean trackerInvalid = trackerChanged | tagChanged;
        Object placeholderTracker = composer.rememberedValue();
        // A new PlaceholderTracker replaces the stored one when the tracker or tag changed, or on
        // first composition while the slot still holds EmptySlot.
        if (trackerInvalid || placeholderTracker == EmptySlot.INSTANCE) {
            placeholderTracker = new PlaceholderTracker();
            ((ComposerImpl) composer).recordValue(placeholderTracker);
        }
        // The tag test is repeated for each remembered value because every composer.changed call
        // reads and writes its own slot. Removing one of them would shift every slot read after
        // it.
        boolean registrationInstancesChanged = composer.changedInstance(placeholderTracker) | composer.changedInstance(feedTtrcTracker);
        boolean tagChangedForRegistration;
        if (tagFlags <= 256 || !composer.changed(tag)) {
            tagChangedForRegistration = false;
            if ((changedFlags & 0x180) == 256) {
                tagChangedForRegistration = true;
            }
        } else {
            tagChangedForRegistration = true;
        }
        boolean registrationInvalid = registrationInstancesChanged | tagChangedForRegistration;
        Object registration = composer.rememberedValue();
        if (registrationInvalid || registration == EmptySlot.INSTANCE) {
            // The registration closes over the current PlaceholderTracker, so a new tracker
            // instance makes changedInstance true and rebuilds it.
            registration = new PlaceholderRegistration(placeholderTracker, feedTtrcTracker, tag, 4);
            composer.updateRememberedValue(registration);
        }
        // The registration object current after the checks above is passed to
        // ComposerEffect.sideEffect on every composition of this call.
        ComposerEffect.sideEffect(composer, (Function0) registration);
        boolean factoryInstancesChanged = composer.changedInstance(placeholderTracker) | composer.changedInstance(feedTtrcTracker);
        boolean tagChangedForFactory;
        if (tagFlags <= 256 || !composer.changed(tag)) {
            tagChangedForFactory = false;
            if ((changedFlags & 0x180) == 256) {
                tagChangedForFactory = true;
            }
        } else {
            tagChangedForFactory = true;
        }
        // The child-tag slot follows the same pattern at 0x1c00 with threshold 2048. Bits 0 let
        // composer.changed(childTag) decide, bits 2048 force a rebuild, and 0xc00, as set by
        // placeholderOrPassthrough, never triggers one.
        boolean factoryInvalid = factoryInstancesChanged | tagChangedForFactory
                | (((changedFlags & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(childTag)) && (changedFlags & 0xc00) != 2048 ? false : changedValue);
        Object factory = composer.rememberedValue();
        if (factoryInvalid || factory == EmptySlot.INSTANCE) {
            factory = new PlaceholderModifierFactory(feedTtrcTracker, placeholderTracker, tag, childTag, 0);
            composer.updateRememberedValue(factory);
        }
        // The remembered factory is the composed function, so the wrapped modifier's logic only
        // changes when the tracker, PlaceholderTracker, tag or child tag does.
        Modifier result = ModifierFactory2.composed(modifier, (Function1) factory);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1024138486);
        }
        return result;
    }

    /**
     * Resolves defaults from i2, then remembers values in a fixed order: tracker state, start
     * time, PlaceholderHolder, an observer passed to BoardFrame.observe, a disposable action, item
     * and list callbacks, a keyed effect, and a PlaceholderStateUpdater passed to
     * ComposerEffect.sideEffect. i packs three-bit change slots: tabType at 0x380, z at 0x1c00 and
     * lazyListState at 0x1c00000.
     */
    public static final FeedTtrcTracker rememberPlaceholderStateFull(LazyListState lazyListState, Composer composer, FeedTabType feedTabType, FeedSource2 feedSource2, Integer integer, Integer integer2,
            Long timeValue, Object object, String string, Function1 function1, ItemList2 items2, int i, int i2, boolean z) {
        LazyListState listState = lazyListState;
        FeedTabType tabType = feedTabType;
        Integer firstInteger = integer;
        Integer secondInteger = integer2;
        Long timeArg = timeValue;
        Object extra = object;
        String label = string;
        ItemList2 itemList = items2;
        Object callback = function1;
        // Bits of i2 mark the parameters left at their default value.
        if ((i2 & 2) != 0) {
            // Example: i2 = 0x10E sets itemList to Alignment7.DEFAULT, tabType to null and z to
            // true, and makes callback a remembered NoOpCallback.
            itemList = Alignment7.DEFAULT;
        }
        if ((i2 & 4) != 0) {
            tabType = null;
        }
        if ((i2 & 8) != 0) {
            z = true;
        }
        if ((i2 & 0x10) != 0) {
            firstInteger = null;
        }
        if ((i2 & 0x20) != 0) {
            timeArg = null;
        }
        if ((i2 & 0x40) != 0) {
            label = null;
        }
        if ((i2 & 0x80) != 0) {
            listState = null;
        }
        if ((i2 & 0x100) != 0) {
            // With bit 0x100 set, the NoOpCallback is created on first composition and the same
            // instance is reused on later ones.
            callback = composer.rememberedValue();
            if (callback == EmptySlot.INSTANCE) {
                callback = new NoOpCallback(48);
                composer.updateRememberedValue(callback);
            }
        }
        if ((i2 & 0x200) != 0) {
            extra = null;
        }
        if ((i2 & 0x400) != 0) {
            secondInteger = null;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-365045956);
        }
        // The tabType test works as in applyPlaceholder: bits 0 defer to
        // composer.changed(tabType), 256 forces a change, and 128 or 0x180 mean unchanged. A tab
        // change recreates the tracker state, start time, holder and observer.
        int tabTypeFlags = i & 0x380 ^ 0x180;
        int tabTypeChanged;
        if (tabTypeFlags <= 256 || !composer.changed(tabType)) {
            tabTypeChanged = 0;
            if ((i & 0x180) == 256) {
                tabTypeChanged = 1;
            }
        } else {
            tabTypeChanged = 1;
        }
        Object trackerStateValue = composer.rememberedValue();
        if (tabTypeChanged != 0 || trackerStateValue == EmptySlot.INSTANCE) {
            DefaultBooleanValue initialValue = DefaultBooleanValue.INSTANCE;
            // A fresh tracker state starts from DefaultBooleanValue.INSTANCE each time tabType
            // changes.
            trackerStateValue = new ParcelableSnapshotMutableState(initialValue, null);
            ((ComposerImpl) composer).recordValue(trackerStateValue);
        }
        MutableState trackerState = (MutableState) trackerStateValue;
        int tabTypeChangedForTime;
        if (tabTypeFlags <= 256 || !composer.changed(tabType)) {
            tabTypeChangedForTime = 0;
            if ((i & 0x180) == 256) {
                tabTypeChangedForTime = 1;
            }
        } else {
            tabTypeChangedForTime = 1;
        }
        int timeKeysChanged = 0 | tabTypeChangedForTime;
        // z uses the 0x1c00 slot with threshold 2048, the same pattern moved up one slot. Bits
        // 2048 force a change, and 0x400 or 0xc00 count as unchanged.
        int enabledFlags = i & 0x1c00 ^ 0xc00;
        int enabledChangedForTime;
        if (enabledFlags <= 2048 || !composer.changed(z)) {
            enabledChangedForTime = 0;
            if ((i & 0xc00) == 2048) {
                enabledChangedForTime = 1;
            }
        } else {
            enabledChangedForTime = 1;
        }
        int timeInvalid = timeKeysChanged | enabledChangedForTime;
        Object startTimeValue = composer.rememberedValue();
        if (timeInvalid != 0 || startTimeValue == EmptySlot.INSTANCE) {
            // The start time comes from Clock3.TIME_SOURCE on first composition and again whenever
            // tabType or z changes. It stays fixed across other recompositions and reaches the
            // observer as longValue.
            startTimeValue = Clock3.TIME_SOURCE.now();
            composer.updateRememberedValue(startTimeValue);
        }
        long longValue = ((Number) startTimeValue).longValue();
        int tabTypeChangedForHolder;
        if (tabTypeFlags <= 256 || !composer.changed(tabType)) {
            tabTypeChangedForHolder = 0;
            if ((i & 0x180) == 256) {
                tabTypeChangedForHolder = 1;
            }
        } else {
            tabTypeChangedForHolder = 1;
        }
        int holderKeysChanged = 0 | tabTypeChangedForHolder;
        int enabledChangedForHolder;
        if (enabledFlags <= 2048 || !composer.changed(z)) {
            enabledChangedForHolder = 0;
            if ((i & 0xc00) == 2048) {
                enabledChangedForHolder = 1;
            }
        } else {
            enabledChangedForHolder = 1;
        }
        int holderInvalid = holderKeysChanged | enabledChangedForHolder;
        Object holderValue = composer.rememberedValue();
        if (holderInvalid != 0 || holderValue == EmptySlot.INSTANCE) {
            holderValue = new PlaceholderHolder(0);
            ((ComposerImpl) composer).recordValue(holderValue);
        }
        PlaceholderHolder holder = (PlaceholderHolder) holderValue;
        LocalKey sessionKey = SessionLocal.KEY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Session and view are read from composition locals at this point. A different session or
        // view instance rebuilds the observer, and a different session also rebuilds the
        // disposable action.
        UserSession session = (UserSession) LocalReader.read(sessionKey, ComposerImpl.currentLocals(composerImpl));
        View view = (View) LocalReader.read(AndroidCompositionLocals_androidKt.A05, ComposerImpl.currentLocals(composerImpl));
        // Shifting right by 3 means the 0x70 and 0x380 bits given to observe come from i's 0x380
        // and 0x1c00 slots (tabType and z), and 6 fills observe's lowest slot.
        int shiftedFlags = i >> 3;
        // The item list is wrapped in a remembered state object that callbacks built below keep.
        // ItemListStateFunction is created only once, so it reaches the list only through this
        // state.
        MutableState itemListState = MutableStateFactory.rememberState(composer, itemList);
        Boolean enabled = z;
        boolean itemListStateChanged = composer.changed(itemListState);
        boolean enabledChangedForObserver;
        if (enabledFlags <= 2048 || !composer.changed(z)) {
            enabledChangedForObserver = false;
            if ((i & 0xc00) == 2048) {
                enabledChangedForObserver = true;
            }
        } else {
            enabledChangedForObserver = true;
        }
        boolean observerKeysChanged = enabledChangedForObserver | itemListStateChanged | composer.changedInstance(session);
        boolean tabTypeChangedForObserver;
        if (tabTypeFlags <= 256 || !composer.changed(tabType)) {
            tabTypeChangedForObserver = false;
            if ((i & 0x180) == 256) {
                tabTypeChangedForObserver = true;
            }
        } else {
            tabTypeChangedForObserver = true;
        }
        boolean observerInvalid = tabTypeChangedForObserver | observerKeysChanged | composer.changed(longValue) | composer.changedInstance(holder)
                | composer.changedInstance(extra) | composer.changed(trackerState) | composer.changedInstance(view);
        Object observer = composer.rememberedValue();
        if (observerInvalid || observer == EmptySlot.INSTANCE) {
            observer = new FeedPlaceholderObserver(view, trackerState, itemListState, tabType, holder, feedSource2, session, extra, longValue, z);
            composer.updateRememberedValue(observer);
        }
        BoardFrame.observe(composer, null, feedSource2, tabType, enabled, (Function1) observer, 6 | shiftedFlags & 0x70 | shiftedFlags & 0x380, 8);
        FeedTabParams feedTabParams = new FeedTabParams(feedSource2, tabType, enabled);
        MutableState tabParamsState = MutableStateFactory.rememberState(composer, feedTabParams);
        // A new FeedTabParams is built on every composition, so composer.changed compares it by
        // equality. The action runs as a disposable effect keyed on the source, tab type and z.
        boolean actionInvalid = composer.changed(feedTabParams) | composer.changed(tabParamsState) | composer.changedInstance(session);
        Object action = composer.rememberedValue();
        if (actionInvalid || action == EmptySlot.INSTANCE) {
            action = new PlaceholderAction(4, tabParamsState, feedSource2, session, feedTabParams);
            composer.updateRememberedValue(action);
        }
        ComposerEffect.disposableEffect(composer, feedSource2, tabType, enabled, (Function1) action);
        // markOnce is called on every composition in which itemList has a first id; nothing in
        // this method prevents repeated calls.
        String firstId = ItemLookup.firstIdOf(itemList);
        if (firstId != null) {
            Clock3.LOAD_MARKERS.markOnce(feedSource2);
        }
        MutableState callbackState = MutableStateFactory.rememberState(composer, callback);
        // lazyListState's slot sits at 0x1c00000 with threshold 8388608 (0x800000): bits 0 defer
        // to composer.changed(listState), and 0x800000 forces a change. Only a list-state change
        // rebuilds the two StateCallback instances, which reach callback and items through their
        // states.
        int listStateFlags = i & 0x1c00000 ^ 0xc00000;
        int listStateChanged;
        if (listStateFlags <= 8388608 || !composer.changed(listState)) {
            listStateChanged = 0;
            if ((i & 0xc00000) == 8388608) {
                listStateChanged = 1;
            }
        } else {
            listStateChanged = 1;
        }
        Object itemsCallbackValue = composer.rememberedValue();
        if (listStateChanged != 0 || itemsCallbackValue == EmptySlot.INSTANCE) {
            itemsCallbackValue = new StateCallback(6, callbackState, listState, itemListState);
            composer.updateRememberedValue(itemsCallbackValue);
        }
        Function1 itemsCallback = (Function1) itemsCallbackValue;
        Object trackerValue = trackerState.getValue();
        boolean trackerStateChanged = composer.changed(trackerState);
        Object resetCallback = composer.rememberedValue();
        if (trackerStateChanged || resetCallback == EmptySlot.INSTANCE) {
            resetCallback = new MutableStateCallback(trackerState, 70);
            composer.updateRememberedValue(resetCallback);
        }
        // keyedEffect receives the tracker state's current value as its key, together with the
        // items callback and the reset callback bound to trackerState.
        ComposerEffect.keyedEffect(composer, trackerValue, itemsCallback, (Function1) resetCallback);
        Object itemListFunctionValue = composer.rememberedValue();
        Object empty = EmptySlot.INSTANCE;
        // Unlike the other remembered values, this function has no keys: it is built once per call
        // site and reads items only through itemListState.
        if (itemListFunctionValue == empty) {
            itemListFunctionValue = new ItemListStateFunction(itemListState, 0);
            composer.updateRememberedValue(itemListFunctionValue);
        }
        Function1 itemListFunction = (Function1) itemListFunctionValue;
        int listStateChangedAgain;
        if (listStateFlags <= 8388608 || !composer.changed(listState)) {
            listStateChangedAgain = 0;
            if ((i & 0xc00000) == 8388608) {
                listStateChangedAgain = 1;
            }
        } else {
            listStateChangedAgain = 1;
        }
        Object listCallbackValue = composer.rememberedValue();
        if (listStateChangedAgain != 0 || listCallbackValue == empty) {
            listCallbackValue = new StateCallback(7, callbackState, itemListFunction, listState);
            composer.updateRememberedValue(listCallbackValue);
        }
        Function1 listStateCallback = (Function1) listCallbackValue;
        // The one-slot ItemList2 array is replaced whenever the value in trackerState changes.
        // Anything the updater stores in it therefore lasts only while the same tracker value is
        // current.
        boolean trackerValueChanged = composer.changed(trackerState.getValue());
        Object lastItemsValue = composer.rememberedValue();
        boolean labelCheck;
        if (!trackerValueChanged) {
            labelCheck = true;
            if (lastItemsValue == empty) {
                labelCheck = true;
                lastItemsValue = new ItemList2[1];
                composerImpl.recordValue(lastItemsValue);
            }
        } else {
            labelCheck = true;
            lastItemsValue = new ItemList2[1];
            composerImpl.recordValue(lastItemsValue);
        }
        ItemList2[] lastItems = (ItemList2[]) lastItemsValue;
        // firstInteger is compared as an int with null mapped to -1, so null and -1 count as the
        // same key.
        boolean updaterKeysChanged = composer.changed(trackerState) | composer.changedInstance(lastItems) | composer.changed(itemList) | composer.changed(listStateCallback) | composer.changed(secondInteger)
                | composer.changed(firstInteger == null ? -1 : firstInteger.intValue()) | composer.changed(timeArg);
        // labelCheck is true on every path, so the label term reduces to composer.changed(label).
        // A change in any of these keys rebuilds the PlaceholderStateUpdater, which is passed to
        // ComposerEffect.sideEffect on every composition.
        boolean updaterInvalid = (!composer.changed(label) ? false : labelCheck) | updaterKeysChanged | composer.changed(firstId) | composer.changed(itemsCallback);
        Object updater = composer.rememberedValue();
        if (updaterInvalid || updater == empty) {
            updater = new PlaceholderStateUpdater(trackerState, secondInteger, firstInteger, timeArg, label, firstId, itemListFunction, listStateCallback, itemsCallback, itemList, lastItems);
            composer.updateRememberedValue(updater);
        }
        ComposerEffect.sideEffect(composer, (Function0) updater);
        FeedTtrcTracker feedTtrcTracker = (FeedTtrcTracker) trackerState.getValue();
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(2034000058);
        }
        return feedTtrcTracker;
    }

    /**
     * Passes null for tab type, both integers, time, label and callback, and forwards i2
     * unchanged. The defaults in rememberPlaceholderStateFull therefore replace those nulls only
     * where i2's bits ask for them.
     */
    public static final FeedTtrcTracker rememberPlaceholderState(LazyListState lazyListState, Composer composer, FeedSource2 feedSource2, Object object, ItemList2 itemList2, int i, int i2, boolean z) {
        return LazyListPlaceholderKt.rememberPlaceholderStateFull(lazyListState, composer, null, feedSource2, null, null, null, object, null, null, itemList2, i, i2, z);
    }

    // Part of each visible item that lies inside the viewport.
    public static final List getVisibleItemInfos(LazyListState lazyListState) {
        // The layout result is read once, so every item is clipped against the same viewport
        // bounds.
        ListLayoutResult layoutInfo = (ListLayoutResult) lazyListState.A03();
        List visibleItems = layoutInfo.visibleItems;
        int capacity = CollectionsJVM.sizeOrDefault(visibleItems, 10);
        ArrayList arrayList = new ArrayList<>(capacity);
        for (VisibleListItem item : (List<VisibleListItem>) visibleItems) {
            MeasuredListItem measuredItem = (MeasuredListItem) item;
            int visibleStart = measuredItem.offset;
            int offset = visibleStart;
            int viewportStart = layoutInfo.viewportStartOffset;
            // Example: offset -30, size 100, viewport 0 to 500 gives start 0, end 70 and visible
            // size 70 of 100. An item at offset 600 with size 50 gives end 500 below start 600,
            // and the resulting -100 is clamped to 0 further down.
            if (visibleStart < viewportStart) {
                visibleStart = viewportStart;
            }
            int size = measuredItem.size;
            int visibleEnd = offset + size;
            int viewportEnd = layoutInfo.viewportEndOffset;
            if (visibleEnd > viewportEnd) {
                visibleEnd = viewportEnd;
            }
            Object key = measuredItem.key;
            int visibleSize = visibleEnd - visibleStart;
            if (visibleSize < 0) {
                visibleSize = 0;
            }
            // Each entry keeps the item's key, visible size and full size, in the order of
            // layoutInfo.visibleItems.
            arrayList.add(new VisibleItemInfo(key, visibleSize, size));
        }
        return arrayList;
    }

    /**
     * Restartable composable. For each parameter not already set by the caller, dirty records a
     * changed or unchanged value: tracker 4 or 2, listState 32 or 16, itemList 256 or 128,
     * callback 2048 or 1024.
     */
    public static final void observePlaceholder(LazyListState lazyListState, Composer composer, FeedTtrcTracker feedTtrcTracker, Function1 function1, ItemList2 itemList2, int i, int i2) {
        Object callback = function1;
        composer.startRestartGroup(997967261);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(feedTtrcTracker) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(lazyListState) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(itemList2) ? 256 : 128;
        }
        int callbackDefault = i2 & 8;
        if (callbackDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        boolean notChanged = false;
        ScopeUpdate scopeUpdate;
        RestartLambda restartBlock;
        // 0x493 keeps bit 0 plus the unchanged bit of each slot. The second argument is false only
        // when dirty equals 1170 under that mask, meaning bit 0 is clear and every slot reports
        // unchanged. A default callback sets 0xc00, whose 0x400 bit counts as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (callbackDefault != 0) {
                callback = composer.rememberedValue();
                if (callback == EmptySlot.INSTANCE) {
                    callback = new NoOpCallback(47);
                    composer.updateRememberedValue(callback);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1852711531);
            }
            // Without a tracker nothing is remembered or launched. The early return still closes
            // the restart group and installs a TrackerRestartBlock as the scope's update block.
            if (feedTtrcTracker == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(5573246);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartBlock = new TrackerRestartBlock(i2, i, 4, callback, itemList2, lazyListState);
                    scopeUpdate.updateBlock = (TwoArgFunction) restartBlock;
                    return;
                }
                return;
            }
            MutableState itemListState = MutableStateFactory.rememberState(composer, itemList2);
            MutableState callbackState = MutableStateFactory.rememberState(composer, callback);
            // Bit 32 in the listState slot marks a change. The effect is rebuilt on that, on a new
            // tracker instance, or on new item-list or callback state objects, but launchedEffect
            // is keyed only on the tracker.
            boolean listStateChanged = (dirty & 0x70) == 32 ? true : notChanged;
            boolean effectInvalid = composer.changedInstance(feedTtrcTracker) | listStateChanged | composer.changed(itemListState) | composer.changed(callbackState);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == EmptySlot.INSTANCE) {
                effect = new PlaceholderEffectLambda(lazyListState, itemListState, callbackState, feedTtrcTracker, null, 11);
                composer.updateRememberedValue(effect);
            }
            ComposerEffect.launchedEffect(composer, feedTtrcTracker, (TwoArgFunction) effect);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1438458616);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartBlock = new ListStateRestartBlock(lazyListState, feedTtrcTracker, callback, itemList2, i, i2, 2);
        scopeUpdate.updateBlock = (TwoArgFunction) restartBlock;
    }

    /**
     * Uses the same restart pattern with three slots: tracker (4 or 2), z (32 or 16), and
     * loadStatus compared by ordinal (256 or 128). Masking with 0x93 against 146 skips the body
     * only when all three report unchanged.
     */
    public static final void trackPlaceholderState(Composer composer, LoadStatus loadStatus, FeedTtrcTracker feedTtrcTracker, int i, boolean z) {
        composer.startRestartGroup(-1855499688);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(feedTtrcTracker) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(loadStatus.ordinal()) ? 256 : 128;
        }
        boolean notChanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(665467627);
            }
            Boolean enabled = z;
            // The effect captures loadStatus, tracker and z, and launchedEffectThreeKeys is keyed
            // on those same three values.
            boolean effectInvalid = (dirty & 0x70) == 32 | composer.changedInstance(feedTtrcTracker) | ((dirty & 0x380) == 256 ? true : notChanged);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == EmptySlot.INSTANCE) {
                effect = new PlaceholderEffectAction(loadStatus, feedTtrcTracker, null, 0, z);
                composer.updateRememberedValue(effect);
            }
            ComposerEffect.launchedEffectThreeKeys(composer, feedTtrcTracker, enabled, loadStatus, (TwoArgFunction) effect);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-20588950);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new EnumRestartBlock(i, 2, feedTtrcTracker, loadStatus, z);
        }
    }

    /**
     * Passes i = 48, which marks footerMessage's 0x30 slot as set so its ordinal is never
     * compared, and i2 = 4, which makes the time 0. With an unchanged tracker, dirty masks to 146
     * and the body is skipped; the effect is rebuilt only for a new tracker instance.
     */
    @NeverInline
    public static final void reportPlaceholderSettled(Composer composer, FeedTtrcTracker feedTtrcTracker, FooterMessage footerMessage) {
        LazyListPlaceholderKt.reportPlaceholderSettledWithTime(composer, feedTtrcTracker, footerMessage, 48, 4, 0L);
    }

    public static final void reportPlaceholderSettledWithTime(Composer composer, FeedTtrcTracker feedTtrcTracker, FooterMessage footerMessage, int i, int i2, long j) {
        composer.startRestartGroup(-1431333154);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(feedTtrcTracker) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(footerMessage.ordinal()) ? 32 : 16;
        }
        int timeDefault = i2 & 4;
        if (timeDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(j) ? 256 : 128;
        }
        boolean notChanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (timeDefault != 0) {
                j = 0L;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1949119731);
            }
            // The effect captures tracker, message and time. Bits 256 in the time slot or 32 in
            // the message slot force a rebuild, as does a new tracker instance.
            boolean effectInvalid = composer.changedInstance(feedTtrcTracker) | (dirty & 0x380) == 256 | ((dirty & 0x70) == 32 ? true : notChanged);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == EmptySlot.INSTANCE) {
                effect = new InitialLoadTtrcComposeKt$ReportTtrcPlaceholderSettled$1$1(feedTtrcTracker, footerMessage, null, j);
                composer.updateRememberedValue(effect);
            }
            ComposerEffect.launchedEffectTwoKeys(composer, feedTtrcTracker, footerMessage, (TwoArgFunction) effect);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(715305105);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original i and i2, so a rerun resolves the time default
            // the same way.
            endRestartGroup.updateBlock = new ReportPlaceholderSettledRestart(feedTtrcTracker, footerMessage, i, i2, j);
        }
    }
}
