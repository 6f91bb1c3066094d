/*
 * Field-backed showreel asset that holds a Media object and a URL, and supplies equality, hashing,
 * lookup of a field by hash, and parceling. getFieldValue maps the two known field hashes onto the
 * two getters. toMap builds its map from the model through PandoMapHelper. writeToParcel writes
 * the media first and the URL second.
 */
package com.dalnera.model.showreel;

import X.IntFieldAccessor;
import X.Media;
import X.ParcelableCreatorFactory;
import X.PandoMapHelper;
import X.Preconditions;
import X.TimeUtils;
import X.TypedModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IgShowreelCompositionAssetInfo extends TypedModelBase implements Parcelable, IgShowreelCompositionAssetInfoIntf {
    public static final Parcelable.Creator CREATOR;
    public Media media;
    public String url;

    static {
        CREATOR = ParcelableCreatorFactory.create(23);
    }

    public IgShowreelCompositionAssetInfo(String typeName) {
        super(typeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Only this class passes the check, so a Pando-backed asset holding the same values never
        // compares equal.
        if(!(other instanceof IgShowreelCompositionAssetInfo)) {
            return false;
        }

        IgShowreelCompositionAssetInfo info = (IgShowreelCompositionAssetInfo)other;
        return this.media == info.media && Preconditions.areEqual(this.url, info.url);
    }

    @Override
    public Media getMedia() {
        return this.media;
    }

    @Override
    public Object getFieldValue(int fieldHash) {
        Object value;
        switch(fieldHash) {
            // Any hash other than these two throws the exception built by
            // TimeUtils.unknownFieldException, so callers may only ask for fields this model
            // declares.
            case 3575610: {
                value = this.getMedia();
                break;
            }
            case 116079: {
                value = this.getUrl();
                break;
            }
            default: {
                throw TimeUtils.unknownFieldException(fieldHash);
            }
        }

        return value;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public Map toMap() {
        return PandoMapHelper.toMap(this);
    }

    @Override
    public int hashCode() {
        // Example: if the media hashes to 2 and the URL to 5, the result is 2 * 31 + 5 = 67.
        return TimeUtils.hashOf(this.media) * 31 + TimeUtils.hashOfNullableString(this.url);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkFlags(parcel, 0);
        // The media goes first through the shared tree-field writer and the URL string follows,
        // and any reader of the parcel has to consume them in that order.
        IntFieldAccessor.writeTreeField(parcel, this.media);
        parcel.writeString(this.url);
    }
}
