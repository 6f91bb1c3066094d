/*
 * Fetches ranked message-candidate suggestions for share threads as a suspending call that sends
 * one request and resumes once. fetchSuggestions builds the request, asks for 30 items per page
 * and executes it. It then passes the result through, unless it is a success whose page fails
 * isValid; that case becomes an ErrorResult wrapping a SuggestionsFailure.
 */
package com.dalnera.barcelona.share.api;

import X.ApiConfig;
import X.ApiRequest;
import X.CoroutineUtils;
import X.ErrorResult;
import X.GraphQLQueryProvider;
import X.MessageCandidatesContinuation;
import X.Preconditions;
import X.Result3;
import X.ResultUnwrapper;
import X.SuccessResult2;
import X.SuggestionsFailure;
import X.SuggestionsPage;
import X._02bn;
import X._02ed;

import com.dalnera.common.session.UserSession;

public final class MessageCandidatesSuggestionsApi {
    public static final MessageCandidatesSuggestionsApi INSTANCE = new MessageCandidatesSuggestionsApi(0);

    public MessageCandidatesSuggestionsApi() {
    }

    public final Object fetchSuggestions(UserSession userSession, _02bn continuation) {
        MessageCandidatesContinuation messageCandidatesContinuation;
        // A caller's frame is reused only when it carries this function's tag 21 and its label has
        // the sign bit set, which marks a resume of this call. Clearing the bit restores the real
        // state number; any other frame is wrapped in a new one.
        if (continuation instanceof MessageCandidatesContinuation
                && ((MessageCandidatesContinuation) continuation).$t == 21
                && (((MessageCandidatesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            messageCandidatesContinuation = (MessageCandidatesContinuation) continuation;
            messageCandidatesContinuation.label -= Integer.MIN_VALUE;
        } else {
            messageCandidatesContinuation = MessageCandidatesContinuation.create(this, continuation, 21);
        }
        Object obj = messageCandidatesContinuation.result;
        Object suspended = _02ed.COROUTINE_SUSPENDED;
        switch (messageCandidatesContinuation.label) {
            case 0:
                CoroutineUtils.checkResult(obj);
                ApiRequest build = ResultUnwrapper.createRequest(GraphQLQueryProvider.INSTANCE, ApiConfig.INSTANCE, userSession, 346514183);
                build.path = "text_feed/ranked_share_thread_message_candidates_suggestions/";
                build.addParam("count_per_page", 30);
                messageCandidatesContinuation.receiver = this;
                messageCandidatesContinuation.label = 1;
                // If execute suspends, the marker goes back to the caller, and the method is
                // re-entered at label 1 with the response in result.
                obj = build.execute(messageCandidatesContinuation);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineUtils.checkResult(obj);
                break;
            default:
                throw CoroutineUtils.createIllegalResumeException();
        }
        Result3 result3 = (Result3) obj;
        Preconditions.checkNotNull(result3);
        if (result3 instanceof SuccessResult2) {
            Object obj2 = ((SuccessResult2) result3).value;
            if (!((SuggestionsPage) obj2).isValid()) {
                return new ErrorResult(new SuggestionsFailure(obj2));
            }
        } else if (!(result3 instanceof ErrorResult)) {
            // A result that is neither a success nor an ErrorResult throws, so only those two
            // shapes reach the caller.
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return result3;
    }

    public MessageCandidatesSuggestionsApi(int ignored) {
    }
}
