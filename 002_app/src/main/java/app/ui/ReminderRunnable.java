/*
 * Holds many small suspendable flow steps in one class, and the integer $$case picks which one
 * runs. wrapFlow hands a template instance to FlowOperators.transform. Each invoke call then
 * builds a fresh instance of the same case, stores its inputs in L$0 and L$1 and runs
 * invokeSuspend. invokeSuspend resumes on label: label 0 does the work and either finishes or
 * returns COROUTINE_SUSPENDED, and a later call with a higher label completes the step. Most cases
 * either forward a derived or fallback flow through FlowUtils.emitAll, or log a Throwable and emit
 * one replacement value.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.gaming.gamehub.data.GraphQLFinalResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * SuspendLambda2 of arity 3 whose behaviour depends wholly on $$case. The template instance only
 * makes copies, and the copies made by invoke do the work.
 */
public final class ReminderRunnable extends SuspendLambda2 implements Function3 {
    /**
     * L$0 and L$1 carry a step's inputs into invokeSuspend. Usually they hold the FlowCollector
     * and the incoming value, but for cases 24 and 25 L$0 holds the captured argument and L$1 the
     * first invoke argument. They are cleared or overwritten as the step advances, so only what a
     * resume needs stays referenced.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Selects the step. invoke copies it into each new instance, so every copy of a template runs
     * the same branch of invokeSuspend.
     */
    public final int $$case;
    /**
     * Resume point: 0 means not started. Each case sets a higher value before any call that can
     * suspend, and invokeSuspend reads it on re-entry to skip work already done.
     */
    public int label;

    /**
     * Builds an instance with no captured argument; wrapFlow passes a null continuation here for
     * its template.
     */
    public ReminderRunnable(int $case, Continuation $completion) {
        super(3, $completion);
        this.$$case = $case;
    }

    /**
     * Builds an instance that captures arg in L$0. invoke uses it for cases 24 and 25 to pass the
     * template's captured argument on to each run.
     */
    public ReminderRunnable(Object arg, Continuation continuation, int i) {
        super(3, continuation);
        this.$$case = i;
        this.L$0 = arg;
    }

    /**
     * The template only serves as a factory: each invoke call builds a fresh instance, so no run
     * shares its label or L$ fields with another. For variants 24 and 25 the template built here
     * carries nothing in L$0.
     */
    public static TransformedFlow wrapFlow(Flow flow, int variant) {
        return FlowOperators.transform(new ReminderRunnable(variant, null), flow);
    }

    // Clears the captured arguments and moves the state machine to the given label.
    public static void resetState(ReminderRunnable lambda, int newLabel) {
        // Clearing L$0 and L$1 before a call that may suspend drops references that the resume
        // path never uses, so the collector and value are not kept alive while suspended.
        lambda.L$0 = null;
        lambda.L$1 = null;
        lambda.label = newLabel;
    }

    /**
     * Called with the collector (or, for 24 and 25, the first argument) and the value. It never
     * runs the step on this instance. Instead it builds a new one bound to completion and starts
     * it with invokeSuspend(Unit) at label 0, returning either the step's result or
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object $this$channelFlow, Object it, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Cases 0 to 23 are identical apart from the number passed on. Any $$case outside 0 to 25
        // creates a case 26 instance, so an unknown variant ends up logging and emitting null.
        switch (this.$$case) {
            case 0:
                ReminderRunnable reminderRunnable = new ReminderRunnable(0, continuation);
                reminderRunnable.L$0 = $this$channelFlow;
                reminderRunnable.L$1 = it;
                return reminderRunnable.invokeSuspend(Unit.INSTANCE);
            case 1:
                ReminderRunnable reminderRunnable2 = new ReminderRunnable(1, continuation);
                reminderRunnable2.L$0 = $this$channelFlow;
                reminderRunnable2.L$1 = it;
                return reminderRunnable2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ReminderRunnable reminderRunnable3 = new ReminderRunnable(2, continuation);
                reminderRunnable3.L$0 = $this$channelFlow;
                reminderRunnable3.L$1 = it;
                return reminderRunnable3.invokeSuspend(Unit.INSTANCE);
            case 3:
                ReminderRunnable reminderRunnable4 = new ReminderRunnable(3, continuation);
                reminderRunnable4.L$0 = $this$channelFlow;
                reminderRunnable4.L$1 = it;
                return reminderRunnable4.invokeSuspend(Unit.INSTANCE);
            case 4:
                ReminderRunnable reminderRunnable5 = new ReminderRunnable(4, continuation);
                reminderRunnable5.L$0 = $this$channelFlow;
                reminderRunnable5.L$1 = it;
                return reminderRunnable5.invokeSuspend(Unit.INSTANCE);
            case 5:
                ReminderRunnable reminderRunnable6 = new ReminderRunnable(5, continuation);
                reminderRunnable6.L$0 = $this$channelFlow;
                reminderRunnable6.L$1 = it;
                return reminderRunnable6.invokeSuspend(Unit.INSTANCE);
            case 6:
                ReminderRunnable reminderRunnable7 = new ReminderRunnable(6, continuation);
                reminderRunnable7.L$0 = $this$channelFlow;
                reminderRunnable7.L$1 = it;
                return reminderRunnable7.invokeSuspend(Unit.INSTANCE);
            case 7:
                ReminderRunnable reminderRunnable8 = new ReminderRunnable(7, continuation);
                reminderRunnable8.L$0 = $this$channelFlow;
                reminderRunnable8.L$1 = it;
                return reminderRunnable8.invokeSuspend(Unit.INSTANCE);
            case 8:
                ReminderRunnable reminderRunnable9 = new ReminderRunnable(8, continuation);
                reminderRunnable9.L$0 = $this$channelFlow;
                reminderRunnable9.L$1 = it;
                return reminderRunnable9.invokeSuspend(Unit.INSTANCE);
            case 9:
                ReminderRunnable reminderRunnable10 = new ReminderRunnable(9, continuation);
                reminderRunnable10.L$0 = $this$channelFlow;
                reminderRunnable10.L$1 = it;
                return reminderRunnable10.invokeSuspend(Unit.INSTANCE);
            case 10:
                ReminderRunnable reminderRunnable11 = new ReminderRunnable(10, continuation);
                reminderRunnable11.L$0 = $this$channelFlow;
                reminderRunnable11.L$1 = it;
                return reminderRunnable11.invokeSuspend(Unit.INSTANCE);
            case 11:
                ReminderRunnable reminderRunnable12 = new ReminderRunnable(11, continuation);
                reminderRunnable12.L$0 = $this$channelFlow;
                reminderRunnable12.L$1 = it;
                return reminderRunnable12.invokeSuspend(Unit.INSTANCE);
            case 12:
                ReminderRunnable reminderRunnable13 = new ReminderRunnable(12, continuation);
                reminderRunnable13.L$0 = $this$channelFlow;
                reminderRunnable13.L$1 = it;
                return reminderRunnable13.invokeSuspend(Unit.INSTANCE);
            case 13:
                ReminderRunnable reminderRunnable14 = new ReminderRunnable(13, continuation);
                reminderRunnable14.L$0 = $this$channelFlow;
                reminderRunnable14.L$1 = it;
                return reminderRunnable14.invokeSuspend(Unit.INSTANCE);
            case 14:
                ReminderRunnable reminderRunnable15 = new ReminderRunnable(14, continuation);
                reminderRunnable15.L$0 = $this$channelFlow;
                reminderRunnable15.L$1 = it;
                return reminderRunnable15.invokeSuspend(Unit.INSTANCE);
            case 15:
                ReminderRunnable reminderRunnable16 = new ReminderRunnable(15, continuation);
                reminderRunnable16.L$0 = $this$channelFlow;
                reminderRunnable16.L$1 = it;
                return reminderRunnable16.invokeSuspend(Unit.INSTANCE);
            case 16:
                ReminderRunnable reminderRunnable17 = new ReminderRunnable(16, continuation);
                reminderRunnable17.L$0 = $this$channelFlow;
                reminderRunnable17.L$1 = it;
                return reminderRunnable17.invokeSuspend(Unit.INSTANCE);
            case 17:
                ReminderRunnable reminderRunnable18 = new ReminderRunnable(17, continuation);
                reminderRunnable18.L$0 = $this$channelFlow;
                reminderRunnable18.L$1 = it;
                return reminderRunnable18.invokeSuspend(Unit.INSTANCE);
            case 18:
                ReminderRunnable reminderRunnable19 = new ReminderRunnable(18, continuation);
                reminderRunnable19.L$0 = $this$channelFlow;
                reminderRunnable19.L$1 = it;
                return reminderRunnable19.invokeSuspend(Unit.INSTANCE);
            case 19:
                ReminderRunnable reminderRunnable20 = new ReminderRunnable(19, continuation);
                reminderRunnable20.L$0 = $this$channelFlow;
                reminderRunnable20.L$1 = it;
                return reminderRunnable20.invokeSuspend(Unit.INSTANCE);
            case 20:
                ReminderRunnable reminderRunnable21 = new ReminderRunnable(20, continuation);
                reminderRunnable21.L$0 = $this$channelFlow;
                reminderRunnable21.L$1 = it;
                return reminderRunnable21.invokeSuspend(Unit.INSTANCE);
            case 21:
                ReminderRunnable reminderRunnable22 = new ReminderRunnable(21, continuation);
                reminderRunnable22.L$0 = $this$channelFlow;
                reminderRunnable22.L$1 = it;
                return reminderRunnable22.invokeSuspend(Unit.INSTANCE);
            case 22:
                ReminderRunnable reminderRunnable23 = new ReminderRunnable(22, continuation);
                reminderRunnable23.L$0 = $this$channelFlow;
                reminderRunnable23.L$1 = it;
                return reminderRunnable23.invokeSuspend(Unit.INSTANCE);
            case 23:
                ReminderRunnable reminderRunnable24 = new ReminderRunnable(23, continuation);
                reminderRunnable24.L$0 = $this$channelFlow;
                reminderRunnable24.L$1 = it;
                return reminderRunnable24.invokeSuspend(Unit.INSTANCE);
            case 24:
                // Cases 24 and 25 keep the template's captured L$0 and put the first argument in
                // L$1; the second argument is dropped.
                ReminderRunnable reminderRunnable25 = new ReminderRunnable(this.L$0, continuation, 24);
                reminderRunnable25.L$1 = $this$channelFlow;
                return reminderRunnable25.invokeSuspend(Unit.INSTANCE);
            case 25:
                ReminderRunnable reminderRunnable26 = new ReminderRunnable(this.L$0, continuation, 25);
                reminderRunnable26.L$1 = $this$channelFlow;
                return reminderRunnable26.invokeSuspend(Unit.INSTANCE);
            default:
                ReminderRunnable reminderRunnable27 = new ReminderRunnable(26, continuation);
                reminderRunnable27.L$0 = $this$channelFlow;
                reminderRunnable27.L$1 = it;
                return reminderRunnable27.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the step for $$case. With label 0 it does the work, sets a higher label and makes a
     * call that may suspend. If that call returns COROUTINE_SUSPENDED, the marker is passed up,
     * and when the continuation later calls back in with the higher label the case jumps to the
     * resume path. Cases 3 to 11 and any other unlisted value fall to default. Unless a case
     * returns on its own, the result is Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // break resumed jumps past the switch to the shared resume path at the end, while a plain
        // break leaves the switch with outcome set from the call just made.
        resumed:
        {
            Object suspended;
            Object outcome;
            switch (this.$$case) {
                case 0:
                case 2: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Object value = this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Only label 0 starts work here. Label 1 means the emitAll below suspended
                    // earlier and has now finished.
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        RequestHolder holder = (RequestHolder) value;
                        Flow finalFlow;
                        // A null holder, or a holder whose finalFlow is null, is replaced by
                        // DelayedFlowHolder(null, 7), so the collector gets a flow to follow
                        // rather than a NullPointerException.
                        if (holder == null || (finalFlow = holder.finalFlow) == null) {
                            finalFlow = new DelayedFlowHolder((Object) null, 7);
                        }
                        resetState(this, 1);
                        outcome = FlowUtils.emitAll(this, finalFlow, collector);
                        break;
                    }
                    break resumed;
                }
                case 1:
                case 18: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Object value = this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        RequestHolder data = (RequestHolder) value;
                        Flow secondaryFlow;
                        if (data == null || (secondaryFlow = data.secondaryFlow) == null) {
                            // Same shape as cases 0 and 2, but it reads secondaryFlow and its
                            // fallback holder is built with an empty string instead of null.
                            secondaryFlow = new DelayedFlowHolder("", 7);
                        }
                        resetState(this, 1);
                        outcome = FlowUtils.emitAll(this, secondaryFlow, collector);
                        break;
                    }
                    break resumed;
                }
                case 12: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Object value = this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // The flow is read from the incoming LazyListState through its A09 field;
                        // a value of any other type fails with ClassCastException.
                        Flow flow = ((LazyListState) value).A09.BiC();
                        resetState(this, 1);
                        outcome = FlowUtils.emitAll(this, flow, collector);
                        break;
                    }
                    break resumed;
                }
                case 13: {
                    // Case 13 reads a MiniPdpItemBuilder and a Function1 instead of a collector
                    // and value, and hands both to buildItem with this as the continuation.
                    MiniPdpItemBuilder builder = (MiniPdpItemBuilder) this.L$0;
                    Function1 block = (Function1) this.L$1;
                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume, the value handed back in result is returned as it is rather than
                    // Unit, so the caller gets what buildItem produced.
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(result);
                        return result;
                    }
                    ResultUtils.throwOnFailure(result);
                    resetState(this, 1);
                    Object built = builder.buildItem(block, this);
                    // Both branches return built; the comparison only makes the suspension marker
                    // explicit.
                    if (built == suspendedMarker) {
                        return suspendedMarker;
                    }
                    return built;
                }
                case 14: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Object value = this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        // This case uses CommonHelpers.checkResult where the others call
                        // ResultUtils.throwOnFailure, and it follows the flow field of the
                        // incoming CoroutineScopeHost.
                        CommonHelpers.checkResult(result);
                        Flow flow = ((CoroutineScopeHost) value).flow;
                        resetState(this, 1);
                        outcome = FlowUtils.emitAll(this, flow, collector);
                        break;
                    }
                    break resumed;
                }
                case 15: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Throwable e = (Throwable) this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Here L$1 holds a Throwable. It is logged and replaced by a single
                        // RewardsFallback.INSTANCE emission, so collectors get a fallback value
                        // instead of the error.
                        Logger.logError("DirectAvatarSectionLoaderFactory", "Recently unlocked rewards request failed", e);
                        RewardsFallback fallback = RewardsFallback.INSTANCE;
                        resetState(this, 1);
                        outcome = collector.emit(fallback, this);
                        break;
                    }
                    break resumed;
                }
                case 16: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Emits through a holder built around BooleanHelpers.defaultValue(); this
                        // case ignores L$1.
                        Boolean initial = BooleanHelpers.defaultValue();
                        DelayedFlowHolder holder = new DelayedFlowHolder(initial, 7);
                        resetState(this, 1);
                        outcome = FlowUtils.emitAll(this, holder, collector);
                        break;
                    }
                    break resumed;
                }
                case 17: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    FinalResult finalResult = (FinalResult) this.L$1;
                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    boolean keepGoing = true;
                    if (state != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // finalResult stays in L$1 across the suspension because the check below
                        // runs after emit returns, including on resume. L$0 is no longer needed
                        // and is cleared.
                        this.L$0 = null;
                        this.L$1 = finalResult;
                        this.label = 1;
                        if (collector.emit(finalResult, this) == suspendedMarker) {
                            return suspendedMarker;
                        }
                    }
                    // Returns true when getFinalValue gives a non-null value and false when it
                    // gives null. The result is a boxed Boolean, not Unit.
                    if (GraphQLFinalResultKt.getFinalValue(finalResult) != null) {
                        return keepGoing;
                    }
                    keepGoing = false;
                    return keepGoing;
                }
                case 19: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Throwable e = (Throwable) this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        Logger.logWarning("AppRestartLoggerPrefs", StringTable2.getString(588), e);
                        SystemFacade2 emptyPrefs = SystemFacade2.emptyPrefs;
                        resetState(this, 1);
                        outcome = collector.emit(emptyPrefs, this);
                        break;
                    }
                    break resumed;
                }
                case 20: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    FinalResult finalResult = (FinalResult) this.L$1;
                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    boolean keepGoing = true;
                    if (state != 0) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        this.L$0 = null;
                        this.L$1 = finalResult;
                        this.label = 1;
                        if (collector.emit(finalResult, this) == suspendedMarker) {
                            return suspendedMarker;
                        }
                    }
                    // The test is the reverse of case 17: it gives false only when finalResult is
                    // a SuccessResult whose ResultPayload has complete set, and true for any other
                    // result.
                    if (finalResult instanceof SuccessResult && ((ResultPayload) ((SuccessResult) finalResult).data).complete) {
                        keepGoing = false;
                        return keepGoing;
                    }
                    return keepGoing;
                }
                case 21: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    String query = (String) this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels here: 0 is not started, 1 is an empty query about to emit, 2 is
                    // waiting in suspendOnce, and 3 is a non-empty query about to emit. Resuming
                    // at 1 or 3 means the emit has finished, so control goes to the shared resume
                    // path.
                    int state = this.label;
                    if (state != 0) {
                        if (state != 2) {
                            break resumed;
                        }
                        ResultUtils.throwOnFailure(result);
                        resetState(this, 3);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // An empty query skips suspendOnce and goes straight to emit under label
                        // 1.
                        if (query.length() == 0) {
                            resetState(this, 1);
                        } else {
                            // Non-empty values suspend once before being emitted.
                            this.L$0 = collector;
                            // Collector and query are kept through the suspension because the emit
                            // below needs them after resumption; resetState clears them again
                            // before emit.
                            this.L$1 = query;
                            this.label = 2;
                            if (SuspendHelpers.suspendOnce(this) == suspended) {
                                return suspended;
                            }
                            resetState(this, 3);
                        }
                    }
                    // Both paths end here: an empty query arrives with label 1 and a non-empty one
                    // with label 3.
                    outcome = collector.emit(query, this);
                    break;
                }
                case 22: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Object[] values = (Object[]) this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // The incoming Object[] is turned into a Set with ArrayConversions.toSet
                        // and emitted as one value.
                        Set set = ArrayConversions.toSet(values);
                        resetState(this, 1);
                        outcome = collector.emit(set, this);
                        break;
                    }
                    break resumed;
                }
                case 23: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Object value = this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        List items = (List) value;
                        Flow flow;
                        // An empty list forwards a flow built around EmptyItems.INSTANCE instead
                        // of combining request flows.
                        if (items.isEmpty()) {
                            EmptyItems empty = EmptyItems.INSTANCE;
                            flow = new DelayedFlowHolder(empty, 7);
                        } else {
                            ArrayList requests = ListFactories.arrayListFor(items);
                            Iterator iterator = items.iterator();
                            if (iterator.hasNext()) {
                                iterator.next();
                                throw new NullPointerException("getChunkedRequest");
                            }
                            Object[] flows = ListCopies.copyOf(requests).toArray(new Flow[0]);
                            flow = new CombinedFlow(flows, 12);
                        }
                        resetState(this, 1);
                        outcome = FlowUtils.emitAll(this, flow, collector);
                        break;
                    }
                    break resumed;
                }
                case 24: {
                    Object value = this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Calls the captured SuspendFunction2 with the first invoke argument. L$1
                        // is cleared first because the value is passed directly, and any result
                        // other than the suspension marker completes with Unit.
                        SuspendFunction2 action = (SuspendFunction2) this.L$0;
                        this.L$1 = null;
                        this.label = 1;
                        outcome = action.invoke(value, this);
                        break;
                    }
                    break resumed;
                }
                case 25: {
                    // Here L$1 holds the collector and L$0 the captured Context, the reverse of
                    // most cases.
                    FlowCollector collector = (FlowCollector) this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            break resumed;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        Context context = (Context) this.L$0;
                        // Builds a flow from a ContextStateProducer for the Context and buffers it
                        // with FlowBuffers.buffer(FlowDefaults.DEFAULT, producer, -1). It then
                        // passes it through a TransformingFlow with a FlowStepLambda step and
                        // forwards all of it to the collector.
                        ProducerFlow producer = FlowBuilders.create(new ContextStateProducer(context, null));
                        Flow buffered = FlowBuffers.buffer(FlowDefaults.DEFAULT, producer, -1);
                        FlowStepLambda step = new FlowStepLambda(4, null);
                        TransformingFlow transformed = new TransformingFlow(8, buffered, step);
                        // The collector stays in L$1 because the trailing null emission still
                        // needs it after emitAll resumes.
                        this.L$1 = collector;
                        this.label = 1;
                        if (FlowUtils.emitAll(this, transformed, collector) == suspended) {
                            return suspended;
                        }
                    }
                    // A single null is emitted under label 2, and only after the whole transformed
                    // flow has completed.
                    this.L$1 = null;
                    this.label = 2;
                    outcome = collector.emit(null, this);
                    break;
                }
                case 26: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    Throwable e = (Throwable) this.L$1;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Logs the Throwable under a tag read from StringConstants2 and emits null
                        // in place of a value.
                        Logger.logError(StringConstants2.getStringByIndex(278), "Location source failed", e);
                        this.L$0 = null;
                        this.L$1 = null;
                        this.label = 1;
                        outcome = collector.emit(null, this);
                        break;
                    }
                    break resumed;
                }
                default: {
                    FlowCollector collector = (FlowCollector) this.L$0;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUtils.throwOnFailure(result);
                        // Cases 3 to 11 and any other unlisted value land here and forward a
                        // DelayedFlowHolder built around null. This path never reads L$1.
                        DelayedFlowHolder holder = new DelayedFlowHolder((Object) null, 7);
                        this.L$0 = null;
                        this.L$1 = null;
                        this.label = 1;
                        outcome = FlowUtils.emitAll(this, holder, collector);
                        break;
                    }
                    break resumed;
                }
            }
            // Anything other than the suspension marker means the call finished without
            // suspending, so the step completes with Unit at once.
            if (outcome != suspended) {
                return Unit.INSTANCE;
            }
            return suspended;
        }
        // Shared resume path: the result passed back in goes through throwOnFailure, and then the
        // step completes with Unit.
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
