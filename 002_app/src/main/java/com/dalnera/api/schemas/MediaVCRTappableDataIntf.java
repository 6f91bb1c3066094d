/*
 * Declares the read-only view of a parcelable model with numbered text and number fields, an
 * owner, a tappable data bundle and a flag; implementations supply each getter.
 */
package com.dalnera.api.schemas;

import X.GraphUserItem;
import X.ModelInterface;
import X.TappableDataBundle;

import android.os.Parcelable;

public interface MediaVCRTappableDataIntf extends ModelInterface, Parcelable {
    Double getFirstNumber();

    String getFirstText();

    String getFifthText();

    String getFourthText();

    String getSecondText();

    Double getSecondNumber();

    String getSeventhText();

    String getSixthText();

    String getThirdText();

    GraphUserItem getOwner();

    TappableDataBundle getTappableData();

    boolean isFlagEnabled();
}
