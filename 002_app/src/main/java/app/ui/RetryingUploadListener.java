/*
 * Decides whether an upload failure is retried and, if so, republishes the request through the
 * configured publisher with this listener attached, so later failures come back here and count
 * against the same attempts field. Failures flagged retriable are retried at most five times, and
 * an optional policy holder can veto a retry first. Both callbacks are synchronized on the
 * instance; successes and final failures go straight to the delegate. composition and pendingTask
 * are not set by the constructor, so mode 0 passes whatever they hold when the retry happens.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.pendingmedia.model.ErrorType;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class RetryingUploadListener implements RetryListener {
    /**
     * Counts the retries already published; it is compared with 5 before each new one.
     */
    public int attempts;
    public final CallbackStage callbackStage;
    public final RetryListener delegate;
    public MediaComposition composition;
    public final RetryConfig3 retryConfig;
    public final Integer retryMode;
    public final String tag;
    public PendingTask2 pendingTask;
    public final TextHolder2 request;
    public final UploadContext uploadContext;

    public RetryingUploadListener(UploadContext uploadContext, TextHolder2 textHolder2, RetryListener retryListener, RetryConfig3 retryConfig3, CallbackStage callbackStage, Integer retryMode, String tag) {
        this.retryConfig = retryConfig3;
        this.retryMode = retryMode;
        this.delegate = retryListener;
        this.request = textHolder2;
        this.callbackStage = callbackStage;
        this.uploadContext = uploadContext;
        this.tag = tag;
    }

    @Override
    public final synchronized void onSuccess(String headers, int i, Map payloadMetadataMap) {
        this.delegate.onSuccess(headers, i, payloadMetadataMap);
    }

    @Override
    public final synchronized void onFailure(Exception finalCallback, Map payloadResponseMetadataMap, int statusCode, boolean retriable) {
        if (retriable && this.attempts < 5) {
            RetryPolicyHolder policyHolder = this.retryConfig.policy;
            if (policyHolder != null) {
                Function0 function0 = policyHolder.condition;
                NullChecks.requireNonNullValue(function0);
                PolicyDecision decision;
                decide:
                {
                    // Without a status code (0 or below) the test uses the condition function;
                    // otherwise it asks whether the error type mapped from the code has a
                    // category. Only when that test fails is the status policy consulted, and a
                    // status the policy does not accept as retryable ends in Terminal.
                    if (statusCode <= 0 ? !HashUtils3.isConditionMet(function0) : !ErrorTypeMapper.INSTANCE.hasCategory(ErrorType.Companion.fromStatusCode(statusCode))) {
                        Function1 function1 = policyHolder.statusPolicy;
                        if (!HashUtils3.isStatusRetryable(statusCode, function1)) {
                            // The reason string includes the status code.
                            String reason = StringUtils2.wrap("terminal per centralized policy (statusCode=", ")", statusCode);
                            Terminal terminal = new Terminal();
                            decision = terminal;
                            terminal.reason = reason;
                            break decide;
                        }
                    }
                    decision = new Retryable(0);
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A Terminal decision passes the failure to the delegate unchanged and leaves
                // attempts as it is.
                if (!(decision instanceof Retryable)) {
                    this.delegate.onFailure(finalCallback, payloadResponseMetadataMap, statusCode, retriable);
                    return;
                }
            }
            // Example: the fifth retry raises attempts to 5, so the next failure goes to the
            // delegate.
            this.attempts++;
            // retryMode picks the publisher call: 0 republishes the composition, 1 the result, and
            // any other value the end step, which needs a non-null request.
            int iIntValue = this.retryMode.intValue();
            if (iIntValue != 0) {
                if (iIntValue == 1) {
                    this.retryConfig.publisher.publishResult(this.uploadContext, this.request, this, this.callbackStage);
                    return;
                }
                HatchPublisher hatchPublisher = this.retryConfig.publisher;
                TextHolder2 textHolder2 = this.request;
                if (textHolder2 == null) {
                    throw ViewUtils.missingRequest();
                }
                hatchPublisher.publishEnd(textHolder2, this, this.tag);
                return;
            }
            this.retryConfig.publisher.publishComposition(this.pendingTask, this.composition, this, this.tag);
            return;
        }
        this.delegate.onFailure(finalCallback, payloadResponseMetadataMap, statusCode, retriable);
    }
}
