/*
 * Decides whether a failed audio dry/wet mix should be retried. It never retries for an invalid
 * source or an auto-mix failure; otherwise it retries until the attempt count reaches a limit read
 * from mobile config.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.clips.model.AudioDryWetMix$MixFileStateFailed;
import com.dalnera.common.session.UserSession;

public abstract class DryWetMixRetryPolicy {
    public static final boolean shouldRetryMix(final AudioDryWetMix$MixFileStateFailed failedState, final UserSession userSession) {
        final int maxAttempts = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession)).BqX(ExperimentGroup.DEFAULT_OPTIONS, 36602901003310484L);
        final MixFailureReason reason = failedState.reason;
        if (reason != MixFailureReason.INVALID_SOURCE && reason != MixFailureReason.AUTO_MIX_FAILURE) {
            // A limit of 0 or less means no cap, and a null attempt count always allows a retry;
            // e.g. limit 3 with 3 attempts returns false.
            if (maxAttempts > 0) {
                final Number attempts = failedState.attemptCount;
                if (attempts != null && attempts.intValue() >= maxAttempts) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
