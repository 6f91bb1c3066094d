/*
 * Declares the read-only view of snippet attachment info: a link preview, text fragments and a
 * title, all parcelable.
 */
package com.dalnera.api.schemas;

import X.ModelInterface;

import android.os.Parcelable;

public interface TextAppSnippetAttachmentInfo extends ModelInterface, Parcelable {
    LinkPreviewAttachmentIntf getLinkPreviewAttachment();

    TextAppTextFragments getTextFragments();

    String getTitle();
}
