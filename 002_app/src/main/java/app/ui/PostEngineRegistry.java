/*
 * Builds an observable status stream for one media item. It combines the item's flow from
 * mediaFinder with the state of the item's post engine when one exists. Static members hold a
 * companion helper and a shared SecureRandom.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.PostEngine;

import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class PostEngineRegistry {


    public ConcurrentHashMap cache;
    public CoroutineScopeHolder logger;
    public Object lock;
    public PublisherState mediaFinder;
    public UploadQueue engineHolder;
    public ItemTypeRegistry engineFactory;
    public UploadState2 engineSource;
    public Function0 clock;
    public Function0 idFactory;

    public static final ExecutorProvider2 Companion;
    public static final SecureRandom secureRandom;
    static {
        Companion = new ExecutorProvider2(0);
        secureRandom = new SecureRandom();
    }

    public final StatusStream observe(String str) {

        PublisherState finder = this.mediaFinder;
        StateFlow2 stateFlow = finder.getFlow(str);
        // No flow for the id means there is nothing to observe, so null is returned instead of a
        // stream.
        if (stateFlow == null) {
            return null;
        }
        PostEngine findEngine = PublisherState.findEngine(finder, str);
        StateFlow2 engineState;
        // Without an engine state, combine with a flow that holds false.
        if (findEngine == null || (engineState = findEngine.stateFlow) == null) {
            engineState = ObjectHelpers.newStateFlow(BoxingUtils.box(false));
        }

        // The combined stream applies a PrefetchSuspendLambda bound to this registry to both flows
        // and is exposed through FlowAdapters.asFlow.
        return FlowAdapters.asFlow(FlowCombiner.combine(new PrefetchSuspendLambda(this, null, 1, 0x2a), stateFlow, engineState));
    }


}
