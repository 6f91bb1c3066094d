/*
 * Turns an ApiResponse failure into an Exception value and maps an exception back to an error
 * code. A ServerError whose own code, or a code in its errors list, equals the rate-limit value
 * becomes a RateLimitException built with the failure. Every other case becomes a plain Exception
 * with a formatted message. The exception is returned, not thrown, and rateLimitErrorCode tells
 * only these two outcomes apart.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class RateLimitErrors {
    public static final Exception rateLimitException(ApiResponse payload, String message) {
        Preconditions.requireNonNullValue(payload);
        Throwable failure = payload.failure();
        if (failure instanceof ServerError) {
            ServerError serverError = (ServerError) failure;
            // 1675004 is the server's rate-limit error code, checked on the error and its nested errors.
            boolean rateLimited = serverError.code == 1675004;
            if (!rateLimited) {
                List errors = serverError.errors;
                // Only one level of nested errors is checked; an empty list skips the loop.
                if (!(errors instanceof Collection && errors.isEmpty())) {
                    Iterator iterator = errors.iterator();
                    while (iterator.hasNext()) {
                        if (((ServerError) iterator.next()).code == 1675004) {
                            rateLimited = true;
                            break;
                        }
                    }
                }
            }
            if (rateLimited) {
                // Example: message "sync" gives "sync rate limited".
                String limitedMessage = message.concat(" rate limited");
                return new RateLimitException(limitedMessage, failure);
            }
        }
        return new Exception(HashUtils3.formatFailure(payload, " failed: ", ParcelObjectReader.describe(message)));
    }

    public static final Integer rateLimitErrorCode(Throwable th) {
        Preconditions.requireNonNull(th);
        if (th instanceof RateLimitException) {
            return Constants2.RATE_LIMITED;
        }
        return Constants2.GENERIC;
    }
}
