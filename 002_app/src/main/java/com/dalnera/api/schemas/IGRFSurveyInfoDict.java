/*
 * Interface for a Parcelable model exposing one survey context as its feed context.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

public interface IGRFSurveyInfoDict extends Parcelable, Model {
    IGRFSurveyContextDict getFeedContext();
}
