/*
 * Represents rendering settings for a showcase carousel: a render count, a boolean flag and a
 * nested rendering style, each read from the backing tree when asked and never cached.
 * getFieldValue and toMap delegate to OnDemandCarouselShowcaseRenderingInfoFields, and
 * getTreeUpdater feeds that map into a new tree updater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.CreatorFactory;
import X.OnDemandCarouselShowcaseRenderingInfoFields;
import X.ParcelableCreator;
import X.Preconditions;
import X.RenderingStyle;
import X.PandoScalarModel;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoOnDemandCarouselShowcaseRenderingInfo extends PandoScalarModel implements OnDemandCarouselShowcaseRenderingInfo {
    public static final ParcelableCreator CREATOR = CreatorFactory.createCreator(59);

    public ImmutablePandoOnDemandCarouselShowcaseRenderingInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getRenderCount() {
        return getOptionalIntValueByHashCode(1461072971);
    }

    @Override
    public final RenderingStyle getRenderingStyle() {
        // The nested style is built through a factory from ConfigUtils instead of a concrete
        // class, and the cast relies on that factory yielding a RenderingStyle.
        return (RenderingStyle) getTreeValueByHashCodeWithFactory(375833953, ConfigUtils.createFactory(193));
    }

    @Override
    public final Boolean getShowcaseFlag() {
        return getOptionalBooleanValueByHashCode(1567546640);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OnDemandCarouselShowcaseRenderingInfoFields.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return OnDemandCarouselShowcaseRenderingInfoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, OnDemandCarouselShowcaseRenderingInfoFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOnDemandCarouselShowcaseRenderingInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The null check fails fast before ParcelWriter is handed the parcel.
        ParcelWriter.write(parcel, this);
    }
}
