/*
 * Read contract for a composition asset: its media and its URL.
 */
package com.dalnera.model.showreel;

import X.Media;
import X.Model;

import android.os.Parcelable;

public interface IgShowreelCompositionAssetInfoIntf extends Parcelable, Model {
    Media getMedia();

    String getUrl();
}
