/*
 * Read-only view exposing the single text string of a text element.
 */
package com.dalnera.api.schemas;

import X.ModelIntf;

import android.os.Parcelable;

public interface BaselTextInfoIntf extends ModelIntf, Parcelable {
    String getText();
}
