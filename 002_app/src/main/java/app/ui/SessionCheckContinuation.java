/*
 * Runs one of three suspending jobs selected by $type. Type 0 waits 15 seconds and marks
 * onboarding disconnected if the session is still valid but the coordinator has moved on to
 * another request. Type 1 attaches the session and waits for readiness, ignoring any failure other
 * than cancellation. Type 2 collects episode ids from the reorder state, counts how many positions
 * changed, and sends the new order to the repository. It then logs the outcome and either emits a
 * completion event or publishes an error into the UI state. amount and payload hold that job's
 * values across a suspension.
 */
package app.ui;

import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingReadiness;
import com.dalnera.shortdrama.reorderepisodes.data.ShortDramaSeriesReorderEpisodesRepository;
import com.meta.hatch.api.HatchSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SessionCheckContinuation extends SuspendLambdaBase implements SuspendBlock {
    public int label;
    public final int $type;
    public final Object source;
    public final Object owner;
    /**
     * Type 2 reuses this field to keep the count of changed positions across the repository call.
     */
    public long amount;
    /**
     * Holds the session for types 0 and 1; type 2 replaces it with the id list before suspending.
     */
    public Object payload;

    public SessionCheckContinuation(OnboardingRequest request, BcnMuseOnboardingCoordinator coordinator, HatchSession session, CoroutineContinuation continuation, int i, long j) {
        super(2, continuation);
        this.$type = i;
        this.owner = coordinator;
        this.amount = j;
        this.payload = session;
        this.source = request;
    }

    /**
     * amount starts at 0 and payload at null; type 2 fills both in before it suspends.
     */
    public SessionCheckContinuation(AbstractInsertionRuleFour state, DataSource dataSource, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$type = 2;
        this.source = state;
        this.owner = dataSource;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch(this.$type) {
            case 0:
                // Types 0 and 1 copy the request, coordinator, session and amount unchanged, and
                // obj is ignored.
                return new SessionCheckContinuation(((OnboardingRequest)this.source), ((BcnMuseOnboardingCoordinator)this.owner), ((HatchSession)this.payload), continuation, 0, this.amount);
            case 1:
                return new SessionCheckContinuation(((OnboardingRequest)this.source), ((BcnMuseOnboardingCoordinator)this.owner), ((HatchSession)this.payload), continuation, 1, this.amount);
            default:
                return new SessionCheckContinuation(((AbstractInsertionRuleFour)this.source), ((DataSource)this.owner), continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((SessionCheckContinuation) KotlinOutlines.createLambda(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        int v = this.$type;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = this.label;
        if(v == 0) {
            if(state != 0) {
                ResultChecks.throwOnFailure(obj);
            }
            else {
                ResultChecks.throwOnFailure(obj);
                this.label = 1;
                // 15000 ms is a 15-second grace period before the session is checked.
                if(DelayHelper.delay(this, 15000L) == suspended) {
                    return suspended;
                }
            }
            BcnMuseOnboardingCoordinator coordinator = (BcnMuseOnboardingCoordinator)this.owner;
            long j = this.amount;
            if(BcnMuseOnboardingCoordinator.isWithinWindow(coordinator, j)) {
                HatchSession session = (HatchSession)this.payload;
                OnboardingRequest request = (OnboardingRequest)this.source;
                // Disconnects only if the session still checks out for this request and the
                // coordinator's active request has changed in the meantime.
                if(BcnMuseOnboardingCoordinator.isSessionValid(request, coordinator, session) && coordinator.activeRequest != request) {
                    BcnMuseOnboardingCoordinator.setOnboardingState(coordinator, null, OnboardingState.DISCONNECTED, j);
                }
            }
            return Unit.INSTANCE;
        }
        if(v == 1) {
            if(state != 0) {
                try {
                    ResultChecks.throwOnFailure(obj);
                }
                catch(CancellationException e) {
                    // CancellationException extends IllegalStateException, so it must be rethrown
                    // here or the Exception handler would swallow cancellation.
                    throw e;
                }
                catch(Exception e) {
                    // Failures other than cancellation are ignored.
                }
            }
            else {
                ResultChecks.throwOnFailure(obj);
                BcnMuseOnboardingCoordinator coordinator = (BcnMuseOnboardingCoordinator)this.owner;
                if(BcnMuseOnboardingCoordinator.isWithinWindow(coordinator, this.amount)) {
                    HatchSession session = (HatchSession)this.payload;
                    // If the attach is refused, the body ends without waiting.
                    if(coordinator.tryAttach(((OnboardingRequest)this.source), session)) {
                        try {
                            BcnMuseOnboardingReadiness readiness = coordinator.readiness;
                            this.label = 1;
                            if(readiness.awaitReady(true, this) == suspended) {
                                return suspended;
                            }
                        }
                        catch(CancellationException e) {
                            throw e;
                        }
                        catch(Exception e) {
                            // Failures other than cancellation are ignored.
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        long changed;
        List list;
        // Any non-cancellation failure, from the repository call or from handling its reply,
        // breaks out of this block to the generic error handling after it.
        recover: {
            if(state != 0) {
                // Restores the list and count that were saved before the repository call
                // suspended.
                changed = this.amount;
                list = (List)this.payload;
                try {
                    ResultChecks.throwOnFailure(obj);
                }
                catch(CancellationException e) {
                    throw e;
                }
                catch(Exception e) {
                    break recover;
                }
            }
            else {
                ResultChecks.throwOnFailure(obj);
                List items = ((ReorderState)(AbstractInsertionRuleFour)this.source).items;
                ArrayList ids = CollectionHelpers.newArrayListFor(items);
                list = ids;
                for(ReorderItem item: (List<ReorderItem>)items) {
                    ids.add(item.id);
                }
                DataSource dataSource = (DataSource)this.owner;
                ArrayList pairs = ListUtils5.zipPairs(dataSource.originalIds, list);
                // Counts the positions whose episode differs from the original order.
                int count = 0;
                // pairs is an ArrayList, so only an empty list skips the loop and leaves the count
                // at 0.
                if(!(pairs instanceof Collection) || !pairs.isEmpty()) {
                    Iterator iterator = pairs.iterator();
                    while(iterator.hasNext()) {
                        Pair2 pair = CollectionOutlines.nextPair(iterator);
                        // For example, an original order a,b,c against a new order b,a,c gives 2.
                        // The negative check throws if the count overflows past Integer.MAX_VALUE.
                        if(!Checks.areEqual(pair.first, pair.second) && ++count < 0) {
                            CountChecks.throwCountOverflow();
                            throw ErrorHelpers.createAndThrow();
                        }
                    }
                }
                changed = count;
                try {
                    ShortDramaSeriesReorderEpisodesRepository repository = dataSource.repository;
                    String s = dataSource.seriesId;
                    int index = dataSource.index;
                    // Saves the list and count into fields so they survive the suspension; label 1
                    // marks the resume point.
                    this.payload = list;
                    this.amount = changed;
                    this.label = 1;
                    result = repository.reorderEpisodes(s, list, this, index);
                    if(result == suspended) {
                        return suspended;
                    }
                }
                catch(CancellationException e) {
                    throw e;
                }
                catch(Exception e) {
                    break recover;
                }
            }
            try {
                AbstractInsertionRuleThree response = (AbstractInsertionRuleThree)result;
                if(response instanceof ReorderSuccess) {
                    DataSource dataSource = (DataSource)this.owner;
                    DataSource.logReorder(ReorderOutcome.SUCCESS, null, dataSource, list.size(), changed);
                    EventChannel events = dataSource.events;
                    ReorderCompletedEvent event = new ReorderCompletedEvent();
                    event.completed = true;
                    // The volatile write orders the write to completed before the event is sent.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    events.send(event);
                    return Unit.INSTANCE;
                }
                // Only success and validation failure are expected; any other reply type is
                // rejected.
                if(!(response instanceof ReorderValidationFailure)) {
                    throw KotlinOutlines.noWhenBranchMatched();
                }
                DataSource dataSource = (DataSource)this.owner;
                long size = list.size();
                DataSource.logReorder(ReorderOutcome.VALIDATION_ERROR, ErrorCategory.OTHER, dataSource, size, changed);
                MutableStateHolder uiState = dataSource.uiState;
                Object value = uiState.getValue();
                if(value instanceof ReorderState) {
                    ReorderState reorderState = (ReorderState)value;
                    String message = ((ReorderValidationFailure)response).message;
                    // Without a server message, the fixed string resource is shown; with one, the
                    // message is shown and the resource id is null. Editing is switched off in
                    // both cases.
                    uiState.publish(ReorderState.of((message == null ? CollectionOutlines.boxInt(2131969543) : null), message, reorderState.items, false, reorderState.editable));
                }
                return Unit.INSTANCE;
            }
            catch(CancellationException e) {
                throw e;
            }
            catch(Exception e) {
                // Handled below like a validation error.
            }
        }
        // Reached after any non-cancellation failure. It is logged as a validation error, and the
        // state gets the fixed resource id while keeping the existing message and items.
        DataSource dataSource = (DataSource)this.owner;
        long size = list.size();
        DataSource.logReorder(ReorderOutcome.VALIDATION_ERROR, ErrorCategory.OTHER, dataSource, size, changed);
        MutableStateHolder uiState = dataSource.uiState;
        Object value = uiState.getValue();
        if(value instanceof ReorderState) {
            ReorderState reorderState = (ReorderState)value;
            Integer errorRes = CollectionOutlines.boxInt(2131969543);
            EpisodeList items = reorderState.items;
            boolean editable = reorderState.editable;
            uiState.publish(ReorderState.of(errorRes, reorderState.errorMessage, items, false, editable));
        }
        return Unit.INSTANCE;
    }
}
