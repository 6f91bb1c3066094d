/*
 * Represents one reusable text style as an immutable value: a label, a pinned flag, a sticky note,
 * a text style info and a style id, all fixed by the constructor. The constructor runs checks on
 * the label, textStyleInfo and the style id but not on the sticky note. equals dereferences those
 * checked three directly and sends only stickyNote through areEqual. equals, hashCode and
 * writeToParcel visit the fields in the same order: label, pinned, stickyNote, textStyleInfo,
 * styleId.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.BaseModel;
import X.Preconditions;
import X.BaselReusableTextStyleFields;
import X.ParcelableFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselReusableTextStyleImpl extends BaseModel implements Parcelable, BaselReusableTextStyle {
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(8);
    public final String label;
    public final boolean pinned;
    public final BaselStickyNoteIntf stickyNote;
    public final BaselTextStyleInfo textStyleInfo;
    public final String styleId;

    /**
     * Both strings share a type: str becomes label and str2 becomes styleId. Swapping them
     * compiles but exchanges the values.
     */
    public BaselReusableTextStyleImpl(BaselStickyNoteIntf baselStickyNoteIntf, BaselTextStyleInfo textStyleInfo, String str, String str2, boolean z) {
        super("XDTBaselReusableTextStyle");
        Preconditions.checkNotNull(str);
        Preconditions.requireNotNull(textStyleInfo);
        Preconditions.requireNotNullString(str2);
        this.label = str;
        this.pinned = z;
        this.stickyNote = baselStickyNoteIntf;
        this.textStyleInfo = textStyleInfo;
        this.styleId = str2;
    }

    @Override
    public final Object getFieldValue(int i) {
        return BaselReusableTextStyleFields.getFieldValue(this, i);
    }

    @Override
    public final BaselStickyNoteIntf getStickyNote() {
        return this.stickyNote;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final BaselTextStyleInfo getTextStyleInfo() {
        return this.textStyleInfo;
    }

    @Override
    public final String getStyleId() {
        return this.styleId;
    }

    @Override
    public final boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final Map getFieldMap() {
        return BaselReusableTextStyleFields.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselReusableTextStyleImpl) {
                BaselReusableTextStyleImpl baselReusableTextStyleImpl = (BaselReusableTextStyleImpl) obj;
                if (this.label.equals(baselReusableTextStyleImpl.label) && this.pinned == baselReusableTextStyleImpl.pinned && Preconditions.areEqual(this.stickyNote, baselReusableTextStyleImpl.stickyNote) && this.textStyleInfo.equals(baselReusableTextStyleImpl.textStyleInfo) && this.styleId.equals(baselReusableTextStyleImpl.styleId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        // The id reported here is label, not styleId.
        return this.label;
    }

    @Override
    public final int hashCode() {
        // Chains the hashes through helper calls in equals order. The pinned contribution and the
        // stickyNote hash are summed, and that sum is multiplied by 31 before textStyleInfo is
        // folded in.
        int labelHash = CoroutineUtils.seedHash(this.label);
        int stickyNoteHash = (TimeUtils.accumulateBooleanHash(this.pinned, labelHash) + TimeUtils.nullableHash(this.stickyNote)) * 31;
        int textStyleHash = CoroutineUtils.accumulateHash(this.textStyleInfo, stickyNoteHash);
        return CoroutineUtils.accumulateStringHash(this.styleId, textStyleHash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.label);
        // pinned goes out as int 1 or 0, and a reader must take it from this position, between
        // label and stickyNote.
        parcel.writeInt(this.pinned ? 1 : 0);
        parcel.writeParcelable(this.stickyNote, i);
        parcel.writeParcelable(this.textStyleInfo, i);
        parcel.writeString(this.styleId);
    }
}
