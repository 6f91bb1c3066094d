/*
 * Requests highlight masks for a media image, either from the server through a GraphQL query or
 * through an on-device mask pipeline. The constructor wires together a request runner, a provider
 * that is checked for availability, and a MaskPipeline holding the session's OnDeviceSegmenter, a
 * dispatcher, a mutex and an access-ordered cache. requestMask and requestRefinedMask switch to
 * the provided dispatcher and run action objects. The static helpers encode the bitmap, turn
 * tapped points into point inputs, send the query and unwrap the returned mask string. Other
 * helpers run the local pipeline and compare its mask with the original. Failures are logged and
 * become null or an error outcome, while cancellation is rethrown.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.data;

import X.ApiRequestFactory;
import X.BitmapEncoder;
import X.ChapterPreviewInput;
import X.ConfigurableGraphQLRequest;
import X.Continuation;
import X.CoreHelpers;
import X.CoroutineDispatcher;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DispatcherProvider;
import X.EmptyResult;
import X.ErrorResult;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.GraphQlResponse;
import X.HighlightMediaModel;
import X.HighlightResponseModel;
import X.IntConstants;
import X.JobLauncher;
import X.LoadMutexImpl;
import X.LoadPageContinuation;
import X.LogKeys;
import X.Logger;
import X.MaskComparator;
import X.MaskOutcome;
import X.MaskPayload;
import X.MaskPipeline;
import X.MaskRequester;
import X.MutableRequestContext;
import X.MutableStateFlow;
import X.NoExtras;
import X.NullSentinel;
import X.ParamKeys;
import X.PayloadResult;
import X.Preconditions;
import X.RequestContext;
import X.RequestExecutor2;
import X.RequestMaskAction;
import X.RequestRefinedMaskAction;
import X.ResourceStrings;
import X.Result3;
import X.ResultUtils;
import X.SavedStateContinuation;
import X.SegmenterFactory;
import X.SegmenterLoadCompletion;
import X.SegmenterLoadTask;
import X.StateFlowProvider;
import X.StringUtils;
import X.SuccessResult2;
import X.TimeUtils;

import android.graphics.Bitmap;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MediaHighlightDataSource implements MaskRequester {
    public final UserSession userSession;
    /**
     * isSegmenterReady checks this through TimeUtils.isProvided before it looks at the on-device
     * segmenter.
     */
    public final Function0 pipelineProvider;
    public final GraphQlExecutor requestRunner;
    /**
     * Shared by validateMask and isSegmenterReady; its segmenter, lock and load flags are the ones
     * isSegmenterReady inspects.
     */
    public final MaskPipeline maskPipeline;

    public MediaHighlightDataSource(UserSession userSession) {
        GraphQlExecutor requestRunner = CoroutineUtils2.requestRunnerFor(userSession);
        Function0 pipelineProvider = new ResourceStrings(userSession, 254);
        // The segmenter comes from CoroutineUtils.getOrCreate, keyed by the session and the
        // segmenter class, with a SegmenterFactory supplied; the null check below stops
        // construction if none comes back.
        OnDeviceSegmenter segmenter = (OnDeviceSegmenter) CoroutineUtils.getOrCreate(userSession, OnDeviceSegmenter.class, new SegmenterFactory(userSession, 4));
        CoroutineDispatcher dispatcher = DispatcherProvider.INSTANCE.getDispatcher();
        Preconditions.checkNotNull(segmenter);
        MaskPipeline maskPipeline = new MaskPipeline();
        maskPipeline.segmenter = segmenter;
        maskPipeline.dispatcher = dispatcher;
        maskPipeline.mutex = new LoadMutexImpl();
        // Access-ordered map, so it behaves as an LRU cache
        maskPipeline.cache = new LinkedHashMap<>(9, 0.75F, true);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Preconditions.checkNotNullParameter(requestRunner, 1);
        this.userSession = userSession;
        this.requestRunner = requestRunner;
        this.pipelineProvider = pipelineProvider;
        this.maskPipeline = maskPipeline;
    }

    /**
     * Runs a RequestMaskAction on the provided dispatcher; the trailing long is forwarded to the
     * action unchanged.
     */
    @Override
    public final Object requestMask(Bitmap bitmap, String str, Continuation continuation, long j) {
        return CoroutineLauncher3.withContext(continuation, DispatcherProvider.INSTANCE.getDispatcher(), new RequestMaskAction(bitmap, this, str, null, 3, j));
    }

    /**
     * Like requestMask, but also forwards the earlier positive and negative point lists to a
     * RequestRefinedMaskAction.
     */
    @Override
    public final Object requestRefinedMask(Bitmap bitmap, String str, List list, List list2, Continuation continuation, long j) {
        return CoroutineLauncher3.withContext(continuation, DispatcherProvider.INSTANCE.getDispatcher(), new RequestRefinedMaskAction(bitmap, this, list, list2, str, null, 0, j));
    }

    /**
     * Scales the bitmap, JPEG-encodes it with BitmapEncoder and asks the server for a mask,
     * sending the single tapped point as a POSITIVE input. It returns the mask string from
     * fetchHighlightMask. It returns null on any failure other than cancellation, out-of-memory
     * included. While the request is in flight it returns the suspension marker.
     */
    public static final Object encodeAndRequestMask(Bitmap bitmap, MediaHighlightDataSource mediaHighlightDataSource, String str, Continuation continuation, long j) {
        LoadPageContinuation loadPageContinuation;
        int i;
        // A set high bit in the label marks a resumed call of this same coroutine
        if (continuation instanceof LoadPageContinuation && (loadPageContinuation = (LoadPageContinuation) continuation).site == 27 && ((i = loadPageContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadPageContinuation.label = i - Integer.MIN_VALUE;
        } else {
            // The site tag 27 must match, so a continuation belonging to another suspending helper
            // is never treated as a resume of this one.
            loadPageContinuation = LoadPageContinuation.create(mediaHighlightDataSource, continuation, 27);
        }
        Object obj = loadPageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = loadPageContinuation.label;
        // Only label 0 (a fresh call) and label 1 (resumed after the fetch) are valid; any other
        // label is an illegal state.
        if (i2 == 0) {
            ResultUtils.throwOnFailure(obj);
        } else if (i2 != 1) {
            throw CoroutineUtils.illegalState();
        }
        try {
            if (i2 == 0) {
                Preconditions.checkNotNull(bitmap);
                Bitmap scaled = BitmapEncoder.scale(bitmap);
                String encode = BitmapEncoder.encode(Bitmap.CompressFormat.JPEG, scaled);
                List points = Collections.singletonList(createPointInput("POSITIVE", j));
                // Set before suspending, so the resume path skips scaling and encoding and reads
                // the fetched result instead.
                loadPageContinuation.label = 1;
                obj = fetchHighlightMask(mediaHighlightDataSource, encode, str, points, loadPageContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultUtils.throwOnFailure(obj);
            }
            return (String) obj;
        } catch (OutOfMemoryError e) {
            Logger.logError("MediaHighlightDataSource", "Media highlight encode ran out of memory", e);
            return null;
        } catch (Exception e2) {
            // Cancellation must propagate so the coroutine actually stops; every other exception
            // is logged and becomes null.
            if (e2 instanceof CancellationException) {
                throw (CancellationException) e2;
            }
            Logger.logError("MediaHighlightDataSource", "Failed to request media highlight", e2);
            return null;
        }
    }

    /**
     * Returns true only when the provider is available and the segmenter's ready flow reads true
     * both before and after the load check. As a side effect, it may start a model load. Under the
     * segmenter lock, if loadRequested is false and the model is not both marked loaded and
     * reported loaded by the torch loader, it resets loadedState to false, sets loadRequested and
     * launches a SegmenterLoadTask.
     */
    public static final boolean isSegmenterReady(MediaHighlightDataSource mediaHighlightDataSource) {
        if (TimeUtils.isProvided(mediaHighlightDataSource.pipelineProvider)) {
            MaskPipeline mVar = mediaHighlightDataSource.maskPipeline;
            StateFlowProvider stateFlowProvider = mVar.segmenter.readyFlow;
            boolean isTrue = CoroutineUtils.isTrue(stateFlowProvider.getValue());
            OnDeviceSegmenter segmenter = mVar.segmenter;
            Object lock = segmenter.lock;
            boolean startLoad = false;
            // The flag test and the flag update happen together under the lock, so two concurrent
            // callers cannot both decide to start a load.
            synchronized (lock) {
                if (!segmenter.loadRequested) {
                    MutableStateFlow loadedState = segmenter.loadedState;
                    if (!CoroutineUtils.isTrue(loadedState.getValue()) || !segmenter.torchLoader.isLoaded()) {
                        CoreHelpers.setValue(loadedState, false);
                        segmenter.loadRequested = true;
                        startLoad = true;
                    }
                }
            }
            // The load job is launched after the lock is released, so the lock is not held while
            // the job starts.
            if (startLoad) {
                CoroutineScopeHolder scope = segmenter.scope;
                JobLauncher.launch(new SegmenterLoadTask(segmenter, null), scope).invokeOnCompletion(new SegmenterLoadCompletion(segmenter, 23));
            }
            // The ready flow is read twice, so a state that changed during the load check yields
            // false; true before and false after returns false.
            if (isTrue && CoroutineUtils.isTrue(stateFlowProvider.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the on-device MaskPipeline on the bitmap and turns the returned mask into a
     * MaskOutcome. When no mask bitmap comes back, the result is an EmptyResult with status
     * NO_MASK. An EmptyResult from MaskComparator is returned as is, and a payload from the
     * comparator is wrapped in a new PayloadResult with status HAS_MASK. Out-of-memory and other
     * failures are logged and give an EmptyResult with status ERROR.
     */
    public static final Object validateMask(Bitmap bitmap, MediaHighlightDataSource mediaHighlightDataSource, String str, Continuation continuation, long j) {
        Bitmap original = bitmap;
        SavedStateContinuation qVar;
        int i;
        if (continuation instanceof SavedStateContinuation && (qVar = (SavedStateContinuation) continuation).site == 1 && ((i = qVar.label) & Integer.MIN_VALUE) != 0) {
            qVar.label = i - Integer.MIN_VALUE;
        } else {
            qVar = new SavedStateContinuation(continuation, mediaHighlightDataSource, 1);
        }
        Object obj = qVar.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = qVar.label;
        if (i2 == 0) {
            ResultUtils.throwOnFailure(obj);
        } else if (i2 == 1) {
            // On resume, the original bitmap is read back from the continuation, where it was
            // stored before the pipeline call.
            original = (Bitmap) qVar.value;
        } else {
            throw CoroutineUtils.illegalState();
        }
        Throwable error;
        String str2;
        try {
            if (i2 == 0) {
                MaskPipeline mVar = mediaHighlightDataSource.maskPipeline;
                // Stored so that the comparison after a resume uses the same bitmap that was sent
                // to the pipeline.
                qVar.value = bitmap;
                qVar.label = 1;
                obj = mVar.requestMask(bitmap, str, qVar, j);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultUtils.throwOnFailure(obj);
            }
            MaskOutcome outcome;
            Bitmap bitmap2 = (Bitmap) obj;
            if (bitmap2 == null) {
                EmptyResult emptyResult = new EmptyResult();
                outcome = emptyResult;
                emptyResult.status = IntConstants.NO_MASK;
            } else {
                // The comparator decides the outcome; any outcome type other than PayloadResult or
                // EmptyResult is thrown as unsupported.
                MaskOutcome compare = MaskComparator.compare(original, bitmap2);
                if (!(compare instanceof PayloadResult)) {
                    if (!(compare instanceof EmptyResult)) {
                        throw CoroutineUtils.unsupported();
                    }
                    return compare;
                }
                MaskPayload payload = ((PayloadResult) compare).payload;
                Preconditions.checkNotNull(payload);
                // The comparator's payload is carried into a new PayloadResult that gets HAS_MASK
                // as its status.
                PayloadResult payloadResult = new PayloadResult();
                outcome = payloadResult;
                payloadResult.payload = payload;
                payloadResult.status = IntConstants.HAS_MASK;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return outcome;
        } catch (CancellationException e) {
            throw e;
        } catch (OutOfMemoryError e2) {
            error = e2;
            str2 = "Media highlight ran out of memory";
        } catch (Exception e3) {
            error = e3;
            str2 = "Failed to process media highlight";
        }
        Logger.logError("MediaHighlightDataSource", str2, error);
        EmptyResult failure = new EmptyResult();
        failure.status = IntConstants.ERROR;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return failure;
    }

    /**
     * Builds the input for ThreadsMediaHighlightQuery. It holds an image_upload carrying the
     * base64 image and a single POINTS mask with id 0 and pts_us 0 that contains the given point
     * inputs. It also holds a fixed threads_lightbox value and the media id, under keys taken from
     * LogKeys and ParamKeys. The request is given purpose 2, with ensured cache writes turned off
     * and a tolerated cache age of zero, then run through the request runner. It returns the mask
     * string from the response's nested media model. An empty response, an error result or any
     * exception other than cancellation gives null.
     */
    public static final Object fetchHighlightMask(MediaHighlightDataSource mediaHighlightDataSource, String str, String str2, List list, Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        int i;
        // The site tag 28 separates this helper's continuation from the one used by
        // encodeAndRequestMask.
        if (continuation instanceof LoadPageContinuation && (loadPageContinuation = (LoadPageContinuation) continuation).site == 28 && ((i = loadPageContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadPageContinuation.label = i - Integer.MIN_VALUE;
        } else {
            loadPageContinuation = LoadPageContinuation.create(mediaHighlightDataSource, continuation, 28);
        }
        Object obj = loadPageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = loadPageContinuation.label;
        if (i2 == 0) {
            ResultUtils.throwOnFailure(obj);
        } else if (i2 != 1) {
            throw CoroutineUtils.illegalState();
        }
        try {
            if (i2 == 0) {
                MutableRequestContext newParams = CoroutineUtils.newParams();
                MutableRequestContext newParams2 = CoroutineUtils.newParams();
                GraphQlCallInput chapterPreviewInput = new ChapterPreviewInput(149);
                CoreHelpers.putInput(CoreHelpers.createInput(GraphQlCallInput.A02, str, "image_binary_base64"), chapterPreviewInput, "image_upload");
                ChapterPreviewInput chapterPreviewInput2 = new ChapterPreviewInput(150);
                chapterPreviewInput2.A0B("id", "0");
                chapterPreviewInput2.A0E("pts_us", 0);
                chapterPreviewInput2.A0B("type", "POINTS");
                Preconditions.checkNotNullParameter(list, 0);
                chapterPreviewInput2.put("points", list);
                chapterPreviewInput.put("mask", Collections.singletonList(chapterPreviewInput2));
                chapterPreviewInput.A0B(LogKeys.key(13), "threads_lightbox");
                chapterPreviewInput.A0B(ParamKeys.key(9, 10, 58), str2);
                // The call input is wrapped under the variable name data.
                RequestContext requestContext = ApiRequestFactory.buildContext(chapterPreviewInput, newParams, "data");
                TreeMap params = CoroutineUtils.toTreeMap(newParams);
                TreeMap params2 = CoroutineUtils.toTreeMap(newParams2);
                NoExtras noExtras = NoExtras.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "ThreadsMediaHighlightQuery", "xdt_basel_quick_preview", CoroutineUtils.emptyList(), params, params2, noExtras);
                ((ConfigurableGraphQLRequest) request).setRequestPurpose(2);
                ((ConfigurableGraphQLRequest) request).setEnsureCacheWrite(false);
                ((ConfigurableGraphQLRequest) request).setMaxToleratedCacheAgeMs(0L);
                GraphQlExecutor graphQlExecutor = mediaHighlightDataSource.requestRunner;
                // Set before the request suspends, so a resume skips rebuilding the request and
                // goes straight to unwrapping the result.
                loadPageContinuation.label = 1;
                obj = RequestExecutor2.execute(graphQlExecutor, request, loadPageContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultUtils.throwOnFailure(obj);
            }
            // A SuccessResult2 is unwrapped, and an ErrorResult is logged as a warning with its
            // reason and gives null; any other Result3 is thrown as unsupported.
            Result3 result3 = (Result3) obj;
            if (result3 instanceof SuccessResult2) {
                GraphQLNode highlightResponseModel = (HighlightResponseModel) ((GraphQlResponse) ((SuccessResult2) result3).response).getData();
                if (highlightResponseModel != null) {
                    GraphQLData innerData = highlightResponseModel.innerData;
                    Class modelClass = highlightResponseModel.getClass();
                    // The nested media model is cached on innerData. A NullSentinel records that
                    // the model was found absent earlier. On a first lookup the model is built
                    // from the raw field, or left null, and stored for later reads.
                    Object cached = innerData.BTN(-243139013, modelClass);
                    HighlightMediaModel created = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData mediaData = innerData.C4R(-243139013);
                        if (mediaData != null) {
                            created = new HighlightMediaModel(mediaData);
                        }
                        cached = created;
                        innerData.EP8(modelClass, created, -243139013);
                    }
                    GraphQLNode highlightMediaModel = (HighlightMediaModel) cached;
                    if (highlightMediaModel != null) {
                        // The mask string is read from a field of the media model; a null response
                        // or a null model falls through to null.
                        return highlightMediaModel.innerData.COw(3344108);
                    }
                }
                return null;
            }
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.unsupported();
            }
            Logger.logWarning("MediaHighlightDataSource", TimeUtils.concat("Highlight request failed: ", ((ErrorResult) result3).reason));
            return null;
        } catch (Exception e) {
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            Logger.logError("MediaHighlightDataSource", "Failed to request media highlight", e);
            return null;
        }
    }

    /**
     * Accepts a point only when both decoded coordinates are finite and lie within 0 to 1
     * inclusive, and the string is neither null nor blank. For example, x 0.5 and y 1.0 with a
     * non-blank string pass, while x 1.2 or NaN fails, because NaN never satisfies the
     * comparisons.
     */
    public static final boolean isValidPoint(long j, String str) {
        float pointX = TimeUtils.pointX(j);
        boolean z = false;
        if (Math.abs(pointX) <= Float.MAX_VALUE && 0.0f <= pointX && pointX <= 1.0f) {
            float pointY = TimeUtils.pointY(j);
            if (Math.abs(pointY) <= Float.MAX_VALUE && 0.0f <= pointY && pointY <= 1.0f && !StringUtils.isNullOrBlank(str)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Builds one point input from the coordinates decoded from the packed long, plus the point
     * type; the callers pass POSITIVE or NEGATIVE.
     */
    public static final ChapterPreviewInput createPointInput(String str, long j) {
        ChapterPreviewInput chapterPreviewInput = new ChapterPreviewInput(151);
        chapterPreviewInput.A0D("x", TimeUtils.pointX(j));
        chapterPreviewInput.A0D("y", TimeUtils.pointY(j));
        chapterPreviewInput.A0B("point_type", str);
        return chapterPreviewInput;
    }
}
