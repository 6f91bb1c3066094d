/*
 * Read-only contract for a parcelable feed-message model. Its getters expose caption,
 * call-to-action, greeting, icebreaker, header and placeholder text, plus experiment details, an
 * attachment, an enabled flag and a variant number. Every getter returns a reference type, so
 * callers must allow for null.
 */
package com.dalnera.api.schemas;

import shared.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface OnFeedMessagesIntf extends Parcelable, GraphQLMediaFetcher {
    String getCaption();

    String getCtaText();

    Integer getIgNativeMessageId();

    String getGreetingTitle();

    String getGreetingText();

    GreetingTextExperimentDetails getGreetingTextExperimentDetails();

    String getHeaderText();

    String getIcebreakerTitle();

    String getIcebreakerSubtitle();

    IcebreakerExperimentDetails getIcebreakerExperimentDetails();

    /**
     * This is a raw List with no element type, so callers must cast each element themselves.
     */
    List getIcebreakers();

    GreetingAttachment getGreetingAttachment();

    String getPlaceholderText();

    Boolean isEnabled();

    Integer getVariant();
}
