/*
 * Mutable holder for a flash-light challenge configuration and its millisecond timeout.
 */
package app.ui;

import com.facebook.smartcapture.config.FlashLightChallengeConfiguration;

public final class FlashLightChallenge {
    public long timeoutMs;
    public FlashLightChallengeConfiguration config;
}
