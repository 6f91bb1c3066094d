/*
 * A six-argument suspend lambda whose kind picks one of two bodies. invoke copies its first five
 * arguments into the fields of a fresh instance, takes the sixth as its continuation, and at once
 * calls invokeSuspend with Unit. Neither body suspends, so the built value is returned directly.
 * Kind 0 packs pairs, maps and a key into a StoreUpdateResult; kind 1 reads a ClipsUiState into a
 * ClipsUiResult. Any other kind makes both methods return null.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ClipsStoreSuspendLambda extends SuspendLambda2 implements GarvoriaHost {
    /**
     * Set to 0 by the continuation-only constructor and taken from the caller by the other one.
     * Each copy that invoke creates has the same kind as this instance.
     */
    public final int kind;
    /**
     * These Object fields hold captured arguments whose types depend on kind; the casts in
     * invokeSuspend show which type each kind expects.
     */
    public Object listener;
    public boolean isLocal;
    public Object request;
    public Object state;
    public Object store;

    public ClipsStoreSuspendLambda(CoroutineContinuation continuation) {
        // The 6 passed to the base matches the six parameters of invoke.
        super(6, continuation);
        this.kind = 0;
    }

    public ClipsStoreSuspendLambda(ClipsVirtualVideoStore clipsStore, CoroutineContinuation continuation, int kind) {
        super(6, continuation);
        this.kind = kind;
        this.store = clipsStore;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.kind) {
            case 0:
                // Kind 0 takes request from the first argument, listener from the second and store
                // from the third. isLocal comes from the fourth and state from the fifth.
                boolean localFlag = CollectionUtils4.toBoolean(obj4);
                ClipsStoreSuspendLambda clipsStoreSuspendLambda = new ClipsStoreSuspendLambda((CoroutineContinuation) obj6);
                clipsStoreSuspendLambda.request = obj;
                clipsStoreSuspendLambda.listener = obj2;
                clipsStoreSuspendLambda.store = obj3;
                clipsStoreSuspendLambda.isLocal = localFlag;
                clipsStoreSuspendLambda.state = obj5;
                return clipsStoreSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                // Kind 1 keeps this instance's store and ignores the third argument. state comes
                // from the fourth argument and isLocal from the fifth, the reverse of kind 0.
                boolean localValue = CollectionUtils4.toBoolean(obj5);
                ClipsStoreSuspendLambda clipsStoreSuspendLambda2 = new ClipsStoreSuspendLambda((ClipsVirtualVideoStore) this.store, (CoroutineContinuation) obj6, 1);
                clipsStoreSuspendLambda2.request = obj;
                clipsStoreSuspendLambda2.listener = obj2;
                clipsStoreSuspendLambda2.state = obj4;
                clipsStoreSuspendLambda2.isLocal = localValue;
                return clipsStoreSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                break;
        }
        return null;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                ValuePair pair = (ValuePair) this.request;
                java.util.Map map = (java.util.Map) this.listener;
                ValuePair pair2 = (ValuePair) this.store;
                boolean z = this.isLocal;
                TypedKey8 typedKey8 = (TypedKey8) this.state;
                ResultUtils.throwOnFailure(obj);
                // The store pair carries the stored map and the extra map. The request pair
                // carries the primary map and the page data.
                java.util.Map map2 = (java.util.Map) pair2.first;
                java.util.Map map3 = (java.util.Map) pair2.second;
                java.util.Map map4 = (java.util.Map) pair.first;
                PageData pageData = (PageData) pair.second;
                // All four of these must be non-null before the result is built; the extra map
                // gets its own check on the next line.
                HashUtils3.requireAllNonNull(map4, pageData, map, map2);
                ArgumentChecks.requireNonNullMap(map3);
                StoreUpdateResult updateResult = new StoreUpdateResult();
                updateResult.primaryMap = map4;
                updateResult.pageData = pageData;
                updateResult.inputMap = map;
                updateResult.storedMap = map2;
                updateResult.storedExtraMap = map3;
                updateResult.isLocal = z;
                updateResult.key = typedKey8;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                result = updateResult;
                break;
            case 1:
                Resource2 resource2 = (Resource2) this.request;
                ClipsSessionState clipsSessionState = (ClipsSessionState) this.listener;
                ClipsUiState clipsUiState = (ClipsUiState) this.state;
                boolean z2 = this.isLocal;
                ResultUtils.throwOnFailure(obj);
                float f = clipsUiState.primaryScale;
                VoiceEnhanceParams voiceEnhanceParams = clipsUiState.voiceEnhanceParams;
                List list = clipsUiState.items;
                AudioUpdateState audioUpdateState = clipsUiState.audioUpdateState;
                // Of the list fields, only the track entries are cut, through takeFirst with 37,
                // after orDefault supplies the empty list for a missing value. items goes into the
                // result as is.
                List trimmed = ListUtils4.takeFirst(ListUtils4.orDefault(clipsUiState.trackState.entries, EmptyList2.INSTANCE), 37);
                float f2 = clipsUiState.secondaryScale;
                boolean z3 = clipsUiState.isEnabled;
                Integer num = clipsUiState.segmentIndex;
                // The segment index reaches the result twice: once raw, and once through the
                // bounds of the SegmentRange built from it together with segmentSource.
                SegmentRange segmentRange = SegmentRange.of(clipsUiState.segmentSource, num);
                result = new ClipsUiResult(voiceEnhanceParams, audioUpdateState, clipsUiState.playbackState, resource2, clipsSessionState, segmentRange.bounds, num, clipsUiState.primaryText, clipsUiState.secondaryText, list, trimmed, f, f2, z3, z2);
                break;
            default:
                return null;
        }
        return result;
    }
}
