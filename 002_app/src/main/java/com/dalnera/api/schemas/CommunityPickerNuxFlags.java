/*
 * Parcelable contract exposing eight nullable Boolean nux flags, numbered 1 to 8, plus an optional
 * CommunityPickerNuxOwner enum value.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.CommunityPickerNuxOwner;

import android.os.Parcelable;

public interface CommunityPickerNuxFlags extends GraphQLMediaFetcher, Parcelable {
    Boolean getNuxFlag1();

    Boolean getNuxFlag2();

    Boolean getNuxFlag3();

    Boolean getNuxFlag4();

    Boolean getNuxFlag5();

    Boolean getNuxFlag6();

    Boolean getNuxFlag7();

    Boolean getNuxFlag8();

    CommunityPickerNuxOwner getNuxOwner();
}
