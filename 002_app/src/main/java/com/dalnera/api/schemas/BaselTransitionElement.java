/*
 * Getters for an Animation, a nullable Integer delay and a primitive int index.
 */
package com.dalnera.api.schemas;

import X.Animation;
import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface BaselTransitionElement extends GraphQLMediaFetcher, Parcelable {
    Animation getAnimation();

    Integer getDelay();

    int getIndex();
}
