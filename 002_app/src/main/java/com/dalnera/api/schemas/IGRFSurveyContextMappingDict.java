/*
 * Interface for a Parcelable model exposing a name string and a value string.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

public interface IGRFSurveyContextMappingDict extends Parcelable, Model {
    String getName();

    String getValue();
}
