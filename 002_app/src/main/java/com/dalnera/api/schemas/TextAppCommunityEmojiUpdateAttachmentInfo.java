/*
 * Read-only view of an emoji update: its text and an attached item.
 */
package com.dalnera.api.schemas;

import X.GraphUserItem;
import X.ModelInterface;

import android.os.Parcelable;

public interface TextAppCommunityEmojiUpdateAttachmentInfo extends ModelInterface, Parcelable {
    String getUpdateText();
    GraphUserItem getAttachment();
}
