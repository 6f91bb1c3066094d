/*
 * Parcelable contract for a consent prompt response. It exposes a title, subtitle, body, footer
 * and two button labels, nullable accepted and declined consent flags, an account status, and
 * primitive required and show-banner flags.
 */
package com.dalnera.api.schemas;

import X.AccountStatus;
import X.ErrorPayload;
import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface TextAppLoggedOutEUResponse extends GraphQLMediaFetcher, ErrorPayload, Parcelable {
    Boolean getAcceptedConsent();

    String getBody();

    AccountStatus getAccountStatus();

    Boolean getDeclinedConsent();

    String getFooterText();

    String getPrimaryButtonText();

    String getSecondaryButtonText();

    boolean isRequired();

    boolean isShowBanner();

    String getSubtitle();

    String getTitle();
}
