/*
 * Immutable set of three MediaSource2 values, an optional string and a flag, with value equality
 * and a hash over the same five fields.
 */
package app.ui;

public final class TextEffectParams {
    public final MediaSource2 enabled;
    public final MediaSource2 fontId;
    public final String gradientLayer;
    public final boolean outlineLayer;
    public final MediaSource2 textLayer;

    public TextEffectParams() {
        // The defaults use EmptySource.INSTANCE for every source and null for gradientLayer, so
        // only gradientLayer may be null, and it is compared null-safely.
        this(EmptySource.INSTANCE, EmptySource.INSTANCE, EmptySource.INSTANCE, null, false);
    }

    /**
     * The sources go to enabled, fontId and textLayer in that order; str sets gradientLayer and z
     * sets outlineLayer.
     */
    public TextEffectParams(MediaSource2 mediaSource2, MediaSource2 mediaSource22, MediaSource2 mediaSource23, String str, boolean z) {
        this.enabled = mediaSource2;
        this.fontId = mediaSource22;
        this.textLayer = mediaSource23;
        this.gradientLayer = str;
        this.outlineLayer = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextEffectParams) {
                TextEffectParams textEffectParams = (TextEffectParams) obj;
                if (this.enabled.equals(textEffectParams.enabled) && this.fontId.equals(textEffectParams.fontId) && this.textLayer.equals(textEffectParams.textLayer) && Checks.areEqual(this.gradientLayer, textEffectParams.gradientLayer) && this.outlineLayer == textEffectParams.outlineLayer) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = CollectionUtils4.hashOf(this.enabled);
        int i1 = CollectionUtils4.hashCombine(this.fontId, i);
        // The string's hash is added to the running value before it is multiplied by 31, and the
        // flag is folded in last.
        int i2 = (CollectionUtils4.hashCombine(this.textLayer, i1) + HashUtils3.hashString(this.gradientLayer)) * 31;
        return CollectionUtils4.addBooleanHash(this.outlineLayer, i2);
    }
}
