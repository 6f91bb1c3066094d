/*
 * Read-only view of a single invite-only branding switch.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGLiveInviteOnly extends Parcelable, GraphQLMediaFetcher {
    boolean isInviteOnlyBrandingEnabled();
}
