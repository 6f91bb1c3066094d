/*
 * Listens to publish graph events and reports journal failures through a replaceable logger.
 * onEvent forwards only PublishFailureEvent instances, together with the session's post id, to
 * reportPublishFailure. That method maps each known journal reason to a tag and logs a message,
 * and it ignores any other reason. The no-argument constructor installs a no-op logger, so nothing
 * is emitted until logger is replaced.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.GraphEvent;
import com.dalnera.mediapublisher.graph.PostFailure;
import com.dalnera.mediapublisher.graph.PublishSession;

import redex.$StoreFenceHelper;

public final class PublishFailureReporter implements PublishEventListener {
    /**
     * Receives a tag and a message. The field is public and mutable, so it can be swapped after
     * construction.
     */
    public SuspendFunction2 logger;

    public PublishFailureReporter() {
        NoOpLogger noOpLogger = NoOpLogger.INSTANCE;
        logger = noOpLogger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Example: reason JOURNAL_EMPTY for post 42 logs the tag MediaPublisher#journalEmpty with a
     * message built from "Post 42 failed" and the failure details, joined with ": ". A null reason
     * makes the string switch throw.
     */
    public static final void reportPublishFailure(PostFailure postFailure, PublishFailureReporter publishFailureReporter, String postId) {
        String msg;
        switch (postFailure.reason) {
            case "JOURNAL_EMPTY":
                msg = "MediaPublisher#journalEmpty";
                break;
            case "JOURNAL_READ_FAILED":
                msg = "MediaPublisher#journalReadFailed";
                break;
            case "JOURNAL_WRITE_FAILED":
                msg = "MediaPublisher#journalWriteFailed";
                break;
            case "JOURNAL_REPLAY_FAILED":
                msg = "MediaPublisher#journalReplayFailed";
                break;
            case "JOURNAL_DECODE_FAILED":
                msg = "MediaPublisher#journalDecodeFailed";
                break;
            case "JOURNAL_FROM_NEWER_FORMAT":
                msg = "MediaPublisher#journalFromNewerFormat";
                break;
            case "JOURNAL_FROM_OLDER_FORMAT":
                msg = "MediaPublisher#journalFromOlderFormat";
                break;
            default:
                return;
        }
        publishFailureReporter.logger.invoke(msg, MessageFormatter.join(": ", CommonUtils.append(StringHelpers.concat("Post ", postId, " failed"), postFailure.details)));
    }

    @Override
    public final void onEvent(GraphEvent graphEvent, PublishSession publishSession) {
        Preconditions.checkNotNullArgs(publishSession);
        Preconditions.requireNonNullValue(graphEvent);
        if (graphEvent instanceof PublishFailureEvent) {
            String str = publishSession.postId;
            reportPublishFailure(((PublishFailureEvent) graphEvent).failure, this, str);
        }
    }

    /**
     * Leaves logger null, so a logger must be assigned before any failure is reported.
     */
    public PublishFailureReporter(int i) {}
}
