/*
 * Fetches the event tag attached to a media item through a GraphQL query and turns the response
 * into EventTagMetadata. fetchEventTag is a resumable state machine: label 0 builds and sends the
 * request for the media id, and label 1 resumes with the executor's result. A success is unwrapped
 * into the tag node and its optional location node, each read through a per-node cache. A missing
 * tag yields null, a tag without a name or start time throws, and an error result rethrows its
 * error.
 */
package com.dalnera.creation.sharesheet.eventtag;

import X.ApiRequestFactory;
import X.CachedFieldReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.EvaluateScoreContinuation;
import X.EventTagLocationNode;
import X.EventTagNode;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQlClient;
import X.GraphQlExecutor;
import X.IdFormatter;
import X.NullSentinel;
import X.ParamsBuilder;
import X.QueryHandler;
import X.QueryHelpers;
import X.QueryResult;
import X.QuerySuccess;
import X.RequestContext;
import X.ResultKt;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.EventTagLocation;
import com.dalnera.pendingmedia.model.EventTagMetadata;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class EventTagRepository {
    /**
     * Shared instance, created through the int constructor.
     */
    public static final EventTagRepository INSTANCE = new EventTagRepository(0);

    public EventTagRepository() {}

    public final Object fetchEventTag(UserSession session, String mediaId, Continuation completion) {
        EvaluateScoreContinuation state;
        // Reuses a resumed state of type 4 whose high bit is set, clearing that bit; any other
        // continuation gets a fresh state at label 0.
        if (completion instanceof EvaluateScoreContinuation && ((state = (EvaluateScoreContinuation) completion).type == 4) && ((state.label & Integer.MIN_VALUE) != 0)) {
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new EvaluateScoreContinuation(this, completion, 4);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                ParamsBuilder params = CachedFieldReader.newParams(result);
                ParamsBuilder variables = QueryHelpers.createParams(mediaId);
                // The media id goes into the request context under media_id and is also passed to
                // createParams for the query variables.
                RequestContext context = ApiRequestFactory.buildContext(params, "media_id", mediaId);
                TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
                TreeMap varsMap = CoroutineUtils.toTreeMap(variables);
                QueryHandler annotated = QueryHandler.INSTANCE;
                // The request is named EventTagRepositoryQuery, with both cache ages set to 0 ms.
                GraphQLRequest request = ((GraphQLRequest) GraphQLRequestBuilder.build(context, "EventTagRepositoryQuery", "ig_media_event_tag", CoroutineUtils.emptyList(), paramsMap, varsMap, annotated)).setRequestPurpose(2).setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L);
                GraphQlClient client = QueryHelpers.createClient(session);
                state.label = 1;
                // The client is built from the session; if execute suspends, the method returns
                // here and re-enters at label 1.
                result = GraphQlExecutor.execute(client, request, state);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        QueryResult response = (QueryResult) result;
        if (response instanceof QuerySuccess) {
            GraphQLNode strongType = QueryHelpers.unwrap(response);
            // A success with no unwrapped node is treated as an error, not as an absent tag.
            if (strongType == null) {
                throw CoroutineUtils.illegalStateOf("Missing event tag query response");
            }
            // Read the event tag from the cache, or build and cache it
            GraphQLData innerData = strongType.innerData;
            Class nodeClass = strongType.getClass();
            // A non-null lookup is used as it is, with NullSentinel mapped to an absent tag. On a
            // miss, the raw data is read with C4R, wrapped when present and stored back with EP8
            // under the same key and class.
            Object cachedTag = innerData.BTN(-1894463303, nodeClass);
            EventTagNode tagNode = null;
            if (cachedTag != null) {
                if (cachedTag == NullSentinel.INSTANCE) {
                    cachedTag = null;
                }
            } else {
                GraphQLData data = innerData.C4R(-1894463303);
                if (data != null) {
                    tagNode = new EventTagNode(data);
                }
                cachedTag = tagNode;
                innerData.EP8(nodeClass, tagNode, -1894463303);
            }
            GraphQLNode eventTag = (GraphQLNode) cachedTag;
            if (eventTag == null) {
                // Media without an event tag gives null rather than an exception.
                return null;
            }
            String tagName = eventTag.innerData.C4O(984174864);
            if (tagName == null) {
                throw CoroutineUtils.illegalStateOf("Existing event tag is missing its name");
            }
            // The start time is required, so its presence is checked before the long is read. The
            // end time uses the same check but becomes null when absent.
            if (!eventTag.innerData.hasFieldValue(-1573145462)) {
                throw CoroutineUtils.illegalStateOf("Existing event tag is missing its start time");
            }
            long startTime = GraphQLBooleanReader.readLong(eventTag, -1573145462);
            Long endTime = eventTag.innerData.hasFieldValue(1725551537) ? GraphQLBooleanReader.boxLong(GraphQLBooleanReader.readLong(eventTag, 1725551537)) : null;
            String tagSubtitle = eventTag.innerData.C4O(-2076227591);
            String ticketUrl = eventTag.innerData.C4O(31754826);
            // Read the location from the cache, or build and cache it
            GraphQLData tagData = eventTag.innerData;
            Class tagClass = eventTag.getClass();
            // Same cache lookup as above, applied to the tag's location.
            Object cachedLocation = tagData.BTN(1901043637, tagClass);
            EventTagLocationNode locationNodeValue = null;
            if (cachedLocation != null) {
                if (cachedLocation == NullSentinel.INSTANCE) {
                    cachedLocation = null;
                }
            } else {
                GraphQLData data = tagData.C4R(1901043637);
                if (data != null) {
                    locationNodeValue = new EventTagLocationNode(data);
                }
                cachedLocation = locationNodeValue;
                tagData.EP8(tagClass, locationNodeValue, 1901043637);
            }
            GraphQLNode locationNode = (GraphQLNode) cachedLocation;
            EventTagLocation location = null;
            if (locationNode != null) {
                String locationIdString = locationNode.innerData.C4O(1858938707);
                // A missing id string gives a null id. The name may also be null, and the location
                // is built either way.
                Long locationId = locationIdString != null ? IdFormatter.parseId(locationIdString) : null;
                String locationName = locationNode.innerData.C4O(503586532);
                location = new EventTagLocation(locationId, locationName);
            }
            EventTagMetadata metadata = new EventTagMetadata();
            metadata.name = tagName;
            metadata.startTime = startTime;
            metadata.endTime = endTime;
            metadata.subtitle = tagSubtitle;
            metadata.location = location;
            metadata.ticketUrl = ticketUrl;
            // extraInfo is always null for results from this query.
            metadata.extraInfo = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return metadata;
        }
        if (response instanceof ErrorResult) {
            // Rethrows the error held by the failure result without wrapping it, even when it is a
            // checked exception.
            throw sneakyThrow((Throwable) ((ErrorResult) response).error);
        }
        // Any other result type ends here.
        throw CoroutineUtils.unreachable();
    }

    public EventTagRepository(int i) {}

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
