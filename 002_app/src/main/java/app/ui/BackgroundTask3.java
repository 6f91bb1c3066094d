/*
 * Packs many small two-argument suspend lambdas into one class and picks the body by the integer
 * kind given at construction. create copies the captured objects into a fresh instance bound to a
 * new continuation, invoke builds that instance and starts it, and invokeSuspend runs the chosen
 * body as a resumable state machine. Each body keeps its resume point in state and its inputs in
 * firstArg and secondArg. Some bodies overwrite firstArg to carry a value across a suspension. A
 * body suspends by returning the COROUTINE_SUSPENDED marker and is later re-entered with the
 * result, which ResultUtils.throwOnFailure rethrows if it is a failure.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository;
import com.dalnera.barcelona.graphimport.data.InterstitialEligibilityCheckRepository;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.igxmeta.museinappreg.eligibility.MuseInAppRegEligibilityCache;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateApi;
import com.meta.casper.Casper;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body whose behaviour depends only on kind; the arity 2 passed to the superclass
 * matches the two-argument invoke.
 */
public final class BackgroundTask3 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine: 0 means the body has not yet suspended, and each body
     * sets a nonzero step just before a call that may suspend, so re-entry takes the resumed
     * branch.
     */
    public int state;
    /**
     * Selects which body create, invoke and invokeSuspend run; it is fixed for the life of the
     * instance.
     */
    public final int kind;
    /**
     * First captured input. Kinds 6 and 8 reuse it to hold the iterator or holder across a
     * suspension, and kind 3 receives it from create's argument, so the field is not final.
     */
    public Object firstArg;
    /**
     * Second captured input, in most kinds the object that owns the work, such as a repository,
     * store, registry or receiver.
     */
    public final Object secondArg;

    /**
     * Captures both inputs, for kinds that need firstArg from the start.
     */
    @NeverInline
    public BackgroundTask3(final Object firstArg, final Object secondArg, final ContinuationHandle continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Leaves firstArg null; used for kinds 3, 6 and 8, which fill it in later or use it only to
     * save a value while suspended.
     */
    @NeverInline
    public BackgroundTask3(final Object secondArg, final ContinuationHandle continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = secondArg;
    }

    /**
     * Builds the instance that will run for continuation. Most kinds copy both captured inputs and
     * their own kind, and any kind outside the listed cases is rebuilt as kind 14, which
     * invokeSuspend handles in its default branch. Only kind 3 uses the incoming firstArg
     * parameter.
     */
    @Override
    public final ContinuationHandle create(final Object firstArg, final ContinuationHandle continuation) {
        switch (this.kind) {
            default: {
                return new BackgroundTask3(this.firstArg, this.secondArg, continuation, 14);
            }
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                final Object firstArg2 = this.firstArg;
                final Object secondArg = this.secondArg;
                final int kind = this.kind;
                return new BackgroundTask3(firstArg2, secondArg, continuation, kind);
            }
            case 6:
            case 8: {
                // Kinds 6 and 8 start without firstArg because they use that field only for values
                // saved during the run; the conditional keeps the current kind, 6 or 8.
                return new BackgroundTask3(this.secondArg, continuation, ((this.kind != 6) ? 8 : 6));
            }
            case 3: {
                final BackgroundTask3 backgroundTask3 = new BackgroundTask3(this.secondArg, continuation, 3);
                // The argument passed to create becomes the PrefetchScope that the kind 3 body
                // reads from firstArg.
                backgroundTask3.firstArg = firstArg;
                return backgroundTask3;
            }
        }
    }

    /**
     * Starts a fresh run: o is the lambda's first argument and o2 the continuation, and the new
     * instance is resumed with Unit so that it enters at state 0.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // CollectionUtils4.invokeCreate receives the continuation, the argument and this
                // instance; its result is cast to this class and started.
                return ((BackgroundTask3) CollectionUtils4.invokeCreate(o2, o, this)).invokeSuspend(Unit.INSTANCE);
            }
            case 6:
            case 8: {
                // Kinds 6 and 8 ignore o and build their instance directly from secondArg and the
                // continuation cast from o2.
                return new BackgroundTask3(this.secondArg, (ContinuationHandle) o2, ((this.kind != 6) ? 8 : 6)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the body for kind. On first entry a body checks the incoming result, sets state and
     * makes a suspending call, returning the suspension marker if the call suspended and otherwise
     * carrying on with its value; on re-entry o holds that call's result. Bodies that catch
     * failures wrap both the first call and the resumed result, so an error is handled alike
     * whether or not the call suspended.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        SuspensionMarker coroutine_SUSPENDED;
        switch (this.kind) {
            // Kind 14 and any other unlisted kind: runs the CasperTask in firstArg through
            // Casper.runTask on the instance in secondArg, returning Unit once it completes.
            default: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state == 0) {
                    ResultUtils.throwOnFailure(o);
                    final Casper casper = (Casper) this.secondArg;
                    final CasperTask task = (CasperTask) this.firstArg;
                    this.state = 1;
                    if (Casper.runTask(casper, task, this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return Unit.INSTANCE;
                }
                // Resumed after runTask suspended; a failed result is rethrown here, otherwise the
                // run is done.
                ResultUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            // Kind 3 adds a listener pair to the holder's registry, gives it an initial state,
            // then suspends inside the prefetch scope.
            case 3: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final PrefetchScope prefetchScope = (PrefetchScope) this.firstArg;
                final DependencyHolder dependencyHolder = (DependencyHolder) this.secondArg;
                final DependencyPair dependencyPair = new DependencyPair(dependencyHolder, prefetchScope);
                final ReceiverRegistry registry = dependencyHolder.registry;
                // Adding the listener, registering the receiver and reading registry.state all
                // happen under registry.lock, so among callers that take the lock only the one
                // whose add makes the size 1 registers the receiver.
                synchronized (registry.lock) {
                    final AbstractCollection listeners = registry.listeners;
                    // add returns false for a pair already present, and then neither registration
                    // nor emission happens.
                    if (listeners.add(dependencyPair)) {
                        // the first listener starts the broadcast registration
                        if (listeners.size() == 1) {
                            // registry.state is refreshed only when the listener set goes from
                            // empty to one; later listeners read whatever value is stored by then.
                            registry.state = registry.computeState();
                            ErrorReporter4.ensureInitialized();
                            // The cast requires the registry to be a BroadcastReceiverRegistry;
                            // any other type throws ClassCastException here while the lock is
                            // held.
                            final BroadcastReceiverRegistry broadcastRegistry = (BroadcastReceiverRegistry) registry;
                            ErrorReporter4.ensureInitialized();
                            broadcastRegistry.context.registerReceiver(broadcastRegistry.receiver, broadcastRegistry.intentFilter());
                        }
                        final Object state = registry.state;
                        final DependencyHolder primaryDependency = dependencyPair.primaryDependency;
                        // Each newly added pair gets one emission: EmptyPrefetchState when
                        // isSuccess accepts the stored state, otherwise a CountState built from
                        // the holder's count().
                        final PrefetchState prefetchState = (CollectionUtils4.isSuccess(state) ? (PrefetchState) EmptyPrefetchState.INSTANCE : new CountState(primaryDependency.count()));
                        dependencyPair.secondaryDependency.emit(prefetchState);
                    }
                }
                // ScopedAwaiter.await suspends with a task holding the same pair and holder, so
                // the work it runs can reach the registration made above.
                final ScopedTask scopedTask = new ScopedTask(3, dependencyPair, dependencyHolder);
                this.state = 1;
                final Object await = ScopedAwaiter.await(this, scopedTask, prefetchScope);
                if (await == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            // Kind 5 optionally waits for the Cancellable7 in firstArg to be disposed, then calls
            // the Function1 in secondArg with this continuation.
            case 5: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                final int currentState = this.state;
                resumeStep: {
                    if (currentState == 0) {
                        ResultUtils.throwOnFailure(o);
                        final Cancellable7 cancellable7 = (Cancellable7) this.firstArg;
                        // A null firstArg skips the wait and goes straight to state 2.
                        if (cancellable7 != null) {
                            this.state = 1;
                            if (DisposableUtils2.awaitDisposal(this, cancellable7) == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                        }
                    }
                    else {
                        // Any state other than 0 and 1, in practice 2 after the function call
                        // suspended, only checks the result and returns Unit.
                        if (currentState != 1) {
                            break resumeStep;
                        }
                        // Resumed after awaitDisposal; falls through to the function call.
                        ResultUtils.throwOnFailure(o);
                    }
                    this.state = 2;
                    final Object invoke = ((Function1) this.secondArg).invoke(this);
                    if (invoke == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            // Kind 4 runs the SuspendFunction2 in firstArg and sends any failure, whether thrown
            // on start or delivered on resume, to EmptyResult3.fail instead of propagating it.
            case 4: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                Throwable failure;
                if (this.state != 0) {
                    try {
                        ResultUtils.throwOnFailure(o);
                        return Unit.INSTANCE;
                    }
                    catch (final Throwable t) {
                        failure = t;
                    }
                }
                else {
                    // A failed input at first entry is outside the try and propagates rather than
                    // reaching fail.
                    ResultUtils.throwOnFailure(o);
                    try {
                        final SuspendFunction2 function2 = (SuspendFunction2) this.firstArg;
                        final EmptyResult3 emptyResult3 = (EmptyResult3) this.secondArg;
                        // The function's first argument is a DispatchingFunction1 built over the
                        // same EmptyResult3 with the constant 5.
                        final DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(emptyResult3, 5);
                        this.state = 1;
                        if (function2.invoke(dispatchingFunction1, this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        return Unit.INSTANCE;
                    }
                    catch (final Throwable t) {
                        failure = t;
                    }
                }
                ((EmptyResult3) this.secondArg).fail(failure);
                return Unit.INSTANCE;
            }
            // Kind 2 runs the Function1 in firstArg inside a transaction on secondArg and returns
            // the transaction's own result rather than Unit.
            case 2: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state == 0) {
                    ResultUtils.throwOnFailure(o);
                    final ConversationSourceHolder conversationSourceHolder = (ConversationSourceHolder) this.secondArg;
                    final TransactionTask transactionTask = new TransactionTask(conversationSourceHolder, null, (Function1) this.firstArg, true, false);
                    this.state = 1;
                    final Object result = conversationSourceHolder.runInTransaction(this, transactionTask, false);
                    if (result == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return result;
                }
                else {
                    ResultUtils.throwOnFailure(o);
                    // On resume o is the transaction result, returned once throwOnFailure has
                    // confirmed it is not a failure.
                    return o;
                }
            }
            // Kind 13 executes the GraphQLQuery in firstArg with the API's queryExecutor and
            // returns the query result; a failure propagates to the caller.
            case 13: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state == 0) {
                    ResultUtils.throwOnFailure(o);
                    this.state = 1;
                    final Object result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(((CXPNoticeStateApi) this.secondArg).queryExecutor, (GraphQLQuery) this.firstArg, this);
                    if (result == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return result;
                }
                else {
                    ResultUtils.throwOnFailure(o);
                    return o;
                }
            }
            // Kind 11 lets the Function1 in firstArg work on the cache store's async editor, then
            // waits for the commit; an IOException from either step is logged and swallowed, while
            // other exceptions propagate.
            case 11: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                IOException failure;
                if (this.state != 0) {
                    try {
                        // lets the checked exception surfaced by the suspend call be caught here
                        if (false) {
                            throw (IOException) null;
                        }
                        ResultUtils.throwOnFailure(o);
                        return Unit.INSTANCE;
                    }
                    catch (final IOException ex) {
                        failure = ex;
                    }
                }
                else {
                    ResultUtils.throwOnFailure(o);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The function receives the async editor from the AdsFreeStateHolder in
                        // store and returns the editor whose commit is awaited.
                        final PreferenceEditor2 editor = (PreferenceEditor2) ((Function1) this.firstArg).invoke(((AdsFreeStateHolder) ((MuseInAppRegEligibilityCache) this.secondArg).store.getValue()).getAsyncEditor());
                        this.state = 1;
                        if (editor.awaitCommit(this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        return Unit.INSTANCE;
                    }
                    catch (final IOException ex) {
                        failure = ex;
                    }
                }
                // Reached only through an IOException caught in one of the two branches.
                Logger7.error("MuseInAppRegEligibilityCache", "Failed to persist cached eligibility", failure);
                return Unit.INSTANCE;
            }
            // Kind 8 asks the interstitial eligibility repository for a Boolean and applies it to
            // the EligibilityHolder in secondArg.
            case 8: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    // After a suspension the holder is read back from firstArg, where it was saved
                    // before the call.
                    final EligibilityHolder eligibilityHolder2 = (EligibilityHolder) this.firstArg;
                    ResultUtils.throwOnFailure(o);
                    EligibilityHolder.apply(eligibilityHolder2, (Boolean) o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final EligibilityHolder eligibilityHolder = (EligibilityHolder) this.secondArg;
                final InterstitialEligibilityCheckRepository repository = eligibilityHolder.eligibilityRepository;
                // Saved in a field because locals do not survive the body suspending and being
                // re-entered.
                this.firstArg = eligibilityHolder;
                this.state = 1;
                final Object eligible = repository.checkEligibility(this);
                if (eligible == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                // Reached when checkEligibility returned without suspending; the same apply runs
                // as in the resumed branch.
                EligibilityHolder.apply(eligibilityHolder, (Boolean) eligible);
                return Unit.INSTANCE;
            }
            // Kind 10 emits Unit into the repository's feedsFlow, passing a CoroutineTask2 built
            // from the token in firstArg and the repository.
            case 10: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state == 0) {
                    ResultUtils.throwOnFailure(o);
                    final YourFeedsRepository yourFeedsRepository = (YourFeedsRepository) this.secondArg;
                    final Flow3 flow3 = yourFeedsRepository.feedsFlow;
                    final Object operationSessionToken = this.firstArg;
                    final CoroutineTask2 coroutineTask2 = new CoroutineTask2(operationSessionToken, yourFeedsRepository, null, 2);
                    this.state = 1;
                    final Object emit = flow3.emit(Unit.INSTANCE, this, coroutineTask2);
                    if (emit == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    return Unit.INSTANCE;
                }
                else {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
            }
            // Kind 1 updates the Glance widget provided by the receiver in secondArg. Cancellation
            // is swallowed silently, and any other failure, including one delivered on resume, is
            // logged and swallowed.
            case 1: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    try {
                        ResultUtils.throwOnFailure(o);
                        return Unit.INSTANCE;
                    }
                    catch (final CancellationException ex) {
                        // cancellation ends the update without logging
                        return Unit.INSTANCE;
                    }
                    catch (final Throwable t) {
                        Log.e(StringTable.getString(809), StringTable.getString(801), t);
                        return Unit.INSTANCE;
                    }
                }
                ResultUtils.throwOnFailure(o);
                final Context context = (Context) this.firstArg;
                final GlanceAppWidgetReceiver glanceAppWidgetReceiver = (GlanceAppWidgetReceiver) this.secondArg;
                try {
                    // A new GlanceAppWidgetManager is created for each run from the context in
                    // firstArg.
                    final GlanceAppWidgetManager glanceAppWidgetManager = new GlanceAppWidgetManager(context);
                    final GlanceAppWidget glanceAppWidget = glanceAppWidgetReceiver.getGlanceAppWidget();
                    this.state = 1;
                    // getCanonicalName returns null for local and anonymous classes, so a receiver
                    // or widget declared that way cannot be named and the update ends in an
                    // IllegalArgumentException, which the catch below logs.
                    final String canonicalName = glanceAppWidgetReceiver.getClass().getCanonicalName();
                    final IllegalArgumentException illegalArgument;
                    if (canonicalName != null) {
                        final String canonicalName2 = glanceAppWidget.getClass().getCanonicalName();
                        if (canonicalName2 != null) {
                            // The update is keyed by the receiver and widget class names, passed
                            // to ClipPosterCoroutine together with a null and the constant 0.
                            if (((StaticProcessCache) glanceAppWidgetManager.A01.getValue()).update(this, new ClipPosterCoroutine(canonicalName, canonicalName2, null, 0)) == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                            return Unit.INSTANCE;
                        }
                        // The receiver had a canonical name but the widget did not.
                        illegalArgument = CollectionUtils4.illegalArgument("no provider name");
                    }
                    else {
                        illegalArgument = CollectionUtils4.illegalArgument("no receiver name");
                    }
                    throw illegalArgument;
                }
                catch (final CancellationException ex) {
                    return Unit.INSTANCE;
                }
                catch (final Throwable t) {
                    Log.e(StringTable.getString(809), StringTable.getString(801), t);
                    return Unit.INSTANCE;
                }
            }
            // Kind 0 collects the AppStateFlow in firstArg with an EffectCollector over secondArg;
            // collect is not meant to finish, so returning from it, at once or on resume, throws
            // IllegalStateFailure.
            case 0: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state == 0) {
                    ResultUtils.throwOnFailure(o);
                    final AppStateFlow appState = (AppStateFlow) this.firstArg;
                    final EffectCollector effectCollector = new EffectCollector(this.secondArg, 1);
                    this.state = 1;
                    if (appState.collect(effectCollector, this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }
                else {
                    ResultUtils.throwOnFailure(o);
                }
                throw new IllegalStateFailure(0);
            }
            // Kind 6 drains the repository's trendWrites. It runs each Function1, logs an ordinary
            // exception as a warning and moves on, and lowers pendingWriteCount once per write,
            // whether the write succeeded, threw or was cancelled.
            case 6: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                final int currentState = this.state;
                TrendWriteIterator iterator;
                Exception writeFailure = null;
                Object hasNext = o;
                int step;
                Throwable failure;
                failed: {
                    // State 0 starts a fresh iteration; states 1 and 2 take the iterator back from
                    // firstArg, where it was saved before suspending.
                    if (currentState == 0) {
                        ResultUtils.throwOnFailure(o);
                        iterator = ((CommunityTrendsTickerRepository) this.secondArg).trendWrites.iterator();
                        step = 0;
                    }
                    else if (currentState == 1) {
                        iterator = (TrendWriteIterator) this.firstArg;
                        ResultUtils.throwOnFailure(o);
                        step = 1;
                    }
                    else {
                        iterator = (TrendWriteIterator) this.firstArg;
                        // State 2 is the resume from a write. Success goes to the decrement in
                        // step 3, an ordinary Exception is logged first in step 2, and
                        // cancellation or any other Throwable leaves through the failure path.
                        try {
                            ResultUtils.throwOnFailure(o);
                            step = 3;
                        }
                        catch (final CancellationException ex) {
                            failure = ex;
                            break failed;
                        }
                        catch (final Exception ex) {
                            writeFailure = ex;
                            step = 2;
                        }
                        catch (final Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    // Step 0 asks for the next element, 1 runs it, 2 logs a failed write, and 3
                    // (the default) records one finished write and returns to 0. With two writes
                    // where the second throws IOException the steps are 0,1,3,0,1,2,3,0; then
                    // hasNext is rejected, Unit is returned and the count has dropped by two.
                    while (true) {
                        switch (step) {
                            case 0: {
                                this.firstArg = iterator;
                                this.state = 1;
                                hasNext = iterator.hasNext(this);
                                if (hasNext == coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED;
                                }
                                step = 1;
                                continue;
                            }
                            case 1: {
                                // Iteration ends when isSuccess rejects the hasNext result,
                                // whether that value came back at once or on resume.
                                if (!CollectionUtils4.isSuccess(hasNext)) {
                                    return Unit.INSTANCE;
                                }
                                // The element is cast to Function1 before the write runs.
                                final Function1 write = (Function1) iterator.next();
                                try {
                                    this.firstArg = iterator;
                                    this.state = 2;
                                    if (write.invoke(this) == coroutine_SUSPENDED) {
                                        return coroutine_SUSPENDED;
                                    }
                                    step = 3;
                                }
                                catch (final CancellationException ex) {
                                    failure = ex;
                                    break failed;
                                }
                                catch (final Exception ex) {
                                    writeFailure = ex;
                                    step = 2;
                                }
                                catch (final Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                continue;
                            }
                            case 2: {
                                try {
                                    Logger7.warn("CommunityTrendsTicker", "Trend interest write threw", writeFailure);
                                    step = 3;
                                }
                                catch (final Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                continue;
                            }
                            default: {
                                // one pending write finished
                                final CommunityTrendsTickerRepository repository = (CommunityTrendsTickerRepository) this.secondArg;
                                final AtomicIntState pendingWriteCount = repository.pendingWriteCount;
                                Object value;
                                // Retries until compare-and-set succeeds, so concurrent decrements
                                // are not lost: a count of 3 read here becomes 2, and if another
                                // thread changed it first the loop reads again.
                                while (!pendingWriteCount.compareAndSet(value = pendingWriteCount.getValue(), ((Number) value).intValue() - 1)) {}
                                // Called after every decrement, on both the success path and the
                                // failure path below.
                                CommunityTrendsTickerRepository.onPendingWritesChanged(repository);
                                step = 0;
                                continue;
                            }
                        }
                    }
                }
                // Failure path: the write that was running still counts as finished, so the
                // counter drops once before the failure is rethrown unchanged.
                final CommunityTrendsTickerRepository repository = (CommunityTrendsTickerRepository) this.secondArg;
                final AtomicIntState pendingWriteCount = repository.pendingWriteCount;
                Object value;
                while (!pendingWriteCount.compareAndSet(value = pendingWriteCount.getValue(), ((Number) value).intValue() - 1)) {}
                CommunityTrendsTickerRepository.onPendingWritesChanged(repository);
                // rethrow lets a checked Throwable leave this method unwrapped; the throw keyword
                // only satisfies the compiler.
                throw rethrow(failure);
            }
            // Kind 7 collects a derived state built from the Function0 in secondArg into the
            // LoadingFlag in firstArg, and clears loading on every exit: normal completion,
            // failure on resume, or failure while starting.
            case 7: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                if (this.state != 0) {
                    try {
                        ResultUtils.throwOnFailure(o);
                    }
                    catch (final Throwable t) {
                        ((LoadingFlag) this.firstArg).loading = false;
                        // The failure is rethrown after the flag is cleared, so clearing never
                        // hides it.
                        throw t;
                    }
                }
                else {
                    ResultUtils.throwOnFailure(o);
                    try {
                        final Flow5 derivedState = StateHelpers.createDerivedState((Function0) this.secondArg);
                        final LoadingFlag loadingFlag = (LoadingFlag) this.firstArg;
                        // The EffectCollector wraps the flag with the constant 27.
                        final EffectCollector effectCollector2 = new EffectCollector(loadingFlag, 27);
                        this.state = 1;
                        if (derivedState.collect(effectCollector2, this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                    }
                    catch (final Throwable t) {
                        ((LoadingFlag) this.firstArg).loading = false;
                        throw t;
                    }
                }
                ((LoadingFlag) this.firstArg).loading = false;
                return Unit.INSTANCE;
            }
            // Kind 9 preloads the ExpiryFont in secondArg through a font resolver built for the
            // context in firstArg; any Exception is swallowed, and only those that are not
            // CancellationException are logged.
            case 9: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                Exception failure;
                if (this.state != 0) {
                    try {
                        ResultUtils.throwOnFailure(o);
                        return Unit.INSTANCE;
                    }
                    catch (final Exception ex) {
                        failure = ex;
                    }
                }
                else {
                    // A failed input at first entry is outside the try and propagates.
                    ResultUtils.throwOnFailure(o);
                    try {
                        final Context context = (Context) this.firstArg;
                        JSRuntimeLocationProviderRegisterModule.checkNotNull(context);
                        final AndroidFontLoader androidFontLoader = new AndroidFontLoader(context);
                        // The resolver combines an AndroidFontLoader for the context with the
                        // weight adjustment read from that context.
                        final int fontWeightAdjustment = SdkVersionHelper.getFontWeightAdjustment(context);
                        final FontFamilyResolverImpl fontFamilyResolverImpl = new FontFamilyResolverImpl(androidFontLoader, new FontWeightAdjustment(fontWeightAdjustment));
                        final ExpiryFont expiryFont = (ExpiryFont) this.secondArg;
                        this.state = 1;
                        if (fontFamilyResolverImpl.A01(expiryFont, this) == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                        return Unit.INSTANCE;
                    }
                    catch (final Exception ex) {
                        failure = ex;
                    }
                }
                // A CancellationException is neither logged nor rethrown; the body returns Unit in
                // both cases.
                if (!(failure instanceof CancellationException)) {
                    DefaultLogger.INSTANCE.logErrorThrowable("TdsFontPreloader", failure);
                }
                return Unit.INSTANCE;
            }
            // Kind 12 clears the store named by the PersonalizationKey in firstArg and then
            // deletes its backing storage, using a synchronous preferences file for mode ordinal 0
            // and an async store for ordinal 1, as the key's modeSelector picks for the session.
            case 12: {
                coroutine_SUSPENDED = SuspensionMarker.COROUTINE_SUSPENDED;
                clearStore: {
                    if (this.state != 0) {
                        try {
                            // lets the checked exception surfaced by the suspend call be caught here
                            if (false) {
                                throw (WrappedIoException) null;
                            }
                            ResultUtils.throwOnFailure(o);
                            break clearStore;
                        }
                        catch (final WrappedIoException ex) {
                            // A clear that failed on resume is logged, and the deletion below
                            // still runs.
                            Logger7.error("UserSharedPreferences", StringUtils2.concat("Failed to clear datastore during logout: ", ((PersonalizationKey) this.firstArg).name()), ex);
                        }
                    }
                    else {
                        ResultUtils.throwOnFailure(o);
                        final PersonalizationKey personalizationKey = (PersonalizationKey) this.firstArg;
                        final SearchStoreManager storeManager = (SearchStoreManager) this.secondArg;
                        // Any ordinal other than 0 or 1 is treated as unreachable and throws.
                        final int ordinal = ((StorageMode) personalizationKey.modeSelector.invoke(storeManager.session)).ordinal();
                        if (ordinal == 0) {
                            final PrefsEditor3 edit = storeManager.preferences(personalizationKey).getEditor();
                            // Synchronous path: clear and commit complete without suspending, then
                            // control falls to the deletion.
                            edit.clear();
                            edit.commit();
                        }
                        else {
                            if (ordinal != 1) {
                                throw CollectionUtils4.unreachable();
                            }
                            try {
                                if (false) {
                                    throw (WrappedIoException) null;
                                }
                                final PreferenceEditor2 async = storeManager.asyncPreferences(personalizationKey, null).getAsyncEditor();
                                // discard() is called on the async editor and awaitCommit waits
                                // for it; on resume, state 1 enters the branch above and then
                                // reaches the deletion.
                                async.discard();
                                this.state = 1;
                                if (async.awaitCommit(this) == coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED;
                                }
                                break clearStore;
                            }
                            catch (final WrappedIoException ex) {
                                Logger7.error("UserSharedPreferences", StringUtils2.concat("Failed to clear datastore during logout: ", ((PersonalizationKey) this.firstArg).name()), ex);
                            }
                        }
                    }
                }
                // Runs after the clear in every case that does not throw; modeSelector is
                // evaluated again with the current session, since locals from before a suspension
                // are gone.
                final PersonalizationKey personalizationKey2 = (PersonalizationKey) this.firstArg;
                final UserSession session = ((SearchStoreManager) this.secondArg).session;
                final Context context2 = AppContextProvider.getContext();
                final int ordinal2 = ((StorageMode) personalizationKey2.modeSelector.invoke(session)).ordinal();
                if (ordinal2 == 0) {
                    // Ordinal 0 deletes the preferences file named by prefsName for the session.
                    context2.deleteSharedPreferences(personalizationKey2.prefsName(session));
                    return Unit.INSTANCE;
                }
                if (ordinal2 == 1) {
                    // Ordinal 1 opens the store under the same name and deletes it.
                    CacheConfigReader.open(context2, personalizationKey2.prefsName(session)).delete();
                    return Unit.INSTANCE;
                }
                throw CollectionUtils4.unreachable();
            }
        }
    }

    /**
     * Throws e as an unchecked T, so a checked Throwable passes through without being declared or
     * wrapped. It never returns; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
