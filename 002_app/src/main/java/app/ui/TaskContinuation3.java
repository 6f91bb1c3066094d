/*
 * One suspend lambda with seven variants that share an owner, a query string and a long. Variant 0
 * waits for the long's delay and then fetches tag suggestions. Variant 1 collects an updates flow
 * wrapped with the long into a query collector. Variant 2 waits and then forwards the query to an
 * activity's action handler. Variant 3 resolves a font and stores it atomically. Variant 4 returns
 * the first item of a subscription flow that passes a filter built from the long. Variant 5
 * fetches results and reports them only if the long still equals the loader's request counter.
 * Variant 6 waits for a delay read from session config and then dispatches the query.
 */
package app.ui;

import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.barcelona.tag.data.AutoTagSuggestionsRepository;
import com.dalnera.basel.text.composer.viewmodel.RemoteFontSelectionCoordinator;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class TaskContinuation3 extends SuspendLambda implements Function2 {
    /**
     * Counts the suspension points already passed. Variants 0 and 4 have two, so they use 1 and 2.
     * The others use just 1.
     */
    public int resumeLabel;
    public final int variant;
    /**
     * The meaning depends on the variant: a delay in 0 and 2, the argument to FlowOps.delayed in
     * 1, a value passed on with status updates in 3, the filter's argument in 4, and a request id
     * in 5. Variant 6 never reads it.
     */
    public final long timeout;
    public final Object owner;
    public final String query;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskContinuation3) ComposerUtils.probeCreated(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public TaskContinuation3(Object obj, String str, Continuation continuation, int i, long j) {
        super(2, continuation);
        this.variant = i;
        this.timeout = j;
        this.owner = obj;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variants 0 to 5 are kept as they are, and any other value becomes 6. For example,
        // variant 9 is rebuilt as 6, the config-delayed dispatch.
        int i = this.variant;
        int newVariant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            newVariant = i != 5 ? 6 : 5;
                        } else {
                            newVariant = 4;
                        }
                    } else {
                        newVariant = 3;
                    }
                } else {
                    newVariant = 2;
                }
            } else {
                newVariant = 1;
            }
        } else {
            newVariant = 0;
        }
        return new TaskContinuation3(this.owner, this.query, continuation, newVariant, this.timeout);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        done: {
            CoroutineSingletons suspended;
            Object outcome;
            if (i == 0) {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.resumeLabel;
                if (label != 0) {
                    // Label 2 means fetchSuggestions has already finished, so the lambda just
                    // completes.
                    if (label != 1) {
                        ResultKt.throwOnFailure(obj);
                        break done;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    long j = this.timeout;
                    this.resumeLabel = 1;
                    if (Delays.delay(this, j) == suspended) {
                        return suspended;
                    }
                }
                // Reached straight after the delay, or on resuming with label 1. The suggestions
                // fetch uses the repository for the owner's session.
                AutoTagSuggestionsRepository repository = AutoTagSuggestionsRepository.getInstance(((AutoTagController) this.owner).session);
                String str = this.query;
                this.resumeLabel = 2;
                outcome = repository.fetchSuggestions(str, this);
            } else if (i == 1) {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                    break done;
                }
                ResultKt.throwOnFailure(obj);
                SearchStateHolder holder = (SearchStateHolder) this.owner;
                // collect returns only when the wrapped flow ends, so this lambda stays suspended
                // for as long as updates keep arriving.
                ValueFlow flow = FlowOps.delayed(holder.updates, this.timeout);
                String str = this.query;
                QueryFlowCollector collector = new QueryFlowCollector(str, holder, 1);
                this.resumeLabel = 1;
                outcome = flow.collect(collector, this);
            } else if (i == 2) {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    long j = this.timeout;
                    this.resumeLabel = 1;
                    if (Delays.delay(this, j) == suspended2) {
                        return suspended2;
                    }
                }
                BarcelonaActivity activity = (BarcelonaActivity) this.owner;
                ActivityCompanion companion = BarcelonaActivity.COMPANION;
                // Runs only after the delay has finished without cancellation; the query is
                // wrapped in an ActionHandlerLambda and handed to the activity.
                activity.actionHandler.handle(ActionHandlerLambda.of(this.query, 53));
                break done;
            } else if (i == 3) {
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    RemoteFontSelectionCoordinator coordinator = (RemoteFontSelectionCoordinator) this.owner;
                    String str = this.query;
                    FontVisibility visibility = FontVisibility.VISIBLE;
                    this.resumeLabel = 1;
                    // The resolved font arrives here either directly or, after suspension, as the
                    // resume value in obj.
                    obj = RemoteFontSelectionCoordinator.resolveFont(coordinator, visibility, str, this);
                    if (obj == suspended3) {
                        return suspended3;
                    }
                }
                String resolved = (String) obj;
                int length = resolved.length();
                RemoteFontSelectionCoordinator coordinator = (RemoteFontSelectionCoordinator) this.owner;
                String str;
                long j;
                FontLoadStatus status;
                // An empty resolved string counts as a failure: the state is left unchanged and
                // updateStatus gets the Error status.
                if (length == 0) {
                    str = this.query;
                    j = this.timeout;
                    status = FontLoadStatus.Error;
                } else {
                    MutableValueFlow state = coordinator.state;
                    str = this.query;
                    Object value;
                    // Retry until the resolved font is stored atomically.
                    while (!state.compareAndSet(value = state.getValue(), ((FontSelectionState) value).withResolvedFont(str, resolved))) {
                    }
                    j = this.timeout;
                    status = null;
                }
                // On success the status passed is null, on failure it is Error.
                RemoteFontSelectionCoordinator.updateStatus(status, coordinator, str, j);
                break done;
            } else if (i == 4) {
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.resumeLabel;
                if (label != 0) {
                    if (label != 1) {
                        ResultKt.throwOnFailure(obj);
                        // Label 2 means firstMatching has resumed; its value is returned as the
                        // lambda's result instead of Unit.
                        return obj;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    MDCoreSubscriptionServiceImpl service = ((IGDMergedDataProvider) this.owner).subscriptionService;
                    String str = this.query;
                    this.resumeLabel = 1;
                    obj = service.observe(str, this);
                    if (obj == suspended4) {
                        return suspended4;
                    }
                }
                ValueFlow flow = (ValueFlow) obj;
                long j = this.timeout;
                TimestampFilter filter = new TimestampFilter(null, 1, j);
                this.resumeLabel = 2;
                // Suspends until an item in the observed flow passes the filter, and that item
                // becomes the result.
                Object first = FlowSearch.firstMatching(this, filter, flow);
                if (first == suspended4) {
                    return suspended4;
                }
                return first;
            } else if (i == 5) {
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                OperationResult result;
                resolved: {
                    Throwable failure;
                    failed: {
                        if (this.resumeLabel != 0) {
                            try {
                                ResultKt.throwOnFailure(obj);
                            } catch (CancellationException e) {
                                // Cancellation is rethrown so that it propagates. Every other
                                // throwable, including one raised by the fetcher, becomes a
                                // failure result.
                                throw e;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                            try {
                                Function2 fetcher = ((QueryResultLoader) this.owner).fetcher;
                                String str = this.query;
                                this.resumeLabel = 1;
                                obj = fetcher.invoke(str, this);
                                if (obj == suspended5) {
                                    return suspended5;
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // A resume value of the wrong type is also turned into a failure
                            // instead of escaping.
                            result = (OperationResult) obj;
                            break resolved;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    result = ResultHelpers.failureOf(failure);
                }
                if (result instanceof OperationSuccess) {
                    // Example: a lambda created with request id 3 finds the counter already at 4.
                    // Its results are then neither cached nor sent to the listener.
                    long j = this.timeout;
                    QueryResultLoader loader = (QueryResultLoader) this.owner;
                    // Only the latest request delivers its results.
                    if (j == loader.requestCounter.get()) {
                        List list = (List) ((OperationSuccess) result).value;
                        ResultCache cache = loader.cache;
                        String str = this.query;
                        cache.put(str, list);
                        ResultListener listener = loader.listener;
                        if (listener != null) {
                            listener.onResults(str, list, false);
                        }
                    }
                    break done;
                }
                // A result that is neither success nor failure throws.
                if (!(result instanceof OperationFailure)) {
                    throw ComposerUtils.illegalState();
                }
                long j = this.timeout;
                QueryResultLoader loader = (QueryResultLoader) this.owner;
                // A failure is reported only for the current request and only when a listener is
                // set; nothing is cached.
                if (j == loader.requestCounter.get()) {
                    ResultListener listener = loader.listener;
                    if (listener != null) {
                        listener.onFailure(this.query);
                    }
                }
                break done;
            } else {
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // This delay comes from the session's config lookup, not from the long field.
                    long j = ComposerUtils.getLong(ComposerUtils.configFor(((QueryDispatcher) this.owner).session), 36598009035296097L);
                    this.resumeLabel = 1;
                    if (Delays.delay(this, j) == suspended6) {
                        return suspended6;
                    }
                }
                QueryDispatcher dispatcher = (QueryDispatcher) this.owner;
                String str = this.query;
                // The query goes to the dispatcher inside a QueryRunnable, with the arguments 1
                // and true.
                QueryDispatcher.dispatch(new QueryRunnable(dispatcher, str), dispatcher, 1, true);
                break done;
            }
            // Shared by variants 0 and 1: either pass the suspension up, or complete with Unit.
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
