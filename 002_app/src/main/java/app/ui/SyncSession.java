/*
 * Turns a GqlPayload into an add-message delta applicator for this session's user and delta sink.
 * The thread and item IDs must be non-blank, the timestamp is optional, and the delta, payload
 * metadata and caller's context end up in an applicator builder. Failures come back as results
 * rather than exceptions: blank IDs give a plain failure, errors while assembling the delta or
 * builder give one failure message, and errors while reading the payload give another.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SyncSession {
    public final UserSession userSession;
    public final DeltaSink deltaSink;

    public SyncSession(UserSession userSession, DeltaSink deltaSink) {
        this.userSession = userSession;
        this.deltaSink = deltaSink;
    }

    public static final ApplicatorResult createApplicator(SyncSession session, GqlPayload payload, Object context,
            String methodName, long sequenceNumber) {
        Exception payloadError;
        // The labeled blocks route errors: a break from buildApplicator lands on the
        // delta-applicator failure below it, and a break from readPayload skips to the payload
        // failure at the end.
        readPayload: {
            Exception applicatorError;
            buildApplicator: {
                ApplicatorBuilder builder;
                try {
                    String threadId = payload.getThreadId();
                    if (threadId == null || StringOps.isBlank(threadId)) {
                        return ApplicatorResult.failure("Thread IgId is blank in " + methodName + " payload",
                                "IGAddMessageDeltaApplicatorFactory");
                    }
                    String messageId = payload.getItemId();
                    if (StringOps.isBlank(messageId)) {
                        return ApplicatorResult.failure("Message ID is blank in " + methodName + " payload",
                                "IGAddMessageDeltaApplicatorFactory");
                    }
                    // When the timestamp value yields no number, 0 is used instead of failing the
                    // payload.
                    Number timestamp = NumberParsing.toNumberOrNull(payload.getTimestampValue());
                    long tsValue = timestamp != null ? timestamp.longValue() : 0L;
                    DeltaMetadata metadata = DeltaMetadataFactory.create(payload);
                    String clientTempId = payload.getClientMessageId();
                    AddMessageDelta delta;
                    // Exceptions here and in the builder step are caught by their own inner
                    // handlers, so they are reported as delta-applicator failures, not payload
                    // failures.
                    try {
                        if (StringOps.isBlank(threadId)) {
                            return ApplicatorResult.failure("Cannot create add message applicator: threadId is blank",
                                    "IGAddMessageDeltaApplicatorFactory");
                        }
                        if (StringOps.isBlank(messageId)) {
                            return ApplicatorResult.failure("Cannot create add message applicator: itemId is blank",
                                    "IGAddMessageDeltaApplicatorFactory");
                        }
                        delta = new AddMessageDelta();
                        delta.metadata = metadata;
                        delta.itemId = messageId;
                        delta.clientMessageId = clientTempId;
                        delta.timestampMillis = tsValue;
                        delta.threadId = threadId;
                        delta.sequenceId = sequenceNumber;
                    } catch (Exception e) {
                        applicatorError = e;
                        break buildApplicator;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                        DeltaSink deltaSink = session.deltaSink;
                        // The user ID is checked before use; if the check throws, the error is
                        // reported as a delta-applicator failure.
                        String userId = session.userSession.userId;
                        NullChecks.checkNotNull(userId);
                        builder = new ApplicatorBuilder();
                        builder.delta = delta;
                        builder.deltaSink = deltaSink;
                        builder.userId = userId;
                        builder.clientContext = context;
                        builder.traceSessionId = CallSync.SECONDARY_KIND;
                    } catch (Exception e) {
                        applicatorError = e;
                        break buildApplicator;
                    }
                } catch (Exception e) {
                    payloadError = e;
                    break readPayload;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                try {
                    try {
                        return new ApplicatorSuccess(builder);
                    } catch (Exception e) {
                        applicatorError = e;
                    }
                } catch (Exception e) {
                    payloadError = e;
                    break readPayload;
                }
            }
            // If building this failure itself throws, that exception is reported through the
            // payload failure instead.
            try {
                String message = "Failed to create add message delta applicator: " + applicatorError.getMessage();
                Integer kind = CallSync.DEFAULT_KIND;
                return new ApplicatorFailure(applicatorError, kind, "IGAddMessageDeltaApplicatorFactory", message);
            } catch (Exception e) {
                payloadError = e;
            }
        }
        // Reached only through readPayload: errors from reading the thread ID, item ID, timestamp,
        // metadata or client message ID, or from building the earlier failure.
        String message = "Failed to create add message from GQL payload: " + payloadError.getMessage();
        Integer kind = CallSync.DEFAULT_KIND;
        return new ApplicatorFailure(payloadError, kind, "IGAddMessageDeltaApplicatorFactory", message);
    }
}
