/*
 * Contract for an ad end-scene model exposing six nullable Integer counts, two String labels and
 * an item list.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

import java.util.List;

public interface ReelsAdEndSceneInfoDict extends GraphQLMediaFetcher, Parcelable {
    Integer getCount1();

    Integer getCount2();

    Integer getCount3();

    List getItems();

    Integer getCount4();

    Integer getCount5();

    Integer getCount6();

    String getLabel1();

    String getLabel2();
}
