/*
 * Describes one asset in an element manifest by its name, key, detail and hub asset id, all
 * strings, with value equality over all four.
 */
package app.ui;

public final class ElementManifestAsset {
    public String hubAssetId;
    public String assetDetail;
    public String name;
    public String assetKey;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ElementManifestAsset)) {
                ElementManifestAsset elementManifestAsset = (ElementManifestAsset) obj;
                // Checks name, assetKey, assetDetail and then hubAssetId, the same order in which
                // hashCode folds them and toString prints them.
                if (!Preconditions.areEqual(this.name, elementManifestAsset.name) || !Preconditions.areEqual(this.assetKey, elementManifestAsset.assetKey) || !Preconditions.areEqual(this.assetDetail, elementManifestAsset.assetDetail) || !Preconditions.areEqual(this.hubAssetId, elementManifestAsset.hubAssetId)) {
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
        int result = DataClassHelpers.startStringHash(this.name);
        return (FieldHelpers.addStringHash(this.assetKey, result) + FieldHelpers.stringHashPart(this.assetDetail)) * 31 + FieldHelpers.lastStringHashPart(this.hubAssetId);
    }

    @Override
    public final String toString() {
        // Builds the whole text in one concatenation. The label for the detail comes from a
        // numbered lookup table rather than a literal.
        return StringConcat.concat("ElementManifestAsset(name=", this.name, ", assetKey=", this.assetKey, AssetStrings.get(390), this.assetDetail, ", hubAssetId=", this.hubAssetId, ")");
    }
}
