/*
 * Builds one VideoEffectsSettings at class initialization with the VIDEO_EFFECT kind and a fixed
 * tag. It then writes a dummy volatile field and assigns the object to the static field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class VideoEffectsConfig2 {
    public static final VideoEffectsSettings videoEffectsConfig;

    static {
        EffectKind effectkind = EffectKind.VIDEO_EFFECT;
        VideoEffectsSettings videoeffectssettings = new VideoEffectsSettings();
        videoeffectssettings.kind = effectkind;
        videoeffectssettings.tag = "IG_VIDEO_EFFECTS";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        videoEffectsConfig = videoeffectssettings;
    }
}
