/*
 * Interface for a Parcelable model pairing a question string with a list of answers.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

import java.util.List;

public interface IGQnAInfoDict extends Parcelable, Model {
    List getAnswers();

    String getQuestion();
}
