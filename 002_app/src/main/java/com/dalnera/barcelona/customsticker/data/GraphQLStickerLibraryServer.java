/*
 * Sends the sticker save and remove mutations to a GraphQL server and turns each response into a
 * Boolean. Both methods are suspending state machines. Each one reuses or creates a
 * ServerContinuation, builds a mutation with a single string parameter, and hands it to
 * ApiCallKt.execute together with userSession. When it resumes, it reads the response from
 * state.result. saveSticker picks one of two mutations by the kind of StickerKey, while
 * removeSticker always sends the same one. Each method then reads the payload model, throws
 * IOException when it is absent, logs a warning when the flag field is false, and returns that
 * flag boxed.
 */
package com.dalnera.barcelona.customsticker.data;

import X.ApiCallKt;
import X.ApiResult;
import X.CommonHelpers;
import X.Continuation;
import X.CoreHelpers;
import X.CoroutineSingletons;
import X.GiphySaveParams;
import X.GiphySaveResult;
import X.GraphQLModel;
import X.GraphQLMutationParams;
import X.GraphQLNode;
import X.GraphQLQueryConfig;
import X.GraphQLRequest;
import X.Logger;
import X.ModelHelpers;
import X.NullSentinel;
import X.Preconditions;
import X.ProviderStickerKey;
import X.RemoveStickerParams;
import X.RemoveStickerResult;
import X.RequestBuilder;
import X.ResultExtractor;
import X.ResultUnwrapper;
import X.SaveStickerParams;
import X.ServerContinuation;
import X.StickerIdKey;
import X.StickerKey;
import X.StickerSaveResult;
import X.StringHelpers;
import X.TreeHelpers;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.TreeMap;

public final class GraphQLStickerLibraryServer {
    /**
     * Read at the moment each request is sent and passed to ApiCallKt.execute with it, so a change
     * takes effect on the next call.
     */
    public UserSession userSession;

    /**
     * Returns either COROUTINE_SUSPENDED or the boxed flag. Label 0 is a fresh call, label 1
     * resumes after BcnSaveStickerMutation, and label 2 resumes after BcnSaveGiphyStickerMutation.
     */
    public final Object saveSticker(StickerKey stickerKey, Continuation continuation) throws IOException {
        ServerContinuation state;
        int label;
        // The caller's continuation is reused only when it is a ServerContinuation of variant 28
        // with the top bit of label set. Clearing that bit restores the real label, so 0x80000002
        // becomes 2. Any other continuation is wrapped in a fresh state that starts at label 0.
        if (continuation instanceof ServerContinuation && (state = (ServerContinuation) continuation).variant == 28
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = ServerContinuation.create(this, continuation, 28);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        Object payload;
        resolved: {
            cached: {
                GraphQLData innerData;
                Class modelClass;
                GraphQLModel created;
                giphyResponse: {
                    // Dispatch on the resume point. Label 1 falls through to the StickerSaveResult
                    // decoding below, label 2 jumps to the GiphySaveResult decoding, and any other
                    // label throws.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                throw CommonHelpers.illegalResumeException();
                            }
                            // If the resumed value carries a failure from the request, it is
                            // rethrown here instead of being decoded.
                            ResultUnwrapper.throwOnFailure(result);
                            break giphyResponse;
                        }
                        ResultUnwrapper.throwOnFailure(result);
                    } else {
                        ResultUnwrapper.throwOnFailure(result);
                        // A StickerIdKey sends BcnSaveStickerMutation with sticker_id, and a
                        // ProviderStickerKey sends BcnSaveGiphyStickerMutation with
                        // provider_sticker_id. Any other StickerKey subtype throws through
                        // noWhenBranchMatched.
                        if (!(stickerKey instanceof StickerIdKey)) {
                            if (!(stickerKey instanceof ProviderStickerKey)) {
                                throw CommonHelpers.noWhenBranchMatched();
                            }
                            String providerId = ((ProviderStickerKey) stickerKey).providerId;
                            // A null provider id throws here, before any request is built.
                            Preconditions.checkNotNullParameter(providerId, 0);
                            GraphQLMutationParams params = CommonHelpers.newParams();
                            GraphQLMutationParams extraParams = CommonHelpers.newParams();
                            params.putString("provider_sticker_id", providerId);
                            GraphQLQueryConfig config = CoreHelpers.newQueryConfig();
                            // The second parameter set is left empty. Both sets are converted to
                            // TreeMap before buildMutation receives them.
                            TreeMap paramMap = CommonHelpers.toTreeMap(params);
                            TreeMap extraParamMap = CommonHelpers.toTreeMap(extraParams);
                            GiphySaveParams modelType = GiphySaveParams.INSTANCE;
                            PandoGraphQLRequest request = RequestBuilder.buildMutation(config, "BcnSaveGiphyStickerMutation",
                                    "xth_save_sticker", CommonHelpers.newArrayList(), paramMap, extraParamMap, modelType);
                            ((GraphQLRequest) request).setRequestPurpose(2);
                            UserSession session = userSession;
                            // The label is set before the call, so a suspended request resumes
                            // into the GiphySaveResult branch.
                            state.label = 2;
                            result = ApiCallKt.execute(request, session, state);
                            // On suspension the marker is returned to the caller, and the response
                            // later arrives through state.result.
                            if (result == suspended) {
                                return suspended;
                            }
                            // When execute answers without suspending, this break takes the same
                            // GiphySaveResult path as a resume at label 2.
                            break giphyResponse;
                        }
                        String stickerId = ((StickerIdKey) stickerKey).id;
                        Preconditions.checkNotNullParameter(stickerId, 0);
                        GraphQLMutationParams params = CommonHelpers.newParams();
                        GraphQLMutationParams extraParams = CommonHelpers.newParams();
                        params.putString("sticker_id", stickerId);
                        GraphQLQueryConfig config = CoreHelpers.newQueryConfig();
                        TreeMap paramMap = CommonHelpers.toTreeMap(params);
                        TreeMap extraParamMap = CommonHelpers.toTreeMap(extraParams);
                        SaveStickerParams modelType = SaveStickerParams.INSTANCE;
                        PandoGraphQLRequest request = RequestBuilder.buildMutation(config, "BcnSaveStickerMutation", "xth_save_sticker",
                                CommonHelpers.newArrayList(), paramMap, extraParamMap, modelType);
                        ((GraphQLRequest) request).setRequestPurpose(2);
                        UserSession session = userSession;
                        state.label = 1;
                        result = ApiCallKt.execute(request, session, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // This is the StickerSaveResult path, reached from labels 0 and 1 after the
                    // plain-id mutation.
                    GraphQLModel response = (GraphQLModel) ResultExtractor.unwrap((ApiResult) result);
                    innerData = response.innerData;
                    modelClass = response.getClass();
                    // BTN, given the model class, yields the value kept under field key
                    // -860283666. Null means nothing is kept yet, and NullSentinel means an
                    // absence was kept.
                    payload = innerData.BTN(-860283666, modelClass);
                    created = null;
                    if (payload == null) {
                        // Not cached yet: build the model from the raw tree and cache it
                        GraphQLData data = innerData.C4R(-860283666);
                        if (data != null) {
                            created = new StickerSaveResult(data);
                        }
                        payload = created;
                        // EP8 stores the created model, even when it is null. Breaking to resolved
                        // skips the sentinel check, because a freshly built value is never the
                        // sentinel.
                        innerData.EP8(modelClass, created, -860283666);
                        break resolved;
                    }
                    // A kept value still has to pass the sentinel check below.
                    break cached;
                }
                // This mirrors the block above for the GIPHY mutation but builds a
                // GiphySaveResult.
                GraphQLModel response = (GraphQLModel) ResultExtractor.unwrap((ApiResult) result);
                innerData = response.innerData;
                modelClass = response.getClass();
                payload = innerData.BTN(-860283666, modelClass);
                created = null;
                if (payload == null) {
                    GraphQLData data = innerData.C4R(-860283666);
                    if (data != null) {
                        created = new GiphySaveResult(data);
                    }
                    payload = created;
                    innerData.EP8(modelClass, created, -860283666);
                    break resolved;
                }
            }
            // A kept absence is turned into null so that it fails the same way as a missing
            // payload.
            if (payload == NullSentinel.INSTANCE) {
                payload = null;
            }
        }
        GraphQLModel saveResult = (GraphQLModel) payload;
        // A missing payload is an error rather than a false result.
        if (saveResult == null) {
            throw new IOException("xth_save_sticker returned nothing");
        }
        // The flag and message are read from the node required under -1415947180, not from the
        // payload itself.
        GraphQLNode sticker = TreeHelpers.requiredTree(saveResult.innerData, -1415947180);
        // A false flag is only logged; the false value is still returned, so callers must check
        // it.
        if (!sticker.B0I(-1867169789)) {
            Logger.warn("GraphQLStickerLibraryServer",
                    StringHelpers.concat("The server did not save the sticker: ", sticker.C4O(1635686852)));
        }
        return ModelHelpers.boxedBooleanField(sticker, -1867169789);
    }

    /**
     * A single-request version of saveSticker using variant 27: label 0 sends
     * BcnRemoveStickerMutation and label 1 resumes. Unlike saveSticker, the flag and message are
     * read directly from the payload's own data.
     */
    public final Object removeSticker(String stickerId, Continuation continuation) throws IOException {
        ServerContinuation state;
        int label;
        if (continuation instanceof ServerContinuation && (state = (ServerContinuation) continuation).variant == 27
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = ServerContinuation.create(this, continuation, 27);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CommonHelpers.illegalResumeException();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // A null id throws before the request is built.
            Preconditions.checkNotNullParameter(stickerId, 0);
            GraphQLMutationParams params = CommonHelpers.newParams();
            GraphQLMutationParams extraParams = CommonHelpers.newParams();
            params.putString("sticker_id", stickerId);
            GraphQLQueryConfig config = CoreHelpers.newQueryConfig();
            TreeMap paramMap = CommonHelpers.toTreeMap(params);
            TreeMap extraParamMap = CommonHelpers.toTreeMap(extraParams);
            RemoveStickerParams modelType = RemoveStickerParams.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.buildMutation(config, "BcnRemoveStickerMutation", "xth_remove_sticker",
                    CommonHelpers.newArrayList(), paramMap, extraParamMap, modelType);
            ((GraphQLRequest) request).setRequestPurpose(2);
            UserSession session = userSession;
            // Label 1 is set before execute so that a suspended request resumes into decoding.
            state.label = 1;
            result = ApiCallKt.execute(request, session, state);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLModel response = (GraphQLModel) ResultExtractor.unwrap((ApiResult) result);
        GraphQLData innerData = response.innerData;
        Class modelClass = response.getClass();
        // The payload sits under field key 1711934517, with the same kept, sentinel and absent
        // cases as in saveSticker.
        Object payload = innerData.BTN(1711934517, modelClass);
        RemoveStickerResult created = null;
        if (payload != null) {
            if (payload == NullSentinel.INSTANCE) {
                payload = null;
            }
        } else {
            GraphQLData data = innerData.C4R(1711934517);
            if (data != null) {
                created = new RemoveStickerResult(data);
            }
            payload = created;
            // The created result, possibly null, is stored so that later reads of the same
            // response reuse it.
            innerData.EP8(modelClass, created, 1711934517);
        }
        GraphQLModel removeResult = (GraphQLModel) payload;
        // An absent payload, including a kept null, becomes an IOException.
        if (removeResult == null) {
            throw new IOException("xth_remove_sticker returned nothing");
        }
        // As with saving, a false flag produces a warning and the false value is still returned.
        if (!removeResult.innerData.B0I(-1867169789)) {
            Logger.warn("GraphQLStickerLibraryServer",
                    StringHelpers.concat("The server did not remove the sticker: ", removeResult.innerData.C4O(1635686852)));
        }
        return ModelHelpers.boxedBooleanField(removeResult.innerData, -1867169789);
    }
}
