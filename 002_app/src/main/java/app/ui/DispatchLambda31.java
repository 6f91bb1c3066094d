/*
 * Implements a one-argument function whose behavior is picked by the variant number given at
 * construction. It holds one captured object, and the type that object must have depends on that
 * variant. Variants 0 and 1 act as predicates and return a Boolean. Variants 2 through 9 perform a
 * side effect and return Unit: they tag a log event, write experiment records, drain a session
 * queue or forward to an activity tracker. Any other variant resolves a live-stream endpoint and
 * returns a string. If variant and captured do not match, the cast inside invoke throws
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.dalnera.common.session.UserSession;
import com.dalnera.video.player.hero.moq.IgMoqLiveProtocolModule;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda31 extends LambdaBase implements Function1 {
    /**
     * Set once by the creator; values 0 to 9 have their own branch, and every other value,
     * negative ones included, falls to the endpoint branch.
     */
    public final int variant;
    /**
     * Its runtime type must match variant: a Set for 0, any value for 1, ExecutorConfig for 2,
     * ExperimentRecorder for 3 to 6, SessionLane for 7, UserSession for 8 and 9, and
     * HeroPlayerSetting otherwise.
     */
    public final Object captured;

    @NeverInline
    public DispatchLambda31(Object captured, int variant) {
        // Passes 1, the argument count of Function1, to the base class.
        super(1);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only cases 0 and 1 assign this; they break out of the switch, and the value is boxed to
        // a Boolean at the final return.
        boolean contains;
        // These four locals are shared by cases 4, 5 and 6, which assign them instead of declaring
        // their own.
        ExperimentRecorder recorder;
        RecordKey key;
        PropertyRef[] properties;
        EventRecord record;
        Object value;
        switch (variant) {
            case 0:
                {
                    KeyedItem keyedItem = (KeyedItem) arg;
                    NullChecks.checkParam0(keyedItem);
                    // True when the item's key is in the captured set; for example, a set holding
                    // a and b with an item keyed b gives true.
                    contains = ((java.util.Set) captured).contains(keyedItem.item.key);
                    break;
                }
            case 1:
                {
                    java.util.Map.Entry entry = (java.util.Map.Entry) arg;
                    NullChecks.checkParam0(entry);
                    // Only the entry's value is compared with the captured object through
                    // areEqual; the entry's key is ignored.
                    contains = ComposerUtils.areEqual(entry.getValue(), captured);
                    break;
                }
            case 2:
                {
                    LogEvent event = (LogEvent) arg;
                    NullChecks.checkParam0(event);
                    String name = ((ExecutorConfig) captured).name;
                    // A null executor name is logged as unnamed, so the executor_name field is
                    // added on every call.
                    event.addString("executor_name", name == null ? "unnamed" : name);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    NullChecks.checkParam(arg, 0);
                    ExperimentRecorder experimentRecorder = (ExperimentRecorder) captured;
                    RecordKey firstKey = InterstitialExperiment.FIRST_FLAG;
                    PropertyRef[] interstitialProperties = InterstitialExperiment.PROPERTIES;
                    // The last argument indexes into the shared properties array: 0 for the first
                    // flag here and 1 for the second, and both are recorded as false.
                    EventRecord firstRecord = SharedUtils.eventRecord(arg, firstKey, interstitialProperties, 0);
                    Boolean disabled = false;
                    experimentRecorder.record(firstRecord, disabled);
                    experimentRecorder.record(SharedUtils.eventRecord(arg, InterstitialExperiment.SECOND_FLAG,
                            interstitialProperties, 1), disabled);
                    return Unit.INSTANCE;
                }
            case 4:
                NullChecks.checkParam(arg, 0);
                recorder = (ExperimentRecorder) captured;
                key = EnabledExperiment.FLAG;
                properties = EnabledExperiment.PROPERTIES;
                record = SharedUtils.eventRecord(arg, key, properties, 0);
                value = false;
                recorder.record(record, value);
                return Unit.INSTANCE;
            case 5:
                NullChecks.checkParam(arg, 0);
                recorder = (ExperimentRecorder) captured;
                key = AutoLoginExperiment.FLAG;
                properties = AutoLoginExperiment.PROPERTIES;
                record = SharedUtils.eventRecord(arg, key, properties, 0);
                value = false;
                recorder.record(record, value);
                return Unit.INSTANCE;
            case 6:
                {
                    NullChecks.checkParam(arg, 0);
                    recorder = (ExperimentRecorder) captured;
                    RecordKey enabledKey = VersionExperiment.ENABLED;
                    PropertyRef[] versionProperties = VersionExperiment.PROPERTIES;
                    recorder.record(SharedUtils.eventRecord(arg, enabledKey, versionProperties, 0), false);
                    // The three records share one property array at indices 0, 1 and 2: enabled is
                    // false, expiry is Long.MAX_VALUE and the version is a fixed string.
                    recorder.record(SharedUtils.eventRecord(arg, VersionExperiment.EXPIRY, versionProperties, 1), Long.MAX_VALUE);
                    record = SharedUtils.eventRecord(arg, VersionExperiment.VERSION, versionProperties, 2);
                    value = "2.25.33.2";
                    recorder.record(record, value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SessionLane sessionLane = (SessionLane) captured;
                    DeliveryQueue deliveryQueue = sessionLane.queue;
                    // Nothing happens unless the queue's blocked marker is set, and the lane is
                    // released only on that path.
                    if (SharedUtils.isSet(deliveryQueue.blocked)) {
                        Coordinator coordinator = sessionLane.coordinator;
                        // With no pending marker on the coordinator, the queue is drained at once
                        // by a direct call; otherwise the drain is handed to the coordinator as a
                        // task.
                        if (coordinator.notPending == null) {
                            deliveryQueue.handler.drain();
                        } else {
                            coordinator.runWith(false, new QueueDrainTask(deliveryQueue, 19));
                        }
                        SessionPrewarmer.releaseLane(sessionLane);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                NullChecks.checkParam0(arg);
                ActivityTracker.get((UserSession) captured).onEvent(arg);
                return Unit.INSTANCE;
            case 9:
                {
                    Activity activity = (Activity) arg;
                    NullChecks.checkParam0(activity);
                    // Hands the tracker the activity together with its isChangingConfigurations
                    // flag.
                    ActivityTracker.get((UserSession) captured).onActivityChanged(activity, activity.isChangingConfigurations());
                    return Unit.INSTANCE;
                }
            default:
                {
                    LiveStreamSource source = (LiveStreamSource) arg;
                    NullChecks.checkParam0(source);
                    // The result is a string that joins the endpoint's url, version and track with
                    // pipe characters.
                    MoqEndpoint endpoint = IgMoqLiveProtocolModule.resolveEndpoint(source, (HeroPlayerSetting) captured);
                    String url = endpoint.url;
                    long version = endpoint.version;
                    return ValueUtils.appendAndBuild(endpoint.track, "|", StringBuilders.of(url).append("|").append(version));
                }
        }
        // Reached only from cases 0 and 1; every other case returns inside its own block.
        return contains;
    }
}
