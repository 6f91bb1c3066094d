/*
 * Runs one debounced ranked search for the close-threads editor and merges the results into its
 * search state. It waits 200 ms, calls the search repository, and then applies the result only if
 * the view model's searchVersion and searchQuery still equal the values captured at launch. label
 * records the step to resume: 0 starts, 1 follows the delay, and any other value follows the
 * search. Cancellation ends quietly. Other exceptions are logged and handled as a null result,
 * which writes a cleared state with a count of 0. An impression event is logged whenever the state
 * is updated.
 */
package com.dalnera.barcelona.closethreads.ui;

import X.Checks;
import X.CloseThreadsEditorViewModel;
import X.CloseThreadsEvent;
import X.CloseThreadsLogData;
import X.CloseThreadsMember;
import X.CloseThreadsSearchResult;
import X.CloseThreadsSearchState;
import X.CoroutineLambda;
import X.CoroutineMarker;
import X.Delays;
import X.EditorSnapshot;
import X.FunctionSupport;
import X.ImmutableConversions;
import X.KotlinSupport;
import X.ListFactory;
import X.Logging;
import X.MutableObservableState;
import X.ReadOnlyList;
import X.RepositoryHolder;
import X.ResultChecks;
import X.SuspendContinuation;
import X.TwoArgFunction;

import com.dalnera.barcelona.closethreads.data.CloseThreadsSearchRepository;

import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Each instance captures the view model, the query text and the search version current when the
 * search was launched.
 */
public final class CloseThreadsEditorViewModel$onSearchQueryChanged$1 extends CoroutineLambda implements TwoArgFunction {
    public int label;
    public final CloseThreadsEditorViewModel this$0;
    public final String $query;
    public final int $searchVersion;

    public CloseThreadsEditorViewModel$onSearchQueryChanged$1(CloseThreadsEditorViewModel viewModel, String query, SuspendContinuation continuation, int searchVersion) {
        this$0 = viewModel;
        $query = query;
        $searchVersion = searchVersion;
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object o, SuspendContinuation continuation) {
        CloseThreadsEditorViewModel viewModel = this$0;
        String query = $query;
        int searchVersion = $searchVersion;
        return new CloseThreadsEditorViewModel$onSearchQueryChanged$1(viewModel, query, continuation, searchVersion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((CloseThreadsEditorViewModel$onSearchQueryChanged$1) KotlinSupport.createCoroutine(o1, o, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object o1 = o;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int i = label;
        CloseThreadsSearchResult result;
        l1: {
            Exception e;
            l2: {
                l3: {
                    // Only labels 0 and 1 are matched exactly. Every other label resumes after the
                    // search, and throwOnFailure runs inside the try so a failed search reaches
                    // the error log.
                    if (i != 0) {
                        if (i != 1) {
                            try {
                                ResultChecks.throwOnFailure(o);
                                break l3;
                            } catch (CancellationException e2) {
                                return Unit.INSTANCE;
                            } catch (Exception e2) {
                                e = e2;
                                break l2;
                            }
                        }
                        ResultChecks.throwOnFailure(o);
                    } else {
                        ResultChecks.throwOnFailure(o);
                        // label is set before delaying, so a resume continues with the search
                        // instead of waiting again.
                        label = 1;
                        // Debounce typing before searching
                        if (Delays.delay(this, 200L) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        RepositoryHolder holder = this$0.repositoryHolder;
                        String s = $query;
                        // label is set to 2 before the call, so a suspended search resumes at the
                        // post-search branch.
                        label = 2;
                        o1 = ((CloseThreadsSearchRepository) holder.repository).search(s, this);
                        if (o1 == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e2) {
                        return Unit.INSTANCE;
                    } catch (Exception e2) {
                        e = e2;
                        break l2;
                    }
                }
                try {
                    // The cast sits inside the try, so an unexpected result type is logged like a
                    // failed search.
                    result = (CloseThreadsSearchResult) o1;
                    break l1;
                } catch (CancellationException e2) {
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            // A failure still goes on to the state update below, as long as the query is still
            // current.
            Logging.logError("CloseThreadsEditorViewModel", "Close Threads ranked search failed", e);
            result = null;
        }
        int searchVersion = $searchVersion;
        CloseThreadsEditorViewModel viewModel = this$0;
        // Ignore results for a query that is no longer current
        if (searchVersion == viewModel.searchVersion && Checks.areEqual($query, viewModel.searchQuery)) {
            MutableObservableState stateFlow = viewModel.stateFlow;
            Object value = stateFlow.getValue();
            // If the state is not a CloseThreadsSearchState, nothing is written and no impression
            // is logged.
            if (value instanceof CloseThreadsSearchState) {
                CloseThreadsSearchState searchState = (CloseThreadsSearchState) value;
                if (searchState != null) {
                    int resultCount;
                    if (result == null) {
                        resultCount = 0;
                        stateFlow.setValue(CloseThreadsSearchState.copyCleared(searchState, null, null, null, null, null, 0, 15615, false, false, false, false, true,
                                false, false));
                    } else {
                        // The matched members' ids are added to recipients between captureSnapshot
                        // and applySnapshot.
                        List list = result.matchedMembers;
                        AbstractCollection collection = KotlinSupport.newArrayListFor(list);
                        for (CloseThreadsMember member : (List<CloseThreadsMember>) list) {
                            collection.add(member.id);
                        }
                        EditorSnapshot snapshot = CloseThreadsEditorViewModel.captureSnapshot(viewModel);
                        viewModel.recipients = viewModel.recipients.plus(collection);
                        CloseThreadsEditorViewModel.applySnapshot(viewModel, snapshot);
                        LinkedHashMap map = KotlinSupport.newLinkedHashMap();
                        // With useAllMembers, only priorityMembers are shown. Otherwise local
                        // search members go in first, matched members overwrite them, and ranked
                        // members fill only new ids. For example, local [a], matched [b, a] and
                        // ranked [c, b] give the order a, b, c, with a's entry taken from matched.
                        if (viewModel.useAllMembers) {
                            for (CloseThreadsMember member : (Iterable<CloseThreadsMember>) result.priorityMembers) {
                                map.putIfAbsent(member.id, member);
                            }
                        } else {
                            for (CloseThreadsMember member : (List<CloseThreadsMember>) CloseThreadsEditorViewModel.getSearchMembers(viewModel, viewModel.searchQuery)) {
                                map.put(member.id, member);
                            }
                            for (CloseThreadsMember member : (List<CloseThreadsMember>) list) {
                                map.put(member.id, member);
                            }
                            for (CloseThreadsMember member : (Iterable<CloseThreadsMember>) result.rankedMembers) {
                                map.putIfAbsent(member.id, member);
                            }
                        }
                        viewModel.memberMap = viewModel.memberMap.withMembers(map);
                        ReadOnlyList members = ImmutableConversions.toImmutableList(map);
                        List list1 = result.remainingMembers;
                        AbstractCollection collection1 = KotlinSupport.newArrayList();
                        // Remaining members exclude every id already shown, so no member appears
                        // in both lists.
                        for (Object item : list1) {
                            if (!map.containsKey(((CloseThreadsMember) item).id)) {
                                collection1.add(item);
                            }
                        }
                        stateFlow.setValue(CloseThreadsSearchState.copyWithResults(searchState, members, ListFactory.of(collection1), viewModel.entries, CloseThreadsEditorViewModel.resolveSelected(viewModel, searchState.query), 14452,
                                CloseThreadsEditorViewModel.getLimit(viewModel)));
                        // The logged count is the number of shown members. remainingMembers are
                        // not counted.
                        resultCount = map.size();
                    }
                    CloseThreadsEvent event = CloseThreadsEvent.IMPRESSION_SEARCH_RESULTS;
                    String sessionId = viewModel.searchSessionId;
                    Integer count = resultCount;
                    Integer pageIndex = viewModel.pageIndex;
                    // The impression carries the result count, the page index, the search session
                    // id and the elapsed milliseconds.
                    Long elapsed = FunctionSupport.getTimeMillis(viewModel.requestStart) - viewModel.startTime;
                    CloseThreadsEditorViewModel.logEvent(event, new CloseThreadsLogData(null, null, null, null, count, pageIndex, null, elapsed, sessionId, null), viewModel, null,
                            null, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
