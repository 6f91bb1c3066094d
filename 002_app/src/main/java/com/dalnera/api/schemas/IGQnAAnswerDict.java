/*
 * Interface for a Parcelable answer model with CTA text and product ids.
 */
package com.dalnera.api.schemas;

import X.Model;

import android.os.Parcelable;

import java.util.List;

public interface IGQnAAnswerDict extends Parcelable, Model {
    String getCtaText();

    List getProductIds();
}
