/*
 * Read-only view of a stitched activity: a label, a rank, a count and a list of double scores,
 * each fetched from a native tree by hash key. StitchedActivityHelper supplies field-by-key access
 * and the field map, and that map seeds the updater. Nothing is cached, so every call sees the
 * tree's current values.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.StitchedActivityHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppStitchedActivity extends TreeModelBase implements TextAppStitchedActivity {
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(40);

    public ImmutablePandoTextAppStitchedActivity(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return StitchedActivityHelper.getFieldValue(this, i);
    }

    @Override
    public final Integer getRankValue() {
        // The Integer return type lets this be null, as with getActivityCount; unboxing it without
        // a check throws NullPointerException.
        return getOptionalIntValueByHashCode(-1593446076);
    }

    @Override
    public final String getActivityLabel() {
        return getStringValueByHashCode(2087768121);
    }

    @Override
    public final Integer getActivityCount() {
        return getOptionalIntValueByHashCode(2047948744);
    }

    @Override
    public final List getScores() {
        // Returned as a raw List with no element type in the signature, so callers cast each
        // element.
        return getOptionalDoubleListByHashCode(2081971563);
    }

    @Override
    public final Map getFieldMap() {
        return StitchedActivityHelper.buildFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is rebuilt for each updater, so the updater reflects current values.
        return GraphQLBooleanReader.createTreeUpdater(this, StitchedActivityHelper.buildFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppStitchedActivity";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
