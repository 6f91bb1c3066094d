/*
 * Turns exceptions from media creation into CreationFailure values carrying an ErrorType, a label,
 * a message and sometimes an HTTP status. toCreationFailure tries these in order: a
 * metadata-unavailable cause, the exception's own type, and then an HttpResponseException found
 * among its causes. It hands everything else to fromNetworkError. creationFailureFor is a separate
 * entry point that chooses between a derived error type and UNEXPECTED_ERROR using a session
 * config flag. HttpErrorMapper supplies the cause-message text and the HTTP lookup for all paths.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.facebook.mediacomposition.shared.util.ValidationException;
import com.facebook.videolite.uploader.MediaMetadataUnavailableException;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.service.upload.httprequest.IgHttpResponseException;

import java.io.IOException;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import org.apache.http.client.HttpResponseException;

public final class CreationFailureMapper {
    public static final CreationFailureMapper INSTANCE = new CreationFailureMapper(0);

    public CreationFailureMapper() {
    }

    public static final CreationFailure creationFailureFor(UserSession session, Exception error) {
        Preconditions.requireNonNullValue(session);
        // When the session's boolean config is on, errorTypeFor derives the type from the
        // exception; otherwise every error is UNEXPECTED_ERROR. Both branches use the joined cause
        // messages as text.
        if (CollectionUtils4.getMobileConfigBoolean(MobileConfigProvider.forSession(session, false), 36324479747508995L)) {
            return FailureFactory.create(FailureFactory.errorTypeFor(error, new CompositionHook(session, 123)), HttpErrorMapper.getCauseMessages(error), error);
        }
        return FailureFactory.create(ErrorType.UNEXPECTED_ERROR, HttpErrorMapper.getCauseMessages(error), error);
    }

    public final CreationFailure toCreationFailure(ErrorContext2 pluginId, Exception e, Function0 metadataCheck, Function0 fallbackMessage) {
        ErrorType creationFailureType;
        String creationFailureMessage;
        Preconditions.checkIndex(pluginId, 1);
        // Only the first MediaMetadataUnavailableException in the chain is acted on. If
        // hasLabel(metadataCheck) is false, the loop breaks and the exception falls through to the
        // type checks below.
        for (Iterator it = SequenceUtils.limit(ClassUtils.chainOf(e, 26), 10).iterator(); it.hasNext();) {
            Object cause = it.next();
            if (!(cause instanceof MediaMetadataUnavailableException)) {
                continue;
            }
            if (HashUtils3.hasLabel(metadataCheck)) {
                creationFailureType = ErrorType.BASIC_IO_ERROR;
                // The fallback text and the cause messages are joined by a colon, so "upload" with
                // causes "a|b" gives "upload:a|b".
                creationFailureMessage = HashUtil2.format("%s:%s", fallbackMessage.invoke(), HttpErrorMapper.getCauseMessages(e));
                return new CreationFailure(creationFailureType, "media metadata unavailable", creationFailureMessage, null, null, null, e, -1, false, false);
            }
            break;
        }
        // Only the top-level exception's class is tested here, unlike the cause-chain searches
        // above and below.
        if (e instanceof MediaResizeException) {
            creationFailureType = ErrorType.Companion.forRenderFailure(ErrorType.VIDEO_RENDER_ERROR_V2, pluginId, e);
            creationFailureMessage = StringUtils.concatMessage("VideoIngestionStep videolite Render failed: ", e.getMessage());
        } else if (e instanceof ValidationException) {
            creationFailureType = ErrorType.VALIDATION_ERROR;
            creationFailureMessage = HttpErrorMapper.getCauseMessages(e);
        } else {
            String fallbackMsg = ViewMathUtils.invokeForString(fallbackMessage);
            HttpErrorMapper httpErrorMapper = HttpErrorMapper.INSTANCE;
            HttpResponseException httpError = HttpErrorMapper.findHttpException(e);
            if (httpError != null) {
                int statusCode = httpError.getStatusCode();
                // Only status codes 400 through 499 produce an HTTP-based failure. A 5xx status,
                // or no HTTP cause at all, falls through to fromNetworkError.
                if (400 <= statusCode && statusCode < 500) {
                    // An IgHttpResponseException goes to fromHttpResponse, which reads its
                    // response body. Other HTTP exceptions are mapped by status code alone.
                    if (httpError instanceof IgHttpResponseException) {
                        return httpErrorMapper.fromHttpResponse((IgHttpResponseException) httpError);
                    }
                    ErrorType type = ErrorType.Companion.fromStatusCode(statusCode);
                    String format = HashUtil2.format("%s:%s", fallbackMsg, HttpErrorMapper.getCauseMessages(e));
                    // The label records the status, so 404 gives "status code: 404", and the
                    // numeric status is also stored in the failure.
                    String thirdPartyEndpoint = StringUtils.concatInt("status code: ", statusCode);
                    return new CreationFailure(type, thirdPartyEndpoint, format, null, null, null, null, statusCode, false, false);
                }
            }
            return fromNetworkError(pluginId, e, fallbackMsg);
        }
        return FailureFactory.create(creationFailureType, creationFailureMessage, e);
    }

    public static final CreationFailure fromNetworkError(ErrorContext2 pluginId, Exception e, String fallbackMsg) {
        Preconditions.requireNonNullValue(fallbackMsg);
        ErrorReporter errorReporter = ErrorReporter.INSTANCE;
        String message = e.getMessage();
        // A null message becomes the literal text "null". The new IOException replaces e itself
        // but keeps e's cause.
        IOException networkException = ObjectHelpers2.newIOException(message == null ? "null" : message, e.getCause());
        HttpResponseException findHttpException = HttpErrorMapper.findHttpException(e);
        // -1 is passed as the status when no HttpResponseException appears among the causes.
        return errorReporter.report(pluginId, fallbackMsg, networkException, findHttpException != null ? findHttpException.getStatusCode() : -1);
    }

    public CreationFailureMapper(int i) {
    }
}
