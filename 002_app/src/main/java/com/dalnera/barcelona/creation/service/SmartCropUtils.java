/*
 * Uploads a focal point for a media item through a GraphQL mutation, and fetches the
 * face-detection model and its Voltron module used for smart cropping. uploadFocalPoints runs as a
 * suspend state machine: label 0 builds and sends the request, and label 1 resumes with the
 * executor's result. A confirmed success adds the media id to the shared uploadedMediaIds set.
 * downloadFaceDetectionModel blocks the calling thread: it starts the model download, waits for
 * the Voltron module load, registers a module entry and then waits for the model list. Both
 * methods log their failures and return Unit or null instead of passing the exception on.
 */
package com.dalnera.barcelona.creation.service;

import X.StringFormatter;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.CachedFieldReader;
import X.CoroutineUtils2;
import X.Logger;
import X.ErrorResult;
import X.NullSentinel;
import X.ComposerStateAccess;
import X.ErrorInfo;
import X.CoroutineScopeHolder;
import X.Continuation;
import X.CoroutineSingletons;
import X.BooleanRef;
import X.DownloadFuture;
import X.ResultUtils;
import X.RequestContext;
import X.GraphQLNode;
import X.ChapterPreviewInput;
import X.SuccessResult2;
import X.Result3;
import X.VoltronManager;
import X.VoltronModule;
import X.UploadResultNode;
import X.UpdateFocalPointsResponse;
import X.LazyValue;
import X.AppIdProvider;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.EmptyList2;
import X.ResponseWrapper;
import X.VoltronHelper;
import X.DownloadCallback;
import X.Preconditions;
import X.VoltronLoadException;
import X.ExecutionPriority;
import X.VoltronRequestBuilder;
import X.ModelConfig;
import X.VoltronLoadRequest;
import X.ModelRequestBuilder;
import X.ModelSpec;
import X.VoltronModuleRegistry;
import X.ModelDownloadCallback;
import X.ModelDownloadManager;
import X.SelectionCoroutine;
import X.EmptyVariables;
import X.ModuleEntry;
import X.DefaultModuleEntry;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SmartCropUtils {
    public Context context;
    public UserSession userSession;
    public VoltronHelper voltronHelper;
    public CoroutineScopeHolder downloadScope;
    /**
     * Holds the ids whose focal point upload the server confirmed with an explicit true;
     * uploadFocalPoints is the only place in this class that adds to it.
     */
    public Set uploadedMediaIds;
    /**
     * Resolved by getValue on each download call and handed to the model request builder as its
     * config.
     */
    public LazyValue modelConfigLazy;
    /**
     * Resolved only after the module load reports true; a DefaultModuleEntry is then put into its
     * modules map under the entry's key.
     */
    public LazyValue voltronModuleLazy;

    /**
     * Takes the media id and a focal point in normalized coordinates. After a resume, str is
     * restored from the continuation's L$1 slot, so the logs and the set use the id that was
     * stored before suspending.
     */
    public static final Object uploadFocalPoints(SmartCropUtils $this$uploadFocalPoints, String mediaId, Continuation $completion, float normalizedX, float normalizedY) {
        SelectionCoroutine continuation;
        // Reuse the caller's continuation only if it belongs to this suspend function (type 5)
        if ($completion instanceof SelectionCoroutine && ((SelectionCoroutine) $completion).type == 5) {
            continuation = (SelectionCoroutine) $completion;
            // A set high bit marks a re-entry by the resumed continuation, and clearing it
            // restores the real label; otherwise a fresh continuation of type 5 is created.
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = SelectionCoroutine.create($this$uploadFocalPoints, $completion, 5);
            }
        } else {
            continuation = SelectionCoroutine.create($this$uploadFocalPoints, $completion, 5);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String str = mediaId;
        // Label 0 is the first entry and label 1 is the resume after the network call; any other
        // label is an invalid state and throws outside the try.
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                break;
            case 1:
                str = (String) continuation.L$1;
                break;
            default:
                throw CoroutineUtils.invalidStateException();
        }
        try {
            if (label == 0) {
                GraphQlExecutor executor = CoroutineUtils2.getGraphQlExecutor($this$uploadFocalPoints.userSession);
                // A single focal point for this media; the list is wrapped in the mutation input
                // together with the constant 131.
                List points = Collections.singletonList(new ChapterPreviewInput(mediaId, normalizedX, normalizedY));
                ChapterPreviewInput input = new ChapterPreviewInput(points, 131);
                ParamsBuilder params = CoroutineUtils.newParamsBuilder();
                // params2 is never filled and is passed as the second, empty parameter map.
                ParamsBuilder params2 = CoroutineUtils.newParamsBuilder();
                params.put(input, "input");
                RequestContext requestContext = AppIdProvider.forAppId("itas-android");
                TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
                TreeMap paramsMap2 = CoroutineUtils.toTreeMap(params2);
                EmptyVariables variables = EmptyVariables.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.createRequest(requestContext, "ThreadsUpdateMediaFocalPointsMutation",
                        "update_media_focal_points", CoroutineUtils.emptyCollection(), paramsMap, paramsMap2, variables);
                // The id is stored and the label advanced before execute runs, so a suspended call
                // re-enters in the label 1 branch with the id available.
                continuation.L$1 = mediaId;
                continuation.label = 1;
                result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, continuation);
                // When execute suspends, COROUTINE_SUSPENDED goes back up to the caller, and the
                // continuation later re-enters this method with label 1.
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // On resume, a failed result is thrown here and then logged by the catch below.
                ResultUtils.throwOnFailure(result);
            }
            // The result is either a success wrapping the response or an error result; any other
            // type throws, and the catch logs it.
            Result3 focalPointsResponse = (Result3) result;
            if (focalPointsResponse instanceof SuccessResult2) {
                GraphQLNode updateFocalPointsResponse = (UpdateFocalPointsResponse) ((ResponseWrapper) ((SuccessResult2) focalPointsResponse).value).response;
                Boolean success;
                if (updateFocalPointsResponse != null) {
                    GraphQLData innerData = updateFocalPointsResponse.innerData;
                    Class nodeClass = updateFocalPointsResponse.getClass();
                    // Read the cached child node, building and caching it on first access
                    Object responseData = innerData.getCachedValue(504743854, nodeClass);
                    UploadResultNode node = null;
                    if (responseData != null) {
                        // NullSentinel marks a child that was cached as absent, so it becomes null
                        // without reading the tree again.
                        if (responseData == NullSentinel.INSTANCE) {
                            responseData = null;
                        }
                    } else {
                        // On a cache miss the node is built from the tree, and it is cached even
                        // when null, so later reads find the sentinel.
                        GraphQLData data = innerData.getTreeValue(504743854);
                        if (data != null) {
                            node = new UploadResultNode(data);
                        }
                        responseData = node;
                        innerData.setCachedValue(nodeClass, node, 504743854);
                    }
                    GraphQLNode uploadResult = (UploadResultNode) responseData;
                    if (uploadResult != null) {
                        success = GraphQLBooleanReader.readBoolean(uploadResult.innerData, -1867169789);
                    } else {
                        success = null;
                    }
                } else {
                    success = null;
                }
                // Only an explicit true counts. False, a missing field and a missing node all log
                // a warning and leave the set unchanged.
                if (CoroutineUtils.areEqual(success, true)) {
                    $this$uploadFocalPoints.uploadedMediaIds.add(str);
                } else {
                    Logger.warn("SmartCropUtils", StringFormatter.concat("Focal points upload returned success=false for media: ", str));
                }
            } else if (focalPointsResponse instanceof ErrorResult) {
                ErrorInfo errorInfo = (ErrorInfo) ((ErrorResult) focalPointsResponse).error;
                Logger.error("SmartCropUtils", StringFormatter.concat("Failed to upload focal points for media: ", str), errorInfo.asThrowable());
            } else {
                throw CoroutineUtils.unexpectedBranchException();
            }
        } catch (Exception e) {
            // Exceptions from building the request, from the executor or from a failed result are
            // logged here, so the caller gets Unit instead.
            CachedFieldReader.logError("Error uploading focal points for media: ", str, "SmartCropUtils", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Blocks the calling thread on two future.get calls. Returns the downloaded model list, or
     * null on any caught failure or on an empty result.
     */
    public static final List downloadFaceDetectionModel(SmartCropUtils $this$downloadFaceDetectionModel) {
        UserSession userSession;
        ModelRequestBuilder builder;
        ModelDownloadManager manager;
        try {
            userSession = $this$downloadFaceDetectionModel.userSession;
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            // One spec: the face detection model name, its bundled file, no options and the value
            // 5L.
            List list = Collections.singletonList(new ModelSpec("ct_face_detection",
                    "face_model_mobile_lite_traced_bundled.jit", emptyList, 5L));
            ModelConfig config = (ModelConfig) $this$downloadFaceDetectionModel.modelConfigLazy.getValue();
            Preconditions.checkNotNull(userSession);
            Preconditions.checkNotNullValue(list);
            builder = new ModelRequestBuilder();
            builder.modelSpecs = list;
            builder.config = config;
            // The manager receives the same spec list and is the one whose download is started
            // below.
            manager = builder.downloadManager = new ModelDownloadManager(userSession, list);
            builder.options = emptyList;
        } catch (Exception e) {
            Exception exception = e;
            Logger.error("SmartCropUtils", "Smart crop model download failed", exception);
            return null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        try {
            SettableFuture modelsFuture = new SettableFuture(0);
            long startTime = System.nanoTime();
            // modelsFuture, the completed flag and startTime go to the download callback; the
            // future is read only after the module has been registered.
            BooleanRef completed = ComposerStateAccess.newBooleanRef();
            manager.download(new ModelDownloadCallback(builder, modelsFuture, completed, startTime));
            VoltronModule[] modules = {VoltronModule.SMART_CROP};
            // The Voltron load runs at background priority, and its DownloadCallback holds
            // loadFuture, whose get below blocks until a value is set.
            DownloadFuture loadFuture = new SettableFuture(0);
            VoltronRequestBuilder requestBuilder = new VoltronRequestBuilder(modules);
            requestBuilder.priority = ExecutionPriority.BACKGROUND;
            requestBuilder.callback = new DownloadCallback(loadFuture, 0);
            VoltronManager.getInstance().load(userSession, new VoltronLoadRequest(requestBuilder));
            // Any value other than true, including null, is treated as a failed module load.
            if (!CoroutineUtils.isTrue(loadFuture.get())) {
                throw new VoltronLoadException("Could not load Voltron module", null);
            }
            try {
                VoltronModuleRegistry registry = (VoltronModuleRegistry) $this$downloadFaceDetectionModel.voltronModuleLazy.getValue();
                ModuleEntry entry = new DefaultModuleEntry(null, null, 1);
                registry.modules.put(entry.getKey(), entry);
            } catch (Throwable t) {
                String message = t.getMessage();
                String s = message == null ? "CTVoltronDownloadException" : message;
                throw new VoltronLoadException(s, t);
            }

            // The model download was started before the module load, so the two ran side by side;
            // this call waits for the model list.
            List downloadModel = (List) modelsFuture.get();

            // A null list and an empty list both map to null, so callers need to check only one
            // case.
            if (downloadModel == null || downloadModel.isEmpty()) {
                return null;
            }

            return downloadModel;
        } catch (Exception e) {
            // Covers interrupted or failed gets and Voltron load errors, each ending as a logged
            // null.
            Exception exception = e;
            Logger.error("SmartCropUtils", "Smart crop model download failed", exception);
            return null;
        }
    }
}
