/*
 * Read-only view of a fragment carrying an optional enabled flag.
 */
package com.dalnera.api.schemas;

import X.PlainModelInterface;

import android.os.Parcelable;

public interface TextAppAlgoTweaksTextFragment extends PlainModelInterface, Parcelable {
    Boolean getEnabled();
}
