/*
 * Read-only view of a video effect: its identifier and its parameter list.
 */
package com.dalnera.api.schemas;

import X.SchemaModel;

import android.os.Parcelable;

import java.util.List;

public interface BaselVideoEffectInfo extends SchemaModel, Parcelable {
    String getVideoEffectId();

    List getParameters();
}
