/*
 * Turns an ApiResult into a FetchOutcome that is a success, empty or a failure. A success passes
 * through selector and then mapper. A failure is unwrapped and becomes either empty, for most
 * client errors, or a FetchFailure holding an error.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ResultConverter {
    /**
     * An ApiResult that is neither ResultSuccess2 nor ApiError2, or a failure that unwraps to an
     * unknown type, throws IllegalStateException.
     */
    public static final FetchOutcome convertResult(ApiResult apiResult, Function1 selector, Function1 mapper) {
        Preconditions.requireNonNull(apiResult);
        Object outcome;
        if (!(apiResult instanceof ResultSuccess2)) {
            if (!(apiResult instanceof ApiError2)) {
                throw CollectionUtils4.newIllegalState();
            }
            ApiResponse unwrapFailure = LayoutInflaterUtils.unwrapFailure(apiResult);
            Throwable error;
            if (unwrapFailure instanceof ResponseSuccess) {
                int statusCode = ((UploadMetrics) ((ResponseSuccess) unwrapFailure).payload).getStatusCode();
                // Client errors other than timeouts and throttling produce an empty outcome
                if (400 <= statusCode && statusCode < 500 && statusCode != 408 && statusCode != 429) {
                    return FetchEmpty.EMPTY;
                }
                error = ObjectHelpers.newIOException(StringUtils.concatWithInt("single_thread answered HTTP ", statusCode));
            } else {
                if (!(unwrapFailure instanceof ErrorWrapper2)) {
                    throw CollectionUtils4.newIllegalState();
                }
                error = ((ErrorWrapper2) unwrapFailure).error;
            }
            FetchFailure failure = new FetchFailure();
            outcome = failure;
            failure.cause = error;
        } else {
            Object result = selector.invoke(((ResultSuccess2) apiResult).value);
            MessageAttachments payload;
            // A null from selector skips the mapper, and a null from mapper is also treated as
            // empty rather than as a success.
            if (result == null || (payload = (MessageAttachments) mapper.invoke(result)) == null) {
                return FetchEmpty.EMPTY;
            }
            FetchSuccess success = new FetchSuccess();
            outcome = success;
            success.payload = payload;
        }
        // A volatile write that orders the outcome's field store before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (FetchOutcome) outcome;
    }
}
