/*
 * Holds a hashtag's follow state and display data, read field by field from a native tree. Flags
 * and counts come back as boxed Boolean and Integer, so unboxing one that is null throws
 * NullPointerException. Strings are read by field hash, while the image URL and the id use
 * dedicated base-class readers. HashtagInfoHelpers supplies index lookup and the field map, and
 * toTreeUpdater passes that same map to GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.HashtagInfoCreator;
import X.HashtagInfoHelpers;
import X.ParcelCreator;
import X.ParcelWriter;
import X.Preconditions;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ImmutablePandoMediaFollowHashtagInfo extends TreeModelBase implements MediaFollowHashtagInfo {
    /**
     * Unlike the other models, the creator is a HashtagInfoCreator instance built directly, with
     * key 14.
     */
    public static final ParcelCreator CREATOR = new HashtagInfoCreator(14);

    public ImmutablePandoMediaFollowHashtagInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean getFollowing() {
        // Boxed Boolean: test it with Boolean.TRUE.equals or check for null before using it in a
        // condition.
        return getOptionalBooleanValueByHashCode(1446562075);
    }

    @Override
    public final Boolean getFollowedBy() {
        return getOptionalBooleanValueByHashCode(-1948154558);
    }

    @Override
    public final Object getValueForIndex(int i) {
        // Index lookup is delegated to HashtagInfoHelpers, so any new field hash has to be handled
        // there.
        return HashtagInfoHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getMediaCount() {
        // Boxed Integer: compare it with equals, and unbox it only after a null check.
        return getOptionalIntValueByHashCode(765915793);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(1544060401);
    }

    @Override
    public final Boolean getVerified() {
        return getOptionalBooleanValueByHashCode(1767727834);
    }

    @Override
    public final Integer getFollowerCount() {
        return getOptionalIntValueByHashCode(-9393932);
    }

    @Override
    public final Boolean getHidden() {
        return getOptionalBooleanValueByHashCode(342632973);
    }

    @Override
    public final ImageUrl getImageUrl() {
        // Read as a typed ImageUrl through getImageUrlField rather than as a plain string.
        return getImageUrlField(1782139044);
    }

    @Override
    public final String getPreviewText() {
        return getStringValueByHashCode(348451171);
    }

    @Override
    public final String getShareUrl() {
        return getStringValueByHashCode(-1548880689);
    }

    @Override
    public final Boolean getFeatured() {
        return getOptionalBooleanValueByHashCode(-875391281);
    }

    @Override
    public final Boolean getPinned() {
        return getOptionalBooleanValueByHashCode(1013486691);
    }

    @Override
    public final Boolean getMuted() {
        return getOptionalBooleanValueByHashCode(118114326);
    }

    @Override
    public final Map toMap() {
        return HashtagInfoHelpers.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, HashtagInfoHelpers.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // Uses the base class's dedicated id reader instead of a hashed field lookup.
        return getIdField();
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaFollowHashtagInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // A null parcel fails here, before ParcelWriter writes the record.
        ParcelWriter.write(parcel, this);
    }
}
