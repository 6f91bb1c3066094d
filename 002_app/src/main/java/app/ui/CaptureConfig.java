/*
 * Declares the settings of a capture flow together with createIntent, which yields an Android
 * Intent for it. Options come in three kinds: plain boolean switches, boxed values (retry count,
 * timeout seconds, debug, analytics, verbose) that can carry null, and objects from the capture
 * library such as the challenge provider, evidence recorder provider and string overrides.
 * Timeouts have two setters, an Integer form and a long form, and resetDefaults sits alongside
 * them.
 */
package app.ui;

import android.content.Intent;

import com.facebook.smartcapture.capture.DefaultEvidenceRecorderProvider;
import com.facebook.smartcapture.config.ChallengeProvider;
import com.facebook.smartcapture.resources.stringoverride.StringOverrideFactory;

public interface CaptureConfig {
    Intent createIntent();

    void setChallengeProvider(ChallengeProvider api);

    void setShowHints(boolean enable);

    void setRetryCount(Integer count);

    void setEvidenceProvider(DefaultEvidenceRecorderProvider provider);

    void setLocale(LocaleSpec locale);

    void setRecordingEnabled(boolean enabled);

    void setPrompt(String prompt);

    void setAutoCapture(boolean enabled);

    void setShowTutorial(boolean enabled);

    void setAllowSkip(boolean allowSkip);

    void setTimeoutSeconds(Integer duration);

    void setLanguage(String lang);

    void setDebugMode(Boolean enabled);

    void setLivenessEnabled(boolean metadata);

    void setAnalyticsEnabled(Boolean enabled);

    void setAudioEnabled(boolean flag);

    void setFlashAllowed(boolean allowed);

    void setReviewEnabled(boolean enabled);

    void setHapticEnabled(boolean e);

    void setSkipIntro(boolean shouldEnable);

    void resetDefaults();

    void setVerbose(Boolean enabled);

    void setStringOverrides(StringOverrideFactory map);

    void setTimeoutMillis(long timeout);

    void setExtras(java.util.Map map);

    void setCompact(boolean isCompact);
}
