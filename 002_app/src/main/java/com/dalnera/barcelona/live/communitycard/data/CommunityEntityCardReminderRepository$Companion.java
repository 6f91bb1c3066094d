/*
 * Sends a GraphQL mutation that sets or clears an event reminder on a community card, then reads a
 * string field from the reminder node in the reply. setCardEventReminder is a resumable state
 * machine: label 0 builds and sends the request, and label 1 is the entry after the network call
 * resumes. Both labels then share the same response parsing. A non-success result, or a null at
 * any step of the reply, yields null.
 */
package com.dalnera.barcelona.live.communitycard.data;

import X.CoroutineUtils;
import X.GraphQLFieldReader;
import X.EntryHelpers;
import X.CachedFieldReader;
import X.GraphQLHelpers;
import X.CallInput;
import X.NullSentinel;
import X.SharedContinuation;
import X.EventReminderNode;
import X.SuspendContinuation;
import X.CoroutineState;
import X.ResultUtils;
import X.RequestContext;
import X.GraphQLNode;
import X.SuccessResult;
import X.GraphQLResult;
import X.ApiCallKt;
import X.ParamsBuilder;
import X.RequestBuilder;
import X.ResponseWrapper;
import X.DefaultRequestOptions;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

public final class CommunityEntityCardReminderRepository$Companion {
    public CommunityEntityCardReminderRepository$Companion() {
    }

    public final Object setCardEventReminder(final UserSession userSession, final String cardId, final SuspendContinuation continuation, final boolean shouldSet) {
        SharedContinuation state;
        int label;
        // Reuse the continuation when resuming this call, otherwise start a new one
        if (continuation instanceof SharedContinuation && (state = (SharedContinuation) continuation).tag == 40 && ((label = state.label) & 0x80000000) != 0) {
            // Clearing the high bit recovers the real label; for example 0x80000001 minus
            // Integer.MIN_VALUE gives 1, the resumed state.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = SharedContinuation.create(this, continuation, 40);
        }
        Object result = state.result;
        final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        final int currentLabel = state.label;
        // Only labels 0 and 1 exist, and label 1 rethrows any failure stored in result before
        // parsing.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            final ParamsBuilder params = CachedFieldReader.castParams(result);
            final ParamsBuilder extraParams = GraphQLHelpers.newCheckedParams(cardId);
            final CallInput callInput = CachedFieldReader.newCallInput(GraphQlCallInput.A02, cardId, "card_id");
            // The card id and the should_set flag are packed into one call input, which is then
            // nested under the input key of the params' call input.
            CallInput.putBoolean(callInput, shouldSet, "should_set");
            final GraphQlCallInput input = params.input;
            CachedFieldReader.putCallInput(callInput, input, "input");
            final RequestContext requestContext = EntryHelpers.newRequestContext();
            // The nested input's map becomes the mutation variables, and extraParams, built from
            // the card id, travels as a second map.
            final TreeMap inputMap = input.A04();
            final TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            final DefaultRequestOptions options = DefaultRequestOptions.INSTANCE;
            final PandoGraphQLRequest newMutation = RequestBuilder.newMutation(requestContext, "SetCommunityEntityCardEventReminderMutation", "xth_set_community_card_event_reminder", CoroutineUtils.newArrayList(), inputMap, extraParamsMap, options);
            // The label must be set before executing, so that a suspended call resumes in the
            // parsing branch instead of sending the mutation again.
            state.label = 1;
            result = ApiCallKt.execute(newMutation, userSession, state);
            // Returning the suspended marker hands control back to the caller, and the
            // continuation later re-enters this method with the result.
            if (result == suspended) {
                return suspended;
            }
        }
        final GraphQLResult response = (GraphQLResult) result;
        if (response instanceof SuccessResult) {
            final SuccessResult success = (SuccessResult) response;
            if (success != null) {
                final ResponseWrapper wrapper = (ResponseWrapper) success.response;
                if (wrapper != null) {
                    final GraphQLNode root = (GraphQLNode) wrapper.payload;
                    if (root != null) {
                        final GraphQLData innerData = root.innerData;
                        final Class rootClass = root.getClass();
                        // Cached field lookup; NullSentinel marks a cached null
                        Object cached = innerData.BTN(-125739392, rootClass);
                        EventReminderNode eventReminderNode = null;
                        // A non-null cache entry is a hit, and the sentinel means the field was
                        // looked up before and was absent.
                        if (cached != null) {
                            if (cached == NullSentinel.INSTANCE) {
                                cached = null;
                            }
                        } else {
                            // On a miss the raw field is wrapped, or left null, and written back
                            // so that later lookups on this root skip the wrapping.
                            final GraphQLData data = innerData.C4R(-125739392);
                            if (data != null) {
                                eventReminderNode = new EventReminderNode(data);
                            }
                            cached = eventReminderNode;
                            innerData.EP8(rootClass, eventReminderNode, -125739392);
                        }
                        final GraphQLNode reminder = (GraphQLNode) cached;
                        if (reminder != null) {
                            return GraphQLFieldReader.readString(reminder.innerData, -747482748);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public CommunityEntityCardReminderRepository$Companion(int i) {
    }
}
