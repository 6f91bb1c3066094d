/*
 * Drives a connect sequence as a coroutine body with three resume points. Label 1 resumes after
 * the source store is awaited, label 2 after both launched jobs finish, and label 3 after the
 * capture job's own result is awaited. The coroutine scope given to create is kept in the scope
 * field, so the capture job can be launched in it after the first resumption. The connect body
 * runs in the session's scope instead. The loading state is set to true on both the report-only
 * path and the full path, but on the full path only after both handles are done.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

// Awaits the source store first. If the state flag is empty, only the report is sent;
// otherwise the capture and the connect body are launched, both handles are awaited
// together, and finally the capture result is awaited.
public final class ConnectRetryContinuation extends SuspendLambda2
        implements SuspendFunction2 {

    public int label;
    public Object pendingResult;
    public Object scope;
    public final EmptyResult3 sourceStore;     // awaited before anything else
    public final EmptyResult3 stateFlag;       // when empty, only the report is sent
    public final Reporter reporter;
    public final Config config;
    public final int requestId;         // passed into the reported message
    public final EmptyResult3 loadingState; // set to true when finished
    public final Session session; // holds the scope the connect body runs in

    public ConnectRetryContinuation(Reporter reporter, Continuation continuation,
                             EmptyResult3 sourceStore, EmptyResult3 stateFlag, EmptyResult3 loadingState,
                             Config config, Session session,
                             int requestId) {
        super(2, continuation);
        this.sourceStore = sourceStore;
        this.stateFlag = stateFlag;
        this.reporter = reporter;
        this.config = config;
        this.requestId = requestId;
        this.loadingState = loadingState;
        this.session = session;
    }

    /**
     * Copies every captured value into a new instance and stores obj, the coroutine scope, in the
     * scope field that invokeSuspend reads on each entry.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmptyResult3 emptyResult3 = this.sourceStore;
        EmptyResult3 emptyResult32 = this.stateFlag;
        Reporter acVar = this.reporter;
        Config config = this.config;
        int i = this.requestId;
        EmptyResult3 emptyResult33 = this.loadingState;
        Session session = this.session;
        ConnectRetryContinuation connectRetryContinuation = new ConnectRetryContinuation(acVar, continuation, emptyResult3, emptyResult32, emptyResult33, config, session, i);
        connectRetryContinuation.scope = obj;
        return connectRetryContinuation;
    }

    /**
     * Takes the instance returned by ComposerUtils.createContinuation, casts it to this class, and
     * runs it from the start with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectRetryContinuation) ComposerUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The scope is read on every entry. It is non-null only on the first run and after label
        // 1, because it is cleared before the later suspensions.
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ContentRef3 showNow;
        resumed: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Label 3: the awaited capture result arrives as obj and is returned as
                        // this body's own result.
                        ResultKt.throwOnFailure(obj);
                        return obj;
                    }
                    // Label 2: the capture job handle is restored from pendingResult, the only
                    // state the final await needs.
                    showNow = (ContentRef3) this.pendingResult;
                    ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                ContentFetcher sourceFetcher = this.sourceStore;
                // The scope is saved before suspending because the local is lost. It is needed
                // after resumption to launch the capture job.
                this.scope = coroutineScopeHolder;
                this.label = 1;
                if (sourceFetcher.awaitResult(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            EmptyResult3 emptyResult3 = this.stateFlag;
            // An empty state flag ends the body with a null result. Before that, one report is
            // sent, built from the request id, the config label and two table strings, and nothing
            // is launched.
            if (emptyResult3.isEmpty()) {
                Reporter reporterRef = reporter;
                String sessionId = config.label;
                reporterRef.report(StringUtils.format(requestId, sessionId, StringTable3.lookupString(489), StringTable2.getString(278)));
                this.loadingState.setLoading(true);
                return null;
            }
            Session sessionRef = this.session;
            Config configRef = this.config;
            Reporter reporterRef2 = this.reporter;
            int requestIdRef = this.requestId;
            // The capture job receives the state flag and is launched in this coroutine's scope.
            // Its handle is kept for the final await.
            CaptureCoroutine capture = new CaptureCoroutine(reporterRef2, null, emptyResult3, configRef, sessionRef, requestIdRef);
            LaunchContext launchContext = LaunchContext.DEFAULT;
            LaunchedJob deferred = CoroutineLauncher.launch(launchContext, capture, coroutineScopeHolder);
            showNow = deferred;
            CoroutineScopeHolder coroutineScopeHolder2 = sessionRef.scope;
            // The connect body is launched in the session's scope, so its lifetime follows that
            // scope rather than this coroutine.
            ContentFetcher contentFetcher = CoroutineLauncher.launch(launchContext, new ConnectBody(configRef, null, 2), coroutineScopeHolder2);
            AtomicReferenceFieldUpdater updater = ResultCollector2.updater;
            ScopeContext context = getContext();
            // Both handles are registered with one collector built on the current context. The
            // await below suspends until the collector completes.
            ResultCollector2 collector = new ResultCollector2(context);
            ResultHandle handle = deferred.getHandle();
            collector.add(new HatchActionContinuation(57, null), handle);
            ResultHandle handle2 = contentFetcher.getHandle();
            collector.add(new HatchActionContinuation(58, null), handle2);
            // Nothing after this point reads the scope, so it is cleared. The capture handle is
            // parked in pendingResult so it survives the suspension.
            this.scope = null;
            this.pendingResult = showNow;
            this.label = 2;
            if (ResultCollector2.await(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The fields are cleared before the final await, since the label 3 branch reads none of
        // them.
        loadingState.setLoading(true);
        this.scope = null;
        this.pendingResult = null;
        this.label = 3;
        // If the capture result is already available it is returned directly. Otherwise the
        // suspension marker is returned and the value comes back through label 3.
        Object awaitResult = ((ContentFetcher) showNow).awaitResult(this);
        if (awaitResult != coroutineSingletons) {
            return awaitResult;
        }
        return coroutineSingletons;
    }
}
