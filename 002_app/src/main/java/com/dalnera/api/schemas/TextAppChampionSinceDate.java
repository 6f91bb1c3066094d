/*
 * Read-only view of a label paired with an integer time value.
 */
package com.dalnera.api.schemas;

import X.PlainModelInterface;

import android.os.Parcelable;

public interface TextAppChampionSinceDate extends PlainModelInterface, Parcelable {
    String getLabel();
    Integer getUnixTime();
}
