/*
 * Read-only contract for a showreel composition, implemented by a field-backed class and a
 * Pando-backed class.
 */
package com.dalnera.model.showreel;

import X.Model;

import android.os.Parcelable;

import java.util.List;

public interface IgShowreelComposition extends Parcelable, Model {
    List getAssets();

    String getCompositionId();

    String getName();

    String getLabel();
}
