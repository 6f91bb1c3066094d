/*
 * Builds a PostEngine for a publish session, ignoring the function argument and drawing its
 * collaborators from the shared PublisherState. apply copies the state's holders, listener list
 * and four callbacks into the engine after null checks. It then sets up a lock, a sequence
 * counter, a pending map and three state holders. These are the session wrapper, a running flag
 * starting false, and step states starting from an empty map. Each holder is also wrapped as a
 * flow, and the session and step-state ones feed a combined state flow.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.mediapublisher.graph.PublishSession;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PostEngineFactory implements Function {
    public final PublisherState publisherState;
    public final PublishSession session;
    public final String engineId;

    public PostEngineFactory(PublisherState publisherState, PublishSession publishSession, String str) {
        this.publisherState = publisherState;
        this.engineId = str;
        this.session = publishSession;
    }

    @Override
    public final Object apply(Object obj) {
        PublisherState publisherState = this.publisherState;
        String str = this.engineId;
        PublishSession publishSession = this.session;
        OfflineStateHolder offlineStateHolder = publisherState.offlineStateHolder;
        MapHolder2 mapHolder2 = publisherState.mapHolder;
        CoroutineScopeHolder coroutineScopeHolder = publisherState.coroutineScopeHolder;
        DelegateProvider delegateProvider = publisherState.delegateProvider;
        CopyOnWriteArrayList copyOnWriteArrayList = publisherState.eventListeners;
        Function0 function0 = publisherState.builder;
        Function1 function1 = publisherState.initialState;
        Function1 function12 = publisherState.updateState;
        Function1 function13 = publisherState.save;
        // All nine dependencies are checked before the engine is built, so a missing one fails
        // here and not later inside the engine.
        UiHelpers.checkFiveNotNullStrict(offlineStateHolder, mapHolder2, coroutineScopeHolder, delegateProvider, copyOnWriteArrayList);
        NullChecks.requireNonNullSupplier(function0);
        NullChecks.requireNonNullMapper1(function1);
        NullChecks.requireNonNullMapper2(function12);
        NullChecks.requireNonNullMapper3(function13);
        PostEngine postEngine = new PostEngine();
        postEngine.engineId = str;
        postEngine.offlineStateHolder = offlineStateHolder;
        postEngine.mapHolder = mapHolder2;
        postEngine.coroutineScopeHolder = coroutineScopeHolder;
        postEngine.delegateProvider = delegateProvider;
        // The engine gets the state's own list instance, not a copy, so listeners added through
        // PublisherState are seen by the engine too.
        postEngine.eventListeners = copyOnWriteArrayList;
        postEngine.builder = function0;
        postEngine.initialState = function1;
        postEngine.updateState = function12;
        postEngine.save = function13;
        postEngine.lock = ObjectHelpers.newObject();
        BooleanState newWrapper = ObjectHelpers.newWrapper(publishSession);
        postEngine.sessionState = newWrapper;
        // The step-state holder is stored on the engine and also wrapped into stepStatesFlow. The
        // session wrapper likewise backs both sessionFlow and the combined state flow.
        BooleanState createState = (BooleanState) (postEngine.stepStates = StateFactory6.createState(EmptyMapSingleton.INSTANCE));
        postEngine.sequence = new AtomicLong();
        postEngine.pending = ModelHelpers.newHashMap();
        postEngine.sessionFlow = ObjectHelpers.newCoroutineHolder(newWrapper);
        postEngine.runningFlow = ObjectHelpers.newCoroutineHolder(postEngine.runningState = ComposeLambdaFactory.createFlag(false));
        ReadOnlyState stepStatesFlow = (ReadOnlyState) (postEngine.stepStatesFlow = ObjectHelpers.newCoroutineHolder(createState));
        // stateFlow combines the session wrapper with the step-state flow through an EffectMapper
        // and is exposed as a state.
        postEngine.stateFlow = FlowOperators.toState(FlowCombiner.combine(new EffectMapper(7, null), newWrapper, stepStatesFlow));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return postEngine;
    }
}
