/*
 * Mutable value object describing how an image is drawn: clip info, a scale, an optional clipped
 * flag, an enabled flag and a wrap mode. The no-arg constructor sets scale 2.0, wrap mode NoWrap,
 * clip info and clipped null, and enabled false. equals and hashCode both cover all five fields.
 */
package app.ui;

import X.C4S;

import redex.$StoreFenceHelper;

public final class ImageRenderConfig {
    public ComponentBuilder2 clipInfo;
    public float scale;
    public Boolean clipped;
    public boolean enabled;
    public WrapMode wrapMode;

    static {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ImageRenderConfig() {
        WrapMode wrapMode = WrapMode.NoWrap;
        this.clipInfo = null;
        this.scale = 2.0f;
        this.clipped = null;
        this.enabled = false;
        this.wrapMode = wrapMode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRenderConfig)) {
            return false;
        }
        ImageRenderConfig that = (ImageRenderConfig) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return C4S.areEqual(this.clipInfo, that.clipInfo)
                && C4S.A0l()
                && Float.compare(this.scale, that.scale) == 0
                && C4S.areEqual(this.clipped, that.clipped)
                && this.enabled == that.enabled
                && this.wrapMode == that.wrapMode;
    }

    @Override
    public int hashCode() {
        // The hash folds every field in with multipliers of 31 and the shared seed from HashSeed.
        // clipInfo and clipped go through hashNullable, so either may be null.
        int hash = HashUtils3.hashNullable(this.clipInfo) * 31;
        int seed = HashSeed.seed();
        hash = (HashUtils3.combineFloat(UiHelpers.mixIntPair(ViewHelpers3.combineHash(UiHelpers.mixIntPair(hash, seed), seed), seed) * 31 * 31 * 31, this.scale)
                + HashUtils3.hashNullable(this.clipped)) * 31;
        hash = (HashUtils3.combineBooleanFlag(this.enabled, hash) + seed) * 31;
        return (UiHelpers.mixIntPair(ViewHelpers3.combineHash(UiHelpers.mixIntPair((CollectionUtils4.combineObject(this.wrapMode, hash) * 31 * 31 + seed) * 31, seed) * 31, seed), seed) + seed) * 31 + seed;
    }

    /**
     * Leaves every field at its Java default: null clip info, scale 0, null clipped, disabled and
     * null wrap mode, unlike the no-arg defaults.
     */
    public ImageRenderConfig(int i) {
    }
}
