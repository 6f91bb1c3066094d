/*
 * Stamps an optional status code onto Result4 values from mutations. On success the MutationResult
 * or MutationResponse is copied field by field with statusCode set; on failure the exception goes
 * through wrapError, which swaps any existing StatusCodeException for its original error and
 * rewraps it with the new code. Any other Result4 subtype throws.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ResultTransformer {
    /**
     * Example: wrapError(404, StatusCodeException{500, originalError E}) yields a new
     * StatusCodeException{404, E}, so codes never nest; with a null code the same input returns
     * bare E, dropping 500.
     */
    public static final Throwable wrapError(Integer statusCode, Throwable error) {
        if (error instanceof StatusCodeException) {
            error = ((StatusCodeException) error).originalError;
        }
        if (statusCode != null) {
            int intValue = statusCode.intValue();
            // The message is copied from the error; a null error gives a wrapper with null message
            // and null cause.
            StatusCodeException wrapped = new StatusCodeException(error != null ? error.getMessage() : null, error);
            wrapped.statusCode = intValue;
            wrapped.originalError = error;
            // The volatile write follows the field stores, so they are ordered before it under the
            // Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return wrapped;
        }
        return error;
    }

    public static final Result4 withMutationResultStatusCode(Result4 result4, Integer statusCode) {
        if (result4 instanceof ResultSuccess2) {
            MutationResult result = (MutationResult) ((ResultSuccess2) result4).value;
            boolean completed = result.completed;
            String title = result.title;
            boolean retryable = result.retryable;
            TypedKey3 typedKey3 = result.key;
            ReorderError reorderError = result.error;
            String body = result.body;
            // A fresh copy is built, so the incoming success value is not modified; a null
            // statusCode still sets the copy's field to null.
            MutationResult copy = new MutationResult(0);
            copy.completed = completed;
            copy.title = title;
            copy.retryable = retryable;
            copy.key = typedKey3;
            copy.error = reorderError;
            copy.body = body;
            copy.statusCode = statusCode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return ResultFactory.success(copy);
        } else if (!(result4 instanceof Failure2)) {
            throw ComposerUtils.unexpectedCase();
        } else {
            return ResultFactory.failure(wrapError(statusCode, CollectionUtils.exceptionOf(result4)));
        }
    }

    public static final Result4 withMutationResponseStatusCode(Result4 result4, Integer statusCode) {
        if (result4 instanceof ResultSuccess2) {
            MutationResponse response = (MutationResponse) ((ResultSuccess2) result4).value;
            String id = response.id;
            boolean completed = response.completed;
            String title = response.title;
            ReorderError reorderError = response.error;
            String subtitle = response.subtitle;
            String body = response.body;
            String actionText = response.actionText;
            ResponsePayload payload = response.payload;
            String link = response.link;
            // A success whose response has a null id throws here, before any copy is made.
            Preconditions.requireNonNull(id);
            MutationResponse copy = new MutationResponse(0);
            copy.id = id;
            copy.completed = completed;
            copy.title = title;
            copy.error = reorderError;
            copy.subtitle = subtitle;
            copy.body = body;
            copy.actionText = actionText;
            copy.payload = payload;
            copy.link = link;
            copy.statusCode = statusCode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return ResultFactory.success(copy);
        } else if (!(result4 instanceof Failure2)) {
            throw ComposerUtils.unexpectedCase();
        } else {
            return ResultFactory.failure(wrapError(statusCode, CollectionUtils.exceptionOf(result4)));
        }
    }
}
