/*
 * Value describing a quest world by title, world ID, quest list and image, compared field by field
 * and written to a Parcel.
 */
package com.dalnera.avatars.unlockables.data.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.Intrinsics;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;

public final class QuestWorld implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.creator(26);
    public final SimpleImageUrl image;
    public final List quests;
    public final String title;
    public final String worldId;

    /**
     * Arguments arrive as image, title, world ID, quests; the world ID and the list are passed to
     * Intrinsics.A0Y and Intrinsics.A0P before any field is set.
     */
    public QuestWorld(SimpleImageUrl simpleImageUrl, String str, String str2, List list) {
        Intrinsics.A0Y(str2);
        Intrinsics.A0P(list);
        this.title = str;
        this.worldId = str2;
        this.quests = list;
        this.image = simpleImageUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // worldId and quests call their own equals, so both must be non-null; title and image
            // go through Intrinsics.areEqual.
            return (obj instanceof QuestWorld) && Intrinsics.areEqual(this.title, ((QuestWorld) obj).title) && this.worldId.equals(((QuestWorld) obj).worldId) && this.quests.equals(((QuestWorld) obj).quests) && Intrinsics.areEqual(this.image, ((QuestWorld) obj).image);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash is scaled by 31, combined with the world ID and then the quest list, and
        // the image hash is added last without further scaling.
        return TimeUtils.nullableHash(this.image) + CoroutineUtils.addHash(this.quests, TimeUtils.addStringHash(this.worldId, TimeUtils.nullableStringHash(this.title) * 31));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.A0X(parcel);
        parcel.writeString(this.title);
        parcel.writeString(this.worldId);
        // writeStringList writes each element as a String, so quests must hold strings; the reader
        // must take title, world ID, quests and image in this order.
        parcel.writeStringList(this.quests);
        parcel.writeParcelable(this.image, i);
    }
}
