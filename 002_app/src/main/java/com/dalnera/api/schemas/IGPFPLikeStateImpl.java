/*
 * Holds a like state made of a nullable pfp media id string and a nullable Boolean liked flag. It
 * exposes them through typed getters, integer-key lookup, an ordered map and a Parcel. equals and
 * hashCode read only these two fields and never consult TypedModel, so the type name given to the
 * constructor plays no part in equality.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.MapWriter;
import X.TypedModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGPFPLikeStateImpl extends TypedModel implements Parcelable, IGPFPLikeState {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(63);
    public Boolean viewerHasLiked;
    public String pfpMediaId;

    @Override
    public final Object getFieldByKey(int key) {
        // Only two keys are accepted: -778200101 yields viewerHasLiked and 1621985467 yields
        // pfpMediaId. Any other key throws the exception built by TimeUtils.unknownField.
        if (key != -778200101) {
            if (key != 1621985467) {
                throw TimeUtils.unknownField(key);
            }
            return getPfpMediaId();
        }
        return getViewerHasLiked();
    }

    @Override
    public final String getPfpMediaId() {
        return pfpMediaId;
    }

    @Override
    public final Boolean getViewerHasLiked() {
        return viewerHasLiked;
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps insertion order, so pfp_media_id is listed before
        // viewer_has_liked.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapWriter.putField("pfp_media_id", getPfpMediaId(), map);
        return GraphQLBooleanReader.putAndReturn("viewer_has_liked", getViewerHasLiked(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IGPFPLikeStateImpl)) {
            return false;
        } else {
            IGPFPLikeStateImpl ignite = (IGPFPLikeStateImpl) other;
            if (!Preconditions.areEqual(pfpMediaId, ignite.pfpMediaId) || !Preconditions.areEqual(viewerHasLiked, ignite.viewerHasLiked)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With component hashes 2 and 5, this gives 2 * 31 + 5 = 67.
        return (TimeUtils.stringHash(pfpMediaId) * 31) + CoroutineUtils.hashOrZero(viewerHasLiked);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.beginParcel(parcel);
        // A Parcel is read back in write order, so the id string precedes the flag, which is
        // stored as the int 1 or 0.
        parcel.writeString(pfpMediaId);
        parcel.writeInt(ErrorReporter.booleanValue(parcel, viewerHasLiked) ? 1 : 0);
    }

    public IGPFPLikeStateImpl(String typeName) {
        super(typeName);
    }
}
