/*
 * Sends a list of media IDs to a server endpoint as a JSON array and splits the reply into lists
 * of valid and invalid IDs. The single method is a suspending function written in
 * continuation-passing form. Label 0 builds and starts the request, and label 1 resumes with its
 * outcome. Both paths then share the response handling at the end. The userSession field is read
 * when the request is created, and the method returns a PrivacyResult, or null when the request
 * ends in an error result.
 */
package com.dalnera.flashcache;

import X.ApiRequest2;
import X.ApiRequest3;
import X.ApiRequestBuilder;
import X.ApiRequestFactory;
import X.ApiRequestOptions;
import X.ArrayHelper;
import X.ByteUtils;
import X.CachedFieldReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList2;
import X.ErrorResult;
import X.GraphListResolver;
import X.GraphQLQueryProvider;
import X.InvalidatePrivacyContinuation;
import X.JsonWriter;
import X.Logger;
import X.Preconditions;
import X.PrivacyResult;
import X.Result3;
import X.ResultUtils;
import X.StringTable;
import X.SuccessResult2;
import X.TimeUtils;
import X.TreeResponse;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class FlashMediaPrivacyValidator {
    /**
     * Read once per call, when the request is built, and not otherwise used here.
     */
    public UserSession userSession;

    public final Object invalidatePrivacyViolatingMedia(List<String> mediaIds, Continuation continuation) {
        // Reuse the caller's continuation when it is ours and is being resumed
        InvalidatePrivacyContinuation cont;
        if (continuation instanceof InvalidatePrivacyContinuation
                && ((InvalidatePrivacyContinuation) continuation).type == 6
                && (((InvalidatePrivacyContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (InvalidatePrivacyContinuation) continuation;
            // Subtracting Integer.MIN_VALUE clears the sign bit that marks a resumed frame, so a
            // stored label of 0x80000001 becomes 1 and the switch enters case 1.
            cont.label = cont.label - Integer.MIN_VALUE;
        } else {
            // Otherwise a fresh frame starts at label 0, holding this instance and the caller's
            // continuation.
            cont = new InvalidatePrivacyContinuation(this, continuation, 6);
        }
        Object result = cont.result;
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                // Rethrows if the frame was started with a failure result.
                ResultUtils.throwOnFailure(result);

                // Empty input returns two empty lists at once, with no network call.
                if (mediaIds.isEmpty()) {
                    PrivacyResult emptyResult = new PrivacyResult();
                    emptyResult.validMediaIds = EmptyList2.INSTANCE;
                    emptyResult.invalidMediaIds = EmptyList2.INSTANCE;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return emptyResult;
                }

                mediaIds.size();

                ApiRequestBuilder apiRequest2Builder = GraphQLQueryProvider.DEFAULT;
                UserSession userSessionCapture = userSession;
                ApiRequestOptions options = ApiRequestOptions.DEFAULT;
                String payload = null;
                ApiRequest2 apiRequest2Tmp = ApiRequestFactory.createRequest(apiRequest2Builder, options, userSessionCapture);
                apiRequest2Tmp.path = "feed/invalidate_privacy_violating_media_v2/";

                try {
                    StringWriter stringWriter = ByteUtils.newStringWriter();
                    JsonWriter jsonWriter = ArrayHelper.createGenerator(stringWriter);
                    // The body is a JSON array with one object per ID, each pairing media_id with
                    // the same item_type string, so two IDs give an array of two objects.
                    jsonWriter.writeStartArray();
                    Iterator it = mediaIds.iterator();
                    while (it.hasNext()) {
                        String id = CoroutineUtils.nextString(it);
                        jsonWriter.writeStartObject();
                        jsonWriter.writeStringField("media_id", id);
                        jsonWriter.writeStringField("item_type", StringTable.getString(2329));
                        jsonWriter.writeEndObject();
                    }
                    jsonWriter.writeEndArray();
                    jsonWriter.close();
                    payload = stringWriter.toString();
                } catch (IOException e) {
                    Logger.logException("FlashMediaPrivacyValidator", e,
                            "Failed to serialize media IDs to JSON");
                }

                if (payload != null) {
                    apiRequest2Tmp.addParam("media_ids_item_types", payload);
                }

                ApiRequest3 request = apiRequest2Tmp.build();

                // The label is set to 1 before executing, so that a resumed call enters case 1 if
                // execute suspends.
                cont.label = 1;
                result = request.execute(1934360157, cont);
                // Returning the suspended marker hands control back to the caller. Any other value
                // means the result was ready at once, and execution falls through to the handling
                // below.
                if (result == suspendedState) {
                    return suspendedState;
                }
                break;
            }

            case 1:
                // On resume, result holds the request outcome, which is rethrown if it is a
                // failure.
                ResultUtils.throwOnFailure(result);
                break;

            default:
                // Any other label is not a state this method creates.
                throw CoroutineUtils.illegalResumeException();
        }

        Result3 apiResponse = (Result3) result;
        // The outcome must be a success or an error, and anything else throws. An error is logged
        // and reported as null, unlike empty input, which yields a PrivacyResult.
        if (!(apiResponse instanceof SuccessResult2)) {
            if (!(apiResponse instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Logger.logWarning("FlashMediaPrivacyValidator",
                    "Privacy validation request failed");
            return null;
        }

        TreeResponse taResponse = (TreeResponse) ((SuccessResult2) apiResponse).value;
        Preconditions.checkNotNull(taResponse);
        // The valid and invalid lists are read by numeric keys from the resolved itas-android node
        // of the response tree.
        GraphListResolver itasAndroid = CachedFieldReader.resolveTree(taResponse, "itas-android", -1134106367);

        List emptyIds = EmptyList2.INSTANCE;
        List validIds = itasAndroid.getStringList(394290010);
        // A missing list becomes empty, so the returned result holds no null lists.
        if (validIds == null) {
            validIds = emptyIds;
        }
        List invalidIds = itasAndroid.getStringList(433702805);
        if (invalidIds == null) {
            invalidIds = emptyIds;
        }

        validIds.size();
        invalidIds.size();

        // Only invalid IDs are logged, at error level, with the list appended to the message.
        if (!invalidIds.isEmpty()) {
            Logger.logError("FlashMediaPrivacyValidator",
                    TimeUtils.concat("Invalid media IDs: ", invalidIds));
        }

        PrivacyResult successResult = new PrivacyResult();
        successResult.validMediaIds = validIds;
        successResult.invalidMediaIds = invalidIds;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return successResult;
    }
}
