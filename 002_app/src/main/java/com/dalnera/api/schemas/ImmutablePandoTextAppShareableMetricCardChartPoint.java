/*
 * Exposes one chart point of a shareable metric card as a read-only view over a native-backed
 * tree, where each getter fetches a field by its integer hash key. Field-by-key lookup and the
 * whole-field map are delegated to ChartPointHelper. That same map feeds the tree updater, while
 * parceling hands the whole object to GraphQLBooleanReader.
 */
package com.dalnera.api.schemas;

import X.ChartPointHelper;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppShareableMetricCardChartPoint extends TreeModelBase implements TextAppShareableMetricCardChartPoint {
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(39);

    public ImmutablePandoTextAppShareableMetricCardChartPoint(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getLabel() {
        return getRequiredStringValueByHashCode(3076014);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ChartPointHelper.getFieldValue(this, i);
    }

    @Override
    public final long getValue() {
        return getRequiredLongValueByHashCode(1413788447);
    }

    @Override
    public final Integer getCount() {
        return getOptionalIntValueByHashCode(111972721);
    }

    @Override
    public final Map getFieldMap() {
        return ChartPointHelper.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map is built anew on each call, so the updater starts from the field values present
        // at that moment rather than from any earlier getFieldMap result.
        return GraphQLBooleanReader.createTreeUpdater(this, ChartPointHelper.buildFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppShareableMetricCardChartPoint";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
