/*
 * Contract for the music-info wrapper: read its asset, or merge with another wrapper, which
 * returns a SponsoredMusicInfo.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

public interface SponsoredMusicInfoIntf extends ModelInterface, Parcelable {
    MusicAssetModelIntf getMusicAssetInfo();

    SponsoredMusicInfo mergeWith(SponsoredMusicInfoIntf intf);
}
