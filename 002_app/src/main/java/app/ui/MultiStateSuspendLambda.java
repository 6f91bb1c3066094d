/*
 * Implements seven small suspendable three-argument lambdas in one class, with kind choosing which
 * body runs. Callers go through invoke, which copies the captured value into a fresh instance,
 * puts the first two arguments in the arg fields, treats the third as the continuation, and starts
 * invokeSuspend with Unit. Each body is a two-step state machine. With label 0 it starts one
 * suspending call (emitting a whole flow, a song search, a bug-report launch, or a single emit)
 * and sets label to 1. A COROUTINE_SUSPENDED marker is passed up, and a later resume with label 1
 * only checks the result for failure and finishes.
 */
package app.ui;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseSongSearch;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseSongSearch$Companion;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher;
import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each instance runs one body; its captured value is fixed at construction, while invoke supplies
 * the per-call arguments.
 */
public final class MultiStateSuspendLambda extends SuspendLambda2 implements Function3 {
    public final int kind; // selects which lambda body runs
    /**
     * Meaning depends on kind: arg1 holds the session or launch parameters for kinds 1, 2, 3 and 6
     * and the emitter for kinds 0, 4 and 5; arg2 and arg3 hold call arguments or a captured value,
     * as set up by invoke.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public int label; // coroutine state-machine label
    
    /**
     * Only constructor for kind 4, which captures nothing; both working values come from invoke.
     */
    public MultiStateSuspendLambda(TaskContinuation cont) {
        super(3, cont);
        this.kind = 4;
    }
    
    /**
     * invoke uses this for kinds 0 and 5, which capture one untyped value in arg3.
     */
    public MultiStateSuspendLambda(Object obj, TaskContinuation cont, int kind) {
        super(3, cont);
        this.kind = kind;
        this.arg3 = obj;
    }
    
    /**
     * invoke uses this for kinds 1, 2 and 6, keeping the session in arg1.
     */
    public MultiStateSuspendLambda(UserSession obj, TaskContinuation cont, int kind) {
        super(3, cont);
        this.kind = kind;
        this.arg1 = obj;
    }
    
    /**
     * Kind 3 only: captures the launch parameters and the launcher, and the bug report arrives
     * later through invoke.
     */
    public MultiStateSuspendLambda(LauncherParams obj1, BugReportLauncher obj2, TaskContinuation cont) {
        super(3, cont);
        this.kind = 3;
        this.arg3 = obj2;
        this.arg1 = obj1;
    }
    
    /**
     * Never runs a body on this instance; it builds a new one of the same kind so each call has
     * its own label and arguments, and p3 must be the continuation. For example, with kind 1,
     * invoke(query, text, cont) gives a copy with the captured session in arg1, query in arg2 and
     * text in arg3.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MultiStateSuspendLambda sLambdaObj;
        switch(this.kind) {
            case 0:
                TaskContinuation cont0 = (TaskContinuation) p3;
                Object obj0 = this.arg3;
                sLambdaObj = new MultiStateSuspendLambda(obj0, cont0 ,0);
                sLambdaObj.arg1 = p1;
                sLambdaObj.arg2 = p2;
                break;
            case 1:
                TaskContinuation cont1 = (TaskContinuation) p3;
                UserSession obj1 = (UserSession) this.arg1;
                sLambdaObj = new MultiStateSuspendLambda(obj1, cont1 ,1);
                sLambdaObj.arg2 = p1;
                sLambdaObj.arg3 = p2;
                break;
            case 2:
                TaskContinuation cont2 = (TaskContinuation) p3;
                UserSession obj2 = (UserSession) this.arg1;
                sLambdaObj = new MultiStateSuspendLambda(obj2, cont2 ,2);
                sLambdaObj.arg2 = p1;
                sLambdaObj.arg3 = p2;
                break;
            case 3:
                TaskContinuation cont3 = (TaskContinuation) p3;
                BugReportLauncher obj4 = (BugReportLauncher)this.arg3;
                LauncherParams obj3 = (LauncherParams)this.arg1;
                sLambdaObj = new MultiStateSuspendLambda(obj3, obj4 ,cont3);
                sLambdaObj.arg2 = p1;
                break;
            case 4:
                TaskContinuation cont4 = (TaskContinuation) p3;
                sLambdaObj = new MultiStateSuspendLambda(cont4);
                sLambdaObj.arg1 = p1;
                sLambdaObj.arg2 = p2;
                break;
            case 5:
                TaskContinuation cont5 = (TaskContinuation) p3;
                Object obj5 = this.arg3;
                sLambdaObj = new MultiStateSuspendLambda(obj5, cont5 ,5);
                sLambdaObj.arg1 = p1;
                sLambdaObj.arg2 = p2;
                break;
            // Covers kind 6 and any other kind value, which is rebuilt as kind 6.
            default:
                TaskContinuation cont6 = (TaskContinuation) p3;
                UserSession obj6 = (UserSession)this.arg1;
                sLambdaObj = new MultiStateSuspendLambda(obj6, cont6 ,6);
                sLambdaObj.arg2 = p1;
                sLambdaObj.arg3 = p2;
                break;
        }
        // The copy starts with label 0 so the first step runs, and a COROUTINE_SUSPENDED return
        // goes straight back to the caller.
        return sLambdaObj.invokeSuspend(Unit.INSTANCE);
    }
    
    /**
     * Called first from invoke and again on resume; label 0 means the first step, anything else
     * means the suspending call has finished and result holds its outcome or failure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker enum3;
        Object obj = null;
        String stringArg;
        BugReport bugReport;
        BugReportLauncher bugReportLauncher;
        
        switch(this.kind) {
            
            case 0:
                Emitter emitter = (Emitter) this.arg1;
                enum3 = CoroutineMarker.COROUTINE_SUSPENDED;
                // Resumed after emitAll: only rethrows a failure, then finishes with Unit.
                if(label != 0) {
                    ResultUtils.throwOnFailure(result);
                    result = Unit.INSTANCE;
                }
                else
                {
                    ResultUtils.throwOnFailure(result);
                    // obj is still null here, so the holder is built with a null value.
                    FlowSource flow = new DelayedFlowHolder(obj, 7);
                    // Clearing both fields means the suspended instance no longer holds the
                    // emitter or the second argument.
                    this.arg1 = obj;
                    this.arg2 = obj;
                    this.label = 1;
                    // Forwards every item of the flow to the emitter and suspends until the flow
                    // completes.
                    result = CoroutineRunner2.emitAll(this, flow, emitter);
                    if(result == enum3) {
                        return enum3;
                    }
                    result = Unit.INSTANCE;
                }
                break;
            case 1:
                Object searchInput = this.arg2;
                stringArg = (String) this.arg3;
                enum3 = CoroutineMarker.COROUTINE_SUSPENDED;
                if(label != 0) {
                    ResultUtils.throwOnFailure(result);
                    // On resume the value produced by withContext is returned as the lambda's
                    // result.
                    return result;
                }
                else{
                    ResultUtils.throwOnFailure(result);
                    UserSession userSession = (UserSession) this.arg1;
                    // A new client is made on each run, bound to the captured session.
                    SongSearchClient songSearchClient = new SongSearchClient(userSession);
                    BackgroundJob backgroundJob = new BackgroundJob(songSearchClient, searchInput, stringArg, null, 1);
                    
                    this.arg2 = obj;
                    this.arg3 = obj;
                    this.label = 1;
                    // The constant is only passed to contextFor, whose context is used to run the
                    // job.
                    int dispatcherId = 1907097544;
                    result = CoroutineLauncher.withContext(this, songSearchClient.dispatchers.contextFor(dispatcherId), backgroundJob);
                    if(result == enum3)
                        return enum3;
                    return result;
                }
            case 2:
                String strArg1 = (String) this.arg2;
                String strArg2 = (String) this.arg3;
                enum3 = CoroutineMarker.COROUTINE_SUSPENDED;
                if(label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                else
                {
                    ResultUtils.throwOnFailure(result);
                    BcnMuseSongSearch$Companion companion = BcnMuseSongSearch.Companion;
                    UserSession userSession = (UserSession) this.arg1;
                    this.arg2 = obj;
                    this.arg3 = obj;
                    this.label = 1;
                    // Passes this as the continuation, so a suspended search resumes this lambda
                    // with label 1 and its result is returned as is.
                    result = BcnMuseSongSearch$Companion.search(companion, userSession, strArg1, strArg2, this);
                    if(result == enum3)
                        return enum3;
                    return result;
                }
            case 3:
                bugReport = (BugReport) this.arg2;
                enum3 = CoroutineMarker.COROUTINE_SUSPENDED;
                // Resume after the launch: the launch's value is dropped and Unit returned.
                if(this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    Unit u = Unit.INSTANCE;
                    return u;
                }
                else
                {
                    ResultUtils.throwOnFailure(result);
                    
                    bugReportLauncher = (BugReportLauncher) this.arg3;
                    LauncherParams launcherParams = (LauncherParams) this.arg1;
                    
                    this.arg2 = obj;
                    this.label = 1;
                    Object object = BugReportLauncher.launch(bugReport, launcherParams, bugReportLauncher, this);
                    if(object == enum3) return enum3;
                    
                    return Unit.INSTANCE;
                }
            case 5:
                Emitter settingsEmitter = (Emitter) this.arg1;
                Object nameArg = this.arg2;
                enum3 = CoroutineMarker.COROUTINE_SUSPENDED;
                if(this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                else
                {
                    ResultUtils.throwOnFailure(result);
                    
                    // arg2 must be a String here, otherwise the cast throws ClassCastException.
                    String name = (String) nameArg;
                    Object obj2 = this.arg3;
                    
                    // unused read of the view model's companion
                    Object settingsCompanion = SettingsScreenViewModel.Companion;
                    // Builds a flow from the captured value and the name, moves its upstream work
                    // to the background dispatcher via flowOn, and forwards it to the emitter.
                    SuspendTaskLambda9 SuspendTaskLambda9Obj = new SuspendTaskLambda9(obj2, name, null, 16);
                    Flow4 flow4 = new Flow4(SuspendTaskLambda9Obj);
                    
                    FlowSource flow = FlowBuilder2.flowOn(AppCoroutineDispatchers.INSTANCE.background(), flow4);
                    this.arg1 = obj;
                    this.arg2 = obj;
                    this.label = 1;
                    Object emitted = CoroutineRunner2.emitAll(this, flow, settingsEmitter);
                    if(emitted == enum3) {
                        return enum3;
                    }
                    
                    return Unit.INSTANCE;
                }
            case 4:
                Emitter bindingEmitter = (Emitter) this.arg1;
                ApiResult apiResult = (ApiResult) this.arg2;
                enum3 = CoroutineMarker.COROUTINE_SUSPENDED;
                // flag is always true; it is the result when there is no binding result, and it
                // flips the final check below.
                boolean flag = true;
                BindingResult bindingResult;
                if(this.label != 0) {
                    // arg3 kept the binding result across suspension, so the resumed step can
                    // still read it.
                    bindingResult = (BindingResult) this.arg3;
                    ResultUtils.throwOnFailure(result);
                    if(bindingResult == null) return flag;
                }
                else
                {
                    ResultUtils.throwOnFailure(result);
                    
                    if(apiResult instanceof ApiSuccess) {
                        bindingResult = (BindingResult) ((ApiSuccess) apiResult).value;
                        // A success carrying null ends the lambda with true without emitting
                        // anything.
                        if(bindingResult == null) return flag;
                    
                        this.arg1 = obj;
                        this.arg2 = obj;
                        this.arg3 = bindingResult;
                        this.label = 1;
                        Object object = bindingEmitter.emit(bindingResult, this);
                        
                        if(object == enum3) return enum3;
                    }
                    else if(apiResult instanceof ApiError2) {
                        // An error result must hold a non-null throwable; Exceptions, checked ones
                        // included, are rethrown unchanged, and other throwables such as Errors
                        // are wrapped.
                        Throwable error = (Throwable) ((ApiError2) apiResult).error;
                        NullChecks.requireNonNull(error);
                        if(error instanceof Exception) {
                            throw sneakyThrow(error);
                        }
                        throw new WrappedException(error);
                    }
                    else
                    {
                        // Any other ApiResult type fails here instead of falling through.
                        throw CollectionUtils4.unexpectedBranch();
                    }
                }
                Binding binding = bindingResult.getBinding();
                // Returns true when the binding is not final: isFinal() true gives true ^ true =
                // false, and false gives true.
                return binding.isFinal() ^ flag;

            default:
                // For kind 6 the emitter is arg2 and the value to test is arg3, both set by
                // invoke.
                Emitter stateEmitter = (Emitter) this.arg2;
                Object currentValue = this.arg3;
                enum3 = CoroutineMarker.COROUTINE_SUSPENDED;
                if(this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                FlowSource stateFlow;
                // A non-null second argument selects the session's UserStateStore state as the
                // flow; null uses a holder flow with a null value instead.
                if(currentValue != null) {
                    UserSession session = (UserSession) this.arg1;
                    // The captured session must be present whenever the state flow is chosen.
                    NullChecks.requireNonNull(session);
                    stateFlow = FlowUtils.fromState(UserStateStore.getInstance(session).state);
                } else {
                    stateFlow = new DelayedFlowHolder(obj, 7);
                }
                this.arg2 = obj;
                this.arg3 = obj;
                this.label = 1;
                Object emitted = CoroutineRunner2.emitAll(this, stateFlow, stateEmitter);
                if(emitted == enum3) {
                    return enum3;
                }
                return Unit.INSTANCE;
        }
        
        // Reached only by kind 0, whose branch breaks out of the switch; every other branch
        // returns or throws.
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the method never
        // returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
