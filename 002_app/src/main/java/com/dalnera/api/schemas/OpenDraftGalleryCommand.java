/*
 * Parcelable command contract carrying one nullable camera entry point number.
 */
package com.dalnera.api.schemas;

import shared.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface OpenDraftGalleryCommand extends Parcelable, GraphQLMediaFetcher {
    Integer getCameraEntryPoint();
}
