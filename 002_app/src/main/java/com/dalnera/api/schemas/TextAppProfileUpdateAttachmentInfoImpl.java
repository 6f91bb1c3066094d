/*
 * Immutable profile-update attachment whose five fields are all set in the constructor, with none
 * of them checked for null. Field-key access and the FieldKey-driven toMapWith are delegated to
 * AttachmentInfoHelpers. equals, hashCode and writeToParcel all visit title, items, thumbnail,
 * action and subtitle in that order.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.StringConstants;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.ModelBase;
import X.AttachmentAction;
import X.ProfileUpdateItem;
import X.Preconditions;
import X.AttachmentInfoHelpers;
import X.ParcelCreators;
import X.Thumbnail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextAppProfileUpdateAttachmentInfoImpl extends ModelBase implements TextAppProfileUpdateAttachmentInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(46);
    public final AttachmentAction action;
    public final List items;
    public final String subtitle;
    public final String title;
    public final Thumbnail thumbnail;

    /**
     * The parameter order is thumbnail, action, title, subtitle, items, which does not match the
     * field order. Positional callers must follow the signature, not the field list.
     */
    public TextAppProfileUpdateAttachmentInfoImpl(Thumbnail thumbnail, AttachmentAction attachmentAction, String str, String str2, List list) {
        super(StringConstants.get(474));
        this.title = str;
        this.items = list;
        this.thumbnail = thumbnail;
        this.action = attachmentAction;
        this.subtitle = str2;
    }

    @Override
    public final AttachmentAction getAction() {
        return this.action;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object getFieldValue(int i) {
        return AttachmentInfoHelpers.getFieldValue(this, i);
    }

    @Override
    public final Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Map toMapWith(FieldKey fieldKey) {
        return AttachmentInfoHelpers.toMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextAppProfileUpdateAttachmentInfoImpl)) {
                return false;
            }
            TextAppProfileUpdateAttachmentInfoImpl textAppProfileUpdateAttachmentInfoImpl = (TextAppProfileUpdateAttachmentInfoImpl) obj;
            // Each of the five fields goes through areEqual, and the items lists are compared as
            // whole list objects.
            if (!Preconditions.areEqual(this.title, textAppProfileUpdateAttachmentInfoImpl.title) || !Preconditions.areEqual(this.items, textAppProfileUpdateAttachmentInfoImpl.items) || !Preconditions.areEqual(this.thumbnail, textAppProfileUpdateAttachmentInfoImpl.thumbnail) || !Preconditions.areEqual(this.action, textAppProfileUpdateAttachmentInfoImpl.action) || !Preconditions.areEqual(this.subtitle, textAppProfileUpdateAttachmentInfoImpl.subtitle)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over the same five fields that equals compares, so equal
        // attachments hash alike.
        return (((TimeUtils.nullableHash(this.title) * 31 + TimeUtils.nullableObjectHash(this.items)) * 31 + TimeUtils.nullableObjectHash(this.thumbnail)) * 31 + TimeUtils.nullableObjectHash(this.action)) * 31 + TimeUtils.nullableStringHash(this.subtitle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullAt(parcel, 0);
        parcel.writeString(this.title);
        List list = this.items;
        // A null list is written as a single 0 int with no elements after it.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            // writeListHeader returns the iterator used to write each element. Every element is
            // cast to ProfileUpdateItem, so the list must hold only that type or the cast fails.
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeItem(parcel, (ProfileUpdateItem) iterator.next());
            }
        }
        // thumbnail and action go through writeValue, which tags each value with its type, and
        // subtitle then closes the layout. A reader must follow this exact order.
        parcel.writeValue(this.thumbnail);
        parcel.writeValue(this.action);
        parcel.writeString(this.subtitle);
    }
}
