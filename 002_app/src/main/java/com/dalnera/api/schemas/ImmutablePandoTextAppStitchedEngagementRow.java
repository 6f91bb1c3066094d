/*
 * Read-only view of an engagement row: a label, two optional integers and a metadata subtree, read
 * from a native tree by hash key on each call. Nothing is cached. StitchedEngagementRowHelper
 * provides field-by-key access and the field map that also seeds the tree updater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.StitchedEngagementRowHelper;
import X.TreeModelBase;
import X.EngagementStatField;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppStitchedEngagementRow extends TreeModelBase implements TextAppStitchedEngagementRow {
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(43);

    public ImmutablePandoTextAppStitchedEngagementRow(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getEngagementCount() {
        // The Integer return means null is possible, as with getEngagementRank.
        return getOptionalIntValueByHashCode(94851343);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StitchedEngagementRowHelper.getFieldValue(this, i);
    }

    @Override
    public final String getEngagementLabel() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final EngagementStatField getRowMetadata() {
        // The metadata is built through a callback from ConfigUtils.createCallback rather than
        // from a concrete class, so the cast to EngagementStatField relies on what that callback
        // produces. A new callback is made on every call.
        return (EngagementStatField) getTreeValueWithCallback(3540564, ConfigUtils.createCallback(300));
    }

    @Override
    public final Integer getEngagementRank() {
        return getOptionalIntValueByHashCode(-1518229669);
    }

    @Override
    public final Map getFieldMap() {
        return StitchedEngagementRowHelper.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt on every call, so the updater starts from current tree values.
        return GraphQLBooleanReader.createTreeUpdater(this, StitchedEngagementRowHelper.buildFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppStitchedEngagementRow";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
