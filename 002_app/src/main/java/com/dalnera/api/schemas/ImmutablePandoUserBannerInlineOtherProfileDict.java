/*
 * Exposes a banner title, subtitle and image read from a native-backed tree. Key-based access and
 * the field map are delegated to BannerHelpers, and createUpdater passes that map to
 * GraphQLBooleanReader. Parcelling writes the fields through GraphQLBooleanReader.writeFields.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.ObjectCreators;
import X.BannerImageRef;
import X.BannerHelpers;
import X.PandoObject;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoUserBannerInlineOtherProfileDict extends PandoObject implements UserBannerInlineOtherProfileDict {
    /**
     * Obtained from ObjectCreators.create with index 0. The engagement and language-override
     * schemas use indexes 1 to 3 of the same factory.
     */
    public static final TreeCreator CREATOR = ObjectCreators.create(0);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getBannerTitle() {
        // The title and subtitle use different accessors, getStringField and
        // getStringValueByHashCode, matching the split in TrendHeaderCF.
        return getStringField(-803333011);
    }

    @Override
    public final String getBannerSubtitle() {
        return getStringValueByHashCode(-525534778);
    }

    public ImmutablePandoUserBannerInlineOtherProfileDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return BannerHelpers.getFieldValue(this, i);
    }

    @Override
    public final BannerImageRef getBannerImage() {
        // The image type comes from GraphQLHelpers.lookupType, as it does for the trend header
        // image.
        return (BannerImageRef) getObjectValueByHashCode(1091441164, GraphQLHelpers.lookupType(326));
    }

    @Override
    public final Map getFieldMap() {
        return BannerHelpers.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        return GraphQLBooleanReader.createUpdater(this, BannerHelpers.buildFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTUserBannerInlineOtherProfileDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
