/*
 * Parcelable contract exposing one raw List of text styles.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface BaselReusableElements extends GraphQLMediaFetcher, Parcelable {
    List getTextStyles();
}
