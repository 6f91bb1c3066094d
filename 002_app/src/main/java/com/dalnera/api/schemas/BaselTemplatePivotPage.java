/*
 * Read-only view exposing one nullable flag on whether the root template media is eligible.
 */
package com.dalnera.api.schemas;

import X.ModelIntf;

import android.os.Parcelable;

public interface BaselTemplatePivotPage extends ModelIntf, Parcelable {
    Boolean getIsRootTemplateMediaEligible();
}
