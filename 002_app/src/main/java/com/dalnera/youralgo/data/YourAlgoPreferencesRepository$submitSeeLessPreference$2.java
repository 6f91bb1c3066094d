/*
 * Records a see-less preference, with type UNINTERESTED, for one item inside a coroutine. It first
 * adds the item id to the repository's pinned id set and emits a PreferenceEvent, then sends the
 * preference through createPreference. It invalidates the explore flash cache when the returned
 * state lists any items. When the state is a SuggestionsUpdate and the source is TYA or
 * INLINE_SUGGESTIONS, it also updates the repository's suggestions state. The label field tracks
 * resume points across up to three suspensions, and a result that is not a Success is returned
 * unchanged.
 */
package com.dalnera.youralgo.data;

import X.Converters;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUnwrapper;
import X.Success;
import X.Result;
import X.SuggestionsUpdate;
import X.ProjectEventBus;
import X.PreferenceEvent;
import X.PreferenceState;

import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YourAlgoPreferencesRepository$submitSeeLessPreference$2 extends SuspendLambda implements Function1 {
    /**
     * Resume point: 0 starts a run, 1 resumes after the event emit, 2 after createPreference and 3
     * after the invalidation; any value other than 0, 1 or 2 is handled as 3.
     */
    public int label;
    /**
     * spilledInvalidation carries the handle into state 2, while spilledResponse and
     * spilledFeedback carry the Success and its state into state 3.
     */
    public Object spilledInvalidation;
    public Object spilledResponse;
    public Object spilledFeedback;
    public final YourAlgoPreferencesRepository repository;
    public final String itemId;
    public final String entryPoint;
    public final String contextId;
    public final String source;
    public final String trackingToken;
    public final String reasonId;
    public final String clientToken;
    public final String sessionToken;
    public final Boolean isHidden;
    public final String requestContext;
    /**
     * Used only when contextId is null, to decide whether the item id stands in as the context.
     */
    public final boolean useItemIdAsContext;

    public YourAlgoPreferencesRepository$submitSeeLessPreference$2(YourAlgoPreferencesRepository repository, Boolean isHidden,
            String itemId, String entryPoint, String contextId, String source, String trackingToken, String reasonId, String clientToken,
            String sessionToken, String requestContext,
            Continuation continuation, boolean useItemIdAsContext) {
        this.repository = repository;
        this.itemId = itemId;
        this.entryPoint = entryPoint;
        this.contextId = contextId;
        this.source = source;
        this.trackingToken = trackingToken;
        this.reasonId = reasonId;
        this.clientToken = clientToken;
        this.sessionToken = sessionToken;
        this.isHidden = isHidden;
        this.requestContext = requestContext;
        this.useItemIdAsContext = useItemIdAsContext;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        YourAlgoPreferencesRepository repository = this.repository;
        String itemId = this.itemId;
        String entryPoint = this.entryPoint;
        String contextId = this.contextId;
        String source = this.source;
        String trackingToken = this.trackingToken;
        String reasonId = this.reasonId;
        String clientToken = this.clientToken;
        String sessionToken = this.sessionToken;
        Boolean isHidden = this.isHidden;
        String requestContext = this.requestContext;
        boolean useItemIdAsContext = this.useItemIdAsContext;
        // The constructor takes isHidden second and the continuation before useItemIdAsContext, so
        // the arguments follow that order and not the order of the fields.
        return new YourAlgoPreferencesRepository$submitSeeLessPreference$2(repository, isHidden, itemId, entryPoint, contextId,
                source, trackingToken, reasonId, clientToken, sessionToken, requestContext, continuation, useItemIdAsContext);
    }

    @Override
    public final Object invoke(Object value) {
        return ((YourAlgoPreferencesRepository$submitSeeLessPreference$2) Converters.createLambda(value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object raw = value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        PreferenceState preferenceState;
        Object outcome;
        l1: {
            ExploreFlashCacheInvalidation invalidation;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // State 3: the invalidation is done, so restore the state and the
                            // outcome and go on to the suggestions check.
                            preferenceState = (PreferenceState) spilledFeedback;
                            outcome = spilledResponse;
                            ResultUnwrapper.throwOnFailure(value);
                            break l1;
                        }
                        // State 2: createPreference has returned, so restore the invalidation
                        // handle; the result arrives as value.
                        invalidation = (ExploreFlashCacheInvalidation) spilledInvalidation;
                        ResultUnwrapper.throwOnFailure(value);
                        break l2;
                    }
                    // State 1: the event has been emitted, so continue with the request.
                    ResultUnwrapper.throwOnFailure(value);
                } else {
                    ResultUnwrapper.throwOnFailure(value);
                    YourAlgoPreferencesRepository repository = this.repository;
                    // The id is added and the event emitted before the request, so both remain
                    // even when createPreference later fails; adding an id that is already in the
                    // set leaves the set unchanged.
                    Set set = repository.pinnedIds;
                    String itemId = this.itemId;
                    set.add(itemId);
                    ProjectEventBus eventBus = repository.preferenceEvents;
                    PreferenceEvent event = new PreferenceEvent(null, itemId);
                    label = 1;
                    if (eventBus.emit(event, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                YourAlgoPreferencesRepository repository = this.repository;
                // Unlike section edits, every see-less call gets the invalidation handle, because
                // it may be needed after the request.
                invalidation = (ExploreFlashCacheInvalidation) repository.invalidationLazy.getValue();
                String itemId = this.itemId;
                String entryPoint = this.entryPoint;
                String contextId = this.contextId;
                // Without an explicit context, fall back to the item id when requested
                if (contextId == null) {
                    boolean useItemId = this.useItemIdAsContext;
                    contextId = null;
                    // For example, itemId "a1" with no contextId gives the context "a1" when
                    // useItemIdAsContext is true, and null otherwise.
                    if (useItemId) {
                        contextId = itemId;
                    }
                }
                String source = this.source;
                String trackingToken = this.trackingToken;
                String reasonId = this.reasonId;
                String clientToken = this.clientToken;
                String sessionToken = this.sessionToken;
                Boolean isHidden = this.isHidden;
                String requestContext = this.requestContext;
                spilledInvalidation = invalidation;
                label = 2;
                // The preference type is fixed to UNINTERESTED; the other captured values pass
                // through unchanged, apart from the resolved contextId.
                raw = YourAlgoPreferencesRepository.createPreference(repository, null, isHidden, itemId, "UNINTERESTED", entryPoint, contextId, source, trackingToken, null, reasonId,
                        clientToken, sessionToken, requestContext, null, this, false);
                if (raw == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            outcome = (Result) raw;
            // A result that is not a Success is returned as is, with no invalidation and no
            // suggestions update.
            if (!(outcome instanceof Success)) {
                return outcome;
            }
            preferenceState = (PreferenceState) ((Success) outcome).value;
            // The cache is invalidated only when the returned state lists at least one item; an
            // empty list goes straight to the suggestions check.
            if (!YourAlgoPreferencesRepository.toItemList(preferenceState).isEmpty()) {
                spilledInvalidation = null;
                spilledResponse = outcome;
                spilledFeedback = preferenceState;
                label = 3;
                if (invalidation.invalidate(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        if (preferenceState instanceof SuggestionsUpdate) {
            String source = this.source;
            // The constants are on the left, so a null source fails both checks and leaves the
            // suggestions untouched.
            if ("TYA".equals(source) || "INLINE_SUGGESTIONS".equals(source)) {
                this.repository.suggestionsState.update(((SuggestionsUpdate) preferenceState).suggestions);
            }
        }
        // The same Success that createPreference returned is passed back, whether or not the
        // invalidation or the suggestions update ran.
        return outcome;
    }
}
