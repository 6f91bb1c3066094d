/*
 * Models a button with label text, a label, an enabled flag and a URL kept in a native tree. Field
 * lookup by key and map building go through GrowthFrictionHelpers. The label is produced by
 * FieldChecker.readLabel from the whole model rather than read by a key here.
 */
package com.dalnera.api.schemas;

import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GrowthFrictionHelpers;
import X.ModelCreator;
import X.ModelCreatorFactory;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoGrowthFrictionInterventionButton extends PandoTreeModel implements GrowthFrictionInterventionButton {
    public static final ModelCreator CREATOR = ModelCreatorFactory.create(39);

    public ImmutablePandoGrowthFrictionInterventionButton(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getLabelText() {
        return getStringValueByHashCode(-1422950858);
    }

    @Override
    public final Object getFieldValue(int i) {
        return GrowthFrictionHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getLabel() {
        // Separate from getLabelText, which reads its own key directly, so the two values can
        // differ.
        return FieldChecker.readLabel(this);
    }

    @Override
    public final Boolean getEnabled() {
        // Boxed Boolean, so an unset flag must be handled before unboxing to a primitive.
        return getOptionalBooleanValueByHashCode(1185544173);
    }

    @Override
    public final Map toMap() {
        return GrowthFrictionHelpers.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the same map as toMap and pairs it with this model for the updater.
        return GraphQLBooleanReader.createTreeUpdater(this, GrowthFrictionHelpers.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTGrowthFrictionInterventionButton";
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(116079);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
