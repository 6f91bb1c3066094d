/*
 * Pairs an ImageUrl with a ModuleInfo as one value key. equals compares both fields with
 * NullChecks.areEqual, and hashCode combines the hashes of both fields through ComposerUtils.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class ImageRequestKey2 {
    public ImageUrl imageUrl;
    public ModuleInfo cacheKey;

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ImageRequestKey2) && NullChecks.areEqual(imageUrl, ((ImageRequestKey2) other).imageUrl) && NullChecks.areEqual(cacheKey, ((ImageRequestKey2) other).cacheKey));
    }

    @Override
    public final int hashCode() {
        return ComposerUtils.combineHash(cacheKey, ComposerUtils.hashOf(imageUrl));
    }
}
