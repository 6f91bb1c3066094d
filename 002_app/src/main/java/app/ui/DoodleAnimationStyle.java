/*
 * Describes how a doodle animates: an intro and an outro, each with its own config, and whether
 * the animation loops. equals, hashCode and toString all walk the fields in the order intro,
 * introConfig, outro, outroConfig, loop.
 */
package app.ui;

public final class DoodleAnimationStyle {
    public AnimationIntro intro;
    public AnimationOutro outro;
    public boolean loop;
    public AnimationConfig introConfig;
    public AnimationConfig outroConfig;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof DoodleAnimationStyle)) {
                DoodleAnimationStyle doodleAnimationStyle = (DoodleAnimationStyle) obj;
                // intro and outro compare by reference, while the two configs go through
                // Preconditions.areEqual. Any new field must be added here and in hashCode, so
                // that equal styles keep equal hashes.
                if (this.intro != doodleAnimationStyle.intro || !Preconditions.areEqual(this.introConfig, doodleAnimationStyle.introConfig) || this.outro != doodleAnimationStyle.outro || !Preconditions.areEqual(this.outroConfig, doodleAnimationStyle.outroConfig) || this.loop != doodleAnimationStyle.loop) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains each field into the running result in the same order equals checks them, ending
        // with the loop flag.
        int result = DataClassHelpers.startHash(this.intro);
        result = DataClassHelpers.accumulateHash(this.introConfig, result);
        result = DataClassHelpers.accumulateHash(this.outro, result);
        result = DataClassHelpers.accumulateHash(this.outroConfig, result);
        return DataClassHelpers.finishBooleanHash(this.loop, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithObject(this.intro, "DoodleAnimationStyle(intro=");
        sb.append(", introConfig=");
        sb.append(this.introConfig);
        sb.append(", outro=");
        sb.append(this.outro);
        sb.append(", outroConfig=");
        sb.append(this.outroConfig);
        return MixedFieldHelpers.appendLastBooleanField(", loop=", sb, this.loop);
    }
}
