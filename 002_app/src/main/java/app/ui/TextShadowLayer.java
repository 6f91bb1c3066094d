/*
 * Describes a text shadow by its radius, its x and y offsets and an int color. Each float is
 * compared with Float.compare and the color with ==.
 */
package app.ui;

public final class TextShadowLayer {
    public float shadowLayerDx;
    public float shadowLayerDy;
    public int shadowLayerColor;
    public float shadowLayerRadius;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextShadowLayer)) {
            return false;
        }
        TextShadowLayer textShadowLayer = (TextShadowLayer) obj;
        // Float.compare counts NaN as equal to itself and treats 0.0f as different from -0.0f,
        // which differs from comparing with ==.
        if (Float.compare(this.shadowLayerRadius, textShadowLayer.shadowLayerRadius) == 0 && Float.compare(this.shadowLayerDx, textShadowLayer.shadowLayerDx) == 0 && Float.compare(this.shadowLayerDy, textShadowLayer.shadowLayerDy) == 0 && this.shadowLayerColor == textShadowLayer.shadowLayerColor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The radius seeds the hash, the two offsets are folded in after it, and the color is
        // added last without scaling.
        return FieldHelpers.addFloatHash(FieldHelpers.addFloatHash(NumberHashes.floatHash(this.shadowLayerRadius), this.shadowLayerDx), this.shadowLayerDy) + this.shadowLayerColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = NumberBuilders.builderWithFloat("TextShadowLayer(shadowLayerRadius=", this.shadowLayerRadius);
        sb.append(", shadowLayerDx=");
        sb.append(this.shadowLayerDx);
        sb.append(", shadowLayerDy=");
        sb.append(this.shadowLayerDy);
        return IntFieldHelpers.appendLastIntField(", shadowLayerColor=", sb, this.shadowLayerColor);
    }
}
