/*
 * Handles flow values in one of four ways chosen by kind, with the four untyped fields cast
 * differently in each branch. Kind 0 maps an Outcome: a Left detail is recorded in the fetch state
 * and forwarded as an empty Left, while a Right query is fetched through EffectCollectionService
 * and forwarded as a Right result to a downstream emitter. Kind 1 restarts a sticker-tray
 * coroutine, kind 2 updates search visibility and list contents, and any other kind runs
 * syncWatchHistory, which picks the newest watch-history entry and publishes it to the series view
 * model's flows. The suspending branches return the suspension marker while waiting and Unit
 * otherwise.
 */
package app.ui;

import android.view.View;

import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.direct.fragment.stickertray.DirectStickerTabFragment;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryManagerImpl;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class WatchHistorySyncCollector implements Emitter {
    /**
     * Selects the emit branch: 0, 1, 2, or any other value for syncWatchHistory.
     */
    public final int kind;
    /**
     * Field roles by kind: for 0, entryRef is the downstream Emitter, stateRef an
     * EffectFetchState, host the EffectCollectionService and store the EffectRequestParams; for 1,
     * host is the fragment, entryRef the job holder, stateRef the scope; for 2, entryRef and store
     * are Views, stateRef the adapter, host a HostContext; otherwise host is the view model,
     * entryRef holds the series id, stateRef the subtitle holder and store the initialized flag.
     */
    public final Object entryRef;
    public final Object stateRef;
    public final Object host;
    public final Object store;

    /**
     * Arguments arrive in a different order from the fields: store first and entryRef last, so
     * callers must match this order.
     */
    public WatchHistorySyncCollector(int kind, Object store, Object host, Object stateRef, Object entryRef) {
        this.kind = kind;
        this.entryRef = entryRef;
        this.stateRef = stateRef;
        this.host = host;
        this.store = store;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                SyncContinuation cont;
                // Reuses the caller's state object only when it is kind 0 with the top bit set,
                // clearing that bit to leave the label; otherwise a new one wraps the caller.
                if (continuation instanceof SyncContinuation && ((SyncContinuation) continuation).kind == 0) {
                    cont = (SyncContinuation) continuation;
                    if ((cont.label & Integer.MIN_VALUE) != 0) {
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        cont = new SyncContinuation(this, continuation, 0);
                    }
                } else {
                    cont = new SyncContinuation(this, continuation, 0);
                }

                Object result = cont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Emitter downstream;
                Outcome outcome;

                // Label 0 is the first entry, label 1 the resume after the fetch suspended, label
                // 2 the resume after the downstream emit suspended.
                switch (cont.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        downstream = (Emitter) entryRef;
                        Outcome incoming = (Outcome) value;
                        // A Left must carry a non-null FetchDetail; it is kept as the state's
                        // lastDetail, and only an empty Left goes downstream, not the detail
                        // itself.
                        if (incoming instanceof LeftOutcome) {
                            EffectFetchState state = (EffectFetchState) stateRef;
                            FetchDetail detail = (FetchDetail) ((LeftOutcome) incoming).value;
                            Preconditions.requireNonNull(detail);
                            state.lastDetail = detail;
                            outcome = new LeftOutcome(EmptyPayload.INSTANCE);
                            break;
                        }
                        // Only Left and Right are handled; any other Outcome throws.
                        if (!(incoming instanceof RightOutcome)) {
                            throw CollectionUtils4.newNoWhenBranchMatched();
                        }
                        EffectCollectionService service = (EffectCollectionService) host;
                        EffectQuery query = (EffectQuery) ((RightOutcome) incoming).value;
                        EffectRequestParams params = (EffectRequestParams) store;
                        EffectConfig config = params.config;
                        String requestKey = params.requestKey;
                        boolean forceRefresh = params.forceRefresh;
                        EffectFetchState state = (EffectFetchState) stateRef;
                        // The downstream emitter is saved and the label set to 1 before the fetch,
                        // so a suspended fetch resumes in case 1 with the same emitter.
                        cont.downstream = downstream;
                        cont.label = 1;
                        result = EffectCollectionService.A01(service, state, config, query, requestKey, cont, forceRefresh);
                        if (result == suspended) {
                            return suspended;
                        }
                        outcome = new RightOutcome(result);
                        break;
                    }
                    case 1: {
                        downstream = (Emitter) cont.downstream;
                        ResultKt.throwOnFailure(result);
                        outcome = new RightOutcome(result);
                        break;
                    }
                    case 2: {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    default:
                        throw CollectionUtils4.newIllegalState();
                }

                // Clears the saved emitter and sets label 2 before forwarding, so a suspended
                // downstream emit resumes in case 2, which just returns Unit.
                cont.downstream = null;
                cont.label = 2;
                if (downstream.emit(outcome, cont) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }

            case 1: {
                DirectStickerTabFragment fragment = (DirectStickerTabFragment) host;
                // A missing controller only skips the mode change; the job restart below still
                // happens.
                ConnectionController controller = fragment.A04;
                if (controller != null) {
                    controller.setMode(StickerMode.CUTOUT_STICKERS);
                }
                // The previous job in the holder is cancelled first, then a new AsyncAction is
                // launched in the given scope and stored in its place.
                ValueHolder30 stateHolder = (ValueHolder30) entryRef;
                ((Cancellable7) stateHolder.value).cancel(null);
                stateHolder.value = ObjectHelpers.launchCoroutine(
                        new AsyncAction(store, fragment, null, 11),
                        (CoroutineScope) stateRef);
                return Unit.INSTANCE;
            }

            case 2: {
                SearchQueryState2 state = (SearchQueryState2) value;
                boolean hasQuery = !StringUtils2.isNullOrEmpty(state.query);
                // showEmpty is true only for a non-empty query with no results; a query of "a"
                // with no results gives true, while an empty query gives false whatever the
                // results.
                boolean showEmpty = hasQuery ? state.results.isEmpty() : false;

                ViewUtils4.setVisibility((View) entryRef,
                        ParcelBooleanReader.booleanToVisibility(showEmpty), -2014930697);
                // store shows (View.VISIBLE, 0) when showEmpty holds and is gone (View.GONE, 8)
                // otherwise; entryRef's visibility comes from ParcelBooleanReader for the same
                // flag.
                ViewUtils4.setVisibility((View) store,
                        showEmpty ? 0 : 8, 452990169);

                BackgroundListAdapter adapter = (BackgroundListAdapter) stateRef;
                HostContext hostContext = (HostContext) host;
                List items;
                // An empty query or empty results submit the shared empty list; otherwise an extra
                // item whose text comes from a string resource is placed before the results.
                if (StringUtils2.isNullOrEmpty(state.query) || state.results.isEmpty()) {
                    items = EmptyList2.EMPTY;
                } else {
                    String noResultsDesc = ViewUtils.getString(hostContext, 2131964243);
                    ListItem noResults = new ListItem(Constants2.DEFAULT_ID, noResultsDesc,
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, false);
                    items = ListUtils4.prepend(noResults, state.results);
                }
                ListCallback callback = new ListCallback(hostContext);
                // A callback built from the host context is submitted together with the list to
                // the adapter's dispatcher.
                adapter.dispatcher.submit(callback, items);
                return Unit.INSTANCE;
            }

            default:
                return syncWatchHistory((java.util.Map) value, continuation);
        }
    }

    public final Object syncWatchHistory(java.util.Map map, Continuation continuation) {
        SyncContinuation cont;
        // Same state-object reuse as kind 0, but keyed on kind 17 so the two suspending paths
        // never share a continuation.
        if (continuation instanceof SyncContinuation && ((SyncContinuation) continuation).kind == 17) {
            cont = (SyncContinuation) continuation;
            if ((cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new SyncContinuation(this, continuation, 17);
            }
        } else {
            cont = new SyncContinuation(this, continuation, 17);
        }

        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String maxTimestampSubtitle;

        switch (cont.label) {
            case 0: {
                ResultKt.throwOnFailure(result);

                // Find max by timestamp
                Iterator it = ModelHelpers.valuesIterator(map);
                // Keeps the first value with the strictly greatest timestamp: for timestamps 5, 9,
                // 9 the first 9 wins because equal later ones do not replace it.
                QuotaUsage max = null;
                if (it.hasNext()) {
                    QuotaUsage first = (QuotaUsage) it.next();
                    max = first;
                    if (it.hasNext()) {
                        long maxTs = first.timestamp;
                        do {
                            QuotaUsage candidate = (QuotaUsage) it.next();
                            long ts = candidate.timestamp;
                            if (maxTs < ts) {
                                max = candidate;
                                maxTs = ts;
                            }
                        } while (it.hasNext());
                    }
                }

                // An empty map gives no max, so the subtitle is fetched from the watch-history
                // manager by series id, which may suspend.
                if (max != null) {
                    maxTimestampSubtitle = max.subtitle;
                } else {
                    SeriesPageViewModel vm = (SeriesPageViewModel) host;
                    ShortDramaWatchHistoryManagerImpl watchHistoryManager = vm.watchHistoryManager;
                    String seriesId = ((TextHolder5) entryRef).text;
                    // The map is saved in the continuation because case 1 needs it again after
                    // resuming.
                    cont.map = map;
                    cont.label = 1;
                    result = watchHistoryManager.A02(seriesId, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                    maxTimestampSubtitle = (String) result;
                }
                break;
            }
            case 1: {
                map = (java.util.Map) cont.map;
                ResultKt.throwOnFailure(result);
                maxTimestampSubtitle = (String) result;
                break;
            }
            default:
                throw CollectionUtils4.newIllegalState();
        }

        FlagHolder20 initializedFlag = (FlagHolder20) store;
        // The first value only seeds the holder and sets the flag, without publishing a title;
        // later values publish to titleFlow only when they differ from the stored one, compared
        // null-safely.
        if (!initializedFlag.initialized) {
            ((ValueHolder30) stateRef).value = maxTimestampSubtitle;
            initializedFlag.initialized = true;
        } else {
            ValueHolder30 stateHolder = (ValueHolder30) stateRef;
            if (!Preconditions.areEqual(maxTimestampSubtitle, stateHolder.value)) {
                stateHolder.value = maxTimestampSubtitle;
                ((SeriesPageViewModel) host).titleFlow.publish(maxTimestampSubtitle);
            }
        }

        // Every call, the first included, publishes a WatchHistoryUpdate with the map and the
        // chosen subtitle to resultFlow.
        MutableStateFlow resultFlow = ((SeriesPageViewModel) host).resultFlow;
        Preconditions.requireNonNull(map);
        WatchHistoryUpdate update = new WatchHistoryUpdate(0);
        update.map = map;
        update.selected = maxTimestampSubtitle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        resultFlow.publish(update);
        return Unit.INSTANCE;
    }
}
