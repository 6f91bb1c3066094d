/*
 * Implements a single-argument function whose branch is chosen by an integer kind and which acts
 * on an object captured at construction. Kind 0 reads three arguments from a captured cursor,
 * validates them into either a signed request or an error, and sends the result to a reply sink.
 * Kinds 1 and 2 drive video track preloading on a captured coordinator: kind 1 creates and
 * registers a decoder wrapper together with its preload future, and kind 2 only reschedules a
 * wrapper that kind 1 already registered. Kind 3 finishes the captured activity when the active
 * session no longer matches its launch request. Kind 4 and the default branch obtain a noise
 * context from a service, while kind 5 builds a clip payload, caching the encoded bytes on the
 * clip and drawing ids from a shared counter.
 */
package app.ui;

import com.brirenex.tigonhttp.noise.TigonNoiseContextConfig;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.google.common.collect.ImmutableSet;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.service.tigon.IGTigonService;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The meaning and required type of captured depend entirely on kind; a mismatch surfaces as
 * ClassCastException at the cast in that branch.
 */
public final class TaskLambda extends LambdaBase implements Function1 {
    /**
     * Tested through a chain of inequality checks. Values 0 to 5 have their own branches, and
     * every other value, including negatives, reaches the branch that reads the service from a
     * NoiseHost.
     */
    public final int kind;
    public final Object captured;

    public TaskLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                // Default branch: the service is obtained through getValue on the
                                // host's service holder on every call, unlike kind 4, which
                                // captures the service itself. A null context is turned into an
                                // IllegalStateException instead of being returned.
                                TigonNoiseContextConfig config = (TigonNoiseContextConfig) obj;
                                Preconditions.requireNonNull(config);
                                Object createNoiseContext = ((IGTigonService) ((NoiseHost) this.captured).tigonService.getValue()).createNoiseContext(config);
                                if (createNoiseContext == null) {
                                    throw CollectionUtils4.newIllegalStateException("IGTigonService has no Noise gate");
                                }
                                return createNoiseContext;
                            }
                            ClipState clipState = (ClipState) obj;
                            Preconditions.checkIndex(clipState, 0);
                            // Encoded bytes are cached on the clip state, so the media item is
                            // encoded only when the first payload is built for that clip.
                            byte[] bArr = clipState.encodedItem;
                            if (bArr == null) {
                                MediaItem12 mediaItem12 = (MediaItem12) clipState.mediaItem.getValue();
                                // When no bytes are cached and the media item is unset, the result
                                // is an IllegalStateException rather than an empty payload.
                                if (mediaItem12 == null) {
                                    throw CollectionUtils4.newIllegalStateException("Required value was null.");
                                }
                                try {
                                    // gives javac a visible IOException source for the handler below
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    String encoded = MediaItemCodec.INSTANCE.encode(mediaItem12.payload);
                                    bArr = ObjectHelpers2.toUtf8Bytes(encoded);
                                } catch (IOException e) {
                                    // An encoding failure yields an empty array, which is also
                                    // cached. The clip is then not re-encoded on later calls, and
                                    // its payload carries no data.
                                    bArr = new byte[0];
                                }
                                clipState.encodedItem = bArr;
                            }
                            String str = clipState.clipId;
                            ClipCounter clipCounter = (ClipCounter) this.captured;
                            // The payload takes the counter's current value, and the counter then
                            // moves down by one, so ids count downward. With nextId at -1, this
                            // clip gets -1 and the next clip gets -2.
                            long j = clipCounter.nextId;
                            long j2 = clipState.startTime;
                            long j3 = clipState.endTime;
                            if (bArr == null) {
                                throw CollectionUtils4.newIllegalStateException("Required value was null.");
                            }
                            // The decrement comes after the null check, so a clip that throws
                            // there does not use up an id.
                            clipCounter.nextId = -1L + j;
                            double d = clipState.positionX;
                            double d2 = clipState.positionY;
                            double d3 = clipState.scale;
                            int i2 = clipState.layer;
                            CollectionUtils4.requireNonNulls(str, "clips", bArr);
                            // Geometry, timing, scale and layer are copied from the clip state
                            // unchanged. The category is always the literal clips.
                            ClipPayload clipPayload = new ClipPayload();
                            clipPayload.clipId = str;
                            clipPayload.category = "clips";
                            clipPayload.data = bArr;
                            clipPayload.sequenceId = j;
                            clipPayload.positionX = d;
                            clipPayload.positionY = d2;
                            clipPayload.startTime = j2;
                            clipPayload.endTime = j3;
                            clipPayload.scale = d3;
                            clipPayload.layer = i2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return clipPayload;
                        }
                        TigonNoiseContextConfig config2 = (TigonNoiseContextConfig) obj;
                        Preconditions.requireNonNull(config2);
                        // Kind 4: the captured object is the service itself, and a null noise
                        // context becomes an IllegalStateException.
                        Object createNoiseContext2 = ((IGTigonService) this.captured).createNoiseContext(config2);
                        if (createNoiseContext2 == null) {
                            throw CollectionUtils4.newIllegalStateException("IGTigonService has no Noise gate");
                        }
                        return createNoiseContext2;
                    }
                    BcnMuseActivity bcnMuseActivity = (BcnMuseActivity) this.captured;
                    ViewModelLazy viewModelLazy = bcnMuseActivity.viewModel;
                    // The session check runs only when the view model is initialized and reports
                    // an active session; otherwise the activity is left alone.
                    if (((MuseViewModel) viewModelLazy.getValue()).initialized && ((MuseViewModel) viewModelLazy.getValue()).isSessionActive()) {
                        SessionController sessionController = ((MuseViewModel) viewModelLazy.getValue()).sessionController;
                        // A missing controller or session state leaves the current session id null
                        // before the comparison.
                        HatchSessionState sessionState = sessionController != null ? sessionController.getSessionState() : null;
                        String str2 = null;
                        if (sessionState != null) {
                            str2 = sessionState.sessionId;
                        }
                        LaunchRequest launchRequest = bcnMuseActivity.launchRequest;
                        // launchRequest must be set before this callback runs; otherwise the
                        // uninitialized-property path is taken.
                        if (launchRequest == null) {
                            Preconditions.throwUninitializedPropertyAccessException("launchRequest");
                            throw ExceptionFactory.createAndThrow();
                        }
                        if (!Preconditions.areEqual(str2, launchRequest.sessionId)) {
                            // The activity finishes when the active session id differs from the
                            // one in its launch request.
                            bcnMuseActivity.finish();
                        }
                    }
                    // CallbackResult(1) is returned whether or not the activity finished.
                    return new CallbackResult(1);
                }
                // Kind 2 acts only on a video wrapper already registered for this track id, so it
                // must follow a kind-1 call that created one. Without a wrapper it does nothing.
                String str3 = (String) obj;
                Preconditions.requireNonNull(str3);
                MultipleTrackCoordinator coordinator = (MultipleTrackCoordinator) this.captured;
                DemuxDecodeWrapperManager manager = coordinator.demuxDecodeWrapperManager;
                if (manager == null) {
                    Preconditions.throwUninitializedPropertyAccessException("demuxDecodeWrapperManager");
                    throw ExceptionFactory.createAndThrow();
                }
                TrackType trackType = TrackType.VIDEO;
                if (manager.hasWrapper(trackType, str3)) {
                    Future future = manager.getPreloadFuture(trackType, str3);
                    if (future == null) {
                        // A registered wrapper that has no preload future raises the exception
                        // built by NullChecks.
                        throw NullChecks.newNullPointerException();
                    }
                    ExecutorService executorService = coordinator.preloadExecutorService;
                    if (executorService == null) {
                        Preconditions.throwUninitializedPropertyAccessException("preloadExecutorService");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The existing future is passed to schedulePreload together with the
                    // coordinator's preload tracker and executor.
                    DecoderFactory.schedulePreload(coordinator.preloadTracker, executorService, future);
                }
            } else {
                String str4 = (String) obj;
                Preconditions.checkIndex(str4, 0);
                MultipleTrackCoordinator coordinator = (MultipleTrackCoordinator) this.captured;
                DemuxDecodeWrapperManager manager = coordinator.demuxDecodeWrapperManager;
                TrackStats trackStats = null;
                if (manager == null) {
                    Preconditions.throwUninitializedPropertyAccessException("demuxDecodeWrapperManager");
                    throw ExceptionFactory.createAndThrow();
                }
                TrackType trackType = TrackType.VIDEO;
                // Creation is skipped when a video wrapper for this id already exists, so repeated
                // calls with the same id create only one wrapper.
                if (!manager.hasWrapper(trackType, str4)) {
                    TraceSections.beginSection("MultipleTrackCoordinator.createDemuxDecoderWrapper");
                    CoordinatorConfig config = coordinator.config;
                    DecoderSettings settings = config.decoderOptions.decoderSettings;
                    // Per-track stats are created and stored under the track id only when the
                    // decoder settings are video settings with trackFrames set. Otherwise the
                    // factory receives null stats.
                    if (settings instanceof VideoDecoderSettings && CollectionUtils4.isSet(((VideoDecoderSettings) settings).trackFrames)) {
                        trackStats = new TrackStats(0);
                        coordinator.trackStats.put(str4, trackStats);
                    }
                    MediaComposition composition = coordinator.composition;
                    RenderParams renderParams = coordinator.renderParams;
                    ExecutorService decoderExecutor = coordinator.decoderExecutorService;
                    // A missing decoder executor or codec selector raises IllegalStateException
                    // before any wrapper is built.
                    if (decoderExecutor == null) {
                        throw CollectionUtils4.newIllegalStateException("Required value was null.");
                    }
                    CodecSelector codecSelector = coordinator.codecSelector;
                    if (codecSelector == null) {
                        throw CollectionUtils4.newIllegalStateException("Required value was null.");
                    }
                    DemuxDecodeWrapper wrapper = DecoderFactory.createDemuxDecodeWrapper(coordinator.inputSource, coordinator.outputTarget, composition, config, codecSelector, renderParams, trackStats, str4, decoderExecutor, coordinator.maxInstances, false, false);
                    TraceSections.endSection();
                    // A null wrapper means nothing is registered, so a later kind-2 call for this
                    // id finds no wrapper and does nothing.
                    if (wrapper != null) {
                        long j4 = coordinator.preloadStartUs;
                        // Preloading starts from the coordinator's preloadStartUs and runs on the
                        // preload executor. The wrapper is registered with its future so that kind
                        // 2 can later fetch that future.
                        PreloadTask preloadTask = new PreloadTask(trackType, coordinator, wrapper, str4, j4);
                        ExecutorService executorService2 = coordinator.preloadExecutorService;
                        if (executorService2 == null) {
                            Preconditions.throwUninitializedPropertyAccessException("preloadExecutorService");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Future submit = executorService2.submit(preloadTask);
                        Preconditions.checkReturnedNonNull(submit);
                        manager.register(trackType, wrapper, str4, submit);
                    }
                }
            }
        } else {
            ReplySink replySink = (ReplySink) obj;
            Preconditions.requireNonNull(replySink);
            ArgumentCursor cursor = (ArgumentCursor) this.captured;
            Object[] args = cursor.args;
            int position = cursor.position;
            // The three arguments are at position, position plus one and position plus two of the
            // captured array. Fewer than three slots from position throws
            // ArrayIndexOutOfBoundsException, and position itself is not advanced here.
            Object nameArg = args[position];
            Object scopesArg = args[position + 1];
            Object payloadArg = args[position + 2];
            ValidationResult result;
            // Every failed test falls through to the error result at the end of this block; only
            // full success breaks out with a ValidResult.
            validate: {
                if (nameArg instanceof String) {
                    String name = (String) nameArg;
                    RequestTarget target = new RequestTarget();
                    target.name = name;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    if (scopesArg instanceof List) {
                        List scopes = (List) scopesArg;
                        int size = scopes.size();
                        java.util.Map scopeMap = RequestSpec.SCOPE_MAP;
                        // A scope list longer than the known scope map is rejected before any
                        // matching is done.
                        if (size <= scopeMap.size()) {
                            AbstractMap matchedScopes = CollectionUtils4.newLinkedHashMap();
                            // Walks the known scope map and keeps each entry whose key the request
                            // lists, so matched scopes follow the map's iteration order, not the
                            // request's.
                            Iterator iterator = CollectionUtils4.entryIterator(scopeMap);
                            while (iterator.hasNext()) {
                                java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                                if (scopes.contains(entry.getKey())) {
                                    MapUtils.putEntry(matchedScopes, entry);
                                }
                            }
                            // every requested scope must be known
                            if (matchedScopes.size() == scopes.size()) {
                                Collection values = matchedScopes.values();
                                // The matched map values, not the request strings, become the
                                // immutable scope set.
                                ImmutableSet set = ImmutableSet.copyOf(values);
                                ScopeSet scopeSet = new ScopeSet();
                                scopeSet.scopes = set;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                if (payloadArg instanceof String) {
                                    String payload = (String) payloadArg;
                                    // The payload must be a string of at most 128 chars, and its
                                    // UTF-8 form must be 1 to 128 bytes. A string of 100 two-byte
                                    // characters passes the char test but encodes to 200 bytes and
                                    // is rejected; an empty string fails because its byte length
                                    // is zero.
                                    if (payload.length() <= 128) {
                                        byte[] bytes = ObjectHelpers2.toUtf8Bytes(payload);
                                        int length = bytes.length;
                                        if (length <= 128 && length != 0) {
                                            // The name target, the scope set and the encoded
                                            // payload bytes together make up the request held by
                                            // the valid result.
                                            SignedRequest request = new SignedRequest();
                                            request.target = target;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            request.scopeSet = scopeSet;
                                            request.payload = bytes;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            ValidResult validResult = new ValidResult();
                                            result = validResult;
                                            validResult.request = request;
                                            break validate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every validation failure produces the same error, pairing
                // IntegerConstants.INVALID with RequestSpec.ERROR_CODE, so the reply does not say
                // which check failed.
                Integer errorCode = RequestSpec.ERROR_CODE;
                Integer invalid = IntegerConstants.INVALID;
                RequestError error = new RequestError(invalid, errorCode);
                InvalidResult invalidResult = new InvalidResult();
                result = invalidResult;
                invalidResult.error = error;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ReplyOptions options = new ReplyOptions(5);
            ReplyChannel channel = ReplyChannel.DEFAULT;
            // Whether the result is valid or invalid, exactly one reply is sent to the sink,
            // through the default channel.
            ReplyDispatcher.send(replySink, result, new ChannelBinding(channel, 3), options);
        }
        // Kinds 0, 1 and 2 all end here and return Unit.
        return Unit.INSTANCE;
    }
}
