/*
 * Reward value pairing an entitlement with image and thumbnail URLs and a quest config, compared
 * field by field and written to a Parcel, with the config carried as JSON text.
 */
package com.dalnera.avatars.unlockables.data.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ApiRequestFactory;
import X.JsonWriterFactory;
import X.JsonWriter;
import X.Intrinsics;
import X.JsonSerializer;
import X.QuestConfig;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.SimpleImageUrl;

import java.io.StringWriter;

public final class QuestReward implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.creator(25);
    public final QuestConfig config;
    public final QuestEntitlement entitlement;
    public final SimpleImageUrl imageUrl;
    public final SimpleImageUrl thumbnailUrl;

    /**
     * The argument order is entitlement, image, thumbnail, config, which is not the order the
     * fields are written to the parcel.
     */
    public QuestReward(QuestEntitlement questEntitlement, SimpleImageUrl simpleImageUrl, SimpleImageUrl simpleImageUrl2, QuestConfig questConfig) {
        this.imageUrl = simpleImageUrl;
        this.thumbnailUrl = simpleImageUrl2;
        this.config = questConfig;
        this.entitlement = questEntitlement;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The config's own equals is called, so config must be non-null here; the two URLs and
            // the entitlement go through Intrinsics.areEqual instead.
            return (obj instanceof QuestReward) && Intrinsics.areEqual(this.imageUrl, ((QuestReward) obj).imageUrl) && Intrinsics.areEqual(this.thumbnailUrl, ((QuestReward) obj).thumbnailUrl) && this.config.equals(((QuestReward) obj).config) && Intrinsics.areEqual(this.entitlement, ((QuestReward) obj).entitlement);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.addHash(this.config, (TimeUtils.nullableHash(this.thumbnailUrl) + (TimeUtils.nullableHash(this.imageUrl) * 31)) * 31) + CoroutineUtils.hashOrZero(this.entitlement);
    }

    /**
     * Parcel order is image URL, thumbnail URL, config JSON string, entitlement, and the reading
     * side must follow it exactly.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.A0X(parcel);
        parcel.writeParcelable(this.imageUrl, i);
        parcel.writeParcelable(this.thumbnailUrl, i);
        QuestConfig questConfig = this.config;
        // The config is not written as a Parcelable: a fresh StringWriter collects the
        // JsonWriter's output, and finishJson turns the writer and buffer into the single string
        // stored in the parcel.
        StringWriter stringWriter = new StringWriter();
        JsonWriter jsonWriter = JsonWriterFactory.instance.createWriter(stringWriter);
        JsonSerializer.serialize(jsonWriter, questConfig);
        parcel.writeString(ApiRequestFactory.finishJson(jsonWriter, stringWriter));
        parcel.writeParcelable(this.entitlement, i);
    }
}
