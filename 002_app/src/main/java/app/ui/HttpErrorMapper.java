/*
 * Helpers for reading HTTP failures out of exceptions. They join the cause messages, find an
 * HttpResponseException among the causes, and build a CreationFailure from an
 * IgHttpResponseException. For that last step the JSON body may supply message and error_domain
 * fields, and a body that fails to parse leaves both unset.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.service.upload.httprequest.IgHttpResponseException;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.apache.http.client.HttpResponseException;

public final class HttpErrorMapper {
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper(0);

    public HttpErrorMapper() {
    }

    public static final String getCauseMessages(Throwable throwable) {
        // The throwables returned by unwrapAll are joined with '|' between them.
        String it = TextJoiner.on('|').join(ThrowableUnwrapper.unwrapAll(throwable));
        Preconditions.checkNotNull(it);
        return it;
    }

    public static final HttpResponseException findHttpException(Throwable throwable) {
        Preconditions.requireNonNull(throwable);
        // Returns the first match in the order unwrapAll gives, or null when no cause is an
        // HttpResponseException.
        for (Throwable cause : (List<Throwable>) ThrowableUnwrapper.unwrapAll(throwable)) {
            if (cause instanceof HttpResponseException) {
                return (HttpResponseException) cause;
            }
        }
        return null;
    }

    public final CreationFailure fromHttpResponse(IgHttpResponseException exception) {
        Object responseBodyElement;
        String errorMessage;
        String statusCodeMessage;
        try {
            responseBodyElement = JsonElementUtils.requireObject(JournalCodec.JSON_DECODER.parse(exception.getResponseBody()));
        } catch (Throwable th) {
            // A parse failure is kept as a value instead of being thrown, and the FailureMarker
            // check below turns it into no JSON object.
            responseBodyElement = ObjectHelpers.newWrappedError(th);
        }
        String responseErrorMessage = null;
        JsonObject jsonObject = responseBodyElement instanceof FailureMarker ? null : (JsonObject) responseBodyElement;
        if (jsonObject == null) {
            statusCodeMessage = null;
        } else {
            JsonElement errorMessageJsonElement = (JsonElement) jsonObject.get("message");
            statusCodeMessage = (errorMessageJsonElement == null || !(errorMessageJsonElement instanceof JsonPrimitive)) ? null : ((JsonPrimitive) errorMessageJsonElement).getContent();
            JsonElement errorDomainJsonElement = (JsonElement) jsonObject.get("error_domain");
            if (errorDomainJsonElement != null && (errorDomainJsonElement instanceof JsonPrimitive)) {
                responseErrorMessage = ((JsonPrimitive) errorDomainJsonElement).getContent();
            }
        }
        // An error_domain of exactly "integrity" selects SENTRY_BLOCK and sets the integrity flag.
        // Any other value, or none, maps the type from the status code.
        boolean isIntegrityError = "integrity".equals(responseErrorMessage);
        ErrorType errorType = isIntegrityError ? ErrorType.SENTRY_BLOCK : ErrorType.Companion.fromStatusCode(exception.getStatusCode());
        // Without a string message field, the exception's own message is used, and String.valueOf
        // turns a missing one into "null".
        if (statusCodeMessage == null) {
            statusCodeMessage = String.valueOf(exception.getMessage());
        }
        int statusCode = exception.getStatusCode();
        // The label prefers a non-empty error domain and otherwise uses the status, so no domain
        // with status 403 gives "status code: 403".
        if (responseErrorMessage != null && responseErrorMessage.length() != 0) {
            errorMessage = responseErrorMessage;
        } else {
            errorMessage = StringUtils.concatInt("status code: ", exception.getStatusCode());
        }
        return new CreationFailure(errorType, errorMessage, statusCodeMessage, null, null, null, exception, statusCode, isIntegrityError, false);
    }

    public HttpErrorMapper(int i) {
    }
}
