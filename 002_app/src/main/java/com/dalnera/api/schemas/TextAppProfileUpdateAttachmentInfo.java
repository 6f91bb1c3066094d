/*
 * Read-only Parcelable contract for a profile-update attachment: an action, a list of items, a
 * title, a subtitle and a thumbnail.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;
import X.AttachmentAction;
import X.Thumbnail;

import android.os.Parcelable;

import java.util.List;

public interface TextAppProfileUpdateAttachmentInfo extends ModelInterface, Parcelable {
    AttachmentAction getAction();

    List getItems();

    String getSubtitle();

    String getTitle();

    Thumbnail getThumbnail();
}
