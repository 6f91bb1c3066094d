/*
 * Holds two optional lists of ImmutablePandoImageQualityMetadataScoresDict entries, under the keys
 * goodness and lifestyle_background. Each entry carries an id and a score. getFieldValue routes a
 * key to one of the two list getters. getFieldMap and toTreeUpdater build the same ordered map,
 * though each list goes through a different map helper.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.MapPutter;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoImageQualityMetadataDict extends PandoModelBase implements ImageQualityMetadataDictIntf {
    /**
     * Android unparcels this model via the static CREATOR, a ModelCreator built with 15.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(15);

    public ImmutablePandoImageQualityMetadataDict(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The lifestyle_background key is tested before goodness; any other key throws.
        if (i == -1612186760) {
            return getLifestyleBackground();
        }
        if (i == 2123064468) {
            return getGoodness();
        }
        throw TimeUtils.unknownHashCode(i);
    }

    @Override
    public final List getGoodness() {
        // Both lists name the same element class, so entries from either list have the same shape.
        return getOptionalTreeListByHashCode(2123064468, ImmutablePandoImageQualityMetadataScoresDict.class);
    }

    @Override
    public final List getLifestyleBackground() {
        return getOptionalTreeListByHashCode(-1612186760, ImmutablePandoImageQualityMetadataScoresDict.class);
    }

    @Override
    public final Map getFieldMap() {
        Map putTreeListField;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // goodness goes in through MapPutter.putList, while lifestyle_background, added last, goes
        // through FieldChecker.putTreeListField, whose result is returned.
        MapPutter.putList("goodness", getGoodness(), map);
        putTreeListField = FieldChecker.putTreeListField("lifestyle_background", getLifestyleBackground(), map);
        return putTreeListField;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdater;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.putList("goodness", getGoodness(), map);
        // Builds the same map as getFieldMap inline, so a field change must be made in both
        // methods.
        treeUpdater = GraphQLBooleanReader.createTreeUpdater(this, FieldChecker.putTreeListField("lifestyle_background", getLifestyleBackground(), map));
        return treeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTImageQualityMetadataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
