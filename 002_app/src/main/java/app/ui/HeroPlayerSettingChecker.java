/*
 * Decides whether a playback request may run under a HeroPlayerSetting. All five conditions must
 * hold: the feature flag, source support, both playback config switches and the request's
 * readiness.
 */
package app.ui;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

/**
 * Contains checking logic for various Hero Player settings
 */
public abstract class HeroPlayerSettingChecker {
  public static boolean canPlayWithSetting(PlaybackRequest2 dataSource, HeroPlayerSetting settings) {
    if (!settings.featureEnabled || !dataSource.source.supported) {
      return false;
    }
    if (!settings.playbackConfig.primaryEnabled || !settings.playbackConfig.secondaryEnabled || !dataSource.isReady()) {
      return false;
    }
    return true;
  }
}
