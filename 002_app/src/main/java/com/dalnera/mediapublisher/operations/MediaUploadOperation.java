/*
 * Uploads one media file as a network-bound publishing step and converts the uploader's outcome
 * into a result or a failure. execute casts the params to MediaUploadInput and calls uploadMedia.
 * That method waits on the publish gate and takes the UploadableFile from the inputs. It then
 * builds an UploadRequest whose params map merges fixed keys, the caller's extra params and
 * metadata-derived values, and passes it to an uploader obtained from uploaderFactory. The params
 * and file are saved in the continuation frame before the upload, so a resumed call can build the
 * MediaUploadResult from them. Both requirement overloads report only the network requirement.
 */
package com.dalnera.mediapublisher.operations;

import X.CallbackFactory;
import X.ClassTypeRef;
import X.ContextInspector;
import X.CoroutineMarker;
import X.CreationFailureException;
import X.CrossSharingStore;
import X.ErrorFactory;
import X.ExecutionState;
import X.FieldHandle;
import X.IdJoiner;
import X.ImageCompression;
import X.KeyConversions;
import X.KeyValuePair;
import X.MapCopies;
import X.MapFactory;
import X.MediaUploadInput;
import X.MediaUploadResult;
import X.NullChecks;
import X.OperationConfig;
import X.OperationContext;
import X.OperationContextImpl;
import X.OperationInputs;
import X.OperationParams;
import X.PublishGate;
import X.PublisherOperation;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.ShareTypeMappings;
import X.SuspendContinuation;
import X.UploadCallback;
import X.UploadContinuation;
import X.UploadFailed;
import X.UploadOutcome;
import X.UploadParamKeys;
import X.UploadRequest;
import X.UploadSucceeded;
import X.UploadableFile;

import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.graph.Requirement;
import com.dalnera.mediapublisher.model.MediaMetadata;
import com.dalnera.mediapublisher.operations.upload.DefaultFbMediaUploader;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.constants.ShareType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MediaUploadOperation implements PublisherOperation {

    public OperationConfig config;
    /**
     * Called with the params' key after conversion by KeyConversions; its result is cast to the
     * concrete uploader type in uploadMedia.
     */
    public Function1 uploaderFactory;
    public String operationName;
    public UserSession userSession;
    /**
     * Must be non-null when uploadMedia runs, because ensureReady is called on it before the file
     * is read.
     */
    public PublishGate sender;

    /**
     * Takes the "file" input, builds the upload request from the params and
     * the file's metadata and hands it to the uploader. Returns a
     * {@link MediaUploadResult} on success and throws
     * {@link CreationFailureException} on failure.
     */
    public final Object uploadMedia(OperationInputs inputs, OperationContext context, MediaUploadInput params, SuspendContinuation continuation) {
        try {
            MediaUploadInput params2 = params;
            UploadContinuation uploadContinuation;
            int i;
            // Reuse the caller's frame when it is ours, else start a new one.
            if (continuation instanceof UploadContinuation && (uploadContinuation = (UploadContinuation) continuation).$t == 17 && ((i = uploadContinuation.label) & 0x80000000) != 0) {
                uploadContinuation.label = i - Integer.MIN_VALUE;
            } else {
                uploadContinuation = new UploadContinuation(this, continuation, 17, 42, 42);
            }
            Object uploadAndFinalize = uploadContinuation.result;
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            int label = uploadContinuation.label;
            UploadableFile file;
            if (label != 0) {
                if (label != 1) {
                    throw RuntimeHelpers.illegalState();
                }
                // On resume the file and params come from the frame, because the result-building
                // code below reads file and params2, not the current arguments.
                file = (UploadableFile) uploadContinuation.savedFile;
                params2 = (MediaUploadInput) uploadContinuation.savedParams;
                ResultChecks.checkResultIsSuccess(uploadAndFinalize);
            } else {
                ResultChecks.checkResultIsSuccess(uploadAndFinalize);
                PublishGate gate = this.sender;
                MediaType type = params.mediaType;
                OperationContextImpl contextImpl = (OperationContextImpl) context;
                // The attempt count sets the request's count, and the attempt minus one sets its
                // index. Attempt 1 gives index 0 and count 1; attempt 3 gives index 2 and count 3.
                int attempt = contextImpl.attempt;
                NullChecks.checkNotNull(gate);
                gate.ensureReady();
                Object input = inputs.files.get("file");
                // A missing input and an input of another type both leave file null and fail the
                // call.
                file = (UploadableFile) (!(input instanceof UploadableFile) ? null : input);
                if (file == null) {
                    throw ErrorFactory.failWith("input file is not a ", ClassTypeRef.of(UploadableFile.class));
                }
                String uploadId = params.uploadId;
                KeyValuePair uploadIdPair = RuntimeHelpers.pair("upload_id", uploadId);
                MediaType uploadMediaType = params.uploadMediaType;
                // When uploadMediaType is non-null, it overrides mediaType only for this
                // media_type value; the request and the result still carry params.mediaType.
                Map map = MapFactory.mapOf("media_type", String.valueOf((uploadMediaType == null ? type : uploadMediaType).id), uploadIdPair);
                ShareType shareType = params.shareType;
                Map extraParams = params.params;
                MediaMetadata metadata = file.metadata();
                MediaMetadata processedMetadata = file.processedMetadata();
                String sessionId = contextImpl.sessionId;
                // The upload counts as optimistic when probing the context's extra yields a
                // non-empty result.
                boolean isOptimistic = !ContextInspector.probe(contextImpl.extra).isEmpty;
                NullChecks.checkNotNullParameter(type, 1);
                NullChecks.checkNotNullParameter(shareType, 2);
                NullChecks.checkNotNullValue(extraParams);
                NullChecks.checkNotNullString(sessionId);
                UserSession session = this.userSession;
                NullChecks.checkNotNullParameter(session, 1);
                // Every later write uses putIfAbsent, so the first value for a key wins.
                // media_type and upload_id beat all others, share_type beats the extra params, and
                // the extra params beat the metadata-derived and trailing fixed keys. For example,
                // an extra param stella_data keeps its value instead of {}.
                HashMap hashMap = MapCopies.toHashMap(map);
                ShareTypeMappings shareTypeMappings = ShareTypeMappings.$redex_init_class;
                int ordinal = shareType.ordinal();
                String shareTypeName;
                // The share type is chosen by enum ordinal: 0 and 1 give feed, 4 gives stories and
                // 9 gives reels. Any other ordinal adds no share_type, and reordering ShareType
                // changes this mapping.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 4) {
                        if (ordinal == 9) {
                            shareTypeName = "reels";
                            hashMap.putIfAbsent("share_type", shareTypeName);
                        }
                    } else {
                        shareTypeName = "stories";
                        hashMap.putIfAbsent("share_type", shareTypeName);
                    }
                } else {
                    shareTypeName = "feed";
                    hashMap.putIfAbsent("share_type", shareTypeName);
                }
                Iterator iterator = RuntimeHelpers.entryIterator(extraParams);
                while (iterator.hasNext()) {
                    Map.Entry entry = RuntimeHelpers.nextEntry(iterator);
                    hashMap.putIfAbsent(entry.getKey(), entry.getValue());
                }
                int mediaOrdinal = type.ordinal();
                // Media type ordinal 1 adds size, duration and debug_segment_id, ordinal 0 adds
                // image_compression, and other media types add none of these.
                if (mediaOrdinal != 0) {
                    if (mediaOrdinal == 1) {
                        // Size and duration prefer the processed metadata.
                        MediaMetadata sizeSource = processedMetadata;
                        video: {
                            if (processedMetadata == null) {
                                sizeSource = metadata;
                                if (metadata == null) {
                                    break video;
                                }
                            }
                            hashMap.putIfAbsent("upload_media_width", String.valueOf(sizeSource.width));
                            hashMap.putIfAbsent("upload_media_height", String.valueOf(sizeSource.height));
                            Number number;
                            // Duration prefers the processed value but falls back to the original
                            // when the processed metadata or its duration is null. For example, a
                            // processed entry with a null duration plus an original duration of
                            // 15000 gives width from the processed metadata and a duration of
                            // 15000.
                            if (processedMetadata == null || (number = processedMetadata.durationMs) == null) {
                                if (metadata != null) {
                                    number = metadata.durationMs;
                                    if (number != null) {
                                        hashMap.putIfAbsent("upload_media_duration_ms", String.valueOf(number.longValue()));
                                    }
                                }
                            } else {
                                hashMap.putIfAbsent("upload_media_duration_ms", String.valueOf(number.longValue()));
                            }
                        }
                        hashMap.putIfAbsent("debug_segment_id", "0");
                    }
                } else {
                    // Compression is computed from the processed metadata when present, else from
                    // the original, and is omitted when both are null.
                    MediaMetadata sizeSource = processedMetadata;
                    int width;
                    int height;
                    if (processedMetadata == null) {
                        sizeSource = metadata;
                        if (metadata != null) {
                            width = sizeSource.width;
                            height = sizeSource.height;
                            hashMap.putIfAbsent("image_compression", ImageCompression.compressionFor(null, null, sizeSource.codec, width, height, 0));
                        }
                    } else {
                        width = sizeSource.width;
                        height = sizeSource.height;
                        hashMap.putIfAbsent("image_compression", ImageCompression.compressionFor(null, null, sizeSource.codec, width, height, 0));
                    }
                }
                // The key returned by UploadParamKeys.uploadIdKey() is paired with the session id.
                hashMap.putIfAbsent(UploadParamKeys.uploadIdKey(), sessionId);
                hashMap.putIfAbsent("is_optimistic_upload", String.valueOf(isOptimistic));
                // Lists the friend ids that the cross-sharing store holds as selected for the
                // session's user, joined into one string.
                hashMap.putIfAbsent("xsharing_user_ids", IdJoiner.joinIds(CrossSharingStore.get(session).getSelectedFriendsIds(session.userId)));
                hashMap.putIfAbsent("stella_data", "{}");
                String path = file.path();
                // When processed metadata exists, its codec is used even if it is null, which
                // gives an empty encoding. The original codec is read only when there is no
                // processed metadata.
                String codec = processedMetadata != null ? processedMetadata.codec : (metadata != null ? metadata.codec : null);
                String encoding = codec == null ? "" : codec;
                int index = attempt - 1;
                NullChecks.checkNotNullParameter(path, 0);
                NullChecks.checkNotNullText(uploadId);
                UploadRequest request = new UploadRequest();
                request.path = path;
                request.encoding = encoding;
                request.mediaType = type;
                request.shareType = shareType;
                request.uploadId = uploadId;
                request.index = index;
                request.count = attempt;
                request.params = hashMap;
                request.sessionId = sessionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The uploader is obtained from the factory on each call, keyed by the params'
                // key.
                DefaultFbMediaUploader uploader = (DefaultFbMediaUploader) uploaderFactory.invoke(KeyConversions.toKey(params.key));
                UploadCallback callback = CallbackFactory.create(context, 39);
                // Params, file and label 1 are stored before the upload so that, if it suspends,
                // the resumed call restores them in the label 1 branch.
                uploadContinuation.savedParams = params;
                uploadContinuation.savedFile = file;
                uploadContinuation.label = 1;
                uploadAndFinalize = uploader.upload(request, uploadContinuation, callback);
                if (uploadAndFinalize == suspended) {
                    return suspended;
                }
            }
            UploadOutcome uploadOutcome = (UploadOutcome) uploadAndFinalize;
            // UploadSucceeded becomes a MediaUploadResult, UploadFailed is thrown as a
            // CreationFailureException carrying its failure, and any other outcome is an illegal
            // state.
            if (uploadOutcome instanceof UploadSucceeded) {
                FieldHandle[] fieldHandles = MediaUploadResult.FIELD_HANDLES;
                String uploadId = params2.uploadId;
                UploadSucceeded succeeded = (UploadSucceeded) uploadOutcome;
                String mediaKey = succeeded.mediaKey;
                MediaType type = params2.mediaType;
                // The result carries the original file metadata rather than the processed
                // metadata, together with the params returned by the uploader.
                MediaMetadata metadata = file.metadata();
                Map map = succeeded.params;
                ErrorFactory.requireUpload(uploadId, mediaKey, type);
                MediaUploadResult uploadResult = new MediaUploadResult();
                uploadResult.uploadId = uploadId;
                uploadResult.mediaKey = mediaKey;
                uploadResult.mediaType = type;
                uploadResult.metadata = metadata;
                uploadResult.params = map;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uploadResult;
            }
            if (uploadOutcome instanceof UploadFailed) {
                CreationFailure creationFailure = ((UploadFailed) uploadOutcome).failure;
                throw new CreationFailureException(creationFailure);
            }
            throw RuntimeHelpers.illegalStateError();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Set getRequirements() {
        return Collections.singleton(Requirement.NETWORK);
    }

    @Override
    public final OperationConfig getConfig() {
        return this.config;
    }

    @Override
    public final String getOperationName() {
        return operationName;
    }

    @Override
    public final Set getRequirements(OperationParams params) {
        // The params are ignored, so this step always needs only the network.
        return Collections.singleton(Requirement.NETWORK);
    }

    @Override
    public final Object execute(OperationInputs inputs, OperationParams params, ExecutionState state, OperationContext context, SuspendContinuation continuation) {
        return uploadMedia(inputs, context, (MediaUploadInput) params, continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the original throwable, checked or not,
        // leaves uploadMedia unchanged.
        throw (T) thrown;
    }
}
