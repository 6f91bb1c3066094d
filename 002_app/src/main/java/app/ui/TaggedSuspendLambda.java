/*
 * Packs several small suspend lambdas into one class, with the tag choosing which body runs.
 * invoke creates a fresh instance for each call that carries the new continuation and the call's
 * arguments in state and data, then runs invokeSuspend at once with Unit. Tags 6, 7 and 8 also
 * carry a value captured at construction: a SegmentCache in state for tag 6, and a PluginContext
 * in data for tags 7 and 8. Each body first rethrows a failed result and then computes its answer
 * from state and data.
 */
package app.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class TaggedSuspendLambda extends SuspendLambda implements Function3 {

    /**
     * Selects the body in both invoke and invokeSuspend; in invokeSuspend any tag above 7 runs the
     * last case.
     */
    public final int tag;

    /**
     * Holds the first lambda argument for tags 0 to 5 and the second argument for tags 7 and 8;
     * tag 6 keeps its SegmentCache here.
     */
    public Object state;
    /**
     * Holds the second lambda argument for tags 0 to 5 and the first argument for tag 6; tags 7
     * and 8 keep their PluginContext here.
     */
    public Object data;

    /**
     * Used for tags 7 and 8, whose bodies read the PluginContext from data.
     */
    public TaggedSuspendLambda(Continuation continuation, PluginContext pluginContext, int tag) {
        super(3, continuation);
        this.tag = tag;
        this.data = pluginContext;
    }

    public TaggedSuspendLambda(int tag, Continuation continuation) {
        super(3, continuation);
        this.tag = tag;
    }

    /**
     * Fixes the tag at 6 and captures the cache that its body resolves against.
     */
    public TaggedSuspendLambda(SegmentCache segmentCache, Continuation continuation) {
        super(3, continuation);
        this.tag = 6;
        this.state = segmentCache;
    }

    @Override
    public final Object invoke(Object state, Object data, Object continuation) {
        // Each call builds a new instance, so captured values are passed along while per-call
        // arguments never overwrite this instance.
        switch (this.tag) {
            case 0:
                TaggedSuspendLambda suspendLambda = new TaggedSuspendLambda(0, (Continuation) continuation);
                suspendLambda.state = state;
                suspendLambda.data = data;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                TaggedSuspendLambda suspendLambda2 = new TaggedSuspendLambda(1, (Continuation) continuation);
                suspendLambda2.state = state;
                suspendLambda2.data = data;
                return suspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                TaggedSuspendLambda suspendLambda3 = new TaggedSuspendLambda(2, (Continuation) continuation);
                suspendLambda3.state = state;
                suspendLambda3.data = data;
                return suspendLambda3.invokeSuspend(Unit.INSTANCE);
            case 3:
                TaggedSuspendLambda suspendLambda4 = new TaggedSuspendLambda(3, (Continuation) continuation);
                suspendLambda4.state = state;
                suspendLambda4.data = data;
                return suspendLambda4.invokeSuspend(Unit.INSTANCE);
            case 4:
                TaggedSuspendLambda suspendLambda5 = new TaggedSuspendLambda(4, (Continuation) continuation);
                suspendLambda5.state = state;
                suspendLambda5.data = data;
                return suspendLambda5.invokeSuspend(Unit.INSTANCE);
            case 5:
                TaggedSuspendLambda suspendLambda6 = new TaggedSuspendLambda(5, (Continuation) continuation);
                suspendLambda6.state = state;
                suspendLambda6.data = data;
                return suspendLambda6.invokeSuspend(Unit.INSTANCE);
            case 6:
                ((Number) data).longValue();
                // Tag 6 passes its cache on and keeps only the first argument, in data, for its
                // body.
                TaggedSuspendLambda suspendLambda7 = new TaggedSuspendLambda((SegmentCache) this.state, (Continuation) continuation);
                suspendLambda7.data = state;
                return suspendLambda7.invokeSuspend(Unit.INSTANCE);
            case 7:
                // Tags 7 and 8 pass their PluginContext on and keep only the second argument, in
                // state.
                TaggedSuspendLambda suspendLambda8 = new TaggedSuspendLambda((Continuation) continuation, (PluginContext) this.data, 7);
                suspendLambda8.state = data;
                return suspendLambda8.invokeSuspend(Unit.INSTANCE);
            default:
                TaggedSuspendLambda suspendLambda9 = new TaggedSuspendLambda((Continuation) continuation, (PluginContext) this.data, 8);
                suspendLambda9.state = data;
                return suspendLambda9.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0:
                Object o3 = this.state;
                Object o4 = this.data;
                // throwOnFailure rethrows the exception held in a failed Kotlin Result; on the
                // path from invoke obj is Unit, so the call returns normally.
                ResultKt.throwOnFailure(obj);
                // Returns state unless it equals data. Example: "a" and "a" give null, "a" and "b"
                // give "a", and a null state gives null.
                if(o3 != null && o3.equals(o4))
                {
                    return null;
                }
                return o3;
            case 1:
                Object area3 = this.state;
                Object state3 = this.data;
                ResultKt.throwOnFailure(obj);
                // Three-way result: a non-null data gives false; otherwise a null state gives null
                // and any other state gives true.
                if (state3 != null) {
                    return false;
                }
                if (area3 == null) {
                    return null;
                }
                return true;

            case 2:
                SessionHolder37 sessionHolder = (SessionHolder37) this.state;
                Map<String, Map<String, String>> map = (Map) this.data;
                ResultKt.throwOnFailure(obj);
                sessionHolder.getServerKeyResponse();
                int intValue = BundleUtils2.boxInt(0).intValue();
                // The outer map is keyed by access type, and the inner map by the server key
                // response's value as a string. Example: a value of 7 looks up "7" in the chosen
                // inner map.
                String str = intValue == 1 ? "ACCOUNT_ACCESS" : "FOS";
                Map<String, String> map2 = map.get(str);
                if (map2 != null) {
                    ServerKeyResponse serverKeyResponse = sessionHolder.getServerKeyResponse();
                    // A missing response yields null, as does a missing inner map.
                    if (serverKeyResponse == null) {
                        return null;
                    }
                    return map2.get(String.valueOf(serverKeyResponse.value));
                }
                return null;
            case 3:
                ConversationState conversationState = (ConversationState) this.state;
                Object other = this.data;
                ResultKt.throwOnFailure(obj);
                String title = conversationState.title;
                if (title != null) {
                    KeyWrapper keyWrapper = new KeyWrapper();
                    keyWrapper.key = title;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Data is compared with a KeyWrapper holding the title, so the title is
                    // returned only when data matches that wrapper; a null title gives null.
                    if (Preconditions.areEqual(other, keyWrapper)) {
                        return title;
                    }
                }
                return null;
            case 4:
                ValuePair pair = (ValuePair) this.state;
                Object value = this.data;
                ResultKt.throwOnFailure(obj);
                // Tag 4 binds the pair's second element to data through bindNullableString.
                return CollectionUtils4.bindNullableString(pair.second, value);
            case 5:
                Object o5 = this.state;
                Object o6 = this.data;
                ResultKt.throwOnFailure(obj);
                boolean b = false;
                // True only when both state and data are null; a single non-null value gives
                // false.
                if(o5 == null && o6 == null) b = true;
                return b;
            case 6:
                DateParts dateParts = (DateParts) this.data;
                ResultKt.throwOnFailure(obj);
                SegmentCache segmentCache = (SegmentCache) this.state;
                // The descriptor sits two levels down, inside the value of the value held by
                // dateParts; what the cache resolves for it is then bound with dateParts.
                Descriptor descriptor = (Descriptor) ((DateParts) dateParts.value).value;
                return CollectionUtils4.bindNullableString(dateParts, segmentCache.resolveAll(descriptor));
            case 7:
                Object state5 = this.state;
                ResultKt.throwOnFailure(obj);
                PluginContext pluginContext = (PluginContext) this.data;
                // Tag 7 forwards the second argument to the plugin's config bundle under
                // "netdet_con" and returns Unit.
                pluginContext.configBundle.invoke("netdet_con", state5);
                return Unit.INSTANCE;
            default:
                Object state6 = this.state;
                ResultKt.throwOnFailure(obj);
                PluginContext pluginContextToRun = (PluginContext) this.data;
                // Runs for tag 8 and any higher tag, doing the same as tag 7 but under
                // "netdet_net".
                pluginContextToRun.configBundle.invoke("netdet_net", state6);
                return Unit.INSTANCE;
        }
    }
}
