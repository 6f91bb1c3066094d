/*
 * Acts as a flow collector whose emit behaviour is picked by switching_field, with t1 holding that
 * case's target: a callback, an observer list, a refresher, a downstream emitter, a queue or a
 * repository. Some cases act on the value at once and return Unit. Others pass it to another
 * emitter and return COROUTINE_SUSPENDED unchanged when that call suspends, so the caller suspends
 * too. Cases 4 and 7 keep their progress in a StateMachineContinuation so that a suspended emit
 * can resume.
 */
package app.ui;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.status.email.data.EmailRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchingCollector implements ValueEmitter {
    /**
     * Selects the branch in emit: 0 to 8 have their own cases, and any other value runs the email
     * branch. t1 is cast to a different type in each case, so the constructor caller must pair the
     * two to match.
     */
    public final int switching_field;
    public final Object t1;

    public DispatchingCollector(Object obj, int i) {
        this.switching_field = i;
        this.t1 = obj;
    }

    @Override
    public final Object emit(Object param2, SuspendContinuation continuation) {
        StateMachineContinuation stateMachineContinuation;
        switch (this.switching_field) {
            case 0: {
                // Only SensorEnvelope messages produce output; a ClosedSignal is ignored and any
                // other message type throws.
                MotionMessage message = (MotionMessage) param2;
                if (message instanceof SensorEnvelope) {
                    Function1 function = (Function1) this.t1;
                    MotionSample motionSample = ((SensorEnvelope) message).sample;
                    OrientationVector orientationVector = motionSample.orientation;
                    double d = orientationVector.x;
                    double d2 = orientationVector.y;
                    double d3 = orientationVector.z;
                    OrientationData orientationData = new OrientationData();
                    orientationData.x = d;
                    orientationData.y = d2;
                    orientationData.z = d3;
                    // Each volatile write follows a group of plain field stores, placing a memory
                    // barrier after the object is filled and before it is used further.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    GravityVector gravityVector = motionSample.gravity;
                    double d4 = gravityVector.x;
                    double d5 = gravityVector.y;
                    double d6 = gravityVector.z;
                    GravityData gravityData = new GravityData();
                    gravityData.x = d4;
                    gravityData.y = d5;
                    gravityData.z = d6;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    double d7 = motionSample.timestamp;
                    MotionData motionData = new MotionData();
                    motionData.orientation = orientationData;
                    motionData.gravity = gravityData;
                    motionData.timestamp = d7;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function.invoke(motionData);
                    return Unit.INSTANCE;
                }
                if (!(message instanceof ClosedSignal)) {
                    throw CollectionUtils4.newUnsupported();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A StartSignal reports StartResult(0) to the callback; a StopSignal does nothing,
                // and any other value throws.
                if (param2 instanceof StartSignal) {
                    ((Function1) this.t1).invoke(new StartResult(0));
                    return Unit.INSTANCE;
                }
                if (!(param2 instanceof StopSignal)) {
                    throw CollectionUtils4.newUnsupported();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean isForeground = CollectionUtils4.isTrue(param2);
                ObserverList observerList = (ObserverList) this.t1;
                try {
                    if (isForeground) {
                        for (Object item : observerList.items) {
                        }
                        return Unit.INSTANCE;
                    }
                    // Going to the background calls onPause on each BridgeHandler. Each call has
                    // its own try, so a failing handler is logged with its name and the rest still
                    // run.
                    for (BridgeHandler bridgeHandler : (List<BridgeHandler>) observerList.items) {
                        try {
                            bridgeHandler.onPause();
                        } catch (Exception e) {
                            String name = bridgeHandler.getName();
                            Logger9.logError("PluginManager", e, StringUtils.concat(StringPool.getString(49), name, " (lifecycle=onActivityPause)"));
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    Logger9.logError("GizmoPlayerSDK", e2, StringUtils.formatWithBool("Foreground observer error (isForeground=", ")", isForeground));
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                ScheduledRefresher scheduledRefresher = (ScheduledRefresher) this.t1;
                // The flag is set before update is called, so it stays true even if update throws.
                scheduledRefresher.started.set(true);
                scheduledRefresher.delegate.update();
                return Unit.INSTANCE;
            }
            case 4: {
                int i;
                // Reuses the continuation only when it is this case's own (tag 29) and has the top
                // bit set, which marks a resume; clearing the bit leaves the state, for example
                // Integer.MIN_VALUE + 1 becomes 1. Any other continuation starts a fresh state
                // machine.
                if (continuation instanceof StateMachineContinuation
                        && (stateMachineContinuation = (StateMachineContinuation) continuation).switching_field == 29
                        && ((i = stateMachineContinuation.stateBits) & Integer.MIN_VALUE) != 0) {
                    stateMachineContinuation.stateBits = i - Integer.MIN_VALUE;
                } else {
                    stateMachineContinuation = new StateMachineContinuation(this, continuation, 29);
                }
                Object obj2 = stateMachineContinuation.secondary;
                SuspendMarkers coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
                int i2 = stateMachineContinuation.stateBits;
                // State 0 is the first entry. State 1 is a resume after the downstream emit
                // suspended, and it only rethrows any failure it carried. Any other state throws.
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj2);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj2);
                ValueEmitter emitter = (ValueEmitter) this.t1;
                // Flattens every group's members into one list in order: for example, groups [a,
                // b] and [c] give [a, b, c], and a batch with no groups emits an empty list.
                List list = ((EventBatch) param2).items;
                ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
                for (EventGroup eventGroup : (List<EventGroup>) list) {
                    MutableCollectionUtilsKt.addAllFrom(eventGroup.members, arrayListNewArrayList);
                }
                // The state moves to 1 before the call, so if the emit suspends, the resume lands
                // in the finished branch.
                stateMachineContinuation.stateBits = 1;
                if (emitter.emit(arrayListNewArrayList, stateMachineContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Forwards the value unchanged to the wrapped emitter.
                Object result = ((ValueEmitter) this.t1).emit(param2, continuation);
                if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((PriorityBlockingQueue) this.t1).offer(param2);
                return Unit.INSTANCE;
            // Emits true when the value differs from ComposeUtils.defaultValue() and false when it
            // is equal, using the same resume scheme as case 4 but with tag 50.
            case 7: {
                int i3;
                if (continuation instanceof StateMachineContinuation
                        && (stateMachineContinuation = (StateMachineContinuation) continuation).switching_field == 50
                        && ((i3 = stateMachineContinuation.stateBits) & Integer.MIN_VALUE) != 0) {
                    stateMachineContinuation.stateBits = i3 - Integer.MIN_VALUE;
                } else {
                    stateMachineContinuation = new StateMachineContinuation(this, continuation, 50);
                }
                Object obj3 = stateMachineContinuation.secondary;
                SuspendMarkers coroutineSingletons2 = SuspendMarkers.COROUTINE_SUSPENDED;
                int i4 = stateMachineContinuation.stateBits;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw CollectionUtils4.newResumeException();
                    }
                    ResultUtils.throwOnFailure(obj3);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj3);
                ValueEmitter emitter2 = (ValueEmitter) this.t1;
                Object changed = Boolean.valueOf(!Checks.areEqual(param2, ComposeUtils.defaultValue()));
                stateMachineContinuation.stateBits = 1;
                if (emitter2.emit(changed, stateMachineContinuation) == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Any value other than EmptyValue clears pending; EmptyValue triggers refresh, but
                // only while ready is true.
                boolean areEqual = Checks.areEqual(param2, EmptyValue.INSTANCE);
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) this.t1;
                if (!areEqual) {
                    hatchLibraryRepository.pending.set(null);
                    return Unit.INSTANCE;
                }
                if (hatchLibraryRepository.ready.get()) {
                    hatchLibraryRepository.refresh();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A true value starts loadEmails and passes its suspension marker up; a false
                // value is ignored.
                if (CollectionUtils4.isTrue(param2)) {
                    Object result = EmailRepository.loadEmails((EmailRepository) this.t1, continuation);
                    if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
