/*
 * Read-only contract for four nullable Double values, also Parcelable and a GraphQLMediaFetcher.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface BaselTransformKeyframeValue extends GraphQLMediaFetcher, Parcelable {
    Double getFirstValue();

    Double getFourthValue();

    Double getSecondValue();

    Double getThirdValue();
}
