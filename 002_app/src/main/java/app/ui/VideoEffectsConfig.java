/*
 * Reads video effect settings for a session from mobile config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;

public abstract class VideoEffectsConfig {
    
    public static final java.util.Set getEnabledEffects(UserSession userSession) {
        MobileConfig mobileConfig = MobileConfigProvider.getConfig(userSession, false);
        
        String effectsString = StringResolver2.getStringConfig(mobileConfig, 36885449720988921L);
        // The config string is split on commas, and video_effects is placed first, so the returned
        // set always contains video_effects.
        List<String> enabledEffectsList = CollectionUtils4.split(effectsString, ",", 0);
        
        return ListUtils4.toSet(
                ListUtils4.concat(Collections.singletonList("video_effects"), enabledEffectsList));
    }

    @NeverInline
    public static final boolean isVideoEffectsEnabled(UserSession userSession) {
        return CollectionUtils4.isMobileConfigEnabled(
                CollectionUtils4.getSessionConfig(userSession), 36319626434851309L);
    }
}
