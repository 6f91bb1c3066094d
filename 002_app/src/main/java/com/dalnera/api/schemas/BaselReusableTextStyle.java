/*
 * Parcelable contract for a reusable text style: a label, a pinned flag, a sticky note, style
 * info, a style id and an id.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface BaselReusableTextStyle extends GraphQLMediaFetcher, Parcelable {
    BaselStickyNoteIntf getStickyNote();

    String getLabel();

    BaselTextStyleInfo getTextStyleInfo();

    String getStyleId();

    boolean isPinned();

    String getId();
}
