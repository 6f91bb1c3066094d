/*
 * Declares read access to the text, link and eligibility fields of a continue-as prompt response,
 * and also extends ErrorPayload alongside GraphQLMediaFetcher and Parcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.ErrorPayload;

import android.os.Parcelable;

public interface ShowContinueAsResponse extends GraphQLMediaFetcher, ErrorPayload, Parcelable {
    String getButtonText();

    Boolean getEligible();

    String getFooterText();

    String getLinkUrl();

    String getSubtitle();

    String getTitle();

    String getDescription();
}
