/*
 * Read-only view of a template's hidden flag, pinned flag and label.
 */
package com.dalnera.api.schemas;

import X.ModelIntf;

import android.os.Parcelable;

public interface BaselTemplateInfoForIgApp extends ModelIntf, Parcelable {
    Boolean getIsHidden();

    String getLabel();

    Boolean getIsPinned();
}
