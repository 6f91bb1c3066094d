/*
 * Read and copy contract for lyrics: a phrase list getter and a copyFrom that returns a concrete
 * Lyrics.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface LyricsIntf extends GraphQLMediaFetcher, Parcelable {
    List getPhrases();

    Lyrics copyFrom(LyricsIntf lyricsIntf);
}
