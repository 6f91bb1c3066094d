/*
 * Request body for the token endpoint, which mintViewerToken fills field by field with the space
 * id, the image URL and a viewer-assertion flag that it always sets to true. equals compares all
 * three fields, the two strings through Preconditions.areEqual, and hashCode mixes the same three,
 * so equal instances hash alike.
 */
package com.meta.hatch.network;

import X.CoroutineUtils;
import X.TimeUtils;
import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class CloudflareImageTokenRequestJson {
    public String imageUrl;
    public String spaceId;
    public boolean viewerAssertionRequested;
    public static final CloudflareImageTokenRequestJson$Companion Companion = new CloudflareImageTokenRequestJson$Companion(0);

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof CloudflareImageTokenRequestJson && Preconditions.areEqual(this.spaceId, ((CloudflareImageTokenRequestJson) other).spaceId) && this.viewerAssertionRequested == ((CloudflareImageTokenRequestJson) other).viewerAssertionRequested && Preconditions.areEqual(this.imageUrl, ((CloudflareImageTokenRequestJson) other).imageUrl));
    }

    @Override
    public final int hashCode() {
        int hash = CoroutineUtils.stringHash(this.spaceId);
        // The boolean is combined with the spaceId hash first, and the imageUrl hash is then added
        // on top.
        return TimeUtils.combineBooleanHash(this.viewerAssertionRequested, hash) + TimeUtils.nullableHash(this.imageUrl);
    }
}
