/*
 * Contract for an ad snippet model exposing three nullable Integer counts, a label, and primary
 * and secondary info values.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.SnippetPrimaryInfo;
import X.SnippetSecondaryInfo;

import android.os.Parcelable;

public interface ReelsAdSnippetInfoDict extends GraphQLMediaFetcher, Parcelable {
    Integer getCount1();

    String getLabel();

    Integer getCount2();

    Integer getCount3();

    SnippetPrimaryInfo getPrimaryInfo();

    SnippetSecondaryInfo getSecondaryInfo();
}
