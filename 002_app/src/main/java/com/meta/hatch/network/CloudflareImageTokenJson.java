/*
 * Holds the token decoded from the mint reply; mintViewerToken returns it only if it passes the
 * null-or-blank check. Two instances are equal when their tokens are equal, and the hash is the
 * token's own.
 */
package com.meta.hatch.network;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class CloudflareImageTokenJson {
    public String token;
    public static final CloudflareImageTokenJson$Companion Companion = new CloudflareImageTokenJson$Companion(0);

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof CloudflareImageTokenJson && Preconditions.areEqual(this.token, ((CloudflareImageTokenJson) other).token));
    }
}
