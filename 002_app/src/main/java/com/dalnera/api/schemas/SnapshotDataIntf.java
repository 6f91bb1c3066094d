/*
 * Read contract for snapshot data, implemented by SnapshotData; every getter returns a reference
 * type, so callers must handle null.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

import java.util.List;

public interface SnapshotDataIntf extends ModelInterface, Parcelable {
    Integer getSlideIndex();

    Long getTimestamp();

    String getImageUrl();

    String getCaption();

    String getThumbnailUrl();

    List getStickers();

    Integer getViewCount();

    Integer getLikeCount();

    Integer getShareCount();
}
