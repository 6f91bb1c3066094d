/*
 * Contract for a holder of a fragment list that can produce a merged copy with another holder.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface TextAppTextFragments extends ModelInterface, Parcelable {
    List getFragments();

    TextAppTextFragmentsImpl mergeFrom(TextAppTextFragments textAppTextFragments);
}
