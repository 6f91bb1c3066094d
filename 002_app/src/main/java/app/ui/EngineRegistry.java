/*
 * Holds an engine's context, session, interactor and many dependencies as public mutable fields,
 * and offers a static publish that fans an event out. publish first hands the event to
 * sourceEmitter, then to each listener in the dependency30 set, in the set's iteration order.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.rtc.interactor.warp.RtcWarpInteractor;

public final class EngineRegistry {
    public Context context;
    public UserSession userSession;
    public RtcWarpInteractor warpInteractor;
    public EngineDependency28 dependency28;
    public EngineDependency18 dependency18;
    public EngineDependency27 dependency27;

    public EngineDependency08 dependency08;
    public EngineDependency02 dependency02;
    public ListenerRegistry dependency30;
    public EngineDependency31 dependency31;
    public ActionSheetDependencies dependency10;

    public EngineDependency20 dependency20;
    public EngineDependency21 dependency21;
    public EngineDependency19 dependency19;
    public EngineDependency11 dependency11;
    public EngineDependency06 dependency06;

    public EngineDependency03 dependency03;
    public EngineDependency16 dependency16;
    public EngineDependency09 dependency09;
    public EngineDependency12 dependency12;
    public EngineDependency15 dependency15;

    public EngineDependency17 dependency17;
    public EngineDependency04 dependency04;
    public EngineDependency26 dependency26;
    public EngineDependency23 dependency23;
    public EngineDependency24 dependency24;

    public EngineDependency25 dependency25;
    public EngineDependency22 dependency22;
    /**
     * This must be set before publish is called, because publish checks it before any listener
     * runs.
     */
    public StateCell sourceEmitter;

    public CoroutineScopeHolder dependency34;
    public LazyValue3 dependency32;
    public LazyValue3 dependency33;
    public EngineDependency13 dependency13;
    public EngineDependency05 dependency05;

    public EngineDependency14 dependency14;
    public StateFlow2 dependency36;
    public EngineDependency07 dependency07;

    public static final void publish(EngineRegistry engine, EngineEvent event) {
        SourceEmitter sourceEmitter = engine.sourceEmitter;
        Preconditions.requireNonNull(sourceEmitter);
        // The value returned by isAccepted is not used, so listeners are notified whether or not
        // the emitter accepts the event.
        sourceEmitter.isAccepted(event);
        // A listener that throws stops delivery to the listeners that come after it in iteration
        // order.
        for (EngineEventListener listener : (java.util.Set<EngineEventListener>) engine.dependency30.listeners) {
            listener.onEvent(event);
        }
    }
}
