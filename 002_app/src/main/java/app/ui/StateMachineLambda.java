/*
 * Runs one of seven coroutine bodies, chosen by kind 0 to 6, each written out as an explicit
 * suspend state machine. Callers enter through invoke, which hands both arguments and this
 * instance to createFor and starts the returned instance's invokeSuspend with Unit. create
 * rebuilds an instance of the same kind holding the same captured references, and for kinds 0, 3
 * and 4 it also stores the incoming argument in a slot. Each body keeps its resume point in label
 * and parks anything it needs after a suspension in the untyped slot fields, so what a slot means
 * depends on kind. A body returns COROUTINE_SUSPENDED to pause, and on re-entry it rethrows any
 * failure carried in the resumed value before going on.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.glance.appwidget.AppWidgetSession;
import androidx.glance.session.Session;

import com.dalnera.camera.effect.models.CameraAREffect;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

// One class holding several suspend blocks; "kind" selects which one runs.
public final class StateMachineLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the running body. It is 0 on first entry, and each body sets its own step
     * number just before a suspending call, so the next invokeSuspend jumps to the code after that
     * call. A label only has meaning together with kind: label 3 means a finished readSession in
     * kind 1 but a finished async join in kind 3.
     */
    public int label;
    /**
     * Fixed at construction and passed on by create, it picks both the slot layout and the body to
     * run. Values outside 0 to 6 make create throw, and make invoke and invokeSuspend return null.
     */
    public final int kind;
    /**
     * Not final. Kind 1 reuses it to hold the holder being filled across its first two reads and
     * clears it before each readSession. Kinds 0, 2, 3, 4, 5 and 6 treat it as a captured input.
     */
    public Object slot2;
    /**
     * Captured once and never reassigned, but in kinds 0, 1 and 3 the object it holds has a field
     * the body writes (count or value). Whoever built this instance therefore sees those writes.
     */
    public final Object slot0A;
    /**
     * Captured only. Kind 1 reads its store from here, and kind 4 uses it as the animator for all
     * three animation branches.
     */
    public final Object slot08;
    /**
     * Holds a different input per kind: the map kind 1 fills in place with session results, the
     * cached effect list in kind 5, the value kind 4 unwraps to choose its first animation branch,
     * and the source of kind 2's dispatcher context.
     */
    public final Object slot09;
    /**
     * The mutable slots from here down serve two roles: some kinds read them as captured inputs,
     * and others use them to keep locals alive across a suspension. Which role a slot has depends
     * on kind and label.
     */
    public Object slot03;
    public Object slot01;
    public Object slot06;
    public Object slot04;
    public Object slot05;
    public Object slot07;

    /**
     * Generic ten-value constructor. Positions do not follow the slot names: arg7 goes to slot08
     * while arg8 goes to slot04, and arg5 goes to slot2. Callers must follow this exact mapping.
     */
    public StateMachineLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, SuspendContinuation continuation, int kind) {
        // The 2 passed up matches the two-argument invoke below.
        super(2, continuation);
        this.kind = kind;
        this.slot09 = arg9;
        this.slot08 = arg7;
        this.slot04 = arg8;
        this.slot0A = arg0;
        this.slot2 = arg5;
        this.slot01 = arg1;
        this.slot06 = arg2;
        this.slot05 = arg3;
        this.slot07 = arg4;
        this.slot03 = arg6;
    }

    /**
     * Typed constructor for kind 0. It leaves slot07 unset because create stores the incoming
     * action there after construction.
     */
    public StateMachineLambda(Context context, ProcessState processState, SessionRef sessionRef, Session session, SessionState sessionState, OffsetSource offsetSource, SuspendContinuation continuation, CounterHolder10 counterHolder10, CoroutineScopeHolder coroutineScopeHolder, FlagFlow flagFlow) {
        super(2, continuation);
        this.kind = 0;
        this.slot03 = session;
        this.slot01 = processState;
        this.slot0A = counterHolder10;
        this.slot06 = flagFlow;
        this.slot09 = context;
        this.slot2 = sessionRef;
        this.slot04 = offsetSource;
        this.slot05 = sessionState;
        this.slot08 = coroutineScopeHolder;
    }

    /**
     * Kind 5 captures only four inputs. Every other slot starts null and is filled with loop state
     * as the body runs.
     */
    public StateMachineLambda(ComposeSessionState composeSessionState, Integer source, List currentEffects, List cachedEffects, SuspendContinuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.slot2 = composeSessionState;
        this.slot0A = source;
        this.slot08 = currentEffects;
        this.slot09 = cachedEffects;
    }

    /**
     * Used for kind 1. The kind argument is stored as given, and create always passes 1 here.
     */
    public StateMachineLambda(MDCoreAuthoritativeStore store, java.util.Map map, SuspendContinuation continuation, ValueHolder30 recordHolder, ValueHolder30 sessionsHolder, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.slot0A = recordHolder;
        this.slot08 = store;
        this.slot01 = sessionsHolder;
        this.slot09 = map;
    }

    /**
     * Seven-value constructor used by create for kinds 3 and 4. slot05, slot06 and slot07 start
     * null: create sets slot05 afterwards, and both bodies use slot06 and slot07 for saved locals.
     */
    public StateMachineLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, SuspendContinuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.slot04 = arg6;
        this.slot08 = arg0;
        this.slot03 = arg2;
        this.slot09 = arg3;
        this.slot01 = arg4;
        this.slot2 = arg1;
        this.slot0A = arg5;
    }

    /**
     * Builds a fresh instance of the same kind that holds the same captured references, so
     * counters and holders are shared between the old and new instance. Only kinds 0, 3 and 4 keep
     * obj; kinds 1, 2, 5 and 6 drop it.
     */
    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0: {
                Session session = (Session) this.slot03;
                ProcessState processState = (ProcessState) this.slot01;
                CounterHolder10 counterHolder10 = (CounterHolder10) this.slot0A;
                FlagFlow flagFlow = (FlagFlow) this.slot06;
                Context context = (Context) this.slot09;
                SessionRef sessionRef = (SessionRef) this.slot2;
                OffsetSource offsetSource = (OffsetSource) this.slot04;
                SessionState sessionState = (SessionState) this.slot05;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.slot08;
                // slot07 receives obj after construction, and the kind 0 body reads it as an
                // ActionKind on first entry.
                StateMachineLambda stateMachineLambda = new StateMachineLambda(context, processState, sessionRef, session, sessionState, offsetSource, continuation, counterHolder10, coroutineScopeHolder, flagFlow);
                stateMachineLambda.slot07 = obj;
                return stateMachineLambda;
            }
            case 1: {
                ValueHolder30 valueHolder30 = (ValueHolder30) this.slot0A;
                MDCoreAuthoritativeStore mDCoreAuthoritativeStore = (MDCoreAuthoritativeStore) this.slot08;
                ValueHolder30 valueHolder302 = (ValueHolder30) this.slot01;
                java.util.Map map = (java.util.Map) this.slot09;
                return new StateMachineLambda(mDCoreAuthoritativeStore, map, continuation, valueHolder30, valueHolder302, 1);
            }
            case 2: {
                Object obj1 = this.slot09;
                Object obj2 = this.slot08;
                Object obj3 = this.slot04;
                Object obj4 = this.slot0A;
                Object obj5 = this.slot2;
                Object obj6 = this.slot01;
                Object obj7 = this.slot06;
                Object obj8 = this.slot05;
                Object obj9 = this.slot07;
                Object obj10 = this.slot03;
                // The argument order undoes the constructor's mapping, so each value lands back in
                // its own slot. For example, slot08 is passed as arg7 and slot04 as arg8.
                return new StateMachineLambda(obj4, obj6, obj7, obj8, obj9, obj5, obj10, obj2, obj3, obj1, continuation, 2);
            }
            case 3: {
                Object obj11 = this.slot0A;
                Object obj12 = this.slot01;
                Object obj13 = this.slot2;
                Object obj14 = this.slot04;
                StateMachineLambda stateMachineLambda4 = new StateMachineLambda(this.slot08, obj13, this.slot03, this.slot09, obj12, obj11, obj14, continuation, 3);
                // The kind 3 body reads slot05 as the PrefetchPlan at the top of every entry, so
                // it must be set here.
                stateMachineLambda4.slot05 = obj;
                return stateMachineLambda4;
            }
            case 4: {
                Object obj15 = this.slot04;
                Object obj16 = this.slot08;
                Object obj17 = this.slot03;
                Object obj18 = this.slot09;
                Object obj19 = this.slot01;
                Object obj20 = this.slot2;
                Object obj21 = this.slot0A;
                StateMachineLambda stateMachineLambda5 = new StateMachineLambda(obj16, obj20, obj17, obj18, obj19, obj21, obj15, continuation, 4);
                // In kind 4, slot05 is the scope that both jobs are launched in.
                stateMachineLambda5.slot05 = obj;
                return stateMachineLambda5;
            }
            case 5: {
                ComposeSessionState composeSessionState = (ComposeSessionState) this.slot2;
                Integer num = (Integer) this.slot0A;
                List list = (List) this.slot08;
                List list2 = (List) this.slot09;
                return new StateMachineLambda(composeSessionState, num, list, list2, continuation);
            }
            case 6: {
                Object obj22 = this.slot05;
                Object obj23 = this.slot07;
                Object obj24 = this.slot06;
                Object obj25 = this.slot08;
                Object obj26 = this.slot01;
                Object obj27 = this.slot04;
                Object obj28 = this.slot03;
                Object obj29 = this.slot09;
                Object obj30 = this.slot0A;
                Object obj31 = this.slot2;
                // Uses the same identity mapping as kind 2: slot05 goes in as arg3, slot07 as arg4
                // and slot2 as arg5.
                return new StateMachineLambda(obj30, obj26, obj24, obj22, obj23, obj31, obj28, obj25, obj27, obj29, continuation, 6);
            }
            default:
                // Unsupported kinds defer to the base create and then throw, so no instance is
                // returned.
                super.create(obj, continuation);
                throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * All seven kinds take the same path. createFor receives the second argument, the first
     * argument and this, in that order, and its result is cast back to this class and started with
     * Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return ((StateMachineLambda) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    /**
     * Each case does one of three things: it returns COROUTINE_SUSPENDED after setting label, it
     * returns its own result, or it leaves through one of the two labelled blocks. Breaking out of
     * finished returns Unit. Breaking out of resumeFromFinalStep first rethrows a failure carried
     * in obj; kinds 2, 4 and 6 use this when resumed after their last call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        finished: {
            resumeFromFinalStep: {
                Object suspended;
                Object outcome;
                switch (this.kind) {
                    case 0: {
                        // Kind 0: on first entry the action in slot07 decides the path. Ordinal 0
                        // calls cancelAll on the scope holder in slot08 and ends, any other
                        // ordinal except 4 just ends, and ordinal 4 refreshes the session when
                        // needed and then sets count to generation.
                        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                        int i = this.label;
                        syncCounter: {
                            // Label 2 resumes after the flag emit and label 1 after the session
                            // call. Both rethrow a failure carried in obj before using it.
                            if (i != 0) {
                                if (i != 1) {
                                    ResultUtils.throwOnFailure(obj);
                                    ((OffsetSource) this.slot04).setOffset(((SessionState) this.slot05).offset);
                                    // After a resumed emit the offset is copied here; after an
                                    // emit that did not suspend it is copied inline below. Either
                                    // way it is copied once before the counter update.
                                    break syncCounter;
                                }
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                ResultUtils.throwOnFailure(obj);
                                int ordinal = ((ActionKind) this.slot07).ordinal();
                                // Example: ordinal 0 cancels and returns Unit, ordinal 2 returns
                                // Unit with nothing done, and only ordinal 4 goes on.
                                if (ordinal != 4) {
                                    if (ordinal == 0) {
                                        CoroutineRunner.cancelAll((CoroutineScopeHolder) this.slot08);
                                    }
                                    break finished;
                                }
                                // Skips the session call when this generation is already covered
                                // by count and the flag is already true. Example: generation 5,
                                // count 5 and flag true go straight to the counter update, while
                                // generation 6 with count 5 makes the call.
                                if (((ProcessState) this.slot01).generation <= ((CounterHolder10) this.slot0A).count && ComposeHelpers2.getBoolValue((FlagFlow) this.slot06)) {
                                    break syncCounter;
                                }
                                Session session = (Session) this.slot03;
                                Context context = (Context) this.slot09;
                                SessionHandle handle = ((SessionRef) this.slot2).getHandle();
                                // checkNotNull stops a null handle here, with a message from the
                                // string table, before label has been changed.
                                CheckUtils.checkNotNull(handle, StringTable2.getString(928));
                                SessionRef sessionRef = (SessionRef) handle;
                                // Label is set before the call, so a suspended call resumes into
                                // the label 1 branch.
                                this.label = 1;
                                result = AppWidgetSession.A00(context, sessionRef, (AppWidgetSession) session, this);
                                if (result == coroutineState) {
                                    return coroutineState;
                                }
                            }
                            // The session call's result is read as a boolean here, whether it came
                            // back directly or through resume.
                            boolean updated = CollectionUtils4.asBoolean(result);
                            FlagFlow flagFlow = (FlagFlow) this.slot06;
                            // The flag is set to true only when it is currently false and the
                            // session call reported true. A flag that is already true is not
                            // emitted again.
                            if (!ComposeHelpers2.getBoolValue(flagFlow) && updated) {
                                Boolean value = true;
                                // Label 2 routes a suspended emit to the branch that copies the
                                // offset and then updates the counter.
                                this.label = 2;
                                if (flagFlow.emit(value, this) == coroutineState) {
                                    return coroutineState;
                                }
                                ((OffsetSource) this.slot04).setOffset(((SessionState) this.slot05).offset);
                            }
                        }
                        ((CounterHolder10) this.slot0A).count = ((ProcessState) this.slot01).generation;
                        break finished;
                    }
                    case 1: {
                        // Kind 1 runs three reads in order. First a record read into the holder in
                        // slot0A, then all sessions, then one readSession per session key, with
                        // each result put into the map in slot09. Labels 1, 2 and 3 resume after
                        // each of those reads.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        int i2 = this.label;
                        Iterator iterator;
                        MDCoreAuthoritativeStore store;
                        java.util.Map results;
                        iterate: {
                            ValueHolder30 sessionsHolder;
                            loadSessions: {
                                ValueHolder30 recordHolder;
                                if (i2 != 0) {
                                    if (i2 != 1) {
                                        if (i2 != 2) {
                                            // Label 3: the key and target map were saved before
                                            // readSession, so the resumed session is stored under
                                            // the right key before the loop continues with the
                                            // saved iterator.
                                            java.util.Map target = (java.util.Map) this.slot06;
                                            Object key = this.slot07;
                                            iterator = (Iterator) this.slot05;
                                            store = (MDCoreAuthoritativeStore) this.slot04;
                                            results = (java.util.Map) this.slot03;
                                            ResultUtils.throwOnFailure(obj);
                                            target.put(key, result);
                                            break iterate;
                                        }
                                        // Label 2 needs only the sessions holder, which was parked
                                        // in slot2 before the read.
                                        sessionsHolder = (ValueHolder30) this.slot2;
                                        ResultUtils.throwOnFailure(obj);
                                        break loadSessions;
                                    }
                                    // Label 1 restores the record holder from slot2 so the shared
                                    // code below can assign the read result to it.
                                    recordHolder = (ValueHolder30) this.slot2;
                                    ResultUtils.throwOnFailure(obj);
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    recordHolder = (ValueHolder30) this.slot0A;
                                    MDCoreAuthoritativeStore authoritativeStore = (MDCoreAuthoritativeStore) this.slot08;
                                    // The record holder is parked in slot2 so that the resume
                                    // branch can finish the assignment.
                                    this.slot2 = recordHolder;
                                    this.label = 1;
                                    result = authoritativeStore.readRecord(231, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // Runs whether the record read returned directly or through
                                // resume.
                                recordHolder.value = result;
                                sessionsHolder = (ValueHolder30) this.slot01;
                                MDCoreAuthoritativeStore authoritativeStore = (MDCoreAuthoritativeStore) this.slot08;
                                this.slot2 = sessionsHolder;
                                this.label = 2;
                                result = authoritativeStore.readAllSessions(this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            java.util.Map sessions = (java.util.Map) result;
                            // The copy keeps each session key but replaces the value with that
                            // session's payload field. An empty sessions map yields an empty copy
                            // and no readSession calls.
                            AbstractMap createLinkedHashMapForMap = ComposeUtils3.createLinkedHashMapForMap(sessions);
                            Iterator sessionIterator = CollectionUtils4.iteratorOf(sessions);
                            while (sessionIterator.hasNext()) {
                                java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(sessionIterator);
                                createLinkedHashMapForMap.put(nextEntry.getKey(), ((MDSessionCore) nextEntry.getValue()).payload);
                            }
                            sessionsHolder.value = createLinkedHashMapForMap;
                            // The payload map is read back from the holder just filled, so its
                            // keys drive the per-session loop.
                            java.util.Map payloads = (java.util.Map) ((ValueHolder30) this.slot01).value;
                            results = (java.util.Map) this.slot09;
                            store = (MDCoreAuthoritativeStore) this.slot08;
                            iterator = CollectionUtils4.iteratorOf(payloads);
                        }
                        while (iterator.hasNext()) {
                            // Only the entry's key is used, as a String; the payload value itself
                            // is not passed on.
                            String entryStringKey = ObjectHelpers.getEntryStringKey(CollectionUtils4.nextEntry(iterator));
                            // Before each read, slot2 is cleared and results, store, iterator and
                            // key are saved for the label 3 branch. slot03 and slot06 both get the
                            // results map: slot03 to rebuild the loop state, slot06 as the put
                            // target.
                            this.slot2 = null;
                            this.slot03 = results;
                            this.slot04 = store;
                            this.slot05 = iterator;
                            this.slot07 = entryStringKey;
                            this.slot06 = results;
                            this.label = 3;
                            Object session = store.readSession(entryStringKey, this, -1, 0L, false);
                            if (session == suspended) {
                                return suspended;
                            }
                            // Reached only when readSession returns without suspending; the label
                            // 3 branch does the same put after a resume.
                            results.put(entryStringKey, session);
                        }
                        break finished;
                    }
                    case 2:
                        // Kind 2 has a single suspending step. It builds a TextFieldEventHandler
                        // from the captured states and holders and passes it to runCollect with a
                        // context created from slot09. Any label other than 0 means that step
                        // already ran, so only a carried failure is checked.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (this.label == 0) {
                            ResultUtils.throwOnFailure(obj);
                            DispatcherContext contextFactory = ContextFactory.createContext((ByteSource3) this.slot09);
                            ScopeHolder2 scopeHolder2 = (ScopeHolder2) this.slot08;
                            Function1 function1 = (Function1) this.slot04;
                            Animator4 animator4 = (Animator4) this.slot0A;
                            StateHolder31 stateHolder31 = (StateHolder31) this.slot2;
                            MutableState mutableState = (MutableState) this.slot01;
                            MutableState mutableState2 = (MutableState) this.slot06;
                            MutableState mutableState3 = (MutableState) this.slot05;
                            MutableState mutableState4 = (MutableState) this.slot07;
                            StateHolder31 stateHolder312 = (StateHolder31) this.slot03;
                            TextFieldEventHandler textFieldEventHandler = new TextFieldEventHandler(animator4, mutableState, mutableState2, mutableState3, mutableState4, stateHolder31, stateHolder312, scopeHolder2, null, function1);
                            this.label = 1;
                            // The shared check after the switch returns a suspended outcome; any
                            // other outcome ends with Unit.
                            outcome = CoroutineRunner2.runCollect(this, textFieldEventHandler, contextFactory);
                            break;
                        }
                        break resumeFromFinalStep;
                    case 3: {
                        // Kind 3 walks prefetchPlan.steps with the current index held in the
                        // counter object in slot2 and the number of fetch steps handled held in
                        // slot04. Both are shared objects, so their counts survive suspension.
                        // Labels 1 and 2 resume after a hook, 3 after an async join and 4 after a
                        // simple join.
                        PrefetchPlan prefetchPlan = (PrefetchPlan) this.slot05;
                        CoroutineState coroutineState3 = CoroutineState.COROUTINE_SUSPENDED;
                        int i3 = this.label;
                        // Returned when no session exists yet and the plan opens with a release or
                        // cancel step.
                        boolean handled = true;
                        PrefetchSession prefetchSession;
                        if (i3 != 0) {
                            // Labels 3 and 4 need only the saved session. Label 3 also counts the
                            // finished fetch, and then the index advances.
                            if (i3 != 1 && i3 != 2) {
                                prefetchSession = (PrefetchSession) this.slot06;
                                if (i3 != 3) {
                                    ResultUtils.throwOnFailure(obj);
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    ((ActionDispatcher37) this.slot04).count++;
                                }
                            } else {
                                // Labels 1 and 2 resume after a hook, so the fetch that follows
                                // the hook starts now, matching the code inside the loop below.
                                PlanStep planStep = (PlanStep) this.slot07;
                                prefetchSession = (PrefetchSession) this.slot06;
                                ResultUtils.throwOnFailure(obj);
                                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.slot03;
                                FetchStep fetchStep = (FetchStep) planStep;
                                ApiResult apiResult = fetchStep.result;
                                boolean retry = fetchStep.retry;
                                Cancellable7 startAsync = prefetchSession.startAsync((ApiResult) suspendFunction2.invoke(apiResult, retry), retry);
                                // A null from startAsync leaves nothing to wait for, so the fetch
                                // is counted at once.
                                if (startAsync != null) {
                                    this.slot05 = prefetchPlan;
                                    this.slot06 = prefetchSession;
                                    this.slot07 = null;
                                    this.label = 3;
                                    if (startAsync.join(this) == coroutineState3) {
                                        return coroutineState3;
                                    }
                                }
                                ((ActionDispatcher37) this.slot04).count++;
                            }
                            ((ActionDispatcher37) this.slot2).count++;
                        } else {
                            // On first entry the session comes from the holder in slot0A. It is
                            // created through slot01 only when absent, then stored so later runs
                            // reuse it.
                            ResultUtils.throwOnFailure(obj);
                            ValueHolder30 valueHolder307 = (ValueHolder30) this.slot0A;
                            // With no session yet, a plan that opens with a release or cancel step
                            // returns true without creating one, and an unresolved plan returns
                            // its finished flag. Example: steps starting with CancelStep and an
                            // empty holder give true.
                            if (valueHolder307.value == null) {
                                Object firstStep = ListUtils4.firstItem(prefetchPlan.steps);
                                if (firstStep instanceof ReleaseStep || firstStep instanceof CancelStep) {
                                    return handled;
                                }
                                if (!prefetchPlan.isResolved()) {
                                    boolean finished = prefetchPlan.finished;
                                    return finished;
                                }
                            }
                            prefetchSession = (PrefetchSession) valueHolder307.value;
                            if (prefetchSession == null) {
                                prefetchSession = (PrefetchSession) CoreUtils.invokeFunction0(this.slot01);
                                valueHolder307.value = prefetchSession;
                            }
                        }
                        // Each pass handles the step at the current index and then advances the
                        // index. The loop ends by returning finished once the index reaches the
                        // step count; for example, index 3 on a three-step plan returns finished.
                        while (true) {
                            ActionDispatcher37 stepIndex = (ActionDispatcher37) this.slot2;
                            int index = stepIndex.count;
                            List steps = prefetchPlan.steps;
                            if (index >= steps.size()) {
                                boolean finished = prefetchPlan.finished;
                                return finished;
                            }
                            PlanStep planStep = (PlanStep) steps.get(stepIndex.count);
                            // Only the first two fetch steps call a hook first: count 0 runs the
                            // function in slot08 and count 1 the one in slot09. Later fetches go
                            // straight to startAsync.
                            if (planStep instanceof FetchStep) {
                                int fetchCount = ((ActionDispatcher37) this.slot04).count;
                                beforeFetch: {
                                    Function1 hook;
                                    if (fetchCount != 0) {
                                        if (fetchCount != 1) {
                                            break beforeFetch;
                                        }
                                        hook = (Function1) this.slot09;
                                        this.slot05 = prefetchPlan;
                                        this.slot06 = prefetchSession;
                                        this.slot07 = planStep;
                                        this.label = 2;
                                    } else {
                                        hook = (Function1) this.slot08;
                                        this.slot05 = prefetchPlan;
                                        this.slot06 = prefetchSession;
                                        this.slot07 = planStep;
                                        this.label = 1;
                                    }
                                    // Plan, session and step are saved before the hook so that the
                                    // label 1 or 2 branch can resume the fetch.
                                    if (hook.invoke(this) == coroutineState3) {
                                        return coroutineState3;
                                    }
                                }
                                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.slot03;
                                FetchStep fetchStep2 = (FetchStep) planStep;
                                ApiResult apiResult2 = fetchStep2.result;
                                boolean retry2 = fetchStep2.retry;
                                // The function in slot03 maps the step's result and retry flag to
                                // the ApiResult that gets started, and the same retry flag is
                                // passed to startAsync.
                                Cancellable7 startAsync2 = prefetchSession.startAsync((ApiResult) suspendFunction22.invoke(apiResult2, retry2), retry2);
                                if (startAsync2 != null) {
                                    this.slot05 = prefetchPlan;
                                    this.slot06 = prefetchSession;
                                    // The step is no longer needed once its job has started, so
                                    // slot07 is cleared.
                                    this.slot07 = null;
                                    this.label = 3;
                                    if (startAsync2.join(this) == coroutineState3) {
                                        // Breaking here leads to the return of COROUTINE_SUSPENDED
                                        // after the loop. The label 3 branch will then count the
                                        // fetch and advance the index.
                                        break;
                                    }
                                }
                                ((ActionDispatcher37) this.slot04).count++;
                            } else if (planStep instanceof ReleaseStep) {
                                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.slot03;
                                ReleaseStep releaseStep = (ReleaseStep) planStep;
                                // Release steps go through startSimple with the same mapping. They
                                // leave the fetch count unchanged, and a suspended join resumes in
                                // the label 4 branch.
                                Cancellable7 startSimple = prefetchSession.startSimple((ApiResult) suspendFunction23.invoke(releaseStep.result, releaseStep.retry));
                                if (startSimple != null) {
                                    this.slot05 = prefetchPlan;
                                    this.slot06 = prefetchSession;
                                    this.slot07 = null;
                                    this.label = 4;
                                    if (startSimple.join(this) == coroutineState3) {
                                        return coroutineState3;
                                    }
                                }
                            } else if (CheckUtils.areEqual(planStep, ResetStep.INSTANCE)) {
                                // A reset step clears the session and does not suspend; the index
                                // then advances as for any other step.
                                prefetchSession.clear();
                            } else {
                                // FinishStep calls onFinish. CancelStep throws
                                // CancellationException, and any other step type throws the error
                                // from createError.
                                if (!CheckUtils.areEqual(planStep, FinishStep.INSTANCE)) {
                                    if (CheckUtils.areEqual(planStep, CancelStep.INSTANCE)) {
                                        throw new CancellationException("PAC prefetch cancelled after adoption");
                                    }
                                    throw CollectionUtils4.createError();
                                }
                                prefetchSession.onFinish();
                            }
                            ((ActionDispatcher37) this.slot2).count++;
                        }
                        // Reached only through the break after a suspending async join.
                        return coroutineState3;
                    }
                    case 4: {
                        // Kind 4 launches two blocks in the scope from slot05, waits on both
                        // through a ResultCollector2, and cancels both. If collectAll reported
                        // true, it runs one of three animations on the animator in slot08. Label 1
                        // resumes after collectAll, and labels 2, 3 and 4 after the animations.
                        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.slot05;
                        CoroutineState coroutineState4 = CoroutineState.COROUTINE_SUSPENDED;
                        int i4 = this.label;
                        markReady: {
                            Cancellable7 firstJob;
                            Cancellable7 secondJob;
                            // Resume paths: label 4 returns the resumed animation value itself,
                            // label 3 goes on to mark ready, and label 2 ends with Unit after
                            // checking for failure.
                            if (i4 != 0) {
                                if (i4 != 1) {
                                    if (i4 != 2) {
                                        if (i4 != 3) {
                                            ResultUtils.throwOnFailure(obj);
                                            return obj;
                                        }
                                        ResultUtils.throwOnFailure(obj);
                                        break markReady;
                                    }
                                    break resumeFromFinalStep;
                                }
                                // Both jobs were saved before collectAll so they can still be
                                // cancelled after it resumes.
                                secondJob = (Cancellable7) this.slot07;
                                firstJob = (Cancellable7) this.slot06;
                                ResultUtils.throwOnFailure(obj);
                            } else {
                                ResultUtils.throwOnFailure(obj);
                                Object obj11 = this.slot03;
                                Object obj12 = this.slot09;
                                Object obj13 = this.slot01;
                                // The first block receives slot09, slot03 and slot01, and the
                                // second receives slot0A, slot04 and slot2, each with its own
                                // trailing number.
                                EffectBlock firstBlock = new EffectBlock(obj12, obj11, obj13, null, 30);
                                DefaultContext defaultContext = DefaultContext.INSTANCE;
                                LaunchMode launchMode = LaunchMode.DEFAULT;
                                AsyncJob launchAsync = CoroutineLauncher.launchAsync(defaultContext, firstBlock, coroutineScopeHolder, launchMode);
                                firstJob = launchAsync;
                                Object obj14 = this.slot2;
                                Object obj15 = this.slot04;
                                Object obj16 = this.slot0A;
                                StandaloneCoroutine launchStandalone = CoroutineLauncher.launchStandalone(defaultContext, new EffectBlock(obj16, obj15, obj14, null, 31), coroutineScopeHolder, launchMode);
                                secondJob = launchStandalone;
                                AtomicReferenceFieldUpdater updater = ResultCollector2.stateUpdater;
                                ExecutionContext executionContext = getContext();
                                ResultCollector2 resultCollector = new ResultCollector2(executionContext);
                                // The standalone job contributes its join clause and the async job
                                // its await clause, each paired with its own handler, and
                                // collectAll is given the collector holding both.
                                SelectClause joinClause = launchStandalone.C3w();
                                resultCollector.addSource(new ScopedSuspendLambda(1, null), joinClause);
                                AwaitClause awaitClause = launchAsync.getJobHandle();
                                resultCollector.addTarget(new ErrorHandler(7, null), awaitClause);
                                // slot05 is cleared because the scope is not read again after
                                // launch.
                                this.slot05 = null;
                                this.slot06 = firstJob;
                                this.slot07 = secondJob;
                                this.label = 1;
                                result = ResultCollector2.collectAll(this, resultCollector);
                                if (result == coroutineState4) {
                                    return coroutineState4;
                                }
                            }
                            boolean completed = CollectionUtils4.asBoolean(result);
                            // Both jobs are cancelled whatever collectAll returned, so neither
                            // runs past this step.
                            secondJob.cancelJob(null);
                            firstJob.cancelJob(null);
                            // A false result ends the body with Unit and runs no animation.
                            if (!completed) {
                                break finished;
                            }
                            // First branch: when slot09 unwraps to true and ready is still false,
                            // animate to zero and end without setting ready.
                            if (FlagUtils.isTrue(CollectionUtils4.unwrap(this.slot09)) && !((FlagHolder20) this.slot04).ready) {
                                Animator4 animator4 = (Animator4) this.slot08;
                                Float zero = ComposeUtils.getZeroFloat();
                                this.slot05 = null;
                                this.slot06 = null;
                                this.slot07 = null;
                                this.label = 2;
                                if (animator4.animateTo(zero, this) == coroutineState4) {
                                    return coroutineState4;
                                }
                                break finished;
                            }
                            // Second branch: when the boolean flow from slot01 is false, ready is
                            // set before animating. The animation uses the default spec with 100,
                            // and its result is returned instead of Unit.
                            if (!ComposeUtils3.getBooleanFlow(this.slot01)) {
                                FlagHolder20 flagHolder20 = (FlagHolder20) this.slot04;
                                StateHolder31 stateHolder31 = (StateHolder31) this.slot0A;
                                if (!flagHolder20.ready) {
                                    flagHolder20.ready = true;
                                    ComposerHelpers.markReady(stateHolder31);
                                }
                                Animator4 animator4 = (Animator4) this.slot08;
                                Float zero = ComposeUtils.getZeroFloat();
                                AnimationSpecConfig spec = ComposeUtils.createSpec(AnimationSpecs.defaultSpec, 100);
                                this.slot05 = null;
                                this.slot06 = null;
                                this.slot07 = null;
                                this.label = 4;
                                Object animation = Animator4.animateSpec(animator4, spec, zero, this);
                                if (animation == coroutineState4) {
                                    return coroutineState4;
                                }
                                return animation;
                            }
                            // Third branch: animate to zero first, and set ready only after the
                            // animation completes, in the code below.
                            Animator4 animator4 = (Animator4) this.slot08;
                            Float zero = ComposeUtils.getZeroFloat();
                            this.slot05 = null;
                            this.slot06 = null;
                            this.slot07 = null;
                            this.label = 3;
                            if (animator4.animateTo(zero, this) == coroutineState4) {
                                return coroutineState4;
                            }
                        }
                        // Reached after the third branch, either directly or through label 3. The
                        // ready check stops markReady from running twice for one holder.
                        FlagHolder20 flagHolder20 = (FlagHolder20) this.slot04;
                        StateHolder31 stateHolder31 = (StateHolder31) this.slot0A;
                        if (!flagHolder20.ready) {
                            flagHolder20.ready = true;
                            ComposerHelpers.markReady(stateHolder31);
                        }
                        break finished;
                    }
                    case 5: {
                        // Kind 5 builds a stale list from the cached effects using the ids of the
                        // current effects. It runs one task per stale effect under a context from
                        // contextProvider, and records the counts between markerStart and
                        // markerEnd with the same marker id and instance key.
                        CoroutineState coroutineState5 = CoroutineState.COROUTINE_SUSPENDED;
                        Iterator it;
                        ComposeSessionState composeSessionState;
                        List staleEffects;
                        HatchCursor hatchCursor;
                        Collection collection;
                        // A non-zero label means one task just resumed. The loop state is restored
                        // from the slots, and the result is added to the collection the loop
                        // fills.
                        if (this.label != 0) {
                            Collection target = (Collection) this.slot03;
                            it = (Iterator) this.slot06;
                            collection = (Collection) this.slot07;
                            composeSessionState = (ComposeSessionState) this.slot05;
                            staleEffects = (List) this.slot04;
                            hatchCursor = (HatchCursor) this.slot01;
                            ResultUtils.throwOnFailure(obj);
                            target.add(result);
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            composeSessionState = (ComposeSessionState) this.slot2;
                            Environment2 environment2 = Environment2.getInstance();
                            // A random UUID's hash serves as the instance key, so separate runs
                            // get separate marker instances under the same marker id.
                            int hashCode = UUID.randomUUID().hashCode();
                            CheckUtils.checkIndex(environment2, 1);
                            hatchCursor = new HatchCursor();
                            hatchCursor.itemData = environment2;
                            hatchCursor.itemCount = hashCode;
                            // This write sits between setting the cursor's fields and reading them
                            // back; keep that order.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            Number source = (Number) this.slot0A;
                            CheckUtils.requireNonNull(source);
                            MarkerLogger4 markerLogger4 = hatchCursor.itemData;
                            int i6 = hatchCursor.itemCount;
                            markerLogger4.markerStart(17640025, i6);
                            // Source 1 is annotated as EFFECT_COLLECTION and any other value, such
                            // as 0 or 2, as LEGACY. requireNonNull stops a null source before this
                            // point.
                            markerLogger4.markerAnnotate(17640025, i6, "source", source.intValue() != 1 ? "LEGACY" : "EFFECT_COLLECTION");
                            List currentEffects = (List) this.slot08;
                            // The ids of the current effects are gathered and turned into a set
                            // for the lookups below.
                            AbstractCollection currentIds = ListFactory.newListSized(currentEffects);
                            for (CameraAREffect effect : (List<CameraAREffect>) currentEffects) {
                                currentIds.add(effect.effectId);
                            }
                            java.util.Set currentIdSet = ListUtils4.toSet(currentIds);
                            List cachedEffects = ListUtils4.toList((Iterable) this.slot09);
                            ArrayList arrayList2 = CollectionUtils4.newArrayList();
                            staleEffects = arrayList2;
                            for (Object item : cachedEffects) {
                                // Each cached effect goes to addIfKeyMissing together with its id
                                // and the current id set, and the list it fills becomes
                                // staleEffects.
                                FilterHelpers.addIfKeyMissing(((CameraAREffect) item).effectId, item, arrayList2, currentIdSet);
                            }
                            // The result collection is sized from the stale list, which has one
                            // entry per task.
                            collection = ListFactory.newListSized(staleEffects);
                            it = staleEffects.iterator();
                        }
                        while (it.hasNext()) {
                            Object effect = it.next();
                            // All loop state is saved on every pass before the task runs, because
                            // any task may suspend.
                            this.slot01 = hatchCursor;
                            this.slot04 = staleEffects;
                            this.slot05 = composeSessionState;
                            this.slot07 = collection;
                            this.slot06 = it;
                            this.slot03 = collection;
                            this.label = 1;
                            // Each task gets the stale effect and the session state. Its result is
                            // added here, or by the resume branch above if the task suspended.
                            Object evicted = CoroutineLauncher.runWithContext(this, composeSessionState.contextProvider.contextFor(935297209), new SuspendTask4(effect, composeSessionState, null, 45));
                            if (evicted == coroutineState5) {
                                return coroutineState5;
                            }
                            collection.add(evicted);
                        }
                        List list4 = (List) collection;
                        ArrayList evictedItems = CollectionUtils4.newArrayList();
                        for (Object item : list4) {
                            // Only results that read as true count toward the eviction total.
                            if (CollectionUtils4.asBoolean(item)) {
                                evictedItems.add(item);
                            }
                        }
                        // Example: four stale effects whose tasks return true, false, true, true
                        // give smart_eviction_count 3 and a second annotation of 4.
                        int size = evictedItems.size();
                        int size2 = staleEffects.size();
                        MarkerLogger4 markerLogger4 = hatchCursor.itemData;
                        int i5 = hatchCursor.itemCount;
                        markerLogger4.markerAnnotate(17640025, i5, "smart_eviction_count", size);
                        markerLogger4.markerAnnotate(17640025, i5, StringTable.getString(2526), size2);
                        // An empty stale list still opens and closes the marker, with both counts
                        // 0.
                        markerLogger4.markerEnd(17640025, i5);
                        break finished;
                    }
                    case 6:
                        // Kind 6 looks up a lifecycle from slot05 and passes a
                        // ReactionMotionCoroutine built from the other nine slots to runLifecycle
                        // with STARTED. That call is its only suspending step.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (this.label == 0) {
                            ResultUtils.throwOnFailure(obj);
                            LifecycleOwner2 lifecycle2 = ViewMathUtils.getLifecycle2(this.slot05);
                            LifecycleState lifecycleState = LifecycleState.STARTED;
                            Object obj4 = this.slot07;
                            Object obj5 = this.slot06;
                            Object obj6 = this.slot08;
                            Object obj7 = this.slot01;
                            Object obj8 = this.slot04;
                            Object obj9 = this.slot03;
                            Object obj10 = this.slot09;
                            Object obj11 = this.slot0A;
                            Object obj12 = this.slot2;
                            ReactionMotionCoroutine reactionMotionCoroutine = new ReactionMotionCoroutine(obj4, obj11, obj9, obj5, obj7, obj8, obj10, obj6, obj12, null, 6);
                            this.label = 1;
                            outcome = LifecycleLauncher.runLifecycle(lifecycleState, lifecycle2, this, reactionMotionCoroutine);
                            break;
                        }
                        break resumeFromFinalStep;
                    default:
                        return null;
                }
                // Shared tail for kinds 2 and 6: a suspended outcome is passed up, and anything
                // else ends with Unit.
                if (outcome == suspended) {
                    return suspended;
                }
                break finished;
            }
            // Rethrows a failure delivered on resume for final steps whose result is otherwise
            // unused.
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
