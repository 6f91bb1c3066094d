/*
 * Wraps a native tree of interactive story media data. It holds an interaction count, a list of
 * interactive items, one interactive media child, four coordinates for the minimum and maximum x
 * and y, and an is-interactive flag. Scalars are read by integer key as boxed values, while the
 * item list and media child also take a key from ConfigUtils.getFieldKey. InteractiveMediaHelper
 * does key lookup and map conversion, and writeToParcel checks the Parcel before ParcelWriter
 * writes it.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.SchemaCreatorFactory;
import X.InteractiveMediaHelper;
import X.TreeCreator;
import X.ArgumentChecks;
import X.PandoTreeModel;
import X.InteractiveMediaTreeValue;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdsStoryInteractiveMediaInfoDataDict extends PandoTreeModel implements IGAdsStoryInteractiveMediaInfoDataDictIntf {
    public static final TreeCreator CREATOR = SchemaCreatorFactory.create(33);

    @Override
    public final Integer getInteractionCount() {
        return getOptionalIntValueByHashCode(1623022410);
    }

    @Override
    public final Object getFieldValue(int i) {
        return InteractiveMediaHelper.getFieldValue(this, i);
    }

    @Override
    public final List getInteractiveItems() {
        // Items and media use field keys 120 and 121 from ConfigUtils.getFieldKey alongside their
        // integer keys; the list is raw, so casts on its elements are unchecked.
        return getTreeList(552287747, ConfigUtils.getFieldKey(120));
    }

    @Override
    public final InteractiveMediaTreeValue getInteractiveMedia() {
        return (InteractiveMediaTreeValue) getTreeValue(2062396446, ConfigUtils.getFieldKey(121));
    }

    @Override
    public final Double getMinX() {
        // All four coordinates are boxed Doubles, so code computing a width as getMaxX minus
        // getMinX must check both for null first.
        return getOptionalDoubleValueByHashCode(-453627791);
    }

    @Override
    public final Double getMinY() {
        return getOptionalDoubleValueByHashCode(-1454895166);
    }

    @Override
    public final Double getMaxX() {
        return getOptionalDoubleValueByHashCode(-431210289);
    }

    @Override
    public final Double getMaxY() {
        return getOptionalDoubleValueByHashCode(2101181187);
    }

    @Override
    public final Boolean getIsInteractive() {
        return getOptionalBooleanValueByHashCode(-1055895748);
    }

    @Override
    public final Map toMap() {
        return InteractiveMediaHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, InteractiveMediaHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdsStoryInteractiveMediaInfoDataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ArgumentChecks.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }

    public ImmutablePandoIGAdsStoryInteractiveMediaInfoDataDict(HybridData hybridData) {
        super(hybridData);
    }
}
