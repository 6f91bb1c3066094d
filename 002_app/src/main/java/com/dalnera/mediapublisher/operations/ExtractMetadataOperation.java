/*
 * Extracts media metadata as a pipeline step and turns errors raised during extraction, other than
 * cancellation, into a CreationFailureException. execute casts the params to ExtractMetadataInput
 * and calls extractMetadata. That method resolves an upload media provider through the operation
 * context by the params' media key, then runs the extraction lambda on coroutineContext via
 * InterruptibleKt.runInterruptible. The provider is kept in the continuation frame so that a
 * resumed call can still choose the error mapping. Both requirement overloads return the same
 * requirements field.
 */
package com.dalnera.mediapublisher.operations;

import X.CoroutineMarker;
import X.CreationFailureException;
import X.DispatchContext;
import X.ErrorFactory;
import X.ErrorMappingProvider;
import X.ExecutionState;
import X.ExtractContinuation;
import X.ExtractLambda;
import X.ExtractMetadataInput;
import X.ExtractedMetadata;
import X.LookupErrors;
import X.NamedProvider;
import X.NoVideoTrackException;
import X.OperationConfig;
import X.OperationContext;
import X.OperationInputs;
import X.OperationParams;
import X.PublisherOperation;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.SuspendContinuation;
import X.UploadMediaProviderHandler;

import com.dalnera.mediapublisher.model.UploadMediaProvider;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * Extracts metadata from the upload media provider named by the params.
 * Failures are reported as {@link CreationFailureException}.
 */
public final class ExtractMetadataOperation implements PublisherOperation {

    /**
     * Returned by both getRequirements overloads, whatever params are passed.
     */
    public Set requirements;
    public String mediaKey;
    public OperationConfig config;
    /**
     * Maps an extraction error to a {@link CreationFailure}.
     */
    public Function1 errorMapper;
    public Function1 progressMapper;
    public Function1 resultMapper;
    public DispatchContext coroutineContext;

    public final Object extractMetadata(OperationContext context, ExtractMetadataInput params, SuspendContinuation continuation) {
        try {
            int i;
            // A frame is reused only when it is an ExtractContinuation with the tag this method
            // creates and its label has the sign bit set; that bit is cleared by subtracting
            // Integer.MIN_VALUE. In any other case the caller's continuation is wrapped in a new
            // frame.
            if (continuation instanceof ExtractContinuation) {
                int switchId = ((ExtractContinuation) continuation).$t;
                i = 1;
                if (switchId != 27) {
                    i = 0;
                }
            } else {
                i = 0;
            }
            ExtractContinuation extractContinuation;
            // Reuse the caller's frame when it is ours, else start a new one.
            if (i != 0) {
                extractContinuation = (ExtractContinuation) continuation;
                int frameLabel = extractContinuation.label;
                if ((frameLabel & 0x80000000) != 0) {
                    extractContinuation.label = frameLabel - Integer.MIN_VALUE;
                } else {
                    extractContinuation = ExtractContinuation.create(this, continuation, 27);
                }
            } else {
                extractContinuation = ExtractContinuation.create(this, continuation, 27);
            }
            Object result = extractContinuation.result;
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            int label = extractContinuation.label;
            // Breaking out of failed runs the generic error mapping below, while breaking out of
            // noTrack skips it and reaches the validation failure for a source with no video
            // track.
            noTrack: {
                Object provider;
                Throwable error;
                failed: {
                    NoVideoTrackException noTrackError;
                    CancellationException cancellation;
                    if (label != 0) {
                        if (label != 1) {
                            throw RuntimeHelpers.illegalState();
                        }
                        // On resume the provider is restored from the frame, so the error mapping
                        // can still test its type. Exceptions from checkResultIsSuccess are routed
                        // the same way as those from the first call.
                        provider = extractContinuation.savedProvider;
                        try {
                            ResultChecks.checkResultIsSuccess(result);
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (NoVideoTrackException e) {
                            noTrackError = e;
                            break noTrack;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        ResultChecks.checkResultIsSuccess(result);
                        // A null media key, a missing handler and a handler without a provider are
                        // all raised outside the inner try blocks. They therefore leave through
                        // the outer catch unmapped, not as CreationFailureException.
                        String providerKey = params.mediaKey;
                        if (providerKey == null) {
                            throw ErrorFactory.failWith(RuntimeHelpers.describe(params), " names no media");
                        }
                        NamedProvider namedProvider = context.getNamedProvider(providerKey);
                        // Any named provider that is not an UploadMediaProviderHandler is treated
                        // as not registered.
                        UploadMediaProviderHandler handler = (UploadMediaProviderHandler) (!(namedProvider instanceof UploadMediaProviderHandler) ? null : namedProvider);
                        if (handler == null) {
                            throw LookupErrors.notRegistered(UploadMediaProviderHandler.class, providerKey);
                        }
                        provider = handler.uploadMediaProvider;
                        if (provider == null) {
                            throw LookupErrors.notRegistered(UploadMediaProvider.class, providerKey);
                        }
                        try {
                            DispatchContext dispatchContext = coroutineContext;
                            ExtractLambda extract = new ExtractLambda(64, provider, this);
                            // Provider and label 1 are stored before the call so that, if it
                            // suspends, the resumed call takes the label 1 branch with the
                            // provider in hand.
                            extractContinuation.savedProvider = provider;
                            extractContinuation.label = 1;
                            result = InterruptibleKt.runInterruptible(extractContinuation, extract, dispatchContext);
                            // The suspension marker is returned as is, and the result arrives
                            // later through the frame.
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            throw cancellation;
                        } catch (NoVideoTrackException e) {
                            noTrackError = e;
                            break noTrack;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // A result that is not ExtractedMetadata throws ClassCastException, which
                        // the Exception catch turns into a mapped failure.
                        return (ExtractedMetadata) result;
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (NoVideoTrackException e) {
                        noTrackError = e;
                        break noTrack;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                CreationFailure failure;
                if (provider instanceof ErrorMappingProvider) {
                    // Used only when the resolved provider is an ErrorMappingProvider; the
                    // mapper's return value is cast to CreationFailure.
                    failure = (CreationFailure) errorMapper.invoke(error);
                } else {
                    // When the error has no message, its description is used instead, and that
                    // text fills both message arguments of the failure.
                    String message = error.getMessage();
                    if (message == null) {
                        message = RuntimeHelpers.describe(error);
                    }
                    ErrorType type = ErrorType.UNEXPECTED_ERROR;
                    failure = new CreationFailure(type, message, message, null, null, null, error, -1, false, false);
                }
                throw new CreationFailureException(failure);
            }
            ErrorType type = ErrorType.VALIDATION_ERROR;
            // Unlike the generic path, this failure carries fixed codes and no cause.
            CreationFailure failure = new CreationFailure(type, "source_has_no_video_track", "no_video_track_in_source",
                    null, null, null, null, -1, false, false);
            throw new CreationFailureException(failure);
        } catch (Throwable throwable) {
            // Lets every throwable, checked or not, leave the method unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final String getOperationName() {
        return mediaKey;
    }

    @Override
    public final Object execute(OperationInputs inputs, OperationParams params, ExecutionState state, OperationContext context, SuspendContinuation continuation) {
        return extractMetadata(context, (ExtractMetadataInput) params, continuation);
    }

    @Override
    public final Set getRequirements(OperationParams params) {
        return this.requirements;
    }

    @Override
    public final Set getRequirements() {
        return this.requirements;
    }

    @Override
    public final OperationConfig getConfig() {
        return this.config;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
