/*
 * Runs one of several one-argument callbacks, chosen by caseIndex, with target cast to the owner
 * that case needs. Cases 0 and 1 serve a gallery. Case 0 delivers a chosen selection, ends pending
 * effect timings and may leave the screen. Case 1 starts a timed effect for a tapped item and
 * launches its processing. Case 2 maps a result code to a sync reason, records a REQUESTED sync
 * under the state holder's lock, and then reports the code to a callback. Cases 3 and 4 read a
 * bundle string, and case 5 finishes a series-page report. Case 6 applies an upsert or remove
 * event to an upload batcher and a window scheduler, then forwards it. Unknown cases return null.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.activity.ComponentActivity;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.dalnera.basel.gallery.data.GalleryPickerResult;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.dalnera.shortdrama.visibility.ShortDramaSeriesVisibilityRepository;
import com.lorvorio.deliverykit.mdcore.syncengine.MDCoreSyncEngineMCFBridgejniDispatcher;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchingEventFunction extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke; values outside 0–6 return null.
     */
    public final int caseIndex;
    /**
     * Its runtime type varies by case: a gallery holder for 0 and 1, SyncHost for 2, a bundle for
     * 3 and 4, the series page fragment for 5, and SchedulerState for 6.
     */
    public final Object target;

    public SwitchingEventFunction(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        // Used only by case 5, where it is assigned inside the playlist-id condition.
        String lName;
        switch (this.caseIndex) {
            case 0:
                // The argument is the list of selected items.
                List it = (List) arg;
                Preconditions.checkIndex(it, 0);
                Object obj = this.target;
                ToggleHolder6 gallery = (ToggleHolder6) obj;
                // The selection is stored first; onResult is called only when a result was
                // requested and a callback is set.
                gallery.selection = it;
                if (gallery.resultRequested) {
                    Function1 function1 = gallery.onResult;
                    if (function1 != null) {
                        function1.invoke(new GalleryPickerResult("GalleryFragment", it));
                    }
                }
                // Each pending id with a found duration gets an exit-reason tag and an end value
                // stored under that id in extras; ids with no duration are skipped but are still
                // cleared below.
                if (!gallery.pendingIds.isEmpty()) {
                    EffectSessionHolder sessionHolder = VideoRepository.sessionFor(gallery.getSessionId());
                    Iterator it2 = gallery.pendingIds.iterator();
                    while (it2.hasNext()) {
                        String str = CollectionUtils4.nextString(it2);
                        Preconditions.checkIndex(str, 0);
                        Number findDuration = EffectSessionHolder.findDuration(sessionHolder, str);
                        if (findDuration != null) {
                            long jLongValue = findDuration.longValue();
                            EffectTracker effectTracker = sessionHolder.tracker;
                            effectTracker.tagString(jLongValue, "exit_reason", "sheet_dismiss_tray_advance");
                            Map map = sessionHolder.extras;
                            MediaHelpers.putLongValue(str, effectTracker.endEffect(StringTable.getString(122), "sheet_dismiss_tray_advance", 176564153, jLongValue), map);
                        }
                    }
                    // Clearing after the loop avoids changing the set while it is being iterated.
                    gallery.pendingIds.clear();
                }
                // Unless keepActivity is set, a back press is sent to the hosting activity, if
                // there is one.
                if (!gallery.keepActivity) {
                    ComponentActivity activity = gallery.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The argument is the tapped gallery item.
                GalleryItem selectedItem = (GalleryItem) arg;
                boolean isReentry = false;
                Preconditions.checkIndex(selectedItem, 0);
                ToggleHolder6 this$0 = (ToggleHolder6) this.target;
                Medium galleryMedium = selectedItem.medium;
                // Taps on items with no medium, or taps made while processing is set, are ignored;
                // processing is set below before work starts, so later taps are dropped until it
                // is cleared.
                if (galleryMedium != null && !this$0.processing) {
                    LazyValue3 lazyValue32 = this$0.viewModelLazy;
                    GalleryViewModel galleryViewModel = (GalleryViewModel) lazyValue32.getValue();
                    if (GalleryViewModel.isLoaded(galleryViewModel) || galleryViewModel.isMultiSelect) {
                        // An oversized item shows a toast and returns before processing is set, so
                        // the user can tap another item.
                        if (selectedItem.isTooLarge()) {
                            ToastUtils.showToast(this$0.requireContext(), 2131961689);
                            return Unit.INSTANCE;
                        }
                        boolean hadTrim = true;
                        this$0.processing = true;
                        GalleryViewModel galleryViewModel2 = (GalleryViewModel) lazyValue32.getValue();
                        String str2 = selectedItem.id;
                        Preconditions.checkIndex(str2, 0);
                        // A cached trim state for this item id marks the tap as a re-entry.
                        TrimState trimState = (TrimState) galleryViewModel2.trimCache.entries.get(str2);
                        // The session's repository is cleared before the new effect timing starts.
                        VideoRepository.repositoryFor(this$0.getSessionId()).clear();
                        EffectSessionHolder sessionHolder2 = VideoRepository.sessionFor(this$0.getSessionId());
                        BaseBundle arguments4 = this$0.mArguments;
                        // The trace id comes from the fragment arguments and is null when there
                        // are none.
                        String traceCid = arguments4 != null ? arguments4.getString(StringTable5.getString(512)) : null;
                        // A cached trim state marks a re-entry; it counts as trimmed unless it still covers the whole medium
                        if (trimState != null) {
                            isReentry = true;
                            // Example: with a medium duration of 10000, a cached trim from 0 to
                            // 10000 gives hadTrim false, while a trim from 0 to 8000 keeps it
                            // true.
                            if (trimState.trimStart <= 0 && trimState.trimEnd >= galleryMedium.duration) {
                                hadTrim = false;
                            }
                        } else {
                            hadTrim = false;
                        }
                        EffectTracker effectTracker2 = sessionHolder2.tracker;
                        // The effect is keyed by the item id's hash code; the returned handle is
                        // stored under the item id in extras and is used for the three tags below.
                        long jStartEffect = effectTracker2.startEffect(str2.hashCode(), traceCid, 176564153, 3600000L);
                        MediaHelpers.putLongValue(str2, jStartEffect, sessionHolder2.extras);
                        effectTracker2.tagString(jStartEffect, StringTable2.getString(386), str2);
                        effectTracker2.tagString(jStartEffect, "is_reentry", String.valueOf(isReentry));
                        effectTracker2.tagString(jStartEffect, "reentry_had_trim", String.valueOf(hadTrim));
                        // Processing runs as a coroutine task in the view lifecycle owner's scope.
                        CollectionUtils4.launchIn(new CoroutineTask5(selectedItem, this$0, galleryMedium, null, 5), ExecutorFactory3.scopeOf(this$0.getViewLifecycleOwner()));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                CounterHolder2 result = (CounterHolder2) arg;
                Preconditions.requireNonNull(result);
                // The result's count is the code matched against the known sync reasons.
                int iOrdinal = result.count;
                Integer[] numArrValues = Constants2.getValues(9);
                int length = numArrValues.length;
                int i = 0;
                Integer next;
                // Pick the reason whose code matches the result, falling back to the default one
                while (true) {
                    // If no reason's code equals the count, the loop runs out and DEFAULT is
                    // chosen; otherwise the first match wins.
                    if (i >= length) {
                        next = Constants2.DEFAULT;
                        break;
                    }
                    next = numArrValues[i];
                    if (SyncReasonMapper.codeOf(next) == iOrdinal) {
                        break;
                    }
                    i++;
                }
                // The native string is built from the chosen reason's code, so on fallback it
                // describes DEFAULT rather than the raw count.
                String strMDCoreSyncSubscriptionReasonCreateStringNative = MDCoreSyncEngineMCFBridgejniDispatcher.MDCoreSyncSubscriptionReasonCreateStringNative(SyncReasonMapper.codeOf(next));
                Preconditions.checkNotNull(strMDCoreSyncSubscriptionReasonCreateStringNative);
                SyncHost syncHost = (SyncHost) this.target;
                // The host provider is called to get the controller, whose lazily held sync state
                // is the lock and target below.
                SyncStateHolder host = (SyncStateHolder) ((SyncController) syncHost.hostProvider.invoke()).syncStateLazy.getValue();
                long invoke = MapFactory.longOf(syncHost.idProvider);
                // Status, timestamp, delay and record are all set while holding the holder's lock;
                // the delay is computed from the status just set to REQUESTED.
                synchronized (host) {
                    host.status = SyncStatus2.REQUESTED;
                    long jNow = AwakeTimeSinceBootClock.INSTANCE.now();
                    SyncStatus2 status = host.status;
                    long jComputeDelay = SyncStateHolder.computeDelay(host, status, jNow);
                    Preconditions.requireNonNull(status);
                    SyncRecord syncRecord = new SyncRecord();
                    syncRecord.status = status;
                    syncRecord.timestamp = jNow;
                    syncRecord.delay = jComputeDelay;
                    syncRecord.id = invoke;
                    syncRecord.reason = strMDCoreSyncSubscriptionReasonCreateStringNative;
                    // This volatile write comes after every record field is set and before the
                    // record is handed to the launched task.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    CollectionUtils4.launchIn(new SuspendedTask2(syncRecord, host, null, 33), host.scope);
                }
                // The callback runs after the lock is released and gets the raw count, not the
                // matched reason's code.
                CoreUtils.invokeInt(syncHost.callback, iOrdinal);
                return Unit.INSTANCE;
            case 3:
            case 4:
                String key = CollectionUtils4.asString(arg);
                // Cases 3 and 4 behave the same: the argument is used as a bundle key, and null is
                // returned when the key is absent.
                return ((BaseBundle) this.target).getString(key);
            case 5:
                // The argument is not used in this case.
                ShortDramaSeriesPageFragment shortDramaSeriesPageFragment = (ShortDramaSeriesPageFragment) this.target;
                SeriesLogContext logContext = ShortDramaSeriesPageFragment.buildLogContext(shortDramaSeriesPageFragment, null, null);
                if (logContext != null) {
                    ShortDramaLogger.log((ShortDramaLogger) shortDramaSeriesPageFragment.loggerLazy.getValue(), logContext, "SERIES_PAGE_REPORT_SUBMIT_SUCCESS");
                }
                // The report is marked submitted whether or not a log context could be built.
                shortDramaSeriesPageFragment.reportSubmitted = true;
                BaseBundle bundle = shortDramaSeriesPageFragment.mArguments;
                // Visibility is changed only when the fragment arguments contain a playlist id.
                if (bundle != null && (lName = bundle.getString("playlist_id")) != null) {
                    ShortDramaSeriesVisibilityRepository shortDramaSeriesVisibilityRepository = shortDramaSeriesPageFragment.seriesVisibilityRepository;
                    // An unset repository raises an error instead of skipping the update.
                    if (shortDramaSeriesVisibilityRepository == null) {
                        Preconditions.checkInitialized("seriesVisibilityRepository");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MapUtils.setVisibility(lName, shortDramaSeriesVisibilityRepository.visibilityStates, true);
                    ShortDramaSeriesPageFragment.refreshVisibility(shortDramaSeriesPageFragment);
                }
                ShortDramaSeriesPageFragment.finishReport(shortDramaSeriesPageFragment);
                // Returns TRUE rather than Unit.
                return Boolean.TRUE;
            case 6:
                // Only UpsertEvent and RemoveEvent are handled; any other event type throws, both
                // here and in the scheduler step.
                ChangeEvent event = (ChangeEvent) arg;
                Preconditions.checkIndex(event, 0);
                SchedulerState state = (SchedulerState) this.target;
                Set set = SchedulerState.KNOWN_KEYS;
                EventUploadBatcher eventUploadBatcher = state.batcher;
                // With no batcher, this step is skipped. An upsert replaces the pending entry with
                // the same key; a remove drops that entry and queues a row for the closed
                // interval.
                if (eventUploadBatcher != null) {
                    boolean isUpsert = event instanceof UpsertEvent;
                    AbstractMap map2 = eventUploadBatcher.pendingEvents;
                    if (isUpsert) {
                        CalendarEntry calendarEntry = ((UpsertEvent) event).entry;
                        map2.put(calendarEntry.key, calendarEntry);
                    } else {
                        if (!(event instanceof RemoveEvent)) {
                            throw CollectionUtils4.newUnknownEvent();
                        }
                        ClosedInterval closedInterval = ((RemoveEvent) event).interval;
                        map2.remove(closedInterval.tag);
                        // Null start and end modules become empty strings, and the value after the
                        // start slot is 2 when the interval crosses slots and 0 when it stays in
                        // one.
                        eventUploadBatcher.queue.addLast(new IntervalRow(closedInterval.tag, closedInterval.startModule == null ? "" : closedInterval.startModule, closedInterval.endModule == null ? "" : closedInterval.endModule, closedInterval.start.label, null, Constants3.encodeInterval(closedInterval.startEvent), Constants3.encodeInterval(closedInterval.endEvent), closedInterval.start.slot, closedInterval.start.slot != closedInterval.end.slot ? 2 : 0, closedInterval.start.timeMs, closedInterval.end.timeMs, closedInterval.durationMs, false));
                    }
                }
                // The scheduler is updated only when a config is present; the listener below is
                // called either way.
                CalendarConfig calendarConfig = state.config;
                if (calendarConfig != null) {
                    WindowScheduler windowScheduler = state.scheduler;
                    String str4;
                    Map map4;
                    CalendarConfig entryConfig;
                    if (event instanceof UpsertEvent) {
                        CalendarEntry calendarEntry2 = ((UpsertEvent) event).entry;
                        str4 = calendarEntry2.key;
                        windowScheduler.orderedSlots.put(str4, calendarEntry2);
                        map4 = windowScheduler.offsets;
                        entryConfig = calendarEntry2.config;
                    } else {
                        if (!(event instanceof RemoveEvent)) {
                            throw CollectionUtils4.newUnknownEvent();
                        }
                        ClosedInterval closedInterval2 = ((RemoveEvent) event).interval;
                        str4 = closedInterval2.tag;
                        windowScheduler.orderedSlots.remove(str4);
                        // A removed interval is kept as a range row, with empty modules and zero
                        // encoded fields.
                        windowScheduler.ranges.add(new IntervalRow(closedInterval2.tag, "", "", closedInterval2.start.label, closedInterval2.continuousSessionId, 0, 0, closedInterval2.start.slot, 0, closedInterval2.start.timeMs, closedInterval2.end.timeMs, closedInterval2.durationMs, false));
                        map4 = windowScheduler.offsets;
                        entryConfig = closedInterval2.start;
                    }
                    // The entry's offset is stored under a result built from its key, time and
                    // label; for a remove, these come from the interval's start.
                    MediaHelpers.putLongValue(new IdentifiableResult(str4, entryConfig.timeMs, entryConfig.label), entryConfig.offset, map4);
                    Iterator requestIterator = MapFactory.valuesIterator(windowScheduler.requests);
                    while (requestIterator.hasNext()) {
                        RequestEntry requestEntry = (RequestEntry) requestIterator.next();
                        // Each request that names the key among its ids or tags gets a result
                        // rebuilt and sent to the sink.
                        if (requestEntry.ids.contains(str4) || requestEntry.tags.contains(str4)) {
                            windowScheduler.sink.invoke(WindowScheduler.buildResult(calendarConfig, requestEntry, windowScheduler));
                        }
                    }
                }
                // The listener gets the event last, after the batcher and scheduler have applied
                // it.
                state.listener.invoke(event);
                return Unit.INSTANCE;
            default:
                // An unknown case returns null rather than Unit.
                return null;
        }
    }
}
