/*
 * Mutable holder for three text effect layers, with value equality over all three layers, a
 * matching hash and a readable string.
 */
package app.ui;

public final class LayeredTextEffectParams {
    public TextEffectParams2 gradientLayer;
    public TextEffectParams2 outerLayer;
    public TextEffectParams2 textLayer;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LayeredTextEffectParams) {
                LayeredTextEffectParams layeredTextEffectParams = (LayeredTextEffectParams) obj;
                // Each layer is compared null-safely, and all three must match; the order of the
                // checks differs from hashCode but does not change the result.
                if (Checks.areEqual(this.gradientLayer, layeredTextEffectParams.gradientLayer) && Checks.areEqual(this.textLayer, layeredTextEffectParams.textLayer) && Checks.areEqual(this.outerLayer, layeredTextEffectParams.outerLayer)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds gradientLayer, then textLayer, then outerLayer into a multiply-by-31 chain, so
        // equal objects hash alike because the same three layers feed both methods.
        return HashUtils3.hashNullable(this.outerLayer) + (((HashUtils3.hashObj(this.gradientLayer) * 31) + HashUtils3.hashObj(this.textLayer)) * 31);
    }

    public final String toString() {
        TextEffectParams2 textEffectParams2 = this.gradientLayer;
        TextEffectParams2 textEffectParams22 = this.textLayer;
        // The string labels textLayer as textEffectLayer and outerLayer as animationEffectLayer,
        // so log output uses those names rather than the field names.
        return HashUtils3.finishToString(this.outerLayer, ", animationEffectLayer=", CollectionUtils4.newBuilder(textEffectParams2, "LayeredTextEffectParams(gradientLayer=").append(", textEffectLayer=").append(textEffectParams22));
    }
}
