/*
 * Describes where and how a link preview is placed. A format string is read by key. A position and
 * a size are produced on each read by passing their raw values through converters into Position
 * and Dimensions objects. The field map, key dispatch and tree updater delegate to
 * PlacementDataFields, and buildTreeUpdater uses that map unchanged.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.Dimensions;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoObject;
import X.PlacementDataFields;
import X.Position;
import X.TreeFactory;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict extends PandoObject implements IGReelsLinkPreviewInfoPlacementDataDict {
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createCreator(69);

    public ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getFieldValuesMap() {
        return PlacementDataFields.toMap(this);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        return PlacementDataFields.getValue(this, hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.buildTreeUpdater(this, PlacementDataFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getFormat() {
        return getStringValueByHashCode(-1268779017);
    }

    @Override
    public final Position getPlacementPosition() {
        // A new converter is created on every call and the mapped result is cast to Position, so
        // the converter's output must be a Position or the cast throws ClassCastException.
        return (Position) getMappedValueByHashCode(1792938725, ConfigUtils.createConverter(153));
    }

    @Override
    public final Dimensions getPlacementSize() {
        // Follows the same mapped-read pattern as the position, using a fresh TreeFactory whose
        // output is cast to Dimensions.
        return (Dimensions) getMappedValueByHashCode(-84625186, new TreeFactory(13));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsLinkPreviewInfoPlacementDataDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
