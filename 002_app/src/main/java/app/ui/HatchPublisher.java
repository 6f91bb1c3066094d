/*
 * getState reports a PublishState. publishStart, publishComposition, publishEnd and publishResult
 * each take a RetryListener; the first three also take a String id, and publishResult takes a
 * CallbackStage instead.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

public interface HatchPublisher {
    PublishState getState();

    void publishComposition(PendingTask2 pendingTask, MediaComposition mediaComposition, RetryListener retryListener, String id);

    void publishEnd(TextHolder2 textHolder, RetryListener retryListener, String id);

    void publishResult(UploadContext uploadContext, TextHolder2 textHolder, RetryListener retryListener, CallbackStage stage);

    void publishStart(TextHolder2 textHolder, RetryListener retryListener, String id);
}
