/*
 * Wraps a native-backed tree describing a related community: optional title and subtitle strings,
 * a community id read with the non-null string accessor, and a verified flag. Index and map access
 * go through RelatedCommunityHelper, and the updater is built from that helper map. Parcel output
 * uses ParcelWriter.write, not the writeTree path used by the onboarding classes.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ModelCreatorFactory;
import X.RelatedCommunityHelper;
import X.TreeCreator;
import X.TreeModelBase;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPostRelatedCommunityInfo extends TreeModelBase implements TextAppPostRelatedCommunityInfo {
    /**
     * Parcelable CREATOR made by ModelCreatorFactory from the number 29, a different factory from
     * the onboarding schema classes.
     */
    public static final TreeCreator CREATOR = ModelCreatorFactory.create(29);

    public ImmutablePandoTextAppPostRelatedCommunityInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(892044654);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(841452833);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return RelatedCommunityHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getCommunityId() {
        // Unlike title and subtitle, the id uses the non-null string accessor.
        return getNonNullStringValueByHashCode(-881241120);
    }

    @Override
    public final boolean isVerified() {
        // Returns a primitive boolean, so an absent value cannot be told apart from false here.
        return getBooleanValueByHashCode(1503611668);
    }

    @Override
    public final Map getFieldMap() {
        return RelatedCommunityHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.newTreeUpdater(this, RelatedCommunityHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTextAppPostRelatedCommunityInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored.
        ParcelWriter.write(parcel, this);
    }
}
