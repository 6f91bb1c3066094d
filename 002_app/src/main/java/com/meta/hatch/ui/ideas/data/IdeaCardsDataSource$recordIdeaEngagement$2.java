/*
 * Records one engagement event for an idea card as a suspendable task. The captured arguments
 * become a request body that is posted to the idea's engagement endpoint, and the response is not
 * read. create copies every captured value into a fresh instance bound to a new continuation, and
 * invoke builds that instance and runs invokeSuspend. invokeSuspend does all the work in step 0
 * and, on resume, only checks the result.
 */
package com.meta.hatch.ui.ideas.data;

import X.RuntimeHelpers;
import X.KotlinHelpers;
import X.SuspendLambdaBase;
import X.SuspendContinuation;
import X.CoroutineState;
import X.ResultChecks;
import X.EmptyMaps;
import X.EngagementRequestSerializer;
import X.HttpMethod;
import X.SuspendFunction;
import X.JsonCodec;

import android.net.Uri;

import com.meta.hatch.network.HatchNoiseNetworkClient;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class IdeaCardsDataSource$recordIdeaEngagement$2 extends SuspendLambdaBase implements SuspendFunction {
    /**
     * Resume step: 0 before the request is sent, 1 once it has suspended; any non-zero value takes
     * the resume path.
     */
    public int label;
    public final String ideaId;
    public final Integer action;
    public final String sessionId;
    public final Double value;
    public final String engagementType;
    public final String surface;
    public final String source;
    public final JsonObject extras;
    public final IdeaCardsDataSource owner;

    public IdeaCardsDataSource$recordIdeaEngagement$2(IdeaCardsDataSource owner, Double value, Integer action, String ideaId,
            String sessionId, String engagementType, String surface, String source, SuspendContinuation continuation,
            JsonObject extras) {
        super(2, continuation);
        this.ideaId = ideaId;
        this.action = action;
        this.sessionId = sessionId;
        this.value = value;
        this.engagementType = engagementType;
        this.surface = surface;
        this.source = source;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final SuspendContinuation create(Object argument, SuspendContinuation continuation) {
        String id = ideaId;
        Integer kind = action;
        String session = sessionId;
        Double amount = value;
        String type = engagementType;
        String place = surface;
        String origin = source;
        JsonObject data = extras;
        IdeaCardsDataSource dataSource = owner;
        return new IdeaCardsDataSource$recordIdeaEngagement$2(dataSource, amount, kind, id, session, type, place, origin,
                continuation, data);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((IdeaCardsDataSource$recordIdeaEngagement$2) RuntimeHelpers.recreate(continuation, argument, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A non-zero label means the request already ran. A failed result is rethrown; otherwise
        // the task ends with Unit.
        if (label != 0) {
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            String id = ideaId;
            // An empty idea id sends nothing and ends the task at once.
            if (id.length() != 0) {
                int kind = action.intValue();
                // Maps the action code to an event name: 1 click, 2 engagement, 3 feedback_up, 4
                // feedback_down, any other number impression. For example, action 3 posts event
                // feedback_up.
                String event = kind != 1
                        ? kind != 2 ? kind != 3 ? kind != 4 ? "impression" : "feedback_down" : "feedback_up"
                        : "engagement" : "click";
                String session = sessionId;
                Double amount = value;
                String type = engagementType;
                String place = surface;
                String origin = source;
                JsonObject data = extras;
                IdeaEngagementRequestJson request = new IdeaEngagementRequestJson();
                request.event = event;
                request.sessionId = session;
                request.value = amount;
                request.engagementType = type;
                request.surface = place;
                request.source = origin;
                request.extras = data;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                HatchNoiseNetworkClient client = owner.networkClient;
                // The id is URI-encoded so that a slash stays inside one path segment; for
                // example, id a/b gives api/ideas/a%2Fb/engagement.
                String path = KotlinHelpers.concat("api/ideas/", Uri.encode(id), "/engagement");
                HttpMethod method = HttpMethod.POST;
                JsonElement body = JsonCodec.INSTANCE.encode(request, EngagementRequestSerializer.INSTANCE);
                // The label is set before the call so that, if the request suspends, the resume
                // takes the non-zero branch and does not post again.
                label = 1;
                // Posts with a 60 second timeout and no query parameters; a value returned without
                // suspending is discarded.
                if (IdeaCardsHttpKt.request(client, method, path, EmptyMaps.EMPTY, this, body, 60000L, false, false, false, true)
                        == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
