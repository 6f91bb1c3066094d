/*
 * Boxed asset id compared with Objects.equals. hashCode mixes the id with its AssetLabels label,
 * and toString prints that label, or "null" when no id is set.
 */
package app.ui;

public final class StaticAssetValue extends ValueBase2 {
    public Integer asset;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StaticAssetValue) && java.util.Objects.equals(this.asset, ((StaticAssetValue) obj).asset);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.asset;
        return TextViewFinder.hashPair(num, AssetLabels.label(num));
    }

    @Override
    public final String toString() {
        Integer num = this.asset;
        return ApiParamsBuilder.joinWithParen("StaticAsset(asset=", num != null ? AssetLabels.label(num) : "null");
    }
}
