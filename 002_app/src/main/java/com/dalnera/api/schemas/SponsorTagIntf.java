/*
 * Read contract for sponsor tags, implemented by SponsorTag; all five getters return nullable
 * reference types.
 */
package com.dalnera.api.schemas;

import X.GraphUserItem;
import X.ModelInterface;

import android.os.Parcelable;

public interface SponsorTagIntf extends ModelInterface, Parcelable {
    Boolean getIsSponsored();

    GraphUserItem getSponsor();

    String getSponsorId();

    String getDisplayName();

    Boolean getIsEnabled();
}
