/*
 * Declares read access to a sign-in help response: title, subtitle, message body, URL, CTA and
 * footer strings, plus three nullable Boolean switches for help, contact and reset. It also
 * extends ErrorPayload.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.ErrorPayload;

import android.os.Parcelable;

public interface SignInHelpResponse extends GraphQLMediaFetcher, ErrorPayload, Parcelable {
    String getHelpTitle();

    Boolean getHelpEnabled();

    String getHelpUrl();

    String getSubtitle();

    String getMessageBody();

    Boolean getContactEnabled();

    Boolean getResetEnabled();

    String getCtaText();

    String getFooterNote();
}
