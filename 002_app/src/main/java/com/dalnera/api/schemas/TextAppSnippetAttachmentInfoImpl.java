/*
 * Implements the snippet attachment info view with three final fields set once in the constructor:
 * a link preview, text fragments and a title. Parcel writing, equals and hashCode are done here
 * over all three fields. Building the keyed field map and answering integer-keyed lookups are
 * handed to SnippetAttachmentInfoFields together with this instance. The base class receives a
 * fixed type name.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.SnippetAttachmentInfoFields;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppSnippetAttachmentInfoImpl extends ModelBase implements Parcelable, TextAppSnippetAttachmentInfo {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(59);
    public final LinkPreviewAttachmentIntf linkPreviewAttachment;
    public final TextAppTextFragments textFragments;
    public final String title;

    public TextAppSnippetAttachmentInfoImpl(LinkPreviewAttachmentIntf linkPreviewAttachmentIntf, TextAppTextFragments textAppTextFragments, String str) {
        super("XDTTextAppSnippetAttachmentInfo");
        this.linkPreviewAttachment = linkPreviewAttachmentIntf;
        this.textFragments = textAppTextFragments;
        this.title = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Writes the preview, then the fragments, then the title. The two nested models are
        // written as parcelables with the caller's flags, so the reading side must restore them in
        // this order.
        parcel.writeParcelable(this.linkPreviewAttachment, i);
        parcel.writeParcelable(this.textFragments, i);
        parcel.writeString(this.title);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold over the three fields: hashes p, f, t give
        // (p·31+f)·31+t, so 1, 0, 0 gives 961.
        return (((TimeUtils.hashOf(this.linkPreviewAttachment) * 31) + TimeUtils.hashOf(this.textFragments)) * 31) + TimeUtils.hashOfNullableString(this.title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSnippetAttachmentInfoImpl) {
            TextAppSnippetAttachmentInfoImpl textAppSnippetAttachmentInfoImpl = (TextAppSnippetAttachmentInfoImpl) obj;
            // Equality needs all three fields to match, the same fields that are folded into
            // hashCode.
            if (Preconditions.areEqual(this.linkPreviewAttachment, textAppSnippetAttachmentInfoImpl.linkPreviewAttachment) && Preconditions.areEqual(this.textFragments, textAppSnippetAttachmentInfoImpl.textFragments) && Preconditions.areEqual(this.title, textAppSnippetAttachmentInfoImpl.title)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final LinkPreviewAttachmentIntf getLinkPreviewAttachment() {
        return this.linkPreviewAttachment;
    }

    @Override
    public final TextAppTextFragments getTextFragments() {
        return this.textFragments;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Map toKeyedFieldMap(FieldKey fieldKey) {
        // Map building lives in SnippetAttachmentInfoFields, which receives the key and this
        // instance, so changes to the keys belong there.
        return SnippetAttachmentInfoFields.fieldMap(fieldKey, this);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Integer-keyed lookup is delegated the same way, including what happens to unknown keys.
        return SnippetAttachmentInfoFields.fieldValue(this, i);
    }
}
