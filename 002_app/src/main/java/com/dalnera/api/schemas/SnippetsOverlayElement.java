/*
 * Contract for an overlay element exposing its text and style, implemented by
 * SnippetsOverlayElementImpl.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.SnippetsOverlayStyle;

import android.os.Parcelable;

public interface SnippetsOverlayElement extends GraphQLMediaFetcher, Parcelable {
    String getText();

    SnippetsOverlayStyle getStyle();
}
