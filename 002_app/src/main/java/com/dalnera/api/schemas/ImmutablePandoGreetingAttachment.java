/*
 * Holds a URL plus start and end indexes in a native tree, each read by an integer key. Field
 * lookup by key is handed to GreetingAttachmentHelpers, and so is the map that toMap and
 * toTreeUpdater both use.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GreetingAttachmentHelpers;
import X.ModelCreator;
import X.ModelCreatorFactory;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoGreetingAttachment extends PandoTreeModel implements GreetingAttachment {
    public static final ModelCreator CREATOR = ModelCreatorFactory.create(36);

    public ImmutablePandoGreetingAttachment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return GreetingAttachmentHelpers.getFieldValue(this, i);
    }

    @Override
    public final Integer getStartIndex() {
        // The return type is a boxed Integer, so callers must handle null before unboxing or hit a
        // NullPointerException.
        return getOptionalIntValueByHashCode(-1221029593);
    }

    @Override
    public final Integer getEndIndex() {
        // Nothing here checks the end index against the start index; the two values are read on
        // their own.
        return getOptionalIntValueByHashCode(113126854);
    }

    @Override
    public final Map toMap() {
        return GreetingAttachmentHelpers.buildMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, GreetingAttachmentHelpers.buildMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTGreetingAttachment";
    }

    @Override
    public final String getUrl() {
        // Same key as getUrl in ImmutablePandoGrowthFrictionInterventionButton.
        return getStringValueByHashCode(116079);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
