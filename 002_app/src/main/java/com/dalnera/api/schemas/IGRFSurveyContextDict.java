/*
 * Interface for a Parcelable survey context: a survey name plus a list of context mappings.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

import java.util.List;

public interface IGRFSurveyContextDict extends Parcelable, Model {
    List getContextMappings();

    String getSurveyName();
}
