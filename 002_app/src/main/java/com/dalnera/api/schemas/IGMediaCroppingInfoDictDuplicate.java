/*
 * Read-only view of four crop edges as boxed Integers, so any edge may be null.
 */
package com.dalnera.api.schemas;

import common.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface IGMediaCroppingInfoDictDuplicate extends Parcelable, GraphQLMediaFetcher {
    Integer getCropBottom();

    Integer getCropLeft();

    Integer getCropRight();

    Integer getCropTop();
}
