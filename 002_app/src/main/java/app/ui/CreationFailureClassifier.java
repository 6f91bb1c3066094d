/*
 * Maps a publish result to a retry decision through a shared singleton. A result without an
 * extractable creation failure becomes a NoRetryResult tagged UNCLASSIFIED, carrying the error's
 * string form. All other results are decided by RetryPolicy2 using that failure.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.NoRetryReason;
import com.dalnera.pendingmedia.model.CreationFailure;

public final class CreationFailureClassifier implements RetryPolicy7 {
    public static final CreationFailureClassifier INSTANCE = new CreationFailureClassifier();

    @Override
    public final RetryResult2 classify(PublishResult publishResult) {
        Preconditions.requireNonNull(publishResult);
        CreationFailure failure = RetryPolicy2.getFailure(publishResult);
        if (failure == null) {
            NoRetryReason reason = new NoRetryReason("UNCLASSIFIED", CollectionUtils4.stringOf(publishResult.error));
            return new NoRetryResult(reason);
        }
        return RetryPolicy2.decideForFailure(publishResult, failure, new LambdaTask(failure, 65));
    }
}
