/*
 * Read-only view of one tag search result: its tag data and a selection flag.
 */
package com.dalnera.user.model;

import X.ModelInterface;

import android.os.Parcelable;

public interface XDTTextAppTagSearchResultsConnectionEdge extends Parcelable, ModelInterface {
    Boolean getSelected();
    TextAppTagDict getTagDict();
}
