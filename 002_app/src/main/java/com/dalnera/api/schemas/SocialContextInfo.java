/*
 * Immutable, parcelable model of a social-context block holding a required context type, a title,
 * text, an icon, four item lists, a position and a logging flag. The constructor rejects a null
 * context and stores the other arguments unchecked. SocialContextInfoHelper handles field lookup
 * and map conversion. equals, hashCode and writeToParcel all visit the fields in one order,
 * starting with leadingItems and ending with loggingEnabled.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.CoroutineUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphUserItem;
import X.IntFieldAccessor;
import X.ModelBase;
import X.ParcelWriter;
import X.Preconditions;
import X.SocialContextInfoHelper;
import X.SocialContextType;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SocialContextInfo extends ModelBase implements SocialContextInfoIntf, Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.of(30);
    /**
     * This list may be null; a null list is written to the parcel as a single 0 int.
     */
    public final List leadingItems;
    /**
     * equals calls trailingItems.equals directly once the leadingItems match, and writeToParcel
     * has no null branch for this list, so this field is used as non-null.
     */
    public final List trailingItems;
    public final String title;
    public final TextWithEntitiesIntf text;
    public final List subitems;
    public final GraphUserItem icon;
    public final List entities;
    public final SocialContextType context;
    /**
     * Position is a primitive int: equals compares it with == and hashCode adds it unchanged.
     */
    public final int position;
    public final Boolean loggingEnabled;

    /**
     * The parameter order differs from the field order: context, text, icon and loggingEnabled
     * come first, followed by title, the four lists and position.
     */
    public SocialContextInfo(SocialContextType context2, TextWithEntitiesIntf text2, GraphUserItem icon2, Boolean loggingEnabled2, String title2, List leadingItems2, List trailingItems2, List subitems2, List entities2, int position2) {
        super("XDTSocialContextInfo");
        // Only context is checked, and the check runs before any field is assigned.
        Preconditions.checkArgumentNotNull(context2);
        this.leadingItems = leadingItems2;
        this.trailingItems = trailingItems2;
        this.title = title2;
        this.text = text2;
        this.subitems = subitems2;
        this.icon = icon2;
        this.entities = entities2;
        this.context = context2;
        this.position = position2;
        this.loggingEnabled = loggingEnabled2;
    }

    @Override
    public final Object getFieldValue(int index) {
        return SocialContextInfoHelper.getField(this, index);
    }

    @Override
    public final List getLeadingItems() {
        return this.leadingItems;
    }

    @Override
    public final List getTrailingItems() {
        return this.trailingItems;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final TextWithEntitiesIntf getText() {
        return this.text;
    }

    @Override
    public final List getSubitems() {
        return this.subitems;
    }

    @Override
    public final GraphUserItem getIcon() {
        return this.icon;
    }

    @Override
    public final List getEntities() {
        return this.entities;
    }

    @Override
    public final SocialContextType getContext() {
        return this.context;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final Boolean getLoggingEnabled() {
        return this.loggingEnabled;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return SocialContextInfoHelper.toMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The lists, title, text, icon and loggingEnabled are compared null-tolerantly; context is
        // compared by reference and position numerically.
        return this == other || ((other instanceof SocialContextInfo) && Preconditions.areEqual(this.leadingItems, ((SocialContextInfo) other).leadingItems) && this.trailingItems.equals(((SocialContextInfo) other).trailingItems) && Preconditions.areEqual(this.title, ((SocialContextInfo) other).title) && Preconditions.areEqual(this.text, ((SocialContextInfo) other).text) && Preconditions.areEqual(this.subitems, ((SocialContextInfo) other).subitems) && Preconditions.areEqual(this.icon, ((SocialContextInfo) other).icon) && Preconditions.areEqual(this.entities, ((SocialContextInfo) other).entities) && this.context == ((SocialContextInfo) other).context && this.position == ((SocialContextInfo) other).position && Preconditions.areEqual(this.loggingEnabled, ((SocialContextInfo) other).loggingEnabled));
    }

    @Override
    public final int hashCode() {
        // The hash follows the same 31-multiplier chain as the other models; a leadingItems hash
        // of 3, for example, starts the chain at 93 before trailingItems is folded in.
        int hash = TimeUtils.nullableHash(this.leadingItems) * 31;
        int partial = (((((CoroutineUtils.addHash(this.trailingItems, hash) + TimeUtils.nullableStringHash(this.title)) * 31 + TimeUtils.nullableHash(this.text)) * 31 + TimeUtils.nullableHash(this.subitems)) * 31 + TimeUtils.nullableHash(this.icon)) * 31 + TimeUtils.nullableHash(this.entities)) * 31;
        // Position is added as a raw int after the context term, then the sum is multiplied by 31
        // and the loggingEnabled term is added.
        return (CoroutineUtils.addHash(this.context, partial) + this.position) * 31 + CoroutineUtils.trailingHash(this.loggingEnabled);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is leadingItems, trailingItems, title, text, subitems, icon, entities,
        // context, position, loggingEnabled, and a reader must consume values in this same order.
        Preconditions.checkParcel(parcel, 0);
        // Each nullable list is written as a single 0 int when null; otherwise each element is
        // written with the caller's flags.
        List list = this.leadingItems;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.beginNullableList(parcel, list);
            while (it.hasNext()) {
                ConfigUtils.writeNextWithFlags(parcel, it, flags);
            }
        }
        // trailingItems is started with beginList unconditionally; there is no null marker for it
        // as there is for the other lists.
        Iterator it2 = ErrorReporter.beginList(parcel, this.trailingItems);
        while (it2.hasNext()) {
            ErrorReporter.writeNextParcelable(parcel, it2, flags);
        }
        parcel.writeString(this.title);
        // Text is written with the standard Parcel.writeParcelable and the caller's flags.
        parcel.writeParcelable(this.text, flags);
        List list2 = this.subitems;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator it3 = ErrorReporter.beginNullableList(parcel, list2);
            while (it3.hasNext()) {
                ConfigUtils.writeNextWithFlags(parcel, it3, flags);
            }
        }
        ParcelWriter.writeNullableModel(parcel, this.icon, flags);
        List list3 = this.entities;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            Iterator it4 = ErrorReporter.beginNullableList(parcel, list3);
            while (it4.hasNext()) {
                ConfigUtils.writeNextWithFlags(parcel, it4, flags);
            }
        }
        // Context goes through ConfigUtils.writeEnum, and position follows as a plain int.
        ConfigUtils.writeEnum(parcel, this.context);
        parcel.writeInt(this.position);
        // A null loggingEnabled is written as a single 0 int; otherwise writeFlaggedBoolean writes
        // it.
        Boolean loggingEnabled2 = this.loggingEnabled;
        if (loggingEnabled2 == null) {
            parcel.writeInt(0);
        } else {
            IntFieldAccessor.writeFlaggedBoolean(parcel, loggingEnabled2);
        }
    }
}
